/*
 * Fetches the online check-in questionnaire and reports the outcome to the view given at
 * construction. Progress is shown before the request goes out and hidden before either outcome
 * reaches the view, so the view's result handlers run with progress already stopped.
 */
package com.alviren.booking.ui.olci.base.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls the check-in questionnaire api and hands the answer to its view.
 */
public class OLCIQuestionnairePresenterImpl {

    private final OLCIQuestionnaireView view;

    public OLCIQuestionnairePresenterImpl(OLCIQuestionnaireView view) {
        this.view = view;
    }

    /**
     * Each call sends a new request and shows progress again; the answer comes back through the
     * callback, not as a return value.
     */
    public void callQuestionnaire() {
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/questionnaire");
        ApiManager.getInstance().getAPI().getQuestionaireList(url, new AlviRenCallback<OlciQuestionaireResponse>() {
            @Override
            public void onFailure(Call<OlciQuestionaireResponse> call, AlviRenError error) {
                // Progress is hidden first in both outcomes, so a view that shows a dialog or
                // moves to another screen in its handler does so with the progress gone.
                view.hideProgress();
                view.onQuestionnaireFailure(error);
            }

            @Override
            public void onSuccess(Call<OlciQuestionaireResponse> call, Response<OlciQuestionaireResponse> response) {
                view.hideProgress();
                // The body is passed on unchecked, as the success callback delivers it.
                view.onQuestionnaireSuccess(response.body());
            }
        });
    }
}
