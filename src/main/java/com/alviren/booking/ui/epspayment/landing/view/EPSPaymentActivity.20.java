package com.alviren.booking.ui.epspayment.landing.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindDimen;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.MobileMoneyItem;
import com.alviren.booking.api.responses.eps.PollingResponse;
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
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.Locale;
import handlers.ConfirmChangeResultHandler;

/**
 * This screen hosts the EPS payment methods. It implements the listener of each payment fragment,
 * popup and manage or check-in view, so all of their callbacks arrive here.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView,
        OLCIBaseView, EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,
        IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    // Each card type has its own view and fee result: CARD, RPAY, MADA and ONET.
    private EPSCardFragment cardView;
    private EPSCardFragment rupayCardView, madaView, onetView;

    public String paymentUrl;
    private OlciCheckinResponse checkinResponse;
    private boolean isOlci;
    private SavedCardsResponse savedCardsResponse;
    private RetrievePnrResponse retrievePnrResponse;
    private boolean isDeparture;
    private EPSSession session;
    private EPSSystemConfigurations systemConfigurations;
    private boolean isfromPayNow;
    private EPSPaymentMethod selectedMethod;
    private String pnr;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private boolean isModify;
    private boolean isModifyOptionalExtras;
    private boolean isModifyAddPax;
    private boolean isNavigateToSearchPage = false;
    // When set, a currency change shows the partial-payment variant of the warning or popup.
    private boolean hasUserDoneAnyPartialPayment = false;
    private EPSFeeAndDiscountResponse rupayCardFeeAndDiscount;
    private EPSFeeAndDiscountResponse madaFeeAndDiscount;
    private EPSFeeAndDiscountResponse onetFeeAndDiscount;

    private String[] supportedCards;
    String mccCurrency;
    private String paymentDue;
    private OptionalExtrasResponse optionalExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private SelectExtrasResponse selectExtrasResponse;

    @BindDimen(R.dimen.voucher_item_height) int voucherItemHeight;
    @BindDimen(R.dimen.eps_pager_voucher_layout_height) int voucherLayoutHeight;

    @Override
    public void onKnowMoreCliked(Bundle args) {
        TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) getSupportFragmentManager().findFragmentByTag("terms_and_conditions_fragment");
    }

    @Override
    public void onLogoutFailure(AlviRenError error) {

    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onMobileMoneyItemSelected(MobileMoneyItem item, EPSPaymentMethod selectedMethod) {
        String currency = null;

        // The currency is upper-cased with Locale.US so that the device locale cannot change the
        // letters before the comparison.
        if(item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getCurrency())) {
            currency = item.getCurrency().toUpperCase(Locale.US);
        }

        if(currency != null) {
            // A warning appears only when MCC is on, the currency differs from the selected one,
            // and a partial payment was already made. The bundle carries the item and method so
            // the selection can resume after the warning.
            if (isMCCEnabled() && !isSelectedCurrencySameAs(currency) && hasUserDoneAnyPartialPayment) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_selected_mobile_money_item", item);
                bundle.putParcelable("extra_selected_eps_payment_item", selectedMethod);
                showCurrencyChangeWarningPopUp(134, bundle);
            } else {
                proceedMobileMoneyItemSelection(item, selectedMethod);
            }
        } else {
            // A missing item or a blank currency ends the selection with a general error.
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the new intent's extras are handled here. getIntent() still returns the original
        // launch intent, which onSaveInstanceState reads from.
        super.onNewIntent(intent);
        Bundle bundle = getExtrasBundleOf(intent);
        handleNotificationClick(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPayByCardClicked() {
        EPSPaymentMethod selectedMethod = new EPSPaymentMethod("CARD");
        paymentOptionSelected(selectedMethod);
    }

    @Override
    public void onPaymentByAPMFailure() {
    }

    @Override
    public void onPaymentByAPMSucess(PaymentAPMResponse response) {
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        isNavigateToSearchPage = false;
        String cmsKey = "PaymentErrorMobile";

        // The generic PaymentErrorMobile text is used unless the error details carry a CMS key.
        // error itself must not be null.
        if(error.getErrorDetails() != null) {
            if(error.getErrorDetails().getCmsKey() != null) {
                cmsKey = error.getErrorDetails().getCmsKey();
            }
        }

        String message = ViewUtils.getExceptionValue(cmsKey);
        // The {{PNR}} placeholder is filled with the PNR when known, and stripped when not, so the
        // token never reaches the user. A failure is logged only when a PNR exists.
        if(pnr != null) {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }

            logPaymentFailure(getPaymentFailureEventMap(pnr, "Confirm payment error"));
        } else {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
        }

        showErrorDialog(message);

    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse response) {
        // The response is stored before afterPaymentConfirmationSuccess so that later steps can
        // read it.
        paymentConfirmationResponse = response;
        afterPaymentConfirmationSuccess();
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        ConfirmChangeResultHandler.handlePaymentFailure(this, error);
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {
        ConfirmChangeResultHandler.handlePaymentSuccess(this, response);
    }

    @Override
    public void onPollingFailure(AlviRenError alviRenError) {
        // A failure without a status code, including a null error, is retried at once. Any failure
        // that carries a status code stops polling and proceeds.
        if(alviRenError == null || alviRenError.getStatusCode() == null) {
            getPollingStatus();
        } else {
            stopPollingAndProceed();
        }
    }

    @Override
    public void onPollingInitialDelayElapsed() {
        getPollingStatus();
    }

    @Override
    public void onPollingIntervalReached() {
        // The in-flight status request is cancelled before a new one starts, so only one poll is
        // outstanding at a time.
        cancelCurrentPolling();
        getPollingStatus();
    }

    @Override
    public void onPollingSuccess(PollingResponse response) {
        // Only SUCCESS and FAILED end polling, matched case-sensitively. A null or blank status
        // also ends it. Any other status is treated as still pending, and polling goes on at the
        // next interval.
        if(response == null || StringUtils.isNullOrEmptyWhileTrim(response.getStatus())) {
            stopPollingAndProceed();
        } else {
            switch(response.getStatus()) {
                case "SUCCESS" :
                case "FAILED" :
                    stopPollingAndProceed();
                    break;
            }
        }
    }

    @Override
    public void onPollingTimeExpiry() {
        stopPollingAndProceed();
    }

    // A questionnaire error does not block the flow. Navigation continues with a null
    // questionnaire.
    @Override
    public void onQuestionnaireError(AlviRenError alviRenError) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), null);
    }

    @Override
    public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), response);
    }

    @Override
    public void onResetVoucherViewHeight() {
        // selectedMethod must be set before this call. Only the voucher method grows the voucher
        // layout, by one item height each time.
        if("VCHR".equalsIgnoreCase(selectedMethod.method())){
            voucherLayoutHeight +=voucherItemHeight;
        }
    }

    // The keys mirror onSaveInstanceState. A missing boolean reads as false, except isDeparture,
    // which defaults to true. An exception partway through leaves every later field unset.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            paymentUrl = savedInstanceState.getString("paymentUrl");
            checkinResponse = savedInstanceState.getParcelable("extra_checkin");
            selectExtrasResponse = savedInstanceState.getParcelable("extra_select_extra_response");
            optionalExtrasResponse = (OptionalExtrasResponse) savedInstanceState.getSerializable("extra_optional_extras");
            insuranceResponse = savedInstanceState.getParcelable("extra_insurance");
            isfromPayNow = savedInstanceState.getBoolean("from_paynow", false);
            isModify = savedInstanceState.getBoolean("extra_is_modify", false);
            isModifyOptionalExtras = savedInstanceState.getBoolean("extra_is_modify_optional_extras", false);
            isModifyAddPax = savedInstanceState.getBoolean("extra_is_modify_add_pax", false);
            isDeparture = savedInstanceState.getBoolean("extra_is_departure", true);
            retrievePnrResponse = savedInstanceState.getParcelable("extra_retrieve_pnr_response");
            savedCardsResponse = savedInstanceState.getParcelable("extra_savedCard");
            isOlci = savedInstanceState.getBoolean("is_checkin", false);
            session = savedInstanceState.getParcelable("extra_system_session");
            systemConfigurations = savedInstanceState.getParcelable("extra_system_configuration");
            paymentDue = savedInstanceState.getString("extra_payment_due");
            mccCurrency = savedInstanceState.getString("to_currency_code");

            setChangeId(getChangeIdFromBundle(savedInstanceState));
            setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
            // The check-in flags go back into the intent extras, not into fields. This keeps them
            // available to later reads of the intent after recreation.
            getIntent().putExtra("extras_is_check_in_upgrade", savedInstanceState
                    .getBoolean("extras_is_check_in_upgrade"));
            getIntent().putExtra("extras_is_check_in_pay_later_payment_flow", savedInstanceState
                    .getBoolean("extras_is_check_in_pay_later_payment_flow"));
            supportedCards = savedInstanceState.getStringArray("supported_card_type");
        } catch (Exception exe) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRetrieveCheckInPNRError(AlviRenError alviRenError) {
        // Both retrieve outcomes clear the payment cancel flow and hide both progress indicators
        // before anything else.
        setOLCIPaymentCancelFlow(false);
        hideProgress();
        hideProgressBarMessage();

        String message = getResourceValueOf("Alert_flight_general_error");

        // A non-empty CMS key is used first. Next comes the internal message of the first error
        // detail. If neither is usable, the general error text stays.
        if(alviRenError != null && alviRenError.getErrorDetails() != null) {
            if (!TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey()) ||
                    !(CollectionUtil.isNullOrEmpty(alviRenError.getErrorDetails().getErrorDet()) ||
                            alviRenError.getErrorDetails().getErrorDet().get(0) == null ||
                            TextUtils.isEmpty(((ErrorResponse) alviRenError.getErrorDetails().getErrorDet().get(0)).getInternalMessage()))) {

                if (!TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())) {
                    message = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey());
                } else {
                    message = ViewUtils.getExceptionValue(((ErrorResponse) alviRenError.getErrorDetails().getErrorDet().get(0)).getInternalMessage());
                }
            }
        }

        showErrorDialogAndNavigateToOLCIRetrieve(message);
    }

    @Override
    public void onRetrieveCheckInPNRSuccess(OlciCheckinResponse response) {
        setOLCIPaymentCancelFlow(false);
        hideProgress();
        hideProgressBarMessage();

        // A null response is treated like a retrieve error and returns to OLCI retrieve.
        if(response == null) {
            showErrorDialogAndNavigateToOLCIRetrieve(getResourceValueOf("Alert_flight_general_error"));
            return;
        }

        // The response and the SUCCESS status must be stored before callQuestionnaire. Its
        // callbacks read them back through getOLCICheckInResponse and getOLCIUpgradeTaskStatus.
        setOLCICheckInResponse(response);
        setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus.SUCCESS);
        callQuestionnaire();
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        handleRetrieveError(error);
    }

    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse response) {
        hideProgress();
        // Modify navigation needs PNR information. Without it, the path is the same as a retrieve
        // failure.
        if(response!=null && response.getPnrInformation()!=null){
            handleNavigationToModify(response);
        } else {
            handleRetrieveError(null);
        }
    }

    // Most values come from the launching intent rather than from fields. The payment due, MCC
    // currency, change id, currency response and card types come from current state. super runs
    // outside the try, so state is still saved if a put throws.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            outState.putString("paymentUrl", getIntent().getStringExtra("paymentUrl"));
            outState.putParcelable("extra_checkin", getIntent().getParcelableExtra("extra_checkin"));
            outState.putParcelable("extra_select_extra_response", getIntent().getParcelableExtra("extra_select_extra_response"));
            outState.putSerializable("extra_optional_extras", (OptionalExtrasResponse)getIntent().getSerializableExtra("extra_optional_extras"));
            outState.putParcelable("extra_insurance", getIntent().getParcelableExtra("extra_insurance"));
            outState.putBoolean("from_paynow", getIntent().getBooleanExtra("from_paynow", false));
            outState.putBoolean("extra_is_modify", getIntent().getBooleanExtra("extra_is_modify", false));
            outState.putBoolean("extra_is_modify_optional_extras", getIntent().getBooleanExtra("extra_is_modify_optional_extras", false));
            outState.putBoolean("extra_is_departure", getIntent().getBooleanExtra("extra_is_departure", true));
            outState.putParcelable("extra_retrieve_pnr_response", getIntent().getParcelableExtra("extra_retrieve_pnr_response"));
            outState.putParcelable("extra_savedCard", getIntent().getParcelableExtra("extra_savedCard"));
            outState.putBoolean("is_checkin", getIntent().getBooleanExtra("is_checkin", false));
            outState.putParcelable("extra_system_configuration", getIntent().getParcelableExtra("extra_system_configuration"));
            outState.putParcelable("extra_system_session", getIntent().getParcelableExtra("extra_system_session"));
            outState.putString("extra_payment_due", paymentDue);
            outState.putString("to_currency_code", mccCurrency);
            outState.putString("change_id", getChangeId());
            outState.putBoolean("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
            outState.putBoolean("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putStringArray("supported_card_type", supportedCards);

        } catch (Exception exe) {

        }
        super.onSaveInstanceState(outState);
    }

    // There are four cases. With MCC on and a currency switch requested but no popup shown yet,
    // the popup is shown, in its partial-payment form if a partial payment exists. Once the popup
    // has been shown, the fees are applied and the card flow continues. If the switch is no longer
    // requested, the popup flag is cleared and the automatic currency switch is reverted.
    // Otherwise the result is routed by refId to its card view, and unknown refIds are ignored.
    @Override
    public void onSuccessFeeAndDiscountCard(EPSFeeAndDiscountResponse feeAndDiscountInfo) {

        if(feeAndDiscountInfo != null) {

            if(isMCCEnabled() && feeAndDiscountInfo.isSwitchToConvertedCurrency() && !isCurrencySwitchPopupShown()) {
                if(hasUserDoneAnyPartialPayment) {
                    showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(feeAndDiscountInfo);
                } else {
                    showCurrencySwitchPopupOnMIRCardEntry(feeAndDiscountInfo);
                }
            } else if (isMCCEnabled() && feeAndDiscountInfo.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {
                setCardFeesAndDiscount(feeAndDiscountInfo);
                if(hasUserDoneAnyPartialPayment) {
                    onActionContinueMIRCardPartial();
                } else if(isMCCWithoutFOPUIRefreshPartial()) {
                    setAmountToPay();
                } else {
                    onActionContinueMIRCard();
                }
            } else if (isMCCEnabled() && !feeAndDiscountInfo.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {
                setCardFeesAndDiscount(feeAndDiscountInfo);
                setCurrencySwitchPopupShown(false);
                revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
            } else {
                // Each refId fills the fee field and card view of the same type.
                // onPayByCardClicked creates its method with the same "CARD" id.
                if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("CARD")) {

                    setCardFeesAndDiscount(feeAndDiscountInfo);
                    setCardDiscountAndAmountBasedOn(cardView, feeAndDiscountInfo);

                } else if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("RPAY")) {

                    rupayCardFeeAndDiscount = feeAndDiscountInfo;
                    setCardDiscountAndAmountBasedOn(rupayCardView, rupayCardFeeAndDiscount);

                } else if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("MADA")) {

                    madaFeeAndDiscount = feeAndDiscountInfo;
                    setCardDiscountAndAmountBasedOn(madaView, madaFeeAndDiscount);

                } else if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("ONET")) {

                    onetFeeAndDiscount = feeAndDiscountInfo;
                    setCardDiscountAndAmountBasedOn(onetView, onetFeeAndDiscount);
                }
            }
        }

    }

    @Override
    public void onSuccessFeeAndDiscountInfoNoLoader(EPSFeeAndDiscountResponse response) {
        // Uses the same handling as the loader path, but under the NO_LOADER flow.
        onSuccessFeeAndDiscountInfo(response, FeeAndDiscountsFlow.NO_LOADER);
    }
}
