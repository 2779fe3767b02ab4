package com.alviren.booking.ui.multicity.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.requests.MulticityFlightFareRequest;
import com.alviren.booking.api.responses.MulticityFlightResponse;

import java.util.List;

public interface MulticityFlightPresenter {

    /**
     * Opens the search's session from the legs asked for (as JSON).
     */
    void getMulticityFlightPayload(String multicityRequestJson);

    void getMulticityFlightList(String paxDetails, String payload, String cabin, String fareViewType);

    /**
     * The fares of the flights chosen in every leg.
     */
    void selectFare(String securityToken, MulticityFlightFareRequest request);

    List<Message> checkForRouteMessages(MulticityFlightResponse response);

    List<Flight> getSelectedFlightList(MulticityFlightResponse response);

    List<Message> removeDuplicateMessages(List<Message> messages);
}
