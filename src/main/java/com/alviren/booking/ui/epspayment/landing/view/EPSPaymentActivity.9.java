package com.alviren.booking.ui.epspayment.landing.view;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

import com.alviren.booking.AppConstants;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradeNavigationObject;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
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
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements
        BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView,
        OLCIBaseView,
        EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener,
        SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener,
        EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener,
        PaymentFailurePopUp.PaymentFailurePopUpListener,
        FareRulesView,
        ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener,
        ManageItineraryView,
        BaseManageView,
        MCCView,
        MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener,
        FOPViewListener,
        EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener,
        IChildViewScrollHelper,
        ITPYFOPUPIFragment.ITPYFOPUPIListener,
        PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener,
        EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    public String sessionId;
    public String systemId;
    private FrameLayout payViewFL;
    private EPSCardFragment cardView, rupayCardView;
    private OlciCheckinResponse checkinResponse;
    private EPSPaymentPresenter presenter;
    private RetrievePnrResponse retrievePnrResponse;
    private InsuranceResponse insuranceResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private EPSSession session;
    private EPSPaymentResponse paymentResponse;
    private SelectExtrasResponse selectExtrasResponse;
    private EPSSystemConfigurations systemConfigurations;
    private SummaryViewFragment pssSummaryViewFragment;
    private boolean isModify, isModifyAddPax, isModifyOptionalExtras, isfromPayNow, isOlci;
    private EPSPaymentMethod selectedMethod;
    private String sessionTime, pnr;
    private CountDownTimer sessionTimer;
    private PNRChangeResponse pnrChangeResponse;

    // Reads the OLCI flow type on the calling thread, then sends the event from a new thread.
    // Huawei builds skip the event. The catch only covers failing to start the thread; an
    // exception thrown inside sendOlciEvent happens on the new thread and is not caught here.
    private void logOlciEvent() {
        String olciFlowType = getOlciFlow();
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        try {
            new Thread(() -> EPSPaymentActivity.this.sendOlciEvent(olciFlowType))
                    .start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    // Same pattern as logOlciEvent: Huawei builds skip it, and sending runs on its own thread, so
    // the caller never waits on it.
    private void logOlciPurchaseEvents(String flowType) {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        try {
            new Thread(() -> EPSPaymentActivity.this.sendOlciPurchaseEvents(flowType))
                    .start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    // Static accessors give other classes the private layout, presenter and summary fragment of a
    // given instance.
    static FrameLayout getPayViewFL(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.payViewFL;
    }

    // S-Pay is treated as unsupported below API 23 (Android M).
    private boolean minTargetNotOkForSPay() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    static EPSPaymentPresenter getPresenter(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.presenter;
    }

    // The confirmation data is written asynchronously under the "PAYMENT_CONFIRMATION" key and is
    // not put in the Intent, so the next screen is started only after the write reports back.
    // Progress stays visible until then.
    private void navigateToConfirmationPage(PaymentConfirmationResponse confirmationResponse) {
        showProgress();
        final Intent mPaymentIntent = new Intent(this, PaymentConfirmationActivity.class);

        WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
        wrapperModelPaymentConfirmation.setConfirmationResponse(
                presenter.getUpdatedResponse(confirmationResponse));
        wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
        wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
        wrapperModelPaymentConfirmation.setMCCEnabled(systemConfigurations.isMccEnabled());
        // Any one of the four modify-style flags is enough to mark the confirmation as a modify
        // flow.
        wrapperModelPaymentConfirmation.setModify(isfromPayNow || isModifyOptionalExtras || isModify || isModifyAddPax);
        wrapperModelPaymentConfirmation.setOLCI(isOlci() || isOLCIUpgradeOrPayLaterFlow());

        new NavigationExtrasHelper<WrapperModelPaymentConfirmation>().saveExtrasAsync("PAYMENT_CONFIRMATION",
                wrapperModelPaymentConfirmation, new NavigationExtrasHelper.WriteStatusListener() {
                    @Override
                    public void onComplete(String guid, boolean isSuccess) {
                        // The write can finish after this activity has begun closing. In that case
                        // nothing is started and progress is left as it is.
                        if (isFinishing()) {
                            return;
                        }
                        // If the write fails, no navigation happens and the user stays here with
                        // progress hidden.
                        if (isSuccess) {
                            EPSPaymentActivity.this.startActivity(mPaymentIntent);
                        }
                        EPSPaymentActivity.this.hideProgress();
                    }
                });
    }

    private void navigateToExistingModifyOverviewScreen() {
        try {
            final Intent modifyIntent = new Intent(this, ModifyActivity.class);
            modifyIntent.putExtra("extra_show_current_state", true);
            // CLEAR_TOP with SINGLE_TOP brings back an existing ModifyActivity and drops
            // everything above it. The extras then reach that instance through onNewIntent instead
            // of a new one.
            modifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(modifyIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToFlightSearch() {
        try {
            final Intent flightSearchIntent = new Intent(this, FlightSearchActivity.class);
            flightSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(flightSearchIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToHomeAndFinish() {
        try {
            Intent mIntent = new Intent(this, HomeActivity.class);
            // Only CLEAR_TOP is set. With a standard launch mode, an existing HomeActivity is
            // finished and recreated instead of reused.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        } catch (Exception ignored) {
        }
    }

    private void navigateToModify(boolean isModifySaveReservationSuccess) {
        showProgress();
        Intent mIntent = new Intent(this, ModifyActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("extra_modify_refresh", true);
        mIntent.putExtra("extra_modify_success", true);
        mIntent.putExtra("extra_modify_save_reservation_success", isModifySaveReservationSuccess);
        // pnrChangeResponse takes priority over retrievePnrResponse. The cast selects the
        // Parcelable overload of putExtra.
        mIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) (pnrChangeResponse == null ? retrievePnrResponse : pnrChangeResponse));
        final PaymentDiversionModel mPaymentDiversionModel = getDiversionFlowObject(pnrChangeResponse);
        // Diversion details are attached only when the model exists and marks a diversion flow.
        if (mPaymentDiversionModel != null && mPaymentDiversionModel.isDiversionFlow()) {
            mIntent.putExtra("extra_payment_diversion_details", mPaymentDiversionModel);
        }
        startActivity(mIntent);
        hideProgress();
    }

    // Unlike the other navigation helpers, this one does not finish this activity.
    private void navigateToModifyWithFlagRefreshFromPayNowFlow() {
        try {
            Intent mIntent = new Intent(this, ModifyActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mIntent.putExtra("extra_modify_refresh", true);
            startActivity(mIntent);
        } catch (Exception ignored) {

        }
    }

    private void navigateToMulticityFlightSearch() {
        try {
            final Intent flightSearchIntent = new Intent(this, MulticitySearchActivity.class);
            flightSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(flightSearchIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    // The OLCI screen is opened with back navigation disabled, and this activity is not finished
    // here.
    private void navigateToOLCIRetrievePage() {
        Intent intent = new Intent(this, OlciActivity.class);
        intent.putExtra(OlciActivity.EXTRA_DISABLE_BACK_NAVIGATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToPNRRetrievalScreen() {
        try {
            String lastName;
            // The last name comes from the first passenger only. It falls back to "" when the
            // response, the list or the first entry is missing.
            if (getSelectExtrasResponse() == null || CollectionUtil.isNullOrEmpty(getSelectExtrasResponse().getPassengerList())
                    || getSelectExtrasResponse().getPassengerList().get(0) == null) {
                lastName = "";
            } else {
                lastName = ((PassengerList) getSelectExtrasResponse().getPassengerList().get(0)).getLastName();
            }
            final Intent flightSearchIntent = new Intent(this, EnterPnrActivity.class);
            flightSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Blank or whitespace-only values are sent as "" so the extras are never null.
            flightSearchIntent.putExtra("extras_pnr", StringUtils.isNullOrEmptyWhileTrim(pnr) ? "" : pnr);
            flightSearchIntent.putExtra("extras_lastname", StringUtils.isNullOrEmptyWhileTrim(lastName) ? "" : lastName);
            startActivity(flightSearchIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToPreviousScreen() {
        try {
            // Calls the base implementation directly, so any back handling defined in this class
            // is skipped.
            super.onBackPressed();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToSearchPage() {
        Intent flightSearchIntent = new Intent(this, FlightSearchActivity.class);
        flightSearchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(flightSearchIntent);
    }

    // The session timer is cancelled first so it cannot fire while the secure page is in front.
    // The result comes back to onActivityResult with request code 2. selectedMethod and session
    // must be non-null here because both are dereferenced without checks.
    private void navigateToSecurePage(String gatewayUrl, boolean otherCards, ThreeDSecureInfo gatewayPage, String aepgGatewayPage) {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        Intent mIntent = new Intent(EPSPaymentActivity.this, EPSSecurePageActivity.class);
        mIntent.putExtra("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
        mIntent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        mIntent.putExtra("is_checkin", isOlci());
        // Only one gateway form is sent: a plain URL for other cards, otherwise the
        // ThreeDSecureInfo page.
        if (otherCards) {
            mIntent.putExtra("extra_gateway_url", gatewayUrl);
        } else {
            mIntent.putExtra("extra_gateway_page", gatewayPage);
        }
        // An AEPG-specific page is added only when AEPG is not routed through the IATA gateway.
        if ("AEPG".equalsIgnoreCase(selectedMethod.method()) && !isConfiguredThroughIATAGateway(selectedMethod)) {
            mIntent.putExtra("extra_aepg_gateway_page", aepgGatewayPage);
        }
        mIntent.putExtra("extra_checkin", checkinResponse);
        mIntent.putExtra("sessionId", sessionId);
        mIntent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
        mIntent.putExtra("extra_optional_extra", optionalExtrasResponse);
        mIntent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        mIntent.putExtra("extra_is_modify", isModify());
        mIntent.putExtra("from_paynow", isPayNow());
        mIntent.putExtra("extra_card_response", paymentResponse);
        mIntent.putExtra("extra_is_bypassflow_allowed", systemConfigurations.getByPassFlowAllowed());
        mIntent.putExtra("extra_bypass_flow_time", systemConfigurations.getByPassFlowTimeInMillis());

        // This second put replaces the "from_paynow" value set above, so the secure page receives
        // isfromPayNow and not isPayNow().
        mIntent.putExtra("from_paynow", isfromPayNow);
        mIntent.putExtra("extra_system_id", systemId);
        // The session time is not passed for methods ending in RPAY, UPI or INET.
        if (!(selectedMethod.method().endsWith("RPAY") ||
                selectedMethod.method().endsWith("UPI")
                || selectedMethod.method().endsWith("INET"))) {
            mIntent.putExtra("extra_session_time", sessionTime);
        }
        mIntent.putExtra("extra_payment_method", selectedMethod.method());
        mIntent.putExtra("is_mcc_enabled", systemConfigurations.isMccEnabled());

        if (systemConfigurations != null && systemConfigurations.getThemeId() != null) {
            mIntent.putExtra("extra_theme_id", systemConfigurations.getThemeId());

        }
        // A save-card request is attached only for signed-in users who ticked save details. CARD
        // and RPAY each read from their own card fragment, and other methods attach nothing.
        if (!AlviRenApp.getInstance().isGusetUser()) {
            if (isSaveDetailsChecked()) {
                if ("CARD".equalsIgnoreCase(selectedMethod.method())) {
                    if (cardView != null) {
                        mIntent.putExtra("extra_save_card_request", cardView.getSaveCardRequest());
                    }
                } else if ("RPAY".equalsIgnoreCase(selectedMethod.method())) {
                    if (rupayCardView != null) {
                        mIntent.putExtra("extra_save_card_request", rupayCardView.getSaveCardRequest());
                    }
                }
            }
        }
        // The confirmed booking reference is sent only in the pay-now flow and only when PNR
        // information is present.
        if ((isfromPayNow) && getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null) {
            mIntent.putExtra("conf_pnr", getSelectExtrasResponse().getPnrInformation().getBookingReference());
        }
        // The retrieved PNR is passed only in the modify flow.
        if (isModify) {
            mIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        }
        mIntent.putExtra("change_id", getChangeId());
        mIntent.putExtra("extra_is_currency_changed", isCurrencyChanged());
        mIntent.putExtra("extra_amount_due", session.getAmountDue());

        startActivityForResult(mIntent, 2);
    }

    private void navigateToSelectPaxActivity(OlciCheckinResponse response, OLCIUpgradeTaskStatus olciUpgradeTaskStatus, OlciQuestionaireResponse checkinQuestionaireResponse) {
        // Purchase events are logged before the null check, so they are sent even when no check-in
        // response arrived.
        if (isOLCIPayLaterPaymentFlow() || isOLCIUpgradeToBusiness()) {
            logOlciPurchaseEvents(isOLCIPayLaterPaymentFlow() ? "olci_paylater" : "olci_upgrade");
        }
        // A null response means there is no navigation. The events above have already been logged.
        if (response == null) {
            return;
        }
        Intent selectPaxIntent = new Intent(this, OlciSelectPaxActivity.class);
        selectPaxIntent.putExtra("is_checkin", isOlci());
        selectPaxIntent.putExtra("extras_is_check_upgrade_flow", isOLCIUpgradeToBusiness());
        selectPaxIntent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        selectPaxIntent.putExtra("extra_checkin", response);
        // The upgrade navigation object wraps the current validate-payment response for the pax
        // selection screen.
        selectPaxIntent.putExtra("extras_upgrade_navigation_object", new OLCIUpgradeNavigationObject(getEpsValidatePaymentResponse()));
        if (checkinQuestionaireResponse != null) {
            selectPaxIntent.putExtra("checkin_questionaire", checkinQuestionaireResponse);
        }
        startActivity(selectPaxIntent);
    }

    static SummaryViewFragment getPssSummaryViewFragment(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.pssSummaryViewFragment;
    }

    private void onActionContinueMIRCard() {
        // MIR card payment switches the currency to roubles automatically.
        handleAutomaticCurrencySwitchMIR(AppConstants.RUBLE);
    }

    // Partial MIR payment follows exactly the same path as full MIR payment.
    private void onActionContinueMIRCardPartial() {
        onActionContinueMIRCard();
    }

    private void onActionContinueQIWIPartial() {
        // The currency is always built from the rouble code. The refresh parameters are set only
        // if that code is not blank, and the MCC continuation runs in either case.
        PaymentCurrency currency = new PaymentCurrency(AppConstants.RUBLE, ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(AppConstants.RUBLE));
        if (!StringUtils.isNullOrEmptyWhileTrim(currency.getCurrencyCode())) {
            setQIWIRefreshParamsPartial(getQIWIEPSPaymentMethod());
        }
        onContinueMCCForQIWIPartial(currency);
    }

    // Branch order matters. Modify and pay-now flows confirm with pnrChangeResponse first, then
    // OLCI upgrade, pay-later or cancel flows re-retrieve the PNR, and only then does the booking
    // flow run.
    private void onAfterSaveCardAPI(EPSSystemConfigurations epsSystemConfigurations) {
        if (isModify() || isPayNow()) {
            hideProgress();
            hideProgressBarMessage();
            doConfirmDataProcess(pnrChangeResponse);
        } else if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()) {
            callOLCIRetrievePNR();
        } else {
            // Clears the OLCI cancel-payment flag so a later save does not take the OLCI branch.
            setOLCIPaymentCancelFlow(false);
            // For theme "3" the confirm API is called and progress stays visible. Every other
            // theme, including a null configuration, confirms locally.
            if (epsSystemConfigurations != null && "3".equalsIgnoreCase(epsSystemConfigurations.getThemeId())) {
                if (presenter != null) {
                    presenter.callConfirmApi();
                }
            } else {
                hideProgress();
                hideProgressBarMessage();
                doConfirmDataProcess();
            }
        }
    }

    // The arguments are ignored; cancelling behaves like pressing OK on an error.
    private void onCancelAlternatePaymentChannelFlow(@Nullable Bundle args) {
        onErrorOkButtonClicked();
    }

    private void onCloseCardView() {
        try {
            if (cardView != null) {
                // Exceptions raised while closing the card view are only logged, so closing never
                // propagates a failure.
                cardView.onCloseButton();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void onConfirmAlternatePaymentChannelFlow() {
        callInitCardAuthApiAlternatePayChannel();
    }

}
