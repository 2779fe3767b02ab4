package com.alviren.booking.ui.Splash.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.responses.AppVersionAndUrlResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.google.gson.JsonElement;

import retrofit2.Response;

/**
 * The backend calls of the splash screen.
 */
public interface SplashInteractor {

    interface OnAppVersionAndUrlFinishedListener {
        void onSuccess(Response<AppVersionAndUrlResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnGetProfileFinishedListener {
        void onSuccess(Response<ProfileDetailsResponse> response);

        void onFailure(AlviRenError error);
    }

    void getAppVersionAndUrl(OnAppVersionAndUrlFinishedListener listener);

    /**
     * Downloads the master file at resourcePath, relative to baseUrl.
     */
    void downloadFile(String baseUrl, String resourcePath, ApiCallback<JsonElement> callback);

    /**
     * Downloads the master file at resourcePath (an absolute URL or a path on the gateway).
     */
    void downloadFile(String resourcePath, ApiCallback<JsonElement> callback);

    void getProfile(OnGetProfileFinishedListener listener);
}
