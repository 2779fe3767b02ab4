/*
 * Contract between the 3-D Secure page and its presenter. SecuredPagePresenterImpl answers the
 * network methods through the view's callbacks, not through return values; the other methods
 * compute and return their result at once.
 */
package com.alviren.booking.ui.payment.card.presenter.interfaces;

import com.alviren.booking.api.requests.ByPassOTPRequest;
import com.alviren.booking.api.requests.GenerateAndSendOtpRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ResourceResponse;

import java.text.ParseException;

/**
 * Drives the 3-D Secure page: confirmation once the gateway reports success, OTP and bypass, and
 * the session and payment timers.
 */
public interface SecuredPagePresenter {
    void paymentConfirm();

    void saveCardDetails(SaveCardRequest saveCardRequest);

    void callByPass(ByPassOTPRequest byPassOTPRequest);

    /**
     * Both overloads send the OTP, one without a body and one with, and each is answered on its
     * own view callbacks.
     */
    void callGenerateandSendfzotp();

    void callGenerateandSendfzotp(GenerateAndSendOtpRequest request);

    boolean isPaymentSuccess(String html);

    PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response);

    /**
     * Throws ParseException when the expiry text does not fit the expected pattern.
     */
    TimeComponents calculateSessionTime(String sessionExpiryTimeGMT) throws ParseException;

    String getPaymentTimeout();

    String getPaymentProcessingCmsMsg(ResourceResponse resourceResponse);
}
