/*
 * Sends the manage passengers page's three writes to the booking host and hands each answer back
 * untouched: a loyalty number, travel documents, and a reservation save. Each method turns a
 * relative path into an absolute URL with AppURLHelper, queues the call on the shared API from the
 * ApiManager singleton, and returns at once. The result arrives later in an anonymous
 * AlviRenCallback that only forwards it. The class keeps no fields, so it imposes no order on its
 * calls.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.AddFFPResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.PassengerFragmentInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the passengers page's calls on the booking host, in the manage session named by its web
 * session id, and hands the raw answers on.
 */
public class PassengerFragmentInteractorImpl implements PassengerFragmentInteractor {

    @Override
    public void addFFPRequest(String webSessionId, AddFFPRequest addFFPRequest, final ApiCallback<AddFFPResponse> callback) {
        // The session id goes into the path as given. Session "s1" yields
        // "/modify/s1/passenger/ffp", and a null id becomes the text "null".
        String url = AppURLHelper.getAbsoluteURLFor("/modify/" + webSessionId + "/passenger/ffp");
        ApiManager.getInstance().getAPI().addFFP(url, addFFPRequest, new AlviRenCallback<AddFFPResponse>() {
            @Override
            public void onSuccess(Call<AddFFPResponse> call, Response<AddFFPResponse> response) {
                // The whole Retrofit Response is passed on without a look at its body, so the
                // caller must check response.body() itself. The AlviRenError of a failed call is
                // forwarded the same way.
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<AddFFPResponse> call, AlviRenError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void addAPISRequest(String webSessionId, AddAPISRequest addAPISRequest, final ApiCallback<AddAPISResponse> callback) {
        // Same forwarding as the loyalty call; only the last path segment differs.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/" + webSessionId + "/passenger/apis");
        ApiManager.getInstance().getAPI().addAPIS(url, addAPISRequest, new AlviRenCallback<AddAPISResponse>() {
            @Override
            public void onSuccess(Call<AddAPISResponse> call, Response<AddAPISResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<AddAPISResponse> call, AlviRenError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void saveReservationRequest(String bookingId, final OnSaveReservationFinishedListener listener) {
        // Unlike the two calls above, the save names the booking by its id rather than by the web
        // session and sends no body. The answer is the whole booking again, as a
        // RetrievePnrResponse, handed to the listener.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/reservation/save/" + bookingId);
        ApiManager.getInstance().getAPI().saveReservation(url, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }
}
