/*
 * Callbacks a multi-city leg page receives: a show and hide pair for progress, then a success and
 * an error result for refreshing its flight list and for selecting a flight, with each error
 * arriving as an AlviRenError.
 */
package com.alviren.booking.ui.multicity.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.api.responses.MulticitySelectFlightResponse;

/**
 * One leg's page of the multi-city listing.
 */
public interface MulticityFlightFragmentView {

    void showProgress();

    void hideProgress();

    void onMulticityUpdateFlightListSuccess(MulticityFlightResponse flightResponse);

    void onMulticityUpdateFlightListError(AlviRenError error);

    void onMulticitySelectFlightSuccess(MulticitySelectFlightResponse response);

    void onMulticitySelectFlightError(AlviRenError error);
}
