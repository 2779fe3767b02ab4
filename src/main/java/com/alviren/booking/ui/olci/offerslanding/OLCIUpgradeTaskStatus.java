package com.alviren.booking.ui.olci.offerslanding;

/**
 * How the payment of a check-in upgrade ended.
 */
public enum OLCIUpgradeTaskStatus {
    SUCCESS,
    FAILURE
}
