package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.AddFFPResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import retrofit2.Response;

/**
 * Calls of the manage passengers page: add a loyalty number, add travel documents (APIS), and
 * save the reservation so the change is kept.
 */
public interface PassengerFragmentInteractor {
    void addFFPRequest(String webSessionId, AddFFPRequest addFFPRequest, ApiCallback<AddFFPResponse> callback);

    void addAPISRequest(String webSessionId, AddAPISRequest addAPISRequest, ApiCallback<AddAPISResponse> callback);

    void saveReservationRequest(String bookingId, OnSaveReservationFinishedListener listener);

    interface OnSaveReservationFinishedListener {
        void onSuccess(Response<RetrievePnrResponse> response);

        void onFailure(AlviRenError exception);
    }
}
