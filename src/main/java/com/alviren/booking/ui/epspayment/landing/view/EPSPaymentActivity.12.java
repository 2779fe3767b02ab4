package com.alviren.booking.ui.epspayment.landing.view;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.OLCISummaryFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import java.util.concurrent.TimeUnit;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener,  EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView,
        ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,
        IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;
    private AppCompatImageButton upButton;
    private ImageView logoImage;
    private TextView toolBarTitle;

    private LinearLayout extraMilesMsgLL;
    private TextView extraMilesMsgTv;
    private TextView changePaymentCurrency, payChooseTV;

    private EPSPaymentPresenter presenter;
    private RetrievePnrResponse retrievePnrResponse;
    private SelectExtrasResponse selectExtrasResponse;
    private SummaryViewFragment pssSummaryViewFragment;
    private OlciCheckinResponse checkinResponse, olciCheckinResponse;
    private String extrasConvertedAmount, totalJourneyFare, holdFeeTLTHr;
    String fromCurrency, mccCurrency;
    private OptionalExtrasResponse optionalExtrasResponse;
    private boolean isModify, isModifyAddPax, isModifyOptionalExtras, isPaymentFailed, isfromPayNow;
    private EPSSystemConfigurations systemConfigurations;
    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;
    private EPSSession session;
    private TextView selectedCurrencyTextView;
    private OLCISummaryFragment summaryFragment;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private CountDownTimer sessionTimer;
    private boolean isOLCIPaymentCancelFlow = false;
    private ConstraintLayout clAuthorizeCheckboxContainer;
    private ImageView currencyDeductionAuthorizationCheckbox;

    private void setFareSummary() {
        // Skip fragment transactions once the activity is finishing.
        if(!isFinishing() && getSupportFragmentManager() != null) {
            if (systemConfigurations == null) return;

            try {
                // A null theme id makes this String switch throw a NullPointerException, which the
                // catch below absorbs. Theme ids other than "3" and "4" leave the summary as it
                // is.
                switch (systemConfigurations.getThemeId()) {

                    case "3":
                        // OLCI summary
                        if (session == null) return;
                        summaryFragment = OLCISummaryFragment.newInstance(checkinResponse, session.getAmountDue(), session.getCurrency());
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.summaryFL, summaryFragment);
                        commitFragmentTransaction(transaction);
                        break;

                    case "4":
                        setPSSFareSummary();
                        break;
                }
            }catch (Exception e)
            {}
        }
    }

    private void setHoldFareViews()
    {
        // The hold-fare view is shown only when the session's hold flag is "Y" (case-insensitive)
        // and the PSS summary fragment already exists, so setPSSFareSummary must run first.
        if(session!=null && session.getHoldFare()!=null && "Y".equalsIgnoreCase(session.getHoldFare()) && null!= pssSummaryViewFragment)
        {
            if(systemConfigurations != null && "4".equalsIgnoreCase(systemConfigurations.getThemeId())) {
                // The CARD fee entry is used as the base, and its currency and payment due are
                // overwritten with the session values before display.
                EPSFeeAndDiscountResponse response = getFeeAndDiscount("CARD");
                if (response!=null){
                    response.setCurrency(session.getCurrency());
                    response.setPaymentDue(Double.valueOf(session.getAmountDue()));
                    // The session's hold duration is preferred, and holdFeeTLTHr is used when the
                    // session has none.
                    pssSummaryViewFragment.setHoldMyFareView(response, session!=null && session.getHoldFareDurationInHrs()!=null? session.getHoldFareDurationInHrs() : holdFeeTLTHr, isCurrencyChanged());
                }
            }
        }
    }

    private void setListeners() {
        // Tapping toggles the stored debit-authorization flag. Checking also hides the unchecked
        // error and fires analytics, but unchecking does neither.
        currencyDeductionAuthorizationCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUserCheckedDebitAuthorizationCheckbox(EPSPaymentActivity.this)) {
                    setHasUserCheckedDebitAuthorizationCheckbox(EPSPaymentActivity.this, false);
                    getCurrencyDeductionAuthorizationCheckbox(EPSPaymentActivity.this).setImageResource(R.drawable.eps_currency_deduct_checkbox_unchecked);
                } else {
                    setHasUserCheckedDebitAuthorizationCheckbox(EPSPaymentActivity.this, true);
                    getCheckBoxUnCheckedErrorTextView(EPSPaymentActivity.this).setVisibility(View.GONE);
                    getCurrencyDeductionAuthorizationCheckbox(EPSPaymentActivity.this).setImageResource(R.drawable.eps_currency_deduct_checkbox_checked);
                    invokeFireMCCDebitAuthCheckBoxTapAnalytics(EPSPaymentActivity.this);
                }
            }
        });

        changePaymentCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a partial payment the user sees a warning first instead of going straight
                // to the currency picker.
                if (isUserDoneAnyPartialPayment(EPSPaymentActivity.this)) {
                    invokeShowCurrencyChangeWarningPopUp(EPSPaymentActivity.this, 133);
                }
                else {
                    invokeShowChangePaymentCurrencyFragment(EPSPaymentActivity.this);
                }
            }
        });
    }
    // Save the authorize checkbox visibility before hiding it so that setMIRRefreshParamsError can
    // restore it. The reset currency falls back to fromCurrency when mccCurrency is blank.
    private void setMIRRefreshParams(boolean isFromPartialPayment){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.GONE);
        setMccType(isFromPartialPayment ? MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT : MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(null);
    }
    // Restore what the refresh changed. The saved visibility is applied only if one was stored.
    private void setMIRRefreshParamsError(){
        if(getAuthorizeCheckboxVisibility()!=null){
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        }
        // ERROR_ON_SWITCH is set only when a prior automatic MCC refresh marked the FOP UI for
        // reset.
        if(isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
            setMccType(MCCType.ERROR_ON_SWITCH);
            // mccCurrency goes back to the saved reset currency when one exists, and the reset
            // value is then cleared so it is applied only once.
            mccCurrency = StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())? mccCurrency :getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }
    // The MCC type is kept on the model returned by getFopModel(), not on this activity.
    private void setMccType(MCCType mccType){
        getFopModel().setMccType(mccType);
    }

    private void setPayLaterText() {
        // The resource value is parsed as HTML, so markup in it is rendered, not shown as text.
        payChooseTV.setText(Html.fromHtml(ViewUtils.getResourceValue("Payment_pay_later_subTitle")));
    }

    private void setMilesMessage() {
        extraMilesMsgLL.setVisibility(View.VISIBLE);
        // The miles message comes from the EPS exception texts under "MILES_PROCESSED.Text", and
        // its container is made visible even if that text is empty.
        String message = ViewUtils.getEpsExceptionValue("MILES_PROCESSED.Text");
        extraMilesMsgTv.setText(message);
    }

    private void setToolBarItems() {
        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Payment_controller_title"));
    }

    /**
     * Set OLCI checkin response
     * @param checkinResponse
     */
    private void setOLCICheckInResponse(OlciCheckinResponse checkinResponse) {
        this.olciCheckinResponse = checkinResponse;
    }

    private void setOLCIPaymentCancelFlow(boolean isOLCIPaymentCancelFlow) {
        this.isOLCIPaymentCancelFlow = isOLCIPaymentCancelFlow;
    }

    /**
     * Set OLCIUpgradeTaskStatus
     * @param olciUpgradeTaskStatus
     */
    private void setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus olciUpgradeTaskStatus) {
        this.olciUpgradeTaskStatus = olciUpgradeTaskStatus;
    }

    /**
     * Method to set SummaryViewFragment
     */
    private void setPSSFareSummary() {
        // Without the select-extras response no PSS summary is created, and pssSummaryViewFragment
        // keeps its previous value.
        if (selectExtrasResponse != null) {
            // The converted extras amount is passed only when MCC is enabled and the viewing
            // currency is among the supported payment currencies. Otherwise an empty string is
            // passed.
            pssSummaryViewFragment = SummaryViewFragment.newInstance(
                    selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(), selectExtrasResponse.getPassengerList(),
                    selectExtrasResponse.getSelectedinsuranceQuotes(), selectExtrasResponse.getCostOfTravel(),
                    optionalExtrasResponse, isModify, isModifyAddPax, isModifyOptionalExtras,
                    false, isfromPayNow, false, selectExtrasResponse.getFrequentFlyerMember(),
                    retrievePnrResponse!=null && retrievePnrResponse.getPnrInformation() != null ? retrievePnrResponse.getPnrInformation() : null,
                    isComingFromIROPS(), false, isMCCEnabled() && presenter.isViewingCurrencyPresentInSupportedPaymentCurrencies(session,getPaymentCurrenciesResponse)?extrasConvertedAmount:"",false,
                    "Hold_fare_booking_total",null,true);

            if (null != pssSummaryViewFragment) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.summaryFL, pssSummaryViewFragment);
                commitFragmentTransaction(transaction);
            }
        }
    }

    private void setPaymentFailed(boolean isPaymentFailed) {
        this.isPaymentFailed = isPaymentFailed;
    }

    private void setSessionTimeDetails(String time) {
        // A null time leaves any running session timer untouched.
        if (null != time) {
            try {
                String[] timeSTrings = time.split(":");
                // The time arrives as "minutes:seconds", e.g. "12:30" gives 12 * 60 + 30 = 750
                // seconds, so the timer gets 750000 ms. A missing ":" part or a non-number throws,
                // and the catch keeps the current timer running.
                int seconds = (Integer.parseInt(timeSTrings[0]) * 60) + Integer.parseInt(timeSTrings[1]);
                setSessionTimeTimer(TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void setSessionTimeTimer(long millisInFuture) {
        // Cancel the previous timer first, or two timers would keep writing alternating values to
        // the session time view.
        cancelTimer(sessionTimer);
        // With a 1000 ms interval the displayed time is updated about once per second, and nothing
        // is done when it reaches zero.
        sessionTimer = new CountDownTimer(millisInFuture, COUNT_DOWN_TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Builds "minutes:seconds" with whole hours taken out of the minutes, e.g. 750000
                // ms gives 12 - 0 = 12 minutes and 750 - 720 = 30 seconds, shown as "12:30".
                // Seconds are not zero-padded.
                String hms = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ":"
                        + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                setSessionTime(EPSPaymentActivity.this, hms);
            }
            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void setTotalJourneyFare(String totalJourneyFare) {
        this.totalJourneyFare = totalJourneyFare;
    }

    // The text is set before the span is built because the span length is read from the view's
    // current text.
    private void setUnderlineForChangeTextView() {
        changePaymentCurrency.setText(getResourceValueOf("Payment_currency_change"));
        SpannableString spanString = new SpannableString(changePaymentCurrency.getText());
        // The underline covers the whole label, from index 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, changePaymentCurrency.length(), 0);
        changePaymentCurrency.setText(spanString);
    }

    private void setResetToCurrency(String resetToCurrency) {
        getFopModel().setResetToCurrency(resetToCurrency);
    }
    private void setPendingPaymentMethod(EPSPaymentMethod paymentMethod){
        getFopModel().setPendingEPSPaymentMethod(paymentMethod);
    }

    // Same as the non-partial MIR refresh: the checkbox is hidden, its visibility is saved, and no
    // payment method is left pending.
    private void setQIWIRefreshParams(){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.GONE);
        setMccType(MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(null);
    }
    // Unlike QIWI and MIR, the authorize checkbox stays visible during a mobile-money refresh.
    private void setMOMORefreshParams(){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.VISIBLE);
        setMccType(MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(null);
        // The actual MCC currency is recorded only while it is blank, so later refreshes do not
        // overwrite the first value.
        if(StringUtils.isNullOrEmptyWhileTrim(getActualMCCCurrency())){
            setActualMCCCurrency(mccCurrency);
        }
    }
    private void setQIWIRefreshParamsError(){
        if(getAuthorizeCheckboxVisibility()!=null){
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        }
        if(isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
            setMccType(MCCType.ERROR_ON_SWITCH);
            mccCurrency = StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())? mccCurrency :getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }
    private void setMOMORefreshParamsError(){
        if(getAuthorizeCheckboxVisibility()!=null){
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        }
        if(isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
            setMccType(MCCType.ERROR_ON_SWITCH);
            mccCurrency = StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())? mccCurrency :getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }
    // The partial-payment variant keeps the chosen payment method pending instead of clearing it,
    // and uses the refresh type that rebuilds the FOP UI.
    private void setQIWIRefreshParamsPartial(EPSPaymentMethod paymentMethod){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.GONE);
        setMccType(MCCType.AUTO_WITH_FOP_UI_REFRESH_PARTIAL_PAYMENT);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(paymentMethod);
    }

    private void setSelectedCurrencyTextView(String currency) {
        // A null or empty currency keeps the previous label. Otherwise "{#}" in the resource text
        // is replaced by the currency code.
        if(currency!=null && !currency.isEmpty()){
            selectedCurrencyTextView.setText(getResourceValueOf("Payment_currency_choose").replace("{#}",currency));
        }
    }
}
