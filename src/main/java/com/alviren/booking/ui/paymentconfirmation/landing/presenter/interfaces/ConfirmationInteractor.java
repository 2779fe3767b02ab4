/*
 * Declares three asynchronous check-in calls, each finishing on its own listener with either the
 * retrofit Response or an AlviRenError. The calls validate a booking by reference and last name,
 * retrieve the check-in booking, and fetch the boarding passes. Only validateApi takes booking
 * data. The other two take just a listener, so whatever they send must come from state the
 * implementation already holds.
 */
package com.alviren.booking.ui.paymentconfirmation.landing.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;

import retrofit2.Response;

/**
 * Check-in calls made from the payment confirmation screen, each reporting to its listener.
 */
public interface ConfirmationInteractor {

    void validateApi(String pnr, String lastName, OnCheckInCallFinishedListener listener);

    void retrieveCheckinPnr(OnRetrieveFinishedListener listener);

    void callBoardingPassApi(getBoardingPassListener listener);

    interface OnCheckInCallFinishedListener {
        void onSuccess(Response<OlciValidatePnrResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnRetrieveFinishedListener {
        void onSuccess(Response<OlciCheckinResponse> response);

        void onFailure(AlviRenError error);
    }

    interface getBoardingPassListener {
        void onSuccess(Response<CheckinBoardingPass> response);

        void onFailure(AlviRenError error);
    }

    interface OnQuestionaireFinishedListener {
        void onSuccess(Response<OlciQuestionaireResponse> response);

        void onFailure(AlviRenError error);
    }
}
