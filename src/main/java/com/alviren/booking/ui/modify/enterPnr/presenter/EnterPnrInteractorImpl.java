/*
 * Fetches a booking by its record number and last name, then passes the failure or the complete
 * response unchanged to the given listener.
 */
package com.alviren.booking.ui.modify.enterPnr.presenter;

import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.modify.enterPnr.presenter.interfaces.EnterPnrInteractor;
import com.alviren.booking.utils.AppConfig;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPnrInteractorImpl implements EnterPnrInteractor {

    @Override
    public void retrievePnr(String pnrNo, String lastName, final OnRetrievePnrFinishedListener listener) {
        // The two values become path segments after the booking base address. For example, ABC123
        // and SMITH give base plus /booking/retrieve/ABC123/SMITH.
        String retrievePnrUrl = AppConfig.BASEURL_BOOKING + "/booking/retrieve/" + pnrNo + "/" + lastName;
        ApiManager.getInstance().getAPI().retrievePnr(retrievePnrUrl, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                // The full response is passed on, not just its body, so the listener can read
                // headers as well.
                listener.onSuccess(response);
            }
        });
    }
}
