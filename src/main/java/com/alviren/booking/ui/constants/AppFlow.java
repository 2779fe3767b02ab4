package com.alviren.booking.ui.constants;

/**
 * The journey of the app a screen belongs to: a new booking, online check-in, or none known.
 */
public enum AppFlow {
    CREATE,
    OLCI,
    UNDEFINED
}
