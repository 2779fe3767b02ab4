package com.alviren.booking.ui.multicity.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConnectingOD;
import com.alviren.booking.api.responses.FareConfirmationResponse;

import java.util.List;

/**
 * The fare choice of the legs of a multi-city trip, leg by leg.
 */
public interface MuticityFareConfirmationView {

    void showProgress();

    void hideProgress();

    List<Flight> getFlightsWithSelectedFare();

    List<ConnectingOD> getConnectingODList();

    String getPayloadString();

    AvailabilityRequest getSearchRequest();

    String getCurrencyCode();

    /**
     * Every leg has its fare: on to the review page.
     */
    void goToFareConfirmationScreen();

    void onFareConfirmationSuccess(FareConfirmationResponse fareConfirmationResponse);

    void onFareConfirmationError(AlviRenError error);
}
