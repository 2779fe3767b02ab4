package com.alviren.booking.ui.epspayment.landing.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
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
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.List;

/**
 * Payment landing screen. It hosts a fragment for each form of payment, takes their callbacks, and
 * dispatches dialog results by request code.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener,
        EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener,
        FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView,
        MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener,FOPViewListener,EpsQIWIFragment.EpsQIWIFragmentListener ,
        DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    //region Constants

    public static final String EXTRA_PAY_LATER_TIME = "extra_paylater_time";
    public static final String EXTRA_PNR = "extra_pnr";
    public static final String EXTRA_MILES_ERROR_MESSAGE = "miles_error_msg";
    public static final String EXTRA_VOUCHER_ERROR_MESSAGE = "voucher_error_msg";

    //Constants added for error pupup.
    private static final int ALTERNATE_MIR_CARD = 126;
    private static final int ALTERNATE_MIR_CARD_PARTIAL = 127;
    public static final int RESET_CARD = 128;
    public static final int STOP_POLLING = 130;
    public static final int WARNING_ALTERNATE_PAYMENT_CHANNEL = 132;
    public static final int CURRENCY_CHANGE_TO_SKIP_CURRENCY_NOT_CHANGED_POPUP = 133;
    // Handled only on the negative action, where it continues the partial QIWI flow.
    public static final int QIWI_CANCEL = 115;

    private static final String TAG_TERMS_AND_CONDITIONS_FRAGMENT = "terms_and_conditions_fragment";

    public static final String EXTRA_PAYMENT_FAILED = "extra_is_payment_failed";
    private static final String EXTRA_SESSION_TIME = "extra_session_time";

 //endregion

    private EPSSystemConfigurations systemConfigurations;
    private EPSSession session;
    private List<PaymentInfo> paymentInfoList;
    private String paymentDue;
    private boolean isNavigateToSSRPage = false;
    private boolean showTCPopUp = true;
    private EPSPaymentMethod selectedMethod;
    private PaymentFailurePopUp paymentFailurePopUp;
    private String pnr;
    private PNRChangeResponse pnrChangeResponse;
    private  boolean hasUserDoneAnyPartialPayment = false;
    private SummaryViewFragment pssSummaryViewFragment;
    private boolean shouldCallGetMilesApi = false;
    private BaseManagePresenter managePresenter;
    String mccCurrency;
    private NestedScrollView scrollView;
    private String summaryViewFragmentConvertedTotalFare;
    private String summaryViewFragmentConvertedTaxPoints;

    /*
     * Method to populate Views of payment screen
     **/
    void populatePaymentScreen() {
        // The scroll view is shown even when the screen cannot be populated, so the error dialog
        // opens over it.
        scrollView.setVisibility(View.VISIBLE);
        if (this.systemConfigurations != null) {
            setCmsLabels();
            setViews();
            setGridViewAdaptor();
            setClickListeners();
            setFareSummary();
            logFirebaseEvent();
        }
        // Without a session or system configurations, the discount call is skipped and the error
        // dialog marks a return to the SSR page.
        if (session == null || systemConfigurations == null) {
            isNavigateToSSRPage = true;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        } else {
            callDiscountApi();
        }
    }

    @Override
    public void onActionClose(int requestCode, @Nullable Bundle data) {
        switch (requestCode) {
            case ALTERNATE_MIR_CARD:
            case ALTERNATE_MIR_CARD_PARTIAL:
                clearCardNumber();
                break;
            // Closing the reset dialog clears and closes the card view, while the negative button
            // on the same dialog does nothing.
            case RESET_CARD:
                clearCardView();
                onCloseCardView();
                break;
            // Only closing this dialog stops polling; its positive and negative buttons leave
            // polling running.
            case STOP_POLLING:
                stopPollingAndProceed();
                break;
            case WARNING_ALTERNATE_PAYMENT_CHANNEL:
                onCancelAlternatePaymentChannelFlow(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionNegative(int requestCode, @Nullable Bundle data) {
        switch (requestCode) {
            case ALTERNATE_MIR_CARD:
            case ALTERNATE_MIR_CARD_PARTIAL:
                clearCardNumber();
                break;
            case RESET_CARD:
                break;
            case STOP_POLLING:
                break;
            case WARNING_ALTERNATE_PAYMENT_CHANNEL:
                onCancelAlternatePaymentChannelFlow(data);
                break;
            case QIWI_CANCEL:
                onActionContinueQIWIPartial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionPositive(int requestCode, @Nullable Bundle data) {
        switch (requestCode) {
            case ALTERNATE_MIR_CARD:
                // Fees and discounts sent with the dialog are applied before the MIR flow
                // continues.
                if (data != null && data.containsKey("dialog_argument_fees_and_discount"))
                    setCardFeesAndDiscount((EPSFeeAndDiscountResponse) data.getParcelable("dialog_argument_fees_and_discount"));
                onActionContinueMIRCard();
                setCurrencySwitchPopupShown(true);
                break;
            case ALTERNATE_MIR_CARD_PARTIAL:
                if (data != null && data.containsKey("dialog_argument_fees_and_discount")) {
                    setCardFeesAndDiscount((EPSFeeAndDiscountResponse) data.getParcelable("dialog_argument_fees_and_discount"));
                }
                onActionContinueMIRCardPartial();
                setCurrencySwitchPopupShown(true);
                break;
            case RESET_CARD:
                // A payment call is made only when the dialog carries a diversion method code;
                // otherwise the positive button does nothing.
                if (data != null && data.containsKey("dialog_argument_diversion_value")
                        && data.getString("dialog_argument_diversion_value") != null) {
                    callPaymentApi(new EPSPaymentMethod(data.getString("dialog_argument_diversion_value")));
                }
                break;
            case STOP_POLLING:
                break;
            case WARNING_ALTERNATE_PAYMENT_CHANNEL:
                onConfirmAlternatePaymentChannelFlow();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 2 and 4 are read here; other codes reach just the summary refresh and
        // the super call.
        if (requestCode != 2) {
            if (requestCode == 4 && resultCode == RESULT_OK) {
                try {
                    if (data != null && data.getBooleanExtra("extra_is_from_on_close_russia_pay_popup",
                            false)) {
                        //RussianPay onclose popup ok button clicked, clear form and hide the view
                        try {
                            clearCardView();
                            onCloseFOP(selectedMethod);
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                        }
                        // Returning here skips the summary currency refresh and the super call at
                        // the end of this method.
                        return;

                    }
                    String sessionTime = data.getStringExtra(EXTRA_SESSION_TIME);
                    // A "00:00" session time is never applied to the session timer.
                    if (sessionTime != null && !"00:00".equals(sessionTime)) {
                        setSessionTimeDetails(sessionTime);
                    }
                    String payLaterTime = data.getStringExtra(EXTRA_PAY_LATER_TIME);
                    String pnr = data.getStringExtra(EXTRA_PNR);
                    String milesMessageResult = data.getStringExtra(EXTRA_MILES_ERROR_MESSAGE);
                    String voucherMessageResult = data.getStringExtra(EXTRA_VOUCHER_ERROR_MESSAGE);
                    String vouchersDebited = data.getStringExtra("vouchers_debited");
                    boolean isError = data.getBooleanExtra(EXTRA_PAYMENT_FAILED, false);
                    Bundle bundle = data.getExtras();
                    // After a currency switch on the returning screen, its payment info list
                    // replaces ours and the card fees and discounts are fetched again.
                    if (bundle != null && bundle.getBoolean("extra_mcc_switch_happened", false)) {
                        paymentInfoList = bundle.getParcelableArrayList("extra_payment_info_list");
                        callDiscountApi(FeeAndDiscountsFlow.DISCOUNT_REFRESH, "CARD");
                    }
                    if (pnr != null) {
                        this.pnr = pnr;
                    }
                    if (payLaterTime != null && !payLaterTime.isEmpty()) {
                        if (systemConfigurations != null && !TextUtils.isEmpty(
                                systemConfigurations.getThemeId()) && systemConfigurations.getThemeId()
                                .equals("4")) {
                            setWarningMessage(payLaterTime);
                        }
                    }
                    if (isError) {
                        setPaymentFailed(true);
                        refreshGridForPayByCash();
                    }
                    boolean isMilestError = false;
                    if (null != milesMessageResult) {
                        setMilesMessage();
                        isMilestError = true;
                    }
                    if (null != voucherMessageResult) {
                        setVoucherMessage(vouchersDebited);
                        isMilestError = true;
                    }
                    // A miles or voucher error locks the MCC currency choice.
                    if (isMilestError) {
                        disableMCCCurrencyChange();
                    }
                    try {
                        clearViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (data != null) {
                String sessionTime = data.getStringExtra(EXTRA_SESSION_TIME);
                if (sessionTime != null && !"00:00".equals(sessionTime)) {
                    setSessionTimeDetails(sessionTime);
                }
                String payLaterTime = data.getStringExtra(EXTRA_PAY_LATER_TIME);
                String pnr = data.getStringExtra(EXTRA_PNR);
                String milesMessageResult = data.getStringExtra(EXTRA_MILES_ERROR_MESSAGE);
                String voucherMessageResult = data.getStringExtra(EXTRA_VOUCHER_ERROR_MESSAGE);
                String vouchersDebited = data.getStringExtra("vouchers_debited");
                if (pnr != null) {
                    this.pnr = pnr;
                }
                if (payLaterTime != null && !payLaterTime.isEmpty()) {
                    if (systemConfigurations != null && systemConfigurations.getThemeId() != null && systemConfigurations.getThemeId()
                            .equals("4")) {
                        setWarningMessage(payLaterTime);
                    }
                }
                // Under request code 2 a RESULT_OK is always treated as a failed payment; under
                // request code 4 it is failed only when EXTRA_PAYMENT_FAILED is set.
                setPaymentFailed(true);
                refreshGridForPayByCash();
                boolean paymentFailed = false;
                if (milesMessageResult != null) {
                    setMilesMessage();
                    paymentFailed = true;
                }
                if (voucherMessageResult != null) {
                    setVoucherMessage(vouchersDebited);
                    paymentFailed = true;
                }
                if (paymentFailed) {
                    //Disable MCC Currency if Voucher/Miles Error occured.
                    disableMCCCurrencyChange();
                }
                try {
                    clearViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every request code and result, except the Russian pay close path that returns
        // early, so the summary is re-shown in the converted currency after any return to this
        // screen.
        if(pssSummaryViewFragment != null && isCurrencyChanged() && isMCCEnabled()) {
            setFareInNewCurrency(summaryViewFragmentConvertedTotalFare,summaryViewFragmentConvertedTaxPoints,"");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAgreeAndContinueClicked(EPSPaymentMethod epsPaymentMethod) {
        // The terms popup flag is cleared before the method is selected.
        showTCPopUp = false;
        paymentOptionSelected(epsPaymentMethod);
        if (epsPaymentMethod != null) {
            // Only PAYLATER goes straight to the payment call; other methods are just selected.
            if ("PAYLATER".equalsIgnoreCase(epsPaymentMethod.method())) {
                callPaymentApi(epsPaymentMethod);
            }
        }
    }

    // Expects the terms fragment to be attached under TAG_TERMS_AND_CONDITIONS_FRAGMENT.
    @Override
    public void onAgreeClicked() {
        ((TermsAndConditionsFragment) getSupportFragmentManager().findFragmentByTag(TAG_TERMS_AND_CONDITIONS_FRAGMENT)).onAgreeClicked();
    }

    @Override
    public void onBackButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data) {
        switch (requestCode) {
            case CURRENCY_CHANGE_TO_SKIP_CURRENCY_NOT_CHANGED_POPUP:
                //Back button clicked
                //Do Nothing
                break;
            // Back on the 134 warning resets the selected method's code and closes its form, the
            // same as close.
            case 134:
                // Back button clicked: same flow as Do later
                resetPaymentCodeOf(this.selectedMethod);
                onCloseFOP(selectedMethod);
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onCancelButtonClicked() {
        ((TermsAndConditionsFragment) getSupportFragmentManager().findFragmentByTag(TAG_TERMS_AND_CONDITIONS_FRAGMENT)).onCancelButtonClicked();
    }

    // Expects paymentFailurePopUp to be set, unlike onContinueButtonClicked, which checks it.
    @Override
    public void onCancelModifyDialogClicked() {
        paymentFailurePopUp.dismiss();
    }

    @Override
    public void onCloseButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data) {
        switch (requestCode) {
            case CURRENCY_CHANGE_TO_SKIP_CURRENCY_NOT_CHANGED_POPUP:
                //Close button clicked (X)
                //Do Nothing
                break;
            case 134:
                // Do Later / Close button clicked: same flow as back press
                resetPaymentCodeOf(this.selectedMethod);
                onCloseFOP(selectedMethod);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onConfirmSuccess(PNRChangeResponse response) {
        this.pnrChangeResponse = response;
        afterNewManageFlowConfirmationSuccess(response);
    }

    @Override
    public void onContinueButtonClicked() {
        if (paymentFailurePopUp != null)
            paymentFailurePopUp.dismiss();
        // The PNR is retrieved again with the first passenger's last name; without a presenter,
        // PNR or last name only the popup is dismissed.
        if (getSelectExtrasResponse() != null && !CollectionUtil.isNullOrEmpty(getSelectExtrasResponse().getPassengerList())
                && getSelectExtrasResponse().getPassengerList().get(0) != null) {
            String lname = ((PassengerList) getSelectExtrasResponse().getPassengerList().get(0)).getLastName();
            if (managePresenter != null && !TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lname)) {
                showProgress();
                managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lname));
            }
        }
    }

    @Override
    public void onClearSessionError(AlviRenError error) {

    }

    @Override
    public void onClearSessionSuccess(EpsClearSessionResponse response) {
        // The clear is successful only when success is the string "true"; otherwise just the
        // progress is hidden.
        if (response != null && response.getSuccess()!=null
                && response.getSuccess().equals("true")) {
            hasUserDoneAnyPartialPayment = false;
            updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
            // With partial payments cleared, the amount due goes back to the full session amount.
            this.paymentDue = session.getAmountDue();
            refreshViews(true);
            // The mile discount and the miles balance are requested 500 ms after the views
            // refresh, not straight away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callDiscountApi("MILE");
                    // Miles are fetched only when the miles fragment is attached and not being
                    // removed, and the user is not a guest.
                    if (getMilesView(EPSPaymentActivity.this) != null && getMilesView(EPSPaymentActivity.this).isAdded() && !getMilesView(EPSPaymentActivity.this).isDetached() && !getMilesView(EPSPaymentActivity.this).isRemoving()
                            && !AlviRenApp.getInstance().isGusetUser()) {
                        getMilesView(EPSPaymentActivity.this).callGetMilesApi();
                    }
                }
            }, 500);
        } else {
            hideProgress();
        }
    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeError(AlviRenError error) {
        // A failed clear leaves the payment in the old currency, so the QIWI, MIR and MOMO flows
        // are all told their refresh failed.
        hideProgress();
        setQIWIRefreshParamsError();
        setMIRRefreshParamsError();
        setMOMORefreshParamsError();
    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeSuccess(EpsClearSessionResponse response) {

        if (response != null && response.getSuccess()!=null
                && response.getSuccess().equals("true")) {
            // Fees for the selected method are requested in the MCC currency before the partial
            // payment state is reset and the currency conversion is called.
            callFeesAndDiscountOfMethod(selectedMethod, mccCurrency, FeeAndDiscountsFlow.ITEM_SELECTION);
            hasUserDoneAnyPartialPayment = false;
            updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
            this.paymentDue = session.getAmountDue();
            // Marks that the miles balance must be fetched again; the flag is read elsewhere.
            shouldCallGetMilesApi = true;
            callConvertCurrencyApi();


        } else {
            hideProgress();
        }
    }

    @Override
    public void onCloseQIWIFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            resetQIWIRefreshParams();
                // Treats the close as confirming the current MCC currency, so the currency flow
                // continues with it after the QIWI form is closed.
                String callingCurrency = mccCurrency;
                String currencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(
                        callingCurrency);
                PaymentCurrency paymentCurrency = new PaymentCurrency(callingCurrency, currencyName);
                 onCloseFOP(epsPaymentMethod);
                 onContinueButtonTapped(paymentCurrency);
            } catch(Exception e) {
            Logger.e("onCloseQIWIFOP " + e.getMessage());
        }
    }

    @Override
    public void onCloseMIRFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            // Undoes the flag set when the user accepted the MIR currency switch.
            setCurrencySwitchPopupShown(false);
            resetMIRRefreshParams();
                String callingCurrency = mccCurrency;
                String currencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(
                        callingCurrency);
                PaymentCurrency paymentCurrency = new PaymentCurrency(callingCurrency, currencyName);
                onCloseFOP(epsPaymentMethod);
                onContinueButtonTapped(paymentCurrency);
            } catch(Exception e) {
            Logger.e("onCloseMIRFOP " + e.getMessage());
        }
    }

    @Override
    public void onCloseMOMOFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            // Without a currency change, closing MOMO only resets the codes and closes the form;
            // with one, the MCC currency flow is also resumed.
            if(!isCurrencyChanged()) {
                resetPaymentCodeOf(epsPaymentMethod);
                // The codes of both the passed method and the selected method are reset, as the
                // two may differ.
                resetPaymentCodeOf(selectedMethod);
                onCloseFOP(epsPaymentMethod);
            }
            else{
                resetMOMORefreshParams();
                resetPaymentCodeOf(epsPaymentMethod);
                resetPaymentCodeOf(selectedMethod);
                String callingCurrency = mccCurrency;
                String currencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(
                        callingCurrency);
                PaymentCurrency paymentCurrency = new PaymentCurrency(callingCurrency, currencyName);
                onCloseFOP(epsPaymentMethod);
                onContinueButtonTapped(paymentCurrency);
            }
        }
        catch(Exception e){
            Logger.e("onCloseMOMOFOP " + e.getMessage());
        }
    }


    @Override
    public void onCloseFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            // A null method is passed on as an empty method code rather than null.
            onCloseFOP(epsPaymentMethod != null ? epsPaymentMethod.method() : "");

            removeFragmentIFITPYMethod(epsPaymentMethod);
            // CLIQ, GPAY, SPAY and PYRU fragments are only hidden here, while the ITPY fragment
            // and the MOMO fragment (by tag) are removed.
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("CLIQ"));
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("GPAY"));
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("SPAY"));
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("PYRU"));

            removeFragmentByTag(getTagFromPaymentMethod(getEPSPaymentMethodFor("MOMO")));
            // Runs the queued removals now, so callers that reopen a currency flow right after
            // this, such as onContinueButtonTapped, see the form-of-payment fragments already
            // gone.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            Logger.e("onCloseFOP " + e.getMessage());
        }
    }

    @Override
    public void onCheckInCancelPaymentError(AlviRenError error) {
        setOLCIPaymentCancelFlow(false);
        showErrorDialogAndNavigateToOLCIRetrieve(getErrorMessage(error));
    }

    @Override
    public void onCheckInCancelPaymentSuccess(EPSPaymentResponse response) {
        // The cancel can be validated only with a redirection URL; without one, the OLCI cancel
        // flow is cleared and the user goes back to OLCI retrieve.
        if (response != null && !TextUtils.isEmpty(response.getRedirectionURL())) {
            callPaymentValidateApi(response.getRedirectionURL());
        } else {
            setOLCIPaymentCancelFlow(false);
            showErrorDialogAndNavigateToOLCIRetrieve(getErrorMessage(null));
        }
    }

}
