/*
 * Declares the asynchronous backend calls of the EPS payment flow: payment session, fees and
 * discounts, currency lists and conversion, validation and payment, card authentication, saved
 * cards and tokens, net-banking banks, status polling, logout, and check-in follow-ups typed as
 * boarding passes and check-in confirmation. Each call starts a request and delivers its outcome
 * later through the listener or callback passed in, not as a return value. Most calls use a nested
 * listener interface, while a few use the shared ApiCallback or ApiCallbackRetry types. Only
 * getPollingStatus also returns its Retrofit Call.
 */
package com.alviren.booking.ui.epspayment.landing.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.common.ApiCallbackRetry;
import com.alviren.booking.api.manage.interfaces.BaseInteractor;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.requests.eps.CurrencyConversionRequest;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.GetAllowedApmRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.CurrencyConversionResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.GetAllowedApmResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Network boundary for the EPS payment screen. Most calls report through their own two-method
 * listener: onSuccess receives the whole Retrofit Response, so status and headers arrive as well
 * as the body, and onFailure receives a AlviRenError.
 */
public interface EPSPaymentInteractor extends BaseInteractor {

    /**
     * The EPSSession delivered here is the type that the presenter's updatePaymentMethodsWith…
     * methods, getFeeAndDiscountRequestCard and
     * isViewingCurrencyPresentInSupportedPaymentCurrencies take as their session or config input.
     */
    interface onFetchPaymentSessionListener {
        void onSuccess(Response<EPSSession> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Amount and currency go in as plain Strings, so this signature does no numeric or
     * currency-code checking; callers must pass values already formatted the way the backend
     * expects.
     */
    void fetchPaymentSession(String orderId, String amount, String currency, onFetchPaymentSessionListener listener);

    interface onFetchFeeAndDiscountListener {
        void onSuccess(Response<EPSFeeAndDiscountResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The apiKey travels beside the request rather than inside it, as it also does for
     * saveCardDetails, so building an EPSFeeAndDiscountRequest alone is not enough to make this
     * call.
     */
    void fetchFeeAndDisount(String apiKey, EPSFeeAndDiscountRequest request, onFetchFeeAndDiscountListener listener);

    interface onEPSValidatePaymentListener {
        void onSuccess(Response<EPSValidatePaymentResponse> response);

        void onFailure(AlviRenError error);
    }

    void validatePayment(EPSPaymentValidateRequest request, onEPSValidatePaymentListener listener);

    interface onEPSPaymentListener {
        void onSuccess(Response<EPSPaymentResponse> response);

        void onFailure(AlviRenError error);
    }

    void doPayment(EPSPaymentRequest request, onEPSPaymentListener listener);

    interface onFetchPaymentCurrenciesListener {
        void onSuccess(Response<GetPaymentCurrenciesResponse> response);

        void onFailure(AlviRenError error);
    }

    void getPaymentCurrencies(String orderId, onFetchPaymentCurrenciesListener listener);

    interface onGetConvertedAmountsListener {
        void onSuccess(Response<CurrencyConversionResponse> response);

        void onFailure(AlviRenError error);
    }

    void getConvertedAmounts(String orderId, CurrencyConversionRequest request, onGetConvertedAmountsListener listener);

    interface onFetchSystemConfigurationListener {
        void onSuccess(Response<EPSSystemConfigurations> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Configuration is requested per currency. EPSSystemConfigurations is the input that the
     * presenter's updatePaymentMethodsWithFOPCurrencyConfig, addFOPBasedOnCurrency and
     * getPaymentMethods read.
     */
    void fetchSystemConfiguration(String currency, onFetchSystemConfigurationListener listener);


    interface onClearSessionListener {
        void onSuccess(Response<EpsClearSessionResponse> response);

        void onFailure(AlviRenError error);
    }

    void clearSession(String orderId, onClearSessionListener listener);

    interface getBoardingPassListener {
        void onSuccess(Response<CheckinBoardingPass> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Takes no booking or passenger identifier, and neither does callConfirmApi, so whatever
     * selects the booking must come from the implementing class rather than from the caller.
     */
    void callBoardingPassApi(getBoardingPassListener listener);

    interface OnConfirmFinishedListener {
        void onSuccess(Response<OlciCheckinResponse> response);

        void onFailure(AlviRenError error);
    }

    void callConfirmApi(OnConfirmFinishedListener listener);

    interface onMatrixURLListener {
        /**
         * The body is typed only as Object, so a listener that needs fields from it has to inspect
         * or cast it itself.
         */
        void onSuccess(Response<Object> response);

        void onFailure(AlviRenError error);
    }

    void callEPSMatrixURL(String orderId, onMatrixURLListener listener);

    /**
     * Unlike the void methods, this one returns the Retrofit Call. That gives the caller a handle
     * it can cancel or check after the request has started. Results go to an ApiCallbackRetry
     * rather than a plain listener.
     */
    Call<PollingResponse> getPollingStatus(String pnr, ApiCallbackRetry<PollingResponse> listener);

    interface onGetAllowedApmListener {
        void onSuccess(Response<GetAllowedApmResponse> response);

        void onFailure(AlviRenError error);
    }

    void getAllowedApm(GetAllowedApmRequest request, onGetAllowedApmListener listener);

    /**
     * Uses the shared ApiCallback type instead of a nested listener, as callLogout, getProfile and
     * verifyAuthentication also do. Code adapting results must handle both callback styles.
     */
    void initCardAuth(InitCardAuthRequest request, ApiCallback<InitCardAuthResponse> initCardAuthListener);

    interface OnValidateRedirectUrlFinishedListener {
        /**
         * Only BaseResponse fields are typed here, and OnSaveCardTokenFinishedListener receives
         * the same type, so neither call gives the listener an endpoint-specific body.
         */
        void onSuccess(Response<BaseResponse> response);

        void onFailure(AlviRenError error);
    }

    void validateRedirectUrl(String orderId, OnValidateRedirectUrlFinishedListener listener);

    void callLogout(ApiCallback<Void> callback);

    /**
     * The listener type is declared just below this method. Java allows member types to be
     * referenced before their declaration, so moving either one does not matter.
     */
    void getIndiaNetBankingBankList(String currency, onGetIndiaNetBankingBankListListener listener);

    interface onGetIndiaNetBankingBankListListener {
        void onSuccess(Response<InetBankListResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnPaymentConfirmFinishedListener {
        void onSuccess(Response<PaymentConfirmationResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * The caller supplies the request headers as a String map, so any header the confirmation
     * needs must be put into this map before the call.
     */
    void paymentConfirm(Map<String,String> headers, OnPaymentConfirmFinishedListener listener);

    interface OnGetSavedCardsFinishedListener {
        void onSuccess(Response<SavedCardsResponse> response);

        void onFailure(AlviRenError error);
    }

    void getProfile(ApiCallback<ProfileDetailsResponse> callback);
    void getSavedCards(OnGetSavedCardsFinishedListener listener);
    interface OnSaveCardDetailsFinishedListener {
        void onSuccess(Response<EpsSaveCardDetailsResponse> response);

        void onFailure(AlviRenError error);
    }
    void saveCardDetails(EpsSaveCardRequest request, String apiKey, OnSaveCardDetailsFinishedListener listener);

    interface OnSaveCardTokenFinishedListener {
        void onSuccess(Response<BaseResponse> response);

        void onFailure(AlviRenError error);
    }
    void verifyAuthentication(String orderId, ApiCallback<EPSVerifyAuthenticationResponse> callback);
    void saveEpsCardToken(EpsSaveCardTokenRequest request, OnSaveCardTokenFinishedListener listener);

}
