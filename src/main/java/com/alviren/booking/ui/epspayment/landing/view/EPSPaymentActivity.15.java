package com.alviren.booking.ui.epspayment.landing.view;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.DevicePaymentDetails;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.FopAdditionalConfig;
import com.alviren.booking.api.responses.eps.GPayConfig;
import com.alviren.booking.api.responses.eps.SPayConfig;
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
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host screen for EPS payment. It implements the listener interface of every payment-method
 * fragment it shows, so those fragments report back through this activity.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView,
        EPSCardFragment.EPSCardFragmentListener, EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,
        IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener, EpsCLIQFragment.EpsCLIQFragmentListener,
        EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {
    private WebView cardAuthWebview;
    public String sessionId;

    public String systemId;
    // Fee and discount responses keyed by payment method code; getConvertedPaymentDue reads the
    // "AEPG" entry from here.
    Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();

    private RecyclerView recyclerTripView;

    private Button cancelBtn;
    private Button payNowBtn, payLaterBtn;
    private FrameLayout payViewFL;
    private CustomGridView gridView;
    private TextView payNowTV;
    private TextView payLaterTV;
    private TextView payChooseTV;
    private TextView payLaterLink1;
    private TextView payLaterLink2;
    private NestedScrollView scrollView;
    private EPSCardFragment onetView;
    private EPSCardFragment madaView;
    private EPSCardFragment cardView;
    private EPSVoucherFragment voucherView;
    private EPSCardFragment rupayCardView;
    private SadadKnetFragment sadadView;
    private SadadKnetFragment knetView;
    private SadadKnetFragment napsView;
    private EpsMilesFragment milesView;
    private SadadKnetFragment benefitView;

    private TextView progressBarMsgTv;

    private EPSPaymentMethod selectedMethod;

    private EPSSession session;

    private EPSPaymentPresenter presenter;

    private RelativeLayout payLaterHeaderRL;

    private TextView warningMessageTv;
    private LinearLayout paymentWarningLL, extraVoucherMsgLL, extraMilesMsgLL;
    private TextView extraVoucherMsgTv, extraMilesMsgTv;

    private String paymentDue;


    private ConstraintLayout chooseCurrencyPanel;
    private TextView changePaymentCurrency;
    private ConstraintLayout clAuthorizeCheckboxContainer;
    private ImageView currencyDeductionAuthorizationCheckbox;
    private TextView checkBoxUnCheckedErrorTextView;
    private TextView selectedCurrencyTextView;
    private TextView chooseCurrencyPanelTitleTextView;
    private TextView currencyDeductionAuthorizationTextView;
    private ConvertCurrencyResponse currencyResponse;
    private String summaryViewFragmentConvertedTaxPoints;
    private String summaryViewFragmentConvertedTotalFare;
    private boolean isApiSuccess;
    private TextView viewingCurrencyNotSupportedTV;
    private TextView selectDiffCurrencyTV;
    private LinearLayout viewingCurrencyNotSupportedView;
    private TextView totalAmountDueForPayLater;

    private TextView toolBarTitle;
    private AppCompatImageButton upButton;

    private ImageView logoImage;
    private RelativeLayout topViewCL;
    private String diversionFlow;
    private LinearLayout payLaterLL;
    private ImageView payLaterIV;
    private LinearLayout containerCL;
    // Stays 0 unless set elsewhere, so getAdminFee formats "0.0" until a fee is known.
    private double adminFee = 0;


    @Override
    public void callCardDiscountApi(String paymentMethod, String cardBin, FeeAndDiscountsFlow flow) {
        // A null flow is treated as a plain card lookup.
        FeeAndDiscountsFlow feeAndDiscountsFlow = flow == null ? FeeAndDiscountsFlow.CARDS : flow;
        // The same card BIN fills both BIN arguments, and the MCC currency travels with the
        // request.
        EPSFeeAndDiscountRequest feeAndDiscountRequestCard = getFeeAndDiscountRequestCard(sessionId, paymentMethod, cardBin, cardBin, getMCCCurrency());
        presenter.fetchFeeAndDiscountInfo(systemId, feeAndDiscountRequestCard, feeAndDiscountsFlow);
    }

    @Override
    public void callDiscountApiWithoutLoader(String... paymentMethods) {
        // Same discount call as callDiscountApi, only tagged with the NO_LOADER flow.
        callDiscountApi(FeeAndDiscountsFlow.NO_LOADER, paymentMethods);
    }

    @Override
    public String getAdminFee() {
        // The double goes through Double.toString before formatting, e.g. 12.5 becomes "12.5" and
        // is then normalised by NumberUtils.
        return NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(adminFee));
    }

    @Override
    public List<String> getAepgBankInfo() {
        {
            // Returns the bank list of the first AEPG config, matched case-insensitively. Null
            // entries are skipped, and the result is null with no session, no configs or no AEPG
            // entry.
            if (session != null && !CollectionUtil.isNullOrEmpty(session.getFopAdditionalConfigs())) {
                for (FopAdditionalConfig fopAdditionalConfig : session.getFopAdditionalConfigs()) {
                    if (fopAdditionalConfig != null && "AEPG".equalsIgnoreCase(fopAdditionalConfig.getPaymentMethod())) {
                        return fopAdditionalConfig.getFopBanks();
                    }
                }
            }
        }
        return null;
    }


    @Override
    public boolean getApiStat() {
        return isApiSuccess;
    }

    @Override
    public String getBookingCurrency() {
        // Null when there is no session or it carries no currency.
        if (session != null && session.getCurrency() != null) {
            return session.getCurrency();
        } else
            return null;
    }

    @Override
    public void getCardError(AlviRenError error) {
        // A saved-card failure only hides the progress indicator; the card views are left as they
        // were.
        hideProgress();
    }

    @Override
    public void getCardSuccess(SavedCardsResponse savedCardsResponse) {
        hideProgress();

        // A missing or empty saved-card list leaves both card views untouched. When cards exist,
        // the regular and RuPay card views get the same response.
        if (savedCardsResponse != null && savedCardsResponse.getResponse() != null && savedCardsResponse.getResponse().size() > 0) {
            if (cardView != null)
                cardView.updateViews(savedCardsResponse);

            if (rupayCardView != null) {
                rupayCardView.updateViews(savedCardsResponse);
            }
        }
    }

    public double getConvertedPaymentDue() {
        // Only a positive converted amount counts. A missing response, a null amount, 0 or a
        // negative value all give 0.00.
        EPSFeeAndDiscountResponse feeAndDiscountResponse = presenter.getResponseFromMap(feeAndDiscountMap, "AEPG");
        if (feeAndDiscountResponse != null && feeAndDiscountResponse.getConvertedPaymentDue() != null && feeAndDiscountResponse.getConvertedPaymentDue() > 0) {
            return feeAndDiscountResponse.getConvertedPaymentDue();
        }
        return 0.00;
    }

    @Override
    public Pair<String, String> getConvertedTotalFareAndTaxPoints() {
        // First is the converted total fare, second the converted tax points.
        return new Pair<>(summaryViewFragmentConvertedTotalFare, summaryViewFragmentConvertedTaxPoints);
    }

    @Override
    public String getCurrency() {
        return session.getCurrency();
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    public String getDiversionFlow() {
        return diversionFlow;
    }

    @Override
    public void clearSession(String paymentMethod) {
        presenter.clearSession(getSessionId());
    }

    @Override
    public void disablePaymentButtons(String currentPayCode) {
        // Card views are always disabled. Miles and voucher keep their options when they match
        // currentPayCode, compared ignoring case. currentPayCode must not be null whenever either
        // of those views exists.
        if (cardView != null)
            cardView.disablePaymentOptions();
        if (rupayCardView != null) {
            rupayCardView.disablePaymentOptions();
        }
        if (milesView != null && !currentPayCode.equalsIgnoreCase("MILE"))
            milesView.disablePaymentOptions();
        if (voucherView != null && !currentPayCode.equalsIgnoreCase("VCHR")) {
            voucherView.disablePaymentOptions();
        }

    }

    @Override
    public void doPayNowAction() {

        // Nothing left to pay: settle the booking through the voucher method
        if (paymentDue != null && Double.parseDouble(StringUtils.removeComma(paymentDue)) <= 0) {
            // This runs before the selection check, so a due of zero or less pays through the
            // voucher method even with nothing selected. Commas are stripped first, so "1,250.00"
            // parses as 1250.0.
            callPaymentApi(getEpsMethodFromListFor("VCHR"));
            return;
        }
        if (selectedMethod == null) {
            return;
        }
        // A saved card validates only the saved-card input, and a new card validates the entry
        // fields. Card payments start with card authorisation instead of going straight to the
        // payment call.
        if (isPaymentMethodSameAsOf("CARD", selectedMethod)) {
            boolean isDataValid;
            if (cardView.isSavedCardFlow()) {
                isDataValid = cardView.validateSavedCard();
            } else {
                isDataValid = cardView.validateFields();
            }
            if (isDataValid) {
                callInitCardAuthApi("CARD");
            }
        } else if (isPaymentMethodSameAsOf("SDAD", selectedMethod)) {
            // SADAD, KNET, MADA, ONET, BFIT and NAPS are each checked by their own fragment. The
            // matching view field must be set whenever that method is selected.
            if (sadadView.validateEPSFiels())
                callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("KNET", selectedMethod)) {
            if (knetView.validateEPSFiels())
                callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("MADA", selectedMethod)) {
            if (madaView.validateFields())
                callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("ONET", selectedMethod)) {
            if (onetView.validateFields())
                callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("BFIT", selectedMethod)) {
            if (benefitView.validateEPSFiels())
                callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("NAPS", selectedMethod)) {
            if (napsView.validateEPSFiels())
                callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("VCHR", selectedMethod)) {
            // If an amount is still due after the voucher, the screen switches to card payment and
            // relabels the button. Only a fully covered amount pays with the voucher itself.
            if (paymentDue != null && parseDouble(paymentDue) > 0) {
                payNowBtn.setText(getResourceValueOf("Voucher_pay_card"));
                paymentOptionSelected(new EPSPaymentMethod("CARD"));
            } else {
                payNowBtn.setText(getResourceValueOf("Payment_pay_now"));
                callPaymentApi(selectedMethod);
            }
        } else if (isPaymentMethodSameAsOf("MILE", selectedMethod)) {
            // Like the voucher branch, but with nothing left due it only restores the button label
            // and makes no payment call.
            if (paymentDue != null && parseDouble(paymentDue) > 0) {
                payNowBtn.setText(getResourceValueOf("Voucher_pay_card"));
                paymentOptionSelected(new EPSPaymentMethod("CARD"));
            } else {
                payNowBtn.setText(getResourceValueOf("Payment_pay_now"));
            }
        } else if (isPaymentMethodSameAsOf("AEPG", selectedMethod)
                || isPaymentMethodSameAsOf("UPI", selectedMethod)
                || isPaymentMethodSameAsOf("INET", selectedMethod)
                || isPaymentMethodSameAsOf("IPBT", selectedMethod)
                || isIATADependantMethod(selectedMethod)
                || isConfiguredThroughIATAGateway(selectedMethod)
                || isPaymentMethodSameAsOf("QIWI", selectedMethod)
                || isPaymentMethodSameAsOf("CLIQ", selectedMethod)
                || isPaymentMethodSameAsOf("PYRU", selectedMethod)
                || isPaymentMethodSameAsOf("MOMO", selectedMethod)
        ) {
            // These methods have no validation step here and go directly to the payment call.
            callPaymentApi(selectedMethod);
        } else if (isPaymentMethodSameAsOf("PAYLATER", selectedMethod)) {
            // Pay later is not paid here. The terms and conditions dialog is shown first.
            showTermsAndConditionsDialog(selectedMethod);
        } else if (isPaymentMethodSameAsOf("RPAY", selectedMethod)) {
            boolean isDataValid;
            // RuPay validates like the card branch but calls the payment API directly, without
            // card authorisation.
            if (rupayCardView.isSavedCardFlow()) {
                isDataValid = rupayCardView.validateSavedCard();
            } else {
                isDataValid = rupayCardView.validateFields();
            }
            if (isDataValid) {
                callPaymentApi(selectedMethod);
            }
        } else if (isPaymentMethodSameAsOf("PAYBYCASH", selectedMethod)) {
            // A selected method that matches none of these branches does nothing.
            callPaymentApi(selectedMethod);
        }

    }

    @Override
    public void doPayNowGPay(DevicePaymentDetails devicePaymentDetails, GPayConfig gPayConfig) {
        if (selectedMethod == null) {
            return;
        }
        // Only acts when GPay is the selected method. The device token and GPay config go to the
        // authorisation call together.
        if (isPaymentMethodSameAsOf("GPAY", selectedMethod)) {
            EpsGPayFragment gPayView = (EpsGPayFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));
            callInitAuthApiForGPAY(devicePaymentDetails, gPayConfig);
        }
    }

    @Override
    public void doPayNowSPay(DevicePaymentDetails devicePaymentDetails, SPayConfig sPayConfig) {
        if (selectedMethod == null) {
            return;
        }
        if (isPaymentMethodSameAsOf("SPAY", selectedMethod)) {
            // The device details are stored before initiatePayment, so they are set when the
            // payment starts.
            setDevicePaymentDetails(devicePaymentDetails);
            initiatePayment();
        }
    }

    @Override
    public void enablePayButton(boolean hasDigitals) {
    }


    @Override
    public void findViews(DrawerLayout view) {
        // Most views are looked up in the drawer layout passed in.
        gridView = view.findViewById(R.id.gridView);
        payViewFL = view.findViewById(R.id.payViewFL);
        topViewCL = view.findViewById(R.id.topViewCL);
        cancelBtn = view.findViewById(R.id.cancelBtn);
        payNowBtn = view.findViewById(R.id.payBtn);
        payNowTV = view.findViewById(R.id.headerTitle);

        containerCL = view.findViewById(R.id.containerCL);
        scrollView = view.findViewById(R.id.scrollView);
        recyclerTripView = view.findViewById(R.id.rvOlciTripDetails);
        payLaterLL = view.findViewById(R.id.payLaterLL);
        payLaterIV = view.findViewById(R.id.payLaterIV);
        progressBarMsgTv = view.findViewById(R.id.progressBarMsg);
        payChooseTV = view.findViewById(R.id.payChooseTV);

        payLaterTV = view.findViewById(R.id.payLatertV);
        payLaterLink1 = view.findViewById(R.id.payLaterLink1);
        payLaterLink2 = view.findViewById(R.id.payLaterLink2);
        payLaterHeaderRL = view.findViewById(R.id.payLaterHeaderRL);
        warningMessageTv = view.findViewById(R.id.warningMessageTv);
        paymentWarningLL = view.findViewById(R.id.paymentWarningLL);
        payLaterBtn = view.findViewById(R.id.payLaterBtn);
        warningMessageTv = view.findViewById(R.id.warningMessageTv);
        extraVoucherMsgLL = view.findViewById(R.id.extraVoucherMsgLL);
        extraMilesMsgLL = view.findViewById(R.id.extraMilesMsgLL);
        extraVoucherMsgTv = view.findViewById(R.id.extraVoucherMsgTv);
        extraMilesMsgTv = view.findViewById(R.id.extraMilesMsgTv);

        // These views are resolved against the activity rather than the passed layout, so they
        // must be present in the activity's content view.
        chooseCurrencyPanel = (ConstraintLayout) findViewById(R.id.choose_currency_panel);
        changePaymentCurrency = (TextView) findViewById(R.id.eps_currency_change_tv);
        clAuthorizeCheckboxContainer = (ConstraintLayout) findViewById(R.id.clAuthorizeCheckboxContainer);
        currencyDeductionAuthorizationCheckbox = (ImageView) findViewById(R.id.eps_currency_deduction_checkbox);
        checkBoxUnCheckedErrorTextView = (TextView) findViewById(R.id.checkbox_unchecked_error);
        selectedCurrencyTextView = (TextView) findViewById(R.id.selected_currency_text_view);
        chooseCurrencyPanelTitleTextView = (TextView) findViewById(R.id.choose_currency_panel_title);
        currencyDeductionAuthorizationTextView = (TextView) findViewById(R.id.eps_currency_deduction_authorization_tv);

        totalAmountDueForPayLater = (TextView) findViewById(R.id.totalAmountDueForPayLater);
        toolBarTitle = view.findViewById(R.id.toolbar_title);
        upButton = view.findViewById(R.id.upBtn);

        logoImage = view.findViewById(R.id.logo);

        viewingCurrencyNotSupportedView = (LinearLayout) view.findViewById(R.id.viewingCurrencyNotSupportedView);
        viewingCurrencyNotSupportedTV = (TextView) view.findViewById(R.id.viewingCurrencyNotSupportedTV);
        selectDiffCurrencyTV = (TextView) view.findViewById(R.id.selectDiffCurrencyTV);
        cardAuthWebview = view.findViewById(R.id.cardAuthWebview);
    }

}
