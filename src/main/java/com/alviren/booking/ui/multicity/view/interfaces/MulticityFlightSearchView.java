/*
 * Callbacks for the search form: a progress toggle pair, the passenger count text to show, and the
 * schedule request's Route or its AlviRenError.
 */
package com.alviren.booking.ui.multicity.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Route;

/**
 * The multi-city search form.
 */
public interface MulticityFlightSearchView {

    void showProgress();

    void hideProgress();

    void setPassengerCountView(String text);

    void flightScheduleApiSuccess(Route route);

    void flightScheduleApiError(AlviRenError error);
}
