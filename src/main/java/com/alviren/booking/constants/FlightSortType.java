package com.alviren.booking.constants;

/**
 * Orders of the flight lists. The ordinal is the sort type number of the flight listing; the
 * value is the sort option of the multi-city listing.
 */
public enum FlightSortType {
    SORT_TYPE_FARE("fare"),
    SORT_TYPE_DEPARTURE_TIME("departureTime"),
    SORT_TYPE_STOPS("stops"),
    SORT_TYPE_AVAILABLE("available"),
    SORT_TYPE_JOURNEY_TIME("journeyTime"),
    SORT_TYPE_ARRIVAL_TIME("arrivalTime");

    private final String sortType;

    FlightSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    /** The flight listing's sort type number of the order. */
    public static int getOrdinalValueOf(FlightSortType type) {
        return type == null ? SORT_TYPE_DEPARTURE_TIME.ordinal() : type.ordinal();
    }
}
