/*
 * Holds the flight status search screen's view and does nothing else, since the presenter
 * interface declares no methods.
 */
package com.alviren.booking.ui.flightstatusenhance.presenter;

import com.alviren.booking.ui.flightstatusenhance.presenter.interfaces.FlightStatusActivityPresenter;
import com.alviren.booking.ui.flightstatusenhance.presenter.interfaces.FlightStatusActivityViewNotifier;

public class FlightStatusActivityPresenterImpl implements FlightStatusActivityPresenter {

    private final FlightStatusActivityViewNotifier view;

    public FlightStatusActivityPresenterImpl(FlightStatusActivityViewNotifier view) {
        this.view = view;
    }
}
