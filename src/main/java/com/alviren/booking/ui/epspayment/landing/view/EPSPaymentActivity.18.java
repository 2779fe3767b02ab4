package com.alviren.booking.ui.epspayment.landing.view;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.MobileMoneyItem;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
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
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.List;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements
        BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView,
        ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private EPSPaymentPresenter presenter;
    private NestedScrollView scrollView;
    private FrameLayout payViewFL;
    private CustomGridView gridView;
    private EPSSystemConfigurations systemConfigurations;
    private EPSPaymentMethod selectedMethod;
    private EPSPaymentResponse paymentResponse;
    private String pnr;
    private SummaryViewFragment pssSummaryViewFragment;
    private boolean isOlci;
    // Decides whether a currency change must first clear the session to revoke a partial payment.
    private boolean hasUserDoneAnyPartialPayment = false;
    private CountDownTimer sessionTimer;
    // Set only by payment and validation errors to pick where the error dialog leads.
    private boolean isNavigateToSSRPage = false;
    String mccCurrency;
    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener;
    DialogInterface.OnCancelListener cancelListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflation listener is registered before setContentView, so the callback can reach
        // this activity when the layout inflates.
        setContentViewInflationListener(this);
        setContentView(R.layout.eps_activity_payment);
        setListeners();
        getExtras();
        getValues();
        setToolBarItems();
        initialize();
        handleNotificationClick(getExtrasBundleOf(getIntent()));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("login_finished"));
        registerTotalFareSetBroadcastReceiver();
        scrollView.setVisibility(View.VISIBLE);
        // The MCC debit authorization checkbox starts off before the payment flow is set up.
        toggleMCCCurrencyDebitAuthorizationCheckbox(false);
        initializePaymentFlow();
        logAppsFlyerPaymentVisitEvent();

        // The AppsFlyer payment event is logged only for new bookings, not in the modify or OLCI
        // flows.
        if (!getIsModifyFlow() && !isOlci) {
            logAppsFlyerPaymentEvent();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter and session timer are stopped before the base class tears down. Receivers
        // and dialogs are released afterwards.
        presenter.onDestroy();
        cancelTimer(sessionTimer);
        super.onDestroy();
        unregisterBroadcastReceiver();
        unregisterTotalFareSetBroadcastReceiver();
        dismissErrorDialog();
        dismissConfirmationDialog();
        dismissInterLineProgressDialog();
        dismissDialogFragments();
        dismissMOMOPollingDialog();
    }

    @Override
    public void onEpsPaymentError(AlviRenError error) {
        String errorMessage;
        boolean isMilesProfileLockError = false;
        // Only the first entry of the error detail list is read. An empty or null list falls back
        // to the CMS key, then to the generic text.
        if (error.getErrorDetails().getErrorDet() == null ||
                error.getErrorDetails().getErrorDet().size() <= 0) {
            if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
                if (ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey());
                } else {
                    errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                }
            } else {
                errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
            }
        } else {
            ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
            isMilesProfileLockError = "MILES_PROFILE_AUTH_ERROR".equalsIgnoreCase(errorResponse.getInternalMessage());
            // A miles profile lock runs its own handling. The dialog below then uses the stored
            // popup and cancel listeners instead of the plain one.
            if (isMilesProfileLockError) {
                handleProfileLockError();
            }
            if (errorResponse.getEntityId() != null && !errorResponse.getEntityId().isEmpty()) {
                // A non-empty entity id replaces the stored PNR, which the {{PNR}} placeholder and
                // failure logging use further down.
                pnr = errorResponse.getEntityId();
            }
            if (errorResponse.getPaymentTimeLimitTime() != null) {
                setWarningMessage(errorResponse.getPaymentTimeLimitTime());
            }
            refreshGridForPayByCash();
            boolean isMessageIndicatedThroughStatus = false;
            if (errorResponse.getMilesStatus() != null) {
                setMilesMessage();
                isMessageIndicatedThroughStatus = true;
            }
            if (errorResponse.getVoucherStatus() != null) {
                // A voucher status with no debited vouchers still shows the voucher message, with
                // an empty list.
                String vouchers = errorResponse.getDebitedVouchers() == null ? "" : errorResponse.getDebitedVouchers();
                setVoucherMessage(vouchers);
                isMessageIndicatedThroughStatus = true;
            }
            // Once the error reports a miles or voucher status, the MCC currency can no longer be
            // changed.
            if (isMessageIndicatedThroughStatus) {
                disableMCCCurrencyChange();
            }
            if (errorResponse.getInternalMessage() != null && !errorResponse.getInternalMessage().isEmpty()) {
                if (ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage()) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage());
                } else {
                    if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                        errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    } else {
                        // When even the GENERIC entry has no text, the literal key is shown so the
                        // message is never null.
                        errorMessage = "GENERIC";
                    }
                }
            } else {
                errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
            }
        }
        // The {{PNR}} placeholder is filled or removed. For example, "Booking {{PNR}} failed" with
        // PNR XYZ123 reads "Booking XYZ123 failed", and with no PNR reads "Booking  failed". A
        // failure event is logged only when a PNR is known.
        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "on EPS payment error"));
        } else if (errorMessage.contains("{{PNR}}")) {
            errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        // A payment error keeps the user on this screen. A validation error outside the OLCI flows
        // sets this to true.
        isNavigateToSSRPage = false;
        if (isMilesProfileLockError) {
            showErrorDialog(errorMessage, errorPopUpListener, null, cancelListener);
        } else {
            showErrorDialog(errorMessage);
        }
    }

    @Override
    public void onEpsPaymentSuccess(EPSPaymentResponse epsPaymentResponse) {
        this.paymentResponse = epsPaymentResponse;
        if (epsPaymentResponse.getEntityId() != null && !epsPaymentResponse.getEntityId().isEmpty()) {
            pnr = epsPaymentResponse.getEntityId();
        }
        // A polling URL takes precedence over every redirection and 3-D Secure branch below. The
        // verify-auth flag is reset before the polling popup opens, and any 3-D Secure HTML found
        // so far is handed to that popup.
        if (!StringUtils.isNullOrEmptyWhileTrim(getPollingURL(paymentResponse))) {
            String divertedHTML = "";
            if (paymentResponse.getThreeDSecureInfo() != null) {
                divertedHTML = paymentResponse.getThreeDSecureInfo().getHtmlBodyContent();
            }

            if (presenter != null) {
                presenter.setVerifyAuthAPICalled(false);
            }
            showMOMOPollingPopup(divertedHTML);
        } else if (paymentResponse != null && paymentResponse.getRedirectionURL() != null && paymentResponse.getRedirectionURL().length() > 0 &&
                (selectedMethod != null && selectedMethod.method() != null &&
                        (selectedMethod.method().endsWith("CARD") ||
                                selectedMethod.method().endsWith("RPAY") ||
                                selectedMethod.method().endsWith("VCHR") ||
                                selectedMethod.method().endsWith("MILE") ||
                                selectedMethod.method().endsWith("PAYBYCASH") ||
                                selectedMethod.method().equalsIgnoreCase("GPAY") ||
                                selectedMethod.method().equalsIgnoreCase("SPAY") ||
                                selectedMethod.method().equalsIgnoreCase("PYRU") ||
                                selectedMethod.method().equalsIgnoreCase("PAYLATER")))) {
            // Theme "3" skips the redirect check and validates the payment directly against the
            // redirection URL. Other themes first record the diversionFlow query parameter, then
            // ask the presenter to check the URL.
            if (systemConfigurations != null && systemConfigurations.getThemeId().equals("3")) {
                callPaymentValidateApi(epsPaymentResponse.getRedirectionURL());
            } else {
                String diverLandingFlow = Utils.getQueryParameter(paymentResponse.getRedirectionURL(),
                        "diversionFlow");
                setDiversionFlow(diverLandingFlow);
                presenter.validateRedirectUrl(paymentResponse.getRedirectionURL());
            }
        } else if (paymentResponse != null && !StringUtils.isNullOrEmptyWhileTrim(paymentResponse.getRedirectionURL()) &&
                (selectedMethod != null && selectedMethod.method() != null &&
                        (selectedMethod.method().endsWith("SDAD") ||
                                selectedMethod.method().endsWith("MADA") ||
                                selectedMethod.method().endsWith("KNET") ||
                                selectedMethod.method().endsWith("ONET") ||
                                selectedMethod.method().endsWith("INET") ||
                                selectedMethod.method().endsWith("BFIT") ||
                                selectedMethod.method().endsWith("NAPS") ||
                                selectedMethod.method().endsWith("IPBT") ||
                                isIATADependantMethod(selectedMethod) ||
                                isConfiguredThroughIATAGateway(selectedMethod) ||
                                selectedMethod.method().endsWith("QIWI") ||
                                selectedMethod.method().endsWith("CLIQ")))) {
            // These methods open the gateway page from the redirection URL itself. A method that
            // also matches the earlier suffix list with a non-empty URL never gets here.
            navigateToSecurePage(paymentResponse.getRedirectionURL(), true, null, null);
            hideProgress();
            hideProgressBarMessage();
        } else if (paymentResponse != null && paymentResponse.getThreeDSecureInfo() != null &&
                paymentResponse.getThreeDSecureInfo().getHtmlBodyContent() != null &&
                paymentResponse.getThreeDSecureInfo().getHtmlBodyContent().length() > 0) {
            // With no usable redirection URL, a non-empty 3-D Secure HTML body is rendered in the
            // secure page instead.
            navigateToSecurePage(null, false, epsPaymentResponse.getThreeDSecureInfo(), null);
            hideProgress();
            hideProgressBarMessage();
        } else if (paymentResponse != null && selectedMethod != null && selectedMethod.method() != null &&
                selectedMethod.method().endsWith("VCHR")) {
            // Reached only by VCHR responses whose redirection URL is null or empty, so validation
            // is called with that value as it stands.
            callPaymentValidateApi(epsPaymentResponse.getRedirectionURL());
        } else if (selectedMethod != null && selectedMethod.method() != null &&
                selectedMethod.method().endsWith("AEPG") &&
                !isConfiguredThroughIATAGateway(selectedMethod) &&
                (paymentResponse != null && paymentResponse.getUaePgRequestForm() != null &&
                        paymentResponse.getUaePgRequestForm().length() > 0)) {
            // AEPG posts its request form only when the method is not routed through the IATA
            // gateway. IATA-routed AEPG with a redirection URL is caught by the branch above.
            navigateToSecurePage(null, false, null, epsPaymentResponse.getUaePgRequestForm());
            hideProgress();
            hideProgressBarMessage();
        } else {
            // No branch could route the response, so the payment is reported as a general failure.
            hideProgress();
            String errorMessage = ViewUtils.getExceptionValue("GeneralExceptionMessage");
            if (pnr != null) {
                if (errorMessage.contains("{{PNR}}")) {
                    errorMessage = errorMessage.replace("{{PNR}}", pnr);
                }
                logPaymentFailure(getPaymentFailureEventMap(pnr, "on EPS Payment success - General exception"));
            } else if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", "");
            }
            showErrorDialogWithMessage(errorMessage);
        }
    }

    @Override
    public void onEpsValidatePaymentError(AlviRenError error) {
        // The cancel flow flag and any stored validation response are cleared before the message
        // is built.
        setOLCIPaymentCancelFlow(false);
        setEpsValidatePaymentResponse(null);
        String errorMessage;
        if (error.getErrorDetails().getErrorDet() == null ||
                error.getErrorDetails().getErrorDet().size() <= 0) {
            if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
                errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        } else {
            ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
            if (errorResponse.getEntityId() != null && !errorResponse.getEntityId().isEmpty()) {
                pnr = errorResponse.getEntityId();
            }
            if (errorResponse.getInternalMessage() != null && !errorResponse.getInternalMessage().isEmpty()) {
                errorMessage = ViewUtils.getExceptionValue(errorResponse.getInternalMessage());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        }
        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "EPS validate payment error"));
        } else if (errorMessage.contains("{{PNR}}")) {
            errorMessage = errorMessage.replace("{{PNR}}", "");
        }
        // OLCI upgrade, pay-later and cancel-payment flows return to the OLCI retrieve screen
        // after the error. All other flows mark navigation to the SSR page.
        if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()) {
            showErrorDialogAndNavigateToOLCIRetrieve(errorMessage);
        } else {
            isNavigateToSSRPage = true;
            showErrorDialogWithMessage(errorMessage);
        }
    }

    @Override
    public void onContinueButtonTapped(PaymentCurrency currency) {

        // A true result means the network case was already handled, so the tap goes no further.
        if (ViewUtils.handleNetwork(this))
            return;
        logFirebaseEvent();
        if (currency != null) {
            setActualMCCCurrency(currency.getCurrencyCode());
            // The currency conversion call is skipped in the modify flow and in pay-now from
            // modify.
            if (!(getIsModifyFlow()) && !isPayNowFromModify()) {
                callCurrencyConversionAPI(currency.getCurrencyCode());
            }
            // An open payment form is collapsed so the method grid shows again under the new
            // currency.
            if (payViewFL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapseWithoutAnim(payViewFL);
                gridView.setVisibility(View.VISIBLE);
            }
            setSelectedCurrencyTextView(currency.getCurrencyCode());
            mccCurrency = currency.getCurrencyCode();
            // Card input and the QIWI, MIR and mobile money refresh state are reset, so nothing
            // entered under the old currency carries over.
            clearCardView();
            resetQIWIRefreshParams();
            resetMIRRefreshParams();
            resetMOMORefreshParams();
            // After a partial payment, the session is cleared to revoke it before the currency can
            // change. Otherwise the conversion runs straight away.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                mccCurrency = currency.getCurrencyCode();
                callConvertCurrencyApi();
            }

        }

    }

    @Override
    public void onContinueButtonCurrencyChangeWarningPopUp(int requestCode, Bundle bundle) {
        // Request code 133 reopens the currency chooser. Code 134 resumes the mobile money
        // selection that the warning interrupted.
        if (133 == requestCode) {
            showChangePaymentCurrencyFragment();
        } else if (134 == requestCode) {
            // A null bundle passes both selections on as null.
            MobileMoneyItem selectedItem = bundle == null ? null : bundle.getParcelable("extra_selected_mobile_money_item");
            EPSPaymentMethod selectedEpsPaymentItem = bundle == null ? null : bundle.getParcelable("extra_selected_eps_payment_item");
            proceedMobileMoneyItemSelection(selectedItem, selectedEpsPaymentItem);
        }
    }

    @Override
    public void onConvertCurrencyError(AlviRenError error, APIFlowType flowType) {

        // Flow types other than the two old MCC flows are ignored on error.
        if (APIFlowType.OLD_MCC == flowType) {
            onGetConvertedAmountsError(error);
        } else if (APIFlowType.OLD_MCC_CART == flowType) {
            onGetConvertedCartAmountsError(error);
        }

    }

    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrencyResponse, APIFlowType flowType) {
        // A null or empty list is ignored. Only the first response is stored and used.
        if (!CollectionUtil.isNullOrEmpty(convertCurrencyResponse)) {

            setCurrencyResponse(convertCurrencyResponse.get(0));

            if (APIFlowType.OLD_MCC == flowType) {
                onGetConvertedAmountsSuccess(getCurrencyResponse());

            } else if (APIFlowType.OLD_MCC_CART == flowType) {
                onGetConvertedCartAmountsSuccess(getCurrencyResponse());
            } else {
                // In flows other than the two old MCC flows, the decimal place count from the
                // first response is saved as a string before the summary recalculates its costs.
                AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(
                        String.valueOf(Utils.getCurrencyDecimalPlaces(convertCurrencyResponse.get(0))));
                if (pssSummaryViewFragment != null) {
                    pssSummaryViewFragment.setCostWithCurrentCurrency();
                }
            }

        }
    }
}
