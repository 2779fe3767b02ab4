package com.alviren.booking.ui.flightstatusenhance.view.interfaces;

import com.alviren.booking.FlightStatusWithFlightNumberQuery;
import com.apollographql.apollo.exception.ApolloException;

/**
 * The flight status results as their presenter drives them.
 */
public interface FlightStatusResultListView {

    void showProgress();

    void hideProgress();

    /**
     * The answer for the asked day; null when the call gave no answer.
     */
    void onFlightStatusApiSuccess(FlightStatusWithFlightNumberQuery.Data response);

    void onFlightStatusNewError(ApolloException error);

    /**
     * The background image of a route ("origin-destination").
     */
    void onDisplayPicUrlFetched(String imgURL, String route);
}
