/*
 * Declares the contract between the payment screens and their presenter. The screen hands out the
 * current session, system configuration and selected extras on request. It gets each api outcome
 * back through a callback, most of them as a success and error pair, and the progress calls frame
 * each request. Default methods cover calls a screen may never make: refresh, 3-D Secure success,
 * polling success and logout only hide the loader, while a failed verification or poll is sent
 * into onEpsPaymentError so that one error path covers the whole payment.
 */
package com.alviren.booking.ui.epspayment.landing.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;

/**
 * The payment screens (the payment hub and the add-new-card screen) as EPSPaymentPresenterImpl
 * sees them: each api answer of the payment flow is handed back through one of these callbacks.
 * The defaults serve a screen that never starts the call in question.
 */
public interface EPSPaymentView {

    void showProgress();

    void hideProgress();

    void showProgressBarMessage();

    void hideProgressBarMessage();

    void showError(String message, boolean cancelable);

    /**
     * The screen holds the session, system configuration and extras, and these three getters
     * return whatever it last stored.
     */
    EPSSession getSession();

    EPSSystemConfigurations getSystemConfiguration();

    SelectExtrasResponse getSelectExtrasResponse();

    void clearSession(String paymentMethod);

    void onSystemConfigSuccess(EPSSystemConfigurations response);

    void onSystemConfigError(AlviRenError error);

    void onSystemSessionSuccess(EPSSession sessionObject);

    void onSystemSessionError(AlviRenError error);

    void onGetSessionDetailsSuccess(EPSSession session);

    void onGetSessionDetailsError(AlviRenError error);

    void onGetPaymentCurrenciesSuccess(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse);

    void onGetPaymentCurrenciesError(AlviRenError errorResponse);

    /**
     * The request comes back with the answer so the screen can match the figures to the request
     * that produced them; the error variant carries only the request id.
     */
    void onSuccessFeeAndDiscountInfo(EPSFeeAndDiscountResponse feeAndDiscountResponse, EPSFeeAndDiscountRequest requestObj);

    void onErrorFeeAndDiscount(AlviRenError error, String requestId);

    void onSuccessFeeAndDiscountInfoNoLoader(EPSFeeAndDiscountResponse response);

    void onErrorFeeAndDiscountNoLoader(AlviRenError error, String requestId);

    void onSuccessFeeAndDiscountCard(EPSFeeAndDiscountResponse feeAndDiscountInfo);

    void onErrorFeeAndDiscountCard(AlviRenError error);

    void onSuccessFeeAndDiscountItemSelection(EPSFeeAndDiscountResponse response);

    void onErrorFeeAndDiscountItemSelection(AlviRenError error);

    /**
     * The default drops the response and only clears the loader. A screen that uses refreshed fees
     * must override this, and then call hideProgress itself, because an override replaces this
     * body.
     */
    default void onSuccessFeeAndDiscountInfoRefresh(EPSFeeAndDiscountResponse response) {
        hideProgress();
    }

    default void onErrorFeeAndDiscountRefresh(AlviRenError error, String requestId) {
        hideProgress();
    }

    void onInitCardAuthSuccess(InitCardAuthResponse initCardAuthResponse);

    void onInitCardAuthFailure(AlviRenError errorResponse);

    void onEpsPaymentSuccess(EPSPaymentResponse epsPaymentResponse);

    void onEpsPaymentError(AlviRenError error);

    void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse validatePaymentResponse);

    void onEpsValidatePaymentError(AlviRenError error);

    void onValidateredirectUrlSuccess(BaseResponse response);

    void onEpsValidateRedirectUrlError(AlviRenError error);

    /**
     * The default ignores the verification result. A screen that goes on with the payment after
     * 3-D Secure must override this and hide the loader itself.
     */
    default void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response) {
        hideProgress();
    }

    /**
     * A failed 3-D Secure verification fails the payment.
     */
    default void onEpsVerifyAuthenticationError(AlviRenError error) {
        onEpsPaymentError(error);
    }

    /**
     * The default ignores the poll result and only hides the loader, so a screen that polls must
     * override this to act on the status.
     */
    default void onPollingSuccess(PollingResponse response) {
        hideProgress();
    }

    /**
     * A failed status poll fails the payment.
     */
    default void onPollingFailure(AlviRenError alviRenError) {
        onEpsPaymentError(alviRenError);
    }

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse response);

    void onPaymentConfirmationError(AlviRenError error);

    void onClearSessionSuccess(EpsClearSessionResponse response);

    void onClearSessionError(AlviRenError error);

    /**
     * This pair is kept apart from onClearSessionSuccess and onClearSessionError so the screen can
     * tell a clear that revokes payment for a currency change from any other clear.
     */
    void onClearSessionToRevokePaymentForCurrencyChangeSuccess(EpsClearSessionResponse response);

    void onClearSessionToRevokePaymentForCurrencyChangeError(AlviRenError error);

    void getCardSuccess(SavedCardsResponse savedCardsResponse);

    void getCardError(AlviRenError error);

    void savedCardDetailsSuccess(EpsSaveCardDetailsResponse response);

    void saveCardDetailsError(AlviRenError error);

    void onGetInetBankListSuccess(InetBankListResponse response);

    void onGetInetBanListError(AlviRenError e);

    /**
     * Both logout outcomes default to hiding the loader; an override replaces that and must hide
     * the loader too.
     */
    default void onLogoutSuccess() {
        hideProgress();
    }

    default void onLogoutFailure(AlviRenError error) {
        hideProgress();
    }

    /**
     * The check-in answers have no paired error callback in this interface.
     */
    void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse);

    void showBoardingPass(CheckinBoardingPass checkInConfirmation);

    void onQuestionnaireSuccess(OlciQuestionaireResponse response);

    void onQuestionnaireError(AlviRenError alviRenError);
}
