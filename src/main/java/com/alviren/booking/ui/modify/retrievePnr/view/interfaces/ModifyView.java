/*
 * Callbacks a presenter uses to report how starting a booking change went: a date change, a
 * cancellation review (the flag tells a passenger removal from a whole cancellation), an irops
 * change, a sent email, a refreshed booking, or an error.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * The manage booking screen as its presenter reports the start of a change to it.
 */
public interface ModifyView {
    void showProgress();

    void hideProgress();

    void onChangeDateInitSuccess(String changeId, int flightPos);

    void onCancelReviewSuccess(ReviewChangesResponse reviewChangesResponse, String changeId, boolean isPassengerRemoval);

    void onIropsInitSuccess(String changeId, DisruptedFlight disruptedFlight, int flightPos);

    void onEmailSent();

    void onBookingUpdated(RetrievePnrResponse retrievePnrResponse);

    void onModifyError(AlviRenError error);
}
