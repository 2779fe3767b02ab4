/*
 * Declares the presenter side of the change confirmation screen: reviewBooking takes only a change
 * id and returns nothing, so the review it fetches has to reach the screen another way. Most of
 * the other methods take a ReviewChangesResponse or a Flight and turn it into text for display or
 * into a request or response object. onDestroy is the last call in the presenter's life.
 */
package com.alviren.booking.ui.modify.changeDate.presenter.interfaces;

import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.SelectExtrasResponse;

import java.util.List;

/**
 * The change confirmation screen: fetches the review of the change in progress and gives its
 * texts (totals, refund, penalty, flights).
 */
public interface ChangeDateConfirmPresenter {
    /**
     * The argument is the id of the change in progress, not a booking reference, and there is no
     * return value to read the review from.
     */
    void reviewBooking(String changeId);

    String getTotalFareText(ReviewChangesResponse reviewChangesResponse);

    String getRefundAmount(ReviewChangesResponse reviewChangesResponse);

    String getTotalFareForARouteString(ReviewChangesResponse reviewChangesResponse, boolean isModifyOptionalExtras);

    String getPenalty(ReviewChangesResponse reviewChangesResponse);

    SelectExtrasResponse convertReviewBookingToSSRResponse(ReviewChangesResponse reviewChangesResponse);

    boolean shouldNavigateToWebPageForPayment(boolean isUseExternalGateway);

    String getPassengerCount(ReviewChangesResponse reviewChangesResponse);

    String getOriginName(Flight flight);

    String getDestinationName(Flight flight);

    String getOriginCode(Flight flight);

    String getDestinationCode(Flight flight);

    String getDepartureDate(String departureDate);

    /**
     * isMultiCity is passed separately from the availability search, together with the chosen
     * flights, their pricing keys and the passengers that go into the fare list request.
     */
    FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest, List<PricingKeyInfo> pricingKeyInfos, List<PassengerList> passengers);

    boolean isAddPaxAPIFlow(ReviewChangesResponse reviewChangesResponse);

    CodeTypeList getCodeTypeNameFromCode(String code);

    void onDestroy();
}
