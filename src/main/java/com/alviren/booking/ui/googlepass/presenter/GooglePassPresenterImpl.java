/*
 * Sends a Google Wallet link through the shared API, together with the stored web session id, and
 * reports the answer to the view given to the constructor. On success the view gets the response
 * body unchanged; on failure it gets the callback's error.
 */
package com.alviren.booking.ui.googlepass.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.responses.gpass.GPassSaveResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.googlepass.presenter.interfaces.GooglePassPresenter;
import com.alviren.booking.ui.googlepass.presenter.interfaces.GooglePassView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Follows a boarding pass's Google Wallet link and hands the save link it answers to the view.
 */
public class GooglePassPresenterImpl implements GooglePassPresenter {

    /**
     * The one receiver of both outcomes; it is fixed at construction.
     */
    private final GooglePassView view;

    public GooglePassPresenterImpl(GooglePassView view) {
        this.view = view;
    }

    @Override
    public void getGPassHRefURI(String googleWalletHref) {
        // The session id is read from the preference singleton at call time, so the request
        // carries the session that is current when this method runs.
        ApiManager.getInstance().getAPI().getGPassHRefURI(googleWalletHref, AlviRenPreferenceManager.getInstance().getWebSessionId(),
                new AlviRenCallback<GPassSaveResponse>() {
                    @Override
                    public void onSuccess(Call<GPassSaveResponse> call, Response<GPassSaveResponse> response) {
                        // Only the body reaches the view; the call and the HTTP status are dropped
                        // here.
                        view.onGPassHRefSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<GPassSaveResponse> call, AlviRenError error) {
                        // The error goes on as received; no retry happens in this presenter.
                        view.onGPassHRefFailure(error);
                    }
                });
    }
}
