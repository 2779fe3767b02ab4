package com.alviren.booking.ui.modify.cancelPnr.view.interfaces;

import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * The cancel screen once the cancelled reservation has been saved, or saving it failed.
 */
public interface CancelView {
    void onSaveReservationSuccess(RetrievePnrResponse retrievePnrResponse);

    void onSaveReservationFailure(String errorMessage);
}
