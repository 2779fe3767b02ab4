package com.alviren.booking.ui.epspayment.card.view;

import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardFocusChangeListener;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.ArrayList;
import java.util.Map;

/**
 * EPS Add new card screen
 */
public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface,
        ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView,
        OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {

    /**
     * Fallback for getAuthTime when the init-auth response has no event listener timeout.
     */
    private static final long DEFAULT_AUTH_TIME = 3000;
    /**
     * Event name logged once, guarded by the first-purchase preference flag.
     */
    private static final String FIRST_PURCHASE = "first_purchase";

    @BindView(R.id.cardAddressET)
    EditText addressET;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.cardNumberET)
    EditText cardNumberET;
    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;
    @BindView(R.id.cardCityET)
    EditText cityET;
    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;
    @BindView(R.id.cardCountryET)
    EditText countryET;
    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;
    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;
    @BindView(R.id.cvvErrorTV)
    TextView cvvErrorTV;
    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.nameErrorTV)
    TextView nameErrorTV;
    @BindView(R.id.cardPostalET)
    EditText postCodeET;
    @BindView(R.id.postalErrorTV)
    TextView postCodeErrorTV;
    @BindView(R.id.cardStateET)
    EditText stateET;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindView(R.id.validThroughErrorTV)
    TextView validThroughErrorTV;
    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;

    private EPSPaymentPresenter presenter;
    private String deviceCollectionEventData;

    private OlciCheckinResponse checkinResponse;

    private EPSSession session;
    private OLCIBasePresenter olciBasePresenter;
    private String sessionId;
    private ArrayList<PaymentInfo> paymentInfoList;

    private String lastName = "";

    private MCCPresenter mccPresenter;
    private boolean isMccEnabled = false;
    private PNRChangeResponse pnrChangeResponse;
    private String eqAmount;
    private boolean isModify;
    private ManageItineraryPresenter itineraryPresenter;

    private boolean isTimerRunning;

    private boolean isFromPayNow;

    private boolean isNavigateToSearchPage = false;

    private CountDownTimer authTimer;
    private InitCardAuthResponse initCardAuthResponse;
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;

    private String adminAmount;

    private PaymentConfirmationResponse paymentConfirmationResponse;

    private ErrorPopUpDialog errorDialog;

    /**
     * With no confirmation response there is nothing to unpack, so the search-page flag is cleared
     * before the generic error is shown.
     */
    private void doPaymentConfirmationDataProcess() {
        if (paymentConfirmationResponse == null) {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        EPSAddNewCardActivity.this.doPaymentConfirmationDataProcess(paymentConfirmationResponse.getPnrInformation(),
                paymentConfirmationResponse.getPaymentFailureReasonKey(), paymentConfirmationResponse.getTransactionStatus(),
                paymentConfirmationResponse.getPaymentStatus());
    }

    private void callManageFlowConfirm() {
        if (itineraryPresenter != null) {
            itineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()),
                    getQueryMapForConfirm());
        }
    }

    /**
     * Pay-now is treated like modify. Both report "modify" and go to the modify screen; only a
     * plain booking reports "create" and opens the confirmation page.
     */
    private void doConfirmSuccessAction(PaymentConfirmationResponse paymentConfirmationResponse) {
        callConversionAPI(paymentConfirmationResponse);
        final String confirmPurchaseEventValue = isModify || isFromPayNow ? "modify" : "create";
        checkForFirstPurchaseEvent(confirmPurchaseEventValue);
        if (!isModify && !isFromPayNow) {
            navigateToConfirmationPage(paymentConfirmationResponse);
        } else {
            logModifyPurchaseEvents(pnrChangeResponse);
            navigateToModify(true);
        }
    }

    /**
     * The stored flag is true once the event has been logged. The event fires only while it is
     * false, then the flag is set, so it is logged at most once per preference store.
     */
    private void checkForFirstPurchaseEvent(String eventValue) {
        boolean isFirstPurchase = AlviRenPreferenceManager.getInstance().isFirstPurchase();
        if (!isFirstPurchase) {
            Map<String, Object> eventValues = getRetrievePnrEventMap(eventValue);
            logAppsFlyerPaymentPageEvents(FIRST_PURCHASE, eventValues);
            AlviRenPreferenceManager.getInstance().setFirstPurchaseStatus(true);
        }
    }

    /**
     * Later checks override earlier ones, so the currency comes from the first fare type of the
     * first flight, then the first flight, then the PNR information. Exceptions are only logged,
     * so conversion never interrupts the confirmation flow.
     */
    private void callConversionAPI(PaymentConfirmationResponse paymentConfirmationResponse) {
        try {
            if ((paymentConfirmationResponse != null) && (!StringUtils.isNullOrEmptyWhileTrim(paymentConfirmationResponse.getPnrInformation().getCurrencyCode()))) {
                String currencyCode = "";
                if (paymentConfirmationResponse.getPnrInformation() != null) {
                    currencyCode = paymentConfirmationResponse.getPnrInformation().getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(paymentConfirmationResponse.getSelectedFlights()) && paymentConfirmationResponse.getSelectedFlights().get(0) != null) {
                    currencyCode = paymentConfirmationResponse.getSelectedFlights().get(0).getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(paymentConfirmationResponse.getSelectedFlights()) && paymentConfirmationResponse.getSelectedFlights().get(0) != null &&
                        !CollectionUtil.isNullOrEmpty(paymentConfirmationResponse.getSelectedFlights().get(0).getFareTypes()) &&
                        paymentConfirmationResponse.getSelectedFlights().get(0).getFareTypes().get(0) != null) {
                    currencyCode = paymentConfirmationResponse.getSelectedFlights().get(0).getFareTypes().get(0).getCurrencyCode();
                }
                if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
                    callConversionAPI(currencyCode);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * A conversion is requested only when both currencies are non-blank and either they differ or
     * the cached conversion targets another currency. It also applies only to cash fares. An
     * amount of 1.0 asks for the unit rate.
     */
    private void callCurrencyConversionAPI(String currencyCode) {
        final String fromCurrency = currencyCode;
        final String toCurrency = session == null ? "" : session.getCurrency();

        if (!StringUtils.isNullOrEmptyWhileTrim(fromCurrency) && !StringUtils.isNullOrEmptyWhileTrim(toCurrency) &&
                (!fromCurrency.equalsIgnoreCase(toCurrency) || (getCurrencyResponse() != null  && !fromCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency())))) {
            if (Flight.isFareTypeCash()) {
                mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(toCurrency, fromCurrency, String.valueOf(1.0)), APIFlowType.DEFAULT);
            }
        }
    }

    /**
     * Returns without a request when there is no network or no session. Only "CARD" gets the
     * card-specific fields; other methods send the base request. The selected currency is added
     * only when MCC is enabled.
     */
    private void callInitCardAuthApi(String paymentMethod) {
        if (ViewUtils.handleNetwork(this)) {
            return;
        }
        if (session == null) {
            return;
        }
        InitCardAuthRequest initCardAuthRequest = new InitCardAuthRequest();
        initCardAuthRequest.setSessionId(sessionId);
        initCardAuthRequest.setChannel("PAYER_BROWSER");
        initCardAuthRequest.setCurrency(session.getCurrency());
        if (isMccEnabled) {
            initCardAuthRequest.setSelectedCurrency(getSelectedCurrency());
        }
        // paymentMethod must be non-null here, because equals is called on it.
        InitCardAuthRequest authRequest = paymentMethod.equals("CARD") ? getInitAuthRequestRequest(initCardAuthRequest) : initCardAuthRequest;
        presenter.initCardAuth(authRequest);
    }

    /**
     * The response's event listener timeout is preferred; otherwise DEFAULT_AUTH_TIME (3000) is
     * used.
     */
    private long getAuthTime() {
        return initCardAuthResponse != null && initCardAuthResponse.getEventListenerTimeout() != null ?
                initCardAuthResponse.getEventListenerTimeout() : DEFAULT_AUTH_TIME;
    }

    private String getAdminAmount() {
        return adminAmount;
    }

    /**
     * Commas are stripped before parsing, e.g. "1,234.50" becomes 1234.5. The text then reads as
     * the "Equivalent_to" resource, the session currency and 1234.5. Requires a non-null session.
     */
    private String getCalculatedEquivalentAmount() {
        Double equivalentAmount = Utils.parseDouble(StringUtils.removeComma(eqAmount));
        return String.format("%s %s %s", getResourceValueOf("Equivalent_to"), session.getCurrency(), equivalentAmount);
    }

    private EPSFeeAndDiscountResponse getCardFeesAndDiscount() {
        return cardFeeAndDiscount;
    }

    private void callSaveCardTokenApi(String cardToken) {
        EpsSaveCardTokenRequest tokenRequest = new EpsSaveCardTokenRequest();
        tokenRequest.setToken(cardToken);
        presenter.saveEpsCardToken(tokenRequest);
    }

    private void callSaveCardDetailsApi() {
        EpsSaveCardRequest saveCardRequest = getSaveCardRequest();
        presenter.saveCarDetails(sessionId, saveCardRequest);
    }

    /**
     * Needs a check-in response with a confirmation number and an existing validate-payment
     * response, since its payment reference is sent. Any missing data or exception ends on the
     * OLCI landing page with the generic error.
     */
    private void callOLCIRetrievePNR() {
        try {
            OlciCheckinResponse olciCheckinResponse = this.checkinResponse;
            if (olciCheckinResponse == null || TextUtils.isEmpty(olciCheckinResponse.getConfirmationNumber()) || getEpsValidatePaymentResponse() == null) {
                showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
                return;
            }
            // Only the first passenger's last name and the first flight's origin are considered.
            String lastName = !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getPaxList()) && olciCheckinResponse.getPaxList().get(0) != null ? olciCheckinResponse.getPaxList().get(0).getLastName() : null;
            String origin = !CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) && checkinResponse.getFlights().get(0) != null ? checkinResponse.getFlights().get(0).getOrigin() : null;
            String confirmationNumber = checkinResponse.getConfirmationNumber();
            if (!TextUtils.isEmpty(confirmationNumber) && (!TextUtils.isEmpty(lastName) || !TextUtils.isEmpty(origin))) {
                // Falls back to the origin when no last name is available
                boolean isLastNameSearch = TextUtils.isEmpty(lastName);
                String tripRefernce = isLastNameSearch ? origin : lastName;
                // isLastNameSearch is true when the last name is empty, so the flag passed below
                // is true exactly when the last name is the trip reference.
                int paymentRef = getEpsValidatePaymentResponse().getPaymentRef();
                olciBasePresenter.validateAndRetrieveCheckInPNR(confirmationNumber, tripRefernce, !isLastNameSearch, paymentRef, isOLCIPayLaterPaymentFlow());
            } else {
                showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    /**
     * Expects session to be set, as every session field is read without a check.
     */
    private void callPaymentApi(String method) {
        EPSPaymentRequest paymentRequest = new EPSPaymentRequest();
        paymentRequest.setPaymentMethod(method);
        paymentRequest.setSessionId(sessionId);
        paymentRequest.setSystemId(session.getSystemId());
        paymentRequest.setSessionValidity(session.getSessionValidity());
        paymentRequest.setEntityId(session.getEntityId());
        paymentRequest.setPaymentId(session.getPaymentId());
        paymentRequest.setCurrency(session.getCurrency());
        paymentRequest.setRequestType(session.getRequestType());
        paymentRequest.setSystemSessionId(session.getSystemSessionId());
        paymentRequest.setAmount(session.getAmount());
        if (isMccEnabled) {
            paymentRequest.setSelectedCurrency(getSelectedCurrency());
        }
        // CARD and RPAY both carry the card details. Only CARD also sends browser details and
        // device collection data.
        if (method.equals("CARD") || method.equals("RPAY")) {
            paymentRequest = getPaymentByCardRequest(paymentRequest);
        }
        if (method.equals("CARD")) {
            setBrowserDetails(paymentRequest);
            // Device collection data is attached only after an init-auth response has been
            // received.
            if (initCardAuthResponse != null && deviceCollectionEventData != null) {
                paymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
            }
        }
        // Progress is shown before the request is sent.
        EPSAddNewCardActivity.this.showProgress();
        presenter.doPayment(paymentRequest);
    }

    /**
     * All fields come from query parameters of the redirect URL; the "status" parameter becomes
     * the response type.
     */
    private void callPaymentValidateApi(String redirectUrl) {
        EPSPaymentValidateRequest validateRequest = new EPSPaymentValidateRequest();
        validateRequest.setOrderId(Utils.getQueryParameter(redirectUrl, "orderId"));
        validateRequest.setTransactionKey(Utils.getQueryParameter(redirectUrl, "transactionKey"));
        validateRequest.setSessionId(Utils.getQueryParameter(redirectUrl, "sessionId"));
        validateRequest.setPaymentStatus(Utils.getQueryParameter(redirectUrl, "paymentStatus"));
        validateRequest.setResponseType(Utils.getQueryParameter(redirectUrl, "status"));
        String upgrade = isOLCIUpgradeToBusiness() ? "true" : "false";
        // In the pay-later flow the upgrade value is taken from the "upg" parameter. Otherwise it
        // is "true" or "false" from the local upgrade state.
        validateRequest.setUpgrade(isOLCIPayLaterPaymentFlow() ? Utils.getQueryParameter(redirectUrl, "upg") : upgrade);
        String payLater = Utils.getQueryParameter(redirectUrl, "pl");
        String token = Utils.getQueryParameter(redirectUrl, "tkn");
        // Empty "pl" and "tkn" values are sent as null rather than as empty strings.
        validateRequest.setIsPayLaterCompleted(StringUtils.isNullOrEmpty(payLater) ? null : payLater);
        validateRequest.setToken(StringUtils.isNullOrEmpty(token) ? null : token);
        presenter.validatePayment(validateRequest);
    }

    private void callQuestionnaire() {
        try {
            showProgress();
            presenter.callQuestionnaire();
        } catch (Exception e) {
            // Progress is hidden here only when the call throws synchronously.
            hideProgress();
            Logger.e("callQuestionnaire " + e.getMessage());
        }
    }

    /**
     * Clears the reference and the running flag as well as cancelling, so a later timer starts
     * from a clean state. Exceptions from cancel are ignored.
     */
    private void cancelAuthTimer() {
        try {
            if (authTimer != null) {
                authTimer.cancel();
                isTimerRunning = false;
                authTimer = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only cancels; the caller's reference is left as is.
     */
    private void cancelTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception ignored) {

            }
        }

    }

    /**
     * Empties the existing list in place rather than replacing the instance.
     */
    private void clearPaymentInfoList() {
        if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList.clear();
        }
    }

    /**
     * Resets every card and address field, refills contact details, hides all error labels and
     * removes the card-type icon from the card number field. Failures are only logged.
     */
    private void clearViews() {
        try {
            fullNameET.setText("");
            cardNumberET.setText("");
            validityMonthET.setText("");
            validityYearET.setText("");
            cvvET.setText("");
            addressET.setText("");
            countryET.setText("");
            cityET.setText("");
            stateET.setText("");
            postCodeET.setText("");
            setContactDetails();
            nameErrorTV.setVisibility(View.GONE);
            cardNumberErrorTV.setVisibility(View.GONE);
            validThroughErrorTV.setVisibility(View.GONE);
            cvvErrorTV.setVisibility(View.GONE);
            addressErrorTV.setVisibility(View.GONE);
            countryErrorTV.setVisibility(View.GONE);
            cityErrorTV.setVisibility(View.GONE);
            stateErrorTV.setVisibility(View.GONE);
            postCodeErrorTV.setVisibility(View.GONE);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only card number, country and mobile code react here; the other visibility callbacks are
     * no-ops.
     */
    private EPSCardFocusChangeListener.EPSCardFocusChangeListenerCallback getCardFocusChangeListenerCallback() {
        return new EPSCardFocusChangeListener.EPSCardFocusChangeListenerCallback() {
            @Override
            public void onCardNumberFocusChanged(boolean hasFocus) {
                // Validation runs only when the card number field loses focus.
                if (hasFocus) {
                    return;
                }
                if (isValidCardNumber()) {
                    // Dashes are removed before type detection, e.g. "1234-5678" becomes
                    // "12345678". A valid number then triggers the discount request.
                    getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));
                    EPSAddNewCardActivity.relaySetDiscountRequest(EPSAddNewCardActivity.this);
                    return;
                }
                // An invalid number shows the error label and drops any card-type icon left from
                // an earlier valid entry.
                EPSAddNewCardActivity.relaySetCardNumberError(EPSAddNewCardActivity.this);
                cardNumberErrorTV.setVisibility(View.VISIBLE);
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            @Override
            public void setAddressErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setCVVErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setCityErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setCountryErrorVisibility(boolean isVisible) {
                if (isVisible) {
                    // TYPE_NULL stops the soft keyboard from opening, so the value can only come
                    // from the picker opened next.
                    countryET.setInputType(InputType.TYPE_NULL);
                    EPSAddNewCardActivity.relayOnCountryClicked(EPSAddNewCardActivity.this);
                }
            }

            @Override
            public void setEmailErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setExpiryMonthErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setExpiryYearErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setMobileCodeErrorVisibility(boolean isVisible) {
                if (isVisible) {
                    // Same as country: the keyboard is suppressed and the code picker is opened
                    // instead.
                    mobileCodeET.setInputType(InputType.TYPE_NULL);
                    EPSAddNewCardActivity.relayOnMobileCodeClicked(EPSAddNewCardActivity.this);
                }
            }

            @Override
            public void setMobileNumberErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setNameErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setPostalErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setStateErrorVisibility(boolean isVisible) {
            }
        };
    }

    /**
     * StateListDrawable for media button
     *
     * @return StateListDrawable
     */
    private StateListDrawable getCBBg() {
        // A StateListDrawable uses the first matching state. The empty state set matches
        // everything, so it must be added last or the checked image would never show.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(R.drawable.svg_check_green));
        states.addState(new int[]{}, getVectorDrawable(R.drawable.svg_checkbox_grey));
        return states;
    }

    private Integer getAuthorizeCheckboxVisibility() {
        return getFopModel().getAuthorizeCheckboxVisibility();
    }
}
