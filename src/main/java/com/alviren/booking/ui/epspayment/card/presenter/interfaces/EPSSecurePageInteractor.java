/*
 * Declares the network calls of the 3-D Secure page. Most calls have a listener interface of their
 * own that pairs an onSuccess taking the typed retrofit Response with an onFailure taking an
 * AlviRenError. doPayment and initCardAuth take the shared ApiCallback instead, and
 * validatePayment borrows the listener of EPSPaymentInteractor. The implementation wraps these
 * listeners into AlviRenCallback, so a new call needs only a matching onSuccess and onFailure
 * pair.
 */
package com.alviren.booking.ui.epspayment.card.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.eps.EPSInitiateBypassResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.ValidateOtpResponse;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentInteractor;

import retrofit2.Response;

/**
 * The api calls of the 3-D Secure page.
 */
public interface EPSSecurePageInteractor {

    /**
     * The OLCI confirm call reports here, with the answer typed as a check-in response.
     */
    interface OnConfirmFinishedListener {
        void onSuccess(Response<OlciCheckinResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The boarding pass call reports here, with the answer typed as CheckinBoardingPass.
     */
    interface getBoardingPassListener {
        void onSuccess(Response<CheckinBoardingPass> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The OTP bypass call reports here, with its typed bypass response.
     */
    interface onInitiateBypassListener {
        void onSuccess(Response<EPSInitiateBypassResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Typed as BaseResponse, the same as OnSaveCardTokenFinishedListener, so only BaseResponse's
     * fields reach the caller.
     */
    interface OnValidateRedirectUrlFinishedListener {
        void onSuccess(Response<BaseResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The save-card call reports here, with its typed save-card details response.
     */
    interface OnSaveCardDetailsFinishedListener {
        void onSuccess(Response<EpsSaveCardDetailsResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnSaveCardTokenFinishedListener {
        void onSuccess(Response<BaseResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The authentication verification call reports here, with its typed verification response.
     */
    interface onVerifyAuthenticationListener {
        void onSuccess(Response<EPSVerifyAuthenticationResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The OTP validation call reports here, with its typed OTP response.
     */
    interface onValidateOtpListener {
        void onSuccess(Response<ValidateOtpResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The payment confirm call reports here, with its answer typed as a payment confirmation.
     */
    interface OnPaymentConfirmFinishedListener {
        void onSuccess(Response<PaymentConfirmationResponse> response);

        void onFailure(AlviRenError error);
    }

    void callConfirmApi(OnConfirmFinishedListener listener);

    void callBoardingPassApi(getBoardingPassListener listener);

    void doPayment(EPSPaymentRequest request, ApiCallback<EPSPaymentResponse> callback);

    void initCardAuth(InitCardAuthRequest request, ApiCallback<InitCardAuthResponse> callback);

    /**
     * receiptData is sent together with orderId for the bypass of that order.
     */
    void initiateBypass(String orderId, String receiptData, onInitiateBypassListener listener);

    void validateOtp(String otp, String referenceId, onValidateOtpListener listener);

    /**
     * url must be a complete address, because it is used as the request URL as given.
     */
    void validateRedirectUrl(String url, OnValidateRedirectUrlFinishedListener listener);

    /**
     * authenticationId is used as the request URL itself, so it must be a complete address.
     */
    void verifyAuthentication(String authenticationId, onVerifyAuthenticationListener listener);

    void validatePayment(EPSPaymentValidateRequest request, EPSPaymentInteractor.onEPSValidatePaymentListener listener);

    /**
     * sessionId goes with the request body to the save-card call.
     */
    void saveCardDetails(EpsSaveCardRequest request, String sessionId, OnSaveCardDetailsFinishedListener listener);

    void saveEpsCardToken(EpsSaveCardTokenRequest request, OnSaveCardTokenFinishedListener listener);

    void paymentConfirm(OnPaymentConfirmFinishedListener listener);
}
