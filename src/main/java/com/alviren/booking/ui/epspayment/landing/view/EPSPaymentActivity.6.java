package com.alviren.booking.ui.epspayment.landing.view;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.MobileMoneyConfig;
import com.alviren.booking.api.responses.eps.SPayConfig;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.common.model.PollingDetails;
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
import com.alviren.booking.ui.epspayment.qiwi.models.FOPModel;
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
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ScrollUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView, OLCIBaseView,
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
        EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView,
        MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener,
        FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener, IChildViewScrollHelper,
        ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener,
        EpsGPayFragment.EpsGPayFragmentListener,
        EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
        MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private EPSPaymentPresenter presenter;
    private TextView payLaterLink1;
    private TextView payLaterLink2;
    private Button cancelBtn;
    private Button payLaterBtn;
    private ImageView payLaterIV;
    private List<EPSPaymentMethod> modes;
    private boolean isOlci;
    private boolean isModify;
    private boolean isModifyOptionalExtras;
    private boolean isModifyAddPax;
    private boolean isfromPayNow;
    private List<String> fragmentTags;
    private WeakReference<List<String>> supportedPaymentOptions;
    private EPSSystemConfigurations systemConfigurations;
    private EPSSession session;
    private EPSPaymentResponse paymentResponse;
    private OlciCheckinResponse olciCheckinResponse;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private EpsITPYFragment itpyView;
    List<String> feesFetchList;
    String mccCurrency;
    // Holds fee and discount responses keyed by payment method and read through the presenter.
    Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();
    // Starts unticked. Pay-later after a partial payment is blocked until this becomes true.
    private boolean hasUserCheckedDebitAuthorizationCheckbox = false;
    private FOPModel fopModel = new FOPModel();

    private Map<String, Object> getPaymentEventMap() {
        return AppsFlyerUtil.getAddPaymentInfoEventObject(getFlow(), true);
    }

    private Map<String, Object> getPaymentVisitEventMap() {
        String originalCurrencyCode = getOriginalCurrencyCode();
        String selectedCurrency = getSelectedCurrency();
        CurrencyInfo currencyInfo = new CurrencyInfo(originalCurrencyCode, selectedCurrency);
        // Without a select-extras response, the search request and selected flights are sent as
        // null, but the currency info is still built.
        return AppsFlyerUtil.getSelectExtrasEventObject(getFlow(),
                getSelectExtrasResponse() != null ? getSelectExtrasResponse().getSearchRequest() : null,
                getSelectExtrasResponse() != null ? getSelectExtrasResponse().getSelectedFlights() : null,
                currencyInfo);
    }

    private Map<String, Object> getRetrievePnrEventMap(String bookingReference) {
        return AppsFlyerUtil.getFirstPurchaseEventObject(bookingReference, paymentConfirmationResponse);
    }

    @Nullable
    private List<String> getSupportedPaymentOptions() {
        // The list sits behind a WeakReference, so the garbage collector may clear it between
        // calls. It is then rebuilt from the same literal codes, so callers get no stable identity
        // and any edits they made are lost.
        if (supportedPaymentOptions == null || supportedPaymentOptions.get() == null) {
            List<String> paymentModeList = new ArrayList<>(Arrays.asList("CARD", "VCHR", "MILE", "PAYLATER", "RPAY",
                    "SDAD", "KNET", "BFIT", "NAPS", "ONET", "AEPG", "UPI",
                    "INET", "MADA", "IPBT", "PRPY", "IDEL", "BIZM", "QIWI", "MIR", "CLIQ", "GPAY", "SPAY", "PYRU", "MOMO"));
            supportedPaymentOptions = new WeakReference<>(paymentModeList);
        }
        // Reached with a strong local reference just created when rebuilding, so the rebuilt list
        // is returned rather than null.
        return supportedPaymentOptions == null ? null : supportedPaymentOptions.get();
    }

    private List<String> getFragmentTags() {
        if (fragmentTags == null) {
            fragmentTags = new ArrayList<>();
        }
        return fragmentTags;
    }

    // Only the lazy creation is synchronized. The returned ArrayList itself has no locking.
    private synchronized List<String> getFeesFetchList() {
        if (feesFetchList == null) {
            feesFetchList = new ArrayList<>();
        }
        return feesFetchList;
    }

    private Fragment getFragmentByTag(String tag) {
        Fragment frag = null;
        try {
            // A failed lookup is logged and returns null, so callers cannot tell an error from a
            // missing tag.
            frag = getSupportFragmentManager().findFragmentByTag(tag);
        } catch (Exception ex) {
            Logger.e("EPSPaymentActivity getFragmentByTag " + ex.getMessage());
        }
        return frag;
    }

    private void getPollingStatus() {
        if (presenter != null) {
            // A null URL is still passed to the presenter when the response has no status-poll
            // link.
            String pollingUrl = getPollingURL(paymentResponse);
            presenter.getPollingStatus(pollingUrl);
        }
    }

    private MobileMoneyConfig getMobileMoneyConfig() {
        if (systemConfigurations == null) {
            return null;
        }
        return systemConfigurations.getConfigMobileMoney();
    }

    private String getPollingURL(EPSPaymentResponse paymentResponse) {
        // Walks links and statusPoll null-safely. A missing part at any level gives a null URL.
        if (paymentResponse != null && paymentResponse.getLinks() != null && paymentResponse.getLinks().getStatusPoll() != null)
            return paymentResponse.getLinks().getStatusPoll().getHref();
        else return null;
    }

    private OlciCheckinResponse getOLCICheckInResponse() {
        return olciCheckinResponse;
    }

    private OLCIUpgradeTaskStatus getOLCIUpgradeTaskStatus() {
        return olciUpgradeTaskStatus;
    }

    private String getFlow() {
        // The modify check runs first, so a modify flow that is also OLCI reports "modify".
        if (getIsModifyFlow())
            return "modify";
        else if (isOlci)
            return "checkin";
        else
            return "create";
    }

    private String getOlciFlow() {
        String olciFlow = "olci";
        // Pay-later takes precedence over upgrade-to-business. With neither, the flow is plain
        // "olci".
        if (isOLCIPayLaterPaymentFlow())
            olciFlow = "olci_paylater";
        else if (isOLCIUpgradeToBusiness())
            olciFlow = "olci_upgrade";
        return olciFlow;

    }

    private boolean getIsModifyFlow() {
        // Any one of these flags, including an IROPS entry, puts the screen in the modify flow.
        return isModify || isModifyOptionalExtras || isModifyAddPax || isfromPayNow || isComingFromIROPS();
    }

    // Reports through the listener exactly once on every path. The Samsung Pay check is chained
    // inside the Google Pay callback, so completion waits for both async checks when both apply. A
    // wallet counts as available only when its config exists and its code is in methods.
    private void getGPaySPayAvailability(EPSSystemConfigurations
                                                 systemConfigurations, String[] methods, @NonNull final OnTaskCompletionListener<GPaySPayStatus> listener) {
        final GPaySPayStatus gPaySPayStatus = new GPaySPayStatus(false, false);
        if ((systemConfigurations != null) && (systemConfigurations.getConfigGPay() != null || systemConfigurations.getConfigSPay() != null)) {
            if ((systemConfigurations.getConfigGPay() != null) && isGPayPresentInMethods(methods)) {
                checkGooglePayAvailability(systemConfigurations.getConfigGPay(), (gPayStatus) -> {
                    gPaySPayStatus.setGPayAvailable(gPayStatus);
                    if ((systemConfigurations.getConfigSPay() != null) && isSPayPresentInMethods(methods)) {
                        checkSamsungPayAvailability(systemConfigurations.getConfigSPay(), (sPayStatus) -> {
                            gPaySPayStatus.setSPayAvailable(sPayStatus);
                            listener.onComplete(gPaySPayStatus);
                        });
                    } else {
                        gPaySPayStatus.setSPayAvailable(false);
                        listener.onComplete(gPaySPayStatus);
                    }
                });
            } else {
                gPaySPayStatus.setGPayAvailable(false);
                if ((systemConfigurations.getConfigSPay() != null) && isSPayPresentInMethods(methods)) {
                    checkSamsungPayAvailability(systemConfigurations.getConfigSPay(), (sPayStatus) -> {
                        gPaySPayStatus.setSPayAvailable(sPayStatus);
                        listener.onComplete(gPaySPayStatus);
                    });
                } else {
                    gPaySPayStatus.setSPayAvailable(false);
                    listener.onComplete(gPaySPayStatus);
                }
            }
        } else {
            // Neither wallet is configured, so the status keeps the false/false values it was
            // built with.
            listener.onComplete(gPaySPayStatus);
        }
    }


    private EPSFeeAndDiscountRequest getFeeAndDiscountRequest(String method, String currency, String amount, String code, String validationDigits) {
        if (presenter == null) {
            return null;
        }
        return presenter.getFeeAndDiscountRequest(method, currency, amount, code, validationDigits);
    }

    private EPSFeeAndDiscountRequest getFeeAndDiscountRequestCard(String method, String currency, String amount, String code, String validationDigits) {
        if (presenter == null) {
            return null;
        }
        return presenter.getFeeAndDiscountRequestCard(session, method, currency, amount, code, validationDigits);
    }

    private EPSFeeAndDiscountResponse getFeeAndDiscount(String paymentMethod) {
        // Requires a non-null presenter. Unlike the request builders above, there is no guard
        // here.
        EPSFeeAndDiscountResponse epsFeeAndDiscountResponse =
                presenter.getResponseFromMap(feeAndDiscountMap, paymentMethod);
        // The && binds tighter than ||. Null is returned when there is no stored response, or when
        // both the fee amount and the converted fee amount are null. One non-null amount is enough
        // to return the response.
        if (epsFeeAndDiscountResponse == null || epsFeeAndDiscountResponse.getFeeAmount() == null &&
                epsFeeAndDiscountResponse.getConvertedFeeAmount() == null)
            return null;
        return epsFeeAndDiscountResponse;
    }

    private FOPModel getFopModel() {
        return fopModel;
    }

    private String getKeyForFOP(EPSPaymentMethod paymentMethod) {
        // A null method maps to the empty-string key.
        return paymentMethod == null ? "" : paymentMethod.method();
    }

    // Returns null when there is no mobile money config. Each field is parsed with null as the
    // fallback, so an unparseable interval, delay or expiry reaches PollingDetails as null rather
    // than zero.
    private PollingDetails getPollingDetails(MobileMoneyConfig mobileMoneyConfig) {
        PollingDetails pollingDetails = null;
        if (mobileMoneyConfig != null) {
            Float pollingInterval = NumberUtils.parseFloat(mobileMoneyConfig.getPollingIntervalInSec(), null);
            Float pollingInitialDelay = NumberUtils.parseFloat(mobileMoneyConfig.getPollingInitialDelayInSec(), null);
            Float orderExpiryTime = NumberUtils.parseFloat(mobileMoneyConfig.getOrderExpiryInSec(), null);
            pollingDetails = new PollingDetails(pollingInterval, pollingInitialDelay, orderExpiryTime);
        }
        return pollingDetails;
    }

    @Nullable
    private Map<String, String> getQueryMapForConfirm() {
        // A query map is built only for a non-blank diversion flow. Otherwise null is returned,
        // not an empty map.
        if (!StringUtils.isNullOrEmptyWhileTrim(getDiversionFlow())) {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("diversionFlow", getDiversionFlow());
            return queryMap;
        }
        return null;
    }

    // Returns null for malformed JSON, for a missing "MessageType" key, or for any other exception
    // while parsing.
    private String getMessageType(String event) {
        try {
            JSONObject eventJSONObject = new JSONObject(event);
            return eventJSONObject.has("MessageType") ? eventJSONObject.getString("MessageType") : null;
        } catch (Exception jsonE) {
            return null;
        }
    }

    private MCCType getMccType() {
        return getFopModel().getMccType();
    }

    private String getMCCCurrency() {
        // While MCC is disabled the stored currency is hidden, though it stays in the field.
        return isMCCEnabled() ? mccCurrency : null;
    }

    private Fragment getIATAPayView(EPSPaymentMethod selectedMethod) {
        // Created once and then reused. Later calls return the first instance and ignore the
        // selectedMethod passed in.
        if (itpyView == null) {
            itpyView = EpsITPYFragment.newInstance(selectedMethod);
        }
        return itpyView;
    }

    private EPSPaymentMethod getPendingPaymentMethod() {
        return getFopModel().getPendingEPSPaymentMethod();
    }

    private EPSPaymentMethod getQIWIEPSPaymentMethod() {
        // Requires modes to be non-null. Returns the first QIWI entry, matched case-insensitively,
        // or a new bare QIWI method if there is none.
        for (EPSPaymentMethod paymentMethod :
                modes) {
            if (paymentMethod != null && "QIWI".equalsIgnoreCase(paymentMethod.method()))
                return paymentMethod;
        }
        return new EPSPaymentMethod("QIWI");
    }

    // sPayConfig must be non-null. Marks the partner as in-app payment for the Samsung Pay SDK.
    private PartnerInfo getPartnerInfo(SPayConfig sPayConfig) {
        Bundle vasInfo = new Bundle();
        vasInfo.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        return new PartnerInfo(sPayConfig.getInAppServiceId(), vasInfo);
    }

    private Bundle getExtrasBundleOf(Intent intent) {
        return intent == null ? null : intent.getExtras();
    }

    /**
     * This method is used to get list payment methods in the display order
     *
     * @return array of payment method codes
     */
    private String[] getPaymentMethodsInOrder() {
        // Falls back to a fixed order when there is no configuration or the configured order is
        // blank. Otherwise the whole string is trimmed once and split on commas, and the entries
        // themselves are not trimmed. So "CARD, MOMO" yields "CARD" and " MOMO", with the leading
        // space kept.
        if (systemConfigurations == null || StringUtils.isNullOrEmptyWhileTrim(systemConfigurations.getFopDisplayOrder())) {
            return new String[]{"CARD", "MOMO", "IPAY", "GPAY", "SPAY", "AEPG", "IPBT", "KNET", "MADA", "SDAD", "BFIT", "NAPS",
                    "ONET", "RPAY", "UPI", "INET", "PRPY", "IDEL", "BIZM", "QIWI", "CLIQ", "PYRU", "MILE", "VCHR"};
        } else {
            String displayOrder = systemConfigurations.getFopDisplayOrder().trim();
            return displayOrder.split(",");
        }
    }

    private View.OnClickListener getPayNowClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.payBtn:
                        // Disables repeat clicks before starting payment, so a double tap cannot
                        // submit twice.
                        EPSPaymentActivity.disableMultipleClicks(EPSPaymentActivity.this);
                        doPayNowAction();
                        break;
                    case R.id.payLaterBtn:
                        // Once the user has made any partial payment, the pay-later button needs
                        // the debit authorization checkbox to be ticked. Otherwise it goes
                        // straight to the pay-now action.
                        if (EPSPaymentActivity.isUserDoneAnyPartialPayment(EPSPaymentActivity.this)) {
                            if (hasUserCheckedDebitAuthorizationCheckbox())
                                doPayNowAction();
                            else
                                showAuthorizeCheckBoxUnCheckedError();
                        } else {
                            doPayNowAction();
                        }
                        break;
                    case R.id.cancelBtn:
                        // Logs the cancel event before leaving through the back-press path.
                        EPSPaymentActivity.this.logAnalyticsEvent("olci_cancel_changes", new Bundle());
                        // cancelling changes
                        EPSPaymentActivity.handleBackPress(EPSPaymentActivity.this);
                        break;
                    case R.id.payLaterIV:
                        // Clearing the selected method and the adapter selection comes first.
                        // After that, the collapse branch leaves no method selected and the expand
                        // branch selects the PAYLATER marker.
                        EPSPaymentActivity.removeFragmentIFITPYMethod(EPSPaymentActivity.this,
                                EPSPaymentActivity.getSelectedMethod(EPSPaymentActivity.this));
                        EPSPaymentActivity.setSelectedMethod(EPSPaymentActivity.this, null);
                        if (EPSPaymentActivity.getAdaptor(EPSPaymentActivity.this) != null) {
                            EPSPaymentActivity.getAdaptor(EPSPaymentActivity.this).setSelectedMethod(null);
                            EPSPaymentActivity.getAdaptor(EPSPaymentActivity.this).notifyDataSetChanged();
                        }
                        if (EPSPaymentActivity.getPayLaterLL(EPSPaymentActivity.this).getVisibility() == View.VISIBLE) {
                            AnimUtils.collapseWithoutAnim(EPSPaymentActivity.getPayLaterLL(EPSPaymentActivity.this),
                                    EPSPaymentActivity.getPayLaterIV(EPSPaymentActivity.this), R.drawable.ic_svg_down_arrow_black);
                        } else {
                            // Check for MCC autoRefresh case - rollback FOP UI to initial state..
                            if (EPSPaymentActivity.isToResetFOPUIBecauseOfPriorMCCAutoRefresh(EPSPaymentActivity.this)) {
                                if (isSelectedMethodSameAs("QIWI"))
                                    onCloseQIWIFOP(EPSPaymentActivity.getSelectedMethod(EPSPaymentActivity.this));
                                else if (isSelectedMethodSameAs("CARD"))
                                    onCloseMIRFOP(EPSPaymentActivity.getSelectedMethod(EPSPaymentActivity.this));
                            }

                            AnimUtils.expandWithoutAnim(EPSPaymentActivity.getPayLaterLL(EPSPaymentActivity.this),
                                    EPSPaymentActivity.getPayLaterIV(EPSPaymentActivity.this), R.drawable.ic_svg_up_arrow_black);
                            AnimUtils.collapseWithoutAnim(EPSPaymentActivity.getPayViewFL(EPSPaymentActivity.this));
                            EPSPaymentActivity.getGridView(EPSPaymentActivity.this).setVisibility(View.VISIBLE);
                            // The no-argument Handler posts to the current thread's looper. A zero
                            // delay pushes the scroll to a later message, after the visibility
                            // changes made in this click have been queued.
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            ScrollUtils.scrollToView(EPSPaymentActivity.getScrollView(EPSPaymentActivity.this),
                                                    EPSPaymentActivity.getPayLaterBtn(EPSPaymentActivity.this));
                                        }
                                    }, 0);
                            if (EPSPaymentActivity.getPssSummaryViewFragment(EPSPaymentActivity.this) != null) {
                                // Only theme id "4" collapses the summary here. Both
                                // getSystemConfigurations and getThemeId must return non-null for
                                // this comparison.
                                if (EPSPaymentActivity.getSystemConfigurations(EPSPaymentActivity.this).getThemeId().equals("4")) {
                                    EPSPaymentActivity.getPssSummaryViewFragment(EPSPaymentActivity.this).collapseSummary();
                                    EPSPaymentActivity.getPssSummaryViewFragment(EPSPaymentActivity.this).setSummaryExpand(false);
                                }
                            }

                            EPSPaymentActivity.setSelectedMethod(EPSPaymentActivity.this, new EPSPaymentMethod("PAYLATER"));
                        }
                        break;
                    case R.id.payLaterLink1:
                        Utils.openBrowserLink(EPSPaymentActivity.this, getResourceValueOf("Payment_pay_partner_Link"));
                        break;
                    case R.id.payLaterLink2:
                        Utils.openBrowserLink(EPSPaymentActivity.this, getResourceValueOf("Payment_pay_travel_shop_link"));
                        break;
                }
            }
        };
    }


    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener;

}
