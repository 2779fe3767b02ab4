package com.alviren.booking.ui.epspayment.landing.view;

import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.BrowserDetails;
import com.alviren.booking.api.models.eps.Device;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.DevicePaymentDetails;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.common.MCCType;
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
import com.alviren.booking.ui.epspayment.models.GPaySPayStatus;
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
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView,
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
                                                                                     BaseManageView, ManageItineraryView,
                                                                                     MCCView,
                                                                                     MCCConversionObjectFetcher,
                                                                                     EpsITPYFragment.EpsITPYFragmentListener,
                                                                                     FOPViewListener,
                                                                                     EpsQIWIFragment.EpsQIWIFragmentListener,
                                                                                     DialogActionListener, IChildViewScrollHelper,
                                                                                     ITPYFOPUPIFragment.ITPYFOPUPIListener,
                                                                                     PayByCashFragment.PayByCashFragmentListener,
                                                                                     EpsCLIQFragment.EpsCLIQFragmentListener,
                                                                                     EpsGPayFragment.EpsGPayFragmentListener,
                                                                                     EpsSPayFragment.EpsSPayFragmentListener,
                                                                                     EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
                                                                                     EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
                                                                                     MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private int colorDepth = 32;
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;

    private ErrorPopUpDialog errorDialog;
    private EPSPaymentPresenter presenter;

    private Button payNowBtn, cancelBtn;
    private ImageView payLaterIV;
    private TextView payNowTV;
    private TextView payLaterTV;
    private TextView payLaterLink1;
    private TextView payLaterLink2;
    private TextView chooseCurrencyPanelTitleTextView;

    private TextView currencyDeductionAuthorizationTextView;
    private TextView checkBoxUnCheckedErrorTextView;

    private ConstraintLayout clAuthorizeCheckboxContainer;

    private Button payLaterBtn;
    private String summaryViewFragmentTotalFare;
    String fromCurrency, mccCurrency;

    private List<EPSPaymentMethod> modes;

    private ConvertCurrencyResponse currencyResponse;

    private WebView cardAuthWebview;

    private CountDownTimer authTimer;

    private String deviceCollectionEventData;
    private DevicePaymentDetails  devicePaymentDetails;
    boolean authTimerActive=false;
    private boolean currencySwitchPopupShown;

    private EPSSystemConfigurations systemConfigurations;

    private List<String> fragmentTags;

    private EPSCardFragment cardView;

    private EPSVoucherFragment voucherView;

    private EpsITPYFragment itpyView;

    private SummaryViewFragment pssSummaryViewFragment;

    private void setCurrencySwitchPopupShown(boolean currencySwitchPopupShown) {
        this.currencySwitchPopupShown = currencySwitchPopupShown;
    }

    private void setAuthorizeCheckboxVisibility(Integer visibility) {
        getFopModel().setAuthorizeCheckboxVisibility(visibility);
    }

    private void removeFragmentIFITPYMethod(EPSPaymentMethod paymentMethod) {
        try {
            // Only IATA payment methods have their fragment removed. Failures are logged and leave
            // itpyView unchanged.
            if (isIATAPaymentMethodFor(paymentMethod)) {
                removeFragmentByTag(getTagFromPaymentMethod(paymentMethod));
                // The removal is committed asynchronously. Running pending transactions here makes
                // it take effect before itpyView is cleared and before any new fragment is added.
                getSupportFragmentManager().executePendingTransactions();
                this.itpyView=null;
            }
        } catch (Exception e) {
            Logger.e("removeFragmentIFITPYMethod " + e.getMessage());
        }
    }

    private void removeFragmentByTag(String fragmentTag) {
        try {
            Fragment fragment = getFragmentByTag(fragmentTag);
            if (fragment != null)
                removeFragment(fragment);
        } catch (Exception e) {
            Logger.e("EPSPaymentActivity removeFragmentByTag " + e.getMessage());
        }
    }

    private void removeFragment(Fragment fragment) {
        // A null fragment is ignored.
        if (fragment != null) {
            try {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                // The removal is allowed even after the activity state has been saved, but it may
                // then be lost when the state is restored.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                Logger.e("EPSPaymentActivity removeFragment " + e.getMessage());
            }
        }
    }

    // Removes every payment view fragment whose tag does not contain the tag of the given method.
    private void removeAllPayViewFragmentExcept(EPSPaymentMethod exclusion) {
        try {
            List<String> tags = getFragmentTags();
            if (tags == null)
                return;

            String exclusionTag = getTagFromPaymentMethod(exclusion);
            for (String tag : tags) {
                // The match is by substring, not equality, so every tag that contains the
                // exclusion tag is kept. A null exclusion tag throws inside contains. That
                // exception is logged and ends the loop.
                if ((tag != null && !tag.contains(exclusionTag))) {
                    removeFragmentByTag(tag);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void removeAllPayViewFragment() {
        try {
            List<String> tags = getFragmentTags();
            if (tags == null)
                return;
            for (String tag : tags) {
                removeFragmentByTag(tag);
            }
        } catch (Exception e) {
        }
    }

    // Static accessor that exposes the voucher fragment to code outside the activity. It returns
    // null until that fragment is set.
    static EPSVoucherFragment getVoucherView(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.voucherView;
    }

    private void setAuthWebView(String content) {
        try {
            setWebviewSettings();

            // The WebView is hidden while the auth content loads. Any failure during setup or
            // loading is ignored.
            cardAuthWebview.setVisibility(View.GONE);
            String mimeType = "text/html";
            String encoding = "UTF-8";
            cardAuthWebview.loadData(content, mimeType, encoding);

        } catch (Exception e) {
            return;
        }

    }

    private void refreshFOPList() {
        clearPaymentMethodsList();
        String[] paymentMethods = presenter.getPaymentMethods(systemConfigurations);
        // The options are built only after the GPay/SPay availability result arrives. A null
        // status counts as neither being available.
        getGPaySPayAvailability(systemConfigurations, paymentMethods, new OnTaskCompletionListener<GPaySPayStatus>() {
            @Override
            public void onComplete(GPaySPayStatus gPaySPayStatus) {
                // The steps must stay in this order: modes first, then the grid resize flag, then
                // the grid, then the discount call, because each step uses the result of the one
                // before.
                setModes(EPSPaymentActivity.this, invokeConstructPaymentOptions(EPSPaymentActivity.this, paymentMethods, (gPaySPayStatus != null && gPaySPayStatus.isGPayAvailable()), (gPaySPayStatus != null && gPaySPayStatus.isSPayAvailable())));
                setGridViewResized(EPSPaymentActivity.this, false);
                setUpPaymentGrid();
                callDiscountApi();
            }
        });
    }

    // Synchronized on the activity. Other access to the fees list is protected only if it locks
    // the same monitor.
    private synchronized void removeFromFeesFetchList(String method) {
        getFeesFetchList().remove(method);
    }

    private void setEquivalentAmountViews() {
        // No card fragment means there is no equivalent amount to show.
        if (cardView == null)
            return;

        cardView.setEquivalentAmountView();
    }

    /**
     * Sets the labels from CMS.
     */
    private void setCmsLabels() {

        payNowTV.setText(getResourceValueOf("Payment_pay_now"));
        cancelBtn.setText(getResourceValueOf("EPS_pay_cancel"));

        payLaterTV.setText(getResourceValueOf("Payment_pay_later"));
        payLaterLink1.setText(getResourceValueOf("Payment_pay_partner_btn"));
        payLaterLink2.setText(getResourceValueOf("Payment_pay_travel_shop_btn"));

        chooseCurrencyPanelTitleTextView.setText(getResourceValueOf("Payment_currency_choose_title"));


        setUnderlineForChangeTextView();

        currencyDeductionAuthorizationTextView.setText(getResourceValueOf("Payment_authorize_change"));
        checkBoxUnCheckedErrorTextView.setText(getResourceValueOf("Payment_authorize_warning"));

        payLaterBtn.setText(getResourceValueOf("Payment_pay_later"));

        setPayLaterText();
    }


    private void setDevicePaymentDetails(DevicePaymentDetails devicePaymentDetails) {
        this.devicePaymentDetails = devicePaymentDetails;
    }


    private void setAuthTimer() {
        // Only one auth timer may run, otherwise an older timer could still start a second payment
        // when it finishes.
        cancelAuthTimer();// Clears any previous timer.

        try {
            long seconds =  getAuthTime();
            // CountDownTimer takes its total duration in milliseconds, so the value from
            // getAuthTime is read as milliseconds. It ticks every COUNT_DOWN_TIMER_INTERVAL ms
            // (1000).
            authTimer = new CountDownTimer(seconds, COUNT_DOWN_TIMER_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Set on every tick, so the flag becomes true only after the first tick has
                    // fired.
                    authTimerActive=true;
                }

                @Override
                public void onFinish() {
                    // Order matters: the timer is stopped first, the event data is then marked as
                    // skipped, and only then is payment started, so the request carries
                    // "event.skipped".
                    invokeCancelAuthTimer(EPSPaymentActivity.this);
                    setDeviceCollectionEventData(EPSPaymentActivity.this, "event.skipped");
                    invokeInitiatePayment(EPSPaymentActivity.this);// Trigger payment on time out
                }

            }.start();
        } catch (Exception e) {
            // If the timer cannot be created, both values are cleared so no payment is started by
            // a timeout.
            deviceCollectionEventData = null;
            authTimer = null;
        }

    }

    private void setBrowserDetails(EPSPaymentRequest paymentRequest) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        float screenHeight = displayMetrics.heightPixels;
        float screenWidth = displayMetrics.widthPixels;
        // Pixels are converted to density-independent units, e.g. 2400 px at density 3.0 gives
        // 800.
        float dpyHeight = screenHeight / displayMetrics.density;
        float dpyWidth = screenWidth / displayMetrics.density;

        Date now = new Date();
        // The offset is in milliseconds and includes daylight saving at this moment. It is
        // converted to minutes, e.g. UTC+4 gives 14,400,000 ms, which is 240.
        int offMinutes = (TimeZone.getDefault().getOffset(now.getTime())) / 1000 / 60;

        Device dev = new Device();
        // The browser string is set only when the auth WebView and its user agent exist. Otherwise
        // the device is sent without it.
        if ((cardAuthWebview != null && cardAuthWebview.getSettings() != null && cardAuthWebview.getSettings().getUserAgentString() != null))
            dev.setBrowser(cardAuthWebview.getSettings().getUserAgentString());


        BrowserDetails bd = new BrowserDetails();
        bd.set3DSecureChallengeWindowSize("FULL_SCREEN");
        bd.setTimeZone(offMinutes);
        bd.setAcceptHeaders("application/json");
        bd.setLanguage(Locale.getDefault().getLanguage());
        bd.setScreenHeight((int) dpyHeight);
        bd.setScreenWidth((int) dpyWidth);
        bd.setJavaEnabled(true);
        // A non-positive colour depth falls back to 32.
        bd.setColorDepth(colorDepth > 0 ? colorDepth : 32);
        dev.setBrowserDetails(bd);
        paymentRequest.setDevice(dev);
    }

    private void setCardDiscountAndAmountBasedOn(EPSCardFragment cardFragment, EPSFeeAndDiscountResponse feeAndDiscountResponse) {
        try {
            if (cardFragment != null)
                cardFragment.setDisCountViews(feeAndDiscountResponse != null && feeAndDiscountResponse.getDiscountAmount().doubleValue() > 0d ? feeAndDiscountResponse : null);
            setAmountToPay();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private EPSFeeAndDiscountResponse cardFeeAndDiscount;

    private void setCardFeesAndDiscount(EPSFeeAndDiscountResponse cardFeeAndDiscount) {
        this.cardFeeAndDiscount = cardFeeAndDiscount;
    }

    private void setCurrencyResponse(ConvertCurrencyResponse response) {
        this.currencyResponse = response;
    }

    private void setActualMCCCurrency(String actualMCCCurrency) {
        getFopModel().setActualMCCCurrency(actualMCCCurrency);
    }

    private void setClickListeners() {
        payNowBtn.setOnClickListener(getPayNowClickListener());
        // Every button shares one listener, which has to tell them apart by the clicked view.
        cancelBtn.setOnClickListener(getPayNowClickListener());
        payLaterIV.setOnClickListener(getPayNowClickListener());
        payLaterLink1.setOnClickListener(getPayNowClickListener());
        payLaterLink2.setOnClickListener(getPayNowClickListener());

        payLaterBtn.setOnClickListener(getPayNowClickListener());
    }

    private void sendToGTM() {
        // Nothing is sent on Huawei builds. The event is sent on a separate thread, so it never
        // blocks the UI thread.
        if (AlviRenApp.isHuaweiBuild())
            return;
        try{
        new Thread(()-> sendToGtmEvent()).start();}
        catch(Exception e){
            Logger.e(e.getMessage());
        }
    }

    private void removeDismissAndCancelListenerForDialog() {
        try {
            if (errorDialog == null)
                return;
            // The listeners are detached so that dismissing or cancelling this dialog no longer
            // triggers their callbacks.
            errorDialog.setOnDismissListener(null);
            errorDialog.setOnCancelListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the first payment method whose name matches the given one.
    private void removeItemFrom(List<EPSPaymentMethod> paymentMethods, String method) {
        // Does nothing for a null or empty list or a blank method name. The name is compared
        // ignoring case, and only the first match is removed.
        if (CollectionUtil.isNullOrEmpty(paymentMethods) || StringUtils.isNullOrEmptyWhileTrim(method))
            return;
        Iterator<EPSPaymentMethod> iterator = paymentMethods.iterator();
        while (iterator.hasNext()) {
            if (method.equalsIgnoreCase(iterator.next().method())) {
                iterator.remove();
                return;
            }
        }
    }

    private List<EPSPaymentMethod> removePayByCashIfPresent() {
        // modes must be non-null. Only the first PAYBYCASH entry is removed, and the same list is
        // returned after the change.
        Iterator<EPSPaymentMethod> iterator = modes.iterator();
        while (iterator.hasNext()) {
            if ("PAYBYCASH".equalsIgnoreCase(iterator.next().method())) {
                iterator.remove();
                break;
            }
        }
        return modes;
    }

    private void resetMIRRefreshParams() {
        // The checkbox visibility is restored only when a value was stored earlier.
        if (getAuthorizeCheckboxVisibility() != null)
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        // The MCC state is reset only when the FOP UI was refreshed by an earlier automatic MCC
        // change. A blank reset currency leaves mccCurrency as it is.
        if (isToResetFOPUIBecauseOfPriorMCCAutoRefresh()) {
            setMccType(MCCType.DEFAULT);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency()))
                mccCurrency = getResetToCurrency();
            // The reset currency and pending method are cleared after use so a later refresh does
            // not apply them again.
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    // Unlike the MIR and QIWI resets, this version prefers the actual MCC currency over the reset
    // currency.
    private void resetMOMORefreshParams() {
        if (getAuthorizeCheckboxVisibility() != null)
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        if (isToResetFOPUIBecauseOfPriorMCCAutoRefresh()) {
            setMccType(MCCType.DEFAULT);
            // Prefer the actual MCC currency when it differs from the currency to reset to.
            if (!StringUtils.isNullOrEmptyWhileTrim(getActualMCCCurrency())
                    && !getActualMCCCurrency().equalsIgnoreCase(getResetToCurrency()))
                mccCurrency = getActualMCCCurrency();
            else if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency()))
                mccCurrency = getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    private void resetPaymentCodeOf(EPSPaymentMethod paymentMethod) {
        if (paymentMethod != null)
            paymentMethod.setPaymentCode(null);
    }

    private void resetQIWIRefreshParams() {
        if (getAuthorizeCheckboxVisibility() != null)
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        if (isToResetFOPUIBecauseOfPriorMCCAutoRefresh()) {
            setMccType(MCCType.DEFAULT);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency()))
                mccCurrency = getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    private void resizeGridView(GridView gridView, int itemCount, int columnCount) {
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        // The grid's current height is used as the height of one row, so the result depends on the
        // height at the moment of the call.
        int height = gridView.getHeight();
        // Integer division drops a partial last row, so 7 items in 3 columns give 2 rows. Fewer
        // items than columns give 0 rows and fall back to a fixed 100 dp. A column count of 0
        // throws ArithmeticException.
        int rows = itemCount / columnCount;
        if (rows == 0)
            layoutParams.height = NumberUtils.getDpInPx(getResources(), 100);
        else
            layoutParams.height = height * rows;
        gridView.setLayoutParams(layoutParams);
    }

    private void revertMIRRefreshParams() {
        if (getAuthorizeCheckboxVisibility() != null)
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        if (isToResetFOPUIBecauseOfPriorMCCAutoRefresh()) {
            // Same as resetMIRRefreshParams, except that the MCC type reverts without refreshing
            // the FOP UI.
            setMccType(MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency()))
                mccCurrency = getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    private void setFareInNewCurrency(String convertedFare, String exchangeRate, String exchangeRateId) {
        try {
            // Fees and discount are cleared before the fare is shown in the new currency. A null
            // summary fragment is caught and logged.
            pssSummaryViewFragment.setFeesAndDiscountResponse(null);
            pssSummaryViewFragment.setFareInNewCurrency(fromCurrency, summaryViewFragmentTotalFare, mccCurrency, convertedFare, exchangeRate, exchangeRateId, isCurrencyChanged());
        } catch (Exception e) {
            Logger.e("setFareInNewCurrency exception", " -> " + e.getMessage());
        }
    }
}
