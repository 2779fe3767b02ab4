package com.alviren.booking.ui.flightstatusenhance.presenter.interfaces;

/**
 * The flight status search screen as its presenter sees it. The search itself runs on the result
 * screen, so the presenter has nothing to report to it.
 */
public interface FlightStatusActivityViewNotifier {
}
