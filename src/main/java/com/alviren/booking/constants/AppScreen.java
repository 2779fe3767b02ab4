package com.alviren.booking.constants;

/**
 * The screens that a notification or deep link can open, by their configured names.
 */
public enum AppScreen {
    HOME,
    FLIGHT_STATUS,
    MANAGE,
    OLCI,
    BOOK,
    LOGIN,
    REGISTER,
    OFFERS,
    UNKNOWN;

    /** The screen of the configured name (case-insensitive); UNKNOWN for any other. */
    public static AppScreen getInstanceOf(String name) {
        if (name != null) {
            for (AppScreen screen : values()) {
                if (screen.name().equalsIgnoreCase(name.trim())) {
                    return screen;
                }
            }
        }
        return UNKNOWN;
    }
}
