package com.alviren.booking.utils.collection;

import com.alviren.booking.api.models.PassengerList;

/**
 * Passengers added to the booking in the current change: the only ones that may still be removed.
 */
public class PredicatePassengerNew implements IPredicate<PassengerList> {

    @Override
    public boolean apply(PassengerList passenger) {
        return passenger != null && "true".equalsIgnoreCase(passenger.getDeleteEnabled());
    }
}
