/*
 * Wraps four seat calls. Each method builds an absolute URL, starts the call on ApiManager's API
 * and passes the callback's outcome on unchanged. The booking calls, hold and modify-assign, use
 * the booking base URL and return an Integer body. The check-in calls, hold and remove, use the
 * check-in base URL and return an OlciSeatAssignResponse. No state is kept between calls.
 */
package com.alviren.booking.ui.selectextras.seat.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.HoldOlciSeatRequest;
import com.alviren.booking.api.requests.HoldSeatRequest;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatMapFragmentInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts each seat call through ApiManager and hands the raw Response or the AlviRenError to the
 * listener, which must not be null.
 */
public class SeatMapFragmentInteractorImpl implements SeatMapFragmentInteractor {

    @Override
    public void HoldSeat(HoldSeatRequest request, final OnHoldSeatFinishedListener listener) {
        // The relative path is resolved against the booking base URL by AppURLHelper.
        String url = AppURLHelper.getAbsoluteURLFor("/seat/hold");
        ApiManager.getInstance().getAPI().holdSeat(url, request, new AlviRenCallback<Integer>() {
            @Override
            public void onSuccess(Call<Integer> call, Response<Integer> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<Integer> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * A booking being changed is named by the web session and the change in progress, as the other
     * manage-booking calls do.
     */
    @Override
    public void assignSeat(HoldSeatRequest request, String webSessionId, String changeId, final ApiCallback<Integer> callback) {
        // Both ids are joined into the path as given: session S1 and change C2 give
        // /modify/seat/assign/S1/C2.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/seat/assign/" + webSessionId + "/" + changeId);
        ApiManager.getInstance().getAPI().modifyAssignSeat(url, request, new AlviRenCallback<Integer>() {
            @Override
            public void onSuccess(Call<Integer> call, Response<Integer> response) {
                // The outcome goes to an ApiCallback rather than to a finished-listener, unlike
                // the hold calls.
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<Integer> call, AlviRenError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void HoldOlciSeat(HoldOlciSeatRequest request, final OnHoldOlciSeatFinishedListener listener) {
        // Check-in calls resolve against the check-in base URL, not the booking one.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/seat/hold");
        ApiManager.getInstance().getAPI().holdOlciSeat(url, request, new AlviRenCallback<OlciSeatAssignResponse>() {
            @Override
            public void onSuccess(Call<OlciSeatAssignResponse> call, Response<OlciSeatAssignResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OlciSeatAssignResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void RemoveOlciSeat(HoldOlciSeatRequest request, final OnRemoveOlciSeatFinishedListener listener) {
        // Takes the same request type as the check-in hold call; only the path differs.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/seat/remove");
        ApiManager.getInstance().getAPI().removeOlciSeat(url, request, new AlviRenCallback<OlciSeatAssignResponse>() {
            @Override
            public void onSuccess(Call<OlciSeatAssignResponse> call, Response<OlciSeatAssignResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OlciSeatAssignResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }
}
