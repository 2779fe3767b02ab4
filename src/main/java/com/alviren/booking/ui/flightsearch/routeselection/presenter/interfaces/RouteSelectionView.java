package com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces;

import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;

/**
 * The route selection screen as its presenter drives it.
 */
public interface RouteSelectionView extends DestinationsAPIView {

    void showProgress();

    void hideProgress();

    /**
     * The destinations call shows the screen's own progress.
     */
    @Override
    default void showDestinationsAPIProgress() {
        showProgress();
    }

    @Override
    default void hideDestinationsAPIProgress() {
        hideProgress();
    }

    /**
     * Opens the calendar for the chosen route; the schedules are null when they could not be had.
     */
    void launchCalendar(AvailabilityRequest availabilityRequest, boolean shouldRefreshResults, FlightSchedulesResponse flightSchedulesResponse);
}
