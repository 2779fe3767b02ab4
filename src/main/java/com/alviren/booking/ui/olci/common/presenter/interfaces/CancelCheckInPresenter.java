/*
 * Building the request and sending it are separate steps, so a caller can inspect or adjust the
 * request between them.
 */
package com.alviren.booking.ui.olci.common.presenter.interfaces;

import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.ui.olci.requests.CancelCheckInApiRequest;

import java.util.List;

/**
 * Cancels the check-in of chosen passengers.
 */
public interface CancelCheckInPresenter {

    /**
     * Builds the request only; it sends nothing.
     */
    CancelCheckInApiRequest getCancelCheckInRequest(List<OlciPaxList> selectedPassengers);

    void cancelCheckIn(CancelCheckInApiRequest request);
}
