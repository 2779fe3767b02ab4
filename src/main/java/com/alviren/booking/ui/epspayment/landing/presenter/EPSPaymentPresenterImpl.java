/*
 * Presenter for a payment screen: it sits between a view, which it shows progress on and reports
 * results to, and an interactor that makes the network calls. Public request methods check the
 * view, show progress and hand the interactor a freshly built anonymous listener; that listener
 * forwards the body or the error back to the view. Other methods are pure helpers that filter,
 * order and enrich payment-method lists from the session and the system configuration. Shared
 * state is the view (nulled by onDestroy, so late callbacks check it and do nothing), a map of
 * cancellable in-flight calls used for polling, and a synchronized verify-auth flag.
 */
package com.alviren.booking.ui.epspayment.landing.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.common.ApiCallbackRetry;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.OlciContactInfo;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.DeparturePeriod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FlightSegment;
import com.alviren.booking.api.models.farerules.FlightSegments;
import com.alviren.booking.api.models.farerules.Passenger;
import com.alviren.booking.api.models.farerules.Passengers;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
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
import com.alviren.booking.api.responses.eps.FopAdditionalConfig;
import com.alviren.booking.api.responses.eps.FopCurrencyDisplayConfig;
import com.alviren.booking.api.responses.eps.GatewayConfig;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.helper.SecurityHelper;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentInteractor;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.olci.base.presenter.OLCIQuestionnairePresenterImpl;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicateFOPCurrency;
import com.alviren.booking.utils.collection.PredicateFOPPaymentType;
import com.alviren.booking.utils.collection.PredicateSupportedFOPs;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import okio.Buffer;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONObject;


import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementation of the Presenter interface methods for Payment.
 */

public class EPSPaymentPresenterImpl implements EPSPaymentPresenter {
  /**
   * Default authorisation delay in seconds, used by getPaymentAuthDelayInMilliSeconds whenever the
   * cached server configuration gives no positive value; 3 becomes 3000 ms.
   */
  private static int PAYMENT_AUTH_DELAY_IN_SECONDS = 3;
  /**
   * Built in the constructor and never reassigned, so every network call made by this presenter
   * goes through the same interactor instance.
   */
  private final EPSPaymentInteractor paymentInteractor;
  /**
   * In-flight calls keyed by name so they can be cancelled later; only the polling call is stored
   * here. The map is created lazily by getAPIRequestMap, and onDestroy clears it and sets it to
   * null.
   */
  private Map<String, Call> requestMap;
  /**
   * Set to null by onDestroy; callbacks that touch the view test it first, so responses arriving
   * after the screen is gone are dropped.
   */
  private EPSPaymentView view;
  /**
   * Flag read and written only through the synchronized accessors below; it starts false and this
   * class does not change it on its own.
   */
  private boolean isVerifyAuthAPICalled;

  /**
   * Each presenter creates its own interactor, so two presenters never share listeners or calls.
   */
  public EPSPaymentPresenterImpl(EPSPaymentView view) {
    this.view = view;
    paymentInteractor = new EPSPaymentInteractorImpl();
    this.isVerifyAuthAPICalled = false;
  }

  /**
   * Listener for the confirm call. On success the security token header is stored before the view
   * check, so it is kept even when the view has already been destroyed.
   */
  private EPSPaymentInteractor.OnConfirmFinishedListener confirmCheckinCallListener() {
    return new EPSPaymentInteractor.OnConfirmFinishedListener() {
      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        // Error text is chosen in order: the first entry's cmskey from the detail list (second
        // argument true), else the message, else errMessage (second argument false).
        if (AlviRenError.getErrorDetails().getErrorDet() != null) {
          view.showError(AlviRenError.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
        } else if (AlviRenError.getErrorDetails().getMessage() != null) {
          view.showError(AlviRenError.getErrorDetails().getMessage(), false);
        } else {
          view.showError(AlviRenError.getErrorDetails().getErrMessage(), false);
        }
      }

      @Override
      public void onSuccess(Response<OlciCheckinResponse> response) {
        String securityToken = response.headers().get("securityToken");
        AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
        if (view == null) {
          return;
        }
        view.showRetrieveSuccess(response.body());
      }
    };
  }

  /**
   * Synchronized on the presenter, the same lock used by removeAPIRequest and by the cancel block,
   * so the map is not changed by two threads at once. Storing under an existing key replaces the
   * earlier call without cancelling it.
   */
  private synchronized void addAPIRequest(String key, Call requestCall) {
    getAPIRequestMap().put(key, requestCall);
  }

  /**
   * Lazily creates the map. Because onDestroy sets the field to null, a later add or remove
   * recreates an empty map instead of failing.
   */
  private Map<String, Call> getAPIRequestMap() {
    if (requestMap == null) {
      requestMap = new HashMap<>();
    }
    return requestMap;
  }

  /**
   * Only onDestroy calls this, passing null so the map is dropped entirely.
   */
  private void setAPIRequestMap(Map<String, Call> hashMap) {
    this.requestMap = hashMap;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> addAPMListToPaymentOptions(final List<String> paymentOptions,
                                                 final EPSSession session, final String[] supportedCardTypes) {
    // Appends APMs allowed by the session that are not already listed and are present in
    // supportedCardTypes, mutating and returning the same list. A null or empty input list is
    // returned as is, with nothing added. Example: options [X], allowed [Y, X, Z], supported [X,
    // Y] gives [X, Y].
    if (!CollectionUtil.isNullOrEmpty(paymentOptions)) {
      final List<String> allowedApm = getAllowedApmList(session);
      if (!CollectionUtil.isNullOrEmpty(allowedApm)) {
        for (String apm : allowedApm) {
          if (apm != null && !paymentOptions.contains(apm) && ArrayUtils.contains(supportedCardTypes, apm)) {
            paymentOptions.add(apm);
          }
        }
      }
    }
    return paymentOptions;
  }

  @Override
  public List<String> addFOPBasedOnCurrency(final List<String> paymentOptions, final EPSSystemConfigurations configurations,
                                            final String currency, final String supportedFops[]) {
    // For each display config naming a payment method, that method is added when the currency
    // passes the inclusion list (contains "ALL" or the code) and is not excluded, is not already
    // listed and appears in supportedFops. Example: allowed [ALL], excluded [INR] adds the method
    // for USD but not for INR.
    if (configurations != null && !CollectionUtil.isNullOrEmpty(configurations.getFopCurrencyDisplayConfigs())
        && !StringUtils.isNullOrEmptyWhileTrim(currency) && !CollectionUtil.isNullOrEmpty(paymentOptions)) {
      for (FopCurrencyDisplayConfig config : configurations.getFopCurrencyDisplayConfigs()) {
        if (config != null && !StringUtils.isNullOrEmptyWhileTrim(config.getPaymentMethod())) {
          if (isInclusionCriteriaPositive(config.getAllowedCurrencies(), currency)
              && isExclusionCriteriaNegative(config.getExcludedCurrencies(), currency)
              && !paymentOptions.contains(config.getPaymentMethod())
              && ArrayUtils.contains(supportedFops, config.getPaymentMethod())) {
            paymentOptions.add(config.getPaymentMethod());
          }
        }
      }
    }

    return paymentOptions;
  }

  @Override
  public void callConfirmApi() {
    // No progress is shown for this call; results arrive through the listener built above.
    paymentInteractor.callConfirmApi(confirmCheckinCallListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void callLogout(APIFlowType apiFlowType) {
    // The progress spinner is shown unless the flow is NO_PROGRESS, and the same flow type is
    // passed to the callback so it hides the spinner only in the cases where it was shown.
    if (isNull(paymentInteractor)) {
      return;
    }
    if (APIFlowType.NO_PROGRESS != apiFlowType) {
      view.showProgress();
    }
    paymentInteractor.callLogout(getLogoutCallback(apiFlowType));
  }


  @Override
  public void callMatrixURL(String url) {
    // Entities are stripped before the call; the listener for this call only logs, so the view is
    // not told the outcome.
    final String decodeurl = decode(url);
    paymentInteractor.callEPSMatrixURL(decodeurl, getMatrixURLFinishedListener());
  }

  @Override
  public void callQuestionnaire() {
    // Adapter view handed to a throwaway questionnaire presenter. Its progress methods do nothing,
    // so the questionnaire flow cannot show or hide this screen's spinner; only success and
    // failure are forwarded to the real view.
    OLCIQuestionnaireView questionnaireView = new OLCIQuestionnaireView() {
      @Override
      public void showProgress() {

      }

      @Override
      public void hideProgress() {

      }

      @Override
      public void onQuestionnaireSuccess(OlciQuestionaireResponse questionaireResponse) {
        if (view == null) {
          return;
        }
        view.onQuestionnaireSuccess(questionaireResponse);
      }

      @Override
      public void onQuestionnaireFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onQuestionnaireError(AlviRenError);
      }
    };
    // The questionnaire presenter is created per call and not kept, so nothing here can cancel or
    // reuse it.
    final OLCIQuestionnairePresenterImpl questionnaireImpl = new OLCIQuestionnairePresenterImpl(questionnaireView);
    questionnaireImpl.callQuestionnaire();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelAPIRequest(String requestKey) {
    // Cheap exits happen outside the lock: no key, no map or no entry. A request that is already
    // cancelled returns before removal and so stays in the map.
    if (requestKey == null || requestMap == null || !requestMap.containsKey(requestKey)) {
      return;
    }
    Call request = requestMap.get(requestKey);
    synchronized (this) {
      try {
        if (request == null || request.isCanceled()) {
          return;
        }
        // Cancelling and removing happen together under the lock so cancelPollingAPI and the
        // polling callback's removal cannot interleave; exceptions from cancel are only logged.
        request.cancel();
        removeAPIRequest(requestKey);
      } catch (Exception e) {
        Logger.d("cancelAPIRequest() " + e.getMessage());
      }
    }
  }

  @Override
  public void cancelPollingAPI() {
    // Uses the same fixed key that getPollingStatus stores the call under.
    cancelAPIRequest(getPollingStatusKey());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clearAPIRequestMap() {
    // Drops the stored references without cancelling the calls, so those requests still complete
    // and reach their listeners.
    if (requestMap != null) {
      requestMap.clear();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clearSession(final String sessionId) {
    // Only the failure path of this listener hides progress; a success is passed to the view to
    // handle.
    if (view == null) {
      return;
    }
    view.showProgress();
    paymentInteractor.clearSession(sessionId, getClearSessionFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clearSessionToRevokePartialPaymentForCurrencyChange(String sessionId) {
    // Same request as clearSession, but the results go to the currency-change callbacks on the
    // view.
    if (view == null) {
      return;
    }
    view.showProgress();
    paymentInteractor.clearSession(sessionId, getClearSessionForCurrencyChangeFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<EPSPaymentMethod> createPaymentMethodsFrom(final List<String> paymentMethods) {
    // Wraps each non-null code in order; a null or empty input gives a new empty list, so the
    // result is never null.
    final List<EPSPaymentMethod> epsPaymentMethods = new ArrayList<>();
    if (!CollectionUtil.isNullOrEmpty(paymentMethods)) {
      for (final String method : paymentMethods) {
        if (method != null) {
          epsPaymentMethods.add(new EPSPaymentMethod(method));
        }
      }
    }
    return epsPaymentMethods;
  }

  public String decode(String url) {
    try {
      // Removes every "amp;", so "a=1&amp;b=2" becomes "a=1&b=2". A null url is returned as null.
      url = url.replaceAll("amp;", "");
    } catch (Exception e) {
    }
    return url;
  }

  @Override
  public void doPayment(EPSPaymentRequest paymentRequest) {
    // Shows both the spinner and the progress message; the failure listener hides both, while
    // success leaves that to the view.
    if (view == null) {
      return;
    }
    view.showProgress();
    view.showProgressBarMessage();
    paymentInteractor.doPayment(paymentRequest, getPaymentFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fetchFeeAndDiscountInfo(String sessionId, EPSFeeAndDiscountRequest epsFeeAndDiscountRequest, FeeAndDiscountsFlow flow) {
    // A missing view or request drops the call silently. Progress is shown only for flows that
    // isLoaderFlow accepts, which matches the listeners that hide it.
    if (this.view == null || epsFeeAndDiscountRequest == null) {
      return;
    }

    if (isLoaderFlow(flow)) {
      view.showProgress();
    }

    // The reference id is trimmed once here and captured by the chosen listener so errors can be
    // reported against it; " 12 " becomes "12".
    String referenceId = epsFeeAndDiscountRequest.getRefId() == null ? null : epsFeeAndDiscountRequest.getRefId().trim();
    paymentInteractor.fetchFeeAndDisount(sessionId, epsFeeAndDiscountRequest, getFeesListenerBasedOnFlow(flow, referenceId));

  }

  @Override
  public void fetchPaymentSession(final String bookingRecordLocator, final String lastName, final String currencyCode) {
    // Used after a failed payment: unlike the initial session fetch, results go to
    // onGetSessionDetailsSuccess, with null on failure.
    if (view == null) {
      return;
    }
    view.showProgress();
    paymentInteractor.fetchPaymentSession(bookingRecordLocator, lastName, currencyCode, getPaymentSessionFinishedListenerAfterPaymentFailure());
  }

  @Override
  public List<String> filterOptionsBasedOnSupportedFOPList(List<String> paymentOptions,
                                                           @Nullable List<String> supportedFOPs) {
    // If either list is null or empty, the original list is returned unfiltered rather than
    // emptied; otherwise a new list filtered by PredicateSupportedFOPs is returned.
    if (!CollectionUtil.isNullOrEmpty(paymentOptions)
        && !CollectionUtil.isNullOrEmpty(supportedFOPs)) {
      return CollectionUtil.filter(paymentOptions, new PredicateSupportedFOPs(supportedFOPs));
    }
    return paymentOptions;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String formattedMonthInfo(String value) {
    // Pads a one-character month to two: "7" gives "07", "12" is unchanged and "" gives "0". A
    // null value throws NullPointerException.
    if (value.length() < 2) {
      value = String.format("%s%s", "0", value);
    }
    return value;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void getBoardingPasses() {
    paymentInteractor.callBoardingPassApi(getBoardingPassListener());
  }

  @Override
  public String getCreditCardTypeFromGetUrl() {
    // Reads the cached JSON stored under "app_url_resource_version". It returns "" when that
    // string is empty, the "supportedCardTypes" field when present, and null when parsing fails,
    // the field is missing or the stored value is null, since each of these throws into the catch.
    String creditCardType = "";
    try {
      String getURLResponse = AlviRenPreferenceManager.getInstance().getAppStringData(
          "app_url_resource_version");
      if (getURLResponse.equalsIgnoreCase("")) {
        return creditCardType;
      }
      JSONObject ServerURLResponse = new JSONObject(getURLResponse);
      creditCardType = ServerURLResponse.getString("supportedCardTypes");
      return creditCardType;
    } catch (final Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public Double getEquivalentPaymentAmountFromMap(final Map<String, EPSFeeAndDiscountResponse> map, final String paymentOption) {
    // Linear scan for an exact key match. It returns paymentDue as a double, 0.0 when the due
    // amount is null, and null when the option is absent.
    Set<String> keySet = map.keySet();
    for (String key : keySet) {
      if (paymentOption.equals(key)) {
        EPSFeeAndDiscountResponse feeAndDiscountResponse = map.get(key);
        return feeAndDiscountResponse.getPaymentDue() != null ? feeAndDiscountResponse.getPaymentDue().doubleValue() : 0D;
      }
    }
    return null;
  }

  @Override
  public EPSFeeAndDiscountRequest getFeeAndDiscountRequest(final String bookingRecordLocator,
                                                           final String name,
                                                           final String currency, final String viewingCurrency,
                                                           final String isMccRequired) {
    // The MCC flag is sent as null when the viewing currency equals "QIWI" ignoring case;
    // otherwise it is passed through unchanged.
    return new EPSFeeAndDiscountRequest(bookingRecordLocator, name, currency, viewingCurrency,
        "QIWI".equalsIgnoreCase(viewingCurrency) ? null : isMccRequired);
  }

  @Override
  public EPSFeeAndDiscountRequest getFeeAndDiscountRequestCard(final EPSSession epsSession,
                                                               final String sessionId,
                                                               final String cardNumber,
                                                               final String currency, final String viewingCurrency,
                                                               final String isMccRequired) {
    // The request is built from the session id, and the helper then adds the card number using the
    // session; the helper's return value is what callers receive.
    final EPSFeeAndDiscountRequest request = new EPSFeeAndDiscountRequest(sessionId, currency,
        viewingCurrency, isMccRequired);
    return SecurityHelper.addCardDetails(epsSession, request, cardNumber);
  }

  @Override
  public void getInetBankList(String currency) {
    paymentInteractor.getIndiaNetBankingBankList(currency, getInetBankListFinishedListener());
  }

  @Override
  public String getInterlineOrCodeShareFlightNumber(Flight flight) {

    // Legs go into the set returned by LegUtils.getSet() to drop duplicates by that set's rules,
    // then each is written as carrier plus flight number, joined by " / ". A leg is skipped when
    // its number already occurs as text in the result. Example: (XX,101),(YY,202),(XX,101) gives
    // "XX101 / YY202", in the set's iteration order.
    StringBuilder interLineOrCodeShareFlightNumber = new StringBuilder();
      Set<Leg> legs = LegUtils.getSet();
      legs.addAll(flight.getLegs());
      List<Leg> duplicateRemovedLegs = new ArrayList<>(legs);
    for (Leg leg : duplicateRemovedLegs) {
      if (!interLineOrCodeShareFlightNumber.toString().contains(leg.getMarketingFlightNum())) {
        if (interLineOrCodeShareFlightNumber.toString().isEmpty())
          interLineOrCodeShareFlightNumber.append(leg.getMarketingCarrier());
        else interLineOrCodeShareFlightNumber.append(" / " + leg.getMarketingCarrier());
        interLineOrCodeShareFlightNumber.append(leg.getMarketingFlightNum());
      }
    }
    return interLineOrCodeShareFlightNumber.toString();

  }

  @Override
  public String getPaxLastName(List<OlciPaxList> paxList) {
    // Scans every passenger, so when several are marked primary the last one's surname wins; with
    // none it returns "".
    String paxLastName = "";

    for (int i = 0; i < paxList.size(); i++) {
      if (paxList.get(i).getIsPrimaryPassenger()) {
        paxLastName = paxList.get(i).getLastName();
      }
    }
    return paxLastName;

  }

  @Override
  public Double getPaymentAmountFromMap(Map<String, EPSFeeAndDiscountResponse> map, String paymentOption) {
    // Returns the converted amount only when the view exists, MCC is enabled and the converted due
    // is positive; otherwise it returns paymentDue, which may be null. Example: converted 120.5
    // and due 100 with MCC gives 120.5; converted 0 gives 100. An absent option gives null.
    Set<String> keySet = map.keySet();
    for (String key : keySet) {
      if (paymentOption.equals(key)) {

        EPSFeeAndDiscountResponse feeAndDiscountResponse = map.get(key);

        return view != null && view.getSystemConfiguration().isMccEnabled()
            && feeAndDiscountResponse.getConvertedPaymentDue() != null
            && feeAndDiscountResponse.getConvertedPaymentDue() > 0 ? feeAndDiscountResponse.getConvertedPaymentDue() : feeAndDiscountResponse.getPaymentDue();
      }
    }
    return null;
  }

  @Override
  public int getPaymentAuthDelayInMilliSeconds() {
    // Delay is read in seconds from "paymentInitiateAuthDelay" in the cached JSON. A positive
    // value is truncated to an int, so 4.7 becomes 4000 ms; a missing, zero, negative or
    // unparsable value, or an empty cache, gives 3000 ms.
    int waitingTime = PAYMENT_AUTH_DELAY_IN_SECONDS;
    try {
      String getURLResponse = AlviRenPreferenceManager.getInstance().getAppStringData(
          "app_url_resource_version");
      if (StringUtils.isNullOrEmpty(getURLResponse)) {
        return waitingTime*1000;
      }
      JSONObject serverURLResponse = new JSONObject(getURLResponse);

      double waitingTimeLimit = 0;
      if (serverURLResponse.has("paymentInitiateAuthDelay")) {
        waitingTimeLimit = serverURLResponse.getDouble(
            "paymentInitiateAuthDelay");
      }
      if (waitingTimeLimit > 0) {
        waitingTime = (int) waitingTimeLimit;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return waitingTime * 1000;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getPaymentMethods(final EPSSystemConfigurations systemConfiguration) {
    // The CSV is trimmed only at its ends, so "A, B" splits into "A" and " B" with the space kept.
    // A missing configuration or method string gives null rather than an empty array.
    final String paymentMethodsCSV = getPaymentMethodsCSV(systemConfiguration);
    return paymentMethodsCSV == null ? null : paymentMethodsCSV.split(",");
  }

  @Override
  public void getPollingStatus(String sessionId) {
    if (isNull(paymentInteractor)) {
      return;
    }
    // The returned call is stored under the polling key so cancelPollingAPI can cancel it; the
    // callback removes it on its failure path, which also covers invalid responses.
    final Call request = paymentInteractor.getPollingStatus(sessionId, getPollingStatusCallback());
    addAPIRequest(getPollingStatusKey(), request);
  }

  @Override
  public String getPrimaryPaxName(OlciCheckinResponse response) {
    List<OlciContactInfo> contactInfo;
    // Despite the method name, this returns the contact field of the last "Email" contact found
    // among primary passengers, or null if there is none. Matching is exact and case-sensitive.
    String emailaddress = null;
    for (int i = 0; i < response.getPaxList().size(); i++) {

      OlciPaxList pax = response.getPaxList().get(i);
      if (pax.getPrimaryPassenger()) {
        contactInfo = pax.getContactInfo();

        for (int j = 0; j < contactInfo.size(); j++) {
          OlciContactInfo infotype = contactInfo.get(j);
          if (infotype.getContactType().equals("Email")) {
            emailaddress = infotype.getContactField();
          }

        }

      }

    }
    return emailaddress;

  }

  @Override
  public void getProfile() {
    if (isNull(paymentInteractor)) {
      return;
    }
    paymentInteractor.getProfile(getProfileDetailsCallback());
  }

  @Override
  public String getPssPrimaryPaxEmail(SelectExtrasResponse response) {
    // Returns the email of the first non-null primary passenger; a null response, a null or empty
    // list, or no primary passenger gives null.
    if (response != null && response.getPassengerList() != null
        && response.getPassengerList().size() > 0) {
      for (int i = 0; i < response.getPassengerList().size(); i++) {
        PassengerList passenger = response.getPassengerList().get(i);
        if (passenger != null && passenger.isPrimaryPassenger()) {
          return passenger.getEmailAddress();
        }
      }
    }
    return null;
  }

  @Override
  public String getReferenceIdFromMap(final HashMap<String, Integer> referenceIdMap, final String paymentOption) {

    // A null map or a missing option yields "0". Otherwise the stored Integer for the option is unboxed.
    return Integer.toString(referenceIdMap != null && referenceIdMap.get(paymentOption) != null
        ? referenceIdMap.get(paymentOption) : 0);
  }

  @Override
  public String getRemainingTime(String remTime) {
    String remainingHours;
    try {
      String[] remainingTime = remTime.split("\\:");
      remainingHours = String.format("%s%s %s%s", remainingTime[0], ViewUtils.getResourceValue("Aavilability_h"), remainingTime[1], ViewUtils.getResourceValue("Aavilability_min"));
    } catch (Exception e) {
      remainingHours = String.format("%s%s %s%s", 0, ViewUtils.getResourceValue("Aavilability_h"), 0, ViewUtils.getResourceValue("Aavilability_min"));
    }
    return remainingHours;
  }

  @Override
  public EPSFeeAndDiscountResponse getResponseFromMap(final Map<String, EPSFeeAndDiscountResponse> feeDiscountInfoMap,
                                                      final String referenceId) {
    // Exact key match by scanning; it returns null when no key equals the id. A null id throws
    // once the map has any key.
    Set<String> keySet = feeDiscountInfoMap.keySet();
    for (String key : keySet) {
      if (referenceId.equals(key)) {
        return feeDiscountInfoMap.get(key);
      }
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getSavedCards() {
    // Progress is shown here. The success listener calls the view only when the body is non-null,
    // and neither path of that listener hides progress.
    if (view == null) {
      return;
    }
    view.showProgress();
    paymentInteractor.getSavedCards(getSavedCardsFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getSupportedCardTypes(final String[] ePSCardTypes, final String[] supportedCardTypes) {
    // Keeps the entries of ePSCardTypes that appear in supportedCardTypes, in the first array's
    // order and with its duplicates. Example: [A, B, C] with [C, A] gives [A, C]. No match gives
    // null, not an empty array.
    final List<String> cardTypes = new ArrayList<>();
    for (final String cardType : ePSCardTypes) {
      if (ArrayUtils.contains(supportedCardTypes, cardType)) {
        cardTypes.add(cardType);
      }
    }
    return CollectionUtil.isNullOrEmpty(cardTypes) ? null : cardTypes.toArray(new String[0]);
  }

  @Override
  public PaymentConfirmationResponse getUpdatedResponse(final PaymentConfirmationResponse paymentConfirmationResponse) {

    // Copies flight and fare details from the view's select-extras flights into the confirmation
    // flights by index, so both lists must be in the same order and the view's list at least as
    // long.
    if (view != null
        && paymentConfirmationResponse != null
        && paymentConfirmationResponse.getSelectedFlights() != null
        && !paymentConfirmationResponse.getSelectedFlights().isEmpty()) {

      for (int i = 0; i < paymentConfirmationResponse.getSelectedFlights().size(); i++) {
        Utils.updateFlight(paymentConfirmationResponse.getSelectedFlights().get(i),
            view.getSelectExtrasResponse().getSelectedFlights().get(i));

        Utils.updateFareType(paymentConfirmationResponse.getSelectedFlights().get(i).getSelectedFare(),
            view.getSelectExtrasResponse().getSelectedFlights().get(i).getSelectedFare());
      }

    }
    // Second pass copies infant, seat, baggage, meal and entertainment selections from the view's
    // passengers into the confirmation passengers by matching index; the result is the same
    // object, mutated.
    if (view != null
        && view.getSelectExtrasResponse() != null
        && !CollectionUtil.isNullOrEmpty(view.getSelectExtrasResponse().getPassengerList())) {

      for (int i = 0; i < view.getSelectExtrasResponse().getPassengerList().size(); i++) {

        // Only passengers whose type is exactly "Adult" or "Child" (case-sensitive) are copied;
        // all other types are left as the confirmation response has them.
        if ((view.getSelectExtrasResponse().getPassengerList().get(i).getPassengerType().equals(
            "Adult"))
            || (view.getSelectExtrasResponse().getPassengerList().get(i).getPassengerType().equals(
            "Child"))) {

          PassengerList passengerConfirmationData = null;

          // With a null confirmation response the loop still runs but copies nothing, and null is
          // returned.
          if (paymentConfirmationResponse != null) {
            passengerConfirmationData = paymentConfirmationResponse.getPassengerList().get(i);
          }
          final PassengerList psspassngerSelectExtras = view.getSelectExtrasResponse().getPassengerList().get(i);

          if (passengerConfirmationData != null) {

            passengerConfirmationData.setAccompanyingInfant(psspassngerSelectExtras.getAccompanyingInfant());

            passengerConfirmationData.setSelectedSeatInfos(psspassngerSelectExtras.getSelectedSeatInfos());

            passengerConfirmationData.setSelectedBaggageInfos(psspassngerSelectExtras.getSelectedBaggageInfos());

            passengerConfirmationData.setSelectedMealsInfos(psspassngerSelectExtras.getSelectedMealsInfos());

            passengerConfirmationData.setSelectedIfeInfos(psspassngerSelectExtras.getSelectedIfeInfos());
          }
        }
      }
    }
    return paymentConfirmationResponse;
  }

  @Override
  public void initCardAuth(InitCardAuthRequest initCardAuthRequest) {
    // Progress is shown here. The callback hides it on failure and on an invalid response, but
    // leaves it to the view on success.
    if (isNull(paymentInteractor)) {
      return;
    }
    view.showProgress();
    paymentInteractor.initCardAuth(initCardAuthRequest, getInitCardAuthCallBack());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void initilizePayment(final String currencyCode,
                               final String bookingRecordLocator,
                               final String lastName) {
    // Three requests are issued back to back without waiting, so their callbacks may arrive in any
    // order. Each failure is reported as a null result to the matching success method, and none of
    // these listeners hides the spinner shown here.
    if (view == null) {
      return;
    }
    view.showProgress();
    paymentInteractor.getPaymentCurrencies(bookingRecordLocator, getPaymentCurrenciesFinishedListener());
    paymentInteractor.fetchSystemConfiguration(currencyCode, getSystemConfigurationFinishedListener());
    paymentInteractor.fetchPaymentSession(bookingRecordLocator, lastName, currencyCode, getPaymentSessionFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isCurrencySupportedFor(final String currencyCode, final EPSPaymentMethod epsPaymentMethod) {
    // True only when the method exists, the code is not blank, the allowed list contains "ALL" or
    // the code, and the excluded list does not contain the code. An empty allowed list therefore
    // gives false; allowed [ALL] with no exclusions gives true for any code.
    if (epsPaymentMethod != null) {
      if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
        List<String> allowedCurrencies = epsPaymentMethod.allowedCurrencies();
        List<String> excludedCurrencies = epsPaymentMethod.excludedCurrencies();

        return isInclusionCriteriaPositive(allowedCurrencies, currencyCode)
            && isExclusionCriteriaNegative(excludedCurrencies, currencyCode);
      }
    }
    return false;
  }

  @Override
  public boolean isLoaderFlow(FeeAndDiscountsFlow flow) {
    // Null, NO_LOADER and CARDS_NO_LOADER give false; every other flow shows a loader.
    if (flow != null) {
      return !(FeeAndDiscountsFlow.NO_LOADER == flow || FeeAndDiscountsFlow.CARDS_NO_LOADER == flow);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isNull(Object object) {
    // Defers to the interface's default implementation; the same check guards the view and the
    // interactor throughout this class.
    return EPSPaymentPresenter.super.isNull(object);
  }

  @Override
  public boolean isPaymentOptionAvailable(String paymentOption) {
    // The view's configured CSV is split without trimming. The option is available if it is listed
    // itself, or if it is exactly "card" and any of the three listed card codes is present. The
    // view and its configuration must be non-null.
    boolean isCardPaymentOptionEnable = false;
    String[] supportedCardTypes = view.getSystemConfiguration().getPaymentMethods().split(",");
    if ("card".equals(paymentOption) &&
        (ArrayUtils.contains(supportedCardTypes, "AMEX") ||
            ArrayUtils.contains(supportedCardTypes, "MSCD") ||
            ArrayUtils.contains(supportedCardTypes, "VISA")))
      isCardPaymentOptionEnable = true;
    return ArrayUtils.contains(supportedCardTypes, paymentOption) ? true : isCardPaymentOptionEnable ? true : false;
  }

  @Override
  public boolean isPresentInAllowedApmList(String currency, List<String> allowedApmList) {

    // Fixed pairing of currencies to APM codes: the currency is compared ignoring case, but the
    // code must be in the list exactly. INR accepts any of three codes. A null currency throws
    // NullPointerException; any other currency gives false.
    if (currency.equalsIgnoreCase("KWD") && allowedApmList != null && allowedApmList.contains("KNET")) {
      return true;
    }
    if (currency.equalsIgnoreCase("OMR") && allowedApmList != null && allowedApmList.contains("ONET")) {
      return true;
    }
    if (currency.equalsIgnoreCase("SAR") && allowedApmList != null && allowedApmList.contains("SDAD")) {
      return true;
    }
    if (currency.equalsIgnoreCase("AED") && allowedApmList != null && allowedApmList.contains("AEPG")) {
      return true;
    }
    if (currency.equalsIgnoreCase("INR") && allowedApmList != null && allowedApmList.contains("RPAY")) {
      return true;
    }

    if (currency.equalsIgnoreCase("INR") && allowedApmList != null && allowedApmList.contains("UPI")) {
      return true;
    }
    if (currency.equalsIgnoreCase("INR") && allowedApmList != null && allowedApmList.contains("INET")) {
      return true;
    }

    return false;
  }

  @Override
  public boolean isPresentInPaymentMethods(String value, List<String> paymentMethods) {
    // Null or empty lists give false rather than throwing.
    return paymentMethods != null && paymentMethods.size() > 0 && paymentMethods.contains(value);
  }

  @Override
  public boolean isResponseNotValid(final Response response) {
    // Defers to the interface default, which the polling, profile and card-auth callbacks use to
    // treat a response as failed.
    return EPSPaymentPresenter.super.isResponseNotValid(response);
  }

  @Override
  public synchronized boolean isVerifyAuthAPICalled() {
    return isVerifyAuthAPICalled;
  }

  @Override
  public boolean isViewingCurrencyPresentInSupportedPaymentCurrencies(final EPSSession epsSession, final GetPaymentCurrenciesResponse paymentCurrenciesResponse) {
    // Checks the session's viewing currency ignoring case against the preferred currencies first
    // and then the other currencies, stopping at the first match. A missing session, blank
    // currency or null response gives false.
    boolean contains = false;
    if (epsSession != null && epsSession.getViewingCurrency() != null && !epsSession.getViewingCurrency().isEmpty()) {
      if (paymentCurrenciesResponse != null) {
        final String viewingCurrency = epsSession.getViewingCurrency();
        if (paymentCurrenciesResponse.getPreferredCurrencies() != null && !paymentCurrenciesResponse.getPreferredCurrencies().isEmpty()) {
          for (String currency : paymentCurrenciesResponse.getPreferredCurrencies()) {
            contains = viewingCurrency.equalsIgnoreCase(currency);
            if (contains) {
              break;
            }
          }
        }
        if (!contains && paymentCurrenciesResponse.getOtherCurrencies() != null && !paymentCurrenciesResponse.getOtherCurrencies().isEmpty()) {
          for (String currency : paymentCurrenciesResponse.getOtherCurrencies()) {
            contains = viewingCurrency.equalsIgnoreCase(currency);
            if (contains) {
              break;
            }
          }
        }
      }
    }
    return contains;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void onDestroy() {
    // The view is cleared first so any callback still in flight becomes a no-op. The stored calls
    // are forgotten rather than cancelled, and a later add recreates the map through the lazy
    // getter.
    view = null;
    clearAPIRequestMap();
    setAPIRequestMap(null);
  }

  @Override
  public List<EPSPaymentMethod> orderPaymentMethodsOn(List<EPSPaymentMethod> paymentOptions, final String[] order) {
    // Builds a new list in the order given, taking for each entry the first method whose code
    // matches exactly. Methods not named in the order are dropped, and a repeated order entry adds
    // the same object twice. Example: [A, B, C] with order [C, A] gives [C, A]. A null or empty
    // order returns the input.
    if (!CollectionUtil.isNullOrEmpty(paymentOptions) && order != null && order.length > 0) {
      List<EPSPaymentMethod> listWithOrder = new ArrayList<>();
      for (String orderItem : order) {
        if (!StringUtils.isNullOrEmptyWhileTrim(orderItem)) {
          for (EPSPaymentMethod paymentOption : paymentOptions) {
            if (paymentOption != null && paymentOption.method() != null && paymentOption.method().equals(orderItem)) {
              listWithOrder.add(paymentOption);
              break;
            }
          }
        }
      }
      paymentOptions = listWithOrder;
    }
    return paymentOptions;
  }

  @Override
  public FareListRequest prepareFareListRequest(boolean isMultiCity,
                                                final List<Flight> selectedFlights,
                                                final AvailabilityRequest availabilityRequest,
                                                final List<PricingKeyInfo> pricingKeysInfo,
                                                final List<PassengerList> passengerInfo) {
    final FareListRequest fareListRequest = new FareListRequest();
    // The multi-city flag wins; otherwise exactly one flight gives "Oneway", and any other count
    // gives "Round-Trip".
    if (isMultiCity) {
      fareListRequest.setTripType("Multi-City");
    } else {
      fareListRequest.setTripType(selectedFlights.size() == 1 ? "Oneway" : "Round-Trip");
    }

    final FlightSegments flightSegmentsInfo = new FlightSegments();
    final List<FlightSegment> flightSegments = new ArrayList<>();
    Flight flightInfo;
    FlightSegment flightSegment;
    // Starts at -1 so the first flight is index 0. That index becomes the segment id, and it marks
    // only the first segment "O" (later ones "I") unless the trip is multi-city, where every
    // segment is "O".
    int index = -1;
    for (Iterator<Flight> iterator = selectedFlights.iterator(); iterator.hasNext(); ) {
      flightInfo = iterator.next();
      index++;
      flightSegment = new FlightSegment();
      flightSegment.setOrigin(flightInfo.getOrigin());
      flightSegment.setDestination(flightInfo.getDest());

      // The carrier is trimmed; without a selected fare or carrier the airline is set to "".
      if (flightInfo.getSelectedFare() != null && flightInfo.getSelectedFare().getFareCarrier() != null) {
        flightSegment.setAirline(flightInfo.getSelectedFare().getFareCarrier().trim());
      } else {
        flightSegment.setAirline("");
      }

      flightSegment.setLfId(flightInfo.getLfId());
      flightSegment.setCabin(flightInfo.getSelectedFare().getCabin());
      flightSegment.setFareType(flightInfo.getSelectedFare().getFareTypeName());
      final String fareClass;
      final String fareBasisCode;
      // RBD and fare basis come from the first adult fare, else the first child fare, else the
      // first infant fare, else "". When fare information is missing they are not set at all.
      if ((flightInfo.getSelectedFare() != null) && (flightInfo.getSelectedFare().getFareInformation() != null)) {
        if (!CollectionUtil.isNullOrEmpty(flightInfo.getSelectedFare().getFareInformation().getAdultFares())
            && flightInfo.getSelectedFare().getFareInformation().getAdultFares().get(0) != null) {
          fareClass = flightInfo.getSelectedFare().getFareInformation().getAdultFares().get(0).getFareClass().trim();
          fareBasisCode = flightInfo.getSelectedFare().getFareInformation().getAdultFares().get(0).getFareBasisCode();
        } else if (!CollectionUtil.isNullOrEmpty(flightInfo.getSelectedFare().getFareInformation().getChildFares())
            && flightInfo.getSelectedFare().getFareInformation().getChildFares().get(0) != null) {
          fareClass = flightInfo.getSelectedFare().getFareInformation().getChildFares().get(0).getFareClass().trim();
          fareBasisCode = flightInfo.getSelectedFare().getFareInformation().getChildFares().get(0).getFareBasisCode();
        } else if (!CollectionUtil.isNullOrEmpty(flightInfo.getSelectedFare().getFareInformation().getInfantFares())
            && flightInfo.getSelectedFare().getFareInformation().getInfantFares().get(0) != null) {
          fareClass = flightInfo.getSelectedFare().getFareInformation().getInfantFares().get(0).getFareClass().trim();
          fareBasisCode = flightInfo.getSelectedFare().getFareInformation().getInfantFares().get(0).getFareBasisCode();
        } else {
          fareClass = "";
          fareBasisCode = "";
        }
        flightSegment.setRBD(fareClass);
        flightSegment.setFbc(fareBasisCode);
      }
      flightSegment.setIo(isMultiCity || index == 0 ? "O" : "I");
      flightSegment.setId(Integer.toString(index));
      final DeparturePeriod departurePeriod = new DeparturePeriod();
      // Converts from the "yyyy-MM-dd'T'HH:mm:ss" pattern to "yyyy-MM-dd". Arrival time fills
      // the period's end date.
      departurePeriod.setStartDate(DateUtils.getDate(flightInfo.getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
      departurePeriod.setEndDate(DateUtils.getDate(flightInfo.getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
      flightSegment.setDeparturePeriod(departurePeriod);

      flightSegments.add(flightSegment);
    }
    flightSegmentsInfo.setFlightSegment(flightSegments);
    fareListRequest.setFlightSegments(flightSegmentsInfo);
    final Passengers passengers = new Passengers();
    final List<Passenger> passengerList = new ArrayList<>();
    // Each passenger id is stringified, and its pricing keys are the ones whose passenger id has
    // the same string form.
    for (Iterator<PassengerList> iterator = passengerInfo.iterator(); iterator.hasNext(); ) {
      PassengerList passengerListInfo = iterator.next();
      Passenger passenger = new Passenger();
      passenger.setId(String.valueOf(passengerListInfo.getPassengerId()));
      passenger.setName(Utils.getName(passengerListInfo));
      passenger.setPaxType(passengerListInfo.getPassengerType());
      passenger.setPricingKeys(getUpdatedPricingInfoList(pricingKeysInfo, passengerListInfo.getPassengerId()));
      passengerList.add(passenger);
    }
    passengers.setPassenger(passengerList);
    fareListRequest.setPassengers(passengers);
    // Rule preferences are always sent as an empty list.
    final List<String> rulesPreferences = new ArrayList<>();
    fareListRequest.setRulesPreferece(rulesPreferences);
    return fareListRequest;
  }

  @Override
  public void pssPaymentConfirmApi(Map<String, String> map) {
    // Shows the spinner and the message; the failure path hides both, while success passes the
    // body to the view.
    if (view == null) {
      return;
    }
    view.showProgress();
    view.showProgressBarMessage();
    paymentInteractor.paymentConfirm(map, getPaymentConfirmFinishedListener());
  }

  @Override
  public void saveCarDetails(final String sessionId, final EpsSaveCardRequest cardDetails) {
    // No progress is shown here, but the failure path of its listener hides both the spinner and
    // the message.
    paymentInteractor.saveCardDetails(cardDetails, sessionId, getSaveCardDetailsFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void saveEpsCardToken(final EpsSaveCardTokenRequest saveTokenDetails) {
    // The listener for this call does nothing on either outcome, so the view is not informed.
    paymentInteractor.saveEpsCardToken(saveTokenDetails, getSaveCardTokenFinishedListener());
  }

  @Override
  public synchronized void setVerifyAuthAPICalled(final boolean isVerifyAuthAPICalled) {
    this.isVerifyAuthAPICalled = isVerifyAuthAPICalled;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EPSPaymentMethod updatePaymentMethodWithAdditionalConfigOfCurrency(final EPSPaymentMethod paymentMethod,
                                                                            final String viewingCurrency,
                                                                            final EPSSession epsSession) {
    // The first config matching both the method and the viewing currency, ignoring case, sets
    // countries and banks; unlike the list variant, the FOP currency is not copied. The same
    // object is mutated and returned.
    if (paymentMethod != null) {
      if (!StringUtils.isNullOrEmptyWhileTrim(paymentMethod.method())) {
        if (!StringUtils.isNullOrEmptyWhileTrim(viewingCurrency)) {
          if (epsSession != null && !CollectionUtil.isNullOrEmpty(epsSession.getFopAdditionalConfigs())) {
            final List<FopAdditionalConfig> configs = epsSession.getFopAdditionalConfigs();
            for (final FopAdditionalConfig config : configs) {
              if (config != null
                  && paymentMethod.method().equalsIgnoreCase(config.getPaymentMethod())
                  && viewingCurrency.equalsIgnoreCase(config.getFopCurrency())) {
                paymentMethod.setCountries(config.getFopCountries());
                paymentMethod.setBanks(config.getFopBanks());
                break;
              }
            }
          }
        }
      }
    }
    return paymentMethod;
  }

  @Override
  public void updatePaymentMethodsFromAllowedApm(final List<EPSPaymentMethod> paymentMethods,
                                                 final List<String> allowedApm) {
    // Replaces the list's contents with three fixed codes followed by every allowed APM in order,
    // without removing duplicates. A null allowedApm throws after the list has already been
    // cleared.
    paymentMethods.clear();
    paymentMethods.add(new EPSPaymentMethod("CARD"));
    paymentMethods.add(new EPSPaymentMethod("MILE"));
    paymentMethods.add(new EPSPaymentMethod("VCHR"));
    for (String item : allowedApm) {
      paymentMethods.add(new EPSPaymentMethod(item));
    }
  }

  @Override
  public List<EPSPaymentMethod> updatePaymentMethodsWithAPMGatewayConfig(final List<EPSPaymentMethod> paymentMethods,
                                                                         final EPSSession epsSession) {
    // Each method takes the gateway of the first config whose payment method matches ignoring
    // case; methods with no match keep whatever gateway they had.
    if (!CollectionUtil.isNullOrEmpty(paymentMethods)) {
      if (epsSession != null && !CollectionUtil.isNullOrEmpty(epsSession.getApmGatewayConfig())) {
        for (final EPSPaymentMethod paymentMethod : paymentMethods) {
          if (paymentMethod != null) {
            final List<GatewayConfig> gatewayConfigList = epsSession.getApmGatewayConfig();
            for (final GatewayConfig gatewayConfig : gatewayConfigList) {
              if (gatewayConfig != null) {
                if (paymentMethod.method().equalsIgnoreCase(gatewayConfig.getPaymentMethod())) {
                  paymentMethod.setGateway(gatewayConfig.getGateway());
                  break;
                }
              }
            }
          }
        }
      }
    }
    return paymentMethods;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<EPSPaymentMethod> updatePaymentMethodsWithAdditionalConfig(final List<EPSPaymentMethod> paymentMethods,
                                                                          final String viewingCurrency,
                                                                          final EPSSession epsSession) {
    // Like the single-method variant, but it also copies the FOP currency, and it applies only
    // configs that match the viewing currency exactly (ignoring case).
    if (!CollectionUtil.isNullOrEmpty(paymentMethods)) {
      if (!StringUtils.isNullOrEmptyWhileTrim(viewingCurrency)) {
        if (epsSession != null && !CollectionUtil.isNullOrEmpty(epsSession.getFopAdditionalConfigs())) {
          for (final EPSPaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod != null) {
              final List<FopAdditionalConfig> configs = epsSession.getFopAdditionalConfigs();
              for (final FopAdditionalConfig config : configs) {
                if (config != null) {
                  if (paymentMethod.method().equalsIgnoreCase(config.getPaymentMethod()) && viewingCurrency.equalsIgnoreCase(config.getFopCurrency())) {
                    paymentMethod.setCountries(config.getFopCountries());
                    paymentMethod.setBanks(config.getFopBanks());
                    paymentMethod.setFopCurrency(config.getFopCurrency());
                    break;
                  }
                }
              }
            }
          }
        }
      }
    }
    return paymentMethods;
  }

  @Override
  public List<EPSPaymentMethod> updatePaymentMethodsWithAdditionalConfigForNonMCC(final List<EPSPaymentMethod> paymentMethods,
                                                                                   final String viewingCurrency, final EPSSession session) {
    // For each method, the configs of its payment type are narrowed: a config in the viewing
    // currency is preferred, then one in the session's bank-transfer default currency, then the
    // first of that type. Example: configs in EUR and USD, viewing GBP, default USD picks USD.
    // Methods with no config of their type are left untouched.
    if (!CollectionUtil.isNullOrEmpty(paymentMethods)) {
      if (!StringUtils.isNullOrEmptyWhileTrim(viewingCurrency)) {
        if (session != null && !CollectionUtil.isNullOrEmpty(session.getFopAdditionalConfigs())) {

          for (EPSPaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod != null) {
              List<FopAdditionalConfig> configs = session.getFopAdditionalConfigs();
              List<FopAdditionalConfig> configsWithPaymentTypeOf = CollectionUtil.filter(configs, new PredicateFOPPaymentType(paymentMethod.method()));
              if (!CollectionUtil.isNullOrEmpty(configsWithPaymentTypeOf)) {
                List<FopAdditionalConfig> filterWithViewingCurrency = CollectionUtil.filter(configsWithPaymentTypeOf, new PredicateFOPCurrency(viewingCurrency));
                FopAdditionalConfig config;
                if (CollectionUtil.isNullOrEmpty(filterWithViewingCurrency)) {
                  List<FopAdditionalConfig> filterWithBankTransferDefaultCurrency = CollectionUtil.filter(configsWithPaymentTypeOf, new PredicateFOPCurrency(session.getBankTransferDefaultCurrency()));
                  if (CollectionUtil.isNullOrEmpty(filterWithBankTransferDefaultCurrency)) {
                    config = configsWithPaymentTypeOf.get(0);
                  } else {
                    config = filterWithBankTransferDefaultCurrency.get(0);
                  }
                } else {
                  config = filterWithViewingCurrency.get(0);
                }
                if (config != null) {
                  paymentMethod.setCountries(config.getFopCountries());
                  paymentMethod.setBanks(config.getFopBanks());
                  paymentMethod.setFopCurrency(config.getFopCurrency());
                }
              }
            }
          }
        }
      }
    }
    return paymentMethods;
  }

  @Override
  public void updatePaymentOptions() {

  }

  @Override
  public List<EPSPaymentMethod> updatePaymentMethodsWithFOPCurrencyConfig(final List<EPSPaymentMethod> paymentOptions,
                                                                           final EPSSystemConfigurations configurations) {
    // Each method receives the allowed and excluded currency lists of the first display config
    // with the same code, ignoring case; methods without one keep their previous lists.
    if (configurations != null && !CollectionUtil.isNullOrEmpty(configurations.getFopCurrencyDisplayConfigs())
        && !CollectionUtil.isNullOrEmpty(paymentOptions)) {
      for (final EPSPaymentMethod method : paymentOptions) {
        if (method != null && !StringUtils.isNullOrEmptyWhileTrim(method.method())) {
          final List<FopCurrencyDisplayConfig> fopCurrencyDisplayConfigs = configurations.getFopCurrencyDisplayConfigs();
          for (final FopCurrencyDisplayConfig config : fopCurrencyDisplayConfigs) {
            if (config != null) {
              if(method.method().equalsIgnoreCase(config.getPaymentMethod())) {
                method.setAllowedCurrencies(config.getAllowedCurrencies());
                method.setExcludedCurrencies(config.getExcludedCurrencies());
                break;
              }
            }
          }
        }
      }
    }
    return paymentOptions;
  }


  @Override
  public List<EPSPaymentMethod> updatePaymentTypeName(List<EPSPaymentMethod> paymentMethods, String preferredLanguage) {
    // The title is built from the preferred language, the method code and the method name; null
    // entries are skipped.
    if (!CollectionUtil.isNullOrEmpty(paymentMethods)) {
      for (EPSPaymentMethod paymentMethod : paymentMethods) {
        if (paymentMethod != null) {
          paymentMethod.setTitle(ViewUtils.getPaymentTitle(preferredLanguage, paymentMethod.method(), paymentMethod.name()));
        }
      }
    }
    return paymentMethods;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validatePayment(EPSPaymentValidateRequest validatePaymentRequest) {
    // The call is made even without a view; only showing progress depends on it. On success the
    // listener reports first and then hides progress.
    if (view != null) {
      view.showProgress();
    }
    paymentInteractor.validatePayment(validatePaymentRequest, getValidatePaymentListener());
  }

  @Override
  public void validateRedirectUrl(String url) {
    // No progress is shown; results go to the view's redirect callbacks.
    paymentInteractor.validateRedirectUrl(url, getRedirectUrlFinishedListener());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verifyAuthentication(String authRequest) {
    // On success the view must hide progress itself; only failure hides it here. The verify-auth
    // flag is not touched by this method.
    if (isNull(view) || isNull(paymentInteractor)) {
      return;
    }
    view.showProgress();
    paymentInteractor.verifyAuthentication(authRequest, getVerifyAuthenticationCallback());
  }

  /**
   * A failure is reported through the success method with null, so the view receives a single
   * callback for both outcomes.
   */
  private EPSPaymentInteractor.onFetchSystemConfigurationListener getSystemConfigurationFinishedListener() {
    return new EPSPaymentInteractor.onFetchSystemConfigurationListener() {
      @Override
      public void onSuccess(Response<EPSSystemConfigurations> response) {
        if (view == null) {
          return;
        }
        view.onSystemConfigSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onSystemConfigSuccess(null);
      }
    };
  }

  /**
   * Used by the initial load; like the configuration listener, a failure arrives as a null
   * session.
   */
  private EPSPaymentInteractor.onFetchPaymentSessionListener getPaymentSessionFinishedListener() {
    return new EPSPaymentInteractor.onFetchPaymentSessionListener() {
      @Override
      public void onSuccess(Response<EPSSession> response) {
        if (view == null) {
          return;
        }
        view.onSystemSessionSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onSystemSessionSuccess(null);
      }
    };
  }

  /**
   * Same shape as the listener above but routed to the after-failure callback.
   */
  private EPSPaymentInteractor.onFetchPaymentSessionListener getPaymentSessionFinishedListenerAfterPaymentFailure() {
    return new EPSPaymentInteractor.onFetchPaymentSessionListener() {
      @Override
      public void onSuccess(Response<EPSSession> response) {
        if (view == null) {
          return;
        }
        view.onGetSessionDetailsSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onGetSessionDetailsSuccess(null);
      }
    };
  }

  /**
   * Failure is again a null result, so the view cannot tell a failed call from an empty body.
   */
  private EPSPaymentInteractor.onFetchPaymentCurrenciesListener getPaymentCurrenciesFinishedListener() {
    return new EPSPaymentInteractor.onFetchPaymentCurrenciesListener() {
      @Override
      public void onSuccess(Response<GetPaymentCurrenciesResponse> response) {
        if (view == null) {
          return;
        }
        view.onGetPaymentCurrenciesSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onGetPaymentCurrenciesSuccess(null);
      }
    };
  }

  /**
   * A null response or body is treated as an error with no error object, hiding progress first;
   * the reference id captured at request time goes to the error callback.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeeAndDicountFinishedListener(final String referenceId) {
    return new EPSPaymentInteractor.onFetchFeeAndDiscountListener() {
      @Override
      public void onSuccess(Response<EPSFeeAndDiscountResponse> response) {
        if (view == null) {
          return;
        }
        if(response == null || response.body() == null) {
          view.hideProgress();
          view.onErrorFeeAndDiscount(null, referenceId);
          return;
        }
        String request = getRequest(response.raw().request().body());
        final EPSFeeAndDiscountRequest feeAndDiscountRequest = new Gson().fromJson(request, EPSFeeAndDiscountRequest.class);
        // The second argument to the view is always null on this path.
        view.onSuccessFeeAndDiscountInfo(response.body(), null);
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onErrorFeeAndDiscount(AlviRenError, referenceId);
      }
    };
  }

  /**
   * DEFAULT, NO_LOADER and DISCOUNT_REFRESH carry the reference id into their listeners; the card
   * and item-selection flows do not. A null flow gives a null listener.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeesListenerBasedOnFlow(FeeAndDiscountsFlow flow, String referenceId) {
    if (flow != null) {
      switch (flow) {
        case DEFAULT:
          return getFeeAndDicountFinishedListener(referenceId);
        case NO_LOADER:
          return getFeeAndDicountFinishedListenerNoLoader(referenceId);
        case CARDS:
          return getFeeAndDiscountCardFinishedListener();
        case CARDS_NO_LOADER:
          return getFeeAndDiscountCardNoLoaderFinishedListener();
        case ITEM_SELECTION:
          return getFeeAndDiscountItemSelectionFinishedListener();
        case DISCOUNT_REFRESH:
          return getFeeAndDiscountRefreshFinishedListener(referenceId);
      }
    }
    return null;
  }

  /**
   * No progress calls on either path, matching isLoaderFlow returning false for this flow.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeeAndDicountFinishedListenerNoLoader(final String refId) {
    return new EPSPaymentInteractor.onFetchFeeAndDiscountListener() {
      @Override
      public void onSuccess(Response<EPSFeeAndDiscountResponse> response) {
        if (view == null) {
          return;
        }
        view.onSuccessFeeAndDiscountInfoNoLoader(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onErrorFeeAndDiscountNoLoader(AlviRenError, refId);
      }
    };
  }

  /**
   * Hides progress on both paths; on failure this happens after the error is reported.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeeAndDiscountCardFinishedListener() {
    return new EPSPaymentInteractor.onFetchFeeAndDiscountListener() {
      @Override
      public void onSuccess(Response<EPSFeeAndDiscountResponse> response) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onSuccessFeeAndDiscountCard(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onErrorFeeAndDiscountCard(AlviRenError);
        view.hideProgress();
      }
    };
  }

  /**
   * Same callbacks as the card listener but with no progress handling, since no loader was shown.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeeAndDiscountCardNoLoaderFinishedListener() {
    return new EPSPaymentInteractor.onFetchFeeAndDiscountListener() {
      @Override
      public void onSuccess(Response<EPSFeeAndDiscountResponse> response) {
        if (view == null) {
          return;
        }
        view.onSuccessFeeAndDiscountCard(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onErrorFeeAndDiscountCard(AlviRenError);
      }
    };
  }

  /**
   * Hides progress before reporting on both paths.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeeAndDiscountItemSelectionFinishedListener() {
    return new EPSPaymentInteractor.onFetchFeeAndDiscountListener() {
      @Override
      public void onSuccess(Response<EPSFeeAndDiscountResponse> response) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onSuccessFeeAndDiscountItemSelection(response.body());

      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onErrorFeeAndDiscountItemSelection(AlviRenError);
      }
    };
  }

  /**
   * A null response or body is reported as an error with no error object, without hiding progress;
   * a network failure hides progress before reporting.
   */
  private EPSPaymentInteractor.onFetchFeeAndDiscountListener getFeeAndDiscountRefreshFinishedListener(final String referenceId) {
    return new EPSPaymentInteractor.onFetchFeeAndDiscountListener() {
      @Override
      public void onSuccess(Response<EPSFeeAndDiscountResponse> response) {
        if (view == null) {
          return;
        }
        if(response == null || response.body() == null) {
          view.onErrorFeeAndDiscountRefresh(null, referenceId);
          return;
        }
        view.onSuccessFeeAndDiscountInfoRefresh(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onErrorFeeAndDiscountRefresh(AlviRenError, referenceId);
      }
    };
  }

  /**
   * Failure hides both the spinner and the message shown by doPayment before reporting the error.
   */
  private EPSPaymentInteractor.onEPSPaymentListener getPaymentFinishedListener() {
    return new EPSPaymentInteractor.onEPSPaymentListener() {
      @Override
      public void onSuccess(Response<EPSPaymentResponse> response) {
        if (view == null) {
          return;
        }
        view.onEpsPaymentSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.hideProgressBarMessage();
        view.onEpsPaymentError(AlviRenError);
      }
    };
  }

  /**
   * Failure hides progress; success leaves it to the view.
   */
  private EPSPaymentInteractor.onClearSessionListener getClearSessionFinishedListener() {
    return new EPSPaymentInteractor.onClearSessionListener() {
      @Override
      public void onSuccess(Response<EpsClearSessionResponse> response) {
        if (view == null) {
          return;
        }
        view.onClearSessionSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onClearSessionError(AlviRenError);
      }
    };
  }

  /**
   * Same handling as the plain clear-session listener, but with the currency-change callbacks.
   */
  private EPSPaymentInteractor.onClearSessionListener getClearSessionForCurrencyChangeFinishedListener() {
    return new EPSPaymentInteractor.onClearSessionListener() {
      @Override
      public void onSuccess(Response<EpsClearSessionResponse> response) {
        if (view == null) {
          return;
        }
        view.onClearSessionToRevokePaymentForCurrencyChangeSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onClearSessionToRevokePaymentForCurrencyChangeError(AlviRenError);
      }
    };
  }

  /**
   * Returns null rather than an empty list when nothing is allowed, so callers test it with
   * isNullOrEmpty.
   */
  private List<String> getAllowedApmList(final EPSSession epsSession) {
    if (epsSession != null && !CollectionUtil.isNullOrEmpty(epsSession.getAllowedApmList())) {
      return epsSession.getAllowedApmList();
    }
    return null;
  }

  /**
   * Compares the string form of each key's passenger id with the given id, so paxId 2 matches "2".
   * A null list or empty id gives an empty list.
   */
  private List<String> getUpdatedPricingInfoList(final List<PricingKeyInfo> pricingKeyInfoList, final String id) {
    String paxId;
    if (pricingKeyInfoList == null || TextUtils.isEmpty(id)) {
      return new ArrayList<>();
    }
    final List<String> pricingKeysList = new ArrayList<>();
    for (PricingKeyInfo pricingKeyInfo : pricingKeyInfoList) {
      paxId = String.valueOf(pricingKeyInfo.getPaxId());
      if (id.equals(paxId)) {
        pricingKeysList.add(pricingKeyInfo.getPricingKey());
      }
    }
    return pricingKeysList;
  }

  /**
   * Progress is hidden on both paths only when the flow showed it, mirroring callLogout.
   */
  private ApiCallback<Void> getLogoutCallback(final APIFlowType apiFlowType) {
    return new ApiCallback<Void>() {
      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (isNull(view)) {
          return;
        }
        if (APIFlowType.NO_PROGRESS != apiFlowType) {
          view.hideProgress();
        }
        view.onLogoutFailure(AlviRenError);
      }

      @Override
      public void onSuccess(Response<Void> response) {
        if (isNull(view)) {
          return;
        }
        if (APIFlowType.NO_PROGRESS != apiFlowType) {
          view.hideProgress();
        }
        view.onLogoutSuccess();
      }
    };
  }

  /**
   * Only logs; the view is not notified for this call.
   */
  private EPSPaymentInteractor.onMatrixURLListener getMatrixURLFinishedListener() {
    return new EPSPaymentInteractor.onMatrixURLListener() {
      @Override
      public void onSuccess(Response<Object> response) {
        Logger.d("Response<Object>", "onSuccess");
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        Logger.d("AlviRenError", "onFailure");

      }
    };
  }

  /**
   * Success reports and then hides progress; failure hides first and then reports.
   */
  private EPSPaymentInteractor.onEPSValidatePaymentListener getValidatePaymentListener() {
    return new EPSPaymentInteractor.onEPSValidatePaymentListener() {
      @Override
      public void onSuccess(Response<EPSValidatePaymentResponse> response) {
        if (view == null) {
          return;
        }
        view.onEpsValidatePaymentSuccess(response.body());
        view.hideProgress();
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.hideProgress();
        view.onEpsValidatePaymentError(AlviRenError);
      }
    };
  }

  /**
   * Trims only the outer whitespace; a missing configuration or method string gives null.
   */
  private String getPaymentMethodsCSV(EPSSystemConfigurations systemConfiguration) {
    if (systemConfiguration != null && systemConfiguration.getPaymentMethods() != null) {
      return systemConfiguration.getPaymentMethods().trim();
    }
    return null;
  }

  /**
   * Single key shared by getPollingStatus, cancelPollingAPI and the polling callback.
   */
  private String getPollingStatusKey() {
    return "PollingStatus";
  }

  /**
   * Writes the OkHttp request body into an Okio buffer and reads it as UTF-8. A null body gives ""
   * and an IOException gives a fixed text.
   */
  private String getRequest(RequestBody requestBody) {
    try {
      final Buffer buffer = new Buffer();
      if (requestBody != null) {
        requestBody.writeTo(buffer);
      } else {
        return "";
      }
      return buffer.readUtf8();
    } catch (final IOException e) {
      return "did not work";
    }
  }

  /**
   * Failure reports the error and then hides both the spinner and the progress message.
   */
  private EPSPaymentInteractor.OnSaveCardDetailsFinishedListener getSaveCardDetailsFinishedListener() {
    return new EPSPaymentInteractor.OnSaveCardDetailsFinishedListener() {
      @Override
      public void onSuccess(Response<EpsSaveCardDetailsResponse> response) {
        if (view == null) {
          return;
        }
        view.savedCardDetailsSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.saveCardDetailsError(AlviRenError);
        view.hideProgress();
        view.hideProgressBarMessage();
      }
    };
  }

  /**
   * A success with a null body makes no view call at all.
   */
  private EPSPaymentInteractor.OnGetSavedCardsFinishedListener getSavedCardsFinishedListener() {
    return new EPSPaymentInteractor.OnGetSavedCardsFinishedListener() {
      @Override
      public void onSuccess(Response<SavedCardsResponse> response) {
        if (view == null) {
          return;
        }
        SavedCardsResponse cards = response.body() != null ? response.body() : null;
        if (cards != null) {
          view.getCardSuccess(cards);
        }
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.getCardError(AlviRenError);
      }
    };
  }

  private EPSPaymentInteractor.OnSaveCardTokenFinishedListener getSaveCardTokenFinishedListener() {
    return new EPSPaymentInteractor.OnSaveCardTokenFinishedListener() {
      @Override
      public void onSuccess(Response<BaseResponse> response) {

      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
      }
    };
  }

  /**
   * Both outcomes go straight to the view with no progress handling.
   */
  private EPSPaymentInteractor.OnValidateRedirectUrlFinishedListener getRedirectUrlFinishedListener() {
    return new EPSPaymentInteractor.OnValidateRedirectUrlFinishedListener() {
      @Override
      public void onSuccess(Response<BaseResponse> response) {
        if (view == null) {
          return;
        }
        view.onValidateredirectUrlSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onEpsValidateRedirectUrlError(AlviRenError);
      }
    };
  }

  /**
   * The polling key is removed first on any failure, so the finished call can no longer be
   * cancelled. Cancellation, flagged on either the error or the call, suppresses the view report.
   */
  private ApiCallbackRetry<PollingResponse> getPollingStatusCallback() {
    return new ApiCallbackRetry<PollingResponse>() {
      @Override
      public void onFailure(Call<PollingResponse> call, AlviRenError AlviRenError) {
        removeAPIRequest(getPollingStatusKey());
        if ((AlviRenError != null && AlviRenError.isCancelled()) || (!isNull(call) && call.isCanceled())) {
          return;
        }
        if (isNull(view)) {
          return;
        }
        view.onPollingFailure(AlviRenError);
      }

      @Override
      public void onSuccess(Call<PollingResponse> call, retrofit2.Response<PollingResponse> response) {
        // An invalid response is routed through onFailure with a null error, so unless it was
        // cancelled the view gets onPollingFailure(null) and the key is removed.
        if (isResponseNotValid(response)) {
          onFailure(call, null);
          return;
        }
        if (isNull(view)) {
          return;
        }
        view.onPollingSuccess(response.body());
      }
    };
  }

  private EPSPaymentInteractor.OnPaymentConfirmFinishedListener getPaymentConfirmFinishedListener() {
    return new EPSPaymentInteractor.OnPaymentConfirmFinishedListener() {

      @Override
      public void onSuccess(Response<PaymentConfirmationResponse> response) {
        if (view == null) {
          return;
        }
        // Here the view check comes before saving the token, so the token is not stored when the
        // view is gone; the confirm and boarding-pass listeners save it first.
        String securityToken = response.headers().get("securityToken");
        AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
        view.onPaymentConfirmationSuccess(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (view == null) {
          return;
        }
        view.onPaymentConfirmationError(AlviRenError);
        view.hideProgress();
        view.hideProgressBarMessage();
      }
    };
  }

  /**
   * Goes through the lazy getter, so removing after onDestroy recreates an empty map instead of
   * throwing.
   */
  private synchronized void removeAPIRequest(String key) {
    getAPIRequestMap().remove(key);
  }

  /**
   * True when the excluded list is null or empty or lacks the code; excluded [INR] with code USD
   * gives true.
   */
  private boolean isExclusionCriteriaNegative(final List<String> collection, final String currencyCode) {
    return CollectionUtil.isNullOrEmpty(collection) || !collection.contains(currencyCode);
  }

  /**
   * Requires a non-empty list; "ALL" acts as a wildcard, and the code match is case-sensitive.
   */
  private boolean isInclusionCriteriaPositive(List<String> allowedCurrencies, String currencyCode) {
    return !CollectionUtil.isNullOrEmpty(allowedCurrencies)
        && (allowedCurrencies.contains("ALL") || allowedCurrencies.contains(currencyCode));
  }

  /**
   * The token is stored before the view check, and failures pick their text in the same order as
   * the confirm listener.
   */
  private EPSPaymentInteractor.getBoardingPassListener getBoardingPassListener() {
    return new EPSPaymentInteractor.getBoardingPassListener() {
      @Override
      public void onSuccess(Response<CheckinBoardingPass> response) {
        Logger.v("check in api success");
        String securityToken = response.headers().get("securityToken");
        AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
        if (view == null) {
          return;
        }
        view.showBoardingPass(response.body());
      }

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        Logger.v("Boarding api failed");
        if (view == null) {
          return;
        }
        if (AlviRenError.getErrorDetails().getErrorDet() != null) {
          view.showError(AlviRenError.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
        } else if (AlviRenError.getErrorDetails().getMessage() != null) {
          view.showError(AlviRenError.getErrorDetails().getMessage(), false);
        } else {
          view.showError(AlviRenError.getErrorDetails().getErrMessage(), false);
        }
      }
    };
  }

  /**
   * Both outcomes go straight to the view with no progress handling.
   */
  private EPSPaymentInteractor.onGetIndiaNetBankingBankListListener getInetBankListFinishedListener() {
    return new EPSPaymentInteractor.onGetIndiaNetBankingBankListListener() {
      @Override
      public void onFailure(AlviRenError error) {
        if (view == null) {
          return;
        }
        view.onGetInetBanListError(error);
      }

      @Override
      public void onSuccess(Response<InetBankListResponse> response) {
        if (view == null) {
          return;
        }
        view.onGetInetBankListSuccess(response.body());
      }
    };

  }

  /**
   * Failure does nothing beyond the view check.
   */
  private ApiCallback<ProfileDetailsResponse> getProfileDetailsCallback() {
    return new ApiCallback<ProfileDetailsResponse>() {
      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (isNull(view)) {
          return;
        }
      }

      @Override
      public void onSuccess(Response<ProfileDetailsResponse> response) {
        if (isNull(view)) {
          return;
        }
        if (isResponseNotValid(response)) {
          return;
        }
        try {
          final ProfileDetailsResponse profileDetailsResponse = response.body() != null ? response.body() : null;
          final MemberProfile memberProfile = profileDetailsResponse != null ? profileDetailsResponse.getMemberProfile() : null;
          // Only a valid response whose process code is "00" updates stored data: the award miles
          // are saved as a string and the whole response is kept in the app's static store. Any
          // exception, such as a null process code, is swallowed.
          if (memberProfile != null && memberProfile.getProcessCode().equals("00")) {
            if (memberProfile.getMemberCard() != null && memberProfile.getMemberCard().getAwardMiles() != null)
              AlviRenPreferenceManager.getInstance().setUserPoints(Long.toString(memberProfile.getMemberCard().getAwardMiles().longValue()));
            AlviRenApp.saveProfileDetailsResponse(response.body());
          }
        } catch (Exception e) {
        }
      }
    };

  }

  /**
   * An invalid response is reported like a failure, with a null error, after hiding progress.
   */
  private ApiCallback<InitCardAuthResponse> getInitCardAuthCallBack() {
    return new ApiCallback<InitCardAuthResponse>() {

      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (isNull(view)) {
          return;
        }

        view.hideProgress();
        view.onInitCardAuthFailure(AlviRenError);

      }

      @Override
      public void onSuccess(Response<InitCardAuthResponse> response) {
        if (isNull(view)) {
          return;
        }

        if (isResponseNotValid(response)) {

          view.hideProgress();
          view.onInitCardAuthFailure(null);
          return;
        }
        view.onInitCardAuthSuccess(response.body());
      }

    };
  }

  /**
   * Failure hides progress; success passes the body on and leaves progress to the view.
   */
  private ApiCallback<EPSVerifyAuthenticationResponse> getVerifyAuthenticationCallback() {
    return new ApiCallback<EPSVerifyAuthenticationResponse>() {
      @Override
      public void onFailure(AlviRenError AlviRenError) {
        if (isNull(view)) {
          return;
        }
        view.hideProgress();
        view.onEpsVerifyAuthenticationError(AlviRenError);
      }

      @Override
      public void onSuccess(Response<EPSVerifyAuthenticationResponse> response) {
        if (isNull(view)) {
          return;
        }
        view.onEpsVerifyAuthenticationSuccess(response.body());
      }
    };
  }

  @Override
  public boolean isPresentInAllowedApmList(final EPSPaymentMethod paymentMethod, final List<String> allowedApmList) {
    // Case-insensitive match that ignores blank entries. The loop continues after a hit, but the
    // result is the same; a blank method or an empty list gives false.
    boolean isPresent = false;
    if (paymentMethod != null && !StringUtils.isNullOrEmptyWhileTrim(paymentMethod.method())
        && !CollectionUtil.isNullOrEmpty(allowedApmList)) {
      for (String apm : allowedApmList) {
        if (!StringUtils.isNullOrEmptyWhileTrim(apm) && apm.equalsIgnoreCase(paymentMethod.method())) {
          isPresent = true;
        }
      }
    }
    return isPresent;
  }

  @Override
  public EPSPaymentMethod updatePaymentMethodsWithAdditionalConfigForNonMCC(final EPSPaymentMethod paymentMethod,
                                                                            final String viewingCurrency, final EPSSession session) {
    // Single-method form of the non-MCC update, with the same fallback order: viewing currency,
    // then bank-transfer default currency, then the first config of the method's type. A method
    // without a config of its type is returned unchanged.
    if (paymentMethod != null && !StringUtils.isNullOrEmptyWhileTrim(viewingCurrency) && session != null
        && !CollectionUtil.isNullOrEmpty(session.getFopAdditionalConfigs())) {
      List<FopAdditionalConfig> configsWithPaymentTypeOf = CollectionUtil.filter(session.getFopAdditionalConfigs(), new PredicateFOPPaymentType(paymentMethod.method()));
      if (!CollectionUtil.isNullOrEmpty(configsWithPaymentTypeOf)) {
        List<FopAdditionalConfig> filterWithViewingCurrency = CollectionUtil.filter(configsWithPaymentTypeOf, new PredicateFOPCurrency(viewingCurrency));
        FopAdditionalConfig config;
        if (CollectionUtil.isNullOrEmpty(filterWithViewingCurrency)) {
          List<FopAdditionalConfig> filterWithBankTransferDefaultCurrency = CollectionUtil.filter(configsWithPaymentTypeOf, new PredicateFOPCurrency(session.getBankTransferDefaultCurrency()));
          if (CollectionUtil.isNullOrEmpty(filterWithBankTransferDefaultCurrency)) {
            config = configsWithPaymentTypeOf.get(0);
          } else {
            config = filterWithBankTransferDefaultCurrency.get(0);
          }
        } else {
          config = filterWithViewingCurrency.get(0);
        }
        if (config != null) {
          paymentMethod.setCountries(config.getFopCountries());
          paymentMethod.setBanks(config.getFopBanks());
          paymentMethod.setFopCurrency(config.getFopCurrency());
        }
      }
    }
    return paymentMethod;
  }

}
