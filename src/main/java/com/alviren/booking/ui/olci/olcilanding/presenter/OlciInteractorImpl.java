/*
 * Each method builds an absolute URL, calls the shared ApiManager API with an AlviRenCallback and
 * passes that callback's failure or success unchanged to the given listener. The class keeps no
 * state, so one instance can serve any number of calls.
 */
package com.alviren.booking.ui.olci.olcilanding.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.olci.olcilanding.presenter.interfaces.CheckInInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the api calls of the check-in landing screen and hands each answer to its listener.
 */
public class OlciInteractorImpl implements CheckInInteractor {

    /**
     * Validates the booking reference and last name. The check-in security token comes back as a
     * response header of this call.
     */
    @Override
    public void validateApi(String pnrCredentials, String lastName, boolean checkValidateApis, final OnCheckInFinishedListener listener) {
        // For pnrCredentials ABC123, lastName SMITH and checkValidateApis true, the path is
        // /api/v1/pnr/validate/ABC123/SMITH?validateApis=true, which getAbsoluteOLCIURLFor then
        // makes absolute.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + pnrCredentials + "/" + lastName
                + "?validateApis=" + checkValidateApis);
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                // The listener is used only inside the callback, so a null listener fails when the
                // answer arrives, not when the call is made.
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                // Passes the whole retrofit Response, not only its body, so the listener can read
                // headers and status.
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Retrieves the validated booking; the booking is named by the saved security token.
     */
    @Override
    public void retrieveCheckinPnr(final OnRetrieveFinishedListener listener) {
        // The path carries no booking data; nothing in this method names the booking.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve");
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void callBoardingPassApi(final getBoardingPassListener listener) {
        // Same pattern as the other calls; the listener receives the boarding passes as a
        // CheckinBoardingPass response.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void getMyBookings(final onMyBookingsFinishedListener listener) {
        // Unlike the other three calls, this URL is built with getAbsoluteOpenURLFor, not
        // getAbsoluteOLCIURLFor.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/bookings");
        ApiManager.getInstance().getAPI().getMyBookings(url, new AlviRenCallback<MyBookingResponse>() {
            @Override
            public void onFailure(Call<MyBookingResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<MyBookingResponse> call, Response<MyBookingResponse> response) {
                listener.onSuccess(response);
            }
        });
    }
}
