package com.alviren.booking.ui.epspayment.card.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.adapter.PaymentInfoAdapter;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardFocusChangeListener;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardTextChangeListener;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.pyru.RussianPaymentDialogFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.concurrent.TimeUnit;

public class EPSAddNewCardActivity extends BaseActivity implements
        VectorDrawableInterface,
        ErrorPopUpDialog.ErrorPopUpDialogListener,
        EPSPaymentView,
        OLCIBaseView,
        ManageItineraryView,
        DialogActionListener,
        MCCView {

    @BindView(R.id.closeIV)
    ImageView closeIV;

    @BindView(R.id.btnPayNow)
    Button btnPayNow;

    @BindView(R.id.cardNumberET)
    EditText cardNumberET;

    @BindView(R.id.cardCountryET)
    EditText countryET;

    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;

    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;

    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;

    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;

    @BindView(R.id.cardAddressET)
    EditText addressET;

    @BindView(R.id.cardCityET)
    EditText cityET;

    @BindView(R.id.cardStateET)
    EditText stateET;

    @BindView(R.id.cardPostalET)
    EditText postCodeET;

    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout stateTextInputLayout;

    @BindView(R.id.stateDividerView)
    View stateDividerView;

    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout postCodeTextInputLayout;

    @BindView(R.id.postCodeDivider)
    View postCodeDivider;

    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;

    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;

    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.cardAuthWebview)
    WebView cardAuthWebview;

    @BindView(R.id.discountTV)
    TextView discountTV;

    @BindView(R.id.discountAppliedTV)
    TextView discountAppliedTV;

    @BindView(R.id.saveCardLL)
    LinearLayout saveCardLL;

    @BindView(R.id.paymentCardDescriptionKnowMoreTV)
    TextView paymentCardDescriptionKnowMoreTV;

    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;

    private String sessionTime;
    private ErrorPopUpDialog errorDialog;
    private EPSPaymentPresenter presenter;
    private InitCardAuthResponse initCardAuthResponse;
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;
    private NewCountryListResponse selectedCountry;
    private EPSSession session;
    private String creditCardTypes;

    /**
     * Ticks once per second, so the displayed session time changes every second.
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;
    private CountDownTimer sessionTimer;
    private CountDownTimer authTimer;
    private PaymentInfoAdapter adapter;
    private String totalJourneyFare;
    private boolean isMccEnabled = false;
    private OlciCheckinResponse olciCheckinResponse;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private boolean isPaymentFailed;
    private String toCurrencyCode;

    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface di) {
            relayRemoveDismissAndCancelListenerForOLCIDialog(EPSAddNewCardActivity.this);
            relayOnOLCIUpgradeToBusinessFailure(EPSAddNewCardActivity.this);
        }
    };

    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {

        @Override
        public void onCancel(DialogInterface dialog) {
            relayRemoveDismissAndCancelListenerForOLCIDialog(EPSAddNewCardActivity.this);
            relayOnOLCIUpgradeToBusinessFailure(EPSAddNewCardActivity.this);
        }
    };


    private class VisaEventHandler {
        Context context;

        VisaEventHandler(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void handleEvent(String content) {
            Logger.d("Content====" + content);
            // This runs on the WebView's JavaScript thread, not the UI thread, which is why the
            // payment start is posted with runOnUiThread below. It acts only while an auth timer
            // exists and isTimerRunning reports true.
            if (getAuthTimer(EPSAddNewCardActivity.this) != null && isTimerRunning(EPSAddNewCardActivity.this)) {
                String messageType = relayGetMessageType(EPSAddNewCardActivity.this, content);
                // The auth timer is cancelled before the payment is started, so a timer firing
                // after this event cannot race with it.
                relayCancelAuthTimer(EPSAddNewCardActivity.this);
                // A null or empty message type is recorded as "event.skipped", so device
                // collection data is never left unset here.
                setDeviceCollectionEventData(EPSAddNewCardActivity.this, StringUtils.isNullOrEmpty(messageType) ? "event.skipped" : messageType);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        relayInitiatePayment(EPSAddNewCardActivity.this);
                    }
                });
            }
        }
    }

    private void setListeners() {
        closeIV.setOnClickListener(getClickListener());
        countryET.setOnClickListener(getClickListener());
        btnPayNow.setOnClickListener(getClickListener());
        stateET.setOnClickListener(getClickListener());
        mobileCodeET.setOnClickListener(getClickListener());
        payerIsTravelling.setOnClickListener(getClickListener());

        // Each field gets its own listener keyed by its view ID, so the shared callback can tell
        // which field changed.
        cardNumberET.addTextChangedListener(new EPSCardTextChangeListener(this.cardNumberET.getId(), getCardTextChangeListenerCallback()));
        countryET.addTextChangedListener(new EPSCardTextChangeListener(this.countryET.getId(), getCardTextChangeListenerCallback()));
        fullNameET.addTextChangedListener(new EPSCardTextChangeListener(this.fullNameET.getId(), getCardTextChangeListenerCallback()));
        validityMonthET.addTextChangedListener(new EPSCardTextChangeListener(this.validityMonthET.getId(), getCardTextChangeListenerCallback()));
        validityYearET.addTextChangedListener(new EPSCardTextChangeListener(this.validityYearET.getId(), getCardTextChangeListenerCallback()));
        cvvET.addTextChangedListener(new EPSCardTextChangeListener(this.cvvET.getId(), getCardTextChangeListenerCallback()));
        addressET.addTextChangedListener(new EPSCardTextChangeListener(this.addressET.getId(), getCardTextChangeListenerCallback()));
        cityET.addTextChangedListener(new EPSCardTextChangeListener(this.cityET.getId(), getCardTextChangeListenerCallback()));
        stateET.addTextChangedListener(new EPSCardTextChangeListener(this.stateET.getId(), getCardTextChangeListenerCallback()));
        postCodeET.addTextChangedListener(new EPSCardTextChangeListener(this.postCodeET.getId(), getCardTextChangeListenerCallback()));
        mobileCodeET.addTextChangedListener(new EPSCardTextChangeListener(this.mobileCodeET.getId(), getCardTextChangeListenerCallback()));
        emailET.addTextChangedListener(new EPSCardTextChangeListener(this.emailET.getId(), getCardTextChangeListenerCallback()));
        mobileNumberET.addTextChangedListener(new EPSCardTextChangeListener(this.mobileNumberET.getId(), getCardTextChangeListenerCallback()));

        fullNameET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cardNumberET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityMonthET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityYearET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cvvET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        addressET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        countryET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cityET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        stateET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        postCodeET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        emailET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        mobileCodeET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        mobileNumberET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));

    }

    private void setMIRRefreshParams(boolean isPartialPaymentEnabled) {
        setMccType(isPartialPaymentEnabled ? MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT : MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);

        // When no currency is selected, the reset currency falls back to the session currency. In
        // that case session must not be null.
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency()) ? session.getCurrency() : getSelectedCurrency());
        setPendingPaymentMethod(null);
    }

    private void setMIRRefreshParamsError() {
        // Applies only in the auto-without-FOP UI refresh state. In any other MCC state this
        // method changes nothing.
        if (this.isMCCStateAutoWithoutFOPUIRefresh()) {
            setMccType(MCCType.ERROR_ON_SWITCH);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())) {
                // Restores the target currency only when a non-blank reset currency was saved. The
                // saved value is then cleared to "".
                setToCurrencyCode(getResetToCurrency());
            }
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    private void setMccType(MCCType mccType) {
        getFopModel().setMccType(mccType);
    }

    private void setOLCICheckInResponse(OlciCheckinResponse olciCheckinResponse) {
        this.olciCheckinResponse = olciCheckinResponse;
    }

    private void setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus olciUpgradeTaskStatus) {
        this.olciUpgradeTaskStatus = olciUpgradeTaskStatus;
    }

    private void setPaymentFailed(boolean paymentFailed) {
        this.isPaymentFailed = paymentFailed;
    }

    private void setPendingPaymentMethod(EPSPaymentMethod pendingPaymentMethod) {
        getFopModel().setPendingEPSPaymentMethod(pendingPaymentMethod);
    }

    private void setResetToCurrency(String currencyCode) {
        getFopModel().setResetToCurrency(currencyCode);
    }

    /**
     * This method only hides the view and never shows it again. setViews makes the view visible
     * before calling it.
     */
    private void setSaveCardVisibilityBasedOnCurrency() {
        if (Utils.saveCardDisabledForCurrency(getSelectedCurrency())) {
            saveCardLL.setVisibility(View.GONE);
        }
    }

    /**
     * Parses "mm:ss" into milliseconds. For example, "14:30" gives 14 * 60 + 30 = 870 seconds,
     * which is 870000 ms. A null time returns early. Input with no colon or non-numeric parts
     * throws, is caught and printed, and no session timer is started.
     */
    private void setSessionTimeDetails(String time) {

        if (time == null)
            return;

        try {
            String[] str = time.split(":");
            int minute = Integer.parseInt(str[0]);
            // Despite its name, this holds the total number of seconds, not the seconds part
            // alone.
            int second = Integer.parseInt(str[1]) + (minute * 60);

            setSessionTimeTimer(TimeUnit.MILLISECONDS.convert(second, TimeUnit.SECONDS));

        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    private void setSessionTimeTimer(long milis) {
        // The previous session timer is cancelled first so that only one countdown updates the
        // session time at a time.
        cancelTimer(sessionTimer);
        sessionTimer = new CountDownTimer(milis, COUNT_DOWN_TIMER_INTERVAL) {

            public void onTick(long millisUntilFinished) {
                // Shows minutes within the hour and seconds within the minute, with no zero
                // padding. For example, 870000 ms shows "14:30", 65000 ms shows "1:5", and 3700000
                // ms shows "1:40".
                relaySetSessionTime(EPSAddNewCardActivity.this, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) +
                        ":" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            // Nothing happens when the countdown reaches zero. Only the ticks update the display.
            public void onFinish() {
            }
        }.start();
    }

    private void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    private void setTotalJourneyFare(String totalJourneyFare) {
        this.totalJourneyFare = totalJourneyFare;
    }

    private void setViews() {
        initPaymentInfoAdapter();
        payerIsTravelling.setChecked(false);
        // This must run before setSaveCardVisibilityBasedOnCurrency. Otherwise a currency that
        // disables save card would have its row made visible again.
        saveCardLL.setVisibility(View.VISIBLE);
        paymentCardDescriptionKnowMoreTV.setVisibility(View.GONE);
        setSaveCardVisibilityBasedOnCurrency();
        //loading credit Card Types
        creditCardTypes = presenter.getCreditCardTypeFromGetUrl();
        discountTV.setText(getResourceValueOf("Payment_discount"));
        // The text is prefixed with a check mark, U+2713, followed by a space.
        discountAppliedTV.setText("\u2713 " + getResourceValueOf("Payment_discount_applied"));
        // The session countdown starts only if sessionTime was set before this call.
        setSessionTimeDetails(sessionTime);
        setAmountViews();
        setContactDetails();
    }

    private void setWebviewSettings() {
        cardAuthWebview.getSettings().setJavaScriptEnabled(true);
        // A null flag counts as false. The JavaScript bridge is added only when the response sets
        // it to true. This needs initCardAuthResponse to be set before it is called.
        if (initCardAuthResponse.getEnableEventListener() != null && initCardAuthResponse.getEnableEventListener()) {
            cardAuthWebview.addJavascriptInterface(new VisaEventHandler(this), "VisaEventListener");
        }
        cardAuthWebview.setWebViewClient(getWebViewClient());
    }

    /**
     * If the description text is blank, it is shown as is. Otherwise "{#}" is replaced with the
     * selected currency, or with the session currency when none is selected. When MCC is disabled,
     * "{#}" is replaced with an empty string.
     */
    private void showCurrencySwitchPopupOnMIRCardEntry(EPSFeeAndDiscountResponse cardFeeAndDiscountResponse) {
        try {
            String dialogMsg = getResourceValueOf("Contactpay_change_currency_description");
            if (!StringUtils.isNullOrEmptyWhileTrim(dialogMsg)) {
                String currencyCode = "";
                if (isMccEnabled) {
                    if (StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())) {
                        if (session != null && session.getCurrency() != null) {
                            currencyCode = session.getCurrency();
                        }
                    } else {
                        currencyCode = getSelectedCurrency();
                    }
                }
                dialogMsg = dialogMsg.replace("{#}", currencyCode);
            }
            Bundle args = new Bundle();
            // The fee and discount response travels with the dialog arguments, so the dialog
            // callback can act on the card that triggered it.
            args.putParcelable("dialog_argument_fees_and_discount", cardFeeAndDiscountResponse);
            DialogFragment dialogFragment = getDialogFragmentForMIR(126,
                    getResourceValueOf("Contactpay_change_currency_title"), dialogMsg,
                    getResourceValueOf("Change_currency_continue"),
                    getResourceValueOf("Change_currency_goback"), args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            dialogFragment.show(ft, "app_dialog_fragment_styledDIALOG_ID_MIR");
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * This matches the method above and differs only in its text keys, dialog ID and fragment tag.
     * Any failure is logged and no dialog is shown.
     */
    private void showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(EPSFeeAndDiscountResponse cardFeeAndDiscountResponse) {
        try {
            String dialogMsg = getResourceValueOf("Contactpay_partialpay_change_description");
            if (!StringUtils.isNullOrEmptyWhileTrim(dialogMsg)) {
                String currencyCode = "";
                if (isMccEnabled) {
                    if (StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())) {
                        if (session != null && session.getCurrency() != null) {
                            currencyCode = session.getCurrency();
                        }
                    } else {
                        currencyCode = getSelectedCurrency();
                    }
                }
                dialogMsg = dialogMsg.replace("{#}", currencyCode);
            }
            Bundle args = new Bundle();
            args.putParcelable("dialog_argument_fees_and_discount", cardFeeAndDiscountResponse);
            DialogFragment dialogFragment = getDialogFragmentForMIR(127,
                    getResourceValueOf("Contactpay_partialpay_change_title"), dialogMsg,
                    getResourceValueOf("Change_currency_continue"),
                    getResourceValueOf("Change_currency_goback"), args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            dialogFragment.show(ft, "app_dialog_fragment_styledDIALOG_ID_MIR_PARTIAL");
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Any dialog already showing is dismissed first, so only one error dialog is on screen.
     * Nothing is shown once the activity is finishing.
     */
    private void showErrorDialogAndNavigateToOLCILanding(String message) {
        if (!isFinishing()) {
            dismissErrorDialog();
            errorDialog = new ErrorPopUpDialog(EPSAddNewCardActivity.this, errorPopUpListener, message);
            errorDialog.setOnDismissListener(dismissListener);
            errorDialog.setOnCancelListener(cancelListener);
            errorDialog.show();
        }
    }

    private void showErrorDialogWithMessage(String message) {
        try {
            // An existing dialog is replaced rather than stacked.
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(EPSAddNewCardActivity.this, this, message);
                errorDialog.show();
                // The button text is set after show(). Any failure while building or showing the
                // dialog is swallowed, so the error may not appear.
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
            //ignore
        }
    }

    private void showMessageWithFailureKey(String failureKey) {
        // A null or empty key falls back to the general error text. Otherwise the key itself is
        // shown as the message.
        String message = TextUtils.isEmpty(failureKey) ? getResourceValueOf("Alert_flight_general_error") : failureKey;
        showErrorDialogWithMessage(message);
    }

    private void showPaymentDiversionPopup(String diversionValue) {
        try {
            // The dialog is shown only while the activity is resumed. Committing a fragment
            // transaction after the state has been saved throws, so at other times the popup is
            // silently dropped.
            if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
                Bundle args = new Bundle();
                args.putString("dialog_argument_diversion_value", diversionValue);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                RussianPaymentDialogFragment.Builder builder = new RussianPaymentDialogFragment.Builder(getContext());
                builder.setDialogID(129)
                        .setTitle(getResourceValueOf("Russian_payment_alert_title"))
                        .setDescription(getResourceValueOf("Russian_payment_alert_message"))
                        .setPositiveActionText(getResourceValueOf("Confirm_continue"))
                        .setExtraArguments(args);

                DialogFragment dialogFragment = builder.build();
                // The dialog is not cancelable, so the user must use the positive action to close
                // it.
                dialogFragment.setCancelable(false);
                dialogFragment.show(transaction, "russian_payment_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showStateAndPOBox() {
        // City moves to the next field and postcode finishes input, because the postcode field
        // becomes the last visible one.
        cityET.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        postCodeET.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The state field appears only when the country has a non-empty state list. It is never
        // hidden here. The postcode field is always shown.
        if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
            stateTextInputLayout.setVisibility(View.VISIBLE);
            stateDividerView.setVisibility(View.VISIBLE);
        }
        postCodeTextInputLayout.setVisibility(View.VISIBLE);
        postCodeDivider.setVisibility(View.VISIBLE);
    }

    /**
     * This static accessor lets VisaEventHandler read the auth timer of the outer activity.
     */
    static CountDownTimer getAuthTimer(EPSAddNewCardActivity activity) {
        return activity.authTimer;
    }

    private void unregisterTotalFareSetBroadcastReceiver() {
        try {
            // This does nothing if the receiver was never created. Unregister errors are logged,
            // not rethrown.
            if (totalFareSetReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(totalFareSetReceiver);
            }
        } catch (Exception e) {
            Logger.e("unregisterTotalFareSetBroadcastReceiver " + e.getMessage());
        }
    }

    private void updateAdminAmountInAdapter() {
        // This is a no-op before initPaymentInfoAdapter has created the adapter.
        if (adapter != null) {
            adapter.setAdminAmount(getAdminAmount());
        }
    }

    private void updateDiscountObject() {
        // The card fee and discount are cleared before redrawing, so the amounts are shown without
        // them.
        this.cardFeeAndDiscount = null;
        setAmountViews();
    }

    private void updateEquivalentAmountInAdapter() {
        // This is a no-op until the adapter exists.
        if (adapter != null) {
            adapter.setEquivalentAmount(getEquivalentAmount());
        }
    }
}
