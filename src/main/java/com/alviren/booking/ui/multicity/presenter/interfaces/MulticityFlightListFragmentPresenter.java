package com.alviren.booking.ui.multicity.presenter.interfaces;

import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.requests.MulticitySelectFlightRequest;
import com.alviren.booking.api.requests.MulticityUpdateFlightRequest;
import com.alviren.booking.api.responses.MulticityFlightResponse;

import java.util.List;
import java.util.Map;

public interface MulticityFlightListFragmentPresenter {

    /**
     * The flights of the leg on another day or route.
     */
    void updateFlightListWithNextPrevDate(String securityToken, String paxDetails, String payload, String cabin, String fareViewType, MulticityUpdateFlightRequest request);

    /**
     * Tells the api which flight was chosen, to learn which flights of the next leg still fit.
     */
    void selectFlight(String securityToken, MulticitySelectFlightRequest request);

    void removeExistingMessagesWithlfId(int segmentPosition, MulticityFlightResponse flightResponse);

    MulticityFlightResponse updateRouteMessageInFlightResponse(MulticityFlightResponse flightResponse, List<Message> messages);

    int getCurrentlyOpenedRouteMessageIndex(Map<String, Integer> openedRouteMessages, String flightNumber);
}
