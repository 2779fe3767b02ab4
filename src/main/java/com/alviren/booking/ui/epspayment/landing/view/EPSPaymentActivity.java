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
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.eps.CurrencyConversionRequestDetail;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import android.text.TextUtils;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.eps.GPayConfig;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import androidx.annotation.NonNull;
import com.alviren.booking.api.responses.eps.SPayConfig;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.payments.GPayUtils;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import java.util.Iterator;
import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONObject;
import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.dialog.AppDialogFragment;
import com.alviren.booking.ui.views.dialog.AppDialogFragmentStyledText;
import android.os.Handler;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.responses.eps.MobileMoneyConfig;
import com.alviren.booking.ui.common.model.PollingDetails;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.models.GPaySPayStatus;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ScrollUtils;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import java.util.Arrays;
import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.ui.epspayment.landing.presenter.EPSPaymentPresenterImpl;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.base.presenter.OLCIBasePresenterImpl;
import com.alviren.booking.ui.popups.farerules.presenter.FareRulesPresenterImpl;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.epspayment.constants.GateWay;
import android.os.Build;
import com.alviren.booking.AppConstants;
import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradeNavigationObject;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.PaymentCurrency;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.api.responses.eps.MobileMoneyItem;
import java.util.Locale;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.GridView;
import com.alviren.booking.api.models.eps.BrowserDetails;
import com.alviren.booking.api.models.eps.Device;
import java.util.Date;
import java.util.TimeZone;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import java.util.concurrent.TimeUnit;
import android.webkit.JavascriptInterface;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import butterknife.OnClick;
import com.alviren.booking.ui.epspayment.pyru.RussianPaymentDialogFragment;
import androidx.drawerlayout.widget.DrawerLayout;
import com.alviren.booking.api.responses.eps.FopAdditionalConfig;
import com.alviren.booking.ui.epspayment.card.view.EPSAddNewCardActivity;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import android.content.IntentFilter;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.models.OlciError;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;
import android.widget.AdapterView;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import java.util.HashSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.models.Styling;
import com.alviren.booking.utils.DisplayUtils;
import org.jetbrains.annotations.NotNull;
import com.alviren.booking.api.models.PnrInformation;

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
                    EPSPaymentActivity.applyTotalJourneyFare(EPSPaymentActivity.this, (String) broadcastResult.getResult());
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

    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener = () -> dismissErrorDialogAndClearFOP();
    DialogInterface.OnCancelListener cancelListener = di -> onErrorDialogDismissed(di);

    ErrorPopUpDialog.ErrorPopUpDialogListener dialogErrorListener;

    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface di) {
            // Listeners are removed first so that this navigation happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToOLCIRetrievePage();
        }
    };

    DialogInterface.OnCancelListener cancelOlciListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface di) {
            // Listeners are removed first so that this navigation happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToOLCIRetrievePage();
        }
    };

    ErrorPopUpDialog.ErrorPopUpDialogListener exitErrorListener;

    ErrorPopUpDialog.ErrorPopUpDialogListener errorOlciListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // The listeners are removed before dismissing, so the dismissal does not also trigger
            // a dismiss or cancel listener and navigate a second time.
            removeDismissAndCancelListenerForDialog();
            dismissErrorDialog();
            navigateToOLCIRetrievePage();
        }
    };

    ErrorPopUpDialog.ErrorPopUpDialogListener errorHomeListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // Listeners are removed before dismissing, so the dismissal does not navigate home a
            // second time.
            removeDismissAndCancelListenerForDialog();
            dismissDialog();
            navigateToHomeAndFinish();
        }
    };

    DialogInterface.OnDismissListener dismissHomeListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface di) {
            // Listeners are removed first so that navigating home happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToHomeAndFinish();
        }
    };

    DialogInterface.OnCancelListener cancelHomeListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface di) {
            // Listeners are removed first so that navigating home happens only once for this
            // dialog.
            removeDismissAndCancelListenerForDialog();
            navigateToHomeAndFinish();
        }
    };

    // These static helpers let other classes in the package reach private members of this
    // activity.
    static void accessSetSessionTime(EPSPaymentActivity activity, String sessionTime) {
        activity.sessionTime = sessionTime;
    }

    static void accessCancelAuthTimer(EPSPaymentActivity activity) {
        activity.cancelAuthTimer();
    }

    static List<EPSPaymentMethod> accessConstructPaymentOptions(EPSPaymentActivity activity, String[] paymentOptions, boolean isGooglePayAvailable, boolean isSamsungPayAvailable) {
        return activity.constructPaymentOptions(paymentOptions, isGooglePayAvailable, isSamsungPayAvailable);
    }

    static void accessDisableMultipleClicks(EPSPaymentActivity activity) {
        activity.disableMultipleClicks();
    }

    static void accessDismissConfirmationDialog(EPSPaymentActivity activity) {
        activity.dismissConfirmationDialog();
    }

    static void accessDismissDialog(EPSPaymentActivity activity) {
        activity.dismissDialog();
    }

    static void accessDismissErrorDialog(EPSPaymentActivity activity) {
        activity.dismissErrorDialog();
    }

    static void accessFireMCCDebitAuthCheckBoxTapAnalytics(EPSPaymentActivity activity) {
        activity.fireMCCDebitAuthCheckBoxTapAnalytics();
    }

    static String accessGetMessageType(EPSPaymentActivity activity, String event) {
        return activity.getMessageType(event);
    }

    static Map<String, Object> accessGetPaymentEventMap(EPSPaymentActivity activity) {
        return activity.getPaymentEventMap();
    }

    static Map<String, Object> accessGetPaymentVisitEventMap(EPSPaymentActivity activity) {
        return activity.getPaymentVisitEventMap();
    }

    static void accessHandleBackPress(EPSPaymentActivity activity) {
        activity.handleBackPress();
    }

    static void accessHandlePaymentGridItemClick(EPSPaymentActivity activity, int position) {
        activity.handlePaymentGridItemClick(position);
    }

    static void accessInitiatePayment(EPSPaymentActivity activity) {
        activity.initiatePayment();
    }

    static boolean accessIsComingFromMultiCity(EPSPaymentActivity activity) {
        return activity.isComingFromMultiCity();
    }

    static boolean accessIsMulticityRTFlow(EPSPaymentActivity activity) {
        return activity.isMulticityRTFlow();
    }

    static boolean accessIsToResetFOPUIBecauseOfPriorMCCAutoRefresh(EPSPaymentActivity activity) {
        return activity.isToResetFOPUIBecauseOfPriorMCCAutoRefresh();
    }

    static void accessNavigateToExistingModifyOverviewScreen(EPSPaymentActivity activity) {
        activity.navigateToExistingModifyOverviewScreen();
    }

    static void accessNavigateToFlightSearch(EPSPaymentActivity activity) {
        activity.navigateToFlightSearch();
    }

    static void accessNavigateToHomeAndFinish(EPSPaymentActivity activity) {
        activity.navigateToHomeAndFinish();
    }

    static void accessNavigateToMulticityFlightSearch(EPSPaymentActivity activity) {
        activity.navigateToMulticityFlightSearch();
    }

    static void accessNavigateToOLCIRetrievePage(EPSPaymentActivity activity) {
        activity.navigateToOLCIRetrievePage();
    }

    static void accessNavigateToPNRRetrievalScreen(EPSPaymentActivity activity) {
        activity.navigateToPNRRetrievalScreen();
    }

    static void accessNavigateToPreviousScreen(EPSPaymentActivity activity) {
        activity.navigateToPreviousScreen();
    }

    static void accessPaymentOptionSelected(EPSPaymentActivity activity, EPSPaymentMethod method) {
        activity.paymentOptionSelected(method);
    }

    static PaymentModeAdaptor accessGetAdaptor(EPSPaymentActivity activity) {
        return activity.adaptor;
    }

    static void accessRemoveDismissAndCancelListenerForDialog(EPSPaymentActivity activity) {
        activity.removeDismissAndCancelListenerForDialog();
    }

    static CountDownTimer accessGetAuthTimer(EPSPaymentActivity activity) {
        return activity.authTimer;
    }

    static void accessRemoveFragmentIFITPYMethod(EPSPaymentActivity activity, EPSPaymentMethod method) {
        activity.removeFragmentIFITPYMethod(method);
    }

    static TextView accessGetCheckBoxUnCheckedErrorTextView(EPSPaymentActivity activity) {
        return activity.checkBoxUnCheckedErrorTextView;
    }

    static void accessResetMIRRefreshParams(EPSPaymentActivity activity) {
        activity.resetMIRRefreshParams();
    }

    static ImageView accessGetCurrencyDeductionAuthorizationCheckbox(EPSPaymentActivity activity) {
        return activity.currencyDeductionAuthorizationCheckbox;
    }

    static void accessResetMOMORefreshParams(EPSPaymentActivity activity) {
        activity.resetMOMORefreshParams();
    }

    static EPSPaymentMethod getSelectedMethod(EPSPaymentActivity activity) {
        return activity.selectedMethod;
    }

    static void setSelectedMethod(EPSPaymentActivity activity, EPSPaymentMethod method) {
        activity.selectedMethod = method;
    }

    static LinearLayout getPayLaterLL(EPSPaymentActivity activity) {
        return activity.payLaterLL;
    }

    static ImageView getPayLaterIV(EPSPaymentActivity activity) {
        return activity.payLaterIV;
    }

    static NestedScrollView getScrollView(EPSPaymentActivity activity) {
        return activity.scrollView;
    }

    static Button getPayLaterBtn(EPSPaymentActivity activity) {
        return activity.payLaterBtn;
    }

    static EPSSystemConfigurations getSystemConfigurations(EPSPaymentActivity activity) {
        return activity.systemConfigurations;
    }

    static void setColorDepth(EPSPaymentActivity activity, int colorDepth) {
        activity.colorDepth = colorDepth;
    }

    static void setGridViewResized(EPSPaymentActivity activity, boolean gridViewResized) {
        activity.gridViewResized = gridViewResized;
    }

    static void setDeviceCollectionEventData(EPSPaymentActivity activity, String deviceCollectionEventData) {
        activity.deviceCollectionEventData = deviceCollectionEventData;
    }

    static void setModes(EPSPaymentActivity activity, List<EPSPaymentMethod> modes) {
        activity.modes = modes;
    }

    static void setHasUserCheckedDebitAuthorizationCheckbox(EPSPaymentActivity activity, boolean checked) {
        activity.hasUserCheckedDebitAuthorizationCheckbox = checked;
    }

    private long getGridItemLastClickTime() {
        return gridItemLastClickTime;
    }

    private void setGridItemLastClickTime(long gridItemLastClickTime) {
        this.gridItemLastClickTime = gridItemLastClickTime;
    }

    // The fee list and discount map writers all lock on this activity, so their updates serialize
    // with one another.
    private synchronized void addDefaultItemsToFeesFetchList() {
        // The check is a substring match on the configured fees string. "CARD" is added without
        // the duplicate check that addToFeesFetchList performs.
        if (systemConfigurations != null && !StringUtils.isNullOrEmptyWhileTrim(systemConfigurations.getFeesAndDiscount()) && systemConfigurations.getFeesAndDiscount().contains("CARD"))
            getFeesFetchList().add("CARD");
    }

    private synchronized void addToFeesFetchList(String ... paymentMethodCode) {
        // A null varargs array adds nothing. Blank codes and codes already in the list are
        // skipped, so each code appears at most once.
        if (paymentMethodCode != null)
            for (String paymentMethodCodeValue : paymentMethodCode) {
                if (!StringUtils.isNullOrEmptyWhileTrim(paymentMethodCodeValue) && !getFeesFetchList().contains(paymentMethodCodeValue)) {
                    getFeesFetchList().add(paymentMethodCodeValue);
                }
            }
    }

    private synchronized void addToMap(EPSFeeAndDiscountResponse discountResponse) {
        if (discountResponse != null && !StringUtils.isNullOrEmptyWhileTrim(discountResponse.getRefId())) {
            // The key is the trimmed refId. A later response for the same refId replaces the
            // earlier one.
            getDiscountCollection().put(discountResponse.getRefId().trim(), discountResponse);
        }
    }

    // A null value records that fetching fees for this code failed
    private synchronized void addToMapForError(String paymentMethodCodeWithError) {
        // An entry that already exists, whether a fetched response or an earlier error marker, is
        // never overwritten by the error marker. The key is used as given and is not trimmed.
        if (!getDiscountCollection().containsKey(paymentMethodCodeWithError)) {
            getDiscountCollection().put(paymentMethodCodeWithError, null);
        }
    }

    // Re-running the selection for the current method lets fees and discounts fetched after the
    // tap take effect.
    private void afterFeesAndDiscountCallOfItemSelection() {
        paymentOptionSelected(selectedMethod);
    }

    // The fragment is attached hidden and its tag is recorded before it is added. The caller must
    // commit the transaction. Failures are logged and the transaction is left without this
    // fragment.
    private void addFragment(FragmentTransaction fragmentTransaction, Fragment fragment, EPSPaymentMethod method) {
        try {
            String tag = getTagFromPaymentMethod(method);
            addFragmentTag(tag);
            fragmentTransaction.hide(fragment);
            fragmentTransaction.add(R.id.payViewFL, fragment, tag);
        } catch (Exception e) {
            Logger.e("addFragment() EPSPaymentActivity " + e.getMessage());
        }
    }

    private void addFragmentTag(String tag) {
        if (getFragmentTags() != null) {
            getFragmentTags().add(tag);
        }
    }

    @Nullable
    private Fragment addMOMOFragmentImmediate(EPSPaymentMethod method) {
        try {
            EpsMobileMoneyFragment momoFragment = EpsMobileMoneyFragment.newInstance(method, getMobileMoneyConfig());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            addFragment(ft, momoFragment, method);
            commitTransaction(ft);
            // Executing pending transactions makes the fragment attached by the time it is
            // returned. The method returns null if anything fails.
            getSupportFragmentManager().executePendingTransactions();
            return momoFragment;
        } catch (Exception e) {
            Logger.d("addMOMOFragmentImmediate() " + e.getMessage());
            return null;
        }
    }

    // A signed-in user paying by card or RuPay with "save details" checked goes on to the
    // save-card call, with progress still shown. Guests never save card details. Every other path
    // hides progress and processes the confirmation.
    private void afterNewManageFlowConfirmationSuccess(PNRChangeResponse pnrChangeResponse) {
        try {
            if (isCardOrRuPay(selectedMethod)) {
                if (AlviRenApp.getInstance().isGusetUser()) {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess(pnrChangeResponse);
                    return;
                }
                if (isSaveDetailsChecked()) {
                    callSaveCardDetailsApi();
                } else {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess(pnrChangeResponse);
                }
            } else {
                hideProgress();
                hideProgressBarMessage();
                doConfirmDataProcess(pnrChangeResponse);
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    // This uses the same branching as afterNewManageFlowConfirmationSuccess, but
    // doConfirmDataProcess is called without a PNR change response.
    private void afterPaymentConfirmationSuccess() {
        try {
            if (isCardOrRuPay(selectedMethod)) {
                if (AlviRenApp.getInstance().isGusetUser()) {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess();
                    return;
                }
                if (isSaveDetailsChecked()) {
                    callSaveCardDetailsApi();
                } else {
                    hideProgress();
                    hideProgressBarMessage();
                    doConfirmDataProcess();
                }
            } else {
                hideProgress();
                hideProgressBarMessage();
                doConfirmDataProcess();
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    // This is a local in-process broadcast to whoever listens for "load_qiwi_fop_view". Any
    // failure to send it is ignored.
    private void broadcastToLoadQIWIFOP() {
        try {
            Intent intent = new Intent("load_qiwi_fop_view");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    private void callConfirmApi() {
        presenter.pssPaymentConfirmApi(getQueryMapForConfirm());
    }

    private void callConfirmationScreen() {
        String paxLastName = presenter.getPaxLastName(checkinResponse.getPaxList());
        Intent intent = new Intent(this, OlciConfirmationActivity.class);
        // This key carries the confirmation number.
        intent.putExtra("checkin_paxfn", checkinResponse.getConfirmationNumber());
        intent.putExtra("checkin_paxln", paxLastName);
        intent.putExtra("extra_checkin", checkinResponse);
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("extra_boarding", (Parcelable) checkInConfirmation);
        // CLEAR_TOP removes activities above an existing confirmation screen instead of stacking
        // another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // The currency of the first selected flight, or of its first fare type, wins over the PNR currency
    private void callConversionAPI(PaymentConfirmationResponse response) {
        try {
            if (response != null && !StringUtils.isNullOrEmptyWhileTrim(response.getPnrInformation().getCurrencyCode())) {
                String currencyCode = "";
                if (response.getPnrInformation() != null) {
                    currencyCode = response.getPnrInformation().getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights())
                        && response.getSelectedFlights().get(0) != null) {
                    currencyCode = response.getSelectedFlights().get(0).getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights())
                        && response.getSelectedFlights().get(0) != null
                        && !CollectionUtil.isNullOrEmpty(response.getSelectedFlights().get(0).getFareTypes())
                        && response.getSelectedFlights().get(0).getFareTypes().get(0) != null) {
                    currencyCode = response.getSelectedFlights().get(0).getFareTypes().get(0).getCurrencyCode();
                }
                // Each later source replaces the earlier one even when its currency code is blank.
                // A blank fare-type currency therefore suppresses the call, even though the PNR
                // currency was set.
                if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
                    callConversionAPI(currencyCode);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void callConvertCurrencyApi() {
        for (Pair<String, String> pair : refIdAmountPairs) {
            CurrencyConversionRequestDetail detail = new CurrencyConversionRequestDetail();
            detail.setFromCurrency(fromCurrency);
            detail.setToCurrency(mccCurrency);
            // Thousands separators are stripped so the amount is a plain number. For example,
            // "1,250.00" becomes "1250.00".
            detail.setPaymentAmount(pair.second.replaceAll(",", ""));
            detail.setRefId(pair.first);
            // Only the pair whose refId matches "totalFare" (index 0 of the array, ignoring case)
            // sets the summary total. If several pairs match, the last one wins.
            if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(detail.getRefId())) {
                summaryViewFragmentTotalFare = detail.getPaymentAmount();
            }
        }
        // A rate is requested only when both currencies are non-blank and either they differ, or
        // an earlier conversion response targeted a currency other than mccCurrency. This lets a
        // switch back to the original currency still refresh the rate.
        if (mccPresenter != null && !StringUtils.isNullOrEmptyWhileTrim(mccCurrency)
                && !StringUtils.isNullOrEmptyWhileTrim(fromCurrency) && (!mccCurrency.equalsIgnoreCase(fromCurrency)
                || getCurrencyResponse() != null && !mccCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))) {
            // The request converts an amount of "1.0", so the response is a per-unit rate rather
            // than a converted total.
            mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(fromCurrency, mccCurrency, String.valueOf(1.0)),
                    APIFlowType.OLD_MCC);
        }
    }

    private void callCurrencyConversionAPI(String toCurrency) {
        // This follows the same rule as callConvertCurrencyApi, and it also requires a cash fare
        // type. The conversion runs under NO_PROGRESS instead of OLD_MCC.
        if (!StringUtils.isNullOrEmptyWhileTrim(toCurrency) && !StringUtils.isNullOrEmptyWhileTrim(fromCurrency)
                && (!toCurrency.equalsIgnoreCase(fromCurrency)
                || getCurrencyResponse() != null && !toCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))
                && Flight.isFareTypeCash()) {
            mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(fromCurrency, toCurrency, String.valueOf(1.0)),
                    APIFlowType.NO_PROGRESS);
        }
    }

	private void callDiscountApi(List<String> fees, FeeAndDiscountsFlow flow){
		// Returns silently without a session, system configuration or fee codes, so nothing is
		// fetched.
		if (session == null || systemConfigurations == null || CollectionUtil.isNullOrEmpty(fees)) {
			return;
		}

		String configuredFeeAndDiscount = systemConfigurations.getFeesAndDiscount();
		if (StringUtils.isNullOrEmptyWhileTrim(configuredFeeAndDiscount)) {
			return;
		}
		for (String feeAndDiscount : fees){
			// A fee code is requested only if it occurs somewhere in the configured
			// fee-and-discount string. Blank codes are skipped, and a code listed twice in fees is
			// fetched twice.
			if (StringUtils.isNullOrEmptyWhileTrim(feeAndDiscount) || !configuredFeeAndDiscount.contains(feeAndDiscount)){
				continue;
			}
			// One request per matching code, priced in the MCC currency, with the code passed for
			// both method fields.
			EPSFeeAndDiscountRequest epsFeeAndDiscountRequest = getFeeAndDiscountRequest(sessionId, "", feeAndDiscount, feeAndDiscount, getMCCCurrency());
			presenter.fetchFeeAndDiscountInfo(systemId, epsFeeAndDiscountRequest, flow);
		}
	}

	private void callFeesAndDiscountOfMethod(EPSPaymentMethod paymentMethod, String currency, FeeAndDiscountsFlow flow) {
		if (presenter == null || paymentMethod == null || StringUtils.isNullOrEmptyWhileTrim(currency)) {
			return;
		}
		try {
			String primaryMethodCode = paymentMethod.method();
			// MOMO asks for fees by its payment code when one is present. For example, method
			// "MOMO" with payment code "X" requests "X". Every other method, or MOMO without a
			// code, uses its own method code.
			String secondaryMethodCode = "MOMO".equalsIgnoreCase(primaryMethodCode) && !StringUtils.isNullOrEmptyWhileTrim(paymentMethod.paymentCode())? paymentMethod.paymentCode(): primaryMethodCode;
			EPSFeeAndDiscountRequest epsFeeAndDiscountRequest = getFeeAndDiscountRequest(sessionId, "", secondaryMethodCode, secondaryMethodCode, currency);
			if (epsFeeAndDiscountRequest != null) {
				presenter.fetchFeeAndDiscountInfo(systemId, epsFeeAndDiscountRequest, flow);
			}
		} catch (Exception e) {
			// Any failure while building the request hides progress and logs the error, and no fee
			// request is sent.
			hideProgress();
			Logger.e("callFeesAndDiscountOfMethod " + e.getMessage());
		}
	}

	private void callInitAuthApiForGPAY(DevicePaymentDetails deviceDetails, GPayConfig gPayConfig) {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		if (session == null) {
			return;
		}

		InitCardAuthRequest initRequest = new InitCardAuthRequest();
		// Falls back to "GPAY" when no method is selected.
		initRequest.setPaymentMethod(selectedMethod != null ? selectedMethod.method() : "GPAY");
		initRequest.setSessionId(sessionId);
		initRequest.setChannel("PAYER_BROWSER");
		initRequest.setCurrency(session.getCurrency());
		initRequest.setDevicePaymentDetails(deviceDetails);

		// Stored on the activity. The GPAY and SPAY payment requests read device details back
		// through getDevicePaymentDetails.
		setDevicePaymentDetails(deviceDetails);

		if (isMCCEnabled()){
			initRequest.setSelectedCurrency(mccCurrency);
		}

		presenter.initCardAuth(initRequest);
	}

	private void callInitCardAuthApi(String paymentMethod) {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		if (session == null) {
			return;
		}

		InitCardAuthRequest initRequest = new InitCardAuthRequest();
		initRequest.setSessionId(sessionId);
		initRequest.setChannel("PAYER_BROWSER");
		initRequest.setCurrency(session.getCurrency());

		if (isMCCEnabled()){
			initRequest.setSelectedCurrency(mccCurrency);
		}

		// paymentMethod must not be null here. Only CARD lets the card fragment build on the
		// request, and its returned request replaces the one built above. Session id, currency and
		// the MCC currency are set first, so the fragment receives them.
		if (paymentMethod.equals("CARD")) {
			initRequest = cardView.getInitAuthRequestRequest(initRequest);
		}

		presenter.initCardAuth(initRequest);
	}

	private void callInitCardAuthApiAlternatePayChannel() {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		if (StringUtils.isNullOrEmptyWhileTrim(sessionId)) {
			return;
		}

		InitCardAuthRequest initRequest = new InitCardAuthRequest();
		initRequest.setSessionId(sessionId);
		// This fallback request carries only the session id and the confirm flag. It is therefore
		// guarded on sessionId rather than on session.
		initRequest.setGatewayFallbackConfirm("Y");
		presenter.initCardAuth(initRequest);
	}

	private void callLogoutAPI(APIFlowType apiFlowType) {
		if (presenter != null) {
			presenter.callLogout(apiFlowType);
		}
	}

	private void callManageFlowConfirm() {
		if (itineraryPresenter != null) {
			itineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()),
					getQueryMapForConfirm());
		}
	}

	private void callOLCIRetrievePNR(){
		try {
			if (checkinResponse != null && !TextUtils.isEmpty(checkinResponse.getConfirmationNumber())
					&& getEpsValidatePaymentResponse() != null) {
				// The first passenger's last name is used when present. Otherwise destination,
				// which holds the first flight's origin, is sent in its place. The boolean passed
				// on tells the presenter which of the two it received.
				String lastName = null, destination = null, confirmationNumber;
				if (!CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList()) && checkinResponse.getPaxList().get(0) != null) {
					lastName = checkinResponse.getPaxList().get(0).getLastName();
				}
				if (!CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) && checkinResponse.getFlights().get(0) != null) {
					destination = checkinResponse.getFlights().get(0).getOrigin();
				}
				confirmationNumber = checkinResponse.getConfirmationNumber();
				if (!TextUtils.isEmpty(confirmationNumber) && (!TextUtils.isEmpty(lastName) || !TextUtils.isEmpty(destination))) {
					boolean isOriginLabel = TextUtils.isEmpty(lastName);
					lastName = isOriginLabel ? destination : lastName;
					int PaymentRef = getEpsValidatePaymentResponse().getPaymentRef();
					olciBasePresenter.validateAndRetrieveCheckInPNR(confirmationNumber, lastName, !isOriginLabel, PaymentRef, isOLCIPayLaterPaymentFlow());
					return;
				}
			}
			// Reached when there is no confirmation number, no validate-payment response, or
			// neither a last name nor an origin. The cancel flow is reset before the error sends
			// the user back to OLCI retrieve.
			setOLCIPaymentCancelFlow(false);
			showErrorDialogAndNavigateToOLCIRetrieve(getResourceValueOf("Alert_flight_general_error"));
		} catch (Exception exception) {
			exception.printStackTrace();
			setOLCIPaymentCancelFlow(false);
			showErrorDialogAndNavigateToOLCIRetrieve(getResourceValueOf("Alert_flight_general_error"));
		}
	}

	private void callPaymentApi(EPSPaymentMethod paymentMethod) {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		// A method without a method code cannot be dispatched, so nothing is sent.
		if (session == null || paymentMethod == null || paymentMethod.method() == null) {
			return;
		}

		String paymentName = paymentMethod.method();
		EPSPaymentRequest paymentRequest = new EPSPaymentRequest();
		paymentRequest.setPaymentMethod(paymentName);
		paymentRequest.setSessionId(sessionId);
		paymentRequest.setSystemId(systemId);
		paymentRequest.setSessionValidity(session.getSessionValidity());
		paymentRequest.setEntityId(session.getEntityId());
		paymentRequest.setPaymentId(session.getPaymentId());
		paymentRequest.setCurrency(session.getCurrency());
		paymentRequest.setRequestType("TRAVEL");
		paymentRequest.setSystemSessionId(session.getSystemSessionId());
		paymentRequest.setAmount(session.getAmount());

		// The MCC currency takes precedence. Otherwise the payment method's currency is sent only
		// when it differs from the session currency, ignoring case. With session "AED" and method
		// currency "USD", "USD" is sent. With "aed" nothing is sent.
		if(isMCCEnabled()){
			paymentRequest.setSelectedCurrency(mccCurrency);
		}else if(selectedMethod != null && !StringUtils.isNullOrEmptyWhileTrim(selectedMethod.getFopCurrency()) &&
				!StringUtils.isNullOrEmptyWhileTrim(session.getCurrency()) &&
				!session.getCurrency().equalsIgnoreCase(selectedMethod.getFopCurrency())){
			paymentRequest.setSelectedCurrency(selectedMethod.getFopCurrency());
		}

		// Branch order matters. A method routed through the IATA gateway is caught by the
		// IPBT/IATA branch before the AEPG, UPI and INET branches, so those three read their bank
		// or UPI fields only when not routed that way. A method matching no branch is sent with
		// only the common fields.
		if (paymentName.equals("CARD")) {

			paymentRequest = cardView.isSavedCardFlow() ? cardView.getPaymentBySavedCardRequest(paymentRequest)
					: cardView.getPaymentByCardRequest(paymentRequest);

			// Device collection data is attached only after an init-auth response exists and the
			// data has been collected.
			if (initCardAuthResponse != null && deviceCollectionEventData != null) {
				paymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
			}

			setBrowserDetails(paymentRequest);
		}else if (paymentName.equals("GPAY")){
			if (initCardAuthResponse != null && deviceCollectionEventData != null) {
				paymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
			}
			setBrowserDetails(paymentRequest);
			paymentRequest.setDevicePaymentDetails(getDevicePaymentDetails());
		} else if (paymentName.equals("SPAY")){
			setBrowserDetails(paymentRequest);
			paymentRequest.setDevicePaymentDetails(getDevicePaymentDetails());
		}
		else if (paymentName.equals("SDAD")) {
			paymentRequest = sadadView.getPaymentByAPMRequest(paymentRequest);
		} else if (paymentName.equals("KNET")) {
			paymentRequest = knetView.getPaymentByAPMRequest(paymentRequest);
		} else if (paymentName.equals("ONET")) {
			paymentRequest = onetView.getPaymentByCardRequest(paymentRequest);
		}else if (paymentName.equals("MADA")) {
			paymentRequest = madaView.getPaymentByCardRequest(paymentRequest);
		}else if (paymentName.equals("BFIT")) {
			paymentRequest = benefitView.getPaymentByAPMRequest(paymentRequest);
		}
		else if (paymentName.equals("NAPS")) {
			paymentRequest = napsView.getPaymentByAPMRequest(paymentRequest);
		}
		else if (paymentName.equalsIgnoreCase("IPBT") || isIATADependantMethod(paymentMethod) ||
				isConfiguredThroughIATAGateway(paymentMethod)) {
			if (itpyView != null) {
				itpyView.getUpdatedPaymentRequest(paymentRequest);
			}
		} else if (paymentName.equals("AEPG") && !isConfiguredThroughIATAGateway(selectedMethod)) {
			paymentRequest.setBankId(aepgView.getSelectedBankId());
		}else if (paymentName.equals("UPI") && !isConfiguredThroughIATAGateway(selectedMethod)) {
			paymentRequest.setUpi(verifiedUpiId);
		}else if (paymentName.equals("INET") && !isConfiguredThroughIATAGateway(selectedMethod)) {
			paymentRequest.setBankId(inetView.getSelectedBankId());
		}
		else if (paymentName.equals("RPAY")) {
			paymentRequest = rupayCardView.isSavedCardFlow() ? rupayCardView.getPaymentBySavedCardRequest(paymentRequest)
					: rupayCardView.getPaymentByCardRequest(paymentRequest);
		} else if ("QIWI".equalsIgnoreCase(paymentName)) {
			// QIWI, CLIQ and MOMO fragments are looked up by tag. If one is not found, the request
			// is sent without its fields.
			EpsQIWIFragment epsQIWIFragment = (EpsQIWIFragment) getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
			if (epsQIWIFragment != null) {
				epsQIWIFragment.getUpdatedPaymentRequest(paymentRequest);
			}
		} else if ("CLIQ".equalsIgnoreCase(paymentName)) {
			EpsCLIQFragment epsCLIQFragment = (EpsCLIQFragment) getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
			if (epsCLIQFragment != null) {
				epsCLIQFragment.getUpdatedPaymentRequest(paymentRequest);
			}
		}
		else if ("MOMO".equalsIgnoreCase(paymentName)) {
			EpsMobileMoneyFragment epsMobileMoneyFragment = (EpsMobileMoneyFragment) getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
			if (epsMobileMoneyFragment != null) {
				epsMobileMoneyFragment.getUpdatedPaymentRequest(paymentRequest);
			}
		}

		// Progress is shown only once a request is actually sent. The early returns above leave
		// the progress state unchanged.
		showProgress();
		presenter.doPayment(paymentRequest);
	}

	private void callPaymentValidateApi(String url) {

		EPSPaymentValidateRequest request = new EPSPaymentValidateRequest();
		request.setOrderId(Utils.getQueryParameter(url, "orderId"));
		request.setTransactionKey(Utils.getQueryParameter(url, "transactionKey"));
		request.setSessionId(Utils.getQueryParameter(url, "sessionId"));
		request.setPaymentStatus(Utils.getQueryParameter(url, "paymentStatus"));
		request.setResponseType(Utils.getQueryParameter(url, "status"));
		String isUpgradeFlow = isOLCIUpgradeToBusiness() ? "true" : "false";
		// In the OLCI pay-later flow the upgrade flag comes from the "upg" query parameter.
		// Otherwise it is "true" or "false" from the upgrade-to-business state.
		request.setUpgrade(isOLCIPayLaterPaymentFlow() ? Utils.getQueryParameter(url, "upg") : isUpgradeFlow);
		String pl = Utils.getQueryParameter(url, "pl");
		String tkn = Utils.getQueryParameter(url, "tkn");
		// Empty "pl" and "tkn" values are set as null rather than empty strings.
		request.setIsPayLaterCompleted(StringUtils.isNullOrEmpty(pl) ? null : pl);
		request.setToken(StringUtils.isNullOrEmpty(tkn) ? null : tkn);
		presenter.validatePayment(request);
	}

	private void callQuestionnaire() {
		try {
			showProgress();
			presenter.callQuestionnaire();
		} catch (Exception e) {
			hideProgress();
			Logger.e("callQuestionnaire " + e.getMessage());
		}
	}

	private void callSaveCardDetailsApi() {
		// selectedMethod must not be null. CARD uses cardView and every other method uses
		// rupayCardView. Without a fragment, OLCI upgrade, pay-later and cancel flows go straight
		// to PNR retrieval, and other flows do nothing.
		EPSCardFragment cardFragment = "CARD".equalsIgnoreCase(selectedMethod.method()) ? cardView : rupayCardView;
		if (cardFragment != null) {
			EpsSaveCardRequest request = cardFragment.getSaveCardRequest();
			presenter.saveCarDetails(sessionId, request);
		} else if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()) {
			callOLCIRetrievePNR();
		}
	}

	private void callSaveCardTokenApi(String token) {
		EpsSaveCardTokenRequest request = new EpsSaveCardTokenRequest();
		request.setToken(token);
		presenter.saveEpsCardToken(request);
	}

	private void callVerifyAuthForMOMO() {
		// The flag is checked and set while holding the activity's lock, so verification of the
		// polling URL starts at most once per presenter flag reset.
		synchronized (this) {
			if (presenter != null) {
				synchronized (this) {
					if (!presenter.isVerifyAuthAPICalled()) {
						presenter.setVerifyAuthAPICalled(true);
						verifyAuthentication(getPollingURL(paymentResponse));
					}
				}
			}
		}
	}

	// Clears the active flag and drops the timer, so a second call does nothing. Exceptions while
	// cancelling are ignored.
	private void cancelAuthTimer() {
		try {
			if (authTimer != null) {
				authTimer.cancel();
				authTimerActive = false;
				authTimer = null;
			}
		} catch (Exception e) {
			// do nothing
		}
	}

	private void cancelCurrentPolling() {
		if (presenter != null)
			presenter.cancelPollingAPI();
	}

	private void checkGooglePayAvailability(GPayConfig gPayConfig,
											@NonNull final OnTaskCompletionListener<Boolean> callback) {
		JSONObject isReadyToPayJson = GPayUtils.getIsReadyToPayRequest(gPayConfig);
		// When no ready-to-pay JSON can be built, the answer is false and no PaymentsClient is
		// created.
		if (isReadyToPayJson == null) {
			callback.onComplete(false);
			return;
		}

		PaymentsClient paymentsClient =
				GPayUtils.createPaymentsClient(getContext(),
						gPayConfig.getEnvironment());
		IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
		Task<Boolean> task = paymentsClient.isReadyToPay(request);
		// Passing the activity scopes the listener to it, so Play services drops the listener when
		// the activity stops.
		task.addOnCompleteListener(this,
				new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(@NonNull Task<Boolean> completedTask) {
						callback.onComplete(completedTask.isSuccessful());
					}
				});
	}

	private void checkSamsungPayAvailability(SPayConfig sPayConfig,
											 @NonNull final OnTaskCompletionListener<Boolean> callback) {
		try {
			// When the device fails the SPay minimum check, the SDK is never constructed.
			if (minTargetNotOkForSPay()) {
				callback.onComplete(false);
				return;
			}
			final SamsungPay sPay = new SamsungPay(this, getPartnerInfo(sPayConfig));
			sPay.getSamsungPayStatus(new StatusListener() {
				@Override
				public void onSuccess(int status, Bundle bundle) {
					// Only status 2 reports Samsung Pay as available, and 0, 1 and 3 report it
					// unavailable. Any other status matches no case, so the callback is not
					// invoked from here.
					switch (status) {
						case 2:
							callback.onComplete(true);
							break;
						case 0:
						case 1:
						case 3:
							callback.onComplete(false);
							break;
					}
				}

				@Override
				public void onFail(int reason, Bundle bundle) {
					callback.onComplete(false);
				}
			});
		} catch (Exception e) {
			callback.onComplete(false);
		}
	}

	private void cancelOLCIPayment() {
		try {
			if (olciBasePresenter != null) {
				olciBasePresenter.cancelPayment(getSessionId());
			}
		} catch (Exception e) {
			// The cancel flag is reset only when the cancel call throws. A successful call leaves
			// the flag as the flow set it.
			setOLCIPaymentCancelFlow(false);
		}
	}

	private List<EPSPaymentMethod> constructPaymentOptions(String[] paymentOptions, boolean isGooglePayAvailable, boolean isSamsungPayAvailable) {
		// With null or empty options, modes keeps its previous value, which may be null or an
		// older list. The removals below still run against it.
		if (paymentOptions != null && paymentOptions.length > 0) {
			modes = new ArrayList<>();
			List<String> processedPaymentOptions = new ArrayList<>();

			// Get the supported card types and add CARD once in the list processedPaymentOptions.
			supportedCards = presenter.getSupportedCardTypes(supportedCardsArray, paymentOptions);
			for (String paymentOption : paymentOptions) {
				if (paymentOption != null) {
					paymentOption = paymentOption.trim();
					// Options are trimmed before matching, so " MSCD" counts as a card. Every card
					// type in supportedCards collapses into one "CARD" entry. For example,
					// ["VISA", " MSCD", "MILE", "VCHR", "VCHR"] yields ["CARD", "MILE", "VCHR"]
					// when both cards are supported and miles are needed.
					if (ArrayUtils.contains(supportedCards, paymentOption)) {
						if (!processedPaymentOptions.contains("CARD"))
							processedPaymentOptions.add("CARD");
					} else if ("MILE".equals(paymentOption) && isMilesNeeded()) {
						if (!processedPaymentOptions.contains(paymentOption)) {
							processedPaymentOptions.add(paymentOption);
						}
					} else if ("VCHR".equals(paymentOption)) {
						if (!processedPaymentOptions.contains(paymentOption)) {
							processedPaymentOptions.add(paymentOption);
						}

					}
				}
			}
			// Add the APM supported Payment modes associated with the session.
			presenter.addAPMListToPaymentOptions(processedPaymentOptions, session, paymentOptions);

			// Add the FOP based on the payment currency and the system configurations.
			String currencyFromSession;
			// The MCC currency is used only when MCC is enabled and the currency is not blank.
			// Otherwise the session currency is used, and session must then be non-null.
			if (isMCCEnabled() && !StringUtils.isNullOrEmptyWhileTrim(mccCurrency)){
				currencyFromSession = mccCurrency;
			} else {
				currencyFromSession = session.getCurrency();
			}

			presenter.addFOPBasedOnCurrency(processedPaymentOptions, getSystemConfiguration(), currencyFromSession, paymentOptions);

			// Filter based on the supported payment options.
			processedPaymentOptions = presenter.filterOptionsBasedOnSupportedFOPList(processedPaymentOptions, getSupportedPaymentOptions());

			// create PaymentMethods from processedPaymentOptions list
			modes = presenter.createPaymentMethodsFrom(processedPaymentOptions);

			if (isMCCEnabled()) {
				modes = presenter.updatePaymentMethodsWithAdditionalConfig(modes, currencyFromSession, session);
			} else {
				modes = presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(modes, currencyFromSession, session);
			}

			modes = presenter.updatePaymentMethodsWithAPMGatewayConfig(modes, session);
			modes = presenter.updatePaymentMethodsWithFOPCurrencyConfig(modes, getSystemConfiguration());
			// Ordering runs after all config updates, and PAYBYCASH is appended after ordering. It
			// therefore always sits last, and it is left out after a failed payment.
			modes = presenter.orderPaymentMethodsOn(modes, getPaymentMethodsInOrder());
			modes = presenter.updatePaymentTypeName(modes, mccCurrency);

			if (session != null && !StringUtils.isNullOrEmpty(session.getPaybyCashAllowed()) &&
					session.getPaybyCashAllowed().equalsIgnoreCase("Y") && !isPaymentFailed()) {
				modes.add(new EPSPaymentMethod("PAYBYCASH"));
			}

		}
		// MILE, GPAY, SPAY and MOMO are removed again here because the presenter steps can add
		// them back. These removals also run on a list carried over from an earlier call.
		if (!isMilesNeeded()) {
			removeItemFrom(modes, "MILE");
		}
		if (!isGooglePayAvailable) {
			removeItemFrom(modes, "GPAY");
		}

		if (!isSamsungPayAvailable) {
			removeItemFrom(modes, "SPAY");
		}

		if(!isMobileMoneyPresentInAPMList()){
			removeItemFrom(modes, "MOMO");
		}

		return modes;
	}

	private void convertCartTotalAmount() {
		showProgress();
		for (Pair<String, String> refIdAmountPair : refIdAmountPairs) {
			CurrencyConversionRequestDetail request = new CurrencyConversionRequestDetail();
			request.setFromCurrency(fromCurrency);
			request.setToCurrency(mccCurrency);

			String amount = refIdAmountPair.second;
			// Grouping commas are stripped before the amount is sent, so "45,047.11" becomes
			// "45047.11".
			amount = amount.replaceAll(",", ""); //if amount is 45,047.11 then remove comma
			request.setPaymentAmount(amount);
			request.setRefId(refIdAmountPair.first);

			// Index 0 of refIdArrayForCurrencyConversion must stay "totalFare", because the
			// summary total is taken from that entry.
			if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(request.getRefId())) {
				summaryViewFragmentTotalFare = request.getPaymentAmount();
			}
		}
		if (mccPresenter != null && !StringUtils.isNullOrEmptyWhileTrim(mccCurrency)
				&& !StringUtils.isNullOrEmptyWhileTrim(fromCurrency)) {
			// A new rate is requested when the MCC currency differs from the source currency, or
			// when the last conversion targeted a different currency. The amount is "1.0", so the
			// response gives the rate for one unit.
			if (!mccCurrency.equalsIgnoreCase(fromCurrency) || (getCurrencyResponse() != null && !mccCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))) {
				mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(
						fromCurrency, mccCurrency, String.valueOf(1.0)), APIFlowType.OLD_MCC_CART);
			}
		}
	}

	private void checkAndCallMatrixURLs(EPSSession epsSession) {
		if (epsSession == null) {
			return;
		}

		// Each ThreatMetrix URL is called independently. Any failure is ignored so that it does
		// not block the payment screen.
		try {
			if (!TextUtils.isEmpty(epsSession.getThreatMetrixPurl())) {
				presenter.callMatrixURL(epsSession.getThreatMetrixPurl());
			}

			if (!TextUtils.isEmpty(epsSession.getThreatMetrixIMGurl())) {
				presenter.callMatrixURL(epsSession.getThreatMetrixIMGurl());
			}
		} catch (Exception ignored) {
		}
	}

	private void checkForFirstPurchaseEvent(String pnr) {
		// The preference is set after logging, so "first_purchase" is sent at most once per
		// install unless the preferences are cleared.
		if (!AlviRenPreferenceManager.getInstance().isFirstPurchase()) {
			logAppsFlyerPaymentPageEvents("first_purchase", getRetrievePnrEventMap(pnr));
			AlviRenPreferenceManager.getInstance().setFirstPurchaseStatus(true);
		}
	}

	private void cancelTimer(CountDownTimer timer) {
		if (timer != null) {
			try {
				timer.cancel();
			} catch (Exception ignored) {
			}
		}
	}

	private void clearCardNumber() {
		if (cardView != null) {
			cardView.clearCardNumber();
		}
	}

	private void clearCardView() {
		try {
			if (cardView != null) {
				cardView.clearViews();
			}
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
	}

	private void clearDiscountCollection() {
		getDiscountCollection().clear();
	}

	private void clearFOPViewAndClearSession() {
		// The on-screen form is reset before the network check, so it is cleared even when the
		// server session is not.
		if (payViewFL.getVisibility() == View.VISIBLE) {
			AnimUtils.collapseWithoutAnim(payViewFL);
			gridView.setVisibility(View.VISIBLE);
		}
		clearCardView();
		resetQIWIRefreshParams();
		resetMIRRefreshParams();
		resetMOMORefreshParams();
		// When handleNetwork returns true, the server-side session is left as it is.
		if (ViewUtils.handleNetwork(this)) {
			return;
		}
		if (presenter != null) {
			presenter.clearSession(getSessionId());
		}
	}

	// Synchronized so that clearing does not interleave with other synchronized access to the fees
	// list.
	private synchronized void clearFeesFetchList() {
		getFeesFetchList().clear();
	}

	private void clearFragmentTags() {
		if (getFragmentTags() != null) {
			getFragmentTags().clear();
		}
	}

	private void clearFragmentTagsExcept(EPSPaymentMethod paymentMethod) {
		if (!CollectionUtil.isNullOrEmpty(getFragmentTags())) {
			String fragmentTag = getTagFromPaymentMethod(paymentMethod);
			Iterator<String> iterator = getFragmentTags().iterator();

			while (iterator.hasNext()) {
				String tag = iterator.next();
				// Tags are kept by substring match on the method's tag, and null tags are kept.
				// Removal goes through the iterator to avoid a ConcurrentModificationException.
				if (tag != null && !tag.contains(fragmentTag)) {
					iterator.remove();
				}
			}
		}
	}

	// Logout state is cleared from memory, from cached files, from preferences and from cookies,
	// so none of it survives into the next session.
	private void clearLoggedInProfileDetails() {
		AlviRenApp.saveProfileDetailsResponse(null);
		AlviRenApp.saveBookingDetailsResponse(null);
		AlviRenApp.saveRelationsDetailsResponse(null);
		FileUtils.delete(AppResourceFile.BOOKING_LIST.getFileName());
		FileUtils.delete(AppResourceFile.PROFILE_DETAILS.getFileName());
		FileUtils.delete(AppResourceFile.RELATIONS.getFileName());
		clearUserId();
		AlviRenPreferenceManager.getInstance().clearData();
		Utils.clearCookies(this);
	}

	private void clearPaymentInfoList() {
		if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
			paymentInfoList.clear();
		}
	}

	private void clearPaymentMethodsList() {
		if (modes != null) {
			modes.clear();
		}
	}

	private void clearViews() {
		if (cardView != null) {
			cardView.clearViews();
		}
		if (knetView != null) {
			knetView.clearViews();
		}
		if (sadadView != null) {
			sadadView.clearViews();
		}
		if (voucherView != null) {
			voucherView.clearViews();
		}
		if (milesView != null) {
			milesView.clearViews();
		}
		if (onetView != null) {
			onetView.clearViews();
		}
		if (aepgView != null) {
			aepgView.clearViews();
		}
		if (itpyView != null) {
			itpyView.clearViews();
		}
		if (upiView != null) {
			upiView.clearViews();
		}
		if (rupayCardView != null) {
			rupayCardView.clearViews();
		}
		if (inetView != null) {
			inetView.clearViews();
		}

		if(madaView != null){
			madaView.clearViews();
		}

		if(benefitView !=null){
			benefitView.clearViews();
		}

		if(napsView != null){
			napsView.clearViews();
		}
	}

	/******** currency change utils methods *********/
	private void disableMCCCurrencyChange() {
		// The button is disabled before the session is refetched, so the currency cannot be
		// changed again while the fetch is in flight.
		changePaymentCurrency.setEnabled(false);
		changePaymentCurrency.setTextColor(ViewUtils.getColor(changePaymentCurrency.getContext(),
				R.color.eps_change_currency_continue_btn_disabled_color));
		presenter.fetchPaymentSession(sessionId, transactionKey, systemId);
	}

	private void disableMultipleClicks() {
		// Clicks are spaced at 1000 ms measured with elapsedRealtime, which is unaffected by
		// wall-clock changes. The timestamp moves only once the window has passed.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
	}

	private void dismissConfirmationDialog() {
		try {
			// The reference is cleared only when the dialog was showing. A hidden dialog keeps its
			// instance.
			if (confirmationDialog != null && confirmationDialog.isShowing()) {
				confirmationDialog.dismiss();
				confirmationDialog = null;
			}
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
	}

	private void dismissDialog() {
		try {
			if (errorDialog != null && errorDialog.isShowing()) {
				errorDialog.dismiss();
			}
		} catch (Exception ignore) {
		}
	}

	private void dismissDialogFragments() {
		try {
			// container ids of the popup fragments
			for (Integer tag : ImmutableListArgs.listOf(115, 126, 127, 128, 130, 133, 134)) {
				if (tag != null) {
					Fragment fragment = getSupportFragmentManager().findFragmentById(tag);
					if (fragment != null) {
						removeFragment(fragment);
					}
				}
			}
		} catch (Exception ignore) {
		}
	}
	ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpDialogListener;

	// Static helpers giving nested classes access to this activity's private state
	static CustomGridView getGridView(EPSPaymentActivity activity) {
		return activity.gridView;
	}

	static void applyCurrencySwitchPopupShown(EPSPaymentActivity activity, boolean shown) {
		activity.setCurrencySwitchPopupShown(shown);
	}

	static boolean hasCheckedDebitAuthorization(EPSPaymentActivity activity) {
		return activity.hasUserCheckedDebitAuthorizationCheckbox;
	}

	static void applyDevicePaymentDetails(EPSPaymentActivity activity, DevicePaymentDetails details) {
		activity.setDevicePaymentDetails(details);
	}

	static boolean hasDonePartialPayment(EPSPaymentActivity activity) {
		return activity.hasUserDoneAnyPartialPayment;
	}

	static void applyTotalJourneyFare(EPSPaymentActivity activity, String totalJourneyFare) {
		activity.setTotalJourneyFare(totalJourneyFare);
	}

	// Prefers the session currency once a session exists. Before that it returns fromCurrency,
	// which may still be null.
	private String getBaseCurrency() {
		if(this.session==null)
			return fromCurrency;
		return this.session.getCurrency();
	}

	private String getChangeIdFromBundle(Bundle saveInstanceState) {
		String changeId = "";
		if (saveInstanceState != null)
			changeId = saveInstanceState.getString("change_id", "");
		return changeId;
	}

	private String getChangeId() {
		return changeId;
	}

	// Returns null when the bundle is null or has no "extra_currency_conversion" entry.
	private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle saveInstanceState) {
		ConvertCurrencyResponse convertCurrencyResponse = null;
		if (saveInstanceState != null && saveInstanceState.containsKey("extra_currency_conversion")) {
			convertCurrencyResponse = saveInstanceState.getParcelable("extra_currency_conversion");
		}
		return convertCurrencyResponse;
	}

	// Built as non-cancelable, so back presses and outside taps cannot close it. The user has to
	// choose the positive or the negative action.
	private AppDialogFragment getDialogFragmentFor(int dialogID, String title, String description, String postiveActionLabel, String negativeActionLabel) {
		AppDialogFragment.Builder builder = new AppDialogFragment.Builder(getContext());
		builder.setDialogID(dialogID)
				.setTitle(title)
				.setDescription(description)
				.setPositiveActionText(postiveActionLabel)
				.setNegativeActionText(negativeActionLabel)
				.setTitleColor(ViewUtils.getColor(getContext(), R.color.eps_choose_currency_title_color))
				.setDescriptionColor(ViewUtils.getColor(getContext(), R.color.eps_change_currency_authorization_text_color))
				.setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
				.setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue));
		AppDialogFragment confirmationDialogFragment = builder.build();
		confirmationDialogFragment.setCancelable(false);
		return confirmationDialogFragment;
	}
	// Same non-cancelable setup as getDialogFragmentFor, with a different colour scheme. It also
	// passes through extraArgs, which may be null.
	private AppDialogFragmentStyledText getDialogFragmentForMIR(int dialogID, String title, String description, String postiveActionLabel, String negativeActionLabel , @androidx.annotation.Nullable Bundle extraArgs) {
		AppDialogFragmentStyledText.Builder builder = new AppDialogFragmentStyledText.Builder(getContext());
		builder.setDialogID(dialogID)
				.setTitle(title)
				.setDescription(description)
				.setPositiveActionText(postiveActionLabel)
				.setNegativeActionText(negativeActionLabel)
				.setTitleColor(ViewUtils.getColor(getContext(), R.color.hicolor))
				.setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
				.setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
				.setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue))
				.setExtraArguments(extraArgs);
		AppDialogFragmentStyledText confirmationDialogFragment = builder.build();
		confirmationDialogFragment.setCancelable(false);
		return confirmationDialogFragment;
	}

	// Returns the activity itself, so the dialog builders use an activity context.
	private Context getContext() {
		return this;
	}

	// Logged with an empty bundle. Any analytics failure is swallowed so the checkbox tap itself
	// is never interrupted.
	private void fireMCCDebitAuthCheckBoxTapAnalytics() {
		try {
			Bundle bundle = new Bundle();
			logEvent("mcc_app_tandc", bundle);
		} catch (Exception e) {
		}
	}

	private Integer getAuthorizeCheckboxVisibility() {
		return getFopModel().getAuthorizeCheckboxVisibility();
	}

	private String getActualMCCCurrency() {
		return getFopModel().getActualMCCCurrency();
	}

	// Uses the event listener timeout from the card auth response when both the response and its
	// timeout are present. Otherwise it falls back to 3000. The timeout passes through intValue()
	// before being widened to long.
	private long getAuthTime() {
		if (initCardAuthResponse != null && initCardAuthResponse.getEventListenerTimeout() != null) {
			return initCardAuthResponse.getEventListenerTimeout().intValue();
		}
		return 3000L;
	}

	// Synchronized lazy getter. The map field is package-visible and could be set to null from
	// outside, so it is re-created empty on demand rather than handing back null.
	private synchronized Map<String, EPSFeeAndDiscountResponse> getDiscountCollection() {
		if (null == feeAndDiscountMap) {
			feeAndDiscountMap = new HashMap<String, EPSFeeAndDiscountResponse>();
		}
		return feeAndDiscountMap;
	}

	// Worked example: with savedCardViewHeight 100, savedCardItemHeight 60 and three saved cards,
	// the height is 100 + 60 * 3 = 280. With no saved cards it is additionalCardPageHeight +
	// cardLayoutHeight, so additionalCardPageHeight only counts when the saved-card list is absent
	// or empty.
	private int getCardLayoutHeight() {
		int height;
		if (null == savedCardsResponse || savedCardsResponse.getResponse().isEmpty()) {
			height = additionalCardPageHeight + cardLayoutHeight;
		} else {
			height = savedCardViewHeight + savedCardItemHeight * savedCardsResponse.getResponse().size();
		}
		return height;
	}

	// Dismissal errors are ignored, so this can be called whether or not the dialog is still
	// attached.
	private void dismissErrorDialog(){
		try {
			if(errorDialog!=null && errorDialog.isShowing()){
				errorDialog.dismiss();
			}
		}catch ( Exception exception){}
	}

	private void dismissInterLineProgressDialog() {
		if (dialogInterline != null && dialogInterline.isShowing()) {
			dialogInterline.dismiss();
		}
	}

	// Finds the polling dialog by tag, so it only dismisses the instance shown under that exact
	// tag. dismissAllowingStateLoss lets this run even after the activity state has been saved.
	// Failures are only logged.
	private void dismissMOMOPollingDialog () {
		try {
			DialogFragment mobileMoneyTimerDialogFragment = (DialogFragment) getSupportFragmentManager()
					.findFragmentByTag("mobile_money_payment_dialog_fragment");
			if (mobileMoneyTimerDialogFragment != null) {
				mobileMoneyTimerDialogFragment.dismissAllowingStateLoss();
			}
		}catch (Exception e){
			Logger.d("dismissMOMOPollingDialog() " + e.getMessage());
		}
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForCreate() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);

			}

			@Override
			public void onActionPositive(Dialog dialog) {
				// The dialog is dismissed before navigating so it does not stay attached to a
				// screen that is being left.
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);
				// Multi-city and multi-city round-trip bookings go back to the multi-city search.
				// Every other create flow goes to the standard flight search.
				if (EPSPaymentActivity.accessIsComingFromMultiCity(EPSPaymentActivity.this) || EPSPaymentActivity.accessIsMulticityRTFlow(EPSPaymentActivity.this)) {
					EPSPaymentActivity.accessNavigateToMulticityFlightSearch(EPSPaymentActivity.this);
				} else {
					EPSPaymentActivity.accessNavigateToFlightSearch(EPSPaymentActivity.this);
				}
			}
		};
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForCreateFlowPaymentFailure() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);

			}

			@Override
			public void onActionPositive(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);
				EPSPaymentActivity.accessNavigateToPNRRetrievalScreen(EPSPaymentActivity.this);
			}
		};
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForModify() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);

			}

			@Override
			public void onActionPositive(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);
				EPSPaymentActivity.accessNavigateToExistingModifyOverviewScreen(EPSPaymentActivity.this);
			}
		};
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForPayNow() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);
			}

			@Override
			public void onActionPositive(Dialog dialog) {
				EPSPaymentActivity.accessDismissConfirmationDialog(EPSPaymentActivity.this);
				EPSPaymentActivity.accessNavigateToPreviousScreen(EPSPaymentActivity.this);
			}
		};
	}
	
	// Continues the confirmation flow with the stored confirmation response,
	// or shows a general error when there is none
	private void doConfirmDataProcess() {
		// Resets isNavigateToSearchPage before showing the error, so dismissing this general error
		// does not trigger a search-page navigation left over from an earlier state.
		if(null == this.paymentConfirmationResponse) {
			isNavigateToSearchPage = false;
			showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
			return;
		}
		doConfirmDataProcess(this.paymentConfirmationResponse.getPnrInformation(),
				this.paymentConfirmationResponse.getPaymentFailureReasonKey(),
				this.paymentConfirmationResponse.getTransactionStatus(),
				this.paymentConfirmationResponse.getPaymentStatus()
		);
	}

	// Order matters here. The conversion call and the first-purchase event ("modify" or "create")
	// fire before any navigation. Modify and pay-now flows log against the stored
	// pnrChangeResponse and return to the modify screen. Only the create flow opens the
	// confirmation page with this response.
	private void doConfirmSuccessAction(PaymentConfirmationResponse response) {
		callConversionAPI(response);
		checkForFirstPurchaseEvent(isModify() || isPayNow() ? "modify" : "create");
		if (isModify() || isPayNow()) {
			logModifyPurchaseEvents(this.pnrChangeResponse);
			navigateToModify(true);
		} else {
			navigateToConfirmationPage(response);
		}
	}

	private DevicePaymentDetails getDevicePaymentDetails(){
		return devicePaymentDetails;
	}

	// Returns null unless the PNR information exists and marks a diversion flow. Callers must
	// treat null as no diversion.
	private PaymentDiversionModel getDiversionFlowObject(PNRChangeResponse response) {
		if (response != null && response.getPnrInformation() != null && response.getPnrInformation().isDiversionFlow()) {
			String diversionFlowUrl = response.getPnrInformation().getDiversionFlowUrl();
			return new PaymentDiversionModel(response.getPnrInformation().getDiversionFlow(), diversionFlowUrl);
		}
		return null;
	}

	// Returns the first entry in modes whose method matches case-insensitively, so with duplicates
	// the earliest wins. With no match, a new method built from the name is returned, so callers
	// never get null from here.
	private EPSPaymentMethod getEPSPaymentMethodFor(String methodName) {
		for (EPSPaymentMethod paymentMethod : modes) {
			if (paymentMethod != null && methodName != null && methodName.equalsIgnoreCase(paymentMethod.method())) {
				return paymentMethod;
			}
		}
		return new EPSPaymentMethod(methodName);
	}

	// Same lookup as getEPSPaymentMethodFor, but it checks modes for null or empty first and
	// expects a non-null name. A fresh method built from the name is the fallback.
	private EPSPaymentMethod getEpsMethodFromListFor(@NonNull String methodName) {
		EPSPaymentMethod paymentMethod = new EPSPaymentMethod(methodName);
		if (!CollectionUtil.isNullOrEmpty(modes)) {
			for (EPSPaymentMethod mode : modes) {
				if (mode != null && methodName.equalsIgnoreCase(mode.method())) {
					return mode;
				}
			}
		}
		return paymentMethod;
	}

	// Reads only the first error detail. A CMS key wins over the internal message. If neither is
	// set, or the error or its details are null or empty, the general error text is returned. Any
	// exception while reading yields an empty string, not the general error.
	private String getErrorMessage(@Nullable AlviRenError error) {
		String message;
		try {
			if (error != null && error.getErrorDetails() != null
					&& !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())) {
				ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
				if (errorResponse != null && (!TextUtils.isEmpty(errorResponse.getCmskey())
						|| !TextUtils.isEmpty(errorResponse.getInternalMessage()))) {
					return !TextUtils.isEmpty(errorResponse.getCmskey())
							? ViewUtils.getOlciExceptionValue(errorResponse.getCmskey())
							: !TextUtils.isEmpty(errorResponse.getInternalMessage()) ? errorResponse.getInternalMessage()
							: getResourceValueOf("Alert_flight_general_error");
				}
			}
			message = getResourceValueOf("Alert_flight_general_error");
		} catch (Exception exception) {
			exception.printStackTrace();
			message = "";
		}
		return message;
	}

	// Reads every launch extra in one pass. Missing booleans default to false, except isDeparture,
	// which defaults to true. The converted amount and the user-selected currency become "" rather
	// than null. holdFeeTLTHr and paymentUrl stay null when absent.
	private void getExtras() {
		if (getIntent() == null) {
			return;
		}
		// changeId is "" when the intent has no extras or no "change_id" key, so later reads of it
		// do not have to handle null.
		setChangeId(getChangeIdFromBundle(getIntent().getExtras()));
		setCurrencyResponse(getCurrencyResponseFrom(getIntent().getExtras()));
		paymentUrl = getIntent().getStringExtra("paymentUrl");
		checkinResponse = (OlciCheckinResponse) getIntent().getParcelableExtra("extra_checkin");
		selectExtrasResponse = (SelectExtrasResponse) getIntent().getParcelableExtra("extra_select_extra_response");
		optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
		insuranceResponse = (InsuranceResponse) getIntent().getParcelableExtra("extra_insurance");
		isfromPayNow = getIntent().getBooleanExtra("from_paynow", false);
		isModify = getIntent().getBooleanExtra("extra_is_modify", false);
		isModifyOptionalExtras = getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
		isModifyAddPax = getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
		isDeparture = getIntent().getBooleanExtra("extra_is_departure", true);
		retrievePnrResponse = (RetrievePnrResponse) getIntent().getParcelableExtra("extra_retrieve_pnr_response");
		savedCardsResponse = (SavedCardsResponse) getIntent().getParcelableExtra("extra_savedCard");
		isOlci = getIntent().getBooleanExtra("is_checkin", false);
		extrasConvertedAmount = getIntent().getStringExtra("extra_converted_amount_in_cart") != null
				? getIntent().getStringExtra("extra_converted_amount_in_cart") : "";
		holdFeeTLTHr = getIntent().getStringExtra("extra_hold_fee_tlt_hr");
		extrasUserSelectedCurrencyFromAvailabilityPage = getIntent()
				.getStringExtra("extra_user_selected_currency_from_avlblty_page") != null
				? getIntent().getStringExtra("extra_user_selected_currency_from_avlblty_page") : "";
	}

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
                        EPSPaymentActivity.accessDisableMultipleClicks(EPSPaymentActivity.this);
                        doPayNowAction();
                        break;
                    case R.id.payLaterBtn:
                        // Once the user has made any partial payment, the pay-later button needs
                        // the debit authorization checkbox to be ticked. Otherwise it goes
                        // straight to the pay-now action.
                        if (EPSPaymentActivity.hasDonePartialPayment(EPSPaymentActivity.this)) {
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
                        EPSPaymentActivity.accessHandleBackPress(EPSPaymentActivity.this);
                        break;
                    case R.id.payLaterIV:
                        // Clearing the selected method and the adapter selection comes first.
                        // After that, the collapse branch leaves no method selected and the expand
                        // branch selects the PAYLATER marker.
                        EPSPaymentActivity.accessRemoveFragmentIFITPYMethod(EPSPaymentActivity.this,
                                EPSPaymentActivity.getSelectedMethod(EPSPaymentActivity.this));
                        EPSPaymentActivity.setSelectedMethod(EPSPaymentActivity.this, null);
                        if (EPSPaymentActivity.accessGetAdaptor(EPSPaymentActivity.this) != null) {
                            EPSPaymentActivity.accessGetAdaptor(EPSPaymentActivity.this).setSelectedMethod(null);
                            EPSPaymentActivity.accessGetAdaptor(EPSPaymentActivity.this).notifyDataSetChanged();
                        }
                        if (EPSPaymentActivity.getPayLaterLL(EPSPaymentActivity.this).getVisibility() == View.VISIBLE) {
                            AnimUtils.collapseWithoutAnim(EPSPaymentActivity.getPayLaterLL(EPSPaymentActivity.this),
                                    EPSPaymentActivity.getPayLaterIV(EPSPaymentActivity.this), R.drawable.ic_svg_down_arrow_black);
                        } else {
                            // Check for MCC autoRefresh case - rollback FOP UI to initial state..
                            if (EPSPaymentActivity.accessIsToResetFOPUIBecauseOfPriorMCCAutoRefresh(EPSPaymentActivity.this)) {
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

    static List<EPSPaymentMethod> getModes(EPSPaymentActivity activity) {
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
	
	/**
	 * This is a case-sensitive suffix test, so any method name ending in "CARD" or "RPAY" matches.
	 * A null or blank name gives false.
	 */
	private boolean isCardOrRuPay(EPSPaymentMethod method) {
		String methodName = "";
		if (method != null && method.method() != null) {
			methodName = method.method();
		}
		return !StringUtils.isNullOrEmptyWhileTrim(methodName) && (methodName.endsWith("CARD") || methodName.endsWith("RPAY"));
	}
	
	/**
	 * An absent extra reads as false.
	 */
	private boolean isComingFromIROPS() {
		return getIntent().hasExtra("extra_modifyirops") && getIntent().getBooleanExtra("extra_modifyirops", false);
	}
	
	private boolean isComingFromMultiCity() {
		return getIntent().hasExtra("extra_coming_from_multicity")
		    && getIntent().getBooleanExtra("extra_coming_from_multicity", false);
	}
	
	private boolean isConfiguredThroughIATAGateway(EPSPaymentMethod method) {
		// The gateway is compared with the IATAPAY enum name, ignoring case.
		return method != null && !StringUtils.isNullOrEmptyWhileTrim(method.gateway())
		    && GateWay.IATAPAY.name().equalsIgnoreCase(method.gateway());
	}
	
	private boolean isCurrencySwitchPopupShown() {
		return currencySwitchPopupShown;
	}
	
	private boolean isDiscountFetchedFor(EPSPaymentMethod method) {
		// This only reports whether a response is cached for this method's key, not whether it
		// holds a discount.
		return feeAndDiscountMap != null && feeAndDiscountMap.containsKey(getKeyForFOP(method));
	}
	
	private boolean isGPayPresentInMethods(String[] payMethods) {
        return payMethods != null
            && Arrays.stream(payMethods).anyMatch(c -> "GPAY".equalsIgnoreCase(c));
    }
	
	private boolean isIATADependantMethod(EPSPaymentMethod method) {
		// This is an exact, case-sensitive match against the three codes.
		List<String> itpyList = Arrays.asList(new String[]{"PRPY", "IDEL", "BIZM"});
		return method != null && !StringUtils.isNullOrEmptyWhileTrim(method.method()) && itpyList.contains(method.method());
	}
	
	private boolean isIATAPaymentMethodFor(EPSPaymentMethod method) {
		// IPBT is matched ignoring case. The dependant codes are matched exactly, and the gateway
		// check is applied as a third route.
		return method != null && ("IPBT".equalsIgnoreCase(method.method()) || isIATADependantMethod(method) || isConfiguredThroughIATAGateway(method));
	}
	
	private boolean isInterlineOrCodeShare() {
		// Only the first selected flight decides code-share or interline. A null or empty flight
		// list gives false.
		return getSelectExtrasResponse() != null && getSelectExtrasResponse().getSelectedFlights() != null && !getSelectExtrasResponse().getSelectedFlights().isEmpty()
		    && (getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() || getSelectExtrasResponse().getSelectedFlights().get(0).getInterline());
	}
	
	private boolean isMCCWithFOPUIRefreshForPartial() {
		return MCCType.AUTO_WITH_FOP_UI_REFRESH_PARTIAL_PAYMENT == getMccType();
	}
	
	private boolean isMCCWithoutFOPUIRefreshForRevert() {
		return MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
	}
	
	private boolean isMCCWithoutFOPUIRefreshPartial() {
		return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT == getMccType();
	}
	
	/**
	 * The default is true, including when the session or its system data is absent. Only an
	 * explicit "Y" in field20 or field15, or "N" for canPayInMiles, turns it off, ignoring case.
	 */
	private boolean isMilesNeeded() {
		if (session != null && session.getSystemData() != null) {
			if ((session.getSystemData().getField20() != null && session.getSystemData().getField20().equalsIgnoreCase("Y"))
			    || (session.getSystemData().getField15() != null && session.getSystemData().getField15().equalsIgnoreCase("Y")) || (session.getCanPayInMiles() != null && session.getCanPayInMiles().equalsIgnoreCase("N"))) {
				return false;
			}
		}
		return true;
	}
	
	private boolean isMobileMoneyPresentInAPMList() {
		// "MOMO" must appear exactly as written in the allowed APM list.
		return session != null && !CollectionUtil.isNullOrEmpty(session.getAllowedApmList()) && session.getAllowedApmList().contains("MOMO");
	}
	
	private boolean isMulticityRTFlow() {
		return getIntent().hasExtra("extra_multicity_rt_flow")
		    && getIntent().getBooleanExtra("extra_multicity_rt_flow", false);
	}
	
	/**
	 * True only when the method lists neither allowed nor excluded currencies and the presenter
	 * finds it in the session's allowed APM list. A missing session or presenter gives false.
	 */
	private boolean isNoCurrencyConfigButInAllowedAPMList(EPSPaymentMethod method) {
		return method != null && CollectionUtil.isNullOrEmpty(method.allowedCurrencies())
		    && CollectionUtil.isNullOrEmpty(method.excludedCurrencies()) && session != null && presenter != null && presenter.isPresentInAllowedApmList(method, session.getAllowedApmList());
	}
	
	private boolean isOLCIPayLaterPaymentFlow() {
		// A missing extra reads as false, as does a null intent.
		return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_pay_later_payment_flow", false);
	}
	
	private boolean isOLCIPaymentCancelFlow() {
		return isOLCIPaymentCancelFlow;
	}
	
	private boolean isOLCIThemeID() {
		// The theme id is matched ignoring case.
		return systemConfigurations != null && "3".equalsIgnoreCase(systemConfigurations.getThemeId());
	}
	
	private boolean isOLCIUpgradeOrPayLaterFlow() {
		return isOLCIUpgradeToBusiness() || isOLCIPayLaterPaymentFlow();
	}
	
	private boolean isOLCIUpgradeOrPayLaterOrCancelPaymentFlow() {
		return isOLCIUpgradeOrPayLaterFlow() || isOLCIPaymentCancelFlow();
	}
	
	private boolean isOLCIUpgradeToBusiness() {
		return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_upgrade", false);
	}
	
	private boolean isPayNowFromModify() {
		return getIntent() != null && getIntent().getBooleanExtra("from_pay_now_modify_page", false);
	}
	
	/**
	 * Unlike isCardOrRuPay, this needs the whole name to be "CARD" or "RPAY", ignoring case.
	 */
	private boolean isPaymentByCards() {
		return selectedMethod != null && ("CARD".equalsIgnoreCase(selectedMethod.method()) || "RPAY".equalsIgnoreCase(selectedMethod.method()));
	}
	
	private boolean isPaymentFailed() {
		return isPaymentFailed;
	}
	
	private boolean isPaymentMethodNeedsToUpdate(EPSFeeAndDiscountResponse epsFeeAndDiscountResponse, EPSSession session) {
		// True only with MCC off, both currencies non-blank, and the two differing when case is
		// ignored. For example, session "AED" with converted "USD" gives true, while "aed" against
		// "AED" gives false.
		return !isMCCEnabled() && epsFeeAndDiscountResponse != null && session != null && !StringUtils.isNullOrEmptyWhileTrim(session.getCurrency()) && !StringUtils.isNullOrEmptyWhileTrim(epsFeeAndDiscountResponse.getConvertedCurrency())
		    && !session.getCurrency().equalsIgnoreCase(epsFeeAndDiscountResponse.getConvertedCurrency());
	}
	
	private boolean isPaymentMethodSameAsOf(String method, EPSPaymentMethod eps) {
		return method != null && eps != null && method.equalsIgnoreCase(eps.method());
	}
	
	private boolean isPnrCreatedWithPaymentFailureInCreateFlow() {
		// True only outside the modify flow, with a non-blank PNR and theme id "4".
		return !getIsModifyFlow() && !StringUtils.isNullOrEmptyWhileTrim(pnr) && systemConfigurations != null && systemConfigurations.getThemeId() != null
		    && "4".equals(systemConfigurations.getThemeId());
	}
	
	private boolean isSPayPresentInMethods(String[] payMethods) {
        return payMethods != null
            && Arrays.stream(payMethods).anyMatch(c -> "SPAY".equalsIgnoreCase(c));
    }
	
	private boolean isSaveDetailsChecked() {
		// "CARD" (any case) selects cardView. Any other non-null method falls to rupayCardView.
		// With no selection the result is false.
		EPSCardFragment cardView = selectedMethod == null ? null : "CARD".equalsIgnoreCase(selectedMethod.method()) ? this.cardView : rupayCardView;
		return cardView != null && cardView.isSaveCardDetailsChecked();
	}
	
	/**
	 * A non-blank mccCurrency takes the place of the base currency. With base "AED" and
	 * mccCurrency "USD", passing "USD" gives true and passing "AED" gives false.
	 */
	private boolean isSelectedCurrencySameAs(String baseCurrency) {
		String base = getBaseCurrency();
		if (!StringUtils.isNullOrEmptyWhileTrim(mccCurrency)) {
			base = mccCurrency;
		}
		return !StringUtils.isNullOrEmptyWhileTrim(base) && base.equalsIgnoreCase(baseCurrency);
	}
	
	private boolean isSelectedCurrencySupportedFor(String currency, EPSPaymentMethod epsPaymentMethod) {
		// Without a presenter the currency is treated as unsupported.
		return presenter != null && presenter.isCurrencySupportedFor(currency, epsPaymentMethod);
	}
	
	private boolean isToResetFOPUIBecauseOfPriorMCCAutoRefresh() {
		return isMCCStateAutoWithoutFOPUIRefresh() || isMCCWithFOPUIRefreshForPartial();
	}
	
	/**
	 * GPay's result is recorded first, and the listener is called once, with the same status
	 * object, after SPay is settled. SPay is only checked when it has a config and "SPAY" is among
	 * the validation methods. Otherwise it is marked unavailable. configurations must not be null.
	 */
	private void checkGPayThenSPayAvailability(final GPaySPayStatus gPaySPayStatus, EPSSystemConfigurations configurations, String[] validationPayMethods, final OnTaskCompletionListener onTaskCompletionListener, Boolean completes) {
		//completes is for GPay
		gPaySPayStatus.setGPayAvailable(completes != null && completes);
		if (configurations.getConfigSPay() != null && isSPayPresentInMethods(validationPayMethods)) {
			checkSamsungPayAvailability(configurations.getConfigSPay(), gPaySPayCompletes -> setSPayAvailableAndComplete(gPaySPayStatus, onTaskCompletionListener, gPaySPayCompletes));
		} else {
			gPaySPayStatus.setSPayAvailable(false);
			onTaskCompletionListener.onComplete(gPaySPayStatus);
		}
	}
	
	/**
	 * This has the same effect as setSPayAvailableAndComplete: a null result counts as
	 * unavailable, and the listener is always called.
	 */
	private static void setSPayAvailableAndCompleteFromCheck(final GPaySPayStatus gPaySPayStatus, final OnTaskCompletionListener onTaskCompletionListener, Boolean completes) {
		gPaySPayStatus.setSPayAvailable(completes != null && completes);
		onTaskCompletionListener.onComplete(gPaySPayStatus);
	}
	
	private static void setSPayAvailableAndComplete(final GPaySPayStatus gPaySPayStatus, final OnTaskCompletionListener onTaskCompletionListener, Boolean completes) {
		gPaySPayStatus.setSPayAvailable(completes != null && completes);
		onTaskCompletionListener.onComplete(gPaySPayStatus);
	}

	private void logOlciCheckoutProgress(String checkoutCompleteStep) {
		if (checkinResponse != null) {
			logAnalyticsEvent("checkout_progress", AnalyticsUtils.getOlciParamForCheckoutProgress3(checkinResponse, checkoutCompleteStep));
		}
	}
	
	private void logOlciPurchaseEventsFor(String paymentType) {
		if (checkinResponse != null) {
			// session is dereferenced here, so it must be set whenever checkinResponse is.
			final Bundle bundle = AnalyticsUtils.getParamForOlciEcommercePurchase(this.checkinResponse, paymentType, session.getAmountDue());
			// The same bundle is sent under both event names.
			logAnalyticsEvent("purchase", bundle);
			logAnalyticsEvent("ecommerce_purchase_olci", bundle);
		}
	}
	
	/**
	 * The error dialog is dismissed first, then the form-of-payment view and session are cleared.
	 */
	private void dismissErrorDialogAndClearFOP() {
		dismissErrorDialog();
		clearFOPViewAndClearSession();
	}
	
	/**
	 * Listeners are detached before the form-of-payment view and session are cleared.
	 */
	private void onErrorDialogDismissed(DialogInterface dialog) {
		removeDismissAndCancelListenerForDialog();
		clearFOPViewAndClearSession();
	}
	
	private void scrollToViewWithOffset(View v, int offset) {
		ScrollUtils.scrollToView(scrollView, v, offset);
	}
	
	private void sendCheckoutProgressToGTM() {
		if (getSelectExtrasResponse() != null) {
			List<Flight> selectedFlights = getSelectExtrasResponse().getSelectedFlights();
			AvailabilityRequest availabilityRequest = getSelectExtrasResponse().getSearchRequest();
			// A fresh insuranceResponse takes precedence over the quote held in the select-extras
			// response.
			final InsuranceResponse insuranceQuote = insuranceResponse == null ? getSelectExtrasResponse().getSelectedinsuranceQuotes() : insuranceResponse;
			String booking_flow = AnalyticsUtils.getFlow(retrievePnrResponse, selectExtrasResponse);
			Bundle paramForCheckoutProgress4 = AnalyticsUtils.getParamForCheckoutProgress4(selectedFlights, availabilityRequest, insuranceQuote, booking_flow);
			// Currency fields are added only when MCC is on and the currency has changed. Both the
			// view-in and the final currency carry mccCurrency.
			if (paramForCheckoutProgress4 != null && session != null && isMCCEnabled() && isCurrencyChanged()) {
				paramForCheckoutProgress4.putString("POSCurrency", session.getCurrency());
				// The view-in currency is the MCC currency the user picked.
				paramForCheckoutProgress4.putString("ViewinCurrency", mccCurrency);
				paramForCheckoutProgress4.putString("FinalCurrency", mccCurrency);
			}
			logAnalyticsEvent("checkout_progress", paramForCheckoutProgress4);
		}
	}

	private void logAppsFlyerPaymentEvent() {
		// The Handler binds to the calling thread's looper. The post defers the work, and the new
		// thread keeps the AppsFlyer call off that thread. getPaymentEventMap is evaluated on the
		// background thread.
		Handler handler = new Handler();
		handler.post(new Runnable() {

			@Override
			public void run() {
				new Thread() {
					@Override
					public void run() {
						logAppsFlyerEvent("af_add_payment_info", getPaymentEventMap());
					}
				}.start();
			}
		});
	}
	
	/**
	 * eventValue is read on the background thread after this returns, so the caller should not
	 * change the map afterwards.
	 */
	private void logAppsFlyerPaymentPageEvents(final String eventName, final Map<String, Object> eventValue) {
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				new Thread() {
					public void run() {
						logAppsFlyerEvent(eventName, eventValue);
					}
				}.start();
			}
		});
	}
	
	private void logAppsFlyerPaymentVisitEvent() {
		Handler handler = new Handler();
		handler.post(new Runnable() {

			@Override
			public void run() {
				new Thread() {

					@Override
					public void run() {
						logAppsFlyerEvent("af_payment", getPaymentVisitEventMap());
					}
				}.start();
			}
		});
	}

	private void logFirebaseEvent() {
		// The theme id must be non-null once configurations exist. Theme "4" logs to GTM only when
		// select-extras data is present. Theme "3" logs the OLCI event. Any other theme logs
		// nothing.
		if (systemConfigurations != null && systemConfigurations.getThemeId().equals("4") && getSelectExtrasResponse() != null) {
			sendToGTM();
		} else if (systemConfigurations != null && systemConfigurations.getThemeId().equals("3")) {
			logOlciEvent();
		}
	}
	
	private void logModifyPurchaseEvents(PNRChangeResponse response) {
		// response must not be null. Insurance comes from the stored insuranceResponse, not from
		// the response.
		Bundle paramForEcommercePurchase = AnalyticsUtils.getParamForEcommercePurchase(response.getSelectedFlights(), response.getSearchRequest(), response.getPnrInformation(), insuranceResponse);
		logAnalyticsEvent("purchase", paramForEcommercePurchase);
		logAnalyticsEvent("ecommerce_purchase_manage", paramForEcommercePurchase);
	}
	
	private void logNotificationClickEvent(final String event, final String value) {
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				new Thread() {
					public void run() {
						logEvent("notification_source_android", NotificationUtils.getNotificationClickEventBundle(event, value));
					}
				}.start();
			}
		});
	}

    // Reads the OLCI flow type on the calling thread, then sends the event from a new thread.
    // Huawei builds skip the event. The catch only covers failing to start the thread; an
    // exception thrown inside logOlciCheckoutProgress happens on the new thread and is not caught here.
    private void logOlciEvent() {
        String olciFlowType = getOlciFlow();
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        try {
            new Thread(() -> EPSPaymentActivity.this.logOlciCheckoutProgress(olciFlowType))
                    .start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    // Same pattern as logOlciEvent: Huawei builds skip it, and sending runs on its own thread, so
    // the caller never waits on it.
    private void logOlciPurchaseEvents(String flowType) {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }
        try {
            new Thread(() -> EPSPaymentActivity.this.logOlciPurchaseEventsFor(flowType))
                    .start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    // Static accessors give other classes the private layout, presenter and summary fragment of a
    // given instance.
    static FrameLayout getPayViewFL(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.payViewFL;
    }

    // S-Pay is treated as unsupported below API 23 (Android M).
    private boolean minTargetNotOkForSPay() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    static EPSPaymentPresenter getPresenter(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.presenter;
    }

    // The confirmation data is written asynchronously under the "PAYMENT_CONFIRMATION" key and is
    // not put in the Intent, so the next screen is started only after the write reports back.
    // Progress stays visible until then.
    private void navigateToConfirmationPage(PaymentConfirmationResponse confirmationResponse) {
        showProgress();
        final Intent mPaymentIntent = new Intent(this, PaymentConfirmationActivity.class);

        WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
        wrapperModelPaymentConfirmation.setConfirmationResponse(
                presenter.getUpdatedResponse(confirmationResponse));
        wrapperModelPaymentConfirmation.setOptionalExtrasResponse(optionalExtrasResponse);
        wrapperModelPaymentConfirmation.setInsuranceResponse(insuranceResponse);
        wrapperModelPaymentConfirmation.setMCCEnabled(systemConfigurations.isMccEnabled());
        // Any one of the four modify-style flags is enough to mark the confirmation as a modify
        // flow.
        wrapperModelPaymentConfirmation.setModify(isfromPayNow || isModifyOptionalExtras || isModify || isModifyAddPax);
        wrapperModelPaymentConfirmation.setOLCI(isOlci() || isOLCIUpgradeOrPayLaterFlow());

        new NavigationExtrasHelper<WrapperModelPaymentConfirmation>().saveExtrasAsync("PAYMENT_CONFIRMATION",
                wrapperModelPaymentConfirmation, new NavigationExtrasHelper.WriteStatusListener() {
                    @Override
                    public void onComplete(String guid, boolean isSuccess) {
                        // The write can finish after this activity has begun closing. In that case
                        // nothing is started and progress is left as it is.
                        if (isFinishing()) {
                            return;
                        }
                        // If the write fails, no navigation happens and the user stays here with
                        // progress hidden.
                        if (isSuccess) {
                            EPSPaymentActivity.this.startActivity(mPaymentIntent);
                        }
                        EPSPaymentActivity.this.hideProgress();
                    }
                });
    }

    private void navigateToExistingModifyOverviewScreen() {
        try {
            final Intent modifyIntent = new Intent(this, ModifyActivity.class);
            modifyIntent.putExtra("extra_show_current_state", true);
            // CLEAR_TOP with SINGLE_TOP brings back an existing ModifyActivity and drops
            // everything above it. The extras then reach that instance through onNewIntent instead
            // of a new one.
            modifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(modifyIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToFlightSearch() {
        try {
            final Intent flightSearchIntent = new Intent(this, FlightSearchActivity.class);
            flightSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(flightSearchIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToHomeAndFinish() {
        try {
            Intent mIntent = new Intent(this, HomeActivity.class);
            // Only CLEAR_TOP is set. With a standard launch mode, an existing HomeActivity is
            // finished and recreated instead of reused.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        } catch (Exception ignored) {
        }
    }

    private void navigateToModify(boolean isModifySaveReservationSuccess) {
        showProgress();
        Intent mIntent = new Intent(this, ModifyActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("extra_modify_refresh", true);
        mIntent.putExtra("extra_modify_success", true);
        mIntent.putExtra("extra_modify_save_reservation_success", isModifySaveReservationSuccess);
        // pnrChangeResponse takes priority over retrievePnrResponse. The cast selects the
        // Parcelable overload of putExtra.
        mIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) (pnrChangeResponse == null ? retrievePnrResponse : pnrChangeResponse));
        final PaymentDiversionModel mPaymentDiversionModel = getDiversionFlowObject(pnrChangeResponse);
        // Diversion details are attached only when the model exists and marks a diversion flow.
        if (mPaymentDiversionModel != null && mPaymentDiversionModel.isDiversionFlow()) {
            mIntent.putExtra("extra_payment_diversion_details", mPaymentDiversionModel);
        }
        startActivity(mIntent);
        hideProgress();
    }

    // Unlike the other navigation helpers, this one does not finish this activity.
    private void navigateToModifyWithFlagRefreshFromPayNowFlow() {
        try {
            Intent mIntent = new Intent(this, ModifyActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mIntent.putExtra("extra_modify_refresh", true);
            startActivity(mIntent);
        } catch (Exception ignored) {

        }
    }

    private void navigateToMulticityFlightSearch() {
        try {
            final Intent flightSearchIntent = new Intent(this, MulticitySearchActivity.class);
            flightSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(flightSearchIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    // The OLCI screen is opened with back navigation disabled, and this activity is not finished
    // here.
    private void navigateToOLCIRetrievePage() {
        Intent intent = new Intent(this, OlciActivity.class);
        intent.putExtra(OlciActivity.EXTRA_DISABLE_BACK_NAVIGATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToPNRRetrievalScreen() {
        try {
            String lastName;
            // The last name comes from the first passenger only. It falls back to "" when the
            // response, the list or the first entry is missing.
            if (getSelectExtrasResponse() == null || CollectionUtil.isNullOrEmpty(getSelectExtrasResponse().getPassengerList())
                    || getSelectExtrasResponse().getPassengerList().get(0) == null) {
                lastName = "";
            } else {
                lastName = getSelectExtrasResponse().getPassengerList().get(0).getLastName();
            }
            final Intent flightSearchIntent = new Intent(this, EnterPnrActivity.class);
            flightSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Blank or whitespace-only values are sent as "" so the extras are never null.
            flightSearchIntent.putExtra("extras_pnr", StringUtils.isNullOrEmptyWhileTrim(pnr) ? "" : pnr);
            flightSearchIntent.putExtra("extras_lastname", StringUtils.isNullOrEmptyWhileTrim(lastName) ? "" : lastName);
            startActivity(flightSearchIntent);
            finish();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToPreviousScreen() {
        try {
            // Calls the base implementation directly, so any back handling defined in this class
            // is skipped.
            super.onBackPressed();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void navigateToSearchPage() {
        Intent flightSearchIntent = new Intent(this, FlightSearchActivity.class);
        flightSearchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(flightSearchIntent);
    }

    // The session timer is cancelled first so it cannot fire while the secure page is in front.
    // The result comes back to onActivityResult with request code 2. selectedMethod and session
    // must be non-null here because both are dereferenced without checks.
    private void navigateToSecurePage(String gatewayUrl, boolean otherCards, ThreeDSecureInfo gatewayPage, String aepgGatewayPage) {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        Intent mIntent = new Intent(EPSPaymentActivity.this, EPSSecurePageActivity.class);
        mIntent.putExtra("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
        mIntent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        mIntent.putExtra("is_checkin", isOlci());
        // Only one gateway form is sent: a plain URL for other cards, otherwise the
        // ThreeDSecureInfo page.
        if (otherCards) {
            mIntent.putExtra("extra_gateway_url", gatewayUrl);
        } else {
            mIntent.putExtra("extra_gateway_page", gatewayPage);
        }
        // An AEPG-specific page is added only when AEPG is not routed through the IATA gateway.
        if ("AEPG".equalsIgnoreCase(selectedMethod.method()) && !isConfiguredThroughIATAGateway(selectedMethod)) {
            mIntent.putExtra("extra_aepg_gateway_page", aepgGatewayPage);
        }
        mIntent.putExtra("extra_checkin", checkinResponse);
        mIntent.putExtra("sessionId", sessionId);
        mIntent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
        mIntent.putExtra("extra_optional_extra", optionalExtrasResponse);
        mIntent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        mIntent.putExtra("extra_is_modify", isModify());
        mIntent.putExtra("from_paynow", isPayNow());
        mIntent.putExtra("extra_card_response", paymentResponse);
        mIntent.putExtra("extra_is_bypassflow_allowed", systemConfigurations.getByPassFlowAllowed());
        mIntent.putExtra("extra_bypass_flow_time", systemConfigurations.getByPassFlowTimeInMillis());

        // This second put replaces the "from_paynow" value set above, so the secure page receives
        // isfromPayNow and not isPayNow().
        mIntent.putExtra("from_paynow", isfromPayNow);
        mIntent.putExtra("extra_system_id", systemId);
        // The session time is not passed for methods ending in RPAY, UPI or INET.
        if (!(selectedMethod.method().endsWith("RPAY") ||
                selectedMethod.method().endsWith("UPI")
                || selectedMethod.method().endsWith("INET"))) {
            mIntent.putExtra("extra_session_time", sessionTime);
        }
        mIntent.putExtra("extra_payment_method", selectedMethod.method());
        mIntent.putExtra("is_mcc_enabled", systemConfigurations.isMccEnabled());

        if (systemConfigurations != null && systemConfigurations.getThemeId() != null) {
            mIntent.putExtra("extra_theme_id", systemConfigurations.getThemeId());

        }
        // A save-card request is attached only for signed-in users who ticked save details. CARD
        // and RPAY each read from their own card fragment, and other methods attach nothing.
        if (!AlviRenApp.getInstance().isGusetUser()) {
            if (isSaveDetailsChecked()) {
                if ("CARD".equalsIgnoreCase(selectedMethod.method())) {
                    if (cardView != null) {
                        mIntent.putExtra("extra_save_card_request", cardView.getSaveCardRequest());
                    }
                } else if ("RPAY".equalsIgnoreCase(selectedMethod.method())) {
                    if (rupayCardView != null) {
                        mIntent.putExtra("extra_save_card_request", rupayCardView.getSaveCardRequest());
                    }
                }
            }
        }
        // The confirmed booking reference is sent only in the pay-now flow and only when PNR
        // information is present.
        if ((isfromPayNow) && getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null) {
            mIntent.putExtra("conf_pnr", getSelectExtrasResponse().getPnrInformation().getBookingReference());
        }
        // The retrieved PNR is passed only in the modify flow.
        if (isModify) {
            mIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        }
        mIntent.putExtra("change_id", getChangeId());
        mIntent.putExtra("extra_is_currency_changed", isCurrencyChanged());
        mIntent.putExtra("extra_amount_due", session.getAmountDue());

        startActivityForResult(mIntent, SECURE_PAGE_REQUEST_CODE);
    }

    private void navigateToSelectPaxActivity(OlciCheckinResponse response, OLCIUpgradeTaskStatus olciUpgradeTaskStatus, OlciQuestionaireResponse checkinQuestionaireResponse) {
        // Purchase events are logged before the null check, so they are sent even when no check-in
        // response arrived.
        if (isOLCIPayLaterPaymentFlow() || isOLCIUpgradeToBusiness()) {
            logOlciPurchaseEvents(isOLCIPayLaterPaymentFlow() ? "olci_paylater" : "olci_upgrade");
        }
        // A null response means there is no navigation. The events above have already been logged.
        if (response == null) {
            return;
        }
        Intent selectPaxIntent = new Intent(this, OlciSelectPaxActivity.class);
        selectPaxIntent.putExtra("is_checkin", isOlci());
        selectPaxIntent.putExtra("extras_is_check_upgrade_flow", isOLCIUpgradeToBusiness());
        selectPaxIntent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        selectPaxIntent.putExtra("extra_checkin", response);
        // The upgrade navigation object wraps the current validate-payment response for the pax
        // selection screen.
        selectPaxIntent.putExtra("extras_upgrade_navigation_object", new OLCIUpgradeNavigationObject(getEpsValidatePaymentResponse()));
        if (checkinQuestionaireResponse != null) {
            selectPaxIntent.putExtra("checkin_questionaire", checkinQuestionaireResponse);
        }
        startActivity(selectPaxIntent);
    }

    static SummaryViewFragment getPssSummaryViewFragment(EPSPaymentActivity epsPaymentActivity) {
        return epsPaymentActivity.pssSummaryViewFragment;
    }

    private void onActionContinueMIRCard() {
        // MIR card payment switches the currency to roubles automatically.
        handleAutomaticCurrencySwitchMIR(AppConstants.RUBLE);
    }

    // Partial MIR payment follows exactly the same path as full MIR payment.
    private void onActionContinueMIRCardPartial() {
        onActionContinueMIRCard();
    }

    private void onActionContinueQIWIPartial() {
        // The currency is always built from the rouble code. The refresh parameters are set only
        // if that code is not blank, and the MCC continuation runs in either case.
        PaymentCurrency currency = new PaymentCurrency(AppConstants.RUBLE, ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(AppConstants.RUBLE));
        if (!StringUtils.isNullOrEmptyWhileTrim(currency.getCurrencyCode())) {
            setQIWIRefreshParamsPartial(getQIWIEPSPaymentMethod());
        }
        onContinueMCCForQIWIPartial(currency);
    }

    // Branch order matters. Modify and pay-now flows confirm with pnrChangeResponse first, then
    // OLCI upgrade, pay-later or cancel flows re-retrieve the PNR, and only then does the booking
    // flow run.
    private void onAfterSaveCardAPI(EPSSystemConfigurations epsSystemConfigurations) {
        if (isModify() || isPayNow()) {
            hideProgress();
            hideProgressBarMessage();
            doConfirmDataProcess(pnrChangeResponse);
        } else if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()) {
            callOLCIRetrievePNR();
        } else {
            // Clears the OLCI cancel-payment flag so a later save does not take the OLCI branch.
            setOLCIPaymentCancelFlow(false);
            // For theme "3" the confirm API is called and progress stays visible. Every other
            // theme, including a null configuration, confirms locally.
            if (epsSystemConfigurations != null && "3".equalsIgnoreCase(epsSystemConfigurations.getThemeId())) {
                if (presenter != null) {
                    presenter.callConfirmApi();
                }
            } else {
                hideProgress();
                hideProgressBarMessage();
                doConfirmDataProcess();
            }
        }
    }

    // The arguments are ignored; cancelling behaves like pressing OK on an error.
    private void onCancelAlternatePaymentChannelFlow(@Nullable Bundle args) {
        onErrorOkButtonClicked();
    }

    private void onCloseCardView() {
        try {
            if (cardView != null) {
                // Exceptions raised while closing the card view are only logged, so closing never
                // propagates a failure.
                cardView.onCloseButton();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private void onConfirmAlternatePaymentChannelFlow() {
        callInitCardAuthApiAlternatePayChannel();
    }

    // Does nothing when offline. A null model only logs the event. The conversion API is skipped
    // in the modify and pay-now-from-modify flows. The FOP panel is collapsed back to the grid
    // before the currency changes.
    private void onContinueMCCForQIWIPartial(PaymentCurrency model){
        if (ViewUtils.handleNetwork(EPSPaymentActivity.this)) {
            return;
        }

        logFirebaseEvent();

        if(model != null) {
            if(!getIsModifyFlow() && !isPayNowFromModify()) {
                callCurrencyConversionAPI(model.getCurrencyCode());
            }
            if (payViewFL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapseWithoutAnim(payViewFL);
                gridView.setVisibility(View.VISIBLE);
            }
            setSelectedCurrencyTextView(model.getCurrencyCode());
            // Set before branching so the partial-payment revoke path also sees the new currency.
            mccCurrency = model.getCurrencyCode();
            // After a partial payment the session is cleared to revoke it instead of converting
            // straight away.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                mccCurrency = model.getCurrencyCode();
                callConvertCurrencyApi();
            }
        }
    }

    // Marks the QIWI, MIR and MOMO refresh parameters as failed so those flows stop waiting on the
    // conversion.
    private void onGetConvertedAmountsError(AlviRenError error) {
        hideProgress();
        setQIWIRefreshParamsError();
        setMIRRefreshParamsError();
        setMOMORefreshParamsError();
    }

    // Every successful conversion resets the debit authorization checkbox to unchecked, so the
    // user has to confirm again for the new currency. hasUserChangedCurrencyAtleastOnce takes the
    // current value of isCurrencyChanged each time.
    private void onGetConvertedAmountsSuccess(ConvertCurrencyResponse data) {
        hideProgress();
        hasUserCheckedDebitAuthorizationCheckbox = false;
        currencyDeductionAuthorizationCheckbox.setImageResource(R.drawable.eps_currency_deduct_checkbox_unchecked);
        hasUserChangedCurrencyAtleastOnce = isCurrencyChanged();
        if ((pssSummaryViewFragment != null) && (data != null)) {
            if (!CollectionUtil.isNullOrEmpty(refIdAmountPairs)) {
                String convertedFare = "";
                String convertedTaxAmount = "";
                String convertedInsuranceAmount = "";
                for (Pair<String, String> entry : refIdAmountPairs) {
                    if (entry != null) {
                        if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(entry.first)) {
                            // Thousands separators are stripped before conversion, e.g. "1,234.50"
                            // becomes "1234.50". The amount of each pair must be non-null.
                            convertedFare = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTotalFare = convertedFare;
                        } else if (refIdArrayForCurrencyConversion[1].equalsIgnoreCase(entry.first)) {
                            convertedTaxAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTaxPoints = convertedTaxAmount;
                        } else if (refIdArrayForCurrencyConversion[2].equalsIgnoreCase(entry.first)) {
                            convertedInsuranceAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                        }
                    }
                }
                // Any refId not found leaves its value as "" when passed on.
                setFareInNewCurrency(convertedFare, convertedTaxAmount, convertedInsuranceAmount);
            }
        }

        if (isPaymentMethodSameAsOf("CARD", selectedMethod)) {
            setEquivalentAmountViews();
        }
        if (isMCCEnabled()) {
            clearPaymentInfoList();
            setInitialPaymentInfoList();
        }
        refreshFOPList();
        toggleMCCCurrencyDebitAuthorizationCheckbox(isCurrencyChanged());
        viewingCurrencyNotSupportedView.setVisibility(View.GONE);
    }

    private void onGetConvertedCartAmountsError(AlviRenError error) {
        hideProgress();
    }

    // Same fare, tax and insurance mapping as onGetConvertedAmountsSuccess, but it leaves the
    // checkbox, the FOP list and the MCC state untouched.
    private void onGetConvertedCartAmountsSuccess(ConvertCurrencyResponse data) {
        hideProgress();
        if ((pssSummaryViewFragment != null) && (data != null)) {
            if (!CollectionUtil.isNullOrEmpty(refIdAmountPairs)) {
                String convertedFare = "";
                String convertedTaxAmount = "";
                String convertedInsuranceAmount = "";
                for (Pair<String, String> entry : refIdAmountPairs) {
                    if (entry != null) {
                        if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(entry.first)) {
                            convertedFare = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTotalFare = convertedFare;
                        } else if (refIdArrayForCurrencyConversion[1].equalsIgnoreCase(entry.first)) {
                            convertedTaxAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                            summaryViewFragmentConvertedTaxPoints = convertedTaxAmount;
                        } else if (refIdArrayForCurrencyConversion[2].equalsIgnoreCase(entry.first)) {
                            convertedInsuranceAmount = Utils.getConvertedValue(entry.second.replaceAll(",", ""), data);
                        }
                    }
                }
                setFareInNewCurrency(convertedFare, convertedTaxAmount, convertedInsuranceAmount);
            }
        }
    }

    // Handles one fee-and-discount reply. Its refId is removed from the pending fetch list first,
    // so progress is hidden only once every requested reply has arrived, and only for loader
    // flows. Nothing happens when data is null.
    private void onSuccessFeeAndDiscountInfo(EPSFeeAndDiscountResponse data, @Nullable FeeAndDiscountsFlow flow) {
        if (data != null) {
            try {
                removeFromFeesFetchList(data.getRefId());
                addToMap(data);
                setHoldFareViews();
                if (presenter != null && presenter.isLoaderFlow(flow)) {
                    if (getFeesFetchList().size() <= 0) {
                        hideProgress();
                    }
                }
                // DISCOUNT_REFRESH only recomputes the amount to pay and returns, skipping all MCC
                // handling below. A failure there is logged and does not reach the outer catch.
                if (FeeAndDiscountsFlow.DISCOUNT_REFRESH == flow) {
                    try {
                        setAmountToPay();
                    } catch (Exception ex) {
                        Logger.d(ex.getMessage());
                    }
                    return;
                } else if (isMCCWithoutFOPUIRefresh()) {
                    if (selectedMethod != null && "QIWI".equalsIgnoreCase(selectedMethod.method())) {
                        broadcastToLoadQIWIFOP();
                    }
                } else if (isMCCWithFOPUIRefreshForPartial()) {
                    handlePaymentGridItemClickCommon(getPendingPaymentMethod());
                }

                if (isMCCWithoutFOPUIRefreshForRevert()) {
                    resetMIRRefreshParams();
                }
                // In a partial MCC refresh the amount is not set here. The card view re-requests
                // its discount instead, except for RPAY, which shares the card fragment type.
                if (isMCCWithoutFOPUIRefreshPartial()) {
                    if (cardView != null) {
                        if (!isPaymentMethodSameAsOf("RPAY", selectedMethod)) {
                            cardView.callCardDiscountApi();
                        }
                    }
                } else {
                    setAmountToPay();
                }
            } catch (Exception e) {
                // On any failure the loader is still hidden for loader flows, so a failed reply
                // cannot leave progress showing.
                if (presenter != null && presenter.isLoaderFlow(flow)) {
                    hideProgress();
                }
                Logger.e("onSuccessFeeAndDiscountInfo " + e.getMessage());
            }
        }
    }

    // Commas are removed first, so "2,500.00" parses as 2500.0.
    private double parseDouble(String doubleString) {
        return Utils.parseDouble(StringUtils.removeComma(doubleString));
    }

    // While showTCPopUp is true, a non-null method only opens the terms dialog and is not selected
    // yet. A null method skips the dialog, collapses the panel and shows the grid again.
    private void paymentOptionSelected(EPSPaymentMethod method) {
        if(showTCPopUp && method != null){
            showTermsAndConditionsDialog(method);
            return;
        }
        selectedMethod = method;
        handleForITPYMultipleInstance(selectedMethod);
        if(adaptor != null){
            adaptor.setSelectedMethod(selectedMethod);
            adaptor.notifyDataSetChanged();
        }

        if(selectedMethod != null && selectedMethod.method() != null){
            // PAYLATER never expands the FOP panel. Every other method swaps the grid for it.
            if (payViewFL.getVisibility() != View.VISIBLE &&
                    !"PAYLATER".equalsIgnoreCase(selectedMethod.method())) {
                AnimUtils.expandWithoutAnim(payViewFL);
                gridView.setVisibility(View.GONE);
            }
            switch (selectedMethod.method()) {
                case "CARD":
                    showOnlyFragment(cardView);
                    break;

                case "RPAY":
                    showOnlyFragment(rupayCardView);
                    break;

                case "MADA":
                    showOnlyFragment(madaView);
                    break;

                case "ONET":
                    showOnlyFragment(onetView);
                    break;

                case "BFIT":
                    showOnlyFragment(benefitView);
                    // BFIT, NAPS, SDAD and KNET share one fragment type, so the title is set after
                    // the fragment is shown.
                    benefitView.setTitleMessageEPS();
                    break;

                case "NAPS":
                    showOnlyFragment(napsView);
                    napsView.setTitleMessageEPS();
                    break;

                case "SDAD":
                    showOnlyFragment(sadadView);
                    sadadView.setTitleMessageEPS();
                    break;

                case "KNET":
                    showOnlyFragment(knetView);
                    knetView.setTitleMessageEPS();
                    break;

                case "VCHR":
                    showOnlyFragment(voucherView);
                    break;

                case "MILE":
                    showOnlyFragment(milesView);
                    break;

                case "AEPG":
                    // AEPG, INET and UPI use the ITPY fragment when routed through the IATA
                    // gateway. BIZM, PRPY, IPBT and IDEL always use it.
                    if(isConfiguredThroughIATAGateway(selectedMethod)){
                        showOnlyFragment(itpyView);
                    } else {
                        showOnlyFragment(aepgView);
                    }
                    break;

                case "INET":
                    if(isConfiguredThroughIATAGateway(selectedMethod)){
                        showOnlyFragment(itpyView);
                    } else {
                        // The INET bank list is fetched only when it is empty. With MCC on it is
                        // fetched only for INR, and other currencies show inetView without it.
                        // mccCurrency must be non-null on this path.
                        if(inetBankList != null && !inetBankList.isEmpty()){
                            showOnlyFragment(inetView);
                        }else {
                            //handle mcc
                            if (isMCCEnabled()) {
                                if (mccCurrency.equals("INR")) {
                                    showProgress();
                                    presenter.getInetBankList(mccCurrency);
                                } else {
                                    showOnlyFragment(inetView);
                                }
                            }else{
                                showProgress();
                                presenter.getInetBankList(getCurrency());
                            }
                        }
                    }
                    break;

                case "BIZM":
                    showOnlyFragment(itpyView);
                    break;

                case "UPI":
                    if(isConfiguredThroughIATAGateway(selectedMethod)){
                        showOnlyFragment(itpyView);
                    } else {
                        showOnlyFragment(upiView);
                    }
                    break;

                case "PRPY":
                    showOnlyFragment(itpyView);
                    break;

                case "IPBT":
                case "IDEL":
                    showOnlyFragment(itpyView);
                    break;

                case "PAYBYCASH":
                    showOnlyFragment(payByCashView);
                    break;

                case "CLIQ":
                case "QIWI":
                case "PYRU":
                case "GPAY":
                case "SPAY":
                    showOnlyFragment(getFragmentByTag(getTagFromPaymentMethod(selectedMethod)));
                    break;
                case "MOMO":
                    Fragment frag = getFragmentByTag(getTagFromPaymentMethod(selectedMethod));
                    // The MOMO fragment is added right away if no fragment with its tag exists,
                    // and it is only shown when not already visible.
                    Fragment fragment = (frag != null)?frag:addMOMOFragmentImmediate(selectedMethod);
                    if (fragment != null) {
                        if(!fragment.isVisible()){
                            showOnlyFragment(fragment);
                        }
                    }
                    break;
            }
        } else {
            AnimUtils.collapseWithoutAnim(payViewFL);
            gridView.setVisibility(View.VISIBLE);
        }

        /**
         * Pay later keeps the pay later button text instead of the amount to pay
         */
        if(selectedMethod != null && !isPaymentMethodSameAsOf("PAYLATER", selectedMethod)) {
            // For MOMO the loader stays up until 300 ms plus 550 ms, about 850 ms after selection.
            if (isSelectedMethodSameAs("MOMO")) {
                showProgress();
            }
            setAmountToPay();
            
            // The scroll to the FOP panel runs 300 ms later, after the panel expand above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSelectedMethodSameAs("MOMO")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                            }
                        }, 550);
                    }
                    ScrollUtils.scrollToView(scrollView, payViewFL);
                }
            }, 300);
        } else {
            // Also reached when selectedMethod is null, so the button falls back to the pay later
            // text.
            payNowBtn.setText(getResourceValueOf("Payment_pay_later"));
        }
    }

    // The item's currency is upper-cased with Locale.US so the comparison with the selected
    // currency does not depend on the device locale. The method exits when there is no currency or
    // the method is null.
    private void proceedMobileMoneyItemSelection(MobileMoneyItem momoItemSelected, EPSPaymentMethod selectedMethod) {
        String selectedCurrency = null;
        if (momoItemSelected != null && !StringUtils.isNullOrEmptyWhileTrim(momoItemSelected.getCurrency())) {
            selectedCurrency = momoItemSelected.getCurrency().toUpperCase(Locale.US);
        }
        if (StringUtils.isNullOrEmptyWhileTrim(selectedCurrency) || selectedMethod == null) {
            return;
        }
        // Copies the item's payment code onto the current selection before fees are requested.
        if (this.selectedMethod != null) {
            this.selectedMethod.setPaymentCode(selectedMethod.paymentCode());
        }
        // When the currency already matches, only fees are fetched. Otherwise the currency is
        // switched first.
        if(isSelectedCurrencySameAs(selectedCurrency)){
            callFeesAndDiscountOfMethod(selectedMethod, selectedCurrency, FeeAndDiscountsFlow.ITEM_SELECTION);
        } else {
            handleAutomaticCurrencySwitchMOMO(selectedCurrency);
        }
    }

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
                setModes(EPSPaymentActivity.this, accessConstructPaymentOptions(EPSPaymentActivity.this, paymentMethods, (gPaySPayStatus != null && gPaySPayStatus.isGPayAvailable()), (gPaySPayStatus != null && gPaySPayStatus.isSPayAvailable())));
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
                    accessCancelAuthTimer(EPSPaymentActivity.this);
                    setDeviceCollectionEventData(EPSPaymentActivity.this, "event.skipped");
                    accessInitiatePayment(EPSPaymentActivity.this);// Trigger payment on time out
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
        new Thread(()-> sendCheckoutProgressToGTM()).start();}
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

    private void setFareSummary() {
        // Skip fragment transactions once the activity is finishing.
        if(!isFinishing() && getSupportFragmentManager() != null) {
            if (systemConfigurations == null) return;

            try {
                // A null theme id makes this String switch throw a NullPointerException, which the
                // catch below absorbs. Theme ids other than "3" and "4" leave the summary as it
                // is.
                switch (systemConfigurations.getThemeId()) {

                    case "3":
                        // OLCI summary
                        if (session == null) return;
                        summaryFragment = OLCISummaryFragment.newInstance(checkinResponse, session.getAmountDue(), session.getCurrency());
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.summaryFL, summaryFragment);
                        commitFragmentTransaction(transaction);
                        break;

                    case "4":
                        setPSSFareSummary();
                        break;
                }
            }catch (Exception e)
            {}
        }
    }

    private void setHoldFareViews()
    {
        // The hold-fare view is shown only when the session's hold flag is "Y" (case-insensitive)
        // and the PSS summary fragment already exists, so setPSSFareSummary must run first.
        if(session!=null && session.getHoldFare()!=null && "Y".equalsIgnoreCase(session.getHoldFare()) && null!= pssSummaryViewFragment)
        {
            if(systemConfigurations != null && "4".equalsIgnoreCase(systemConfigurations.getThemeId())) {
                // The CARD fee entry is used as the base, and its currency and payment due are
                // overwritten with the session values before display.
                EPSFeeAndDiscountResponse response = getFeeAndDiscount("CARD");
                if (response!=null){
                    response.setCurrency(session.getCurrency());
                    response.setPaymentDue(Double.valueOf(session.getAmountDue()));
                    // The session's hold duration is preferred, and holdFeeTLTHr is used when the
                    // session has none.
                    pssSummaryViewFragment.setHoldMyFareView(response, session!=null && session.getHoldFareDurationInHrs()!=null? session.getHoldFareDurationInHrs() : holdFeeTLTHr, isCurrencyChanged());
                }
            }
        }
    }

    private void setListeners() {
        // Tapping toggles the stored debit-authorization flag. Checking also hides the unchecked
        // error and fires analytics, but unchecking does neither.
        currencyDeductionAuthorizationCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCheckedDebitAuthorization(EPSPaymentActivity.this)) {
                    setHasUserCheckedDebitAuthorizationCheckbox(EPSPaymentActivity.this, false);
                    accessGetCurrencyDeductionAuthorizationCheckbox(EPSPaymentActivity.this).setImageResource(R.drawable.eps_currency_deduct_checkbox_unchecked);
                } else {
                    setHasUserCheckedDebitAuthorizationCheckbox(EPSPaymentActivity.this, true);
                    accessGetCheckBoxUnCheckedErrorTextView(EPSPaymentActivity.this).setVisibility(View.GONE);
                    accessGetCurrencyDeductionAuthorizationCheckbox(EPSPaymentActivity.this).setImageResource(R.drawable.eps_currency_deduct_checkbox_checked);
                    accessFireMCCDebitAuthCheckBoxTapAnalytics(EPSPaymentActivity.this);
                }
            }
        });

        changePaymentCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a partial payment the user sees a warning first instead of going straight
                // to the currency picker.
                if (hasDonePartialPayment(EPSPaymentActivity.this)) {
                    invokeShowCurrencyChangeWarningPopUp(EPSPaymentActivity.this, 133);
                }
                else {
                    invokeShowChangePaymentCurrencyFragment(EPSPaymentActivity.this);
                }
            }
        });
    }
    // Save the authorize checkbox visibility before hiding it so that setMIRRefreshParamsError can
    // restore it. The reset currency falls back to fromCurrency when mccCurrency is blank.
    private void setMIRRefreshParams(boolean isFromPartialPayment){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.GONE);
        setMccType(isFromPartialPayment ? MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT : MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(null);
    }
    // Restore what the refresh changed. The saved visibility is applied only if one was stored.
    private void setMIRRefreshParamsError(){
        if(getAuthorizeCheckboxVisibility()!=null){
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        }
        // ERROR_ON_SWITCH is set only when a prior automatic MCC refresh marked the FOP UI for
        // reset.
        if(isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
            setMccType(MCCType.ERROR_ON_SWITCH);
            // mccCurrency goes back to the saved reset currency when one exists, and the reset
            // value is then cleared so it is applied only once.
            mccCurrency = StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())? mccCurrency :getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }
    // The MCC type is kept on the model returned by getFopModel(), not on this activity.
    private void setMccType(MCCType mccType){
        getFopModel().setMccType(mccType);
    }

    private void setPayLaterText() {
        // The resource value is parsed as HTML, so markup in it is rendered, not shown as text.
        payChooseTV.setText(Html.fromHtml(ViewUtils.getResourceValue("Payment_pay_later_subTitle")));
    }

    private void setMilesMessage() {
        extraMilesMsgLL.setVisibility(View.VISIBLE);
        // The miles message comes from the EPS exception texts under "MILES_PROCESSED.Text", and
        // its container is made visible even if that text is empty.
        String message = ViewUtils.getEpsExceptionValue("MILES_PROCESSED.Text");
        extraMilesMsgTv.setText(message);
    }

    private void setToolBarItems() {
        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Payment_controller_title"));
    }

    /**
     * Set OLCI checkin response
     * @param checkinResponse
     */
    private void setOLCICheckInResponse(OlciCheckinResponse checkinResponse) {
        this.olciCheckinResponse = checkinResponse;
    }

    private void setOLCIPaymentCancelFlow(boolean isOLCIPaymentCancelFlow) {
        this.isOLCIPaymentCancelFlow = isOLCIPaymentCancelFlow;
    }

    /**
     * Set OLCIUpgradeTaskStatus
     * @param olciUpgradeTaskStatus
     */
    private void setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus olciUpgradeTaskStatus) {
        this.olciUpgradeTaskStatus = olciUpgradeTaskStatus;
    }

    /**
     * Method to set SummaryViewFragment
     */
    private void setPSSFareSummary() {
        // Without the select-extras response no PSS summary is created, and pssSummaryViewFragment
        // keeps its previous value.
        if (selectExtrasResponse != null) {
            // The converted extras amount is passed only when MCC is enabled and the viewing
            // currency is among the supported payment currencies. Otherwise an empty string is
            // passed.
            pssSummaryViewFragment = SummaryViewFragment.newInstance(
                    selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(), selectExtrasResponse.getPassengerList(),
                    selectExtrasResponse.getSelectedinsuranceQuotes(), selectExtrasResponse.getCostOfTravel(),
                    optionalExtrasResponse, isModify, isModifyAddPax, isModifyOptionalExtras,
                    false, isfromPayNow, false, selectExtrasResponse.getFrequentFlyerMember(),
                    retrievePnrResponse!=null && retrievePnrResponse.getPnrInformation() != null ? retrievePnrResponse.getPnrInformation() : null,
                    isComingFromIROPS(), false, isMCCEnabled() && presenter.isViewingCurrencyPresentInSupportedPaymentCurrencies(session,getPaymentCurrenciesResponse)?extrasConvertedAmount:"",false,
                    "Hold_fare_booking_total",null,true);

            if (null != pssSummaryViewFragment) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.summaryFL, pssSummaryViewFragment);
                commitFragmentTransaction(transaction);
            }
        }
    }

    private void setPaymentFailed(boolean isPaymentFailed) {
        this.isPaymentFailed = isPaymentFailed;
    }

    private void setSessionTimeDetails(String time) {
        // A null time leaves any running session timer untouched.
        if (null != time) {
            try {
                String[] timeSTrings = time.split(":");
                // The time arrives as "minutes:seconds", e.g. "12:30" gives 12 * 60 + 30 = 750
                // seconds, so the timer gets 750000 ms. A missing ":" part or a non-number throws,
                // and the catch keeps the current timer running.
                int seconds = (Integer.parseInt(timeSTrings[0]) * 60) + Integer.parseInt(timeSTrings[1]);
                setSessionTimeTimer(TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void setSessionTimeTimer(long millisInFuture) {
        // Cancel the previous timer first, or two timers would keep writing alternating values to
        // the session time view.
        cancelTimer(sessionTimer);
        // With a 1000 ms interval the displayed time is updated about once per second, and nothing
        // is done when it reaches zero.
        sessionTimer = new CountDownTimer(millisInFuture, COUNT_DOWN_TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Builds "minutes:seconds" with whole hours taken out of the minutes, e.g. 750000
                // ms gives 12 - 0 = 12 minutes and 750 - 720 = 30 seconds, shown as "12:30".
                // Seconds are not zero-padded.
                String hms = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ":"
                        + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                accessSetSessionTime(EPSPaymentActivity.this, hms);
            }
            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void setTotalJourneyFare(String totalJourneyFare) {
        this.totalJourneyFare = totalJourneyFare;
    }

    // The text is set before the span is built because the span length is read from the view's
    // current text.
    private void setUnderlineForChangeTextView() {
        changePaymentCurrency.setText(getResourceValueOf("Payment_currency_change"));
        SpannableString spanString = new SpannableString(changePaymentCurrency.getText());
        // The underline covers the whole label, from index 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, changePaymentCurrency.length(), 0);
        changePaymentCurrency.setText(spanString);
    }

    private void setResetToCurrency(String resetToCurrency) {
        getFopModel().setResetToCurrency(resetToCurrency);
    }
    private void setPendingPaymentMethod(EPSPaymentMethod paymentMethod){
        getFopModel().setPendingEPSPaymentMethod(paymentMethod);
    }

    // Same as the non-partial MIR refresh: the checkbox is hidden, its visibility is saved, and no
    // payment method is left pending.
    private void setQIWIRefreshParams(){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.GONE);
        setMccType(MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(null);
    }
    // Unlike QIWI and MIR, the authorize checkbox stays visible during a mobile-money refresh.
    private void setMOMORefreshParams(){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.VISIBLE);
        setMccType(MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(null);
        // The actual MCC currency is recorded only while it is blank, so later refreshes do not
        // overwrite the first value.
        if(StringUtils.isNullOrEmptyWhileTrim(getActualMCCCurrency())){
            setActualMCCCurrency(mccCurrency);
        }
    }
    private void setQIWIRefreshParamsError(){
        if(getAuthorizeCheckboxVisibility()!=null){
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        }
        if(isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
            setMccType(MCCType.ERROR_ON_SWITCH);
            mccCurrency = StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())? mccCurrency :getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }
    private void setMOMORefreshParamsError(){
        if(getAuthorizeCheckboxVisibility()!=null){
            clAuthorizeCheckboxContainer.setVisibility(getAuthorizeCheckboxVisibility());
        }
        if(isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
            setMccType(MCCType.ERROR_ON_SWITCH);
            mccCurrency = StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())? mccCurrency :getResetToCurrency();
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }
    // The partial-payment variant keeps the chosen payment method pending instead of clearing it,
    // and uses the refresh type that rebuilds the FOP UI.
    private void setQIWIRefreshParamsPartial(EPSPaymentMethod paymentMethod){
        setAuthorizeCheckboxVisibility(clAuthorizeCheckboxContainer.getVisibility());
        clAuthorizeCheckboxContainer.setVisibility(View.GONE);
        setMccType(MCCType.AUTO_WITH_FOP_UI_REFRESH_PARTIAL_PAYMENT);
        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(mccCurrency)? fromCurrency :mccCurrency);
        setPendingPaymentMethod(paymentMethod);
    }

    private void setSelectedCurrencyTextView(String currency) {
        // A null or empty currency keeps the previous label. Otherwise "{#}" in the resource text
        // is replaced by the currency code.
        if(currency!=null && !currency.isEmpty()){
            selectedCurrencyTextView.setText(getResourceValueOf("Payment_currency_choose").replace("{#}",currency));
        }
    }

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
            if (EPSPaymentActivity.accessGetAuthTimer(EPSPaymentActivity.this) != null) {
                EPSPaymentActivity activity = EPSPaymentActivity.this;
                // Events are handled only while the auth timer exists and is active. Events
                // arriving after that are logged and ignored.
                if (activity.authTimerActive) {
                    String eventName = EPSPaymentActivity.accessGetMessageType(activity, handleEvent);
                    // The timer is cancelled first, so later events fail the active check above
                    // and payment is started only once.
                    EPSPaymentActivity.accessCancelAuthTimer(EPSPaymentActivity.this);
                    // An empty or null message type is recorded as "event.skipped".
                    eventName = StringUtils.isNullOrEmpty(eventName) ? "event.skipped" : eventName;
                    EPSPaymentActivity.setDeviceCollectionEventData(EPSPaymentActivity.this, eventName);
                    // Payment is started on the UI thread, because this method runs on the bridge
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EPSPaymentActivity.accessInitiatePayment(EPSPaymentActivity.this);
                        }
                    });
                }
            }
        }
    }
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkHomeListener;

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
        showErrorDialog(message, errorOlciListener, dismissListener, cancelOlciListener);
    }

    private void showErrorDialogAndNavigateToHome(String message) {
        showErrorDialog(message, errorHomeListener, dismissHomeListener, cancelHomeListener);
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

    @Override
    public boolean isPayNow() {
        return isfromPayNow;
    }

    @Override
    public boolean isModify() {
        return isModify;
    }

    @Override
    public boolean isOlci() {
        return isOlci;
    }

    @Override
    public EPSSystemConfigurations getSystemConfiguration() {
        return systemConfigurations;
    }

    @Override
    public EPSSession getSession() {
        return session;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getSystemId() {
        return systemId;
    }

    @Override
    public String getTotalJourneyFare() {
        return totalJourneyFare;
    }

    @Override
    public String getRemainingBalance() {
        // Always returns null.
        return null;
    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }


    public EPSValidatePaymentResponse getEpsValidatePaymentResponse() {
        return epsValidatePaymentResponse;
    }


    @Override
    public void navigateToAddNewCard() {

        // Stop the session countdown before leaving for the add-card screen
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }

        // Every extra below reads systemConfigurations, so nothing is launched without it. The
        // timer stays cancelled.
        if (systemConfigurations == null) {
            return;
        }

        String paymentModeAE = "CARD";
        String paymentModeRUPAY = "RPAY";

        // The fee map is read under "CARD" when CARD is selected and under "RPAY" for any other
        // method. If there is no entry, the amount falls back to paymentDue with its commas
        // removed, so "1,234.50" becomes 1234.5.
        Double paymentAmount = presenter.getPaymentAmountFromMap(this.feeAndDiscountMap, isPaymentMethodSameAsOf(paymentModeAE, selectedMethod) ? paymentModeAE : paymentModeRUPAY);
        double remainingAmountForTransaction = paymentAmount != null ? paymentAmount : Double.parseDouble(StringUtils.removeComma(paymentDue));

        Intent intent = new Intent(this, EPSAddNewCardActivity.class);
        intent.putExtra("extra_total_fare_journey", getTotalJourneyFare());
        intent.putExtra("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        intent.putExtra("is_checkin", isOlci());
        intent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        intent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        // Sent as text, so 1234.5 travels as "1234.5".
        intent.putExtra("extra_remaining_balance", Double.toString(remainingAmountForTransaction));
        intent.putExtra("extra_session_time", sessionTime);
        intent.putExtra("extra_session_id", sessionId);
        intent.putExtra("extra_is_bypassflow_allowed", systemConfigurations.getByPassFlowAllowed());
        intent.putExtra("extra_bypass_flow_time", systemConfigurations.getByPassFlowTimeInMillis());
        intent.putExtra("extra_theme_id", systemConfigurations.getThemeId());
        // The chosen MCC currency is passed only when MCC is enabled; otherwise the extra is null.
        intent.putExtra("extra_selected_currency", isMCCEnabled() ? mccCurrency : null);


        // The converted fee is sent only when MCC is on, the currency has changed and a converted
        // amount exists; otherwise the default-currency fee is used. With no fee entry for the
        // mode, no admin fee extra is added.
        if (isPaymentMethodSameAsOf(paymentModeAE, selectedMethod)) {
            if (getFeeAndDiscount(paymentModeAE) != null) {
                if (systemConfigurations.isMccEnabled() && isCurrencyChanged() &&
                        getFeeAndDiscount(paymentModeAE).getConvertedFeeAmount() != null) {
                    // Admin fee in selected currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeAE).getConvertedFeeAmount().toString());
                } else {
                    // Admin fee in default currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeAE).getFeeAmount().toString());
                }
            }

        } else if (isPaymentMethodSameAsOf(paymentModeRUPAY, selectedMethod)) {

            if (getFeeAndDiscount(paymentModeRUPAY) != null) {
                if (systemConfigurations.isMccEnabled() && isCurrencyChanged() &&
                        getFeeAndDiscount(paymentModeRUPAY).getConvertedFeeAmount() != null) {
                    // Admin fee in selected currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeRUPAY).getConvertedFeeAmount().toString());
                } else {
                    // Admin fee in default currency
                    intent.putExtra("extra_admin_fee", getFeeAndDiscount(paymentModeRUPAY).getFeeAmount().toString());
                }
            }
        }

        intent.putExtra("from_paynow", (isPayNow()));
        intent.putExtra("extra_is_modify", isModify());

        // The PNR response and change id are only needed by the modify and pay-now flows.
        if (isModify() || isfromPayNow) {
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
            intent.putExtra("change_id", getChangeId());
        }

        // The check-in response is forwarded only for theme id "3".
        if (systemConfigurations != null && "3".equalsIgnoreCase(systemConfigurations.getThemeId())) {
            intent.putExtra("extra_checkin", checkinResponse);
        }
        intent.putExtra("extra_session_response", (Parcelable) session);
        intent.putExtra("extra_is_mcc_enabled", isMCCEnabledCardFragment());

        // Unlike the lookup above, this one uses the selected method's own code, so selectedMethod
        // must be non-null here. Without an entry it falls back to paymentDue in the same way.
        Double equivalentAmount = presenter.getEquivalentPaymentAmountFromMap(feeAndDiscountMap, selectedMethod.method());
        double remainingEquivalentAmountForTransaction = equivalentAmount != null ? equivalentAmount : Double.parseDouble(StringUtils.removeComma(paymentDue));

        intent.putExtra("extra_equivalent_amount", Double.toString(remainingEquivalentAmountForTransaction));
        intent.putExtra("extra_is_currency_changed", isCurrencyChanged());
        intent.putExtra("extra_is_rupay_card_add", selectedMethod != null && isPaymentMethodSameAsOf(paymentModeRUPAY, selectedMethod));
        intent.putExtra("extra_supported_cards", supportedCards);
        intent.putExtra("extra_has_partial_payment", hasUserDoneAnyPartialPayment);
        // The cast requires paymentInfoList to be an ArrayList or null; any other List type throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("extra_payment_info_list", (ArrayList<? extends Parcelable>) paymentInfoList);
        startActivityForResult(intent, ADD_NEW_CARD_REQUEST_CODE);
    }

    @Override
    public String getSelectedPaymentMethod() {
        return selectedMethod.method();
    }

    @Override
    public List<InetBank> getInetBankList() {
        return inetBankList;
    }


    public String getPNR() {
        return pnr;
    }

    @Override
    public String getPnr() {
        // Always returns null; the booking reference kept by this screen is returned by getPNR().
        return null;
    }

    @Override
    public String[] getSupportedCardTypes() {
        return supportedCards;
    }

    @Override
    public FareListResponse getFareResp() {
        return fareListResponse;
    }

    @Override
    public FareListRequest getFareReq() {
        return req;
    }

    @Override
    public String getTotalFareInOriginalCurrency() {
        return summaryViewFragmentTotalFare;
    }

    @Override
    public String getResetToCurrency() {
        return getFopModel().getResetToCurrency();
    }

    @Override
    public String getOriginalCurrencyCode() {
        return fromCurrency;
    }

    @Override
    public String getToCurrencyCode() {
        return mccCurrency;
    }

    @Override
    public String getSelectedCurrency() {
        return mccCurrency;
    }

    @Override
    public String getPrimaryPaxEmailId() {
        // Requires checkinResponse to be set. Returns null when it has no passenger list.
        if (checkinResponse.getPaxList() != null) {
            return presenter.getPrimaryPaxName(checkinResponse);
        }
        return null;
    }

    @Override
    public String getPssPrimaryPaxEmailId() {
        return presenter.getPssPrimaryPaxEmail(selectExtrasResponse);
    }

    // Resolves the view that scrolls the activity's content
    @Override
    public View getScrollParent() {
        return IChildViewScrollHelper.super.getScrollParent();
    }

    @Override
    public List<PaymentInfo> getPaymentInfoList() {
        return paymentInfoList;
    }

    @Override
    @Nullable
    public PaymentInfo getPaymentInfoItemWithName(String itemName) {
        // Null or empty input returns null. Null entries are skipped, names match
        // case-insensitively, and the first match wins.
        if (!StringUtils.isNullOrEmpty(itemName) && !CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            for (PaymentInfo info : paymentInfoList) {
                if (info != null && info.getItemName() != null && itemName.equalsIgnoreCase(info.getItemName())) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public void hideProgressBarMessage() {
        // Any failure here, such as the message view not being bound yet, is ignored, so hiding
        // never interrupts the caller.
        try {
            progressBarMsgTv.setVisibility(View.GONE);
            if (isInterlineOrCodeShare()) {
                dismissInterLineProgressDialog();
            }
        } catch (Exception e) {
        }
    }

    // Reads systemConfigurations directly, so it must already be loaded; isMCCEnabled() is the
    // null-tolerant form.
    @Override
    public boolean isMCCEnabledSdadKnetFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isMCCEnabledVoucherFrag() {
        return isMCCEnabled();
    }

    @Override
    public boolean isCurrencyChangedVoucherFrag() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isMCCEnabledAepgFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isCurrencyChangedAepgFrag() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isCurrencyChangedSdadKnetFragment() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isMCCEnabledCardFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isMCCEnabledUpiFragment() {
        return systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitSadadKnetFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitVoucherFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitAepgFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitCardFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean hasUserAuthorizedForAmountDebitMilesFrag() {
        return hasUserCheckedDebitAuthorizationCheckbox();
    }

    @Override
    public boolean isCurrencyChangedMilesFragment() {
        return isCurrencyChanged();
    }

    @Override
    public boolean isCurrencyChangedSummaryViewFragment() {
        return isCurrencyChanged();
    }

    @Override
    public EPSFeeAndDiscountResponse getEpsFeeAndDiscountResponseForSdadKnetOnet(String paymentMethod) {
        return getFeeAndDiscount(paymentMethod);
    }

    @Override
    public String getPaymentDue() {
        return paymentDue;
    }

    @Override
    public String getEquivalentAmount(String paymentMethod) {
        double equivalentAmount;
        Double equivalentPaymentAmountFromMap;

        equivalentPaymentAmountFromMap = presenter.getEquivalentPaymentAmountFromMap(this.feeAndDiscountMap, paymentMethod);
        equivalentAmount = equivalentPaymentAmountFromMap != null ? equivalentPaymentAmountFromMap : Double.parseDouble(StringUtils.removeComma(paymentDue));
        // Produces "<Equivalent_to text> <session currency> <amount>", with the amount rounded to
        // the decimals that currency needs. Requires a session.
        return String.format("%s %s %s", getResourceValueOf("Equivalent_to"), session.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(equivalentAmount), session.getCurrency()));
    }


    @Override
    public String getEquivalentAmountAepgFragment(String paymentMethod) {
        return getEquivalentAmount(paymentMethod);
    }

    @Override
    public String getEquivalentAmountSdadKnetFragment(String paymentMethod) {
        return getEquivalentAmount(paymentMethod);
    }

    @Override
    public Map<String, Object> getPaymentFailureEventMap(String pnr, String paymentReferenceNumber) {
        Map<String, Object> eventMap = new HashMap<>();
        try {
            // Null values become empty strings so the event never carries nulls. The payment
            // reference is logged under "reason".
            eventMap.put("pnr", pnr == null ? "" : pnr);
            eventMap.put("reason", paymentReferenceNumber == null ? "" : paymentReferenceNumber);
        } catch (Exception e) {
        }
        return eventMap;
    }

    @Override
    public boolean isSelectedMethodSameAs(String paymentMode) {
        // A missing or blank method never matches; the comparison ignores case.
        return selectedMethod != null && !StringUtils.isNullOrEmptyWhileTrim(selectedMethod.method()) && selectedMethod.method().equalsIgnoreCase(paymentMode);
    }


    @Override
    public boolean isFromMulticity() {
        // False when the extra is absent.
        return getIntent().hasExtra("extra_coming_from_multicity") &&
                getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    @Override
    public boolean hasUserCheckedDebitAuthorizationCheckbox() {
        // Authorization is only demanded once MCC is enabled and the user has changed currency at
        // least once; otherwise the user counts as authorized. Requires systemConfigurations to be
        // non-null.
        return systemConfigurations.isMccEnabled() && hasUserChangedCurrencyAtleastOnce ? hasUserCheckedDebitAuthorizationCheckbox : true;
    }

    @Override
    public void logPaymentFailure(Map<String, Object> paymentFailureEventMap) {
        logAppEvent("Payment_fail", paymentFailureEventMap);
    }

    @Override
    public void logFOPFailure(String eventName, Map<String, Object> paymentFailureEventMap) {
        logAppEvent(eventName, paymentFailureEventMap);
    }

    // ****************** ALL THE MCC related changes **************** Starts

    @Override
    public boolean isMCCEnabled() {
        // Null-tolerant: false until configurations are loaded.
        return systemConfigurations != null && systemConfigurations.isMccEnabled();
    }

    @Override
    public boolean isMCCStateAutoRefresh() {
        // Same as isMCCStateAutoWithoutFOPUIRefresh() plus the partial-payment case that does
        // refresh the FOP UI.
        return isMCCWithoutFOPUIRefresh() || isMCCWithoutFOPUIRefreshPartial() || isMCCWithoutFOPUIRefreshForRevert()
                || isMCCWithFOPUIRefreshForPartial();
    }

    @Override
    public boolean isMCCStateAutoWithoutFOPUIRefresh() {
        return isMCCWithoutFOPUIRefresh() || isMCCWithoutFOPUIRefreshPartial() || isMCCWithoutFOPUIRefreshForRevert();
    }

    @Override
    public boolean isMCCWithoutFOPUIRefresh() {
        return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
    }

    @Override
    public boolean isCurrencyChanged() {
        // Compares case-insensitively against the session currency. Session "AED" with mccCurrency
        // "USD" gives true, "aed" gives false, and a null mccCurrency gives true. Without a
        // session it is always false.
        return session != null ? mccCurrency == null || !mccCurrency.equalsIgnoreCase(session.getCurrency()) : false;
    }

    @Override
    public void handleAutomaticCurrencySwitchQIWI(String toCurrency) {


        // Stop here when the network check returns true.
        if (ViewUtils.handleNetwork(this)) {
            return;
        }

        // A blank target currency leaves all state untouched.
        if (!StringUtils.isNullOrEmptyWhileTrim(toCurrency)) {

            setQIWIRefreshParams();

            // Modify and pay-now-from-modify flows skip the conversion call but still update the
            // label and the selected currency.
            if (getIsModifyFlow() || isPayNowFromModify()) {
                // Do nothing;
            } else {
                callCurrencyConversionAPI(toCurrency);
            }
            setSelectedCurrencyTextView(toCurrency);
            // Set before the branch below, so isCurrencyChanged() already reflects the new
            // currency.
            this.mccCurrency = toCurrency;

            // After a partial payment the session is cleared to revoke it rather than converting
            // the remaining amount.
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callConvertCurrencyApi();
            }
        }
    }
    public static final String EXTRA_MILES_ERROR_MESSAGE = "miles_error_msg";
    public static final String EXTRA_VOUCHER_ERROR_MESSAGE = "voucher_error_msg";

    //Constants added for error pupup.
    private static final int ALTERNATE_MIR_CARD = 126;
    private static final int ALTERNATE_MIR_CARD_PARTIAL = 127;
    public static final int RESET_CARD = 128;
    public static final int STOP_POLLING = 130;
    public static final int WARNING_ALTERNATE_PAYMENT_CHANNEL = 132;
    public static final int CURRENCY_CHANGE_TO_SKIP_CURRENCY_NOT_CHANGED_POPUP = 133;
    // Handled only on the negative action, where it continues the partial QIWI flow.
    public static final int QIWI_CANCEL = 115;

    private static final String TAG_TERMS_AND_CONDITIONS_FRAGMENT = "terms_and_conditions_fragment";

    public static final String EXTRA_PAYMENT_FAILED = "extra_is_payment_failed";
    private static final String EXTRA_SESSION_TIME = "extra_session_time";

    /*
     * Method to populate Views of payment screen
     **/
    void populatePaymentScreen() {
        // The scroll view is shown even when the screen cannot be populated, so the error dialog
        // opens over it.
        scrollView.setVisibility(View.VISIBLE);
        if (this.systemConfigurations != null) {
            setCmsLabels();
            setViews();
            setGridViewAdaptor();
            setClickListeners();
            setFareSummary();
            logFirebaseEvent();
        }
        // Without a session or system configurations, the discount call is skipped and the error
        // dialog marks a return to the SSR page.
        if (session == null || systemConfigurations == null) {
            isNavigateToSSRPage = true;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        } else {
            callDiscountApi();
        }
    }

    @Override
    public void onActionClose(int requestCode, @Nullable Bundle data) {
        switch (requestCode) {
            case ALTERNATE_MIR_CARD:
            case ALTERNATE_MIR_CARD_PARTIAL:
                clearCardNumber();
                break;
            // Closing the reset dialog clears and closes the card view, while the negative button
            // on the same dialog does nothing.
            case RESET_CARD:
                clearCardView();
                onCloseCardView();
                break;
            // Only closing this dialog stops polling; its positive and negative buttons leave
            // polling running.
            case STOP_POLLING:
                stopPollingAndProceed();
                break;
            case WARNING_ALTERNATE_PAYMENT_CHANNEL:
                onCancelAlternatePaymentChannelFlow(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionNegative(int requestCode, @Nullable Bundle data) {
        switch (requestCode) {
            case ALTERNATE_MIR_CARD:
            case ALTERNATE_MIR_CARD_PARTIAL:
                clearCardNumber();
                break;
            case RESET_CARD:
                break;
            case STOP_POLLING:
                break;
            case WARNING_ALTERNATE_PAYMENT_CHANNEL:
                onCancelAlternatePaymentChannelFlow(data);
                break;
            case QIWI_CANCEL:
                onActionContinueQIWIPartial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionPositive(int requestCode, @Nullable Bundle data) {
        switch (requestCode) {
            case ALTERNATE_MIR_CARD:
                // Fees and discounts sent with the dialog are applied before the MIR flow
                // continues.
                if (data != null && data.containsKey("dialog_argument_fees_and_discount"))
                    setCardFeesAndDiscount((EPSFeeAndDiscountResponse) data.getParcelable("dialog_argument_fees_and_discount"));
                onActionContinueMIRCard();
                setCurrencySwitchPopupShown(true);
                break;
            case ALTERNATE_MIR_CARD_PARTIAL:
                if (data != null && data.containsKey("dialog_argument_fees_and_discount")) {
                    setCardFeesAndDiscount((EPSFeeAndDiscountResponse) data.getParcelable("dialog_argument_fees_and_discount"));
                }
                onActionContinueMIRCardPartial();
                setCurrencySwitchPopupShown(true);
                break;
            case RESET_CARD:
                // A payment call is made only when the dialog carries a diversion method code;
                // otherwise the positive button does nothing.
                if (data != null && data.containsKey("dialog_argument_diversion_value")
                        && data.getString("dialog_argument_diversion_value") != null) {
                    callPaymentApi(new EPSPaymentMethod(data.getString("dialog_argument_diversion_value")));
                }
                break;
            case STOP_POLLING:
                break;
            case WARNING_ALTERNATE_PAYMENT_CHANNEL:
                onConfirmAlternatePaymentChannelFlow();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 2 and 4 are read here; other codes reach just the summary refresh and
        // the super call.
        if (requestCode != SECURE_PAGE_REQUEST_CODE) {
            if (requestCode == ADD_NEW_CARD_REQUEST_CODE && resultCode == RESULT_OK) {
                try {
                    if (data != null && data.getBooleanExtra("extra_is_from_on_close_russia_pay_popup",
                            false)) {
                        //RussianPay onclose popup ok button clicked, clear form and hide the view
                        try {
                            clearCardView();
                            onCloseFOP(selectedMethod);
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                        }
                        // Returning here skips the summary currency refresh and the super call at
                        // the end of this method.
                        return;

                    }
                    String sessionTime = data.getStringExtra(EXTRA_SESSION_TIME);
                    // A "00:00" session time is never applied to the session timer.
                    if (sessionTime != null && !"00:00".equals(sessionTime)) {
                        setSessionTimeDetails(sessionTime);
                    }
                    String payLaterTime = data.getStringExtra(EXTRA_PAY_LATER_TIME);
                    String pnr = data.getStringExtra(EXTRA_PNR);
                    String milesMessageResult = data.getStringExtra(EXTRA_MILES_ERROR_MESSAGE);
                    String voucherMessageResult = data.getStringExtra(EXTRA_VOUCHER_ERROR_MESSAGE);
                    String vouchersDebited = data.getStringExtra("vouchers_debited");
                    boolean isError = data.getBooleanExtra(EXTRA_PAYMENT_FAILED, false);
                    Bundle bundle = data.getExtras();
                    // After a currency switch on the returning screen, its payment info list
                    // replaces ours and the card fees and discounts are fetched again.
                    if (bundle != null && bundle.getBoolean("extra_mcc_switch_happened", false)) {
                        paymentInfoList = bundle.getParcelableArrayList("extra_payment_info_list");
                        callDiscountApi(FeeAndDiscountsFlow.DISCOUNT_REFRESH, "CARD");
                    }
                    if (pnr != null) {
                        this.pnr = pnr;
                    }
                    if (payLaterTime != null && !payLaterTime.isEmpty()) {
                        if (systemConfigurations != null && !TextUtils.isEmpty(
                                systemConfigurations.getThemeId()) && systemConfigurations.getThemeId()
                                .equals("4")) {
                            setWarningMessage(payLaterTime);
                        }
                    }
                    if (isError) {
                        setPaymentFailed(true);
                        refreshGridForPayByCash();
                    }
                    boolean isMilestError = false;
                    if (null != milesMessageResult) {
                        setMilesMessage();
                        isMilestError = true;
                    }
                    if (null != voucherMessageResult) {
                        setVoucherMessage(vouchersDebited);
                        isMilestError = true;
                    }
                    // A miles or voucher error locks the MCC currency choice.
                    if (isMilestError) {
                        disableMCCCurrencyChange();
                    }
                    try {
                        clearViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (data != null) {
                String sessionTime = data.getStringExtra(EXTRA_SESSION_TIME);
                if (sessionTime != null && !"00:00".equals(sessionTime)) {
                    setSessionTimeDetails(sessionTime);
                }
                String payLaterTime = data.getStringExtra(EXTRA_PAY_LATER_TIME);
                String pnr = data.getStringExtra(EXTRA_PNR);
                String milesMessageResult = data.getStringExtra(EXTRA_MILES_ERROR_MESSAGE);
                String voucherMessageResult = data.getStringExtra(EXTRA_VOUCHER_ERROR_MESSAGE);
                String vouchersDebited = data.getStringExtra("vouchers_debited");
                if (pnr != null) {
                    this.pnr = pnr;
                }
                if (payLaterTime != null && !payLaterTime.isEmpty()) {
                    if (systemConfigurations != null && systemConfigurations.getThemeId() != null && systemConfigurations.getThemeId()
                            .equals("4")) {
                        setWarningMessage(payLaterTime);
                    }
                }
                // Under request code 2 a RESULT_OK is always treated as a failed payment; under
                // request code 4 it is failed only when EXTRA_PAYMENT_FAILED is set.
                setPaymentFailed(true);
                refreshGridForPayByCash();
                boolean paymentFailed = false;
                if (milesMessageResult != null) {
                    setMilesMessage();
                    paymentFailed = true;
                }
                if (voucherMessageResult != null) {
                    setVoucherMessage(vouchersDebited);
                    paymentFailed = true;
                }
                if (paymentFailed) {
                    //Disable MCC Currency if Voucher/Miles Error occured.
                    disableMCCCurrencyChange();
                }
                try {
                    clearViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every request code and result, except the Russian pay close path that returns
        // early, so the summary is re-shown in the converted currency after any return to this
        // screen.
        if(pssSummaryViewFragment != null && isCurrencyChanged() && isMCCEnabled()) {
            setFareInNewCurrency(summaryViewFragmentConvertedTotalFare,summaryViewFragmentConvertedTaxPoints,"");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAgreeAndContinueClicked(EPSPaymentMethod epsPaymentMethod) {
        // The terms popup flag is cleared before the method is selected.
        showTCPopUp = false;
        paymentOptionSelected(epsPaymentMethod);
        if (epsPaymentMethod != null) {
            // Only PAYLATER goes straight to the payment call; other methods are just selected.
            if ("PAYLATER".equalsIgnoreCase(epsPaymentMethod.method())) {
                callPaymentApi(epsPaymentMethod);
            }
        }
    }

    // Expects the terms fragment to be attached under TAG_TERMS_AND_CONDITIONS_FRAGMENT.
    @Override
    public void onAgreeClicked() {
        ((TermsAndConditionsFragment) getSupportFragmentManager().findFragmentByTag(TAG_TERMS_AND_CONDITIONS_FRAGMENT)).onAgreeClicked();
    }

    @Override
    public void onBackButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data) {
        switch (requestCode) {
            case CURRENCY_CHANGE_TO_SKIP_CURRENCY_NOT_CHANGED_POPUP:
                //Back button clicked
                //Do Nothing
                break;
            // Back on the 134 warning resets the selected method's code and closes its form, the
            // same as close.
            case 134:
                // Back button clicked: same flow as Do later
                resetPaymentCodeOf(this.selectedMethod);
                onCloseFOP(selectedMethod);
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onCancelButtonClicked() {
        ((TermsAndConditionsFragment) getSupportFragmentManager().findFragmentByTag(TAG_TERMS_AND_CONDITIONS_FRAGMENT)).onCancelButtonClicked();
    }

    // Expects paymentFailurePopUp to be set, unlike onContinueButtonClicked, which checks it.
    @Override
    public void onCancelModifyDialogClicked() {
        paymentFailurePopUp.dismiss();
    }

    @Override
    public void onCloseButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data) {
        switch (requestCode) {
            case CURRENCY_CHANGE_TO_SKIP_CURRENCY_NOT_CHANGED_POPUP:
                //Close button clicked (X)
                //Do Nothing
                break;
            case 134:
                // Do Later / Close button clicked: same flow as back press
                resetPaymentCodeOf(this.selectedMethod);
                onCloseFOP(selectedMethod);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onConfirmSuccess(PNRChangeResponse response) {
        this.pnrChangeResponse = response;
        afterNewManageFlowConfirmationSuccess(response);
    }

    @Override
    public void onContinueButtonClicked() {
        if (paymentFailurePopUp != null)
            paymentFailurePopUp.dismiss();
        // The PNR is retrieved again with the first passenger's last name; without a presenter,
        // PNR or last name only the popup is dismissed.
        if (getSelectExtrasResponse() != null && !CollectionUtil.isNullOrEmpty(getSelectExtrasResponse().getPassengerList())
                && getSelectExtrasResponse().getPassengerList().get(0) != null) {
            String lname = getSelectExtrasResponse().getPassengerList().get(0).getLastName();
            if (managePresenter != null && !TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lname)) {
                showProgress();
                managePresenter.retrievePNR(managePresenter.getInitRequestFor(pnr, lname));
            }
        }
    }

    @Override
    public void onClearSessionError(AlviRenError error) {

    }

    @Override
    public void onClearSessionSuccess(EpsClearSessionResponse response) {
        // The clear is successful only when success is the string "true"; otherwise just the
        // progress is hidden.
        if (response != null && response.getSuccess()!=null
                && response.getSuccess().equals("true")) {
            hasUserDoneAnyPartialPayment = false;
            updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
            // With partial payments cleared, the amount due goes back to the full session amount.
            this.paymentDue = session.getAmountDue();
            refreshViews(true);
            // The mile discount and the miles balance are requested 500 ms after the views
            // refresh, not straight away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callDiscountApi("MILE");
                    // Miles are fetched only when the miles fragment is attached and not being
                    // removed, and the user is not a guest.
                    if (getMilesView(EPSPaymentActivity.this) != null && getMilesView(EPSPaymentActivity.this).isAdded() && !getMilesView(EPSPaymentActivity.this).isDetached() && !getMilesView(EPSPaymentActivity.this).isRemoving()
                            && !AlviRenApp.getInstance().isGusetUser()) {
                        getMilesView(EPSPaymentActivity.this).callGetMilesApi();
                    }
                }
            }, 500);
        } else {
            hideProgress();
        }
    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeError(AlviRenError error) {
        // A failed clear leaves the payment in the old currency, so the QIWI, MIR and MOMO flows
        // are all told their refresh failed.
        hideProgress();
        setQIWIRefreshParamsError();
        setMIRRefreshParamsError();
        setMOMORefreshParamsError();
    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeSuccess(EpsClearSessionResponse response) {

        if (response != null && response.getSuccess()!=null
                && response.getSuccess().equals("true")) {
            // Fees for the selected method are requested in the MCC currency before the partial
            // payment state is reset and the currency conversion is called.
            callFeesAndDiscountOfMethod(selectedMethod, mccCurrency, FeeAndDiscountsFlow.ITEM_SELECTION);
            hasUserDoneAnyPartialPayment = false;
            updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
            this.paymentDue = session.getAmountDue();
            // Marks that the miles balance must be fetched again; the flag is read elsewhere.
            shouldCallGetMilesApi = true;
            callConvertCurrencyApi();


        } else {
            hideProgress();
        }
    }

    @Override
    public void onCloseQIWIFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            resetQIWIRefreshParams();
                // Treats the close as confirming the current MCC currency, so the currency flow
                // continues with it after the QIWI form is closed.
                String currencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(
                        mccCurrency);
                PaymentCurrency paymentCurrency = new PaymentCurrency(mccCurrency, currencyName);
                 onCloseFOP(epsPaymentMethod);
                 onContinueButtonTapped(paymentCurrency);
            } catch(Exception e) {
            Logger.e("onCloseQIWIFOP " + e.getMessage());
        }
    }

    @Override
    public void onCloseMIRFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            // Undoes the flag set when the user accepted the MIR currency switch.
            setCurrencySwitchPopupShown(false);
            resetMIRRefreshParams();
                String currencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(
                        mccCurrency);
                PaymentCurrency paymentCurrency = new PaymentCurrency(mccCurrency, currencyName);
                onCloseFOP(epsPaymentMethod);
                onContinueButtonTapped(paymentCurrency);
            } catch(Exception e) {
            Logger.e("onCloseMIRFOP " + e.getMessage());
        }
    }

    @Override
    public void onCloseMOMOFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            // Without a currency change, closing MOMO only resets the codes and closes the form;
            // with one, the MCC currency flow is also resumed.
            if(!isCurrencyChanged()) {
                resetPaymentCodeOf(epsPaymentMethod);
                // The codes of both the passed method and the selected method are reset, as the
                // two may differ.
                resetPaymentCodeOf(selectedMethod);
                onCloseFOP(epsPaymentMethod);
            }
            else{
                resetMOMORefreshParams();
                resetPaymentCodeOf(epsPaymentMethod);
                resetPaymentCodeOf(selectedMethod);
                String currencyName = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(
                        mccCurrency);
                PaymentCurrency paymentCurrency = new PaymentCurrency(mccCurrency, currencyName);
                onCloseFOP(epsPaymentMethod);
                onContinueButtonTapped(paymentCurrency);
            }
        }
        catch(Exception e){
            Logger.e("onCloseMOMOFOP " + e.getMessage());
        }
    }


    @Override
    public void onCloseFOP(EPSPaymentMethod epsPaymentMethod) {
        try {
            // A null method is passed on as an empty method code rather than null.
            onCloseFOP(epsPaymentMethod != null ? epsPaymentMethod.method() : "");

            removeFragmentIFITPYMethod(epsPaymentMethod);
            // CLIQ, GPAY, SPAY and PYRU fragments are only hidden here, while the ITPY fragment
            // and the MOMO fragment (by tag) are removed.
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("CLIQ"));
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("GPAY"));
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("SPAY"));
            hideFOPFragmentShowingCurrentlyFor(getEPSPaymentMethodFor("PYRU"));

            removeFragmentByTag(getTagFromPaymentMethod(getEPSPaymentMethodFor("MOMO")));
            // Runs the queued removals now, so callers that reopen a currency flow right after
            // this, such as onContinueButtonTapped, see the form-of-payment fragments already
            // gone.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            Logger.e("onCloseFOP " + e.getMessage());
        }
    }

    @Override
    public void onCheckInCancelPaymentError(AlviRenError error) {
        setOLCIPaymentCancelFlow(false);
        showErrorDialogAndNavigateToOLCIRetrieve(getErrorMessage(error));
    }

    @Override
    public void onCheckInCancelPaymentSuccess(EPSPaymentResponse response) {
        // The cancel can be validated only with a redirection URL; without one, the OLCI cancel
        // flow is cleared and the user goes back to OLCI retrieve.
        if (response != null && !TextUtils.isEmpty(response.getRedirectionURL())) {
            callPaymentValidateApi(response.getRedirectionURL());
        } else {
            setOLCIPaymentCancelFlow(false);
            showErrorDialogAndNavigateToOLCIRetrieve(getErrorMessage(null));
        }
    }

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

    /**
     * Decides what happens after payment validation. Saving card details is tried only for card
     * payments by a signed-in user who ticked save. OLCI upgrade, pay-later and cancel flows
     * re-fetch the PNR. Every other flow confirms.
     */
    @Override
    public void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse validatePaymentResponse) {
        setEpsValidatePaymentResponse(validatePaymentResponse);
        if (null != validatePaymentResponse && validatePaymentResponse.isSuccess()) {
            showProgress();
            if (isPaymentByCards() && !AlviRenApp.getInstance().isGusetUser() && isSaveDetailsChecked()) {
                callSaveCardDetailsApi();
            } else if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()){
                callOLCIRetrievePNR();
            }
            else {
                presenter.callConfirmApi();
            }
        } else {
            // Uses the CMS key of the first returned error, which must be an OlciError or the cast
            // fails. With no errors listed, the general alert text is shown.
            String errorMessage =  (null!=validatePaymentResponse && null!=validatePaymentResponse.getErrors() && validatePaymentResponse.getErrors().size()>0) ? ViewUtils.getExceptionValue(validatePaymentResponse.getErrors().get(0).getCmskey()) : getResourceValueOf("Alert_flight_general_error");
            // OLCI-type flows re-fetch the PNR even after a failed validation, instead of showing
            // an error. Other flows show the error and close the screen when OK is pressed.
            if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()){
                callOLCIRetrievePNR();
            } else{
                isNavigateToSSRPage = true;
                showErrorDialogWithMessage(errorMessage);
            }
        }
    }

    @Override
    public void onEpsValidateRedirectUrlError(AlviRenError error) {
        // A redirect URL error does not stop the flow. The booking is still confirmed through the
        // manage or the normal path.
        if (isModify() || isPayNow()) {
            callManageFlowConfirm();
        } else {
          callConfirmApi();
        }
    }

    @Override
    public void onEpsVerifyAuthenticationError(AlviRenError error) {
        // This starts as a lookup key, not display text. It becomes text only when it is resolved
        // through getEpsExceptionValue.
        String message = "GENERIC";
        // The PNR from the payment response takes priority. The error's entity id is used only
        // when this one is blank.
        String pnr = (null!=paymentResponse && !StringUtils.isNullOrEmptyWhileTrim(paymentResponse.getEntityId())) ? paymentResponse.getEntityId() : null;
        setPNR(pnr);
        if(null!=error && null!=error.getErrorDetails() && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())){
            List<ErrorResponse> listOfErrors = error.getErrorDetails().getErrorDet();
            ErrorResponse errorResponse = listOfErrors.get(0);
            String errorPnr = null;
            if(null != errorResponse){
                errorPnr = (!StringUtils.isNullOrEmptyWhileTrim(errorResponse.getEntityId())) ? errorResponse.getEntityId() : null;
                if(null != errorResponse && !StringUtils.isNullOrEmptyWhileTrim(errorResponse.getPaymentTimeLimitTime())){
                    this.paymentTimeLimitTime = errorResponse.getPaymentTimeLimitTime();
                    setWarningMessage(errorResponse.getPaymentTimeLimitTime());
                }
                // Marks the payment as failed before the views are reset. The pay-by-cash grid is
                // refreshed to reflect the failure.
                setPaymentFailed(true);
                refreshGridForPayByCash();
                boolean isCurrencySupportToBeRestricted = false;
                if(!StringUtils.isNullOrEmptyWhileTrim(errorResponse.getMilesStatus())){
                    setMilesMessage();
                    isCurrencySupportToBeRestricted = true;
                }
                //Vouchers
                if(!StringUtils.isNullOrEmptyWhileTrim(errorResponse.getVoucherStatus())){
                    setVoucherMessage((null!=errorResponse.getDebitedVouchers()) ? errorResponse.getDebitedVouchers() : "");
                    isCurrencySupportToBeRestricted = true;
                }
                // If miles or vouchers were already taken, the currency is locked so the remaining
                // balance is not charged in a different currency.
                if (isCurrencySupportToBeRestricted) {
                    disableMCCCurrencyChange();
                }
                // A failure while clearing the views is ignored so that the error dialog is still
                // reached.
                try {
                    clearViews();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The internal message is shown only if it has a mapped text. If not, the mapped
            // "GENERIC" text is used, because message still holds "GENERIC" at that point.
            if(null!=errorResponse && null!=errorResponse.getInternalMessage() && !errorResponse.getInternalMessage().isEmpty()){
                if(null!=ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage())){
                    message = errorResponse.getInternalMessage();
                    message = ViewUtils.getEpsExceptionValue(message);
                }
                else if(null!=ViewUtils.getEpsExceptionValue("GENERIC")){
                    message = ViewUtils.getEpsExceptionValue(message);
                }
            }
            else{
                message = ViewUtils.getEpsExceptionValue("GENERIC");
            }
            if(StringUtils.isNullOrEmptyWhileTrim(pnr)){
                pnr = (!StringUtils.isNullOrEmptyWhileTrim(errorPnr)) ? errorPnr : null;
            }
            setPNR(pnr);
            // The gateway fallback flag is matched against "Y" ignoring case. When set, the
            // alternate-channel popup replaces the error dialog and the failure is not logged
            // here.
            boolean eligible = (null!=errorResponse  && "Y".equalsIgnoreCase(errorResponse.getGatewayFallbackEligible())) ? true : false;
            if(eligible){
                showAlternatePaymentChannelPopup(pnr, message);
                return;
            }
        }
        else{
            if(null!=error.getErrorDetails() && null!= error.getErrorDetails().getCmsKey()){
                message = (null != ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey())) ? ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()): ViewUtils.getEpsExceptionValue("GENERIC");
            }
            else{
                message = getResourceValueOf("Alert_flight_general_error");
            }
        }
        // The {{PNR}} placeholder is filled with the PNR, or removed when there is none. A failure
        // is logged only when a PNR is known.
        if(StringUtils.isNullOrEmptyWhileTrim(pnr)){
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
        } else {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Secure page - EPS verify authentication error"));
        }
        showErrorDialogWithMessage(message);
    }

    @Override
    public void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response) {
        if (null != response && !StringUtils.isNullOrEmptyWhileTrim(response.getRedirectionURL())) {
            String redirectTo = response.getRedirectionURL();
            // For the OLCI theme, the redirect URL is validated before confirming. Other themes
            // confirm straight away. A blank URL falls through to the general error.
            if(isOLCIThemeID()){
                callPaymentValidateApi(redirectTo);
            } else {
                if (isModify() || isPayNow()) {
                    callManageFlowConfirm();
                } else {
                    callConfirmApi();
                }
            }
        } else {
            String message = getResourceValueOf("Alert_flight_general_error");
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onErrorFeeAndDiscount(AlviRenError error,String requestId) {
        // The failed request leaves the in-flight fee list and is recorded as failed. The QIWI,
        // MIR and MOMO refresh states are also flagged as failed.
        removeFromFeesFetchList(requestId);
        addToMapForError(requestId);
        setQIWIRefreshParamsError();
        setMIRRefreshParamsError();
        setMOMORefreshParamsError();
    }

    @Override
    public void onErrorFeeAndDiscountCard(AlviRenError error) {
        // Only the fees of the card type currently selected are cleared. The other card view keeps
        // its values.
        if (isSelectedMethodSameAs("CARD")) {
            setCardFeesAndDiscount(null);
            setCardDiscountAndAmountBasedOn(cardView,null);
        } else if (isSelectedMethodSameAs("RPAY")) {
            rupayCardFeeAndDiscount = null;
            setCardDiscountAndAmountBasedOn(rupayCardView,null);
        }
    }

    @Override
    public void onErrorFeeAndDiscountItemSelection(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onErrorFeeAndDiscountNoLoader(AlviRenError error,String requestId) {
        // Unlike the other fee errors, this does not remove the request from the in-flight fee
        // list.
        addToMapForError(requestId);
    }

    @Override
    public void onErrorFeeAndDiscountRefresh(AlviRenError error,String requestId) {
        removeFromFeesFetchList(requestId);
        addToMapForError(requestId);
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
        // Returning to the SSR page takes priority over the search page when both flags are set.
        if (isNavigateToSSRPage) {
            finish();
        } else if(isNavigateToSearchPage) {
            navigateToSearchPage();
        }
    }

    @Override
    public void onFareRulesTermsConditionError(AlviRenError error) {
        if (!isFinishing()) {
            try {
                isApiSuccess = false;
                hideProgress();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment newFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
                newFragment.setCancelable(false);
                newFragment.show(ft, "terms_and_conditions_fragment");
            }catch (Exception ie) {

            }
        }
    }

    @Override
    public void onFareRulesTermsConditionSuccess(FareListResponse fareListResponse,FareListRequest request) {
        // isApiSuccess is set even when the response is null. In that case the response is not
        // stored and no dialog appears.
        isApiSuccess = true;
        if (!isFinishing()) {
            try {
                hideProgress();
                if (null != fareListResponse) {
                    this.fareListResponse = fareListResponse;
                    this.req = request;
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    DialogFragment newFragment = TermsAndConditionsFragment.newInstance(selectedMethod);
                    newFragment.setCancelable(false);
                    newFragment.show(ft, "terms_and_conditions_fragment");
                }
            }catch(Exception ie){

            }
        }
    }

    @Override
    public void onFaresSet(Pair<String, String> refIdPair) {
        refIdAmountPairs.add(refIdPair);
        if(shouldCallConvertCurrencyApiForTotalAmountInCart){
            shouldCallConvertCurrencyApiForTotalAmountInCart = false;
            convertCartTotalAmount();
        }
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isExpand) {
     // This resets the open QIWI or card form only when the summary is expanded after an earlier
     // MCC auto-refresh. The CARD case closes it through onCloseMIRFOP.
     if(isExpand && isToResetFOPUIBecauseOfPriorMCCAutoRefresh()){
         if (isSelectedMethodSameAs("QIWI")) {
            onCloseQIWIFOP(selectedMethod);
         } else if (isSelectedMethodSameAs("CARD")) {
             onCloseMIRFOP(selectedMethod);
         }
     }
        if(payViewFL.getVisibility() == View.VISIBLE){
            AnimUtils.collapseWithoutAnim(payViewFL);
            gridView.setVisibility(View.VISIBLE);
        }
        if(payLaterLL.getVisibility() == View.VISIBLE){
            AnimUtils.collapseWithoutAnim(payLaterLL,payLaterIV, R.drawable.ic_svg_down_arrow_black);
        }
        // The selection is cleared in both this activity and the adaptor so the grid shows no
        // method as chosen.
        selectedMethod = null;
        if(null!=adaptor) {
            adaptor.setSelectedMethod(null);
            adaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetInetBanListError(AlviRenError e) {
        hideProgress();
        String message = getResourceValueOf("Alert_flight_general_error");
        showErrorDialogWithMessage(message);
    }

    @Override
    public void onGetInetBankListSuccess(InetBankListResponse response) {
        hideProgress();
        // An empty bank list is treated the same as a failed call.
        if (null != response && null != response.getBanks() && !response.getBanks().isEmpty()) {
            inetBankList = response.getBanks();
            if (null != inetView) {
                showOnlyFragment(inetView);
                inetView.populateInetBanks();
            }
            setAmountToPay();
        } else {
            String message = getResourceValueOf("Alert_flight_general_error");
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onGetPaymentCurrenciesError(AlviRenError errorResponse) {
        // A failed currency call hides the currency chooser but still counts toward the three
        // calls.
        chooseCurrencyPanel.setVisibility(View.GONE);
        totalSuccessApiCount++;
        // The screen is populated once all three initial calls have returned
        if (totalSuccessApiCount == 3) {
            hideProgress();
            populatePaymentScreen();
        }
    }

    @Override
    public void onGetPaymentCurrenciesSuccess(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse) {
        if (null != getPaymentCurrenciesResponse) {
            this.getPaymentCurrenciesResponse = getPaymentCurrenciesResponse;
        } else {
            chooseCurrencyPanel.setVisibility(View.GONE);
        }
        totalSuccessApiCount++;
        // The screen is populated once all three initial calls have returned
        if (totalSuccessApiCount == 3) {
            hideProgress();
            updateCurrencyChangeViewBasedOnViewingCurrencySupportStatus();

            if(isCurrencyChanged()){
                // The flag is set before setFareSummary so that the next onFaresSet converts the
                // cart total into the changed currency.
                shouldCallConvertCurrencyApiForTotalAmountInCart = true;
                setFareSummary();
            }
            populatePaymentScreen();
        }
    }

    @Override
    public void onGetSessionDetailsError(AlviRenError error) {

    }

    @Override
    public void onGetSessionDetailsSuccess(EPSSession session) {
        // A null session means the screen cannot continue. The general exception text is shown and
        // OK closes the activity.
        if (null != session) {
            this.session = session;
            // paymentDue keeps its previous value when the session has no amount due.
            if (null != session.getAmountDue()){
                paymentDue = session.getAmountDue();
            }
            hideProgress();
            // This populates the screen directly, without waiting for totalSuccessApiCount.
            populatePaymentScreen();
            if(null!=session.getSystemSessionRemainingTimeInMin()){
                setSessionTimeDetails(session.getSystemSessionRemainingTimeInMin());
            }
            checkAndCallMatrixURLs(session);
        } else {
            hideProgress();
            isNavigateToSSRPage = true;
            String message = getResourceValueOf("GeneralExceptionMessage");
            showErrorDialogWithMessage(message);
        }
    }

    @Override
    public void onInitCardAuthFailure(AlviRenError errorResponse) {
        // Device collection data from a failed attempt is dropped so it is not reused.
        deviceCollectionEventData = null;
        handleCardError(errorResponse);
    }

    @Override
    public void onInitCardAuthSuccess(InitCardAuthResponse initCardAuthResponse) {
        // The diversion popup appears only when a diversion is required, switching the method is
        // allowed, and a diversion value is present.
        if (null != initCardAuthResponse && initCardAuthResponse.isDiversionRequired() && initCardAuthResponse.isSwitchPaymentMethod() && initCardAuthResponse.getDiversionValue() != null) {
            showPaymentDiversionPopup(initCardAuthResponse.getDiversionValue());
            hideProgress();
        } else if (null != initCardAuthResponse && null != initCardAuthResponse.getAuthentication() && null != initCardAuthResponse.getAuthentication().getHtmlBodyContent()) {
            this.initCardAuthResponse = initCardAuthResponse;
            deviceCollectionEventData = null;
            // The flag is a Boolean, so null is treated as disabled. When enabled, the HTML is
            // adjusted and a timer is started instead of using a fixed delay.
            if(null != initCardAuthResponse.getEnableEventListener() &&  initCardAuthResponse.getEnableEventListener()){
                setAuthWebView(updateHtmlContent(initCardAuthResponse.getAuthentication().getHtmlBodyContent()));
                setAuthTimer();
            }else {
                setAuthWebView(initCardAuthResponse.getAuthentication().getHtmlBodyContent());
                int delayTime = presenter.getPaymentAuthDelayInMilliSeconds();
                // The no-argument Handler posts to the current thread's looper. Payment starts
                // after the delay supplied by the presenter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EPSPaymentActivity.accessInitiatePayment(EPSPaymentActivity.this);
                    }
                }, delayTime);
            }
        } else {
            // With no authentication content, payment starts immediately.
            initiatePayment();
        }
    }

    @Override
    public void onInitFailure(AlviRenError error) {
        hideProgress();
        handleError(error);
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        // Failures of the confirm-change payment go to the ManageItineraryView default.
        ManageItineraryView.super.onInitPaymentFailure(error);
    }

    @Override
    public void onInitPaymentSuccess(PNRInitResponse pnrInit) {
        ManageItineraryView.super.onInitPaymentSuccess(pnrInit);
    }

    @Override
    public void onInitSuccess(String url) {

    }

    @Override
    public void onKnowMoreCliked(Bundle args) {
        TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) getSupportFragmentManager().findFragmentByTag("terms_and_conditions_fragment");
    }

    @Override
    public void onLogoutFailure(AlviRenError error) {

    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onMobileMoneyItemSelected(MobileMoneyItem item, EPSPaymentMethod selectedMethod) {
        String currency = null;

        // The currency is upper-cased with Locale.US so that the device locale cannot change the
        // letters before the comparison.
        if(item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getCurrency())) {
            currency = item.getCurrency().toUpperCase(Locale.US);
        }

        if(currency != null) {
            // A warning appears only when MCC is on, the currency differs from the selected one,
            // and a partial payment was already made. The bundle carries the item and method so
            // the selection can resume after the warning.
            if (isMCCEnabled() && !isSelectedCurrencySameAs(currency) && hasUserDoneAnyPartialPayment) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_selected_mobile_money_item", item);
                bundle.putParcelable("extra_selected_eps_payment_item", selectedMethod);
                showCurrencyChangeWarningPopUp(134, bundle);
            } else {
                proceedMobileMoneyItemSelection(item, selectedMethod);
            }
        } else {
            // A missing item or a blank currency ends the selection with a general error.
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the new intent's extras are handled here. getIntent() still returns the original
        // launch intent, which onSaveInstanceState reads from.
        super.onNewIntent(intent);
        Bundle bundle = getExtrasBundleOf(intent);
        handleNotificationClick(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPayByCardClicked() {
        EPSPaymentMethod selectedMethod = new EPSPaymentMethod("CARD");
        paymentOptionSelected(selectedMethod);
    }

    @Override
    public void onPaymentByAPMFailure() {
    }

    @Override
    public void onPaymentByAPMSucess(PaymentAPMResponse response) {
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        isNavigateToSearchPage = false;
        String cmsKey = "PaymentErrorMobile";

        // The generic PaymentErrorMobile text is used unless the error details carry a CMS key.
        // error itself must not be null.
        if(error.getErrorDetails() != null) {
            if(error.getErrorDetails().getCmsKey() != null) {
                cmsKey = error.getErrorDetails().getCmsKey();
            }
        }

        String message = ViewUtils.getExceptionValue(cmsKey);
        // The {{PNR}} placeholder is filled with the PNR when known, and stripped when not, so the
        // token never reaches the user. A failure is logged only when a PNR exists.
        if(pnr != null) {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", pnr);
            }

            logPaymentFailure(getPaymentFailureEventMap(pnr, "Confirm payment error"));
        } else {
            if (message.contains("{{PNR}}")) {
                message = message.replace("{{PNR}}", "");
            }
        }

        showErrorDialog(message);

    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse response) {
        // The response is stored before afterPaymentConfirmationSuccess so that later steps can
        // read it.
        paymentConfirmationResponse = response;
        afterPaymentConfirmationSuccess();
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        ManageItineraryView.super.onPaymentFailure(error);
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {
        ManageItineraryView.super.onPaymentSuccess(response);
    }

    @Override
    public void onPollingFailure(AlviRenError alviRenError) {
        // A failure without a status code, including a null error, is retried at once. Any failure
        // that carries a status code stops polling and proceeds.
        if(alviRenError == null || alviRenError.getStatusCode() == null) {
            getPollingStatus();
        } else {
            stopPollingAndProceed();
        }
    }

    @Override
    public void onPollingInitialDelayElapsed() {
        getPollingStatus();
    }

    @Override
    public void onPollingIntervalReached() {
        // The in-flight status request is cancelled before a new one starts, so only one poll is
        // outstanding at a time.
        cancelCurrentPolling();
        getPollingStatus();
    }

    @Override
    public void onPollingSuccess(PollingResponse response) {
        // Only SUCCESS and FAILED end polling, matched case-sensitively. A null or blank status
        // also ends it. Any other status is treated as still pending, and polling goes on at the
        // next interval.
        if(response == null || StringUtils.isNullOrEmptyWhileTrim(response.getStatus())) {
            stopPollingAndProceed();
        } else {
            switch(response.getStatus()) {
                case "SUCCESS" :
                case "FAILED" :
                    stopPollingAndProceed();
                    break;
            }
        }
    }

    @Override
    public void onPollingTimeExpiry() {
        stopPollingAndProceed();
    }

    // A questionnaire error does not block the flow. Navigation continues with a null
    // questionnaire.
    @Override
    public void onQuestionnaireError(AlviRenError alviRenError) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), null);
    }

    @Override
    public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), response);
    }

    @Override
    public void onResetVoucherViewHeight() {
        // selectedMethod must be set before this call. Only the voucher method grows the voucher
        // layout, by one item height each time.
        if("VCHR".equalsIgnoreCase(selectedMethod.method())){
            voucherLayoutHeight +=voucherItemHeight;
        }
    }

    // The keys mirror onSaveInstanceState. A missing boolean reads as false, except isDeparture,
    // which defaults to true. An exception partway through leaves every later field unset.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            paymentUrl = savedInstanceState.getString("paymentUrl");
            checkinResponse = savedInstanceState.getParcelable("extra_checkin");
            selectExtrasResponse = savedInstanceState.getParcelable("extra_select_extra_response");
            optionalExtrasResponse = (OptionalExtrasResponse) savedInstanceState.getSerializable("extra_optional_extras");
            insuranceResponse = savedInstanceState.getParcelable("extra_insurance");
            isfromPayNow = savedInstanceState.getBoolean("from_paynow", false);
            isModify = savedInstanceState.getBoolean("extra_is_modify", false);
            isModifyOptionalExtras = savedInstanceState.getBoolean("extra_is_modify_optional_extras", false);
            isModifyAddPax = savedInstanceState.getBoolean("extra_is_modify_add_pax", false);
            isDeparture = savedInstanceState.getBoolean("extra_is_departure", true);
            retrievePnrResponse = savedInstanceState.getParcelable("extra_retrieve_pnr_response");
            savedCardsResponse = savedInstanceState.getParcelable("extra_savedCard");
            isOlci = savedInstanceState.getBoolean("is_checkin", false);
            session = savedInstanceState.getParcelable("extra_system_session");
            systemConfigurations = savedInstanceState.getParcelable("extra_system_configuration");
            paymentDue = savedInstanceState.getString("extra_payment_due");
            mccCurrency = savedInstanceState.getString("to_currency_code");

            setChangeId(getChangeIdFromBundle(savedInstanceState));
            setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
            // The check-in flags go back into the intent extras, not into fields. This keeps them
            // available to later reads of the intent after recreation.
            getIntent().putExtra("extras_is_check_in_upgrade", savedInstanceState
                    .getBoolean("extras_is_check_in_upgrade"));
            getIntent().putExtra("extras_is_check_in_pay_later_payment_flow", savedInstanceState
                    .getBoolean("extras_is_check_in_pay_later_payment_flow"));
            supportedCards = savedInstanceState.getStringArray("supported_card_type");
        } catch (Exception exe) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRetrieveCheckInPNRError(AlviRenError alviRenError) {
        // Both retrieve outcomes clear the payment cancel flow and hide both progress indicators
        // before anything else.
        setOLCIPaymentCancelFlow(false);
        hideProgress();
        hideProgressBarMessage();

        String message = getResourceValueOf("Alert_flight_general_error");

        // A non-empty CMS key is used first. Next comes the internal message of the first error
        // detail. If neither is usable, the general error text stays.
        if(alviRenError != null && alviRenError.getErrorDetails() != null) {
            if (!TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey()) ||
                    !(CollectionUtil.isNullOrEmpty(alviRenError.getErrorDetails().getErrorDet()) ||
                            alviRenError.getErrorDetails().getErrorDet().get(0) == null ||
                            TextUtils.isEmpty(alviRenError.getErrorDetails().getErrorDet().get(0).getInternalMessage()))) {

                if (!TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())) {
                    message = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey());
                } else {
                    message = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getErrorDet().get(0).getInternalMessage());
                }
            }
        }

        showErrorDialogAndNavigateToOLCIRetrieve(message);
    }

    @Override
    public void onRetrieveCheckInPNRSuccess(OlciCheckinResponse response) {
        setOLCIPaymentCancelFlow(false);
        hideProgress();
        hideProgressBarMessage();

        // A null response is treated like a retrieve error and returns to OLCI retrieve.
        if(response == null) {
            showErrorDialogAndNavigateToOLCIRetrieve(getResourceValueOf("Alert_flight_general_error"));
            return;
        }

        // The response and the SUCCESS status must be stored before callQuestionnaire. Its
        // callbacks read them back through getOLCICheckInResponse and getOLCIUpgradeTaskStatus.
        setOLCICheckInResponse(response);
        setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus.SUCCESS);
        callQuestionnaire();
    }

    @Override
    public void onRetrievePNRFailure(AlviRenError error) {
        handleRetrieveError(error);
    }

    @Override
    public void onRetrievePNRSuccess(RetrievePnrResponse response) {
        hideProgress();
        // Modify navigation needs PNR information. Without it, the path is the same as a retrieve
        // failure.
        if(response!=null && response.getPnrInformation()!=null){
            handleNavigationToModify(response);
        } else {
            handleRetrieveError(null);
        }
    }

    // Most values come from the launching intent rather than from fields. The payment due, MCC
    // currency, change id, currency response and card types come from current state. super runs
    // outside the try, so state is still saved if a put throws.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            outState.putString("paymentUrl", getIntent().getStringExtra("paymentUrl"));
            outState.putParcelable("extra_checkin", getIntent().getParcelableExtra("extra_checkin"));
            outState.putParcelable("extra_select_extra_response", getIntent().getParcelableExtra("extra_select_extra_response"));
            outState.putSerializable("extra_optional_extras", (OptionalExtrasResponse)getIntent().getSerializableExtra("extra_optional_extras"));
            outState.putParcelable("extra_insurance", getIntent().getParcelableExtra("extra_insurance"));
            outState.putBoolean("from_paynow", getIntent().getBooleanExtra("from_paynow", false));
            outState.putBoolean("extra_is_modify", getIntent().getBooleanExtra("extra_is_modify", false));
            outState.putBoolean("extra_is_modify_optional_extras", getIntent().getBooleanExtra("extra_is_modify_optional_extras", false));
            outState.putBoolean("extra_is_departure", getIntent().getBooleanExtra("extra_is_departure", true));
            outState.putParcelable("extra_retrieve_pnr_response", getIntent().getParcelableExtra("extra_retrieve_pnr_response"));
            outState.putParcelable("extra_savedCard", getIntent().getParcelableExtra("extra_savedCard"));
            outState.putBoolean("is_checkin", getIntent().getBooleanExtra("is_checkin", false));
            outState.putParcelable("extra_system_configuration", getIntent().getParcelableExtra("extra_system_configuration"));
            outState.putParcelable("extra_system_session", getIntent().getParcelableExtra("extra_system_session"));
            outState.putString("extra_payment_due", paymentDue);
            outState.putString("to_currency_code", mccCurrency);
            outState.putString("change_id", getChangeId());
            outState.putBoolean("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
            outState.putBoolean("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putStringArray("supported_card_type", supportedCards);

        } catch (Exception exe) {

        }
        super.onSaveInstanceState(outState);
    }

    // There are four cases. With MCC on and a currency switch requested but no popup shown yet,
    // the popup is shown, in its partial-payment form if a partial payment exists. Once the popup
    // has been shown, the fees are applied and the card flow continues. If the switch is no longer
    // requested, the popup flag is cleared and the automatic currency switch is reverted.
    // Otherwise the result is routed by refId to its card view, and unknown refIds are ignored.
    @Override
    public void onSuccessFeeAndDiscountCard(EPSFeeAndDiscountResponse feeAndDiscountInfo) {

        if(feeAndDiscountInfo != null) {

            if(isMCCEnabled() && feeAndDiscountInfo.isSwitchToConvertedCurrency() && !isCurrencySwitchPopupShown()) {
                if(hasUserDoneAnyPartialPayment) {
                    showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(feeAndDiscountInfo);
                } else {
                    showCurrencySwitchPopupOnMIRCardEntry(feeAndDiscountInfo);
                }
            } else if (isMCCEnabled() && feeAndDiscountInfo.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {
                setCardFeesAndDiscount(feeAndDiscountInfo);
                if(hasUserDoneAnyPartialPayment) {
                    onActionContinueMIRCardPartial();
                } else if(isMCCWithoutFOPUIRefreshPartial()) {
                    setAmountToPay();
                } else {
                    onActionContinueMIRCard();
                }
            } else if (isMCCEnabled() && !feeAndDiscountInfo.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {
                setCardFeesAndDiscount(feeAndDiscountInfo);
                setCurrencySwitchPopupShown(false);
                revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
            } else {
                // Each refId fills the fee field and card view of the same type.
                // onPayByCardClicked creates its method with the same "CARD" id.
                if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("CARD")) {

                    setCardFeesAndDiscount(feeAndDiscountInfo);
                    setCardDiscountAndAmountBasedOn(cardView, feeAndDiscountInfo);

                } else if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("RPAY")) {

                    rupayCardFeeAndDiscount = feeAndDiscountInfo;
                    setCardDiscountAndAmountBasedOn(rupayCardView, rupayCardFeeAndDiscount);

                } else if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("MADA")) {

                    madaFeeAndDiscount = feeAndDiscountInfo;
                    setCardDiscountAndAmountBasedOn(madaView, madaFeeAndDiscount);

                } else if (feeAndDiscountInfo.getRefId().equalsIgnoreCase("ONET")) {

                    onetFeeAndDiscount = feeAndDiscountInfo;
                    setCardDiscountAndAmountBasedOn(onetView, onetFeeAndDiscount);
                }
            }
        }

    }

    @Override
    public void onSuccessFeeAndDiscountInfoNoLoader(EPSFeeAndDiscountResponse response) {
        // Uses the same handling as the loader path, but under the NO_LOADER flow.
        onSuccessFeeAndDiscountInfo(response, FeeAndDiscountsFlow.NO_LOADER);
    }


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
        commitFragmentTransaction(trans);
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
                applyDevicePaymentDetails(EPSPaymentActivity.this, null);
                applyCurrencySwitchPopupShown(EPSPaymentActivity.this, false);

                resetQIWIRefreshParams();
                accessResetMIRRefreshParams(EPSPaymentActivity.this);
                accessResetMOMORefreshParams(EPSPaymentActivity.this);

                setGridItemLastClickTime(SystemClock.elapsedRealtime());

                EPSPaymentMethod method = getModes(EPSPaymentActivity.this).get(position);

                // Selecting QIWI with MCC on after a partial payment only shows the
                // currency-switch popup. The tapped method is not selected.
                if (isMCCEnabled() && method != null
                        && "QIWI".equalsIgnoreCase(method.method())
                        && hasDonePartialPayment(EPSPaymentActivity.this)) {
                    showCurrencySwitchOnQIWISelectionConfirmationPopup();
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
                paymentOptionSelected(getSelectedMethod(EPSPaymentActivity.this));
                // The voucher view is not refreshed when the promo button triggered this refresh.
                if (!isFromRefreshViewsOfPromoButtonClick) {
                    if (getVoucherView(EPSPaymentActivity.this) != null) {
                        getVoucherView(EPSPaymentActivity.this).refreshViews();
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

    // Updates the pay-later button and text, then refreshes only the fragment of the selected
    // method. The branches are tested in order and the first match wins. Any exception stops the
    // refresh where it happened, and views already updated keep their new values.
    @Override
    public void setAmountToPay() {
        try {

            // When the due parses to zero or less, pay later is disabled. A null due leaves it
            // enabled.
            if (paymentDue != null && parseDouble(paymentDue) <= 0) {
                payLaterBtn.setEnabled(false);
            } else {
                payLaterBtn.setEnabled(true);
            }

            // The pay-later figure always comes from the "VCHR" entry, whatever method is
            // selected. It is shown only with MCC on and a value above zero.
            Double equivalentPaymentDue = presenter.getEquivalentPaymentAmountFromMap(feeAndDiscountMap, "VCHR");

            if (isMCCEnabled() && equivalentPaymentDue != null && equivalentPaymentDue > 0) {
                String price = session.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(equivalentPaymentDue), session.getCurrency());

                // Every "{#}" in the resource text is replaced by the session currency, a space
                // and the formatted amount.
                String mccPayLaterText = getResourceValueOf("Payment_PL_amount_text").replace("{#}", price);
                totalAmountDueForPayLater.setText(mccPayLaterText);
                totalAmountDueForPayLater.setVisibility(View.VISIBLE);
            } else {
                totalAmountDueForPayLater.setVisibility(View.GONE);
            }

            if (isPaymentMethodSameAsOf("CARD", selectedMethod) && cardView != null) {
                EPSCardFragment card = cardView;

                EPSFeeAndDiscountResponse discountResponse = cardFeeAndDiscount != null
                        ? cardFeeAndDiscount
                        : getFeeAndDiscount(getKeyForFOP(selectedMethod));

                if (discountResponse != null) {
                    // With MCC on and the currency changed, the converted currency is used,
                    // falling back to mccCurrency when it is blank. In every other case the
                    // session currency is used.
                    String currency = isMCCEnabled() && isCurrencyChanged()
                            ? StringUtils.isNullOrEmptyWhileTrim(discountResponse.getConvertedCurrency()) ? mccCurrency : discountResponse.getConvertedCurrency()
                            : session.getCurrency();

                    // Amount precedence: the converted due if MCC is on and it is above zero, then
                    // the response's paymentDue, then the parsed paymentDue field. For example,
                    // with MCC on and a converted due of 0, a response paymentDue of 500.0 is
                    // used.
                    Double paymentDue = isMCCEnabled() && discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0
                            ? discountResponse.getConvertedPaymentDue()
                            : discountResponse.getPaymentDue() == null
                            ? parseDouble(this.paymentDue)
                            : discountResponse.getPaymentDue();

                    card.setAdminFee(discountResponse);

                    card.setEquivalentAmountView(discountResponse, isMCCEnabled());

                    // This override reads only the cached cardFeeAndDiscount field, not the map
                    // fallback. It needs the switch flag, a converted due above zero, and a
                    // non-blank converted currency. That currency must equal mccCurrency (ignoring
                    // case) unless MCC is off. Amount and currency are replaced together so the
                    // button never mixes them.
                    if (cardFeeAndDiscount != null && cardFeeAndDiscount.isSwitchToConvertedCurrency()
                            && cardFeeAndDiscount.getConvertedPaymentDue() != null && cardFeeAndDiscount.getConvertedPaymentDue() > 0
                            && !StringUtils.isNullOrEmptyWhileTrim(cardFeeAndDiscount.getConvertedCurrency())
                            && (cardFeeAndDiscount.getConvertedCurrency().equalsIgnoreCase(mccCurrency)
                            || !isMCCEnabled())) {
                        paymentDue = cardFeeAndDiscount.getConvertedPaymentDue();
                        currency = cardFeeAndDiscount.getConvertedCurrency();
                    }

                    card.setPayButtonViews(paymentDue, currency);
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    card.refreshPaymentInfoList();
                }

            } else
                if (isPaymentMethodSameAsOf("SDAD", selectedMethod) && sadadView != null) {
                SadadKnetFragment sadad = sadadView;

                // Key rule repeated in most branches: with MCC on, or before a discount is fetched
                // for the method, the raw method code is used. Otherwise getKeyForFOP supplies the
                // key, so map lookups follow whichever key was stored.
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);

                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                sadad.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);

                // Inside this branch the inner condition is always true, so the button always gets
                // mccCurrency.
                if (isMCCEnabled()) {
                    sadad.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    // Without MCC, a converted due above zero is shown in the converted currency.
                    // Otherwise the map amount, or the parsed field, is shown in the session
                    // currency.
                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        sadad.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        sadad.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    sadad.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("KNET", selectedMethod) && knetView != null) {
                SadadKnetFragment knet = knetView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                knet.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);


                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    knet.refreshPaymentInfoList();
                }

                // The same rule as the SDAD branch applies, except that here the info list is
                // refreshed before the button.
                if (isMCCEnabled()) {
                    knet.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        knet.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        knet.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("ONET", selectedMethod) && onetView != null) {
                EPSCardFragment oneT = onetView;

                EPSFeeAndDiscountResponse discountResponse = onetFeeAndDiscount != null
                        ? onetFeeAndDiscount
                        : getFeeAndDiscount(getKeyForFOP(selectedMethod));

                // With MCC on, the method is blocked when mccCurrency is not supported for it. It
                // is also blocked when the method has no allowed-currency list and mccCurrency is
                // not OMR. The return ends the whole refresh, so the payment info list below is
                // not refreshed.
                if (isMCCEnabled() && (!isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                        || (selectedMethod.allowedCurrencies() == null && !mccCurrency.equalsIgnoreCase("OMR")))) {
                    oneT.showCurrencyUnSupportedErrorView(mccCurrency, "OMR", selectedMethod.method());
                    return;
                } else {
                    Double paymentDue;
                    String method = selectedMethod.method();
                    String currency = "";

                    // A cached ONET response with a discount above zero takes priority. Its
                    // converted due is used if above zero, otherwise its paymentDue, with no
                    // fallback to the field in this path.
                    if (onetFeeAndDiscount != null &&
                            onetFeeAndDiscount.getDiscountAmount() != null &&
                            onetFeeAndDiscount.getDiscountAmount() > 0) {
                        if (onetFeeAndDiscount.getConvertedPaymentDue() != null && onetFeeAndDiscount.getConvertedPaymentDue() > 0) {
                            paymentDue = onetFeeAndDiscount.getConvertedPaymentDue();

                        } else {
                            paymentDue = onetFeeAndDiscount.getPaymentDue();
                        }
                        oneT.setAdminFee(onetFeeAndDiscount);
                    } else {
                        if (discountResponse == null) {
                            paymentDue = null;
                        } else if (discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0) {
                            paymentDue = discountResponse.getConvertedPaymentDue();
                        } else {
                            paymentDue = discountResponse.getPaymentDue();
                        }
                        // The admin fee here is looked up by the raw method code, while
                        // discountResponse above may have come from the getKeyForFOP key.
                        oneT.setAdminFee(getFeeAndDiscount(method));
                        paymentDue = paymentDue != null
                                ? paymentDue
                                : parseDouble(this.paymentDue);
                    }

                    if (isMCCEnabled()) {
                        oneT.setPayButtonViews(paymentDue, isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency());
                        oneT.setEquivalentAmountView();
                    } else {
                        // The currency stays "" when there is no response. Otherwise the converted
                        // currency is used when non-null, or else the response's currency.
                        if (discountResponse != null)
                            currency = discountResponse.getConvertedCurrency() != null
                                    ? discountResponse.getConvertedCurrency()
                                    : discountResponse.getCurrency();
                        oneT.setPayButtonViews(paymentDue, currency);

                        // When the session is already in OMR, null clears the equivalent amount.
                        // For any other currency the response supplies it.
                        if (session != null && session.getCurrency().equals("OMR")) {
                            oneT.setEquivalentAmountView(null);
                        } else {
                            oneT.setEquivalentAmountView(discountResponse);
                        }
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    oneT.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("MADA", selectedMethod) && madaView != null) {
                EPSCardFragment mada = madaView;

                EPSFeeAndDiscountResponse discountResponse = madaFeeAndDiscount != null
                        ? madaFeeAndDiscount
                        : getFeeAndDiscount(getKeyForFOP(selectedMethod));

                // Same gate as ONET, with SAR as the expected currency. The return ends the whole
                // refresh.
                if (isMCCEnabled() && (!isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                        || (selectedMethod.allowedCurrencies() == null && !mccCurrency.equalsIgnoreCase("SAR")))) {
                    mada.showCurrencyUnSupportedErrorView(mccCurrency, "SAR", selectedMethod.method());
                    return;
                } else {
                    Double paymentDue;
                    String method = selectedMethod.method();
                    String currency = "";

                    // A cached MADA response with a discount above zero wins. Otherwise the chosen
                    // response is used, with the parsed field as fallback.
                    if (madaFeeAndDiscount != null &&
                            madaFeeAndDiscount.getDiscountAmount() != null &&
                            madaFeeAndDiscount.getDiscountAmount() > 0) {
                        if (madaFeeAndDiscount.getConvertedPaymentDue() != null && madaFeeAndDiscount.getConvertedPaymentDue() > 0) {
                            paymentDue = madaFeeAndDiscount.getConvertedPaymentDue();

                        } else {
                            paymentDue = madaFeeAndDiscount.getPaymentDue();
                        }
                        mada.setAdminFee(madaFeeAndDiscount);
                    } else {
                        if (discountResponse == null) {
                            paymentDue = null;
                        } else if (discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0) {
                            paymentDue = discountResponse.getConvertedPaymentDue();
                        } else {
                            paymentDue = discountResponse.getPaymentDue();
                        }
                        mada.setAdminFee(getFeeAndDiscount(method));
                        paymentDue = paymentDue != null
                                ? paymentDue
                                : parseDouble(this.paymentDue);
                    }

                    if (isMCCEnabled()) {
                        mada.setPayButtonViews(paymentDue, isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency());
                        mada.setEquivalentAmountView();
                    } else {
                        if (discountResponse != null)
                            currency = discountResponse.getConvertedCurrency() != null
                                    ? discountResponse.getConvertedCurrency()
                                    : discountResponse.getCurrency();
                        mada.setPayButtonViews(paymentDue, currency);

                        // When the session is already in SAR, the equivalent amount is cleared
                        // with null.
                        if (session != null && session.getCurrency().equals("SAR")) {
                            mada.setEquivalentAmountView(null);
                        } else {
                            mada.setEquivalentAmountView(discountResponse);
                        }
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    mada.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("BFIT", selectedMethod) && benefitView != null) {
                SadadKnetFragment benefit = benefitView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                benefit.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);


                if (isMCCEnabled()) {
                    benefit.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        benefit.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        benefit.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    benefit.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("NAPS", selectedMethod) && napsView != null) {
                SadadKnetFragment naps = napsView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                naps.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);


                if (isMCCEnabled()) {
                    naps.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        naps.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        naps.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    naps.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("VCHR", selectedMethod) && voucherView != null) {
                EPSVoucherFragment voucher = voucherView;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                // The fallback strips commas from the paymentDue string before parsing it.
                Double voucherAmount = data != null
                        ? data
                        : Double.parseDouble(StringUtils.removeComma(paymentDue));

                voucher.setPaymentAmount(
                        isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(voucherAmount.toString()),
                        isCurrencyChanged(),
                        getEquivalentAmount(key)
                );

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    voucher.refreshPaymentInfoList();
                }

                // Voucher selection also refreshes the admin fees on the card and rupay views,
                // using their "CARD" and "RPAY" entries. Its own try keeps a failure here from
                // reaching the outer catch and prints the trace instead.
                try {
                    cardView.setAdminFee(getFeeAndDiscount("CARD"));

                    if (rupayCardView != null)
                        rupayCardView.setAdminFee(getFeeAndDiscount("RPAY"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (isPaymentMethodSameAsOf("MILE", selectedMethod) && milesView != null) {
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                Double paymentDue = data != null
                        ? data
                        : parseDouble(this.paymentDue);

                milesView.setPayButtonViews(
                        isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(paymentDue.toString())
                );

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    milesView.refreshPaymentInfoList();
                }

                // Same as the voucher branch: the card and rupay fees are refreshed under their
                // own try.
                try {
                    cardView.setAdminFee(getFeeAndDiscount("CARD"));

                    if (rupayCardView != null)
                        rupayCardView.setAdminFee(getFeeAndDiscount("RPAY"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (itpyView != null && (isPaymentMethodSameAsOf("IPBT", selectedMethod)
                    || isIATADependantMethod(selectedMethod) || isConfiguredThroughIATAGateway(selectedMethod))) {
                // Shown in the session currency when no usable response matches it.
                Double defaultAmount = 0.0;
                EpsITPYFragment itpayView = itpyView;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    itpyView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)) {
                        itpayView.setAdminFee(getFeeAndDiscount(key));

                        itpayView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        itpayView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    // Here the presenter may rewrite the method's config for the converted
                    // currency. The fragment is refreshed with that method first, so the fee and
                    // pay button below apply to the updated method.
                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        itpayView.refreshWithPaymentMethod(selectedMethod);
                    }

                    itpayView.setAdminFee(getFeeAndDiscount(key));

                    // Three outcomes apply. A converted due above zero shows the converted amount
                    // and currency, with the original due in the session currency. A missing
                    // response or session, a blank session currency, or a session currency that
                    // differs from the response's shows 0.0 in the session currency, and nothing
                    // at all without a session. Otherwise the response's own due and currency are
                    // shown.
                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        itpayView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {

                        if (session != null) {
                            itpayView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        itpayView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("AEPG", selectedMethod)
                    && !isConfiguredThroughIATAGateway(selectedMethod) && aepgView != null) {
                EpsAEPGFragment aepg = aepgView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);
                Double paymentDue = data != null
                        ? data
                        : parseDouble(this.paymentDue);

                // Gated by isMCCEnabledAepgFragment rather than isMCCEnabled. Under it, only an
                // mccCurrency of AED is accepted, and every other currency gets the not-supported
                // view.
                if (isMCCEnabledAepgFragment()) {
                    if (mccCurrency.equalsIgnoreCase("AED")) {
                        aepg.setAdminFee(getFeeAndDiscount(key));

                        if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                            aepg.refreshPaymentInfoList();
                        }

                        // The converted due here is fetched without a key, unlike the keyed calls
                        // in other branches.
                        aepg.setPayButtonViews(paymentDue, isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(),
                                session.getCurrency());
                    } else {
                        aepg.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    aepg.setAdminFee(getFeeAndDiscount(key));
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        aepg.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else {
                        aepg.setPayButtonViews(paymentDue,
                                session.getCurrency(),
                                getConvertedPaymentDue(),
                                session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("UPI", selectedMethod)
                    && !isConfiguredThroughIATAGateway(selectedMethod) && upiView != null) {
                EpsUpiFragment upi = upiView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    upi.refreshPaymentInfoList();
                }

                // Gated by isMCCEnabledUpiFragment. A method with no allowed-currency list still
                // passes when mccCurrency is INR.
                if (isMCCEnabledUpiFragment()) {
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod) ||
                            (selectedMethod.allowedCurrencies() == null && mccCurrency.equalsIgnoreCase("INR"))) {
                        upi.setAdminFee(getFeeAndDiscount(key));

                        // No local paymentDue exists in this branch, so this parses the field.
                        upi.setPayButtonViews(data != null ? data : parseDouble(paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        upi.showCurrencyUnSupportedErrorView(mccCurrency);
                    }
                } else {
                    upi.setAdminFee(getFeeAndDiscount(key));

                    Double paymentDue1 = data != null
                            ? data
                            : parseDouble(this.paymentDue);

                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        upi.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else {
                        upi.setPayButtonViews(paymentDue1,
                                session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("RPAY", selectedMethod) && rupayCardView != null) {
                EPSCardFragment rupay = rupayCardView;

                // Same gate as ONET, with INR as the expected currency. The return ends the whole
                // refresh.
                if (isMCCEnabled() && (!isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                        || (selectedMethod.allowedCurrencies() == null && !mccCurrency.equalsIgnoreCase("INR")))) {
                    rupay.showCurrencyUnSupportedErrorView(mccCurrency, "INR", selectedMethod.method());
                    return;
                } else {
                    Double paymentDue;
                    String method = selectedMethod.method();
                    String currency = "";
                    // Unlike ONET and MADA, the response comes only from the raw method code, not
                    // from getKeyForFOP.
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(method);
                    if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                        rupay.refreshPaymentInfoList();
                    }

                    if (rupayCardFeeAndDiscount != null &&
                            rupayCardFeeAndDiscount.getDiscountAmount() != null &&
                            rupayCardFeeAndDiscount.getDiscountAmount() > 0) {
                        if (rupayCardFeeAndDiscount.getConvertedPaymentDue() != null && rupayCardFeeAndDiscount.getConvertedPaymentDue() > 0) {
                            paymentDue = rupayCardFeeAndDiscount.getConvertedPaymentDue();
                        } else {
                            paymentDue = rupayCardFeeAndDiscount.getPaymentDue();
                        }
                        rupay.setAdminFee(rupayCardFeeAndDiscount);
                    } else {
                        if (discountResponse == null) {
                            paymentDue = null;
                        } else if (discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0) {
                            paymentDue = discountResponse.getConvertedPaymentDue();
                        } else {
                            paymentDue = discountResponse.getPaymentDue();
                        }
                        rupay.setAdminFee(getFeeAndDiscount(method));
                        paymentDue = paymentDue != null
                                ? paymentDue
                                : parseDouble(this.paymentDue);
                    }

                    if (isMCCEnabled()) {
                        rupay.setPayButtonViews(paymentDue, isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency());
                        rupay.setEquivalentAmountView();
                    } else {
                        if (discountResponse != null)
                            currency = discountResponse.getConvertedCurrency() != null
                                    ? discountResponse.getConvertedCurrency()
                                    : discountResponse.getCurrency();
                        rupay.setPayButtonViews(paymentDue, currency);

                        // When the session is already in INR, the equivalent amount is cleared
                        // with null.
                        if (session != null && session.getCurrency().equals("INR")) {
                            rupay.setEquivalentAmountView(null);
                        } else {
                            rupay.setEquivalentAmountView(discountResponse);
                        }
                    }
                }

            } else if (isPaymentMethodSameAsOf("INET", selectedMethod)
                    && !isConfiguredThroughIATAGateway(selectedMethod) && inetView != null) {
                EpsAEPGFragment inet = inetView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    inet.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    // Same INR fallback as UPI, but gated by the general isMCCEnabled.
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                            || (selectedMethod.allowedCurrencies() == null && mccCurrency.equalsIgnoreCase("INR"))) {
                        inet.setAdminFee(getFeeAndDiscount(key));

                        inet.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        inet.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    inet.setAdminFee(getFeeAndDiscount(key));
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);
                    Double paymentDueAmount = data != null
                            ? data
                            : parseDouble(this.paymentDue);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        inet.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else {
                        inet.setPayButtonViews(paymentDueAmount,
                                session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    }
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("QIWI", selectedMethod)) {
                // Used when no response matches the session currency.
                Double defaultAmount = 0.0;
                // Found by tag rather than through a field. The cast assumes this tag holds only
                // an EpsQIWIFragment.
                EpsQIWIFragment qiWIView = (EpsQIWIFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (qiWIView == null) return;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    qiWIView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)) {
                        qiWIView.setAdminFee(discountResponse);
                        qiWIView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        // When the currency is unsupported, the info list is still filled from the
                        // response before the not-supported view is shown.
                        qiWIView.setPaymentInfoListForUnSupportedView(discountResponse);
                        qiWIView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        qiWIView.refreshWithPaymentMethod(selectedMethod);
                    }

                    qiWIView.setAdminFee(getFeeAndDiscount(key));

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        qiWIView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {
                        if (session != null) {
                            qiWIView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        qiWIView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("PAYBYCASH", selectedMethod) && payByCashView != null) {
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                // The same fallback as the voucher branch: the map amount, or the comma-stripped
                // paymentDue string.
                Double voucherAmount = data != null
                        ? data
                        : Double.parseDouble(StringUtils.removeComma(paymentDue));

                payByCashView.setPaymentAmount(
                        isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(voucherAmount.toString()),
                        isCurrencyChanged(),
                        getEquivalentAmount(key)
                );

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    payByCashView.refreshPaymentInfoList();
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("CLIQ", selectedMethod)) {
                Double defaultAmount = 0.0;
                Fragment view =
                        getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                // Returns when the fragment under the tag is missing or of another type.
                if (!(view instanceof EpsCLIQFragment)) return;

                EpsCLIQFragment cliqView = (EpsCLIQFragment) view;


                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    cliqView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)) {
                        cliqView.setAdminFee(discountResponse);
                        cliqView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        cliqView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        cliqView.refreshWithPaymentMethod(selectedMethod);
                    }

                    cliqView.setAdminFee(getFeeAndDiscount(key));

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        cliqView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {
                        if (session != null) {
                            cliqView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        cliqView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("GPAY", selectedMethod)) {
                EpsGPayFragment gPayView = (EpsGPayFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (gPayView == null) return;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    gPayView.refreshPaymentInfoList();
                }

                // With no response for the key, only the info list is refreshed. The fragment then
                // chooses its own amounts from the response it is given.
                if (discountResponse != null) {
                    gPayView.setAdminFee(discountResponse);
                    gPayView.updateFeesAndAmounts(discountResponse, isMCCEnabled(), parseDouble(this.paymentDue), session.getCurrency());
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("SPAY", selectedMethod)) {
                EpsSPayFragment sPayView = (EpsSPayFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (sPayView == null) return;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    sPayView.refreshPaymentInfoList();
                }

                // Same as GPAY: without a response only the info list changes.
                if (discountResponse != null) {
                    sPayView.setAdminFee(discountResponse);
                    sPayView.updateFeesAndAmounts(discountResponse, isMCCEnabled(), parseDouble(this.paymentDue), session.getCurrency());
                }
            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("PYRU", selectedMethod)) {
                Double defaultAmount = 0.0;
                Fragment view =
                        getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                // Returns when the fragment under the tag is missing or of another type. The local
                // name cliqView holds the EpsRussianPaymentFragment.
                if (!(view instanceof EpsRussianPaymentFragment)) return;

                EpsRussianPaymentFragment cliqView = (EpsRussianPaymentFragment) view;


                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    cliqView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);
                    // Besides supported currencies, a method with no currency config that appears
                    // in the allowed APM list also passes.
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                            || isNoCurrencyConfigButInAllowedAPMList(selectedMethod)) {
                        cliqView.setAdminFee(discountResponse);
                        cliqView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        cliqView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        cliqView.refreshWithPaymentMethod(selectedMethod);
                    }

                    cliqView.setAdminFee(getFeeAndDiscount(key));

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        cliqView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {
                        if (session != null) {
                            cliqView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        cliqView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("MOMO", selectedMethod)) {
                EpsMobileMoneyFragment mobileMoneyView = (EpsMobileMoneyFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (mobileMoneyView == null) return;
                // The key is the payment code when it is non-blank, otherwise the method code. It
                // does not follow the MCC or fetched-discount key rule of other branches.
                String key = StringUtils.isNullOrEmptyWhileTrim(selectedMethod.paymentCode())
                        ? selectedMethod.method() : selectedMethod.paymentCode();

                EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    mobileMoneyView.refreshPaymentInfoList();
                }

                // With no response for the key, only the info list is refreshed. The fragment
                // chooses its own amounts from the response, the MCC flag, the parsed field and
                // the session currency.
                if (discountResponse != null) {
                    mobileMoneyView.setAdminFee(discountResponse);
                    mobileMoneyView.updateFeesAndAmounts(discountResponse, isMCCEnabled(), parseDouble(this.paymentDue), session.getCurrency());
                }
            }
        } catch (Exception e) {
        }
    }


    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public void setDiversionFlow(String diversionFlow) {
        this.diversionFlow = diversionFlow;
    }


    public void setEpsValidatePaymentResponse(EPSValidatePaymentResponse epsValidatePaymentResponse) {
        this.epsValidatePaymentResponse = epsValidatePaymentResponse;
    }

    public void setGridViewAdaptor() {
        // Without system configurations the grid and the current list are left untouched.
        if (systemConfigurations == null) {
            return;
        }

        /*First clear the list*/
        clearPaymentMethodsList();

        // The grid is filled asynchronously, after the GPay/SPay availability check completes. The
        // list is cleared first so old methods do not remain while waiting.
        final String[] paymentMethods = presenter.getPaymentMethods(systemConfigurations);
        getGPaySPayAvailability(systemConfigurations, paymentMethods, new OnTaskCompletionListener<GPaySPayStatus>() {
            @Override
            public void onComplete(GPaySPayStatus status) {
                EPSPaymentActivity activity = EPSPaymentActivity.this;
                // A null status treats both GPay and SPay as unavailable.
                boolean isGpay = status != null && status.isGPayAvailable();
                boolean isSPay = status != null && status.isSPayAvailable();
                EPSPaymentActivity.setModes(activity, EPSPaymentActivity.accessConstructPaymentOptions(activity, paymentMethods, isGpay, isSPay));
                EPSPaymentActivity.setGridViewResized(EPSPaymentActivity.this, false);
                EPSPaymentActivity.this.setUpPaymentGrid();
            }
        });
    }


    @Override
    public void setInitialPaymentInfoList() {

        if (CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList = new ArrayList<>();
        }

        // Rows are found by their localized label, so the total row is added once no matter how
        // often this runs.
        if (getPaymentInfoItemWithName(getResourceValueOf("Confirm_total")) == null) {
            final PaymentInfo totalItem = new PaymentInfo();
            totalItem.setItemName(getResourceValueOf("Confirm_total"));
            totalItem.setStyling(new Styling(Appearance.TOTAL));
            paymentInfoList.add(totalItem);
        }
    }

    public void setPNR(String pnr) {
        this.pnr = pnr;
    }

    // This override leaves pnr unchanged; setPNR is the one that stores it.
    @Override
    public void setPnr(String pnr) {

    }

    @Override
    public void showAuthorizeCheckBoxUnCheckedError() {
        // The error text is shown and the view scrolls to the authorization checkbox so the user
        // can see it. The fragment-specific variants below all delegate here.
        checkBoxUnCheckedErrorTextView.setVisibility(View.VISIBLE);
        ScrollUtils.scrollToView(scrollView, currencyDeductionAuthorizationCheckbox);
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedError() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorAepgFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorCardFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorMilesFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showAuthorizeCheckBoxUncheckedErrorVoucherFrag() {
        showAuthorizeCheckBoxUnCheckedError();
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass checkInConfirmation) {
        // The progress indicator is hidden and shown again so it stays visible while events are
        // logged and the confirmation screen opens. The boarding pass is stored before
        // confirmation is called.
        hideProgress();
        this.checkInConfirmation = checkInConfirmation;
        showProgress();
        logOlciPurchaseEvents("olci");
        checkForFirstPurchaseEvent("checkin");
        callConfirmationScreen();
    }

    @Override
    public void showError(String message, boolean cancelable) {
        hideProgress();
        // When cancelable is true the message goes through ViewUtils.getExceptionValue. Otherwise
        // it is shown exactly as given.
        showErrorDialog(cancelable ? ViewUtils.getExceptionValue(message) : message);
    }

    @Override
    public void showErrorMsg() {
        showErrorDialog(getResourceValueOf("FareRules_error"));
    }

    @Override
    public void showProgressBarMessage() {
        // Only interline or codeshare bookings get this blocking loader. It cannot be cancelled,
        // and FLAG_NOT_TOUCHABLE stops its window from receiving touches. Each call creates a new
        // dialog and overwrites the dialogInterline reference.
        if(isInterlineOrCodeShare()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.custom_progress_bar_view_opaque, null, false);
            TextView textView = view.findViewById(R.id.progressBarMsg);
            textView.setText(getResourceValueOf("Payment_loader_message"));
            textView.setVisibility(View.VISIBLE);
            builder.setView(view);
            dialogInterline = builder.create();
            dialogInterline.show();
            final Window window = dialogInterline.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse) {
        final List<OlciSelectedSSRList> selectedSSRListInMem;
        // The selected SSR list from the previous response is carried over onto the new one. If
        // there was no previous response, or its list was null, the new response keeps its own
        // list. Boarding passes are requested only after this merge.
        if(this.checkinResponse != null) {
            selectedSSRListInMem = this.checkinResponse.getSelectedSSRList();
        } else {
            selectedSSRListInMem = null;
        }
        this.checkinResponse = olciCheckinResponse;
        if(selectedSSRListInMem != null) {
            this.checkinResponse.setSelectedSSRList(selectedSSRListInMem);
        }
        presenter.getBoardingPasses();
    }

    public void showTermsAndConditionsDialog(EPSPaymentMethod epsPaymentMethod) {
        // Outside OLCI the fare-rules request is sent, but only when selectExtrasResponse exists.
        // The modify flow asks for fare rules alone, while other flows also ask for terms and
        // conditions.
        if (!isOlci) {
            if (!isFinishing() && selectExtrasResponse != null) {
                showProgress();
                if (getIsModifyFlow()) {
                    fareRulesPresenter.getFareRules(presenter.prepareFareListRequest(isComingFromMultiCity(),
                            selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(),
                            selectExtrasResponse.getPricingKeyInfo(), selectExtrasResponse.getPassengerList()), null);
                } else {
                    fareRulesPresenter.getFareRulesAndTermsCondition(presenter.prepareFareListRequest(isComingFromMultiCity(),
                            selectExtrasResponse.getSelectedFlights(), selectExtrasResponse.getSearchRequest(),
                            selectExtrasResponse.getPricingKeyInfo(), selectExtrasResponse.getPassengerList()));
                }
            }
        } else {
            // In OLCI the terms dialog is shown directly for the given method. It cannot be
            // dismissed without a choice.
            if (!isFinishing()) {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                final DialogFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance(epsPaymentMethod);
                termsAndConditionsFragment.setCancelable(false);
                termsAndConditionsFragment.show(fragmentTransaction, "terms_and_conditions_fragment");
            }
        }
    }

    @Override
    public void updateAmountToPayToPaymentInfoList(String totalAmount) {

        // A null or empty list is rebuilt with just the total row, already carrying the amount.
        if (CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList = new ArrayList<>();
            final PaymentInfo totalItem = new PaymentInfo();
            totalItem.setItemName(getResourceValueOf("Confirm_total"));
            totalItem.setValue(totalAmount);
            totalItem.setStyling(new Styling(Appearance.TOTAL));
            paymentInfoList.add(totalItem);
        } else {
            // With more than one row in the list, the amount goes into a separate
            // "SKY_Miles_Amount_To_Pay" row. That row is created on the first call and updated on
            // later ones. The total row is left as it is.
            if (paymentInfoList.size() > 1) {
                PaymentInfo totalItem = getPaymentInfoItemWithName(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
                if (totalItem == null) {
                    totalItem = new PaymentInfo();
                    totalItem.setItemName(getResourceValueOf("SKY_Miles_Amount_To_Pay"));
                    totalItem.setValue(totalAmount);
                    totalItem.setStyling(new Styling(Appearance.AMOUNT));
                    paymentInfoList.add(totalItem);
                } else {
                    totalItem.setValue(totalAmount);
                }
            } else {
                // With exactly one row, only the total row is updated and restyled as TOTAL_TITLE.
                // If that single row has a different name, nothing changes.
                PaymentInfo totalItem = getPaymentInfoItemWithName(getResourceValueOf("Confirm_total"));

                if (totalItem != null) {

                    totalItem.setValue(totalAmount);
                    totalItem.setStyling(new Styling(Appearance.TOTAL_TITLE));

                }
            }
        }
    }

    @Override
    public void updateCardViewHeight(int heightInPixel) {
        additionalCardPageHeight = heightInPixel;
    }

    @Override
    public void updateDiscountObject() {
        // Only the cached fee/discount of the selected method is cleared, and that method's card
        // view is reset with null. With no selection, or a method other than these four, nothing
        // happens.
        if (selectedMethod != null && isPaymentMethodSameAsOf("CARD", selectedMethod)) {
            if (cardFeeAndDiscount != null) {
                // CARD is cleared through setCardFeesAndDiscount rather than by direct assignment.
                setCardFeesAndDiscount(null);
            }
            setCardDiscountAndAmountBasedOn(cardView, null);
        } else if (selectedMethod != null && isPaymentMethodSameAsOf("RPAY", selectedMethod)) {
            if (rupayCardFeeAndDiscount != null) {
                rupayCardFeeAndDiscount = null;
            }
            setCardDiscountAndAmountBasedOn(rupayCardView, null);
        } else if (selectedMethod != null && isPaymentMethodSameAsOf("MADA", selectedMethod)) {
            if (madaFeeAndDiscount != null) {
                madaFeeAndDiscount = null;
            }
            setCardDiscountAndAmountBasedOn(madaView, null);
        } else if (selectedMethod != null && isPaymentMethodSameAsOf("ONET", selectedMethod)) {
            if (onetFeeAndDiscount != null) {
                onetFeeAndDiscount = null;
            }
            setCardDiscountAndAmountBasedOn(onetView, null);
        }
    }

    @Override
    public void updatePaymentDue(Double paymentDueTempVar) {
        // The boxed argument must not be null, since unboxing null throws NullPointerException.
        // Double.toString gives, for example, "1250.5" for 1250.5 and "100.0" for 100.
        paymentDue = Double.toString(paymentDueTempVar);
        setAmountToPay();
    }

    @Override
    public void updateUserPartialPaymentStatus(boolean hasUserDoneAnyPartialPayment) {
        // The flag is stored and then pushed to the payment fragment, so both hold the same
        // partial-payment state.
        this.hasUserDoneAnyPartialPayment = hasUserDoneAnyPartialPayment;
        updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
    }

    @Override
    public void updateUserPartialPaymentStatusFromMilesFragment(boolean hasUserDoneAnyPartialPayment) {
        // Same handling as updateUserPartialPaymentStatus, here reported from the miles fragment.
        this.hasUserDoneAnyPartialPayment = hasUserDoneAnyPartialPayment;
        updatePaymentFragmentWithPatialPaymentStatus(hasUserDoneAnyPartialPayment);
    }

    @Override
    public void verifiedUpiId(@NotNull String upiId) {
        verifiedUpiId = upiId;
    }

    // The warning cannot be dismissed without a choice. The position and extras are passed on to
    // the fragment.
    private void showCurrencyChangeWarningPopUp(int position, @Nullable Bundle extras) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final DialogFragment currencyChangeWarningFragment = CurrencyChangeWarningFragment.newInstance(position, extras);
        currencyChangeWarningFragment.setCancelable(false);
        currencyChangeWarningFragment.show(fragmentTransaction, "currency_change_warning_fragment");
    }

    private void showErrorDialog(String message, ErrorPopUpDialog.ErrorPopUpDialogListener dialogListener, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener) {
        // Exceptions while building or showing the dialog are swallowed. A failure leaves no
        // dialog and reports nothing. A finishing activity also gets no dialog.
        try {
            if (!isFinishing()) {
                // Any open dialog is dismissed first, so at most one error dialog is on screen.
                dismissDialog();
                errorDialog = new ErrorPopUpDialog(this, dialogListener, message);
                errorDialog.setOnDismissListener(onDismissListener);
                errorDialog.setOnCancelListener(onCancelListener);
                errorDialog.show();
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    @Override
    public void scrollToView(final int scrolly, final View header, final int headerHeight, final OnTaskCompletionListener onTaskCompletionListener) {
        IChildViewScrollHelper.super.scrollToView(scrolly, header, headerHeight, onTaskCompletionListener);
    }


    @Override
    public void scrollToView(final View viewToScroll) {
        try {
            // The 20 dp offset is converted to pixels, e.g. 40 px at density 2.0. Any exception is
            // logged, not rethrown.
            int yOffset = (int) DisplayUtils.convertDpToPixel(scrollView.getContext(), 20.0f);
            // Scroll once the scroll view has been laid out
            scrollView.post(() -> scrollToViewWithOffset(viewToScroll, yOffset));
        } catch (Exception e) {
            Logger.e("EPSPaymentActivity scrollToView", "scrollToView " + e.getMessage());
        }
    }

    // Returns 0 when no response is cached for the currency, or when its converted amount is null
    // or not positive.
    public double getConvertedPaymentDue(String currency) {
        EPSFeeAndDiscountResponse responseFromMap = presenter.getResponseFromMap(feeAndDiscountMap, currency);
        double convertedPaymentDue = 0;
        if (responseFromMap != null) {
            if (responseFromMap.getConvertedPaymentDue() != null && responseFromMap.getConvertedPaymentDue() > 0) {
                convertedPaymentDue = responseFromMap.getConvertedPaymentDue();
            }
        }
        return convertedPaymentDue;
    }

    private void doConfirmDataProcess(PNRChangeResponse pnrResponse) {
        // A null response clears the navigate-to-search flag and shows the general error instead
        // of confirming.
        if(pnrResponse == null) {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        final String transactionStatus = pnrResponse.getTransactionStatus();
        doConfirmDataProcess(pnrResponse.getPnrInformation(), "", transactionStatus, true);
    }

    private void callDiscountApi(FeeAndDiscountsFlow feeAndDiscountsFlow, String...excludeArgs) {
        // The fetch list is rebuilt on every call: cleared, then the default items, then the
        // varargs. Entries from earlier calls therefore never carry over.
        clearFeesFetchList();
        addDefaultItemsToFeesFetchList();
        addToFeesFetchList(excludeArgs);
        callDiscountApi(getFeesFetchList(), feeAndDiscountsFlow);
    }

    private void callFeesAndDiscountOfMethod(final EPSPaymentMethod selectedMethodTav, final FeeAndDiscountsFlow feeAndDiscountsFlow) {
        // Returns silently when the presenter or the method is null. Otherwise the current MCC
        // currency is used.
        if (presenter == null) {
            return;
        }

        if (selectedMethodTav == null) {
            return;
        }

        callFeesAndDiscountOfMethod(selectedMethodTav, getMCCCurrency(), feeAndDiscountsFlow);
    }

    private void onCloseFOP(String currencyCode) {
        try {
            // Selection is cleared in both the activity and the adapter before the form collapses
            // and the grid reappears. Listeners are then told, through paymentOptionSelected, that
            // nothing is selected.
            selectedMethod = null;
            if (adaptor != null) {
                adaptor.setSelectedMethod(null);
                adaptor.notifyDataSetChanged();
            }
            AnimUtils.collapseWithoutAnim(payViewFL);
            if (gridView != null) {
                gridView.setVisibility(View.VISIBLE);
            }
            paymentOptionSelected(selectedMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
    private void callConversionAPI(String currency){
        try {
            analyticsPresenter.getConversionValue(currency);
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
}
