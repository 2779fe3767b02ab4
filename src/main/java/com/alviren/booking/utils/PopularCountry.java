package com.alviren.booking.utils;

/**
 * How a country picker is given its popular countries: BY_LIST when the caller lists them.
 */
public enum PopularCountry {
    BY_LIST
}
