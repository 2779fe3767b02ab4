package com.alviren.booking.ui.flightsearch.routeselection.constants;

/**
 * The rows of the airport list; an item's view type is the ordinal of one of these.
 */
public enum AirportListViewTypes {
    AIRPORT,
    LOCATION,
    LIST_HEADER
}
