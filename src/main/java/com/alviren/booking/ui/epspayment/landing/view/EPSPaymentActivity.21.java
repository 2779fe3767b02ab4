package com.alviren.booking.ui.epspayment.landing.view;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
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
import com.alviren.booking.ui.payment.adapters.PaymentModeAdaptor;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Landing screen for EPS payment. It shows the payment-method grid, hosts one fragment per method
 * and takes their callbacks.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private PaymentModeAdaptor adaptor;
    private EpsAEPGFragment aepgView;
    private SadadKnetFragment benefitView;
    private EPSCardFragment cardView;
    private ConstraintLayout chooseCurrencyPanel;
    private CustomGridView gridView;
    private EpsAEPGFragment inetView;
    private EpsITPYFragment itpyView;
    private SadadKnetFragment knetView;
    private EPSCardFragment madaView;
    private EpsMilesFragment milesView;
    private List<EPSPaymentMethod> modes;
    String fromCurrency;
    private SadadKnetFragment napsView;
    String mccCurrency;
    private EPSCardFragment onetView;
    private PayByCashFragment payByCashView;
    private String paymentDue;
    private EPSPaymentPresenter presenter;
    private EPSCardFragment rupayCardView;
    private SadadKnetFragment sadadView;
    private EPSPaymentMethod selectedMethod;
    private EPSSession session;
    public String sessionId;
    private EPSSystemConfigurations systemConfigurations;
    public String systemId;
    public String transactionKey;
    private EpsUpiFragment upiView;
    private EPSVoucherFragment voucherView;

    private int totalSuccessApiCount = 0;
    private boolean isModify;
    private boolean isNavigateToSSRPage = false;
    private boolean gridViewResized = false;
    private boolean shouldCallConvertCurrencyApiForTotalAmountInCart = false;
    private boolean hasUserDoneAnyPartialPayment = false;


    @Override
    public void onSystemConfigSuccess(EPSSystemConfigurations response) {
        systemConfigurations = response;
        if (systemConfigurations != null && systemConfigurations.isMccEnabled()) {
            chooseCurrencyPanel.setVisibility(View.VISIBLE);
        } else {
            chooseCurrencyPanel.setVisibility(View.GONE);
        }
        if (systemConfigurations != null) {
            totalSuccessApiCount = totalSuccessApiCount + 1;
            // VCHR and MILE are always added to the configured codes. The dedupe below turns
            // "CARD,VCHR" + ",VCHR,MILE" into three entries. Going through a HashSet does not keep
            // the order of the codes.
            String feeAndDiscounts = systemConfigurations.getFeesAndDiscount() + ",VCHR,MILE";

            try {
                // Removes duplicate entries from the comma separated list
                feeAndDiscounts = TextUtils.join(",", new HashSet<>(Arrays.asList(feeAndDiscounts.split(","))).toArray());
            } catch (Exception e) {
            }
            // If the dedupe threw, the joined string is stored as it was, and it may still hold
            // duplicates.
            systemConfigurations.setFeesAndDiscount(feeAndDiscounts);
        }
        // The screen is built only on the success that brings the count to exactly 3, whichever
        // response arrives last. The check uses ==, so a further increment past 3 does not rebuild
        // it.
        if (totalSuccessApiCount == 3) {
            hideProgress();
            updateCurrencyChangeViewBasedOnViewingCurrencySupportStatus();
            // After a currency change the cart total has to be converted, so the flag is set
            // before the fare summary is redrawn.
            if (isCurrencyChanged()) {
                shouldCallConvertCurrencyApiForTotalAmountInCart = true;
                setFareSummary();
            }
            populatePaymentScreen();
        }
    }

    @Override
    public void onSystemConfigError(AlviRenError error) {
    }

    @Override
    public void onSystemSessionSuccess(EPSSession sessionObject) {
        if (sessionObject != null) {
            totalSuccessApiCount = totalSuccessApiCount + 1;
            this.session = sessionObject;
            // Both currencies start at the session currency. mccCurrency alone changes later when
            // the user picks another currency.
            if (sessionObject.getCurrency() != null) {
                fromCurrency = sessionObject.getCurrency();
                mccCurrency = fromCurrency;
                setSelectedCurrencyTextView(fromCurrency);
                setActualMCCCurrency(mccCurrency);
            }
            if (sessionObject.getAmountDue() != null) {
                paymentDue = sessionObject.getAmountDue();
            }
            // This is the same completion check as in onSystemConfigSuccess. Either callback may
            // be the one that reaches 3.
            if (totalSuccessApiCount == 3) {
                hideProgress();
                updateCurrencyChangeViewBasedOnViewingCurrencySupportStatus();
                if (isCurrencyChanged()) {
                    shouldCallConvertCurrencyApiForTotalAmountInCart = true;
                    setFareSummary();
                }
                populatePaymentScreen();
            }

            if (sessionObject.getSystemSessionRemainingTimeInMin() != null) {
                setSessionTimeDetails(sessionObject.getSystemSessionRemainingTimeInMin());
            }
            checkAndCallMatrixURLs(sessionObject);
        } else {
            // A null session ends the flow with a general error. The flag is set before the dialog
            // opens, so it is already true when the dialog is handled.
            hideProgress();
            isNavigateToSSRPage = true;
            showErrorDialogWithMessage(getResourceValueOf("GeneralExceptionMessage"));
        }
    }

    @Override
    public void onSystemSessionError(AlviRenError error) {
    }

    @Override
    public void onValidateredirectUrlSuccess(BaseResponse response) {

        // Modify and pay-now confirm through the manage flow. Every other booking uses the regular
        // confirm API.
        if (isModify() || isPayNow()) {
            callManageFlowConfirm();
        } else {
            callConfirmApi();
        }
    }

    void initializePaymentFlow() {
        // The profile is fetched only for signed-in users. Payment initialisation always runs.
        if (!AlviRenApp.getInstance().isGusetUser()) {
            presenter.getProfile();
        }
        presenter.initilizePayment(systemId, sessionId, transactionKey);
    }

    @Override
    public void payByAlertnatePayment() {
    }

    /**
     * All payment fragments are hidden and then the given one is shown, in one transaction. A null
     * fragment leaves every one of them hidden. The QIWI fragment is found by its tag because it
     * has no field here.
     */
    void showOnlyFragment(Fragment fragment) {
        FragmentManager fragMgr = getSupportFragmentManager();
        FragmentTransaction trans = fragMgr.beginTransaction();
        Fragment prevFragment = null;

        String tag = getTagFromPaymentMethod(getQIWIEPSPaymentMethod());
        prevFragment = getFragmentByTag(tag);
        if (prevFragment != null && prevFragment instanceof EpsQIWIFragment)
            trans.hide(prevFragment);

        if (cardView != null) {
            trans.hide(cardView);
        }
        if (voucherView != null) {
            trans.hide(voucherView);
        }

        if (sadadView != null) {
            trans.hide(sadadView);
        }
        if (knetView != null) {
            trans.hide(knetView);
        }
        if (onetView != null) {
            trans.hide(onetView);
        }
        if (madaView != null) {
            trans.hide(madaView);
        }
        if (benefitView != null) {
            trans.hide(benefitView);
        }
        if (napsView != null) {
            trans.hide(napsView);
        }
        if (milesView != null) {
            trans.hide(milesView);
        }
        if (aepgView != null) {
            trans.hide(aepgView);
        }
        if (itpyView != null) {
            trans.hide(itpyView);
        }
        if (upiView != null) {
            trans.hide(upiView);
        }
        if (rupayCardView != null) {
            trans.hide(rupayCardView);
        }
        if (inetView != null) {
            trans.hide(inetView);
        }
        if (payByCashView != null) {
            trans.hide(payByCashView);
        }
        if (fragment != null) {
            trans.show(fragment);
        }
        P(trans);
        // selectedMethod must be non-null by this point. Miles are refetched each time that view
        // is shown.
        if ("MILE".equalsIgnoreCase(selectedMethod.method())) {
            if (milesView != null) {
                milesView.callGetMilesAPIWithoutProgressBar();
            }
        }
    }

    void setUpPaymentGrid() {

        adaptor = new PaymentModeAdaptor(EPSPaymentActivity.this, modes);
        gridView.setAdapter(adaptor);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {

                //Prevents double click
                if ((SystemClock.elapsedRealtime() - getGridItemLastClickTime()) < 1000) {
                    return;
                }
                // Device payment details, the popup flag and the QIWI, MIR and MOMO refresh params
                // are reset before any new selection is handled.
                applyDevicePaymentDetails(null);
                updateCurrencySwitchPopupShown(false);

                resetQIWIRefreshParamsFor();
                invokeResetMIRRefreshParams();
                invokeResetMOMORefreshParams();

                setGridItemLastClickTime(SystemClock.elapsedRealtime());

                EPSPaymentMethod method = getModes().get(position);

                // Selecting QIWI with MCC on after a partial payment only shows the
                // currency-switch popup. The tapped method is not selected.
                if (isMCCEnabled() && method != null
                        && "QIWI".equalsIgnoreCase(method.method())
                        && isUserDoneAnyPartialPayment()) {
                    showQiwiCurrencySwitchPopup();
                    return;
                }

                handlePaymentGridItemClick(position);
            }
        });
        // Building the payment view is skipped while the activity is finishing.
        if (!isFinishing()) {
            setUpPaymentView();
        }
    }


    @Override
    public void refreshGridForPayByCash() {
        // This only applies when the theme id is exactly "4". Other themes, or a missing config,
        // leave the grid untouched.
        if (systemConfigurations == null || systemConfigurations.getThemeId() == null ||
                !systemConfigurations.getThemeId().equals("4")) {
            return;
        }

        modes = removePayByCashIfPresent();
        gridViewResized = false;
        if (adaptor != null) {
            adaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshViews(final boolean isFromRefreshViewsOfPromoButtonClick) {
        // Nothing is refreshed once the activity is finishing.
        if (isFinishing())
            return;

        showProgress();
        setUpPaymentView();
        hideProgress();

        Handler handler = new Handler();
        // The handler is bound to the thread that calls refreshViews. Re-selecting the method
        // waits 500 ms after the views are rebuilt.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                paymentOptionSelected(getSelectedMethod());
                // The voucher view is not refreshed when the promo button triggered this refresh.
                if (!isFromRefreshViewsOfPromoButtonClick) {
                    if (getVoucherView() != null) {
                        getVoucherView().refreshViews();
                    }
                }

            }
        }, 500);
    }

    public void registerTotalFareSetBroadcastReceiver() {
        try {
            //registering receiver
            if (totalFareSetReceiver != null) {
                // A null receiver is simply not registered. Registration errors are logged and not
                // rethrown.
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                        totalFareSetReceiver, new IntentFilter("event_fare_set"));
            }
        } catch (Exception e) {
            Logger.e("registerTotalFareSetBroadcastReceiver " + e.getMessage());
        }

    }

    @Override
    public void revertAutomaticCurrencySwitchOfMIR(final String currency) {
        // Returns early when handleNetwork reports true, before any currency state changes.
        if (ViewUtils.handleNetwork(EPSPaymentActivity.this)) {
            return;
        }

        // A null or blank currency leaves everything unchanged.
        if (!StringUtils.isNullOrEmptyWhileTrim(currency)) {
            revertMIRRefreshParams();
            // The conversion API is not called in the modify flow or in pay-now from modify. The
            // selected currency is still updated below.
            if (!getIsModifyFlow() && !isPayNowFromModify()) {
                callCurrencyConversionAPI(currency);
            }

            setSelectedCurrencyTextView(currency);
            mccCurrency = currency;
            // After a partial payment, the session is cleared to revoke that payment instead of
            // converting directly.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callConvertCurrencyApi();
            }
        }
    }

    @Override
    public void saveCardDetailsError(AlviRenError error) {
        // A failed save still continues the flow, so a card-save error does not block payment.
        onAfterSaveCardAPI(systemConfigurations);
    }

    @Override
    public void savedCardDetailsSuccess(EpsSaveCardDetailsResponse response) {
        // The token is saved only when the response carries one. onAfterSaveCardAPI runs in both
        // cases.
        if (response != null && response.getCardToken() != null){
            callSaveCardTokenApi(response.getCardToken());
        }
        onAfterSaveCardAPI(systemConfigurations);
    }

    @Override
    public void onSuccessFeeAndDiscountInfoRefresh(EPSFeeAndDiscountResponse response) {
        onSuccessFeeAndDiscountInfo(response, FeeAndDiscountsFlow.DISCOUNT_REFRESH);
    }

    @Override
    public void onSuccessFeeAndDiscountItemSelection(EPSFeeAndDiscountResponse response) {
        // The response is merged into the map before the post-selection step reads it.
        addToMap(response);
        afterFeesAndDiscountCallOfItemSelection();
    }

    @Override
    public void scrollBy(int dx, int dy) {
        // Delegates to the interface's default implementation.
        IChildViewScrollHelper.super.scrollBy(dx, dy);
    }

    @Override
    public void scrollToView(int scrollViewId, View view, int offset) {
        // Delegates to the interface's default implementation.
        IChildViewScrollHelper.super.scrollToView(scrollViewId, view, offset);
    }

}
