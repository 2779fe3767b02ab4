/*
 * Declares what the EPS payment screen asks of its presenter. Void methods start backend work such
 * as sessions, fees, payment, polling, saved cards and logout. Synchronous helpers reshape payment
 * data: they filter, order and annotate payment-option String lists and EPSPaymentMethod lists
 * using an EPSSession or EPSSystemConfigurations, and read fee results from String-keyed maps. The
 * presenter also manages the lifetime of in-flight requests through onDestroy, the cancel methods
 * and clearAPIRequestMap, and holds a verify-authentication flag exposed through a getter and
 * setter pair.
 */
package com.alviren.booking.ui.epspayment.landing.presenter.interfaces;

import androidx.annotation.Nullable;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface EPSPaymentPresenter extends BasePresenter {
    boolean isLoaderFlow(FeeAndDiscountsFlow flow);

    void fetchPaymentSession(String orderId, String amount, String currency);

    /**
     * The flow argument records which part of the screen asked for fees. isLoaderFlow answers a
     * yes-or-no question about that same FeeAndDiscountsFlow value.
     */
    void fetchFeeAndDiscountInfo(String orderId, EPSFeeAndDiscountRequest request, FeeAndDiscountsFlow flow);

    void validatePayment(EPSPaymentValidateRequest request);

    void doPayment(EPSPaymentRequest request);

    void initilizePayment(String orderId, String amount, String currency);

    List<EPSPaymentMethod> updatePaymentMethodsWithFOPCurrencyConfig(List<EPSPaymentMethod> response, EPSSystemConfigurations systemConfigs);

    /**
     * This name is overloaded: this form maps one EPSPaymentMethod to one, and the next takes and
     * returns a list.
     */
    EPSPaymentMethod updatePaymentMethodsWithAdditionalConfigForNonMCC(EPSPaymentMethod paymentMethod, String paymentMethodName, EPSSession systemConfigs);

    List<EPSPaymentMethod> updatePaymentMethodsWithAdditionalConfigForNonMCC(List<EPSPaymentMethod> paymentMethods, String paymentMethodName, EPSSession systemConfigs);

    List<EPSPaymentMethod> updatePaymentMethodsWithAPMGatewayConfig(List<EPSPaymentMethod> paymentMethods, EPSSession systemConfigs);

    List<EPSPaymentMethod> updatePaymentMethodsWithAdditionalConfig(List<EPSPaymentMethod> paymentMethods, String paymentMethodName, EPSSession systemConfigs);

    EPSPaymentMethod updatePaymentMethodWithAdditionalConfigOfCurrency(EPSPaymentMethod paymentMethod, String paymentMethodName, EPSSession systemConfigs);

    EPSFeeAndDiscountRequest getFeeAndDiscountRequest(String orderId, String orderAmount, String orderCurrency, String cardType, String apiKey);

    EPSFeeAndDiscountRequest getFeeAndDiscountRequestCard(EPSSession epsSession, String orderId, String orderAmount, String orderCurrency, String cardType, String apiKey);

    EPSFeeAndDiscountResponse getResponseFromMap(Map<String, EPSFeeAndDiscountResponse> map, String key);

    /**
     * Returns a boxed Double, so the type allows null; unboxing the result into a double without a
     * check throws NullPointerException if null comes back.
     */
    Double getPaymentAmountFromMap(Map<String, EPSFeeAndDiscountResponse> map, String key);

    Double getEquivalentPaymentAmountFromMap(Map<String, EPSFeeAndDiscountResponse> map, String key);

    boolean isPaymentOptionAvailable(String name);

    String getCreditCardTypeFromGetUrl();

    List<String> addAPMListToPaymentOptions(List<String> paymentOptions, EPSSession responseFromMap, String[] supportedFOPs);

    List<String> addFOPBasedOnCurrency(List<String> paymentOptions, EPSSystemConfigurations systemConfig, String currency, String[] supportedFops);

    List<String> filterOptionsBasedOnSupportedFOPList(List<String> paymentOptions, @Nullable List<String> supportedPaymentOptions);

    void callLogout(APIFlowType type);

    List<EPSPaymentMethod> updatePaymentTypeName(List<EPSPaymentMethod> others, String other);

    String getPaxLastName(List<OlciPaxList> paxList);

    /**
     * Overloaded with a form below that takes an EPSPaymentMethod instead of a String option name;
     * both check against the same List<String> of allowed APMs.
     */
    boolean isPresentInAllowedApmList(String paymentOption, List<String> allowedApm);

    boolean isPresentInPaymentMethods(String otherFop, List<String> allowedApm);

    void callConfirmApi();

    String getPssPrimaryPaxEmail(SelectExtrasResponse response);

    PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response);

    void callMatrixURL(String orderId);

    /**
     * Unlike the interactor's version, this starts polling without handing back a Call; stopping
     * it goes through cancelPollingAPI.
     */
    void getPollingStatus(String orderId);

    /**
     * The delay is an int count of milliseconds.
     */
    int getPaymentAuthDelayInMilliSeconds();

    void getInetBankList(String currency);


    void getBoardingPasses();

    void getProfile();

    List<EPSPaymentMethod> orderPaymentMethodsOn(List<EPSPaymentMethod> paymentMethodsList, String[] paymentMethods);

    String getPrimaryPaxName(OlciCheckinResponse body);

    void pssPaymentConfirmApi(Map<String, String> headers);

    boolean isViewingCurrencyPresentInSupportedPaymentCurrencies(EPSSession systemConfigs, GetPaymentCurrenciesResponse currenciesResponse);

    String getInterlineOrCodeShareFlightNumber(Flight flight);

    /**
     * A separate entry point from clearSession(orderId) below; both take only the order id.
     */
    void clearSessionToRevokePartialPaymentForCurrencyChange(String orderId);

    void getSavedCards();
    void updatePaymentOptions();
    void onDestroy();

    String getRemainingTime(String expiryTime);

    void callQuestionnaire();

    boolean isPresentInAllowedApmList(EPSPaymentMethod paymentOption, List<String> allowedApm);

    void updatePaymentMethodsFromAllowedApm(List<EPSPaymentMethod> paymentOptions, List<String> allowedApm);

    /**
     * Turns String option lists, such as those from addAPMListToPaymentOptions,
     * addFOPBasedOnCurrency or filterOptionsBasedOnSupportedFOPList, into EPSPaymentMethod
     * objects.
     */
    List<EPSPaymentMethod> createPaymentMethodsFrom(List<String> paymentOptions);

    void saveCarDetails(String orderId, EpsSaveCardRequest request);
    void saveEpsCardToken(EpsSaveCardTokenRequest request);
    void clearSession(String orderId);

    String [] getSupportedCardTypes(String[] allowedCardTypes, String[] supportedForEPS);
    boolean isCurrencySupportedFor(String currency, EPSPaymentMethod paymentMethod);

    /**
     * Looks up by payment option in a map of Integer values yet returns a String, so the value is
     * converted on the way out.
     */
    String getReferenceIdFromMap(HashMap<String, Integer> referenceNumbers, String paymentOption);
    void initCardAuth(InitCardAuthRequest request);
    /**
     * Returns a String array of the same type that orderPaymentMethodsOn takes as its second
     * argument.
     */
    String[] getPaymentMethods(EPSSystemConfigurations systemConfig);
    void validateRedirectUrl(String orderId);
    /**
     * Go by the types, not the names: the List<Flight> is the parameter named availabilityRequest,
     * and the AvailabilityRequest is the one named lowestFareListRequest.
     */
    FareListRequest prepareFareListRequest(boolean mCurrentPassengerRequest, List<Flight> availabilityRequest, AvailabilityRequest lowestFareListRequest, List<PricingKeyInfo> pricingKeyInfo, List<PassengerList> passengers);

    String formattedMonthInfo(String month);
    /**
     * A request is addressed here by a String name, not by its Call object.
     */
    void cancelAPIRequest(String requestName);

   void  cancelPollingAPI();

     void clearAPIRequestMap();

    void verifyAuthentication(String orderId);

    boolean isVerifyAuthAPICalled();

    /**
     * The parameter is named paymentProcessOngoing, but this is the setter paired with
     * isVerifyAuthAPICalled.
     */
    void setVerifyAuthAPICalled(boolean paymentProcessOngoing);
}
