/*
 * Receives each check-in step's outcome from the presenter, in the order validate, retrieve,
 * boarding pass, questionnaire. Validation is answered by two pairs, and the activity starts the
 * retrieve step from onCheckInSuccessForUserAction. Each error carries either a message or a CMS
 * key, told apart by isCmsKey.
 */
package com.alviren.booking.ui.paymentconfirmation.landing.view.interfaces;

import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;

/**
 * The payment confirmation screen as its presenter reports check-in results to it.
 */
public interface ConfirmationView {
    void showCheckinSuccess(OlciValidatePnrResponse response);

    void showCheckinError(String message, boolean isCmsKey);

    void onCheckInSuccessForUserAction(OlciValidatePnrResponse response);

    void onCheckInErrorForUserAction(String message, boolean isCmsKey);

    void showRetrieveSuccess(OlciCheckinResponse response);

    void showBoardingPass(CheckinBoardingPass checkinBoardingPass);

    void showQuestionaireSuccess(OlciQuestionaireResponse response);

    void showQuestionaireError();
}
