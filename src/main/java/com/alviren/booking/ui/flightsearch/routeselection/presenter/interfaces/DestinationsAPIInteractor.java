package com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces;

import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.responses.MasterAirport;

import java.util.List;
import java.util.Map;

/**
 * Makes the destinations call: the url of the master file of the flow, the origin in the headers.
 */
public interface DestinationsAPIInteractor {

    void getDestinationsFor(String url, Map<String, String> headers, ApiCallback<List<MasterAirport>> callback);
}
