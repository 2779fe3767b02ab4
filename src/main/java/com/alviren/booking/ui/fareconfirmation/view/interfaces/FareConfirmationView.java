/*
 * Contract the fare review page implements for its presenter. The getters hand back what the page
 * was opened with: chosen flights and fares, messages, segments, connecting origin-destination
 * pairs, the search request, the multi-city flag, a payload and the user's currency choice.
 * showProgress and hideProgress bracket the work. The confirmation and the payment-currency lookup
 * each report back through a success callback and an error callback.
 */
package com.alviren.booking.ui.fareconfirmation.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.ConnectingOD;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;

import java.util.List;

/**
 * The review page of the chosen flights and fares, before the passenger details.
 */
public interface FareConfirmationView {

    void showProgress();

    void hideProgress();

    /**
     * The chosen flights, each carrying its selected fare; FareListingActivity builds this list
     * with the fare set on every flight.
     */
    List<Flight> getSelectedFlightsWithFare();

    FareType getDepartureFareTypeExtra();

    FareType getReturnFareTypeExtra();

    Flight getDepartureFlightExtra();

    Flight getReturnFlightExtra();

    List<Message> getMessageExtra();

    List<ConnectingOD> getConnectingODList();

    AvailabilityRequest getSearchRequestExtra();

    boolean isComingFromMultiCity();

    List<Segment> getSegmentExtra();

    String getPayloadString();

    /**
     * The boolean says whether a change happened; userChangedCurrency supplies the chosen value as
     * a String.
     */
    boolean hasUserChangedCurrency();

    String userChangedCurrency();

    /**
     * Each request ends in exactly one of its two callbacks, success with the response or error
     * with an AlviRenError.
     */
    void onFareConfirmationSuccess(FareConfirmationResponse fareConfirmationResponse);

    void onFareConfirmationError(AlviRenError error);

    void onGetCurrenciesSuccess(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse);

    void onGetCurrenciesError(AlviRenError error);
}
