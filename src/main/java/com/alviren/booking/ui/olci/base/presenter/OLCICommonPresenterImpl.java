/*
 * Passes three check-in calls to an OlciInteractorImpl that the constructor creates, and the
 * questionnaire to a new OLCIQuestionnairePresenterImpl. An anonymous view maps that presenter's
 * callbacks onto OLCICommonView. Each interactor success stores the securityToken header, hides
 * progress and hands the body to the view. Each failure goes to handleError, which hides progress
 * and picks the error text.
 */
package com.alviren.booking.ui.olci.base.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCICommonPresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCICommonView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;
import com.alviren.booking.ui.olci.olcilanding.presenter.OlciInteractorImpl;
import com.alviren.booking.ui.olci.olcilanding.presenter.interfaces.CheckInInteractor;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import retrofit2.Response;

/**
 * Runs the validate, retrieve, boarding-pass and questionnaire calls of online check-in for a
 * screen outside the check-in flow, through the check-in landing interactor.
 */
public class OLCICommonPresenterImpl implements OLCICommonPresenter {

    private final OLCICommonView view;
    /**
     * Each presenter has its own interactor, created in the constructor and kept for the
     * presenter's lifetime.
     */
    private final CheckInInteractor interactor;

    public OLCICommonPresenterImpl(OLCICommonView view) {
        this.view = view;
        this.interactor = new OlciInteractorImpl();
    }

    @Override
    public void validateApi(String pnr, String lastName, boolean forceValidate) {
        view.showProgress();
        interactor.validateApi(pnr, lastName, forceValidate, new CheckInInteractor.OnCheckInFinishedListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {
                handleError(errorModel);
            }

            @Override
            public void onSuccess(Response<OlciValidatePnrResponse> response) {
                // The token is stored before the view is told, so anything the view starts from
                // showSuccess runs after the new token has been saved.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                view.hideProgress();
                view.showSuccess(response.body());
            }
        });
    }

    @Override
    public void retrieveCheckInPNR() {
        view.showProgress();
        interactor.retrieveCheckinPnr(new CheckInInteractor.OnRetrieveFinishedListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {
                handleError(errorModel);
            }

            @Override
            public void onSuccess(Response<OlciCheckinResponse> response) {
                // The retrieve answer's token replaces the stored one before the view gets the
                // booking.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                view.hideProgress();
                view.showRetrieveSuccess(response.body());
            }
        });
    }

    @Override
    public void getBoardingPasses() {
        view.showProgress();
        interactor.callBoardingPassApi(new CheckInInteractor.getBoardingPassListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {
                handleError(errorModel);
            }

            @Override
            public void onSuccess(Response<CheckinBoardingPass> response) {
                // The boarding pass answer also refreshes the stored token before the pass is
                // shown.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                view.hideProgress();
                view.showBoardingPass(response.body());
            }
        });
    }

    @Override
    public void callQuestionnaire() {
        // A new questionnaire presenter is made on every call. Its progress callbacks are
        // forwarded unchanged, so this class does not show or hide progress for the questionnaire
        // itself.
        new OLCIQuestionnairePresenterImpl(new OLCIQuestionnaireView() {
            @Override
            public void showProgress() {
                view.showProgress();
            }

            @Override
            public void hideProgress() {
                view.hideProgress();
            }

            @Override
            public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
                view.showQuestionnaireSuccess(response);
            }

            @Override
            public void onQuestionnaireFailure(AlviRenError error) {
                // The AlviRenError is dropped here; the view learns only that the questionnaire
                // failed.
                view.showQuestionnaireError();
            }
        }).callQuestionnaire();
    }

    /**
     * Shows the key of the first error detail, else the key of the error, else the general error
     * text, the same order as the check-in landing screen.
     */
    private void handleError(AlviRenError errorModel) {
        // Progress is hidden first, whichever branch below is taken.
        view.hideProgress();
        // The first branch requires a non-null error and details, a non-empty detail list, a
        // non-null first entry and a non-empty cmskey. For example, details [{cmskey "X"}, {cmskey
        // "Y"}] show "X", and any later entries are ignored.
        if (errorModel != null && errorModel.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(errorModel.getErrorDetails().getErrorDet())
                && errorModel.getErrorDetails().getErrorDet().get(0) != null
                && !TextUtils.isEmpty(errorModel.getErrorDetails().getErrorDet().get(0).getCmskey())) {
            // The second argument is true when a server key is shown and false only for the
            // general fallback text.
            view.showError(errorModel.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
        } else if (errorModel != null && errorModel.getErrorDetails() != null && errorModel.getErrorDetails().getCmsKey() != null) {
            // This key is checked only for null, so an empty string is still shown, unlike the
            // first branch, which requires a non-empty key.
            view.showError(errorModel.getErrorDetails().getCmsKey(), true);
        } else {
            // The fallback text is looked up by its resource key when the error is null or no key
            // is found.
            view.showError(ViewUtils.getResourceValue("Alert_flight_general_error"), false);
        }
    }
}
