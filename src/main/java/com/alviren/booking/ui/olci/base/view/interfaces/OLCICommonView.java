/*
 * Receives the outcome of each call OLCICommonPresenter declares: validation, booking retrieval,
 * boarding passes and the questionnaire.
 */
package com.alviren.booking.ui.olci.base.view.interfaces;

import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;

/**
 * A screen outside the check-in flow that starts online check-in for a booking.
 */
public interface OLCICommonView {

    void showProgress();

    void hideProgress();

    void showSuccess(OlciValidatePnrResponse olciValidateResponse);

    /**
     * The one general failure path, carrying a message text, unlike showQuestionnaireError, which
     * takes no details.
     */
    void showError(String errorMessage, boolean isOlci);

    void showRetrieveSuccess(OlciCheckinResponse response);

    void showBoardingPass(CheckinBoardingPass checkinBoardingPass);

    void showQuestionnaireSuccess(OlciQuestionaireResponse questResponse);

    void showQuestionnaireError();
}
