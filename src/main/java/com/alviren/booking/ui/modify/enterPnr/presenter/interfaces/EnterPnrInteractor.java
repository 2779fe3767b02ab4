/*
 * Contract for looking up a booking by record number and last name. The outcome goes to a listener
 * as either an error or the full HTTP response.
 */
package com.alviren.booking.ui.modify.enterPnr.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import retrofit2.Response;

public interface EnterPnrInteractor {
    void retrievePnr(String pnrNo, String lastName, OnRetrievePnrFinishedListener listener);
    interface OnRetrievePnrFinishedListener{
        void onFailure(AlviRenError error);
        void onSuccess(Response<RetrievePnrResponse> response);
    }
}
