package com.alviren.booking.ui.modify.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.FareConfirmationRequest;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * Puts a newly chosen flight (and fare) into the change in progress.
 */
public interface ModifyFlightUpdatePresenter {
    FareConfirmationRequest getFareUpdateRequest(RetrievePnrResponse retrievePnrResponse, Flight selectedFlight, String repricingKey);

    void upgradeFlight(String changeId, FareConfirmationRequest fareConfirmationRequest);
}
