package com.alviren.booking.api.responses.olci.payment;

public class OLCIUpgradeNavigationObject {
}
