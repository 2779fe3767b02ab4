/*
 * Declares the random-seat checks for check-in, each computed from the select-extras response and
 * flight details or from values already derived from them.
 */
package com.alviren.booking.ui.selectextras.landing.presenter.interfaces;

import androidx.annotation.NonNull;

import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;

import java.util.List;
import java.util.Map;

public interface RandomSeatSelectionPresenter {
    boolean isSeatPricingFlowEnabled(OlciSelectExtrasResponse extras, OlciCheckinResponse flightDetails);

    int getEligibleLegCountForRandomSeat(OlciSelectExtrasResponse extras, OlciCheckinResponse flightDetails);

    int getCheckInPaxCount(OlciSelectExtrasResponse olciSelectExtra);

    Map<String, List<OlciPassengerList>> getPassengerListMapForSeat(
            OlciSelectExtrasResponse extras, OlciCheckinResponse flightDetails);

    /**
     * Its two ints and map line up with what getEligibleLegCountForRandomSeat, getCheckInPaxCount
     * and getPassengerListMapForSeat return, with the leg count first.
     */
    boolean isAllPaxAvailableForSeatSelection(int eligibleLegCountForSeatSelection,
                                              int checkInPaxCount,
                                              Map<String, List<OlciPassengerList>> passengerListMap);

    boolean isAnyPaxAvailableForSeatSelection(Map<String, List<OlciPassengerList>> passengerListMap);

    @NonNull
    List<Object> getFlatListForRandomSeatPopup(
            Map<String, List<OlciPassengerList>> passengerListMap);
}
