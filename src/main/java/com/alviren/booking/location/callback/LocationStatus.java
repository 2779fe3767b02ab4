package com.alviren.booking.location.callback;

/**
 * Whether the device's location can be used.
 */
public enum LocationStatus {
    SUCCESS,
    DISABLED
}
