/*
 * Each method builds an absolute check-in URL from a fixed path, starts one asynchronous call on
 * the shared API, and passes the outcome unchanged to the given listener: the error on failure,
 * the whole Response on success. The class holds no state, so calls do not depend on each other;
 * any order between them is set by the callers. Every listener must be non-null, because the
 * callbacks call it without a check.
 */
package com.alviren.booking.ui.olci.olciselectpax.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.AddFFP;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciAdditionalDetails;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.SelectPaxInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the check-in api calls of the passenger selection and details screens; the booking is
 * named by the saved check-in security token.
 */
public class OlciSelectPaxInteractorImpl implements SelectPaxInteractor {

    /**
     * Sends the travel documents of the passengers selected for check-in.
     */
    @Override
    public void selectUpDatePaxRequest(OlciAdditionalDetails olciAdditionalDetails, final getSelectUpdatePaxListener listener) {
        // Same API method and body type as updatePaxDetailsRequest; only this path makes the
        // server treat the documents as a new selection.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/selectApis");
        ApiManager.getInstance().getAPI().checkinSelectUpdatepax(url, olciAdditionalDetails, new AlviRenCallback<OlciSelectUpdateResponse>() {
            @Override
            public void onFailure(Call<OlciSelectUpdateResponse> call, AlviRenError error) {
                // The error is forwarded unchanged; how it is built, and which outcomes count as
                // failures, is left to AlviRenCallback.
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciSelectUpdateResponse> call, Response<OlciSelectUpdateResponse> response) {
                // The whole Response goes through, so the listener reads the body and the status
                // itself.
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Sends changed travel documents of passengers already selected.
     */
    @Override
    public void updatePaxDetailsRequest(OlciAdditionalDetails olciAdditionalDetails, final getUpdatePaxDetailsListener listener) {
        // Differs from selectUpDatePaxRequest only in this path.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/updateApis");
        ApiManager.getInstance().getAPI().checkinSelectUpdatepax(url, olciAdditionalDetails, new AlviRenCallback<OlciSelectUpdateResponse>() {
            @Override
            public void onFailure(Call<OlciSelectUpdateResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciSelectUpdateResponse> call, Response<OlciSelectUpdateResponse> response) {
                // Passed on untouched, like every success in this class.
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void getOlciExtrasRequest(final getSelectExtrasListener listener) {
        // Sends no body; only the URL tells the server what is asked.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/extras");
        ApiManager.getInstance().getAPI().getOlciExtras(url, new AlviRenCallback<OlciSelectExtrasResponse>() {
            @Override
            public void onFailure(Call<OlciSelectExtrasResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciSelectExtrasResponse> call, Response<OlciSelectExtrasResponse> response) {
                // The extras response reaches the listener as received.
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void callConfirmApi(final OnConfirmFinishedListener listener) {
        // Unlike the other paths, this one ends with a slash, and it is sent as built.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/confirm/");
        ApiManager.getInstance().getAPI().confirmApi(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                // The confirm call answers with an OlciCheckinResponse, the same type the
                // passenger selection list is built from.
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void callQuestionaire(final OnQuestionaireFinishedListener listener) {
        // Asks for the check-in questionnaire; the call sends no body.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/questionnaire");
        ApiManager.getInstance().getAPI().getQuestionaireList(url, new AlviRenCallback<OlciQuestionaireResponse>() {
            @Override
            public void onFailure(Call<OlciQuestionaireResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciQuestionaireResponse> call, Response<OlciQuestionaireResponse> response) {
                // The questionnaire response goes to the listener as received.
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void callBoardingPassApi(final getBoardingPassListener listener) {
        // Fetches the boarding passes; no body is sent with the call.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                // The boarding pass result is handed on as received.
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void addffpRequest(AddFFP addFFP, final OnAddffpFinishedListener listener) {
        // Posts the AddFFP object as the request body.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/addFFP");
        ApiManager.getInstance().getAPI().addffpRequest(url, addFFP, new AlviRenCallback<OlciAddFFPResponse>() {
            @Override
            public void onFailure(Call<OlciAddFFPResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciAddFFPResponse> call, Response<OlciAddFFPResponse> response) {
                // The FFP response reaches the listener as received.
                listener.onSuccess(response);
            }
        });
    }
}
