package com.alviren.booking.ui.epspayment.card.view;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.List;
import manage.ConfirmChangeResultHandler;
import payment.EPSCallbackHandler;

/**
 * Card-entry screen of the EPS payment flow. Most server callbacks hand off to the static
 * ConfirmChangeResultHandler or EPSCallbackHandler and pass this activity, so state they need has
 * to be reachable from here.
 */
public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView, OLCIBaseView,
        ManageItineraryView, DialogActionListener, MCCView {


    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;

    @BindView(R.id.cardCountryET)
    EditText countryET;

    @BindView(R.id.cardStateET)
    EditText stateET;

    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;

    @BindView(R.id.payment_card_save_checkbox)
    CheckBox saveDetailsCB;

    @BindView(R.id.progressBarMsg)
    TextView progressBarMsgTV;

    @BindView(R.id.discountAmountTV)
    TextView discountAmountTv;

    @BindView(R.id.discountRL)
    RelativeLayout discountRL;

    private EPSPaymentPresenter presenter;

    private EPSSession session;

    private NewCountryListResponse selectedCountry;

    private String cardType = "", countryCode = "", lastName = "", firstName = "";

    private String diversionFlow;

    private SelectExtrasResponse selectExtrasResponse;

    private String adminFee;

    private String paymentDue;

    private boolean isFromPayNow;

    private boolean isModify;

    private ErrorPopUpDialog errorDialog;

    private String stateCode;

    private OlciCheckinResponse checkinResponse;

    private String sessionTime,
            sessionId,
            changeId,
            eqAmount;

    private EPSValidatePaymentResponse epsValidatePaymentResponse;

    private AnalyticsPresenter analyticsPresenter;

    private String pnr = null;

    private boolean isNavigateToSearchPage = false;
    private boolean isMccEnabled = false; // for enabling mcc flow
    private boolean hasUserDoneAnyPartialPayment = false; // While changing currency dynamically user doing any partial payment for this PNR
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private CheckinBoardingPass checkInConfirmation;
    private boolean isCurrencyChanged = false;

    @Override
    public void onInitPaymentSuccess(PNRInitResponse pnrInitResponse) {
        ConfirmChangeResultHandler.onInitPaymentSuccess(this, pnrInitResponse);
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        ConfirmChangeResultHandler.onInitPaymentFailure(this, error);
    }

    @Override
    public void setVectorDrawables() {
        payerIsTravelling.setButtonDrawable(getCBBg());
        countryET.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        stateET.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        saveDetailsCB.setButtonDrawable(getCBBg());
    }

    @Override
    public void onSystemSessionSuccess(EPSSession session) {

    }

    @Override
    public void onSystemSessionError(AlviRenError error) {

    }

    @Override
    public void onSystemConfigSuccess(EPSSystemConfigurations response) {

    }

    @Override
    public void onSystemConfigError(AlviRenError error) {

    }

    @Override
    public void onSuccessFeeAndDiscountInfoRefresh(EPSFeeAndDiscountResponse response) {
        EPSCallbackHandler.onSuccessFeeAndDiscountInfoRefresh(this, response);
    }

    @Override
    public void onSuccessFeeAndDiscountCard(EPSFeeAndDiscountResponse resp) {
        if(null != resp) {
            // mcc scenario
            if(isMccEnabled && resp.isSwitchToConvertedCurrency() && !isCurrencySwitchPopupShown()) {
               if(hasUserDoneAnyPartialPayment) {
                   showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(resp);
               } else {
                    showCurrencySwitchPopupOnMIRCardEntry(resp);
               }
            } else if(isMccEnabled && resp.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {

                // Fees are stored before continuing so that both the partial and the full MIR
                // paths read the new amounts.
                setCardFeesAndDiscount(resp);
                // Handle partial payment seperately
                if(hasUserDoneAnyPartialPayment) {
                    onActionContinueMIRCardPartial();
                } else {
                    // If partial payment not there
                    if(isMCCWithoutFOPUIRefreshPartial()) {
                        setAmountViews();
                    } else {
                        onActionContinueMIRCard();
                    }
                }
            } else if(isMccEnabled && !resp.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {
                    setCardFeesAndDiscount(resp);
                    // The flag is cleared before the revert so that a later response that asks for
                    // a switch shows the popup again instead of taking the shown branch.
                    setCurrencySwitchPopupShown(false);
                    revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
                // out of mcc scenario
            } else {
                setCardFeesAndDiscount(resp);
                // The discount row is set only for a positive amount. A null or zero discount
                // leaves the row as it was.
                if(resp.getDiscountAmount() != null && resp.getDiscountAmount() > 0) {
                    setDisCountViews(resp);
                }
                setAmountViews();
            }
        }
    }

    @Override
    public void onSuccessFeeAndDiscountItemSelection(EPSFeeAndDiscountResponse response) {

    }

    @Override
    public void onSuccessFeeAndDiscountInfoNoLoader(EPSFeeAndDiscountResponse response) {

    }

    @Override
    public void onSuccessFeeAndDiscountInfo(EPSFeeAndDiscountResponse response, EPSFeeAndDiscountRequest request) {

    }

    @Override
    public void savedCardDetailsSuccess(EpsSaveCardDetailsResponse entity) {
        /**
         * we will internally check the condition for this flow and will call saved card token API
         */
        if(null != entity && null != entity.getCardToken()) {
            // The card token is saved only when the response carries one.
            callSaveCardTokenApi(entity.getCardToken());
        }
        // Payment continues whether saving the card succeeded, returned no token or failed, since
        // both callbacks end here.
        onAfterSaveCardAPI();
    }

    @Override
    public void saveCardDetailsError(AlviRenError error) {
        onAfterSaveCardAPI();
    }

    @Override
    public void onValidateredirectUrlSuccess(BaseResponse response) {
        // Modify and pay-now payments confirm through the manage flow. All others confirm the
        // booking.
        if(isModify() || isPayNow()) {
            callManageFlowConfirm();
        } else {
            // booking call
            callConfirmApi();
        }
    }

    @Override
    public void onLogoutSuccess() {
        EPSCallbackHandler.onLogoutSuccess(this);
    }

    @Override
    public void onLogoutFailure(AlviRenError error) {
        EPSCallbackHandler.onLogoutFailure(this, error);
    }

    public void setDiversionFlow(String diversionFlow) {
        this.diversionFlow = diversionFlow;
    }

    public void setEpsValidatePaymentResponse(EPSValidatePaymentResponse epsValidatePaymentResponse) {
        this.epsValidatePaymentResponse = epsValidatePaymentResponse;
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {
        ConfirmChangeResultHandler.onPaymentSuccess(this, response);
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        ConfirmChangeResultHandler.onPaymentFailure(this, error);
    }

    @Override
    public void onPollingSuccess(PollingResponse response) {
        EPSCallbackHandler.onPollingSuccess(this, response);
    }

    @Override
    public void onPollingFailure(AlviRenError error) {
        EPSCallbackHandler.onPollingFailure(this, error);
    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse response) {
        this.paymentConfirmationResponse = response;
        afterPaymentConfirmationSuccess();
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        String content;
        // Cleared before the dialog so that dismissing a confirmation error does not take the
        // search-page route.
        isNavigateToSearchPage = false;
        // The message comes from the error's CMS key when present, otherwise from the
        // "PaymentErrorMobile" key.
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            content = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            content = ViewUtils.getExceptionValue("PaymentErrorMobile");
        }
        // The {{PNR}} placeholder is filled with the PNR when it is known and removed otherwise.
        // The failure is logged only when a PNR exists.
        if(pnr != null) {
            if (content.contains("{{PNR}}")) {
                content = content.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - Confirm payment error"));
        } else {
            if (content.contains("{{PNR}}")) {
                content = content.replace("{{PNR}}", "");
            }
        }

        showErrorDialogWithMessage(content);
    }

    @Override
    public void onRetrieveCheckInPNRSuccess(OlciCheckinResponse response) {
        hideProgress();
        hideProgressBarMessage();
        // A null retrieve counts as a general error and goes back to the OLCI landing.
        if(response == null) {
            showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        setOLCICheckInResponse(response);
        // The status is set before the questionnaire call because both questionnaire callbacks
        // pass getOLCIUpgradeTaskStatus() on to the next screen.
        setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus.SUCCESS);
        callQuestionnaire();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Most values are copied from the launch intent, not from the fields. Only the country,
        // state, names and card type the user entered come from fields. Keys must match those read
        // in onRestoreInstanceState.
        try {
            outState.putParcelable("extra_checkin", getIntent().getParcelableExtra("extra_checkin"));
            outState.putParcelable("extra_select_extra_response", getIntent().getParcelableExtra("extra_select_extra_response"));
            outState.putString("extra_admin_fee", getIntent().getStringExtra("extra_admin_fee"));
            outState.putString("extra_remaining_balance", getIntent().getStringExtra("extra_remaining_balance"));
            outState.putBoolean("from_paynow", getIntent().getBooleanExtra("from_paynow", false));
            outState.putBoolean("extra_is_modify", getIntent().getBooleanExtra("extra_is_modify", false));
            outState.putParcelable("extra_session_response", getIntent().getParcelableExtra("extra_session_response"));
            outState.putString("extra_session_time", getIntent().getStringExtra("extra_session_time"));
            outState.putString("extra_session_id", getIntent().getStringExtra("extra_session_id"));
            outState.putString("extra_equivalent_amount", getIntent().getStringExtra("extra_equivalent_amount"));
            outState.putBoolean("extra_is_currency_changed", getIntent().getBooleanExtra("extra_is_currency_changed", false));
            outState.putBoolean("extra_is_mcc_enabled", getIntent().getBooleanExtra("extra_is_mcc_enabled", false));
            outState.putString("change_id", getChangeId());
            outState.putBoolean("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
            outState.putBoolean("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
            outState.putBoolean("is_checkin", isOLCI());
            outState.putString("extra_selected_currency", getSelectedCurrency());
            outState.putBoolean("extra_has_partial_payment", hasUserDoneAnyPartialPayment);
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putParcelable("extra_selected_country", selectedCountry);
            outState.putString("extra_selected_country_code", countryCode);
            outState.putString("extra_selected_state_code", stateCode);
            outState.putString("extra_first_name", firstName);
            outState.putString("extra_last_name", lastName);
            outState.putString("extra_card_type", cardType);
        } catch (Exception ex) {
            // do noting
        }
        // Outside the try, so the base state is always saved even if copying a value throws.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A failure partway leaves the remaining fields at their defaults. Nothing is rethrown.
        super.onRestoreInstanceState(savedInstanceState);
        try {
            selectExtrasResponse = savedInstanceState.getParcelable("extra_select_extra_response");
            adminFee = savedInstanceState.getString("extra_admin_fee");
            paymentDue = savedInstanceState.getString("extra_remaining_balance");
            isFromPayNow = savedInstanceState.getBoolean("from_paynow", false);
            isModify = savedInstanceState.getBoolean("extra_is_modify", false);
            session = savedInstanceState.getParcelable("extra_session_response");
            checkinResponse = savedInstanceState.getParcelable("extra_checkin");
            sessionTime = savedInstanceState.getString("extra_session_time");
            sessionId = savedInstanceState.getString("extra_session_id");
            isMccEnabled = savedInstanceState.getBoolean("extra_is_mcc_enabled");
            eqAmount = savedInstanceState.getString("extra_equivalent_amount");
            isCurrencyChanged = savedInstanceState.getBoolean("extra_is_currency_changed");
            hasUserDoneAnyPartialPayment = savedInstanceState.getBoolean("extra_has_partial_payment", false);
            // States values
            selectedCountry = savedInstanceState.getParcelable("extra_selected_country");
            countryCode = savedInstanceState.getString("extra_selected_country_code");
            stateCode = savedInstanceState.getString("extra_selected_state_code");
            firstName = savedInstanceState.getString("extra_first_name");
            lastName = savedInstanceState.getString("extra_last_name");
            cardType = savedInstanceState.getString("extra_card_type");
            setChangeId(getChangeIdFromBundle(savedInstanceState));
            // These flags and the currency go back onto the intent rather than into fields, under
            // the same keys they were saved with.
            getIntent().putExtra("extras_is_check_in_upgrade",
                    savedInstanceState.getBoolean("extras_is_check_in_upgrade"));
            getIntent().putExtra("extras_is_check_in_pay_later_payment_flow",
                    savedInstanceState.getBoolean("extras_is_check_in_pay_later_payment_flow"));
            getIntent().putExtra("is_checkin", savedInstanceState.getBoolean("is_checkin",
                    false));
            getIntent().putExtra("extra_selected_currency", savedInstanceState.getString
                    ("extra_selected_currency", null));
            setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
        } catch (Exception ex) {
            // do nothing
        }
    }

    @Override
    public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), response);
    }

    @Override
    public void onQuestionnaireError(AlviRenError error) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), null);
    }

    /**
     * JavaScript bridge for the card device-collection page. handleEvent is called on a WebView
     * background thread, not the UI thread.
     */
    private class VisaEventHandler {

        Context mContext;

        VisaEventHandler(Context ctx) {
            mContext = ctx;
        }

        @JavascriptInterface
           public void handleEvent(String content) {
            Logger.d("Content===="+ content);
               // Acts only while the auth timer exists and is running. A late event after a
               // timeout, or a second event, is ignored.
               if (EPSAddNewCardActivity.relayGetAuthTimer(EPSAddNewCardActivity.this) != null
                       && EPSAddNewCardActivity.relayIsTimerRunning(EPSAddNewCardActivity.this)) {
                   String messageType = relayGetMessageType(EPSAddNewCardActivity.this, content);
                   // The timer is cancelled before payment starts so that the timeout path cannot
                   // also start it.
                   relayCancelAuthTimer(EPSAddNewCardActivity.this);
                   if (StringUtils.isNullOrEmpty(messageType)) {
                       // An empty or unreadable message type is reported as "event.skipped" so
                       // that payment still proceeds.
                       messageType = "event.skipped";
                   }
                   setDeviceCollectionEventData(EPSAddNewCardActivity.this,messageType);
                   // Payment is started on the UI thread because this method runs off it.
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           relayInitiatePayment(EPSAddNewCardActivity.this);
                       }
                   });
               }
        }
    }

    private void callConversionAPI(String content) {
        // Analytics failures are swallowed so that they cannot interrupt the payment flow.
        try {
            analyticsPresenter.getConversionValue(content);
        } catch (Exception ex) {
            //Do nothing
        }
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass response) {
        hideProgress();
        checkInConfirmation = response;
        showProgress();
        logOlciPurchaseEvents("olci");
        checkForFirstPurchaseEvent("checkin");
        callConfirmationScreen();
    }

    @Override
    public void onRetrieveCheckInPNRError(AlviRenError error) {
        hideProgress();
        hideProgressBarMessage();
        String errorMsg = getResourceValueOf("Alert_flight_general_error");
        if(error != null && error.getErrorDetails() != null) {
            // Message priority: the CMS key first, then the first detail's internal message used
            // as a key, else the general error.
            if(!TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) || (!CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet()) && error.getErrorDetails().getErrorDet().get(0) != null && !TextUtils.isEmpty(error.getErrorDetails().getErrorDet().get(0).getInternalMessage()))) {
                errorMsg = !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : ViewUtils.getExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage());
            }
        }
        // The dialog is shown only in the upgrade or pay-later flows. Other flows only hide the
        // progress views.
        if(isOLCIUpgradeOrPayLaterFlow()) {
            showErrorDialogAndNavigateToOLCILanding(errorMsg);
        }
    }

    private void doPaymentConfirmationDataProcess(PNRChangeResponse pnrChangeResponse) {
        // A null response is a general error. Otherwise it is processed as a payment API result
        // with no message text.
        if(null == pnrChangeResponse) {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        String transactionStatus = pnrChangeResponse.getTransactionStatus();
        PnrInformation pnrInformationInitialResponse = pnrChangeResponse.getPnrInformation();
        doPaymentConfirmationDataProcess(pnrInformationInitialResponse, "", transactionStatus, true);
    }

    private void doPaymentConfirmationDataProcess(PnrInformation informationResponse, String msgStr, String transactionStatus, boolean isPaymentAPI) {
        if(null == informationResponse) {
            // After a failed payment API call the user stays on this screen. Other callers route
            // to the search page after the failure message.
            isNavigateToSearchPage = !isPaymentAPI;
             showMessageWithFailureKey(msgStr);
        } else {
            if(!TextUtils.isEmpty(transactionStatus)) {
                // Only "Successful" or "Review", in any case, proceed to the confirmation. Any
                // other non-empty status does nothing here.
                if("Successful".equalsIgnoreCase(transactionStatus)
                        || "Review".equalsIgnoreCase(transactionStatus)) {
                    doConfirmSuccessAction(paymentConfirmationResponse);
                }
            } else {
                isNavigateToSearchPage = false;
                showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            }
        }
    }

    @Override
    public void showProgressBarMessage() {
        // The loader message and progress appear only for interline or codeshare bookings.
        if (isInterlineOrCodeShare()) {
            progressBarMsgTV.setText(getResourceValueOf("Payment_loader_message"));
            progressBarMsgTV.setVisibility(View.VISIBLE);
            showProgress();
        }
    }

    @Override
    public void showError(String message, boolean isCmsKey) {
        hideProgress();
        if(isCmsKey) {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getExceptionValue(message));
        } else {
            errorDialog = new ErrorPopUpDialog(this, this, message);
        }
        // Showing a dialog while the activity is finishing would fail on a dead window, so it is
        // skipped.
        if(!isFinishing()) {
            errorDialog.show();
        }
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse checkinResponse) {
        // SSR selections from the earlier check-in response carry over into the refreshed one. If
        // there were none, the new response's list stays as is.
        List<OlciSelectedSSRList> selectedSSRList = null;
        if(this.checkinResponse != null) {
            selectedSSRList = this.checkinResponse.getSelectedSSRList();
        }
        this.checkinResponse = checkinResponse;
        if(selectedSSRList != null) {
            this.checkinResponse.setSelectedSSRList(selectedSSRList);
        }
        presenter.getBoardingPasses();
    }


    /**
     * Replaces every input filter on the CVV field with one length limit. For example, 3 stops
     * typing after three characters. Any other filter set before is dropped.
     */
    public void setCvvMaxLength(int cvvLength) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(cvvLength);
        cvvET.setFilters(FilterArray);
    }

    public void setDisCountViews(EPSFeeAndDiscountResponse resp) {
        // The row is shown for a positive amount and hidden only when the response or the amount
        // is null. Zero leaves visibility unchanged. The text reads " -", the currency, a space,
        // then the amount formatted for that currency.
        if (resp != null && resp.getDiscountAmount() != null) {
            if (resp.getDiscountAmount() > 0) {
                discountRL.setVisibility(View.VISIBLE);
                discountAmountTv.setText(" -" + resp.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(resp.getDiscountAmount()), resp.getCurrency()));
            }
        } else {
            discountRL.setVisibility(View.GONE);
        }
    }

    public void setChangeId(String _changeId) {
        this.changeId = _changeId;
    }
}
