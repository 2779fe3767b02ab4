package com.alviren.booking.ui.epspayment.landing.view;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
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
import com.alviren.booking.ui.views.dialog.AppDialogFragment;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import java.util.List;

/**
 * Payment screen that builds one form-of-payment fragment per entry in modes and receives the
 * callbacks of all of them, the pop-ups and the card authentication web view.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener,
        SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener,
        EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener,
        PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView,
        ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener ,
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener
{

    private FrameLayout payViewFL;
    private LinearLayout containerCL;
    private LinearLayout paymentWarningLL;
    private EPSPaymentMethod selectedMethod;
    private EPSSession session;
    private EpsUpiFragment upiView;
    private String pnr;
    private EPSPaymentPresenter presenter;
    private TextView warningMessageTv;
    private boolean isPaymentFailed;
    private EPSCardFragment rupayCardView;
    private EpsAEPGFragment inetView;
    private EPSCardFragment madaView;
    private SadadKnetFragment benefitView;
    private SadadKnetFragment napsView;
    private PayByCashFragment payByCashView;
    private EpsAEPGFragment aepgView;
    private Button cancelBtn;
    private WebView cardAuthWebview;
    private EPSCardFragment cardView;
    private LinearLayout extraVoucherMsgLL;
    private TextView extraVoucherMsgTv;
    private CustomGridView gridView;
    private InitCardAuthResponse initCardAuthResponse;
    private EpsITPYFragment itpyView;
    private SadadKnetFragment knetView;
    private EpsMilesFragment milesView;
    private List<EPSPaymentMethod> modes;
    private EPSCardFragment onetView;
    private RelativeLayout payLaterHeaderRL;
    private ImageView payLaterIV;
    private LinearLayout payLaterLL;
    private Button payNowBtn;
    private TextView payNowTV;
    private SadadKnetFragment sadadView;
    private SavedCardsResponse savedCardsResponse;
    private EPSSystemConfigurations systemConfigurations;
    private EPSVoucherFragment voucherView;
    private boolean hasUserDoneAnyPartialPayment = false;

    // Rebuilds the payment fragments from modes. In the MCC auto state the fragment of
    // selectedMethod is kept and everything else is dropped. Otherwise every fragment and tag is
    // cleared and all views are created again.
    private void setUpPaymentView() {
        // Only this branch leaves cardView alone, so the card form already on screen survives an
        // MCC update.
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            removeAllPayViewFragmentExcept(selectedMethod);
            clearFragmentTagsExcept(selectedMethod);
        } else {
            removeAllPayViewFragment();
            clearFragmentTags();
            cardView = null;
        }
        // These fields are reset on every call, so the null checks below always create a new
        // instance for these methods. Only cardView can be reused, and only in the MCC auto
        // branch.
        voucherView = null;
        sadadView = null;
        knetView = null;
        milesView = null;
        onetView = null;
        aepgView = null;
        itpyView = null;
        upiView = null;
        rupayCardView = null;
        inetView = null;
        madaView = null;
        benefitView = null;
        napsView = null;
        payByCashView = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        try {
            // Nothing is added or committed once the activity is finishing.
            if (!isFinishing()) {
                // Fragments are added in the order of modes. A method code not listed in the
                // switch gets no fragment.
                for (EPSPaymentMethod paymentMethod : modes) {
                    switch (paymentMethod.method()) {
                        case "CARD": {
                            Fragment fragmentView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            // In the MCC auto state a CARD fragment is built or shown only when
                            // CARD is the selected method. Otherwise CARD is skipped and gets no
                            // fragment in this pass.
                            if (isMCCStateAutoWithoutFOPUIRefresh()) {
                                if (isSelectedMethodSameAs("CARD")) {
                                    // A new card form is built if either the tagged fragment or
                                    // the cardView field is gone, so the two cannot drift apart.
                                    if (fragmentView == null || cardView == null) {
                                        cardView = EPSCardFragment.newInstance(savedCardsResponse, paymentMethod);
                                        addFragment(fragmentTransaction, cardView, paymentMethod);
                                        showOnlyFragment(cardView);
                                    } else {
                                        if (!fragmentView.isVisible()) {
                                            showOnlyFragment(fragmentView);
                                        }
                                    }
                                }
                            } else {
                                // Outside the MCC auto state cardView was just set to null, so
                                // this always creates a new form.
                                if (cardView == null)
                                    cardView = EPSCardFragment.newInstance(savedCardsResponse, paymentMethod);
                                addFragment(fragmentTransaction, cardView, paymentMethod);
                            }
                            break;
                        }
                        case "VCHR": {
                            if (voucherView == null)
                                voucherView = EPSVoucherFragment.newInstance(paymentMethod);
                            addFragment(fragmentTransaction, voucherView, paymentMethod);
                            break;
                        }
                        case "SDAD": {
                            if (sadadView == null)
                                sadadView = SadadKnetFragment.newInstance(paymentMethod, true, false, hasUserDoneAnyPartialPayment);
                            addFragment(fragmentTransaction, sadadView, paymentMethod);
                            break;
                        }
                        case "KNET": {
                            if (knetView == null)
                                knetView = SadadKnetFragment.newInstance(paymentMethod, false, false, hasUserDoneAnyPartialPayment);
                            addFragment(fragmentTransaction, knetView, paymentMethod);
                            break;
                        }
                        case "MILE": {
                            if (milesView == null)
                                milesView = EpsMilesFragment.newInstance(paymentMethod);
                            addFragment(fragmentTransaction, milesView, paymentMethod);
                            break;
                        }
                        case "AEPG": {
                            Fragment fragment;
                            // AEPG, UPI and INET use the view from getIATAPayView when the method
                            // goes through the IATA gateway, and their own fragment otherwise.
                            if (isConfiguredThroughIATAGateway(paymentMethod)) {
                                fragment = getIATAPayView(paymentMethod);
                            } else {
                                if (aepgView == null)
                                    aepgView = EpsAEPGFragment.newInstance(paymentMethod);
                                fragment = aepgView;
                            }
                            addFragment(fragmentTransaction, fragment, paymentMethod);
                            break;
                        }
                        case "UPI":
                            Fragment fragment;
                            if (isConfiguredThroughIATAGateway(paymentMethod)) {
                                fragment = getIATAPayView(paymentMethod);
                            } else {
                                if (upiView == null)
                                    upiView = EpsUpiFragment.Companion.newInstance(paymentMethod);
                                fragment = upiView;
                            }
                            addFragment(fragmentTransaction, fragment, paymentMethod);
                            break;
                        case "MADA": {
                            if (madaView == null)
                                madaView = EPSCardFragment.newInstance(null, paymentMethod);
                            addFragment(fragmentTransaction, madaView, paymentMethod);
                            break;
                        }
                        case "ONET": {
                            if (onetView == null)
                                onetView = EPSCardFragment.newInstance(null, paymentMethod);
                            addFragment(fragmentTransaction, onetView, paymentMethod);
                            break;
                        }
                        case "INET": {
                            Fragment iatpView;
                            if (isConfiguredThroughIATAGateway(paymentMethod)) {
                                iatpView = getIATAPayView(paymentMethod);
                            } else {
                                if (inetView == null)
                                    inetView = EpsAEPGFragment.newInstance(paymentMethod);
                                iatpView = inetView;
                            }
                            addFragment(fragmentTransaction, iatpView, paymentMethod);
                            break;
                        }
                        case "BFIT":
                            if (benefitView == null)
                                benefitView = SadadKnetFragment.newInstance(paymentMethod, false, false, hasUserDoneAnyPartialPayment);
                            addFragment(fragmentTransaction, benefitView, paymentMethod);
                            break;
                        case "NAPS":
                            if (napsView == null)
                                napsView = SadadKnetFragment.newInstance(paymentMethod, false, false, hasUserDoneAnyPartialPayment);
                            addFragment(fragmentTransaction, napsView, paymentMethod);
                            break;
                        case "RPAY": {
                            if (rupayCardView == null)
                                rupayCardView = EPSCardFragment.newInstance(savedCardsResponse, paymentMethod);
                            addFragment(fragmentTransaction, rupayCardView, paymentMethod);
                            break;
                        }
                        // These methods always use the IATA pay view.
                        case "IPBT":
                        case "PRPY":
                        case "IDEL":
                        case "BIZM":
                            addFragment(fragmentTransaction, getIATAPayView(paymentMethod), paymentMethod);
                            break;
                        case "QIWI":
                            Fragment fragmentView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            // QIWI and MOMO test isMCCWithoutFOPUIRefresh, while CARD tests
                            // isMCCStateAutoWithoutFOPUIRefresh. In that state only the selected
                            // method's fragment is created or shown.
                            if (isMCCWithoutFOPUIRefresh()) {
                                if (selectedMethod != null && "QIWI".equalsIgnoreCase(selectedMethod.method())) {
                                    if (fragmentView == null) {
                                        EpsQIWIFragment qiwiFragment = EpsQIWIFragment.newInstance(paymentMethod);
                                        addFragment(fragmentTransaction, qiwiFragment, paymentMethod);
                                        showOnlyFragment(qiwiFragment);
                                    } else {
                                        if (!fragmentView.isVisible()) {
                                            showOnlyFragment(fragmentView);
                                        }
                                    }
                                }
                            } else {
                                // Any fragment still holding this method's tag is removed before a
                                // new one is added, so a tag is never held twice.
                                if (fragmentView != null) removeFragment(fragmentView);
                                EpsQIWIFragment qiwiFragment = EpsQIWIFragment.newInstance(paymentMethod);
                                addFragment(fragmentTransaction, qiwiFragment, paymentMethod);
                            }
                            break;
                        case "PAYBYCASH":
                            if (payByCashView == null) {
                                payByCashView = PayByCashFragment.newInstance(paymentMethod);
                            }
                            addFragment(fragmentTransaction, payByCashView, paymentMethod);
                            break;
                        // CLIQ, GPAY, SPAY and PYRU are always replaced by a new instance,
                        // whatever the MCC state.
                        case "CLIQ":
                            Fragment cliqView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            if (cliqView != null) {
                                removeFragment(cliqView);
                            }
                            EpsCLIQFragment cliqFragment = EpsCLIQFragment.newInstance(paymentMethod);
                            addFragment(fragmentTransaction, cliqFragment, paymentMethod);
                            break;
                        case "GPAY":
                            Fragment gPayView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            if (gPayView != null) {
                                removeFragment(gPayView);
                            }
                            // When system configurations are missing, the fragment receives a null
                            // GPay config. SPAY below does the same.
                            EpsGPayFragment gPayFragment = EpsGPayFragment.newInstance(paymentMethod, systemConfigurations == null ? null : systemConfigurations.getConfigGPay());
                            addFragment(fragmentTransaction, gPayFragment, paymentMethod);
                            break;
                        case "SPAY":
                            Fragment sPayView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            if (sPayView != null) {
                                removeFragment(sPayView);
                            }
                            EpsSPayFragment sPayFragment = EpsSPayFragment.newInstance(paymentMethod, systemConfigurations == null ? null : systemConfigurations.getConfigSPay());
                            addFragment(fragmentTransaction, sPayFragment, paymentMethod);
                            break;
                        case "PYRU":
                            Fragment paymentView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            if (paymentView != null) {
                                removeFragment(paymentView);
                            }
                            EpsRussianPaymentFragment russianPaymentFragment = EpsRussianPaymentFragment.newInstance(paymentMethod);
                            addFragment(fragmentTransaction, russianPaymentFragment, paymentMethod);
                            break;
                        case "MOMO": {
                            Fragment mobileMoneyView = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                            if (isMCCWithoutFOPUIRefresh()) {
                                if (isSelectedMethodSameAs("MOMO")) {
                                    if (mobileMoneyView == null) {
                                        // This call does not take fragmentTransaction, so the MOMO
                                        // fragment is added apart from the batch that is committed
                                        // at the end.
                                        Fragment mobileMoneyFragment = addMOMOFragmentImmediate(paymentMethod);
                                        showOnlyFragment(mobileMoneyFragment);
                                    } else {
                                        if (!mobileMoneyView.isVisible()) {
                                            showOnlyFragment(mobileMoneyView);
                                        }
                                    }
                                }
                            } else {
                                if (mobileMoneyView != null) removeFragment(mobileMoneyView);
                                EpsMobileMoneyFragment mobileMoneyFragment = EpsMobileMoneyFragment.newInstance(paymentMethod, getMobileMoneyConfig());
                                addFragment(fragmentTransaction, mobileMoneyFragment, paymentMethod);
                            }
                            break;
                        }
                    }
                }
                // All additions made through fragmentTransaction are committed together, after the
                // loop.
                commitFragmentTransaction(fragmentTransaction);
            }
        } catch (Exception e) {

        }
    }

    private void setViews() {
        containerCL.setVisibility(View.VISIBLE);
        // The cancel button is hidden only when the theme id equals "4", ignoring case.
        cancelBtn.setVisibility(systemConfigurations != null && "4".equalsIgnoreCase(systemConfigurations.getThemeId()) ? View.GONE : View.VISIBLE);
        payNowBtn.setVisibility(View.GONE);
        // The pay-later header is left untouched when there is no session or no pay-later flag.
        // Otherwise it shows only for "Y", ignoring case.
        if (session != null && session.getPayLaterAllowed() != null) {
            payLaterHeaderRL.setVisibility(session.getPayLaterAllowed().equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
            // An expanded pay-later section is collapsed so that the screen starts closed.
            if (payLaterLL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapseWithoutAnim(payLaterLL, payLaterIV, R.drawable.ic_svg_down_arrow_black);
            }
        }
        // The payment method grid and the "pay now" text are shown again only after a failed
        // payment. The pay view is collapsed in both cases.
        if (isPaymentFailed()) {
            payNowTV.setVisibility(View.VISIBLE);
            if (gridView != null) gridView.setVisibility(View.VISIBLE);
            AnimUtils.collapseWithoutAnim(payViewFL);
        } else {
            payNowTV.setVisibility(View.GONE);
            AnimUtils.collapseWithoutAnim(payViewFL);
        }
    }

    // Shows the message for a processed voucher.
    private void setVoucherMessage(String voucherNo) {
        extraVoucherMsgLL.setVisibility(View.VISIBLE);
        String message = ViewUtils.getEpsExceptionValue("VOUCHER_PROCESSED.Text");
        // The template is used as is when it lacks {{voucherNo}}. When the placeholder is present,
        // voucherNo must be non-null, because String.replace throws on a null replacement.
        String updateMessage = message.contains("{{voucherNo}}") ? message.replace("{{voucherNo}}", voucherNo) : message;
        extraVoucherMsgTv.setText(updateMessage);
    }

    // Fills the payment failure warning with the PNR and, if given, the remaining time.
    private void setWarningMessage(String remainingTimeDisplayText) {
        paymentWarningLL.setVisibility(View.VISIBLE);
        String message = getResourceValueOf("Payment_fail_meassage");
        String messageWithPNR = message;
        // With no PNR the placeholder becomes empty. For example, "Booking {{PNR}} failed" turns
        // into "Booking  failed".
        if (message.contains("{{PNR}}") && pnr != null) {
            messageWithPNR = message.replace("{{PNR}}", pnr);
        } else if (message.contains("{{PNR}}")) {
            messageWithPNR = message.replace("{{PNR}}", "");
        }
        String remainingTimeMessage = messageWithPNR;
        // The {{remaining time}} placeholder stays in the text when remainingTimeDisplayText is
        // null.
        if (remainingTimeDisplayText != null && messageWithPNR.contains("{{remaining time}}")) {
            String timeDisplayText = presenter.getRemainingTime(remainingTimeDisplayText);
            remainingTimeMessage = messageWithPNR.replace("{{remaining time}}", timeDisplayText);
        }
        warningMessageTv.setText(remainingTimeMessage);
    }

    // initCardAuthResponse must be set before this runs.
    private void setWebviewSettings() {
        cardAuthWebview.getSettings().setJavaScriptEnabled(true);
        // The null test avoids unboxing a null Boolean. The bridge is added only when the flag is
        // true.
        if (initCardAuthResponse.getEnableEventListener() != null && initCardAuthResponse.getEnableEventListener()) {
            // Page scripts reach handleEvent as VisaEventListener.handleEvent, so the name must
            // match what the auth page calls.
            cardAuthWebview.addJavascriptInterface(new VisaEventHandler(this), "VisaEventListener");
        }
        cardAuthWebview.setWebViewClient(getWebViewClient());
        cardAuthWebview.setWebChromeClient(getWebChromeClient());
    }

    // Asks whether to go on through another checkout channel, and keeps the PNR and message in the
    // dialog arguments.
    private void showAlternatePaymentChannelPopup(String pnr, String message) {
        try {
            // The dialog is shown only while the activity is resumed. In any other state the call
            // does nothing, which avoids committing a transaction after state is saved.
            if (Lifecycle.State.RESUMED == getLifecycle()
                    .getCurrentState()) {
                String description = getResourceValueOf("Payment_checkout_navigation_message")
                        .replace("{{PNR}}", StringUtils.isNullOrEmptyWhileTrim(pnr) ? "" : pnr);
                Bundle extraArguments = new Bundle();
                extraArguments.putString("dialog_argument_pnr", pnr);
                extraArguments.putString("dialog_argument_message", message);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                AppDialogFragment.Builder appDialogBuilder = new AppDialogFragment.Builder(getContext());
                appDialogBuilder.setDialogID(132)
                        .setTitle(getResourceValueOf("Payment_checkout_navigation_title"))
                        .setDescription(description)
                        .setPositiveActionText(getResourceValueOf("Payment_checkout_continue"))
                        .setNegativeActionText(getResourceValueOf("Payment_checkout_cancel"))
                        .setTitleColor(ViewUtils.getColor(getContext(), R.color.eps_choose_currency_title_color))
                        .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.eps_change_currency_authorization_text_color))
                        .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                        .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue))
                        .setExtraArguments(extraArguments);
                DialogFragment appDialogFragment = appDialogBuilder.build();
                // The dialog cannot be dismissed without choosing one of its two actions.
                appDialogFragment.setCancelable(false);
                appDialogFragment.show(fragmentTransaction, "app_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }
    
    
    // Bridge that receives device data collection events from the card authentication page.
    private class VisaEventHandler {
        Context context;

        VisaEventHandler(Context context) {
            this.context = context;
        }

        /**
         * WebView calls this on its own bridge thread, not on the UI thread.
         */
        @JavascriptInterface
        public void handleEvent(String handleEvent) {
            Logger.d("Content====" + handleEvent);
            if (EPSPaymentActivity.getAuthTimer(EPSPaymentActivity.this) != null) {
                EPSPaymentActivity activity = EPSPaymentActivity.this;
                // Events are handled only while the auth timer exists and is active. Events
                // arriving after that are logged and ignored.
                if (activity.authTimerActive) {
                    String eventName = EPSPaymentActivity.invokeGetMessageType(activity, handleEvent);
                    // The timer is cancelled first, so later events fail the active check above
                    // and payment is started only once.
                    EPSPaymentActivity.invokeCancelAuthTimer(EPSPaymentActivity.this);
                    // An empty or null message type is recorded as "event.skipped".
                    eventName = StringUtils.isNullOrEmpty(eventName) ? "event.skipped" : eventName;
                    EPSPaymentActivity.setDeviceCollectionEventData(EPSPaymentActivity.this, eventName);
                    // Payment is started on the UI thread, because this method runs on the bridge
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EPSPaymentActivity.invokeInitiatePayment(EPSPaymentActivity.this);
                        }
                    });
                }
            }
        }
    }
}
