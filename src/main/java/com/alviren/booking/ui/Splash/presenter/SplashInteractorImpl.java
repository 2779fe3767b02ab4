/*
 * Sends the splash screen's three kinds of request through the API object from ApiManager and
 * forwards each result unchanged. On success the whole retrofit Response goes to the listener or
 * callback; on failure the AlviRenError does. The two-argument downloadFile builds one URL with
 * joinUrl and then takes the same path as the one-argument form. Nothing is stored between calls.
 */
package com.alviren.booking.ui.Splash.presenter;

import com.alviren.booking.api.AlviRenApiInterface;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.responses.AppVersionAndUrlResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.Splash.presenter.interfaces.SplashInteractor;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the splash screen's calls through ApiManager and hands each answer to its listener.
 */
public class SplashInteractorImpl implements SplashInteractor {

    private static AlviRenApiInterface api() {
        // Looked up on every call rather than cached, so each request uses whatever API object
        // ApiManager holds at that moment.
        return ApiManager.getInstance().getAPI();
    }

    @Override
    public void getAppVersionAndUrl(final OnAppVersionAndUrlFinishedListener listener) {
        api().getAppVersionAndUrl(new AlviRenCallback<AppVersionAndUrlResponse>() {
            @Override
            public void onSuccess(Call<AppVersionAndUrlResponse> call, Response<AppVersionAndUrlResponse> response) {
                // The Response is passed on as received; no status or body check happens here.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<AppVersionAndUrlResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void downloadFile(String baseUrl, String resourcePath, ApiCallback<JsonElement> callback) {
        // Only the URL building differs from the one-argument form; delivery to the callback is
        // the same.
        downloadFile(joinUrl(baseUrl, resourcePath), callback);
    }

    @Override
    public void downloadFile(String resourcePath, final ApiCallback<JsonElement> callback) {
        api().downloadFile(resourcePath, new AlviRenCallback<JsonElement>() {
            @Override
            public void onSuccess(Call<JsonElement> call, Response<JsonElement> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<JsonElement> call, AlviRenError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getProfile(final OnGetProfileFinishedListener listener) {
        // The profile path is passed through AppURLHelper first, and its result is the URL the
        // call requests.
        api().getProfile(AppURLHelper.getAbsoluteOpenURLFor("/api/member/customer"), new AlviRenCallback<ProfileDetailsResponse>() {
            @Override
            public void onSuccess(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ProfileDetailsResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * baseUrl and path joined by exactly one slash; a path that is already absolute stays as it
     * is.
     */
    private static String joinUrl(String baseUrl, String path) {
        if (path == null) {
            // A null path yields baseUrl unchanged, which may itself be null.
            return baseUrl;
        }
        // An absolute path ignores baseUrl entirely. With a null or empty base, the path is used
        // as given, relative or not.
        if (baseUrl == null || baseUrl.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Both sides have a slash, so one is dropped: "b/" and "/f.json" give "b/f.json".
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        // Neither side has a slash, so one is added: "b" and "f.json" also give "b/f.json".
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) {
            return baseUrl + "/" + path;
        }
        // Exactly one side has the slash, so plain concatenation already yields a single one.
        return baseUrl + path;
    }
}
