/*
 * Wraps three check-in calls, validate, retrieve and boarding pass, each built on the check-in
 * base URL and reporting to its own listener. On success the whole Retrofit response goes to the
 * listener, headers and status included, and on failure only the API error. Nothing here shows
 * progress or reads the body, so callers read the body and headers themselves. Listeners run on
 * whatever thread the API callback is delivered on.
 */
package com.alviren.booking.ui.paymentconfirmation.landing.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.paymentconfirmation.landing.presenter.interfaces.ConfirmationInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the check-in calls of the confirmation screen on the check-in host and hands the raw
 * answer to the listener.
 */
public class ConfirmationInteractorImpl implements ConfirmationInteractor {

    /**
     * The booking goes into the path, e.g. "ABC123" and "Smith" give
     * /api/v1/pnr/validate/ABC123/Smith.
     */
    @Override
    public void validateApi(String pnr, String lastName, final OnCheckInCallFinishedListener listener) {
        // pnr and lastName go into the path as given, without encoding; a null value becomes the
        // text "null".
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + pnr + "/" + lastName);
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                // The full response goes to the listener unread, whether or not its body is null.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                // Failures reach the listener as the API error only, with no response object.
                listener.onFailure(error);
            }
        });
    }

    /**
     * The validated booking, named by the check-in security token that validation saved.
     */
    @Override
    public void retrieveCheckinPnr(final OnRetrieveFinishedListener listener) {
        // Nothing in the path identifies the booking, so call this only after validateApi has
        // succeeded.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve");
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void callBoardingPassApi(final getBoardingPassListener listener) {
        // Like retrieve, the path carries no booking, so which boarding passes come back is
        // decided outside this method.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }
}
