/*
 * Declares the fare confirmation step of a multi-city booking: confirming fares, recomputing the
 * total from flights, filling default passenger names and releasing on destroy.
 */
package com.alviren.booking.ui.multicity.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;

import java.util.List;

public interface MulticityFareConfirmationPresenter {

    /**
     * Goes on once every leg has a fare.
     */
    void confirmFare();

    void updateTotalFare(List<Flight> flights);

    void updatePassengerDetailsWithDefaultName(List<PassengerList> passengers);

    void onDestroy();
}
