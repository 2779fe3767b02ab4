package com.alviren.booking.ui.selectextras.seat.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.requests.HoldOlciSeatRequest;
import com.alviren.booking.api.requests.HoldSeatRequest;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;

import retrofit2.Response;

/**
 * The seat calls of the seat map: hold a seat for a booking being made, assign or free a seat of a
 * booking being changed, and hold or free a seat at check-in.
 */
public interface SeatMapFragmentInteractor {

    void HoldSeat(HoldSeatRequest request, OnHoldSeatFinishedListener listener);

    void assignSeat(HoldSeatRequest request, String webSessionId, String changeId, ApiCallback<Integer> callback);

    void HoldOlciSeat(HoldOlciSeatRequest request, OnHoldOlciSeatFinishedListener listener);

    void RemoveOlciSeat(HoldOlciSeatRequest request, OnRemoveOlciSeatFinishedListener listener);

    interface OnHoldSeatFinishedListener {

        void onSuccess(Response<Integer> response);

        void onFailure(AlviRenError error);
    }

    interface OnHoldOlciSeatFinishedListener {

        void onSuccess(Response<OlciSeatAssignResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnRemoveOlciSeatFinishedListener {

        void onSuccess(Response<OlciSeatAssignResponse> response);

        void onFailure(AlviRenError error);
    }
}
