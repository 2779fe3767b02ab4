/*
 * Checks that the view's flight list is non-empty and that every flight in it has a selected fare;
 * only then is the view told to move on, and otherwise it gets a fare error. The other two methods
 * pass their lists to the utility classes. onDestroy drops the view, after which confirmFare does
 * nothing.
 */
package com.alviren.booking.ui.multicity.presenter;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFareConfirmationPresenter;
import com.alviren.booking.ui.multicity.view.interfaces.MuticityFareConfirmationView;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

/**
 * The last step of the multi-city fare choice: once every leg has its fare, the trip goes on to
 * the review page, which confirms it with the api.
 */
public class MulticityFareConfirmationPresenterImpl implements MulticityFareConfirmationPresenter {

    private MuticityFareConfirmationView view;

    public MulticityFareConfirmationPresenterImpl(MuticityFareConfirmationView view) {
        this.view = view;
    }

    @Override
    public void confirmFare() {
        // True after onDestroy, so a late call neither reports an error nor moves on.
        if (view == null) return;
        List<Flight> flights = view.getFlightsWithSelectedFare();
        if (CollectionUtil.isNullOrEmpty(flights)) {
            // Both the empty list and a flight without a fare report the same null error.
            view.onFareConfirmationError(null);
            return;
        }
        // The first null flight or flight without a selected fare stops the check.
        for (Flight flight : flights) {
            if (flight == null || flight.getSelectedFare() == null) {
                view.onFareConfirmationError(null);
                return;
            }
        }
        view.goToFareConfirmationScreen();
    }

    @Override
    public void updateTotalFare(List<Flight> flights) {
        FlightUtils.updateTotalFare(flights);
    }

    @Override
    public void updatePassengerDetailsWithDefaultName(List<PassengerList> passengers) {
        Utils.updateDefaultPassengerNames(passengers);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
