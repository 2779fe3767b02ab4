package com.alviren.booking.ui.flightsearch.routeselection.constants;

/**
 * The step of the route selection: which end the user is choosing, or that both are chosen. Passed
 * in Intents and arguments under "route_ui_selection" (an enum is Serializable).
 */
public enum UISelection {
    DEFAULT,
    ORIGIN,
    DESTINATION,
    COMPLETE
}
