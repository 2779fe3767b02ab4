/*
 * What the cancel screen asks of its presenter: texts for the flight at an index of a retrieved
 * booking, texts for the cancelled passenger's extras in a review, and texts for included and
 * bought baggage.
 */
package com.alviren.booking.ui.modify.cancelPnr.presenter.interfaces;

import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.CancelFareDetails;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.PassengerList;

import java.util.List;

/**
 * The texts of the cancel screen: the flights, passengers and extras given up, from the review of
 * the cancellation (which carries the booking as it would be).
 */
public interface CancelPaxPresenter {
    /**
     * index is the position of the flight in the booking's selected flights.
     */
    String getOriginName(PNRInfoCommonBase response, int index);

    String getDestinationName(PNRInfoCommonBase response, int index);

    String getDepartureDate(Flight flight);

    String getPassengerCount(PNRInfoCommonBase response);

    String getInterlineOrCodeShareFlightNumber(Flight flight);

    String[] getTotalDuration(String totalDuration);

    String getPassengerType(List<PassengerList> passengerList, String passengerId);

    /**
     * The seat, meal and entertainment texts are those of the passenger named in the review's
     * cancel fare details.
     */
    String seatExtra(ReviewChangesResponse cancelResponse);

    String mealExtra(ReviewChangesResponse cancelResponse);

    String entertainmentExtra(ReviewChangesResponse cancelResponse);

    /**
     * The implementation matches groupType exactly against "Adult", "Child" and "Infant".
     */
    List<IncludedExta> getExtraFromRetreivePNR(PNRInfoCommonBase response, int index, String groupType);

    boolean isIncludedExtrasAvailable(List<IncludedExta> extras, String key);

    String getSelectedExtraBaggageDetails(PNRInfoCommonBase response, CancelFareDetails cancelFareDetails, int index);

    String getCheckinBaggageDetails(List<IncludedExta> extras);

    String getCabinBaggageDetails(List<IncludedExta> extras);
}
