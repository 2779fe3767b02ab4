/*
 * Is the callback side of the 3-D Secure page. The presenter reports each api answer through a
 * success method and an error method per call, turns the loader and its message on and off, and
 * reads back the chosen extras. Success methods take the response type of their own call, while
 * every method named for an error or failure takes the AlviRenError of that failure. The check-in
 * follow-ups (retrieve, boarding pass, questionnaire) run through the same page.
 */
package com.alviren.booking.ui.epspayment.card.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSInitiateBypassResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.ValidateOtpResponse;

/**
 * The 3-D Secure page as EPSSecurePagePresenterImpl sees it: each api answer of the secure page
 * (payment, authentication, OTP, bypass, redirect validation, confirmation, card saving,
 * check-in confirmation) comes back through one of these callbacks.
 */
public interface EPSSecurePageView {

    void showProgress();

    void hideProgress();

    void showProgressBarMessage();

    void hideProgressBarMessage();

    /**
     * Takes a finished message rather than an AlviRenError, so the caller chooses the text before
     * calling.
     */
    void showError(String message, boolean isOlci);

    /**
     * The only member that hands data back to the presenter; every other method is void and
     * carries data only towards the page.
     */
    SelectExtrasResponse getSelectExtrasResponse();

    void onEpsPaymentSuccess(EPSPaymentResponse response);

    void onEpsPaymentError(AlviRenError e);

    void onInitCardAuthSuccess(InitCardAuthResponse response);

    void onInitCardAuthFailure(AlviRenError e);

    void onEpsInitiateBypassSuccess(EPSInitiateBypassResponse ePSInitiateBypassResponse);

    void onEpsBypassError(AlviRenError e);

    void onValidateOtpSuccess(ValidateOtpResponse response);

    void onValidateOtpError(AlviRenError e);

    void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response);

    void onEpsVerifyAuthenticationError(AlviRenError e);

    void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse response);

    void onEpsValidatePaymentError(AlviRenError e);

    /**
     * Redirect validation answers with a plain BaseResponse, unlike the other success callbacks,
     * which each take a response type of their own.
     */
    void onValidateredirectUrlSuccess(BaseResponse response);

    void onEpsValidateRedirectUrlError(AlviRenError e);

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse response);

    void onPaymentConfirmationError(AlviRenError e);

    void savedCardDetailsSuccess(EpsSaveCardDetailsResponse response);

    void saveCardDetailsError(AlviRenError e);

    /**
     * Part of the check-in steps on this page; this method and showBoardingPass have no matching
     * error method, unlike the questionnaire pair.
     */
    void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse);

    void showBoardingPass(CheckinBoardingPass checkinBoardingPass);

    void onQuestionnaireSuccess(OlciQuestionaireResponse olciQuestionaireResponse);

    void onQuestionnaireError(AlviRenError e);
}
