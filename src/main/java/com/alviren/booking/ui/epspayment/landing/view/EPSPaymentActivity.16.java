package com.alviren.booking.ui.epspayment.landing.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.InetBank;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.EPSAddNewCardActivity;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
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
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import scroll.ScrollParentFinder;

/**
 * Host screen for EPS payment. Each payment-method fragment reports back through the listener
 * interfaces below and reads its shared state (session, configuration, fees, selected currency)
 * from here.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener,
        EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener,
        PaymentFailurePopUp.PaymentFailurePopUpListener,
        FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView,
        MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener,
        EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper,
        ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private boolean isOlci;
    private boolean isModify;
    private boolean isfromPayNow;
    private EPSSystemConfigurations systemConfigurations;
    private EPSSession session;
    public String sessionId;
    public String systemId;
    private String sessionTime;
    private String totalJourneyFare;
    private RetrievePnrResponse retrievePnrResponse;
    private SelectExtrasResponse selectExtrasResponse;
    private OlciCheckinResponse checkinResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;
    private EPSPaymentMethod selectedMethod;
    private EPSPaymentPresenter presenter;
    private String pnr;
    private String[] supportedCards;
    private FareListResponse fareListResponse;
    private FareListRequest req;
    private String paymentDue;
    private String summaryViewFragmentTotalFare;
    // Keyed by payment method code; the presenter reads it with codes such as "CARD", "RPAY" or
    // selectedMethod.method().
    Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();
    private boolean hasUserDoneAnyPartialPayment = false;
    private List<PaymentInfo> paymentInfoList;
    private boolean hasUserCheckedDebitAuthorizationCheckbox = false;
    private boolean hasUserChangedCurrencyAtleastOnce = false;

    private List<InetBank> inetBankList = new ArrayList<>();
    private TextView progressBarMsgTv;

    private CountDownTimer sessionTimer;
    String fromCurrency;
    String mccCurrency;

    @Override
    public boolean isPayNow() {
        return isfromPayNow;
    }

    @Override
    public boolean isModify() {
        return isModify;
    }

    @Override
    public boolean isOlci() {
        return isOlci;
    }

    @Override
    public EPSSystemConfigurations getSystemConfiguration() {
        return systemConfigurations;
    }

    @Override
    public EPSSession getSession() {
        return session;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getSystemId() {
        return systemId;
    }

    @Override
    public String getTotalJourneyFare() {
        return totalJourneyFare;
    }

    @Override
    public String getRemainingBalance() {
        // Always returns null.
        return null;
    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }


    public EPSValidatePaymentResponse getEpsValidatePaymentResponse() {
        return epsValidatePaymentResponse;
    }


    @Override
    public void navigateToAddNewCard() {

        // Stop the session countdown before leaving for the add-card screen
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }

        // Every extra below reads systemConfigurations, so nothing is launched without it. The
        // timer stays cancelled.
        if (systemConfigurations == null) {
            return;
        }

        String paymentModeAE = "CARD";
        String paymentModeRUPAY = "RPAY";

        // The fee map is read under "CARD" when CARD is selected and under "RPAY" for any other
        // method. If there is no entry, the amount falls back to paymentDue with its commas
        // removed, so "1,234.50" becomes 1234.5.
        Double paymentAmount = presenter.getPaymentAmountFromMap(this.feeAndDiscountMap, isPaymentMethodSameAsOf(paymentModeAE, selectedMethod) ? paymentModeAE : paymentModeRUPAY);
        double remainingAmountForTransaction = paymentAmount != null ? paymentAmount : Double.parseDouble(StringUtils.removeComma(paymentDue));

        Intent intent = new Intent(this, EPSAddNewCardActivity.class);
        intent.putExtra("extra_total_fare_journey", getTotalJourneyFare());
        intent.putExtra("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        intent.putExtra("is_checkin", isOlci());
        intent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        intent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        // Sent as text, so 1234.5 travels as "1234.5".
        intent.putExtra("extra_remaining_balance", Double.toString(remainingAmountForTransaction));
        intent.putExtra("extra_session_time", sessionTime);
        intent.putExtra("extra_session_id", sessionId);
        intent.putExtra("extra_is_bypassflow_allowed", systemConfigurations.getByPassFlowAllowed());
        intent.putExtra("extra_bypass_flow_time", systemConfigurations.getByPassFlowTimeInMillis());
        intent.putExtra("extra_theme_id", systemConfigurations.getThemeId());
        // The chosen MCC currency is passed only when MCC is enabled; otherwise the extra is null.
        intent.putExtra("extra_selected_currency", isMCCEnabled() ? mccCurrency : null);


        // The converted fee is sent only when MCC is on, the currency has changed and a converted
        // amount exists; otherwise the default-currency fee is used. With no fee entry for the
        // mode, no admin fee extra is added.
        if (isPaymentMethodSameAsOf(paymentModeAE, selectedMethod)) {
            if (getFeeAndDiscount(paymentModeAE) != null) {
                if (systemConfigurations.isMccEnabled() && isCurrencyChanged() &&
                        getFeeAndDiscount(paymentModeAE).getConvertedFeeAmount() != null) {
                    // Admin fee in selected currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeAE).getConvertedFeeAmount().toString());
                } else {
                    // Admin fee in default currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeAE).getFeeAmount().toString());
                }
            }

        } else if (isPaymentMethodSameAsOf(paymentModeRUPAY, selectedMethod)) {

            if (getFeeAndDiscount(paymentModeRUPAY) != null) {
                if (systemConfigurations.isMccEnabled() && isCurrencyChanged() &&
                        getFeeAndDiscount(paymentModeRUPAY).getConvertedFeeAmount() != null) {
                    // Admin fee in selected currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeRUPAY).getConvertedFeeAmount().toString());
                } else {
                    // Admin fee in default currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeRUPAY).getFeeAmount().toString());
                }
            }
        }

        intent.putExtra("from_paynow", (isPayNow()));
        intent.putExtra("extra_is_modify", isModify());

        // The PNR response and change id are only needed by the modify and pay-now flows.
        if (isModify() || isfromPayNow) {
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
            intent.putExtra("change_id", getChangeId());
        }

        // The check-in response is forwarded only for theme id "3".
        if (systemConfigurations != null && "3".equalsIgnoreCase(systemConfigurations.getThemeId())) {
            intent.putExtra("extra_checkin", checkinResponse);
        }
        intent.putExtra("extra_session_response", (Parcelable) session);
        intent.putExtra("extra_is_mcc_enabled", isMCCEnabledCardFragment());

        // Unlike the lookup above, this one uses the selected method's own code, so selectedMethod
        // must be non-null here. Without an entry it falls back to paymentDue in the same way.
        Double equivalentAmount = presenter.getEquivalentPaymentAmountFromMap(feeAndDiscountMap, selectedMethod.method());
        double remainingEquivalentAmountForTransaction = equivalentAmount != null ? equivalentAmount : Double.parseDouble(StringUtils.removeComma(paymentDue));

        intent.putExtra("extra_equivalent_amount", Double.toString(remainingEquivalentAmountForTransaction));
        intent.putExtra("extra_is_currency_changed", isCurrencyChanged());
        intent.putExtra("extra_is_rupay_card_add", selectedMethod != null && isPaymentMethodSameAsOf(paymentModeRUPAY, selectedMethod));
        intent.putExtra("extra_supported_cards", supportedCards);
        intent.putExtra("extra_has_partial_payment", hasUserDoneAnyPartialPayment);
        // The cast requires paymentInfoList to be an ArrayList or null; any other List type throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("extra_payment_info_list", (ArrayList<? extends Parcelable>) paymentInfoList);
        // Request code 4 identifies the add-card result when it returns.
        startActivityForResult(intent, 4);
    }

    @Override
    public String getSelectedPaymentMethod() {
        return selectedMethod.method();
    }

    @Override
    public List<InetBank> getInetBankList() {
        return inetBankList;
    }


    public String getPNR() {
        return pnr;
    }

    @Override
    public String getPnr() {
        // Always returns null; the booking reference kept by this screen is returned by getPNR().
        return null;
    }

    @Override
    public String[] getSupportedCardTypes() {
        return supportedCards;
    }

    @Override
    public FareListResponse getFareResp() {
        return fareListResponse;
    }

    @Override
    public FareListRequest getFareReq() {
        return req;
    }

    @Override
    public String getTotalFareInOriginalCurrency() {
        return summaryViewFragmentTotalFare;
    }

    @Override
    public String getResetToCurrency() {
        return getFopModel().getResetToCurrency();
    }

    @Override
    public String getOriginalCurrencyCode() {
        return fromCurrency;
    }

    @Override
    public String getToCurrencyCode() {
        return mccCurrency;
    }

    @Override
    public String getSelectedCurrency() {
        return mccCurrency;
    }

    @Override
    public String getPrimaryPaxEmailId() {
        // Requires checkinResponse to be set. Returns null when it has no passenger list.
        if (checkinResponse.getPaxList() != null) {
            return presenter.getPrimaryPaxName(checkinResponse);
        }
        return null;
    }

    @Override
    public String getPssPrimaryPaxEmailId() {
        return presenter.getPssPrimaryPaxEmail(selectExtrasResponse);
    }

    // Resolves the view that scrolls the activity's content
    @Override
    public View getScrollParent() {
        return ScrollParentFinder.find(this);
    }

    @Override
    public List<PaymentInfo> getPaymentInfoList() {
        return paymentInfoList;
    }

    @Override
    @Nullable
    public PaymentInfo getPaymentInfoItemWithName(String itemName) {
        // Null or empty input returns null. Null entries are skipped, names match
        // case-insensitively, and the first match wins.
        if (!StringUtils.isNullOrEmpty(itemName) && !CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            for (PaymentInfo info : paymentInfoList) {
                if (info != null && info.getItemName() != null && itemName.equalsIgnoreCase(info.getItemName())) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public void hideProgressBarMessage() {
        // Any failure here, such as the message view not being bound yet, is ignored, so hiding
        // never interrupts the caller.
        try {
            progressBarMsgTv.setVisibility(View.GONE);
            if (isInterlineOrCodeShare()) {
                dismissInterLineProgressDialog();
            }
        } catch (Exception e) {
        }
    }

    // Reads systemConfigurations directly, so it must already be loaded; isMCCEnabled() is the
    // null-tolerant form.
    @Override
    public boolean isMCCEnabledSdadKnetFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isMCCEnabledVoucherFrag() {
        return isMCCEnabled();
    }

    @Override
    public boolean isCurrencyChangedVoucherFrag() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isMCCEnabledAepgFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isCurrencyChangedAepgFrag() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isCurrencyChangedSdadKnetFragment() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isMCCEnabledCardFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isMCCEnabledUpiFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitSadadKnetFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitVoucherFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitAepgFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitCardFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitMilesFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean isCurrencyChangedMilesFragment() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isCurrencyChangedSummaryViewFragment() {
        return isCurrencyChanged();
    }

    @Override
    public EPSFeeAndDiscountResponse getEpsFeeAndDiscountResponseForSdadKnetOnet(String paymentMethod) {
        return getFeeAndDiscount(paymentMethod);
    }

    @Override
    public String getPaymentDue() {
        return paymentDue;
    }

    @Override
    public String getEquivalentAmount(String paymentMethod) {
        double equivalentAmount;
        Double equivalentPaymentAmountFromMap;

        equivalentPaymentAmountFromMap = presenter.getEquivalentPaymentAmountFromMap(this.feeAndDiscountMap, paymentMethod);
        equivalentAmount = equivalentPaymentAmountFromMap != null ? equivalentPaymentAmountFromMap : Double.parseDouble(StringUtils.removeComma(paymentDue));
        // Produces "<Equivalent_to text> <session currency> <amount>", with the amount rounded to
        // the decimals that currency needs. Requires a session.
        return String.format("%s %s %s", getResourceValueOf("Equivalent_to"), session.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(equivalentAmount), session.getCurrency()));
    }


    @Override
    public String getEquivalentAmountAepgFragment(String paymentMethod) {
        return getEquivalentAmount(paymentMethod);
    }

    @Override
    public String getEquivalentAmountSdadKnetFragment(String paymentMethod) {
        return getEquivalentAmount(paymentMethod);
    }

    @Override
    public Map<String, Object> getPaymentFailureEventMap(String pnr, String paymentReferenceNumber) {
        Map<String, Object> eventMap = new HashMap<>();
        try {
            // Null values become empty strings so the event never carries nulls. The payment
            // reference is logged under "reason".
            eventMap.put("pnr", pnr == null ? "" : pnr);
            eventMap.put("reason", paymentReferenceNumber == null ? "" : paymentReferenceNumber);
        } catch (Exception e) {
        }
        return eventMap;
    }

    @Override
    public boolean isSelectedMethodSameAs(String paymentMode) {
        // A missing or blank method never matches; the comparison ignores case.
        return selectedMethod != null && !StringUtils.isNullOrEmptyWhileTrim(selectedMethod.method()) && selectedMethod.method().equalsIgnoreCase(paymentMode);
    }


    @Override
    public boolean isFromMulticity() {
        // False when the extra is absent.
        return getIntent().hasExtra("extra_coming_from_multicity") &&
                getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    @Override
    public boolean hasUserCheckedDebitAuthorizationCheckbox() {
        // Authorization is only demanded once MCC is enabled and the user has changed currency at
        // least once; otherwise the user counts as authorized. Requires systemConfigurations to be
        // non-null.
        return systemConfigurations.isMccEnabled() && hasUserChangedCurrencyAtleastOnce ? hasUserCheckedDebitAuthorizationCheckbox : true;
    }

    @Override
    public void logPaymentFailure(Map<String, Object> paymentFailureEventMap) {
        logAppEvent("Payment_fail", paymentFailureEventMap);
    }

    @Override
    public void logFOPFailure(String eventName, Map<String, Object> paymentFailureEventMap) {
        logAppEvent(eventName, paymentFailureEventMap);
    }

    // ****************** ALL THE MCC related changes **************** Starts

    @Override
    public boolean isMCCEnabled() {
        // Null-tolerant: false until configurations are loaded.
        return systemConfigurations != null && systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isMCCStateAutoRefresh() {
        // Same as isMCCStateAutoWithoutFOPUIRefresh() plus the partial-payment case that does
        // refresh the FOP UI.
        return isMCCWithoutFOPUIRefresh() || isMCCWithoutFOPUIRefreshPartial() || isMCCWithoutFOPUIRefreshForRevert()
                || isMCCWithFOPUIRefreshForPartial();
    }

    @Override
    public boolean isMCCStateAutoWithoutFOPUIRefresh() {
        return isMCCWithoutFOPUIRefresh() || isMCCWithoutFOPUIRefreshPartial() || isMCCWithoutFOPUIRefreshForRevert();
    }

    @Override
    public boolean isMCCWithoutFOPUIRefresh() {
        return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
    }

    @Override
    public boolean isCurrencyChanged() {
        // Compares case-insensitively against the session currency. Session "AED" with mccCurrency
        // "USD" gives true, "aed" gives false, and a null mccCurrency gives true. Without a
        // session it is always false.
        return session != null ? mccCurrency == null || !mccCurrency.equalsIgnoreCase(session.getCurrency()) : false;
    }

    @Override
    public void handleAutomaticCurrencySwitchQIWI(String toCurrency) {


        // Stop here when the network check returns true.
        if (ViewUtils.handleNetwork(this)) {
            return;
        }

        // A blank target currency leaves all state untouched.
        if (!StringUtils.isNullOrEmptyWhileTrim(toCurrency)) {

            setQIWIRefreshParams();

            // Modify and pay-now-from-modify flows skip the conversion call but still update the
            // label and the selected currency.
            if (getIsModifyFlow() || isPayNowFromModify()) {
                // Do nothing;
            } else {
                callCurrencyConversionAPI(toCurrency);
            }
            setSelectedCurrencyTextView(toCurrency);
            // Set before the branch below, so isCurrencyChanged() already reflects the new
            // currency.
            this.mccCurrency = toCurrency;

            // After a partial payment the session is cleared to revoke it rather than converting
            // the remaining amount.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callConvertCurrencyApi();
            }
        }
    }

}
