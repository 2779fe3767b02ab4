package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.CancelRequest;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;

/**
 * Starts the changes of a retrieved booking: a date change, a cancellation (whole booking or one
 * passenger), a rebooking of a disrupted flight; sends the booking by email.
 */
public interface ModifyPresenter {
    void initChangeDate(RetrievePnrResponse retrievePnrResponse, int flightPos);

    void initCancel(CancelRequest cancelRequest, PassengerList passengerToRemove);

    void initIrops(RetrievePnrResponse retrievePnrResponse, DisruptedFlight disruptedFlight, int flightPos);

    void cancelReaccomodatedFlight(RetrievePnrResponse retrievePnrResponse);

    void sendBookingEmail(String bookingReference, String email);

    SelectExtrasResponse getPayNowResponse(RetrievePnrResponse retrievePnrResponse);

    void onDestroy();
}
