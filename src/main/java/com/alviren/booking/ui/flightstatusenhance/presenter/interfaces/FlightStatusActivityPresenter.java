package com.alviren.booking.ui.flightstatusenhance.presenter.interfaces;

/**
 * The presenter of the flight status search screen. The screen builds the request itself and
 * hands it to the result screen, so nothing is asked of it yet.
 */
public interface FlightStatusActivityPresenter {
}
