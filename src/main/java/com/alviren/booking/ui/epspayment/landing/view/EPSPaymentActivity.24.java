package com.alviren.booking.ui.epspayment.landing.view;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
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
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;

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
        BaseManageView,
        ManageItineraryView, MCCView,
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

    private AnalyticsPresenter analyticsPresenter;
    private EPSPaymentMethod selectedMethod;
    private boolean isNavigateToSearchPage = false;
    boolean authTimerActive = false;

    private PaymentConfirmationResponse paymentConfirmationResponse;

    // Decides whether a payment result counts as a confirmed booking. A missing PNR is always a
    // failure. Otherwise the rule depends on the selected method, and a non-empty booking
    // reference is accepted as success in every branch.
    private void doConfirmDataProcess(PnrInformation mPnrInfoResp,
                                      String paymentFailureMsg,
                                      String paymentResponseStatus,
                                      boolean isAddCardSuccess) {

        // With no PNR, the search-page flag is set only when the card was not added successfully,
        // so a failed add-card still returns to search.
        if (mPnrInfoResp == null) {
            isNavigateToSearchPage = !isAddCardSuccess;
            showMessageWithFailureKey(paymentFailureMsg);

        } else {
            String bookingStatus = mPnrInfoResp.getBookingStatus();
            // selectedMethod must be set before this runs, because method() is called on it
            // without a null check.
            if ("PAYLATER".equalsIgnoreCase(selectedMethod.method())) {
                // Pay-later has no payment to check, so a booking reference alone decides success.
                if (!TextUtils.isEmpty(mPnrInfoResp.getBookingReference())) {
                    doConfirmSuccessAction(paymentConfirmationResponse);
                } else {
                    showMessageWithFailureKey(paymentFailureMsg);
                }
            } else if ("VCHR".equalsIgnoreCase(selectedMethod.method())) {
                // The "Confirmed" match is case-sensitive here, unlike the general branch. Commas
                // are stripped before parsing, so "1,250.00" becomes 1250.0 and only exactly 0.0
                // passes. A non-numeric amount makes parseDouble throw NumberFormatException.
                if ("Confirmed".equals(bookingStatus) && mPnrInfoResp.getTotalAmountDue() != null && (Double.parseDouble(StringUtils.removeComma(mPnrInfoResp.getTotalAmountDue())) == 0.0)) {
                    doConfirmSuccessAction(paymentConfirmationResponse);
                } else if (!StringUtils.isNullOrEmpty(mPnrInfoResp.getBookingReference())) {
                    doConfirmSuccessAction(paymentConfirmationResponse);
                } else {
                    showMessageWithFailureKey(paymentFailureMsg);
                }
            } else {
                //Normal Success, Fail cases
                if (!TextUtils.isEmpty(paymentResponseStatus)) {

                    // "Successful" and "Review" are both treated as success, in any letter case. A
                    // reference made only of spaces does not count.
                    if ("Successful".equalsIgnoreCase(paymentResponseStatus) || "Review".equalsIgnoreCase(paymentResponseStatus)
                            || !StringUtils.isNullOrEmptyWhileTrim(mPnrInfoResp.getBookingReference())) {
                        doConfirmSuccessAction(paymentConfirmationResponse);
                    } else {
                        showMessageWithFailureKey(paymentFailureMsg);
                    }
                } else {

                    // With no gateway status, the booking state decides instead. TextUtils.isEmpty
                    // rejects null and "", but a blank or non-numeric amount still reaches
                    // parseDouble.
                    if ("Confirmed".equalsIgnoreCase(bookingStatus) && !TextUtils.isEmpty(mPnrInfoResp.getTotalAmountDue()) && (Double.parseDouble(StringUtils.removeComma(mPnrInfoResp.getTotalAmountDue())) == 0.0)) {
                        doConfirmSuccessAction(paymentConfirmationResponse);
                    } else if (!StringUtils.isNullOrEmptyWhileTrim(mPnrInfoResp.getBookingReference())) {
                        doConfirmSuccessAction(paymentConfirmationResponse);
                    } else {
                        showMessageWithFailureKey(paymentFailureMsg);
                    }
                }
            }
        }
    }

    // Any exception from the analytics call is discarded, so conversion tracking never interrupts
    // the caller.
    private void callConversionAPI(String s){
        try {
            analyticsPresenter.getConversionValue(s);
        } catch (Exception other) {
        }
    }

    // The varargs flags are passed through unchanged, with the DEFAULT flow added.
    @Override
    public void callDiscountApi(String... isKnetOrQcb) {
        callDiscountApi(FeeAndDiscountsFlow.DEFAULT, isKnetOrQcb);
    }

    // requestObj is not forwarded, and the handling runs with the NULL flow.
    @Override
    public void onSuccessFeeAndDiscountInfo(EPSFeeAndDiscountResponse feeAndDiscountResponse, EPSFeeAndDiscountRequest requestObj) {
        onSuccessFeeAndDiscountInfo(feeAndDiscountResponse, FeeAndDiscountsFlow.NULL);
    }

    /**
     * Inner class to handle event completion
     */
    private class VisaEventHandler {
        Context context;

        VisaEventHandler(final Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void handleEvent(String content) {
            Logger.d("Content====" + content);
            // Events that arrive when there is no auth timer, or when authTimerActive is false,
            // are dropped without any action.
            if (EPSPaymentActivity.getAuthTimer(EPSPaymentActivity.this) != null && authTimerActive) {
                final String msgType = EPSPaymentActivity.invokeGetMessageType(EPSPaymentActivity.this, content);
                // Cancel device collection timer
                EPSPaymentActivity.invokeCancelAuthTimer(EPSPaymentActivity.this);
                // Set event message type; if MessageType is not received, "event.skipped" is used instead.

                EPSPaymentActivity.setDeviceCollectionEventData(EPSPaymentActivity.this, StringUtils.isNullOrEmpty(msgType) ? "event.skipped" : msgType);
                // Payment has to start on the UI thread because this callback runs on the
                // WebView's bridge thread.
                EPSPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EPSPaymentActivity.invokeInitiatePayment(EPSPaymentActivity.this);
                    }
                });
            }
        }
    }
}
