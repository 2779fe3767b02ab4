package com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.ui.constants.NavigationFlow;

import java.util.List;

/**
 * A screen that asks for the destinations served from an origin. The flow is the one the request
 * was made for.
 */
public interface DestinationsAPIView {

    void showDestinationsAPIProgress();

    void hideDestinationsAPIProgress();

    void onGetDestinationsSuccess(List<MasterAirport> destinations, NavigationFlow navigation);

    void onGetDestinationsFailure(AlviRenError error, NavigationFlow navigation);
}
