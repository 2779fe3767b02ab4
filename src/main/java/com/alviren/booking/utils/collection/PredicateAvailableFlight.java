/*
 * Passes a flight only when it is non-null and getAvailabile reports true, for use with
 * CollectionUtil.filter.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.models.Flight;

/**
 * Flights that can be booked.
 */
public class PredicateAvailableFlight implements IPredicate<Flight> {

    @Override
    public boolean apply(Flight flight) {
        return flight != null && flight.getAvailabile();
    }
}
