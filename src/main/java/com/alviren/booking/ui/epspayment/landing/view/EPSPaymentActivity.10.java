package com.alviren.booking.ui.epspayment.landing.view;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.InetBank;
import com.alviren.booking.api.responses.eps.MobileMoneyItem;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.PaymentCurrency;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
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
import com.alviren.booking.ui.payment.adapters.PaymentModeAdaptor;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ScrollUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView,
        OLCIBaseView, EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener,
        SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener,
        PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener,
        BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,
        IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    // Order matters: indices 0, 1 and 2 are matched as fare, tax and insurance in the conversion
    // handlers. The other refIds are not matched there.
    public static final String[] refIdArrayForCurrencyConversion = {"totalFare", "taxPoints", "insurance", "departurePassenger", "returnPassenger", "departureFlight", "returnFlight"};
    private EPSPaymentPresenter presenter;
    private EPSPaymentMethod selectedMethod;
    private FrameLayout payViewFL;
    private Button payNowBtn;
    private EPSCardFragment madaView;
    private EPSCardFragment onetView;
    private EPSCardFragment rupayCardView;
    private SadadKnetFragment knetView;
    private SadadKnetFragment benefitView;
    private SadadKnetFragment napsView;
    private SadadKnetFragment sadadView;
    private EPSVoucherFragment voucherView;
    private NestedScrollView scrollView;
    private EPSCardFragment cardView;
    private SummaryViewFragment pssSummaryViewFragment;
    private EpsMilesFragment milesView;
    private EpsAEPGFragment aepgView;
    private EpsAEPGFragment inetView;
    private EpsUpiFragment upiView;
    private EpsITPYFragment itpyView;
    private PayByCashFragment payByCashView;
    private String summaryViewFragmentConvertedTotalFare;
    private String summaryViewFragmentConvertedTaxPoints;
    private EPSSystemConfigurations systemConfigurations;
    public String sessionId;
    //MCC Changes
    String mccCurrency;
    // Starts true, so the first selection opens the terms dialog.
    private boolean showTCPopUp = true;
    private LinearLayout viewingCurrencyNotSupportedView;
    private ImageView currencyDeductionAuthorizationCheckbox;
    private PaymentModeAdaptor adaptor;
    private CustomGridView gridView;
    private boolean hasUserDoneAnyPartialPayment = false;
    private boolean hasUserCheckedDebitAuthorizationCheckbox = false;
    List<Pair<String, String>> refIdAmountPairs = new ArrayList<>();
    private boolean hasUserChangedCurrencyAtleastOnce = false;
    private List<InetBank> inetBankList = new ArrayList<>();

    // Does nothing when offline. A null model only logs the event. The conversion API is skipped
    // in the modify and pay-now-from-modify flows. The FOP panel is collapsed back to the grid
    // before the currency changes.
    private void onContinueMCCForQIWIPartial(PaymentCurrency model){
        if (ViewUtils.handleNetwork(EPSPaymentActivity.this)) {
            return;
        }

        logFirebaseEvent();

        if(model != null) {
            if(!getIsModifyFlow() && !isPayNowFromModify()) {
                callCurrencyConversionAPI(model.getCurrencyCode());
            }
            if (payViewFL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapseWithoutAnim(payViewFL);
                gridView.setVisibility(View.VISIBLE);
            }
            setSelectedCurrencyTextView(model.getCurrencyCode());
            // Set before branching so the partial-payment revoke path also sees the new currency.
            mccCurrency = model.getCurrencyCode();
            // After a partial payment the session is cleared to revoke it instead of converting
            // straight away.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                mccCurrency = model.getCurrencyCode();
                callConvertCurrencyApi();
            }
        }
    }

    // Marks the QIWI, MIR and MOMO refresh parameters as failed so those flows stop waiting on the
    // conversion.
    private void onGetConvertedAmountsError(AlviRenError error) {
        hideProgress();
        setQIWIRefreshParamsError();
        setMIRRefreshParamsError();
        setMOMORefreshParamsError();
    }

    // Every successful conversion resets the debit authorization checkbox to unchecked, so the
    // user has to confirm again for the new currency. hasUserChangedCurrencyAtleastOnce takes the
    // current value of isCurrencyChanged each time.
    private void onGetConvertedAmountsSuccess(ConvertCurrencyResponse data) {
        hideProgress();
        hasUserCheckedDebitAuthorizationCheckbox = false;
        currencyDeductionAuthorizationCheckbox.setImageResource(R.drawable.eps_currency_deduct_checkbox_unchecked);
        hasUserChangedCurrencyAtleastOnce = isCurrencyChanged();
        if ((pssSummaryViewFragment != null) && (data != null)) {
            if (!CollectionUtil.isNullOrEmpty(refIdAmountPairs)) {
                String convertedFare = "";
                String convertedTaxAmount = "";
                String convertedInsuranceAmount = "";
                for (Pair<String, String> entry : refIdAmountPairs) {
                    if (entry != null) {
                        if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(entry.first)) {
                            // Thousands separators are stripped before conversion, e.g. "1,234.50"
                            // becomes "1234.50". The amount of each pair must be non-null.
                            convertedFare = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTotalFare = convertedFare;
                        } else if (refIdArrayForCurrencyConversion[1].equalsIgnoreCase(entry.first)) {
                            convertedTaxAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTaxPoints = convertedTaxAmount;
                        } else if (refIdArrayForCurrencyConversion[2].equalsIgnoreCase(entry.first)) {
                            convertedInsuranceAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                        }
                    }
                }
                // Any refId not found leaves its value as "" when passed on.
                setFareInNewCurrency(convertedFare, convertedTaxAmount, convertedInsuranceAmount);
            }
        }

        if (isPaymentMethodSameAsOf("CARD", selectedMethod)) {
            setEquivalentAmountViews();
        }
        if (isMCCEnabled()) {
            clearPaymentInfoList();
            setInitialPaymentInfoList();
        }
        refreshFOPList();
        toggleMCCCurrencyDebitAuthorizationCheckbox(isCurrencyChanged());
        viewingCurrencyNotSupportedView.setVisibility(View.GONE);
    }

    private void onGetConvertedCartAmountsError(AlviRenError error) {
        hideProgress();
    }

    // Same fare, tax and insurance mapping as onGetConvertedAmountsSuccess, but it leaves the
    // checkbox, the FOP list and the MCC state untouched.
    private void onGetConvertedCartAmountsSuccess(ConvertCurrencyResponse data) {
        hideProgress();
        if ((pssSummaryViewFragment != null) && (data != null)) {
            if (!CollectionUtil.isNullOrEmpty(refIdAmountPairs)) {
                String convertedFare = "";
                String convertedTaxAmount = "";
                String convertedInsuranceAmount = "";
                for (Pair<String, String> entry : refIdAmountPairs) {
                    if (entry != null) {
                        if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(entry.first)) {
                            convertedFare = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTotalFare = convertedFare;
                        } else if (refIdArrayForCurrencyConversion[1].equalsIgnoreCase(entry.first)) {
                            convertedTaxAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTaxPoints = convertedTaxAmount;
                        } else if (refIdArrayForCurrencyConversion[2].equalsIgnoreCase(entry.first)) {
                            convertedInsuranceAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                        }
                    }
                }
                setFareInNewCurrency(convertedFare, convertedTaxAmount, convertedInsuranceAmount);
            }
        }
    }

    // Handles one fee-and-discount reply. Its refId is removed from the pending fetch list first,
    // so progress is hidden only once every requested reply has arrived, and only for loader
    // flows. Nothing happens when data is null.
    private void onSuccessFeeAndDiscountInfo(EPSFeeAndDiscountResponse data, @Nullable FeeAndDiscountsFlow flow) {
        if (data != null) {
            try {
                removeFromFeesFetchList(data.getRefId());
                addToMap(data);
                setHoldFareViews();
                if (presenter != null && presenter.isLoaderFlow(flow)) {
                    if (getFeesFetchList().size() <= 0) {
                        hideProgress();
                    }
                }
                // DISCOUNT_REFRESH only recomputes the amount to pay and returns, skipping all MCC
                // handling below. A failure there is logged and does not reach the outer catch.
                if (FeeAndDiscountsFlow.DISCOUNT_REFRESH == flow) {
                    try {
                        setAmountToPay();
                    } catch (Exception ex) {
                        Logger.d(ex.getMessage());
                    }
                    return;
                } else if (isMCCWithoutFOPUIRefresh()) {
                    if (selectedMethod != null && "QIWI".equalsIgnoreCase(selectedMethod.method())) {
                        broadcastToLoadQIWIFOP();
                    }
                } else if (isMCCWithFOPUIRefreshForPartial()) {
                    handlePaymentGridItemClickCommon(getPendingPaymentMethod());
                }

                if (isMCCWithoutFOPUIRefreshForRevert()) {
                    resetMIRRefreshParams();
                }
                // In a partial MCC refresh the amount is not set here. The card view re-requests
                // its discount instead, except for RPAY, which shares the card fragment type.
                if (isMCCWithoutFOPUIRefreshPartial()) {
                    if (cardView != null) {
                        if (!isPaymentMethodSameAsOf("RPAY", selectedMethod)) {
                            cardView.callCardDiscountApi();
                        }
                    }
                } else {
                    setAmountToPay();
                }
            } catch (Exception e) {
                // On any failure the loader is still hidden for loader flows, so a failed reply
                // cannot leave progress showing.
                if (presenter != null && presenter.isLoaderFlow(flow)) {
                    hideProgress();
                }
                Logger.e("onSuccessFeeAndDiscountInfo " + e.getMessage());
            }
        }
    }

    // Commas are removed first, so "2,500.00" parses as 2500.0.
    private double parseDouble(String doubleString) {
        return Utils.parseDouble(StringUtils.removeComma(doubleString));
    }

    // While showTCPopUp is true, a non-null method only opens the terms dialog and is not selected
    // yet. A null method skips the dialog, collapses the panel and shows the grid again.
    private void paymentOptionSelected(EPSPaymentMethod method) {
        if(showTCPopUp && method != null){
            showTermsAndConditionsDialog(method);
            return;
        }
        selectedMethod = method;
        handleForITPYMultipleInstance(selectedMethod);
        if(adaptor != null){
            adaptor.setSelectedMethod(selectedMethod);
            adaptor.notifyDataSetChanged();
        }

        if(selectedMethod != null && selectedMethod.method() != null){
            // PAYLATER never expands the FOP panel. Every other method swaps the grid for it.
            if (payViewFL.getVisibility() != View.VISIBLE &&
                    !"PAYLATER".equalsIgnoreCase(selectedMethod.method())) {
                AnimUtils.expandWithoutAnim(payViewFL);
                gridView.setVisibility(View.GONE);
            }
            switch (selectedMethod.method()) {
                case "CARD":
                    showOnlyFragment(cardView);
                    break;

                case "RPAY":
                    showOnlyFragment(rupayCardView);
                    break;

                case "MADA":
                    showOnlyFragment(madaView);
                    break;

                case "ONET":
                    showOnlyFragment(onetView);
                    break;

                case "BFIT":
                    showOnlyFragment(benefitView);
                    // BFIT, NAPS, SDAD and KNET share one fragment type, so the title is set after
                    // the fragment is shown.
                    benefitView.setTitleMessageEPS();
                    break;

                case "NAPS":
                    showOnlyFragment(napsView);
                    napsView.setTitleMessageEPS();
                    break;

                case "SDAD":
                    showOnlyFragment(sadadView);
                    sadadView.setTitleMessageEPS();
                    break;

                case "KNET":
                    showOnlyFragment(knetView);
                    knetView.setTitleMessageEPS();
                    break;

                case "VCHR":
                    showOnlyFragment(voucherView);
                    break;

                case "MILE":
                    showOnlyFragment(milesView);
                    break;

                case "AEPG":
                    // AEPG, INET and UPI use the ITPY fragment when routed through the IATA
                    // gateway. BIZM, PRPY, IPBT and IDEL always use it.
                    if(isConfiguredThroughIATAGateway(selectedMethod)){
                        showOnlyFragment(itpyView);
                    } else {
                        showOnlyFragment(aepgView);
                    }
                    break;

                case "INET":
                    if(isConfiguredThroughIATAGateway(selectedMethod)){
                        showOnlyFragment(itpyView);
                    } else {
                        // The INET bank list is fetched only when it is empty. With MCC on it is
                        // fetched only for INR, and other currencies show inetView without it.
                        // mccCurrency must be non-null on this path.
                        if(inetBankList != null && !inetBankList.isEmpty()){
                            showOnlyFragment(inetView);
                        }else {
                            //handle mcc
                            if (isMCCEnabled()) {
                                if (mccCurrency.equals("INR")) {
                                    showProgress();
                                    presenter.getInetBankList(sessionId);
                                } else {
                                    showOnlyFragment(inetView);
                                }
                            }else{
                                showProgress();
                                presenter.getInetBankList(sessionId);
                            }
                        }
                    }
                    break;

                case "BIZM":
                    showOnlyFragment(itpyView);
                    break;

                case "UPI":
                    if(isConfiguredThroughIATAGateway(selectedMethod)){
                        showOnlyFragment(itpyView);
                    } else {
                        showOnlyFragment(upiView);
                    }
                    break;

                case "PRPY":
                    showOnlyFragment(itpyView);
                    break;

                case "IPBT":
                case "IDEL":
                    showOnlyFragment(itpyView);
                    break;

                case "PAYBYCASH":
                    showOnlyFragment(payByCashView);
                    break;

                case "CLIQ":
                case "QIWI":
                case "PYRU":
                case "GPAY":
                case "SPAY":
                    showOnlyFragment(getFragmentByTag(getTagFromPaymentMethod(selectedMethod)));
                    break;
                case "MOMO":
                    Fragment frag = getFragmentByTag(getTagFromPaymentMethod(selectedMethod));
                    // The MOMO fragment is added right away if no fragment with its tag exists,
                    // and it is only shown when not already visible.
                    Fragment fragment = (frag != null)?frag:addMOMOFragmentImmediate(selectedMethod);
                    if (fragment != null) {
                        if(!fragment.isVisible()){
                            showOnlyFragment(fragment);
                        }
                    }
                    break;
            }
        } else {
            AnimUtils.collapseWithoutAnim(payViewFL);
            gridView.setVisibility(View.VISIBLE);
        }

        /**
         * Pay later keeps the pay later button text instead of the amount to pay
         */
        if(selectedMethod != null && !isPaymentMethodSameAsOf("PAYLATER", selectedMethod)) {
            // For MOMO the loader stays up until 300 ms plus 550 ms, about 850 ms after selection.
            if (isSelectedMethodSameAs("MOMO")) {
                showProgress();
            }
            setAmountToPay();
            
            // The scroll to the FOP panel runs 300 ms later, after the panel expand above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSelectedMethodSameAs("MOMO")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                            }
                        }, 550);
                    }
                    ScrollUtils.scrollToView(scrollView, payViewFL);
                }
            }, 300);
        } else {
            // Also reached when selectedMethod is null, so the button falls back to the pay later
            // text.
            payNowBtn.setText(getResourceValueOf("Payment_pay_later"));
        }
    }

    // The item's currency is upper-cased with Locale.US so the comparison with the selected
    // currency does not depend on the device locale. The method exits when there is no currency or
    // the method is null.
    private void proceedMobileMoneyItemSelection(MobileMoneyItem momoItemSelected, EPSPaymentMethod selectedMethod) {
        String selectedCurrency = null;
        if (momoItemSelected != null && !StringUtils.isNullOrEmptyWhileTrim(momoItemSelected.getCurrency())) {
            selectedCurrency = momoItemSelected.getCurrency().toUpperCase(Locale.US);
        }
        if (StringUtils.isNullOrEmptyWhileTrim(selectedCurrency) || selectedMethod == null) {
            return;
        }
        // Copies the item's payment code onto the current selection before fees are requested.
        if (this.selectedMethod != null) {
            this.selectedMethod.setPaymentCode(selectedMethod.paymentCode());
        }
        // When the currency already matches, only fees are fetched. Otherwise the currency is
        // switched first.
        if(isSelectedCurrencySameAs(selectedCurrency)){
            callFeesAndDiscountOfMethod(selectedMethod, selectedCurrency, FeeAndDiscountsFlow.ITEM_SELECTION);
        } else {
            handleAutomaticCurrencySwitchMOMO(selectedCurrency);
        }
    }

}
