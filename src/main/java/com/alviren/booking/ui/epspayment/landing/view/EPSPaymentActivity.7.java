package com.alviren.booking.ui.epspayment.landing.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.alviren.booking.R;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.presenter.EPSPaymentPresenterImpl;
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
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.base.presenter.OLCIBasePresenterImpl;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.farerules.presenter.FareRulesPresenterImpl;
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import java.util.ArrayList;
import java.util.List;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener, EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private ManageItineraryPresenter itineraryPresenter;
    private boolean isOlci;
    private OLCIBasePresenter olciBasePresenter;

    private EPSPaymentPresenter presenter;
    private FareRulesPresenter fareRulesPresenter;
    private BaseManagePresenter managePresenter;
    private AnalyticsPresenter analyticsPresenter;
    private MCCPresenter mccPresenter;

    private EPSCardFragment cardView, madaView;
    private EpsITPYFragment itpyView;
    private EPSCardFragment onetView;
    private EPSCardFragment  rupayCardView;
    private EpsMilesFragment milesView;

    private ImageView payLaterIV;
    private LinearLayout payLaterLL;
    private EPSPaymentMethod selectedMethod;
    private List<PaymentInfo> paymentInfoList;
    private String pnr;
    private List<EPSPaymentMethod> modes;
    public String paymentUrl, sessionId, systemId, transactionKey;
    private String paymentDue;
    private EPSSystemConfigurations systemConfigurations;
    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;
    /**
     * showTCPopUp starts true. The other flags start false and drive the MCC and partial-payment
     * rules above.
     */
    private boolean showTCPopUp = true, hasUserDoneAnyPartialPayment = false, hasUserCheckedDebitAuthorizationCheckbox = false, hasUserChangedCurrencyAtleastOnce = false;
    private SummaryViewFragment pssSummaryViewFragment;

    String mccCurrency;

    /**
     * Builds the fragment tag as method followed by gateway, with a null part counted as empty.
     * For example, method "CARD" with a null gateway gives "CARD", and a null method object gives
     * "". Fragments are added and looked up under this same tag.
     */
    private String getTagFromPaymentMethod(EPSPaymentMethod method) {
        String tag = "";
        if (method != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(method.method() == null ? "" : method.method());
            sb.append(method.gateway() == null ? "" : method.gateway());
            tag = sb.toString();
        }
        return tag;
    }

    private void getValues() {
        // Reads the session, transaction and system ids from the payment URL's query string, so
        // paymentUrl must be set before this runs.
        sessionId = Utils.getQueryParameter(paymentUrl, "sessionId");
        transactionKey = Utils.getQueryParameter(paymentUrl, "transactionKey");
        systemId = Utils.getQueryParameter(paymentUrl, "systemId");
    }

    private WebAppInterface.WebAppInterfaceListener getWebAppInterfaceListener() {
        return new WebAppInterface.WebAppInterfaceListener() {
            @Override
            public void onHtmlLoaded(String html) {
                try {
                    // The toast must run on the UI thread, so it is posted there whatever thread
                    // delivers the HTML.
                    EPSPaymentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.d("HTML Content", html);
                            ViewUtils.showToastLong(EPSPaymentActivity.this, "html dta" + html);
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                    e.printStackTrace();
                }
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only mirrors page console output to the log; the return value is still left to
                // the default handling.
                Logger.d("Nokkammm..", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        };
    }

    private String getWebSessionId() {
        return AlviRenPreferenceManager.getInstance().getWebSessionId();
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                try {
                    // Reads the page's screen colour depth once each page finishes loading. Any
                    // failure while starting the script hides the progress so the screen does not
                    // stay blocked.
                    view.evaluateJavascript("(function() { return screen.colorDepth; })();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            if (value != null) {
                                try {

                                    // evaluateJavascript hands back the result JSON-encoded, so a
                                    // number arrives as plain digits (24 becomes "24") and parses
                                    // directly; a non-numeric result such as "null" fails parseInt
                                    // and is dropped, leaving the colour depth unset.
                                    EPSPaymentActivity.setColorDepth(EPSPaymentActivity.this, Integer.parseInt(value));

                                } catch (Exception e) {
                                    //Ignored
                                }
                            }

                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                    e.printStackTrace();
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };
    }

    static EpsMilesFragment getMilesView(EPSPaymentActivity activity) {
        return activity.milesView;
    }

    static void invokeShowChangePaymentCurrencyFragment(EPSPaymentActivity activity) {
        activity.showChangePaymentCurrencyFragment();
    }

    /**
     * Unlike the MOMO path, there is no same-currency check, so choosing the current currency
     * again still refreshes the amounts.
     */
    private void handleAutomaticCurrencySwitchMIR(String newCurrencyCodeStr) {
        //Check for Connectivity
        if (ViewUtils.handleNetwork(this)) {
            return;
        }

        if (StringUtils.isNullOrEmptyWhileTrim(newCurrencyCodeStr)) {
            return;
        }

        // Refresh parameters are set before any API call so that the later responses refresh the
        // right views.
        setMIRRefreshParams(hasUserDoneAnyPartialPayment);

        // Conversion is requested only in the create flow, never in modify or modify pay-now.
        if (!getIsModifyFlow() && !isPayNowFromModify()) {
            callCurrencyConversionAPI(newCurrencyCodeStr);
        }

        setSelectedCurrencyTextView(newCurrencyCodeStr);

        // mccCurrency is updated before either branch, so the revoke path and the conversion both
        // see the new code.
        mccCurrency = newCurrencyCodeStr;

        // A partial payment must be revoked by clearing the session before the currency can
        // change; otherwise the conversion runs at once.
        if (hasUserDoneAnyPartialPayment) {
            presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
        } else {
            callConvertCurrencyApi();
        }

    }

    private void handleAutomaticCurrencySwitchMOMO(String newCurrencyCodeStr) {
        //Check for Connectivity
        if (ViewUtils.handleNetwork(this)) {
            return;
        }

        // Returns early when the currency is unchanged, so re-selecting it triggers no API calls.
        if (isSelectedCurrencySameAs(newCurrencyCodeStr)) {
            return;
        }

        if (StringUtils.isNullOrEmptyWhileTrim(newCurrencyCodeStr)) {
            return;
        }

        setMOMORefreshParams();

        if (!getIsModifyFlow() && !isPayNowFromModify()) {
            callCurrencyConversionAPI(newCurrencyCodeStr);
        }

        setSelectedCurrencyTextView(newCurrencyCodeStr);

        mccCurrency = newCurrencyCodeStr;

        // The revoke path applies only when MCC is enabled. Otherwise fees and discounts are
        // fetched again for the new currency before the conversion.
        if (isMCCEnabled() && hasUserDoneAnyPartialPayment) {

            presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());

        } else {

            callFeesAndDiscountOfMethod(selectedMethod, newCurrencyCodeStr, FeeAndDiscountsFlow.ITEM_SELECTION);

            callConvertCurrencyApi();
        }
    }

    private void handleBackPress() {
        try {

            // Back is ignored while a request shows progress, so a call in flight cannot be
            // abandoned halfway.
            if (progressBarRL.getVisibility() == View.VISIBLE) {
                return;
            }

            //OLCI handling of back press
            if (isOlci()) {
                setOLCIPaymentCancelFlow(isOlci());
                cancelOLCIPayment();
                return;
            }

            if (isPayNow()) {

                showConfirmationDialogForManageWith(getConfirmationActionListenerForPayNow());

            } else if (getIsModifyFlow()) {

                showConfirmationDialogForManageWith(getConfirmationActionListenerForModify());

            } else if (isPnrCreatedWithPaymentFailureInCreateFlow()) {

                showConfirmationDialogForManageWith(getConfirmationActionListenerForCreateFlowPaymentFailure());

            } else {

                showConfirmationDialogForCreate();
            }
        } catch (Exception e) {
            // On any failure the OLCI cancel flag is reset so a half-run cancel is not carried
            // forward.
            setOLCIPaymentCancelFlow(false);
        }
    }

    /**
     * Chooses the message in this order: the first error detail's internal message mapped through
     * the EPS table, then the EPS "GENERIC" entry, then the literal "GENERIC". A CMS key is tried
     * next, and the general flight error is the last fallback.
     */
    private void handleCardError(AlviRenError alviRenError) {
        String respMsg = null;
        try {
            if (alviRenError == null) {
                respMsg = ViewUtils.getResourceValue("Alert_flight_general_error");
            } else if (alviRenError.getErrorDetails() != null && alviRenError.getErrorDetails().getErrorDet() != null && alviRenError.getErrorDetails().getErrorDet().size() > 0) {

                ErrorResponse errObj = alviRenError.getErrorDetails().getErrorDet().get(0);
                if (errObj != null && !StringUtils.isNullOrEmptyWhileTrim(errObj.getInternalMessage())) {

                    if (ViewUtils.getEpsExceptionValue(errObj.getInternalMessage()) != null) {
                        respMsg = ViewUtils.getEpsExceptionValue(errObj.getInternalMessage());
                    } else if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                        respMsg = ViewUtils.getEpsExceptionValue("GENERIC");
                    } else {
                        respMsg = "GENERIC";
                    }

                } else {
                    respMsg = ViewUtils.getEpsExceptionValue("GENERIC");
                }
            } else if (alviRenError.getErrorDetails() != null && !StringUtils.isNullOrEmptyWhileTrim(alviRenError.getErrorDetails().getCmsKey())) {
                if (ViewUtils.getEpsExceptionValue(alviRenError.getErrorDetails().getCmsKey()) != null) {
                    respMsg = ViewUtils.getEpsExceptionValue(alviRenError.getErrorDetails().getCmsKey());
                } else {
                    respMsg = ViewUtils.getEpsExceptionValue("GENERIC");
                }
            } else {
                respMsg = ViewUtils.getResourceValue("Alert_flight_general_error");
            }

            // The {{PNR}} placeholder is filled with the booking reference when one exists and
            // removed otherwise. A payment-failure event is logged only when the PNR is known.
            if (pnr != null) {
                if (respMsg.contains("{{PNR}}")) {
                    respMsg = respMsg.replace("{{PNR}}", pnr);
                }
                logPaymentFailure(getPaymentFailureEventMap(pnr, "Init card auth error"));
            } else {
                if (respMsg.contains("{{PNR}}")) {
                    respMsg = respMsg.replace("{{PNR}}", "");
                }
            }
            showErrorDialogWithMessage(respMsg);
        } catch (Exception e) {
            Logger.e("handleCardError" + e.getMessage());
        }
    }

    private void handleError(AlviRenError alviRenError) {
        hideProgress();
        // Uses the general exception table, not the EPS one, and falls back to the general flight
        // error when there is no CMS key.
        showErrorDialogWithMessage(alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey()) : getResourceValueOf("Alert_flight_general_error"));
    }

    /**
     * Only one ITPY fragment may live under a tag, so any existing one is removed before a fresh
     * instance is added. executePendingTransactions makes the new fragment findable right after
     * this returns.
     */
    private void handleForITPYMultipleInstance(EPSPaymentMethod method) {
        try {
            if (isIATAPaymentMethodFor(method)) {

                removeFragmentIFITPYMethod(method);

                itpyView = EpsITPYFragment.newInstance(method);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                addFragment(transaction, itpyView, method);
                commitTransaction(transaction);
                getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            Logger.e("handleForITPYMultipleInstance " + e.getMessage());
        }
    }

    private void handleNavigationToModify(RetrievePnrResponse retrievePnrResponse) {
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
            try {

                Intent intent = new Intent(this, ModifyActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a ModifyActivity already in the stack and drops
                // everything above it; this activity then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // RetrievePnrResponse must be Parcelable; a failed cast lands in the catch and no
                // navigation happens.
                intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleNotificationClick(Bundle extras) {
        try {
            if (extras != null) {
                boolean fromNotification = extras.getBoolean("extra_notification_source", false);
                if (fromNotification) {
                    String notificationTitle = extras.getString("extra_notification_title", "");
                    logNotificationClickEvent(notificationTitle, "");
                }
            }
        } catch (Exception e) {
            //Ignored
        }
    }

    private void handlePaymentGridItemClick(int position) {
        //disable if MCC flow and payment currencies response not null and user has changed currency atleast once and user has not checked checkbox
        if (isMCCEnabled() && getPaymentCurrenciesResponse != null && hasUserChangedCurrencyAtleastOnce && !hasUserCheckedDebitAuthorizationCheckbox) {
            showAuthorizeCheckBoxUnCheckedError();
            return;
        }

        // position must index into modes.
        handlePaymentGridItemClickCommon(modes.get(position));
    }

    private void handlePaymentGridItemClickCommon(EPSPaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            return;
        }
        selectedMethod = paymentMethod;
        EPSCardFragment view = null;

        // CARD, RPAY, MADA and ONET share the card fragment type but each uses its own instance;
        // the other methods leave view null and skip the discount handling.
        if ("CARD".equals(selectedMethod.method())) {
            view = cardView;
        } else if ("RPAY".equals(selectedMethod.method())) {
            view = rupayCardView;
        } else if ("MADA".equals(selectedMethod.method())) {
            view = madaView;
        } else if ("ONET".equals(selectedMethod.method())) {
            view = onetView;
        }

        // Card discounts are requested only when an amount is due; a zero or missing due clears
        // the discount views.
        if (paymentDue != null && parseDouble(paymentDue) > 0.0) {
            if (view != null) {
                // While the terms pop-up is still due, the discount call runs without its loader.
                view.callCardDiscountApi(showTCPopUp ? FeeAndDiscountsFlow.CARDS_NO_LOADER : FeeAndDiscountsFlow.CARDS);
            }
        } else {
            if (view != null) {
                view.setDisCountViews(null);
            }
        }

        if (payLaterLL.getVisibility() == View.VISIBLE) {
            AnimUtils.collapseWithoutAnim(payLaterLL, payLaterIV, R.drawable.ic_svg_down_arrow_black);
        }

        // The summary collapses on selection only for theme id "4".
        if (pssSummaryViewFragment != null && systemConfigurations != null && "4".equalsIgnoreCase(systemConfigurations.getThemeId())) {
            pssSummaryViewFragment.collapseSummary();
            pssSummaryViewFragment.setSummaryExpand(false);
        }

        callFeesAndDiscountOfMethod(selectedMethod, FeeAndDiscountsFlow.ITEM_SELECTION);
    }

    /**
     * The order is to drop the selection, log out without a progress overlay, clear the profile,
     * then rebuild the payment info list from its initial state.
     */
    private void handleProfileLockError() {
        selectedMethod = null;
        callLogoutAPI(APIFlowType.NO_PROGRESS);
        clearLoggedInProfileDetails();
        clearPaymentInfoList();
        setInitialPaymentInfoList();
    }

    private void handleRetrieveError(AlviRenError alviRenError) {
        hideProgress();
        showErrorDialogAndNavigateToHome(getErrorMessage(alviRenError));
    }

    private void hideFOPFragmentShowingCurrentlyFor(EPSPaymentMethod paymentMethod) {
        try {
            // The fragment is found by its method tag. If none matches, or the hide fails, the
            // exception is swallowed and nothing changes on screen.
            Fragment currentlyShowingFragment = getFragmentByTag(getTagFromPaymentMethod(paymentMethod));

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentlyShowingFragment);
            commitTransaction(transaction);
        } catch (Exception e) {
            //Ignored
        }
    }

    static List getModes(EPSPaymentActivity activity) {
        return activity.modes;
    }

    static void invokeShowCurrencyChangeWarningPopUp(EPSPaymentActivity activity, int position) {
        activity.showCurrencyChangeWarningPopUp(position);
    }

    /**
     * Every presenter except analytics receives this activity as its view, and paymentInfoList
     * starts empty.
     */
    private void initialize() {
        presenter = new EPSPaymentPresenterImpl(this);
        fareRulesPresenter = new FareRulesPresenterImpl(this);
        olciBasePresenter = new OLCIBasePresenterImpl(this);
        managePresenter = new BaseManagePresenterImpl(this);
        itineraryPresenter = new ManageItineraryPresenterImpl(this);
        analyticsPresenter = new AnalyticsPresenterImpl();
        mccPresenter = new MCCPresenterImpl(this);
        paymentInfoList = new ArrayList<>();
    }

    /**
     * Does nothing until a method with a non-null method code has been selected.
     */
    private void initiatePayment() {

        if (selectedMethod != null && selectedMethod.method() != null) {
            callPaymentApi(selectedMethod);
        }

    }


}
