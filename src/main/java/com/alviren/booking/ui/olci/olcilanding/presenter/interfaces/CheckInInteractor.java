/*
 * Pairs each landing-screen api call with a listener that has an onFailure taking an AlviRenError
 * and an onSuccess taking the retrofit Response of that call's type.
 */
package com.alviren.booking.ui.olci.olcilanding.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;

import retrofit2.Response;

/**
 * Makes the api calls of the check-in landing screen.
 */
public interface CheckInInteractor {

    /**
     * Answer of validateApi.
     */
    interface OnCheckInFinishedListener {
        void onFailure(AlviRenError errorModel);

        void onSuccess(Response<OlciValidatePnrResponse> response);
    }

    interface OnRetrieveFinishedListener {
        void onFailure(AlviRenError errorModel);

        void onSuccess(Response<OlciCheckinResponse> response);
    }

    interface OnQuestionaireFinishedListener {
        void onFailure(AlviRenError errorModel);

        void onSuccess(Response<OlciQuestionaireResponse> response);
    }

    /**
     * Answer of callBoardingPassApi.
     */
    interface getBoardingPassListener {
        void onFailure(AlviRenError errorModel);

        void onSuccess(Response<CheckinBoardingPass> response);
    }

    /**
     * Answer of getMyBookings, with the member's bookings as a MyBookingResponse.
     */
    interface onMyBookingsFinishedListener {
        void onFailure(AlviRenError errorModel);

        void onSuccess(Response<MyBookingResponse> response);
    }

    /**
     * In OlciInteractorImpl, checkValidateApis becomes the validateApis query parameter.
     */
    void validateApi(String pnrCredentials, String lastName, boolean checkValidateApis, OnCheckInFinishedListener listener);

    void retrieveCheckinPnr(OnRetrieveFinishedListener listener);

    void callBoardingPassApi(getBoardingPassListener listener);

    void getMyBookings(onMyBookingsFinishedListener listener);
}
