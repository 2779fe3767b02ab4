/*
 * Declares what the 3-D Secure page asks of its presenter: starting and validating the EPS
 * payment, card authentication and OTP checks, the bypass, card saving, payment confirmation and
 * the check-in follow-ups. The void calls return nothing. Their answers come back through the
 * matching success and error callbacks of EPSSecurePageView.
 */
package com.alviren.booking.ui.epspayment.card.presenter.interfaces;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ResourceResponse;

import java.util.List;

/**
 * Presenter of the 3-D Secure page (EPSSecurePageActivity).
 */
public interface EPSSecurePagePresenter extends BasePresenter {

    void callConfirmApi();

    void callQuestionnaire();

    /**
     * The view's callbacks that take an EPSPaymentResponse are onEpsPaymentSuccess and its error
     * partner onEpsPaymentError.
     */
    void doPayment(EPSPaymentRequest epsPaymentRequest);

    void getBoardingPasses();

    void initiateBypass(String orderId, String receiptData);

    void validateRedirectUrl(String url);

    String getPaxLastName(List<OlciPaxList> olciPaxLists);

    /**
     * The answer pairs with savedCardDetailsSuccess or saveCardDetailsError on the view.
     */
    void saveCarDetails(String sessionId, EpsSaveCardRequest epsSaveCardRequest);

    void saveEpsCardToken(EpsSaveCardTokenRequest epsSaveCardTokenRequest);

    void verifyAuthentication(String authenticationId);

    void validatePayment(EPSPaymentValidateRequest epsPaymentValidateRequest);

    /**
     * The answer pairs with onInitCardAuthSuccess or onInitCardAuthFailure on the view.
     */
    void initCardAuth(InitCardAuthRequest initCardAuth);

    /**
     * The answer pairs with onValidateOtpSuccess or onValidateOtpError on the view.
     */
    void validateOtp(String otp, String referenceId);

    void pssPaymentConfirmApi();

    PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response);

    void onDestroy();

    String getPaymentProcessingCmsMsg(ResourceResponse resourceResponse);

    int getPaymentAuthDelayInMilliSeconds();
}
