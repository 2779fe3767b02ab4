/*
 * Builds each payment-hub endpoint URL with AppURLHelper and starts the matching call on the
 * shared API from ApiManager. Most methods wrap the presenter's listener with callback(), which
 * forwards only the response or the error. getPollingStatus passes its retrying callback straight
 * through and returns the Call. No state is kept between calls. Each result reaches the caller
 * only through the listener.
 */
package com.alviren.booking.ui.epspayment.landing.presenter;

import com.alviren.booking.api.AlviRenApiInterface;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.common.ApiCallbackRetry;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.eps.CurrencyConversionRequest;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.GetAllowedApmRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentInteractor;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the payment hub's api calls through {@link ApiManager}: the EPS session, system
 * configuration and payment currencies, fees and discounts, card authentication, payment,
 * validation and polling, saved cards, and the confirmation of the booking or check-in. Every
 * answer is handed unchanged to the listener the presenter passed in.
 */
public class EPSPaymentInteractorImpl implements EPSPaymentInteractor {

    /**
     * Lets a method reference such as listener::onSuccess stand for the success half of an
     * AlviRenCallback.
     */
    private interface OnSuccess<T> {
        void onSuccess(Response<T> response);
    }

    /**
     * The failure half, taking only the error.
     */
    private interface OnFailure {
        void onFailure(AlviRenError error);
    }

    /**
     * Adapts the pair into an AlviRenCallback and drops the Call argument, so listener types with
     * onSuccess(Response) and onFailure(AlviRenError) methods fit without their own adapter. A
     * null listener fails at the caller with a NullPointerException when its method reference is
     * built, before any request is made.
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
     * Looked up from the singleton on every call rather than held in a field.
     */
    private static AlviRenApiInterface api() {
        return ApiManager.getInstance().getAPI();
    }

    /**
     * The session is found by the session id, transaction key and system id of the payment URL.
     */
    @Override
    public void fetchPaymentSession(String orderId, String amount, String currency, onFetchPaymentSessionListener listener) {
        // With orderId "X1", amount "K9" and currency "S2" the URL is the EPS base plus
        // "/eps/session/X1?transactionKey=K9&systemId=S2"; the values are appended as they are.
        String url = AppURLHelper.getAbsoluteURLFor("/eps/session/" + orderId) + "?transactionKey=" + amount + "&systemId=" + currency;
        api().getEPSSession(url, callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void fetchFeeAndDisount(String apiKey, EPSFeeAndDiscountRequest request, onFetchFeeAndDiscountListener listener) {
        // The api key is the last path segment, not a header.
        String url = AppURLHelper.getAbsoluteURLFor("/eps/feeAndDiscount/" + apiKey);
        api().getFeeAndDiscount(url, request, callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void validatePayment(EPSPaymentValidateRequest request, onEPSValidatePaymentListener listener) {
        api().validatePayment(AppURLHelper.getAbsoluteURLFor("/eps/payment/validate"), request,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void doPayment(EPSPaymentRequest request, onEPSPaymentListener listener) {
        api().epsPayment(AppURLHelper.getAbsoluteURLFor("/eps/payment"), request,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void getPaymentCurrencies(String orderId, onFetchPaymentCurrenciesListener listener) {
        api().getPaymentCurrencies(AppURLHelper.getAbsoluteURLFor("/eps/paymentCurrencies/" + orderId),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void getConvertedAmounts(String orderId, CurrencyConversionRequest request, onGetConvertedAmountsListener listener) {
        // orderId goes to the API method as its own argument, beside the conversion request body.
        api().getConvertedAmounts(AppURLHelper.getAbsoluteURLFor("/eps/currency/convert"), orderId, request,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void fetchSystemConfiguration(String currency, onFetchSystemConfigurationListener listener) {
        // The system id is a query parameter inside the path handed to the URL helper.
        api().getEPSSystemConfiguration(AppURLHelper.getAbsoluteURLFor("/eps/systemConfiguration?systemId=" + currency),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void clearSession(String orderId, onClearSessionListener listener) {
        // The order to clear is passed as its own argument; the endpoint path is fixed.
        api().clearSession(AppURLHelper.getAbsoluteURLFor("/eps/session/clear"), orderId,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void callBoardingPassApi(getBoardingPassListener listener) {
        // Boarding passes and confirmation use the OLCI base URL, not the EPS one.
        api().getBoardingPasses(AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass"),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void callConfirmApi(OnConfirmFinishedListener listener) {
        // The path ends with a slash and has no identifier appended here.
        api().confirmApi(AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/confirm/"),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void callEPSMatrixURL(String orderId, onMatrixURLListener listener) {
        // The order id goes to the API as it is, with no URL built in this class.
        api().callEPSMatrixURL(orderId, callback(listener::onSuccess, listener::onFailure));
    }

    /**
     * The returned call lets the presenter cancel the poll. The hub hands over the payment's
     * status-poll link, which is polled as it is.
     */
    @Override
    public Call<PollingResponse> getPollingStatus(String pnr, ApiCallbackRetry<PollingResponse> listener) {
        // Not wrapped with callback(), because the API takes the retrying callback type directly.
        return api().getPollingStatus(pnr, listener);
    }

    @Override
    public void getAllowedApm(GetAllowedApmRequest request, onGetAllowedApmListener listener) {
        // Asks which alternative payment methods are allowed for the request.
        api().getAllowedApm(AppURLHelper.getAbsoluteURLFor("/eps/allowedApm"), request,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void initCardAuth(InitCardAuthRequest request, ApiCallback<InitCardAuthResponse> initCardAuthListener) {
        // ApiCallback's two methods fit the OnSuccess and OnFailure shapes, so the same adapter
        // serves it.
        api().initCardAuth(AppURLHelper.getAbsoluteURLFor("/eps/card/initAuth"), request,
                callback(initCardAuthListener::onSuccess, initCardAuthListener::onFailure));
    }

    /**
     * orderId is the redirect URL that the gateway sent the payer back to.
     */
    @Override
    public void validateRedirectUrl(String orderId, OnValidateRedirectUrlFinishedListener listener) {
        // The URL is used as given, with no base URL prefixed.
        api().validateRedirectUrl(orderId, callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void callLogout(ApiCallback<Void> callback) {
        // Logout, profile and saved cards use the member base URL from getAbsoluteOpenURLFor.
        api().logout(AppURLHelper.getAbsoluteOpenURLFor("/api/member/logout"), callback(callback::onSuccess, callback::onFailure));
    }

    @Override
    public void getIndiaNetBankingBankList(String currency, onGetIndiaNetBankingBankListListener listener) {
        // The bank list is filtered by currency through a query parameter.
        api().getInetBankList(AppURLHelper.getAbsoluteURLFor("/eps/inet/banks?currency=" + currency),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void paymentConfirm(Map<String, String> headers, OnPaymentConfirmFinishedListener listener) {
        // The caller's header map is sent with the confirmation as it is.
        api().paymentConfirm(AppURLHelper.getAbsoluteURLFor("/payment/confirm"), headers,
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void getProfile(ApiCallback<ProfileDetailsResponse> callback) {
        api().getProfile(AppURLHelper.getAbsoluteOpenURLFor("/api/member/customer"), callback(callback::onSuccess, callback::onFailure));
    }

    @Override
    public void getSavedCards(OnGetSavedCardsFinishedListener listener) {
        api().getSavedCards(AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details"),
                callback(listener::onSuccess, listener::onFailure));
    }

    @Override
    public void saveCardDetails(EpsSaveCardRequest request, String apiKey, OnSaveCardDetailsFinishedListener listener) {
        // Unlike fetchFeeAndDisount, the api key here is a separate argument instead of a path
        // segment.
        api().saveEpsCardDetails(AppURLHelper.getAbsoluteURLFor("/eps/card/save"), request, apiKey,
                callback(listener::onSuccess, listener::onFailure));
    }

    /**
     * orderId is the verification URL of the 3-D Secure authentication.
     */
    @Override
    public void verifyAuthentication(String orderId, ApiCallback<EPSVerifyAuthenticationResponse> callback) {
        // As with the redirect URL, the given verification URL is called without a base prefix.
        api().verifyAuthentication(orderId, callback(callback::onSuccess, callback::onFailure));
    }

    @Override
    public void saveEpsCardToken(EpsSaveCardTokenRequest request, OnSaveCardTokenFinishedListener listener) {
        // Stores a card token through the EPS card endpoint.
        api().saveEpsCardToken(AppURLHelper.getAbsoluteURLFor("/eps/card/token"), request,
                callback(listener::onSuccess, listener::onFailure));
    }
}
