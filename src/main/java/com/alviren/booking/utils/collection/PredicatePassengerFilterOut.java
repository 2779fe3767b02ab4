/*
 * Passes passengers whose type matches none of the given types, ignoring case, and rejects a null
 * passenger.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.models.PassengerList;

import java.util.List;

/**
 * Passengers whose type is not one of the given types (e.g. all but infants).
 */
public class PredicatePassengerFilterOut implements IPredicate<PassengerList> {

    private final List<String> passengerTypes;

    public PredicatePassengerFilterOut(List<String> passengerTypes) {
        this.passengerTypes = passengerTypes;
    }

    @Override
    public boolean apply(PassengerList passenger) {
        if (passenger == null) {
            return false;
        }
        // The list must be non-null with no null entries, since each entry is the receiver of
        // equalsIgnoreCase; an empty list passes every non-null passenger.
        for (String type : passengerTypes) {
            if (type.equalsIgnoreCase(passenger.getPassengerType())) {
                return false;
            }
        }
        return true;
    }
}
