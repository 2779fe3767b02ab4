/*
 * Declares the asynchronous api calls behind the passenger screens. Each call has its own listener
 * type, which receives either an AlviRenError or the raw Retrofit Response. No call returns a
 * value, so its outcome can reach the caller only through the listener passed with it. Only the
 * select/update, update-details and add-FFP calls take request data; the rest take just a
 * listener.
 */
package com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AddFFP;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciAdditionalDetails;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;

import retrofit2.Response;

/**
 * Makes the api calls of the passenger selection and passenger details screens.
 */
public interface SelectPaxInteractor {

    /**
     * Has the same shape as getUpdatePaxDetailsListener. A class implementing both would get a
     * single onSuccess for the two calls, so the calls are told apart by which listener object is
     * passed.
     */
    interface getSelectUpdatePaxListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<OlciSelectUpdateResponse> response);
    }

    interface getUpdatePaxDetailsListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<OlciSelectUpdateResponse> response);
    }

    interface getSelectExtrasListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<OlciSelectExtrasResponse> response);
    }

    interface OnConfirmFinishedListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<OlciCheckinResponse> response);
    }

    interface OnQuestionaireFinishedListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<OlciQuestionaireResponse> response);
    }

    interface getBoardingPassListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<CheckinBoardingPass> response);
    }

    interface OnAddffpFinishedListener {
        void onFailure(AlviRenError error);

        void onSuccess(Response<OlciAddFFPResponse> response);
    }

    /**
     * This call and updatePaxDetailsRequest take the same OlciAdditionalDetails and yield the same
     * response type; they differ only in the listener type that receives the result.
     */
    void selectUpDatePaxRequest(OlciAdditionalDetails olciAdditionalDetails, getSelectUpdatePaxListener listener);

    void updatePaxDetailsRequest(OlciAdditionalDetails olciAdditionalDetails, getUpdatePaxDetailsListener listener);

    void getOlciExtrasRequest(getSelectExtrasListener listener);

    void callConfirmApi(OnConfirmFinishedListener listener);

    void callQuestionaire(OnQuestionaireFinishedListener listener);

    void callBoardingPassApi(getBoardingPassListener listener);

    /**
     * The only call whose input is a single passenger's FFP data rather than the whole details
     * object.
     */
    void addffpRequest(AddFFP addFFP, OnAddffpFinishedListener listener);
}
