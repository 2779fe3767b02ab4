package com.alviren.booking.ui.epspayment.landing.view;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.CurrencyConversionRequestDetail;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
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
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.payment.adapters.PaymentModeAdaptor;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements
        BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView,
        EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener,
        SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener,
        FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener,
        BaseManageView, ManageItineraryView, MCCView,
        MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener,
        EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,
        IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    // Index 0, "totalFare", is compared against each refId when the summary total is captured.
    public static final String[] refIdArrayForCurrencyConversion = {"totalFare", "taxPoints", "insurance",
            "departurePassenger", "returnPassenger", "departureFlight", "returnFlight"};
    // Each pair is a refId and its displayed amount. The amount may contain comma separators.
    List<Pair<String, String>> refIdAmountPairs = new ArrayList<>();

    private PaymentModeAdaptor adaptor;

    private EPSSystemConfigurations systemConfigurations;

    private EPSPaymentPresenter presenter;

    private OlciCheckinResponse checkinResponse;
    private CheckinBoardingPass checkInConfirmation;

    String fromCurrency;
    String mccCurrency;

    private ImageView currencyDeductionAuthorizationCheckbox;

    private String summaryViewFragmentTotalFare;

    private String sessionTime;

    private EPSPaymentMethod selectedMethod;

    private MCCPresenter mccPresenter;
    private CountDownTimer authTimer;
    private TextView checkBoxUnCheckedErrorTextView;

    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener = () -> onErrorDialogOk();
    DialogInterface.OnCancelListener cancelListener = di -> onDialogCancelled(di);

    ErrorPopUpDialog.ErrorPopUpDialogListener errorOlciListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // The listeners are removed before dismissing, so the dismissal does not also trigger
            // a dismiss or cancel listener and navigate a second time.
            removeDismissAndCancelListenerForDialog();
            dismissErrorDialog();
            navigateToOLCIRetrievePage();
        }
    };

    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface di) {
            // Listeners are removed first so that this navigation happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToOLCIRetrievePage();
        }
    };

    DialogInterface.OnCancelListener cancelOlciListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface di) {
            // Listeners are removed first so that this navigation happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToOLCIRetrievePage();
        }
    };

    ErrorPopUpDialog.ErrorPopUpDialogListener errorHomeListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // Listeners are removed before dismissing, so the dismissal does not navigate home a
            // second time.
            removeDismissAndCancelListenerForDialog();
            dismissDialog();
            navigateToHomeAndFinish();
        }
    };

    DialogInterface.OnDismissListener dismissHomeListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface di) {
            // Listeners are removed first so that navigating home happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToHomeAndFinish();
        }
    };

    DialogInterface.OnCancelListener cancelHomeListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface di) {
            // Listeners are removed first so that navigating home happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToHomeAndFinish();
        }
    };

    // These static helpers let other classes in the package reach private members of this
    // activity.
    static void accessSetSessionTime(EPSPaymentActivity activity, String sessionTime) {
        activity.sessionTime = sessionTime;
    }

    static void accessCancelAuthTimer(EPSPaymentActivity activity) {
        activity.cancelAuthTimer();
    }

    static List<EPSPaymentMethod> accessConstructPaymentOptions(EPSPaymentActivity activity, String[] ss, boolean z, boolean z1) {
        return activity.constructPaymentOptions(ss, z, z1);
    }

    static void accessDisableMultipleClicks(EPSPaymentActivity activity) {
        activity.disableMultipleClicks();
    }

    static void accessDismissConfirmationDialog(EPSPaymentActivity activity) {
        activity.dismissConfirmationDialog();
    }

    static void accessDismissDialog(EPSPaymentActivity activity) {
        activity.dismissDialog();
    }

    static void accessDismissErrorDialog(EPSPaymentActivity activity) {
        activity.dismissErrorDialog();
    }

    static void accessFireMCCDebitAuthCheckBoxTapAnalytics(EPSPaymentActivity activity) {
        activity.fireMCCDebitAuthCheckBoxTapAnalytics();
    }

    static String accessGetMessageType(EPSPaymentActivity activity, String s1) {
        return activity.getMessageType(s1);
    }

    static Map<String, Object> accessGetPaymentEventMap(EPSPaymentActivity activity) {
        return activity.getPaymentEventMap();
    }

    static Map<String, Object> accessGetPaymentVisitEventMap(EPSPaymentActivity activity) {
        return activity.getPaymentVisitEventMap();
    }

    static void accessHandleBackPress(EPSPaymentActivity activity) {
        activity.handleBackPress();
    }

    static void accessHandlePaymentGridItemClick(EPSPaymentActivity activity, int i) {
        activity.handlePaymentGridItemClick(i);
    }

    static void accessInitiatePayment(EPSPaymentActivity activity) {
        activity.initiatePayment();
    }

    static boolean accessIsComingFromMultiCity(EPSPaymentActivity activity) {
        return activity.isComingFromMultiCity();
    }

    static boolean accessIsMulticityRTFlow(EPSPaymentActivity activity) {
        return activity.isMulticityRTFlow();
    }

    static boolean accessIsToResetFOPUIBecauseOfPriorMCCAutoRefresh(EPSPaymentActivity activity) {
        return activity.isToResetFOPUIBecauseOfPriorMCCAutoRefresh();
    }

    static void accessNavigateToExistingModifyOverviewScreen(EPSPaymentActivity activity) {
        activity.navigateToExistingModifyOverviewScreen();
    }

    static void accessNavigateToFlightSearch(EPSPaymentActivity activity) {
        activity.navigateToFlightSearch();
    }

    static void accessNavigateToHomeAndFinish(EPSPaymentActivity activity) {
        activity.navigateToHomeAndFinish();
    }

    static void accessNavigateToMulticityFlightSearch(EPSPaymentActivity activity) {
        activity.navigateToMulticityFlightSearch();
    }

    static void accessNavigateToOLCIRetrievePage(EPSPaymentActivity activity) {
        activity.navigateToOLCIRetrievePage();
    }

    static void accessNavigateToPNRRetrievalScreen(EPSPaymentActivity activity) {
        activity.navigateToPNRRetrievalScreen();
    }

    static void accessNavigateToPreviousScreen(EPSPaymentActivity activity) {
        activity.navigateToPreviousScreen();
    }

    static void accessPaymentOptionSelected(EPSPaymentActivity activity, EPSPaymentMethod method) {
        activity.paymentOptionSelected(method);
    }

    static PaymentModeAdaptor accessGetAdaptor(EPSPaymentActivity activity) {
        return activity.adaptor;
    }

    static void accessRemoveDismissAndCancelListenerForDialog(EPSPaymentActivity activity) {
        activity.removeDismissAndCancelListenerForDialog();
    }

    static CountDownTimer accessGetAuthTimer(EPSPaymentActivity activity) {
        return activity.authTimer;
    }

    static void accessRemoveFragmentIFITPYMethod(EPSPaymentActivity activity, EPSPaymentMethod method) {
        activity.removeFragmentIFITPYMethod(method);
    }

    static TextView accessGetCheckBoxUnCheckedErrorTextView(EPSPaymentActivity activity) {
        return activity.checkBoxUnCheckedErrorTextView;
    }

    static void accessResetMIRRefreshParams(EPSPaymentActivity activity) {
        activity.resetMIRRefreshParams();
    }

    static ImageView accessGetCurrencyDeductionAuthorizationCheckbox(EPSPaymentActivity activity) {
        return activity.currencyDeductionAuthorizationCheckbox;
    }

    static void accessResetMOMORefreshParams(EPSPaymentActivity activity) {
        activity.resetMOMORefreshParams();
    }

    // The fee list and discount map writers all lock on this activity, so their updates serialize
    // with one another.
    private synchronized void addDefaultItemsToFeesFetchList() {
        // The check is a substring match on the configured fees string. "CARD" is added without
        // the duplicate check that addToFeesFetchList performs.
        if (systemConfigurations != null && !StringUtils.isNullOrEmptyWhileTrim(systemConfigurations.getFeesAndDiscount()) && systemConfigurations.getFeesAndDiscount().contains("CARD"))
            getFeesFetchList().add("CARD");
    }

    private synchronized void addToFeesFetchList(String ... paymentMethodCode) {
        // A null varargs array adds nothing. Blank codes and codes already in the list are
        // skipped, so each code appears at most once.
        if (paymentMethodCode != null)
            for (String paymentMethodCodeValue : paymentMethodCode) {
                if (!StringUtils.isNullOrEmptyWhileTrim(paymentMethodCodeValue) && !getFeesFetchList().contains(paymentMethodCodeValue)) {
                    getFeesFetchList().add(paymentMethodCodeValue);
                }
            }
    }

    private synchronized void addToMap(EPSFeeAndDiscountResponse discountResponse) {
        if (discountResponse != null && !StringUtils.isNullOrEmptyWhileTrim(discountResponse.getRefId())) {
            // The key is the trimmed refId. A later response for the same refId replaces the
            // earlier one.
            getDiscountCollection().put(discountResponse.getRefId().trim(), discountResponse);
        }
    }

    // A null value records that fetching fees for this code failed
    private synchronized void addToMapForError(String paymentMethodCodeWithError) {
        // An entry that already exists, whether a fetched response or an earlier error marker, is
        // never overwritten by the error marker. The key is used as given and is not trimmed.
        if (!getDiscountCollection().containsKey(paymentMethodCodeWithError)) {
            getDiscountCollection().put(paymentMethodCodeWithError, null);
        }
    }

    // Re-running the selection for the current method lets fees and discounts fetched after the
    // tap take effect.
    private void afterFeesAndDiscountCallOfItemSelection() {
        paymentOptionSelected(selectedMethod);
    }

    // The fragment is attached hidden and its tag is recorded before it is added. The caller must
    // commit the transaction. Failures are logged and the transaction is left without this
    // fragment.
    private void addFragment(FragmentTransaction fragmentTransaction, Fragment fragment, EPSPaymentMethod method) {
        try {
            String tag = getTagFromPaymentMethod(method);
            addFragmentTag(tag);
            fragmentTransaction.hide(fragment);
            fragmentTransaction.add(R.id.payViewFL, fragment, tag);
        } catch (Exception e) {
            Logger.e("addFragment() EPSPaymentActivity " + e.getMessage());
        }
    }

    private void addFragmentTag(String tag) {
        if (getFragmentTags() != null) {
            getFragmentTags().add(tag);
        }
    }

    @Nullable
    private Fragment addMOMOFragmentImmediate(EPSPaymentMethod method) {
        try {
            EpsMobileMoneyFragment momoFragment = EpsMobileMoneyFragment.newInstance(method, getMobileMoneyConfig());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            addFragment(ft, momoFragment, method);
            commitTransaction(ft);
            // Executing pending transactions makes the fragment attached by the time it is
            // returned. The method returns null if anything fails.
            getSupportFragmentManager().executePendingTransactions();
            return momoFragment;
        } catch (Exception e) {
            Logger.d("addMOMOFragmentImmediate() " + e.getMessage());
            return null;
        }
    }

    // A signed-in user paying by card or RuPay with "save details" checked goes on to the
    // save-card call, with progress still shown. Guests never save card details. Every other path
    // hides progress and processes the confirmation.
    private void afterNewManageFlowConfirmationSuccess(PNRChangeResponse pnrChangeResponse) {
        try {
            if (isCardOrRuPay(selectedMethod)) {
                if (AlviRenApp.getInstance().isGusetUser()) {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess(pnrChangeResponse);
                    return;
                }
                if (isSaveDetailsChecked()) {
                    callSaveCardDetailsApi();
                } else {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess(pnrChangeResponse);
                }
            } else {
                hideProgress();
                hideProgressBarMessage();
                doConfirmDataProcess(pnrChangeResponse);
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    // This uses the same branching as afterNewManageFlowConfirmationSuccess, but
    // doConfirmDataProcess is called without a PNR change response.
    private void afterPaymentConfirmationSuccess() {
        try {
            if (isCardOrRuPay(selectedMethod)) {
                if (AlviRenApp.getInstance().isGusetUser()) {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess();
                    return;
                }
                if (isSaveDetailsChecked()) {
                    callSaveCardDetailsApi();
                } else {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess();
                }
            } else {
                hideProgress();
                hideProgressBarMessage();
                doConfirmDataProcess();
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    // This is a local in-process broadcast to whoever listens for "load_qiwi_fop_view". Any
    // failure to send it is ignored.
    private void broadcastToLoadQIWIFOP() {
        try {
            Intent intent = new Intent("load_qiwi_fop_view");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    private void callConfirmApi() {
        presenter.pssPaymentConfirmApi(getQueryMapForConfirm());
    }

    private void callConfirmationScreen() {
        String paxLastName = presenter.getPaxLastName(checkinResponse.getPaxList());
        Intent intent = new Intent(this, OlciConfirmationActivity.class);
        // This key carries the confirmation number.
        intent.putExtra("checkin_paxfn", checkinResponse.getConfirmationNumber());
        intent.putExtra("checkin_paxln", paxLastName);
        intent.putExtra("extra_checkin", checkinResponse);
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("extra_boarding", (Parcelable) checkInConfirmation);
        // CLEAR_TOP removes activities above an existing confirmation screen instead of stacking
        // another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // The currency of the first selected flight, or of its first fare type, wins over the PNR currency
    private void callConversionAPI(PaymentConfirmationResponse response) {
        try {
            if (response != null && !StringUtils.isNullOrEmptyWhileTrim(response.getPnrInformation().getCurrencyCode())) {
                String currencyCode = "";
                if (response.getPnrInformation() != null) {
                    currencyCode = response.getPnrInformation().getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights())
                        && response.getSelectedFlights().get(0) != null) {
                    currencyCode = response.getSelectedFlights().get(0).getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights())
                        && response.getSelectedFlights().get(0) != null
                        && !CollectionUtil.isNullOrEmpty(response.getSelectedFlights().get(0).getFareTypes())
                        && response.getSelectedFlights().get(0).getFareTypes().get(0) != null) {
                    currencyCode = response.getSelectedFlights().get(0).getFareTypes().get(0).getCurrencyCode();
                }
                // Each later source replaces the earlier one even when its currency code is blank.
                // A blank fare-type currency therefore suppresses the call, even though the PNR
                // currency was set.
                if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
                    callConversionAPI(currencyCode);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void callConvertCurrencyApi() {
        for (Pair<String, String> pair : refIdAmountPairs) {
            CurrencyConversionRequestDetail detail = new CurrencyConversionRequestDetail();
            detail.setFromCurrency(fromCurrency);
            detail.setToCurrency(mccCurrency);
            // Thousands separators are stripped so the amount is a plain number. For example,
            // "1,250.00" becomes "1250.00".
            detail.setPaymentAmount(pair.second.replaceAll(",", ""));
            detail.setRefId(pair.first);
            // Only the pair whose refId matches "totalFare" (index 0 of the array, ignoring case)
            // sets the summary total. If several pairs match, the last one wins.
            if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(detail.getRefId())) {
                summaryViewFragmentTotalFare = detail.getPaymentAmount();
            }
        }
        // This local copy shadows the field for the rest of the method.
        String fromCurrency = this.fromCurrency;
        // A rate is requested only when both currencies are non-blank and either they differ, or
        // an earlier conversion response targeted a currency other than mccCurrency. This lets a
        // switch back to the original currency still refresh the rate.
        if (mccPresenter != null && !StringUtils.isNullOrEmptyWhileTrim(mccCurrency)
                && !StringUtils.isNullOrEmptyWhileTrim(fromCurrency) && (!mccCurrency.equalsIgnoreCase(fromCurrency)
                || getCurrencyResponse() != null && !mccCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))) {
            // The request converts an amount of "1.0", so the response is a per-unit rate rather
            // than a converted total.
            mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(fromCurrency, mccCurrency, String.valueOf(1.0)),
                    APIFlowType.OLD_MCC);
        }
    }

    private void callCurrencyConversionAPI(String toCurrency) {
        String fromCurrency = this.fromCurrency;
        // This follows the same rule as callConvertCurrencyApi, and it also requires a cash fare
        // type. The conversion runs under NO_PROGRESS instead of OLD_MCC.
        if (!StringUtils.isNullOrEmptyWhileTrim(toCurrency) && !StringUtils.isNullOrEmptyWhileTrim(fromCurrency)
                && (!toCurrency.equalsIgnoreCase(fromCurrency)
                || getCurrencyResponse() != null && !toCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))
                && Flight.isFareTypeCash()) {
            mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(fromCurrency, toCurrency, String.valueOf(1.0)),
                    APIFlowType.NO_PROGRESS);
        }
    }
}
