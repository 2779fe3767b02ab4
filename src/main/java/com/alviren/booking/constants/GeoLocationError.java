package com.alviren.booking.constants;

/**
 * Why the device's location could not be found.
 */
public enum GeoLocationError {
    PERMISSION_NOT_GRANTED,
    TIMEOUT,
    DEFAULT
}
