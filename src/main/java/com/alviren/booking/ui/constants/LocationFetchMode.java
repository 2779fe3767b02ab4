package com.alviren.booking.ui.constants;

/**
 * How a screen asks for the device location: by asking the user (ACTIVE), only when it is already
 * allowed (PASSIVE), or not said yet.
 */
public enum LocationFetchMode {
    ACTIVE,
    PASSIVE,
    NOT_SPECIFIED
}
