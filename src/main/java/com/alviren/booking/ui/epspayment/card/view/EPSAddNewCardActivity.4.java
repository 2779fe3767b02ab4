package com.alviren.booking.ui.epspayment.card.view;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.landing.presenter.EPSPaymentPresenterImpl;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.presenter.OLCIBasePresenterImpl;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.vcb.edit.datefield.base.MenuDisabledEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for adding a new card in the EPS payment flow. It implements several view interfaces so
 * the payment, check-in, itinerary and MCC presenters can all call back into this one activity.
 */
public class EPSAddNewCardActivity extends BaseActivity implements
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView
        , OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {
    /**
     * Filled by getSplittedNames() from the full-name field. They start as "" so they are never
     * null before that runs.
     */
    private String lastName = "";
    private String firstName = "";
    @BindView(R.id.checkBoxUncheckedError)
    TextView checkBoxUncheckedError;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;
    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;
    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;
    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;
    @BindView(R.id.rvPaymentInfo)
    RecyclerView rvPaymentInfo;
    private ArrayList<PaymentInfo> paymentInfoList;

    private String pnr = null;
    private EPSPaymentPresenter presenter;
    private String totalJourneyFare;
    private String toCurrencyCode;
    private boolean isPaymentFailed, isFromBackOrClose, isFromPayNow;
    private OlciCheckinResponse olciCheckinResponse;
    private OlciCheckinResponse checkinResponse;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private OLCIBasePresenter olciBasePresenter;
    private boolean isModify;
    private boolean isMccEnabled = false;
    private boolean hasUserDoneAnyPartialPayment = false;
    private boolean currencySwitchPopupShown;
    private ManageItineraryPresenter itineraryPresenter;
    private OptionalExtrasResponse optionalExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private AnalyticsPresenter analyticsPresenter;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private NewCountryListResponse selectedCountry;
    private MCCPresenter mccPresenter;
    private EPSSession session;
    private boolean isFromRupayCardAdd = false;

    /**
     * Insurance arrives as a Parcelable extra, while optional extras below arrive as a
     * Serializable. The two must be read with matching getters.
     */
    private InsuranceResponse getInsuranceResponse() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                return bundle.getParcelable("extra_insurance");
            }
        }
        return null;
    }

    private MCCType getMccType() {
        return getFopModel().getMccType();
    }

    /**
     * Returns null when the text is not valid JSON or has no "MessageType" key. Parse errors are
     * swallowed on purpose.
     */
    private String getMessageType(String messageData) {
        try {
            JSONObject dataObject = new JSONObject(messageData);
            if (dataObject.has("MessageType")) {
                return dataObject.getString("MessageType");
            }
        } catch (Exception ignored) {

        }

        return null;
    }

    private OlciCheckinResponse getOLCICheckInResponse() {
        return olciCheckinResponse;
    }

    private OLCIUpgradeTaskStatus getOLCIUpgradeTaskStatus() {
        return olciUpgradeTaskStatus;
    }

    private OptionalExtrasResponse getOptionalExtrasResponse() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            return (OptionalExtrasResponse) intent.getSerializableExtra("extra_optional_extras");
        }
        return null;
    }

    /**
     * Null values are stored as "" so the analytics map never holds null for these keys.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String reason) {
        Map<String, Object> params = new HashMap<>();

        try {
            params.put("pnr", (pnr == null ? "" : pnr));
            params.put("reason", (reason == null ? "" : reason));
        } catch (Exception e) {
            //Ignore
        }

        return params;
    }

    /**
     * Matches the item name case-insensitively and returns the first hit. Returns null for a blank
     * name, an empty list, or no match.
     */
    @Nullable
    private PaymentInfo getPaymentInfoItemWithName(String itemName) {
        PaymentInfo paymentInfoItem = null;
        if (!StringUtils.isNullOrEmpty(itemName) && !CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            for (PaymentInfo paymentInfo : paymentInfoList) {
                if (paymentInfo != null && paymentInfo.getItemName() != null && itemName.equalsIgnoreCase(paymentInfo.getItemName())) {
                    paymentInfoItem = paymentInfo;
                    break;
                }
            }
        }

        return paymentInfoItem;
    }

    private EPSPaymentMethod getPendingPaymentMethod() {
        return getFopModel().getPendingEPSPaymentMethod();
    }

    /**
     * Returns null, not an empty map, when there is no diversion flow. Only a non-blank value adds
     * the "diversionFlow" query parameter.
     */
    @Nullable
    private Map<String, String> getQueryMapForConfirm() {
        Map<String, String> queryMap = null;
        if (!StringUtils.isNullOrEmptyWhileTrim(getDiversionFlow())) {
            queryMap = new HashMap<>();
            queryMap.put("diversionFlow", getDiversionFlow());
        }

        return queryMap;
    }

    private String getResetToCurrency() {
        return getFopModel().getResetToCurrency();
    }

    private Map<String, Object> getRetrievePnrEventMap(String pnr) {
        return AppsFlyerUtil.getFirstPurchaseEventObject(pnr, paymentConfirmationResponse);
    }

    /**
     * This and the next extras getters assume the intent carries extras. A missing bundle throws
     * instead of returning null.
     */
    private String getSelectedCurrency() {
        return getIntent().getExtras().getString("extra_selected_currency");
    }

    /**
     * With more than one name part, the text after the last space becomes the last name and
     * everything before it the first name. For example "Ann Marie Lee" gives first "Ann Marie" and
     * last "Lee". Otherwise the whole entry is used for both names.
     */
    private void getSplittedNames() {
        String fullName = fullNameET.getText().toString().trim();
        String[] nameArray = fullName.split("\\w+");
        if (nameArray.length > 1) {
            lastName = fullName.substring(fullName.lastIndexOf(' ') + 1);
            firstName = fullName.substring(0, fullName.lastIndexOf(' '));
        } else {
            firstName = fullName;
            lastName = fullName;
        }
    }

    private String[] getSupportedCardTypes() {
        return getIntent().getExtras().getStringArray("extra_supported_cards");
    }

    private String getThemeId() {
        return getIntent().getExtras().getString("extra_theme_id");
    }

    private String getToCurrencyCode() {
        return toCurrencyCode;
    }

    private String getTotalJourneyFare() {
        return totalJourneyFare;
    }

    private WebAppInterface.WebAppInterfaceListener getWebAppInterfaceListener() {
        return new WebAppInterface.WebAppInterfaceListener() {
            @Override
            public void onHtmlLoaded(final String html) {
                try {
                    // Toasts must be shown from the UI thread, so the work is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.d("HTML Content", html);
                            ViewUtils.showToastLong(EPSAddNewCardActivity.this, "html dta" + html);
                        }
                    });

                } catch (Exception ex) {
                    hideProgress();
                    ex.printStackTrace();
                }
            }
        };
    }

    private String getWebSessionId() {
        return AlviRenPreferenceManager.getInstance().getWebSessionId();
    }

    /**
     * After each page load, the page's screen colour depth is read and stored through
     * setColorDepth.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    Logger.d("url======" + url);
                    // Reads the screen colour depth reported by the loaded page
                    view.evaluateJavascript("(function() { return screen.colorDepth; })();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.d("output", s);
                            setColorDepth(EPSAddNewCardActivity.this, Integer.valueOf(s));
                        }
                    });
                } catch (Exception ex) {
                    hideProgress();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };
    }

    /**
     * Does nothing when handleNetwork reports true, or when the currency code is blank. The
     * refresh params and target currency are stored before either call so the later callbacks see
     * them.
     */
    private void handleAutomaticCurrencySwitchMIR(String currencyCode) {
        if (ViewUtils.handleNetwork(this)) {
            return;
        }

        if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
            setMIRRefreshParams(hasUserDoneAnyPartialPayment);
            setToCurrencyCode(currencyCode);
            // A partial payment already made in the old currency must be revoked by clearing the
            // session first. Without a partial payment, conversion is requested straight away.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callCurrencyConversionAPI(currencyCode);
            }
        }
    }

    /**
     * Picks the message in this order. First the mapped text for the first error detail's internal
     * message, then the mapped "GENERIC" text, then the literal "GENERIC". If there are no
     * details, the CMS key mapping is used, and failing that the general flight error resource.
     * Any exception is only logged, and then no dialog is shown.
     */
    private void handleCardError(AlviRenError alviRenError) {
        String errorMessage;
        try {
            if (alviRenError == null) {
                errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
            } else {
                if (alviRenError.getErrorDetails() != null
                        && alviRenError.getErrorDetails().getErrorDet() != null && alviRenError.getErrorDetails().getErrorDet().size() > 0) {
                    ErrorResponse errorResponse = alviRenError.getErrorDetails().getErrorDet().get(0);
                    if (errorResponse != null && !StringUtils.isNullOrEmptyWhileTrim(errorResponse.getInternalMessage())) {
                        if (ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage()) != null) {
                            errorMessage = ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage());
                        } else if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                            errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                        } else {
                            errorMessage = "GENERIC";
                        }
                    } else {
                        errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    }

                } else if (alviRenError.getErrorDetails() != null
                        && !StringUtils.isNullOrEmptyWhileTrim(alviRenError.getErrorDetails().getCmsKey())) {
                    if (ViewUtils.getEpsExceptionValue(alviRenError.getErrorDetails().getCmsKey()) != null) {
                        errorMessage = ViewUtils.getEpsExceptionValue(alviRenError.getErrorDetails().getCmsKey());
                    } else {
                        errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    }
                } else {
                    errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
                }
            }

            // Messages may carry a {{PNR}} placeholder. It is filled with the booking reference
            // when one is known, or removed otherwise. The failure analytics event is only logged
            // when a PNR exists.
            if (pnr != null) {
                if (errorMessage.contains("{{PNR}}")) {
                    errorMessage = errorMessage.replace("{{PNR}}", pnr);
                }
                logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - Init card auth error"));
            } else {
                if (errorMessage.contains("{{PNR}}")) {
                    errorMessage = errorMessage.replace("{{PNR}}", "");
                }
            }
            showErrorDialogWithMessage(errorMessage);
        } catch (Exception ex) {
            Logger.e("handleCardError" + ex.getMessage());
        }

    }

    /**
     * The error label stays visible and the box is drawn red while the payer checkbox is
     * unchecked.
     */
    private void handleCheckBoxErrorVisibility() {
        checkBoxUncheckedError.setVisibility(payerIsTravelling.isChecked() ? View.GONE : View.VISIBLE);
        payerIsTravelling.setButtonDrawable(isCheckBoxChecked() ? R.drawable.svg_check_green : R.drawable.svg_checkbox_red);
    }

    /**
     * Hides progress first so the dialog is not left behind a spinner. Falls back to the general
     * flight error when there is no CMS key.
     */
    private void handleError(AlviRenError alviRenError) {
        hideProgress();
        String errorMessage;
        errorMessage = alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())
                ? ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey())
                : getResourceValueOf("Alert_flight_general_error");
        showErrorDialogWithMessage(errorMessage);
    }

    private void initialize() {
        this.presenter = new EPSPaymentPresenterImpl(this);
        this.olciBasePresenter = new OLCIBasePresenterImpl(this);
        this.itineraryPresenter = new ManageItineraryPresenterImpl(this);
        this.analyticsPresenter = new AnalyticsPresenterImpl();
        this.mccPresenter = new MCCPresenterImpl(this);
        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPaymentInfo.setLayoutManager(layoutManager);
    }

    private void initiatePayment() {
        // The Rupay add-card path pays with the "RPAY" method; every other path uses "CARD".
        callPaymentApi(isFromRupayCardAdd ? "RPAY" : "CARD");
    }

    private boolean isCurrencySwitchPopupShown() {
        return currencySwitchPopupShown;
    }

    private boolean isFromBackOrClose() {
        return isFromBackOrClose;
    }

    /**
     * Returns true when the entered month/year lies before the current moment, so true marks a
     * date already passed. "MM/yy" parses to the first day of that month at midnight, so the
     * current month would always count as passed. The extra check below exempts it when the month
     * field text equals the unpadded current month number.
     */
    private boolean isFutureDate() {
        String expiryMonth = presenter.formattedMonthInfo(validityMonthET.getText().toString().trim());
        String expiryYear = validityYearET.getText().toString().trim();
        String date = expiryMonth + String.format("%s%s", "/", expiryYear);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/yy");
        // Strict parsing rejects values such as month 13 instead of rolling them into the next
        // year. A parse failure leaves dateReceived null and the method returns false.
        formatter.setLenient(false);
        Date dateReceived = null;
        try {
            dateReceived = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean isFutureDate = false;
        if (dateReceived != null) {
            isFutureDate = dateReceived.before(new Date());
            if (isFutureDate) {
                if (Integer.toString(new Date().getMonth() + 1).equals(validityMonthET.getText().toString().trim())) {
                    isFutureDate = false;
                }
            }
        }

        return isFutureDate;
    }

    /**
     * Only the first selected flight is inspected. Both flags must be present, and either being
     * true is enough.
     */
    private boolean isInterlineOrCodeShare() {
        return getSelectExtrasResponse() != null
                && getSelectExtrasResponse().getSelectedFlights() != null
                && !getSelectExtrasResponse().getSelectedFlights().isEmpty()
                && getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() != null
                && getSelectExtrasResponse().getSelectedFlights().get(0).getInterline() != null
                && (getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare()
                || getSelectExtrasResponse().getSelectedFlights().get(0).getInterline());
    }

    /**
     * True for any of the three automatic MCC types that switch currency without refreshing the
     * payment-method UI.
     */
    private boolean isMCCStateAutoWithoutFOPUIRefresh() {
        return isMCCWithoutFOPUIRefresh() || isMCCWithoutFOPUIRefreshPartial() || isMCCWithoutFOPUIRefreshForRevert();
    }

    private boolean isMCCWithoutFOPUIRefresh() {
        return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
    }

    private boolean isMCCWithoutFOPUIRefreshForRevert() {
        return MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
    }

    private boolean isMCCWithoutFOPUIRefreshPartial() {
        return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT == getMccType();
    }

    private boolean isModify() {
        return isModify;
    }

    private boolean isOLCIPayLaterPaymentFlow() {
        return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_pay_later_payment_flow", false);
    }

    private boolean isOLCIUpgradeOrPayLaterFlow() {
        return isOLCIUpgradeToBusiness() || isOLCIPayLaterPaymentFlow();
    }

    private boolean isOLCIUpgradeToBusiness() {
        return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_upgrade", false);
    }

    private boolean isPayNow() {
        return isFromPayNow;
    }

    private boolean isPaymentFailed() {
        return isPaymentFailed;
    }

    /**
     * Month and year must each be exactly two characters after trimming, for example "07" and
     * "26".
     */
    private boolean isValidExpiryCharacterLength() {
        return !StringUtils.isNullOrEmptyWhileTrim(validityMonthET.getText())
                && 2 == validityMonthET.getText().toString().trim().length()
                && !StringUtils.isNullOrEmptyWhileTrim(validityYearET.getText())
                && 2 == validityYearET.getText().toString().trim().length();
    }

    private void launchNationalityActivity(int requestCode) {
        Intent intent = new Intent(this, CountryListActivity.class);
        intent.putExtra("page_heading", getResourceValueOf("Selection_List_country"));
        startActivityForResult(intent, requestCode);
    }

    private void launchStateListActivity(int requestCode) {
        Intent intent = new Intent(this, StateListActivity.class);
        // The state list is only attached once a country has been chosen. Otherwise the list
        // screen opens without one.
        if (selectedCountry != null) {
            intent.putParcelableArrayListExtra("state_list", (ArrayList) selectedCountry.getStateList());
        }
        intent.putExtra("page_heading", getResourceValueOf("Selection_List_state"));
        startActivityForResult(intent, requestCode);

    }

    /**
     * Analytics logging runs on a new background thread to keep it off the UI thread. Only a
     * failure to start the thread is caught here.
     */
    private void logAppsFlyerPaymentPageEvents(final String eventName, final Map<String, Object> params) {
        try {
            Thread paymentPageEventThread = new Thread(() -> {
                logAppsFlyerEvent(eventName, params);
            });
            paymentPageEventThread.start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * The same bundle is sent as the generic "purchase" event and as the manage-specific purchase
     * event.
     */
    private void logModifyPurchaseEvents(PNRChangeResponse pnrChangeResponse) {
        Bundle bundle = AnalyticsUtils.getParamForEcommercePurchase(pnrChangeResponse.getSelectedFlights(),
                pnrChangeResponse.getSearchRequest(), pnrChangeResponse.getPnrInformation(),
                insuranceResponse);
        logEvent("purchase", bundle);
        logEvent("ecommerce_purchase_manage", bundle);
    }

    /**
     * Skipped entirely on Huawei builds. Nothing is logged while there is no check-in response.
     * The amount sent is the session's amount due.
     */
    private void logOlciPurchaseEvents(final String paymentPageName) {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }

        try {
            Thread eventThread = new Thread(() -> {
                if (checkinResponse != null) {
                    Bundle bundle = AnalyticsUtils.getParamForOlciEcommercePurchase(checkinResponse, "olci", session.getAmountDue());
                    logEvent("purchase", bundle);
                    logEvent("ecommerce_purchase_olci", bundle);
                }
            });
            eventThread.start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    private void logPaymentFailure(Map<String, Object> params) {
        logAppEvent("Payment_fail", params);
    }

    /**
     * The confirmation data is written to storage asynchronously instead of being passed in the
     * intent. Progress stays visible until the write finishes.
     */
    private void navigateToConfirmationPage(PaymentConfirmationResponse response) {
        showProgress();

        Intent intent = new Intent(this, PaymentConfirmationActivity.class);
        WrapperModelPaymentConfirmation wrapperModel = new WrapperModelPaymentConfirmation();
        PaymentConfirmationResponse newResponse = presenter.getUpdatedResponse(response);
        wrapperModel.setConfirmationResponse(newResponse);
        wrapperModel.setOptionalExtrasResponse(optionalExtrasResponse);
        wrapperModel.setInsuranceResponse(insuranceResponse);
        wrapperModel.setMCCEnabled(isMccEnabled);
        wrapperModel.setModify(isModify);
        wrapperModel.setOLCI(isOLCIUpgradeOrPayLaterFlow());
        NavigationExtrasHelper<WrapperModelPaymentConfirmation> extrasHelper = new NavigationExtrasHelper<>();
        extrasHelper.saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModel, new NavigationExtrasHelper.WriteStatusListener() {
            @Override
            public void onComplete(String filePath, boolean isSaved) {
                // The write can finish after the user has left. Starting an activity from a
                // finishing one is skipped.
                if (isFinishing()) {
                    return;
                }

                // If saving failed, the spinner is hidden but the user stays on this screen.
                if (isSaved) {
                    startActivity(intent);
                }

                hideProgress();
            }
        });
    }

}
