package com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces;

/**
 * What the route selection fragment asks of its host activity.
 */
public interface ActivityCommunicator {

    void showProgress();

    void hideProgress();
}
