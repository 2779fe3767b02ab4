package com.alviren.booking.ui.epspayment.landing.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.requests.eps.DevicePaymentDetails;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBank;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.constants.BroadcastResult;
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
import com.alviren.booking.ui.epspayment.landing.view.fragments.OLCISummaryFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.models.FOPModel;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.payment.adapters.PaymentModeAdaptor;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purpose of this class is to provide a common container for payment activities for all channels like EPS, AEPG, INET etc.​ on selecting the respective channels
 */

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
        FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView,
        MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener,EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    // These strings are Intent extra keys shared with the screens that start this activity.
    // Changing a value silently breaks the match between the side that writes an extra and the
    // side that reads it.
    public static final String EXTRA_RESPONSE = "extras_paynow";
    public static final String PAYMENT_URL = "paymentUrl";
    public static final String EXTRA_PNR = "extra_pnr";
    public static final String CONF_PNR = "conf_pnr";
    public static final String EXTRA_HOLD_FEE_TLT_HR = "extra_hold_fee_tlt_hr";
    public static final String EXTRA_PAYMENT_DUE = "extra_payment_due";
    public static final String EXTRA_MULTICITY_RT_FLOW = "extra_multicity_rt_flow";
    public static final String CHANGE_ID = "change_id";
    public static final String FROM_PAY_NOW = "from_paynow";
    public static final String EVENT_SKIPPED = "event.skipped";
    public static final String FROM_PAY_NOW_MODIFY_PAGE = "from_pay_now_modify_page";
    public static final String EXTRA_CHECKIN_REESPONSE = "extra_checkin";
    public static final String SAVED_CARD = "savedCard";
    public static final String EXTRA_SAVED_CARD = "extra_savedCard";
    public static final String EXTRA_SUPPORTED_CARD_TYPES = "supported_card_type";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_INSURANCE = "extra_insurance";
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    public static final String CHECKIN_PNR = "checkin_paxfn";
    public static final String CHECKIN_PAXLN = "checkin_paxln";
    public static final String EXTRA_EPS_PAYMENT_ITEM = "extra_selected_eps_payment_item";
    public static final String EXTRA_MOMO_ITEM = "extra_selected_mobile_money_item";
    public static final String EXTRA_THEME_ID = "extra_theme_id";
    public static final String EXTRA_PAY_LATER_TIME = "extra_paylater_time";
    public static final String EXTRA_SELECTED_CURRENCY = "extra_selected_currency";
    public static final String EXTRA_USER_SELECTED_CURRENCY_FROM_AVAILABILITY_PAGE = "extra_user_selected_currency_from_avlblty_page";
    public static final String EXTRA_TO_CURRENCY_CODE = "to_currency_code";

    // One-second tick, since CountDownTimer takes its interval in milliseconds.
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;
    // Dialog ids tell apart which dialog is reporting back through the shared dialog listeners, so
    // every id must stay unique among those declared here.
    private static final int DIALOG_ID_QIWI = 115;
    private static final int DIALOG_ID_MIR = 126;
    private static final int DIALOG_ID_MIR_PARTIAL = 127;
    private static final int DIALOG_ID_RUSSIAN_PAYMENT_CARD = 128;
    // Request codes used to match results from activities started here. They are public so other
    // classes can pass the same values, and the two must differ from each other.
    public static final int SECURE_PAGE_REQUEST_CODE = 2;
    public static final int ADD_NEW_CARD_REQUEST_CODE = 4;
    public static final long DEFAULT_AUTH_TIME_OUT = 3000;

    private static final int DIALOG_ID_MOBILE_MONEY_POLLING = 130;
    public static final String ARGUMENT_POLLING_DETAILS = "dialog_argument_argument_polling_details";
    public static final String EXTRA_CONVERTED_AMOUNT_IN_CART = "extra_converted_amount_in_cart";
    private static final int DIALOG_ID_ALTERNATE_PAY_CHANNEL = 132;
    private static final int DIALOG_ID_CHOOSE_PAYMENT_CURRENCY_MCC = 133;
    private static final int DIALOG_ID_CHOOSE_PAYMENT_CURRENCY_MOMO = 134;
    // ButterKnife fills these dimension fields when the activity is bound. They are
    // package-private because its generated binder cannot write private fields, and they read 0
    // until binding has run.
    @BindDimen(R.dimen.eps_pager_card_layout_height)
    int cardLayoutHeight;

    @BindDimen(R.dimen.eps_pager_voucher_layout_height)
    int voucherLayoutHeight;
    @BindDimen(R.dimen.saved_card_item_height)
    int savedCardItemHeight;
    @BindDimen(R.dimen.voucher_item_height)
    int voucherItemHeight;
    @BindDimen(R.dimen.saved_card_view_height)
    int savedCardViewHeight;

    private AnalyticsPresenter analyticsPresenter;
    private EpsAEPGFragment aepgView;

    private PaymentModeAdaptor adaptor;
    private String changeId;
    private EPSCardFragment cardView;
    private CountDownTimer authTimer;
    private CheckinBoardingPass checkInConfirmation;
    private boolean currencySwitchPopupShown;
    private ConfirmationPopUpDialog confirmationDialog;
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;
    private String[] supportedCards;
    private String[] supportedCardsArray = {"VISA", "MSCD", "AMEX", "RPAY", "DINE", "DSCV", "JCB", "MIR", "MADA", "ONET"};
    private String deviceCollectionEventData;

    private CountDownTimer sessionTimer;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;
    private String diversionFlow;
    private AlertDialog dialogInterline;
    private ErrorPopUpDialog errorDialog;
    private TextView extraMilesMsgTv;
    private LinearLayout extraMilesMsgLL;
    private TextView extraVoucherMsgTv;
    private LinearLayout extraVoucherMsgLL;
    private TextView payLaterTV;
    private EpsMilesFragment milesView;
    private EpsAEPGFragment inetView;
    private EpsITPYFragment itpyView;
    private EPSCardFragment madaView;
    private EPSCardFragment onetView;
    private EPSCardFragment rupayCardView;
    private PayByCashFragment payByCashView;
    private EPSVoucherFragment voucherView;
    private String extrasUserSelectedCurrencyFromAvailabilityPage;
    private SadadKnetFragment napsView, sadadView, knetView, benefitView;

    private ConstraintLayout payBtnCL;
    private NestedScrollView scrollView;
    private int additionalCardPageHeight = 0;
    private int totalSuccessApiCount = 0;
    private PaymentFailurePopUp paymentFailurePopUp;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private TextView selectedCurrencyTextView;
    private List<String> fragmentTags;
    private RelativeLayout payLaterHeaderRL;
    private LinearLayout payLaterLL;

    private DevicePaymentDetails devicePaymentDetails;
    private EPSPaymentPresenter presenter;
    private BaseManagePresenter managePresenter;
    private ManageItineraryPresenter itineraryPresenter;
    private EPSPaymentResponse paymentResponse;
    private EPSSession session;
    private RetrievePnrResponse retrievePnrResponse;
    // Fee and discount responses keyed by a string. The map keeps no order, and a second put with
    // the same key replaces the earlier response.
    Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();
    private FareListResponse fareListResponse;
    private ImageView logoImage;
    private FareListRequest req;
    private EPSPaymentMethod selectedMethod;
    String fromCurrency;
    List<String> feesFetchList;
    private boolean showTCPopUp = true;
    private TextView warningMessageTv;
    private OlciCheckinResponse olciCheckinResponse;
    private String totalJourneyFare;
    private boolean isModify;
    private boolean isOlci;


    private long mLastClickTime = 0;
    private long gridItemLastClickTime = 0;
    private EPSSystemConfigurations systemConfigurations;
    private boolean isNavigateToSSRPage = false;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private FareRulesPresenter fareRulesPresenter;
    private TextView payNowTV;
    private TextView payLaterLink1;
    private TextView payLaterLink2;
    private Button payLaterBtn;
    private Button payNowBtn;
    private Button cancelBtn;
    private boolean gridViewResized = false;
    private boolean isNavigateToSearchPage = false;

    private String sessionTime;
    private TextView totalAmountDueForPayLater;
    private boolean hasUserDoneAnyPartialPayment = false;
    private boolean hasUserCheckedDebitAuthorizationCheckbox = false;
    private boolean shouldCallGetMilesApi = false;
    private ConstraintLayout clAuthorizeCheckboxContainer;
    private ImageView currencyDeductionAuthorizationCheckbox;
    private TextView currencyDeductionAuthorizationTextView;
    private TextView checkBoxUnCheckedErrorTextView;
    List<Pair<String, String>> refIdAmountPairs = new ArrayList<>();

    private TextView selectDiffCurrencyTV;
    private ConstraintLayout chooseCurrencyPanel;
    private TextView changePaymentCurrency;
    private TextView payChooseTV;
    private OLCIBasePresenter olciBasePresenter;
    private PNRChangeResponse pnrChangeResponse;
    private GetPaymentCurrenciesResponse getPaymentCurrenciesResponse;
    private boolean hasUserChangedCurrencyAtleastOnce = false;
    private boolean isfromPayNow;
    private String extrasConvertedAmount;
    private EPSFeeAndDiscountResponse madaFeeAndDiscount;
    private EPSFeeAndDiscountResponse rupayCardFeeAndDiscount;
    private OlciCheckinResponse checkinResponse;

    /*
 * This array is used to fetch the matching conversion response objects API for user eented amount
 */
    public static final String[] refIdArrayForCurrencyConversion = new String[]{
            "totalFare",
            "taxPoints",
            "insurance",
            "departurePassenger",
            "returnPassenger",
            "departureFlight",
            "returnFlight"};

    private boolean isApiSuccess;
    private List<FragmentTransaction> lateTransactions = new ArrayList<>();
    private String verifiedUpiId = "";
    private List<InetBank> inetBankList = new ArrayList<>();
    private String paymentTimeLimitTime;
    private TextView chooseCurrencyPanelTitleTextView;
    private ConstraintLayout progressViewCL;
    private TextView progressBarMsgTv;
    private LinearLayout paymentWarningLL;
    private boolean isPaymentFailed;
    private boolean shouldCallConvertCurrencyApiForTotalAmountInCart = false;
    private boolean isOLCIPaymentCancelFlow = false;
    private EPSFeeAndDiscountResponse onetFeeAndDiscount;
    private TextView toolBarTitle;
    private AppCompatImageButton upButton;
    private RecyclerView recyclerTripView;
    private String paymentDue;
    private RelativeLayout topViewCL;
    private CustomGridView gridView;
    private String holdFeeTLTHr;
    private String summaryViewFragmentTotalFare;
    private String summaryViewFragmentConvertedTotalFare;
    private String summaryViewFragmentConvertedTaxPoints;
    private SummaryViewFragment pssSummaryViewFragment;
    private SelectExtrasResponse selectExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private LinearLayout containerCL;
    private boolean isDeparture;
    private MCCPresenter mccPresenter;
    private List<EPSPaymentMethod> paymentMethods;
    private List<PaymentInfo> paymentInfoList;
    private SavedCardsResponse savedCardsResponse;
    String mccCurrency;
    private List<EPSPaymentMethod> modes;
    private OLCISummaryFragment summaryFragment;

    private EpsUpiFragment upiView;
    private boolean isModifyAddPax;
    private boolean isModifyOptionalExtras;

    private int height;
    private double adminFee = 0.0;

    private static final String URL_KEY_DIVERSION_FLOW = "diversionFlow";

    // Bundle keys for arguments passed to dialogs. The dialog reading an argument must use the
    // same constant as the code that wrote it.
    private static final String ARGUMENT_FEES_AND_DISCOUNT = "dialog_argument_fees_and_discount";
    private static final String ARGUMENT_PNR = "dialog_argument_pnr";
    private static final String ARGUMENT_DIVERSION_VALUE = "dialog_argument_diversion_value";
    private static final String ARGUMENT_MESSAGE = "dialog_argument_message";
    private String pnr;
    private int colorDepth = 32;
    boolean authTimerActive = false;
    public String sessionId;

    private static final String SHORT_CODE_YES = "Y";
    public String transactionKey;
    public String systemId;
    public String paymentUrl;
    private WebView cardAuthWebview;
    // A weak reference lets the list be collected at any time, so get() can return null and has to
    // be checked on every read.
    private WeakReference<List<String>> supportedPaymentOptions;
    private FrameLayout payViewFL;
    private ImageView payLaterIV;
    public static final String EXTRA_SYSTEM_CONFIGURATION = "extra_system_configuration";
    public static final String EXTRA_SYSTEM_SESSION = "extra_system_session";
    private InitCardAuthResponse initCardAuthResponse;
    private TextView viewingCurrencyNotSupportedTV;
    private LinearLayout viewingCurrencyNotSupportedView;
    private ConvertCurrencyResponse currencyResponse;

    // Created with the activity, so the model starts non-null before any form of payment is
    // chosen.
    private FOPModel fopModel = new FOPModel();
    private BroadcastReceiver totalFareSetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose action is "event_fare_set" are handled, in any letter case. A
            // null intent or any other action is ignored, so senders must use exactly this action
            // name.
            if (intent != null && "event_fare_set".equalsIgnoreCase(intent.getAction())) {
                // The fare arrives as a Serializable BroadcastResult under the "broadcast_extra"
                // key, and its result is read as the fare text.
                BroadcastResult broadcastResult = (BroadcastResult) intent
                        .getSerializableExtra("broadcast_extra");
                // When the extra is missing, the journey fare already held is kept rather than
                // cleared.
                if (broadcastResult != null) {
                    // Inside the anonymous receiver, a plain "this" would be the receiver itself,
                    // so the activity is passed explicitly as EPSPaymentActivity.this.
                    EPSPaymentActivity.setTotalJourneyFare(EPSPaymentActivity.this, (String) broadcastResult.getResult());
                }
            }
        }

    };

    /**
     * Reloads the saved cards and the miles of a logged-in user.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // API call
            try {
                // Guest users have no saved cards or miles, so nothing is reloaded for them.
                if (!AlviRenApp.getInstance().isGusetUser()) {
                    EPSPaymentActivity.getPresenter(EPSPaymentActivity.this).getSavedCards();
                    // The miles view can be absent, so it is checked before it is asked to fetch
                    // miles. Saved cards are still requested either way.
                    if (EPSPaymentActivity.getMilesView(EPSPaymentActivity.this) != null)
                        EPSPaymentActivity.getMilesView(EPSPaymentActivity.this).callGetMilesApi();
                }
            } catch (Exception e) {
                // An exception during the reload is only printed. It does not propagate out of
                // onReceive, and the screen keeps whatever data it already had.
                e.printStackTrace();
            }
        }

    };

    // These listener fields have no initializer, so each is null until it is assigned.
    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener;

    DialogInterface.OnCancelListener cancelListener;

    ErrorPopUpDialog.ErrorPopUpDialogListener dialogErrorListener;

    DialogInterface.OnDismissListener dismissListener;

    DialogInterface.OnCancelListener cancelOlciListener;

    ErrorPopUpDialog.ErrorPopUpDialogListener exitErrorListener;


}
