package com.alviren.booking.ui.epspayment.landing.view;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.OnClick;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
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
import com.alviren.booking.ui.epspayment.pyru.RussianPaymentDialogFragment;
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
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import java.util.List;

/**
 * Hosts the EPS payment screen. It acts as listener for each payment-method fragment and for the
 * currency, error and polling dialogs it opens.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener, EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private EPSPaymentMethod selectedMethod;
    private EPSPaymentPresenter presenter;
    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;
    private EPSSession session;
    /**
     * fromCurrency is the fallback whenever mccCurrency is blank or the viewing currency is
     * unsupported.
     */
    String fromCurrency, mccCurrency;
    private List<EPSPaymentMethod> modes;
    private String deviceCollectionEventData;
    private int colorDepth = 32;
    private TextView viewingCurrencyNotSupportedTV, selectDiffCurrencyTV, currencyDeductionAuthorizationTextView, checkBoxUnCheckedErrorTextView;
    private LinearLayout viewingCurrencyNotSupportedView;
    private ImageView currencyDeductionAuthorizationCheckbox;

    /**
     * Holds elapsedRealtime milliseconds of the last accepted back tap.
     */
    private long mLastClickTime = 0;
    private long gridItemLastClickTime = 0;
    private boolean gridViewResized = false;
    private boolean hasUserCheckedDebitAuthorizationCheckbox = false;
    private boolean hasUserChangedCurrencyAtleastOnce = false;
    private PaymentFailurePopUp paymentFailurePopUp;
    private ErrorPopUpDialog errorDialog;
    private ConfirmationPopUpDialog confirmationDialog;

    ErrorPopUpDialog.ErrorPopUpDialogListener dialogErrorListener;
    DialogInterface.OnDismissListener dismissListener;
    DialogInterface.OnCancelListener cancelOlciListener;
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkHomeListener;
    DialogInterface.OnDismissListener dismissHomeListener;
    DialogInterface.OnCancelListener cancelHomeListener;

    private void updatePaymentFragmentWithPatialPaymentStatus(boolean isIstalPaymentMode) {
    }

    private void showChangePaymentCurrencyFragment() {
        final FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        String bookingCurrency = getBookingCurrency();
        // The flag is true only when both currencies are non-null and differ. For example,
        // mccCurrency USD against booking currency AED gives true, while a null on either side
        // gives false.
        DialogFragment dialogFragment = ChoosePaymentCurrencyFragment.newInstance(getPaymentCurrenciesResponse,mccCurrency,(mccCurrency != null && bookingCurrency != null && !mccCurrency.equals(bookingCurrency)));
        // Not cancelable, so the currency chooser closes only through its own listener callbacks.
        dialogFragment.setCancelable(false);
        dialogFragment.show(fragmentTransaction, "choose_payment_currency_fragment");
    }

    private void showCurrencyChangeWarningPopUp(int dialogId){
        showCurrencyChangeWarningPopUp(dialogId,null);
    }

    private void showCurrencySwitchOnQIWISelectionConfirmationPopup() {
        try {
            // Dialog fragments are shown only while resumed, since committing a transaction after
            // state is saved throws. When not resumed, the popup is dropped, not deferred.
            if (isInResumedState()) {
                String title = getResourceValueOf("QIWI_change_currency_title");
                String description = getResourceValueOf("QIWI_change_currency_description");
                getDialogFragmentFor(115, title, description, getResourceValueOf("Change_currency_goback"), getResourceValueOf("Change_currency_continue")).show(getSupportFragmentManager().beginTransaction(), "app_dialog_fragmentDIALOG_QIWI");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showCurrencySwitchPopupOnMIRCardEntry(EPSFeeAndDiscountResponse feeAndDiscountResponse) {
        try {
            if (isInResumedState()) {
                String description = getResourceValueOf("Contactpay_change_currency_description");
                if (!StringUtils.isNullOrEmptyWhileTrim(description)) {
                    // "{#}" is replaced by mccCurrency, or by fromCurrency when mccCurrency is
                    // blank, or by an empty string when MCC is off. For example, "Pay in {#}" with
                    // a blank mccCurrency and fromCurrency AED becomes "Pay in AED". A blank
                    // description is passed on unchanged.
                    description = description.replace("{#}", isMCCEnabled() ?
                            (StringUtils.isNullOrEmptyWhileTrim(mccCurrency) ? fromCurrency : mccCurrency) : "");

                }
                Bundle bundle = new Bundle();
                // The fee and discount response travels in the dialog's arguments under this key,
                // so it can be read back from the dialog rather than from activity state.
                bundle.putParcelable("dialog_argument_fees_and_discount", feeAndDiscountResponse);
                getDialogFragmentForMIR(126, getResourceValueOf("Contactpay_change_currency_title"), description, getResourceValueOf("Change_currency_continue"), getResourceValueOf("Change_currency_goback"), bundle).show(getSupportFragmentManager().beginTransaction(), "app_dialog_fragment_styledDIALOG_ID_MIR");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(EPSFeeAndDiscountResponse feeAndDiscountResponse) {
        try {
            if (isInResumedState()) {
                String description = getResourceValueOf("Contactpay_partialpay_change_description");
                if (!StringUtils.isNullOrEmptyWhileTrim(description)) {
                    // Same substitution rule as the full-payment MIR popup, applied to the
                    // partial-payment text.
                    description = description.replace("{#}", isMCCEnabled() ?
                            (StringUtils.isNullOrEmptyWhileTrim(mccCurrency) ? fromCurrency : mccCurrency) : "");

                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("dialog_argument_fees_and_discount", feeAndDiscountResponse);
                getDialogFragmentForMIR(127, getResourceValueOf("Contactpay_partialpay_change_title"), description, getResourceValueOf("Change_currency_continue"), getResourceValueOf("Change_currency_goback"), bundle).show(getSupportFragmentManager().beginTransaction(), "app_dialog_fragment_styledDIALOG_ID_MIR_PARTIAL");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void toggleMCCCurrencyDebitAuthorizationCheckbox(boolean show) {
        // Showing the checkbox also hides the not-supported banner. Hiding it clears the unchecked
        // error text too, but leaves the banner alone.
        if (show) {
            currencyDeductionAuthorizationTextView.setVisibility(View.VISIBLE);
            currencyDeductionAuthorizationCheckbox.setVisibility(View.VISIBLE);
            viewingCurrencyNotSupportedView.setVisibility(View.GONE);
        } else {
            currencyDeductionAuthorizationTextView.setVisibility(View.GONE);
            checkBoxUnCheckedErrorTextView.setVisibility(View.GONE);
            currencyDeductionAuthorizationCheckbox.setVisibility(View.GONE);
        }
    }

    /**
     * Syncs mccCurrency, the selected-currency label, the debit checkbox and the not-supported
     * banner with whether the session's viewing currency can be paid in.
     */
    private void updateCurrencyChangeViewBasedOnViewingCurrencySupportStatus() {
        // && binds tighter than ||, so this reads as: no session, or a null or empty viewing
        // currency, or MCC disabled. Any of these hides the not-supported banner and returns
        // before mccCurrency, the selected-currency text or the checkbox are touched.
        if (session == null || session != null && (session.getViewingCurrency() == null || session.getViewingCurrency() != null && session.getViewingCurrency().isEmpty()) || !isMCCEnabled()) {
            viewingCurrencyNotSupportedView.setVisibility(View.GONE);
            return;
        }

        boolean viewingCurrencyIsSupported = presenter.isViewingCurrencyPresentInSupportedPaymentCurrencies(session, getPaymentCurrenciesResponse);
        if (!viewingCurrencyIsSupported) {
            // A conversion is requested from fromCurrency only when the viewing currency cannot be
            // paid in. A supported viewing currency skips this call.
            callCurrencyConversionAPI(fromCurrency);
        }

        // An unsupported viewing currency falls back to fromCurrency. For example, with viewing
        // currency EUR not among the payment currencies and fromCurrency AED, mccCurrency becomes
        // AED and the banner is shown.
        mccCurrency = viewingCurrencyIsSupported ? session.getViewingCurrency() : fromCurrency;
        setSelectedCurrencyTextView(viewingCurrencyIsSupported?session.getViewingCurrency():fromCurrency);
        setActualMCCCurrency(mccCurrency);
        hasUserChangedCurrencyAtleastOnce = isCurrencyChanged();
        if (viewingCurrencyIsSupported) {
            // The debit authorization checkbox appears only when the viewing currency is supported
            // and isCurrencyChanged() is true. The unsupported branch always hides it.
            toggleMCCCurrencyDebitAuthorizationCheckbox(isCurrencyChanged());
        } else {
            toggleMCCCurrencyDebitAuthorizationCheckbox(false);
            viewingCurrencyNotSupportedTV.setText(getResourceValueOf("mcc_viewing_currency_not_supported_for_payment"));
            selectDiffCurrencyTV.setText(getResourceValueOf("mcc_select_diff_currency_than_viewing_currency"));
            viewingCurrencyNotSupportedView.setVisibility(View.VISIBLE);
        }

    }
    private void showConfirmationDialogForCreate() {
        try {
            // Any earlier confirmation dialog is closed first, so the field always refers to the
            // one on screen.
            dismissConfirmationDialog();
            confirmationDialog = new ConfirmationPopUpDialog.Builder(getContext())
                    .setTitle(getResourceValueOf("Alert_warning"))
                    .setDescription(getResourceValueOf("Payment_create_back_alert"))
                    .setPositiveActionText(getResourceValueOf("Payment_create_back_continue"))
                    .setNegativeActionText(getResourceValueOf("Alert_continue"))
                    .setTitleColor(ViewUtils.getColor(getContext(), R.color.warning_red))
                    .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
                    .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                    .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.white))
                    .setActionListener(getConfirmationActionListenerForCreate())
                    .setActionOrder(ConfirmationPopUpDialog.ActionOrder.DEFAULT)
                    .build();
            confirmationDialog.show();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showConfirmationDialogForManageWith(ConfirmationPopUpDialog.ConfirmationPopUpDialogListener listener) {
        try {
            // Same single-dialog rule as the create-flow confirmation.
            dismissConfirmationDialog();
            confirmationDialog = new ConfirmationPopUpDialog.Builder(getContext())
                    .setTitle(getResourceValueOf("Alert_warning"))
                    .setDescription(getResourceValueOf("Payment_manage_back_alert"))
                    .setPositiveActionText(getResourceValueOf("Alert_cancel"))
                    .setNegativeActionText(getResourceValueOf("Payment_manage_back_continue"))
                    .setTitleColor(ViewUtils.getColor(getContext(), R.color.warning_red))
                    .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
                    .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                    .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.white))
                    .setActionListener(listener)
                    .setActionOrder(ConfirmationPopUpDialog.ActionOrder.DEFAULT)
                    .build();
            confirmationDialog.show();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showErrorDialogWithMessage(String message) {
        try {
            // A visible error dialog is closed before a new one replaces the field, so two never
            // stack.
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            // A finishing activity gets no dialog, and the message is silently dropped.
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, message);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception ex) {

        }
    }

    private void showErrorDialog(String message) {
        showErrorDialogWithListener(message, this);
    }

    private void showErrorDialogAndNavigateToOLCIRetrieve(String message) {
        showErrorDialog(message, dialogErrorListener, dismissListener, cancelOlciListener);
    }

    private void showErrorDialogAndNavigateToHome(String message) {
        showErrorDialog(message, errorOkHomeListener, dismissHomeListener, cancelHomeListener);
    }

    private void stopPollingTimer() {
        try {
            // This tag must match the one used in showMOMOPollingPopup, or the timers are never
            // found and keep running.
            MobileMoneyTimerDialogFragment dialogFragment = (MobileMoneyTimerDialogFragment) getSupportFragmentManager().findFragmentByTag("mobile_money_payment_dialog_fragment");
            if (dialogFragment != null) {
                dialogFragment.stopCountdownTimer();
                dialogFragment.stopUICountdownTimer();
            }
        } catch (Exception e) {
            Logger.d("stopPollingTimer() " + e.getMessage());
        }
    }

    // Injects the device data collection event handler into the page script
    private String updateHtmlContent(String html){
        // A null html, or one without the placeholder, is returned untouched. String.replace
        // substitutes every occurrence.
        if(html!=null && html.contains("/*#DEVICE_DATA_COLL_COMP_HANDLER#*/")){
            html = html.replace("/*#DEVICE_DATA_COLL_COMP_HANDLER#*/", "VisaEventListener.handleEvent(event.data);");
        }
        return html;
    }

    private void showMOMOPollingPopup(String description) {
        try {
            // Same resumed-state guard; outside RESUMED the polling popup is skipped entirely.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                Bundle extras = new Bundle();
                extras.putParcelable("dialog_argument_argument_polling_details", getPollingDetails(getMobileMoneyConfig()));
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                MobileMoneyTimerDialogFragment.Builder builder = new MobileMoneyTimerDialogFragment.Builder(getContext());
                builder.setDialogID(130)
                        .setTitle(getResourceValueOf("payment_count_down_title"))
                        .setDescription(description)
                        .setExtraArguments(extras);

                DialogFragment dialog = builder.build();
                // Not cancelable, so the countdown dialog cannot be dismissed by back or an
                // outside tap while polling.
                dialog.setCancelable(false);
                dialog.show(transaction, "mobile_money_payment_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showPaymentDiversionPopup(String diversionValue) {
        try {
            // Same resumed-state guard as the polling popup.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {

                Bundle extras = new Bundle();
                extras.putString("dialog_argument_diversion_value", diversionValue);
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                RussianPaymentDialogFragment.Builder builder = new RussianPaymentDialogFragment.Builder(getContext());
                builder.setDialogID(128)
                        .setTitle(getResourceValueOf("Russian_payment_alert_title"))
                        .setDescription(getResourceValueOf("Russian_payment_alert_message"))
                        .setPositiveActionText(getResourceValueOf("Confirm_continue"))
                        .setExtraArguments(extras);

                DialogFragment dialog = builder.build();
                // Not cancelable, so the user must go through the dialog's action.
                dialog.setCancelable(false);
                dialog.show(transaction, "russian_payment_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void showMessageWithFailureKey(String message) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the general error text.
        showErrorDialogWithMessage(TextUtils.isEmpty(message) ? getResourceValueOf("Alert_flight_general_error") : message);
    }

    private void showModifyDialog() {
        paymentFailurePopUp = new PaymentFailurePopUp(this, this);
        // The popup is created even when finishing, but shown only when not.
        if (!isFinishing()) {
            paymentFailurePopUp.show();
        }
    }

    private void showErrorDialogWithListener(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        try {
            if (!isFinishing()) {
                // A visible error dialog is closed before the new one is shown.
                if (errorDialog != null && errorDialog.isShowing()) {
                    dismissDialog();
                }
                errorDialog = new ErrorPopUpDialog(EPSPaymentActivity.this, listener, message);
                errorDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Polling and both countdowns are stopped and the dialog closed before verification is called.
     * This keeps a late poll or timer tick from firing alongside the verify call.
     */
    private void stopPollingAndProceed() {
        cancelCurrentPolling();
        stopPollingTimer();
        dismissMOMOPollingDialog();
        callVerifyAuthForMOMO();
    }

    private void unregisterBroadcastReceiver() {
        try {
            // Any exception from unregistering is swallowed, so calling this more than once does
            // not crash.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
    }

    private void unregisterTotalFareSetBroadcastReceiver() {
        try {
            // A receiver that was never set is skipped instead of being passed to
            // unregisterReceiver.
            if (totalFareSetReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(totalFareSetReceiver);
            }
        } catch (Exception e) {
            Logger.e("unregisterTotalFareSetBroadcastReceiver " + e.getMessage());
        }
    }

    /**
     * synchronized on the activity, so overlapping calls run one at a time. A null presenter makes
     * the call a no-op.
     */
    private synchronized void verifyAuthentication(String paymentData) {
        if (presenter != null) {
            presenter.verifyAuthentication(paymentData);
        }
    }

    @OnClick(2131430904)
    public void backButtonClicked(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        // The stamp moves only on accepted taps. Taps at 0, 900 and 1100 ms run the handler at 0
        // and 1100, while the tap at 900 is dropped without resetting the window.
        mLastClickTime = SystemClock.elapsedRealtime();
        handleBackPress();
    }

}
