/*
 * Issues each 3-D Secure page request through the api interface from ApiManager and relays the
 * outcome to the caller's listener without looking at it. The private callback helper adapts any
 * listener's onSuccess and onFailure into an AlviRenCallback, so each method does one call: build
 * the URL, pass the arguments, pass the adapted callback. The confirm and boarding pass calls take
 * their URLs from the OLCI helper of AppURLHelper and the payment calls from its general helper.
 * validateRedirectUrl and verifyAuthentication use the string they are given as the URL. No state
 * is kept between calls.
 */
package com.alviren.booking.ui.epspayment.card.presenter;

import com.alviren.booking.api.AlviRenApiInterface;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.ui.epspayment.card.presenter.interfaces.EPSSecurePageInteractor;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the 3-D Secure page's api calls through {@link ApiManager} and hands every answer
 * unchanged to the presenter's listener.
 */
public class EPSSecurePageInteractorImpl implements EPSSecurePageInteractor {

    /**
     * These single-method shapes let a method reference such as listener::onSuccess fit here,
     * whatever listener type it comes from, since the listeners share no supertype.
     */
    private interface OnSuccess<T> {
        void onSuccess(Response<T> response);
    }

    private interface OnFailure {
        void onFailure(AlviRenError error);
    }

    /**
     * The Call is dropped, so the listener sees only the Response or the AlviRenError. Success
     * responses are passed on unchanged.
     */
    private static <T> AlviRenCallback<T> callback(final OnSuccess<T> success, final OnFailure failure) {
        return new AlviRenCallback<T>() {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
                success.onSuccess(response);
            }

            @Override
            public void onFailure(Call<T> call, AlviRenError error) {
                failure.onFailure(error);
            }
        };
    }

    /**
     * The api is looked up on each request rather than cached, so every call uses the instance
     * ApiManager holds at that moment.
     */
    private static AlviRenApiInterface api() {
        return ApiManager.getInstance().getAPI();
    }

    @Override
    public void callConfirmApi(OnConfirmFinishedListener listener) {
        // The OLCI URL helper is used here and for the boarding pass call; the EPS calls below use
        // the general one.
        api().confirmApi(AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/confirm/"),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void callBoardingPassApi(getBoardingPassListener listener) {
        api().getBoardingPasses(AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass"),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void doPayment(EPSPaymentRequest request, ApiCallback<EPSPaymentResponse> callback) {
        // The shared ApiCallback is adapted through the same helper as the page-specific
        // listeners.
        api().epsPayment(AppURLHelper.getAbsoluteURLFor("/eps/payment"), request,
                callback(callback::onSuccess, callback::onFailure));
    }

    @Override
    public void initCardAuth(InitCardAuthRequest request, ApiCallback<InitCardAuthResponse> callback) {
        api().initCardAuth(AppURLHelper.getAbsoluteURLFor("/eps/card/initAuth"), request,
                callback(callback::onSuccess, callback::onFailure));
    }

    /**
     * The bypass of the OTP is asked for the order, with the receipt data as its token.
     */
    @Override
    public void initiateBypass(String orderId, String receiptData, onInitiateBypassListener listener) {
        // orderId and receiptData are passed to the api as separate arguments next to the URL,
        // with no request body.
        api().initiateBypass(AppURLHelper.getAbsoluteURLFor("/eps/otp/bypass"), orderId, receiptData,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void validateOtp(String otp, String referenceId, onValidateOtpListener listener) {
        api().validateOtp(AppURLHelper.getAbsoluteURLFor("/eps/otp/validate"), otp, referenceId,
                callback(listener::onSuccess, listener::onFailure));
    }

    /**
     * url is the redirect URL that the gateway sent the payer back to.
     */
    @Override
    public void validateRedirectUrl(String url, OnValidateRedirectUrlFinishedListener listener) {
        // The url goes to the api unchanged, with no AppURLHelper prefix.
        api().validateRedirectUrl(url, callback(listener::onSuccess, listener::onFailure));
    }

    /**
     * authenticationId is the verification URL of the authentication.
     */
    @Override
    public void verifyAuthentication(String authenticationId, onVerifyAuthenticationListener listener) {
        // authenticationId is itself the target URL and is passed without any AppURLHelper prefix.
        api().verifyAuthentication(authenticationId, callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void validatePayment(EPSPaymentValidateRequest request, EPSPaymentInteractor.onEPSValidatePaymentListener listener) {
        // The listener type comes from EPSPaymentInteractor, so this page and the landing flow
        // share one validation callback shape.
        api().validatePayment(AppURLHelper.getAbsoluteURLFor("/eps/payment/validate"), request,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void saveCardDetails(EpsSaveCardRequest request, String sessionId, OnSaveCardDetailsFinishedListener listener) {
        // sessionId is passed to the api alongside the request body rather than inside it.
        api().saveEpsCardDetails(AppURLHelper.getAbsoluteURLFor("/eps/card/save"), request, sessionId,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void saveEpsCardToken(EpsSaveCardTokenRequest request, OnSaveCardTokenFinishedListener listener) {
        api().saveEpsCardToken(AppURLHelper.getAbsoluteURLFor("/eps/card/token"), request,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void paymentConfirm(OnPaymentConfirmFinishedListener listener) {
        api().paymentConfirm(AppURLHelper.getAbsoluteURLFor("/payment/confirm"),
                callback(listener::onSuccess, listener::onFailure));
    }
}
