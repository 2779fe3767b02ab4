/*
 * Runs the screen where a payer types a new card and billing address and pays with it, for
 * booking, manage or pay-now, and check-in upgrade or pay-later flows. Text and focus listeners
 * format the card number, tidy expiry, name, city and address input, detect the card type and
 * request card fees and discounts. The pay button validates the card and billing fields, then
 * calls init card auth, which may load device-collection HTML into a hidden WebView and wait for a
 * page event, an auth timer or a fixed delay before the payment request goes out. The payment
 * response leads either to redirect validation and a confirm call, or to the secure page, followed
 * by an optional save-card call and navigation to the matching confirmation screen. Fields such as
 * session, sessionId, cardType, countryCode and the flow flags from getExtras are shared by every
 * request builder, and FOPModel holds the multi-currency state that the switch dialogs, conversion
 * callbacks and back handling move between.
 */
package com.alviren.booking.ui.epspayment.card.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindString;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.constants.BroadcastResult;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.adapter.PaymentInfoAdapter;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.qiwi.models.FOPModel;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.olci.offerslanding.OLCIUpgradeTaskStatus;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.ArrayList;
import android.graphics.drawable.StateListDrawable;
import android.text.InputType;
import android.text.TextUtils;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardFocusChangeListener;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.Map;
import android.os.Bundle;
import android.text.Editable;
import androidx.annotation.Nullable;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.ui.epspayment.card.listeners.EPSCardTextChangeListener;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.dialog.AppDialogFragmentStyledText;
import com.alviren.booking.utils.ValidationUtils;
import java.util.Calendar;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.landing.presenter.EPSPaymentPresenterImpl;
import com.alviren.booking.ui.listeners.WebAppInterface;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.olci.base.presenter.OLCIBasePresenterImpl;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import org.json.JSONObject;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alviren.booking.AppConstants;
import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradeNavigationObject;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.ScrollUtils;
import java.util.List;
import android.util.DisplayMetrics;
import androidx.core.content.ContextCompat;
import com.alviren.booking.api.models.eps.BrowserDetails;
import com.alviren.booking.api.models.eps.Device;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.models.Styling;
import com.alviren.booking.utils.NumberUtils;
import java.util.Locale;
import java.util.TimeZone;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import com.alviren.booking.ui.epspayment.pyru.RussianPaymentDialogFragment;
import java.util.concurrent.TimeUnit;
import android.view.ViewGroup;
import com.alviren.booking.api.requests.eps.EPSBillTo;
import com.alviren.booking.api.requests.eps.EPSCardDetails;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.helper.SecurityHelper;
import com.alviren.booking.utils.CardType;
import com.alviren.booking.utils.Luhn;
import android.os.Handler;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alviren.booking.api.models.OlciError;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.utils.DateUtils;
import android.text.InputFilter;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;

public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView, OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {

    /**
     * Dialog ids for the currency-switch prompts and the payment diversion prompt.
     * onActionPositive, onActionNegative, onActionClose and the show methods use the literal
     * values 126, 127 and 129, so any change here has to be made at those places as well.
     */
    private static final int DIALOG_ID_MIR = 126;
    private static final int DIALOG_ID_MIR_PARTIAL = 127;
    private static final int DIALOG_ID_RUSSIAN_PAYMENT_CARD = 129;

    /**
     * Value stored in deviceCollectionEventData when the auth timer runs out or a page event
     * carries no MessageType; setAuthTimer and VisaEventHandler write the same text as a literal.
     */
    public static final String EVENT_SKIPPED = "event.skipped";

    /**
     * Intent extra keys shared with the screens that start this one or receive its result.
     * getExtras, navigateToSecurePage and onSaveInstanceState mostly use the literal key strings,
     * so the key text is what has to stay in step, not only these constants.
     */
    public static final String EXTRA_CHECKIN_REESPONSE = "extra_checkin";
    public static final String CHECKIN_PNR = "checkin_paxfn";
    public static final String CHECKIN_PAXLN = "checkin_paxln";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_INSURANCE = "extra_insurance";
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    public static final String EXTRA_SESSION_RESPONSE = "extra_session_response";
    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String FROM_PAY_NOW = "from_paynow";
    public static final String CHANGE_ID = "change_id";
    public static final String EXTRA_ADMIN_FEE = "extra_admin_fee";
    public static final String EXTRA_REMAINING_BALANCE = "extra_remaining_balance";
    public static final String EXTRA_EQUIVALENT_AMOUNT = "extra_equivalent_amount";
    public static final String EXTRA_TOTAL_FARE_JOURNEY = "extra_total_fare_journey";
    public static final String EXTRA_PAYMENT_INFO_LIST = "extra_payment_info_list";
    public static final String EXTRA_HAS_PARTIAL_PAYMENT = "extra_has_partial_payment";
    public static final String EXTRA_IS_CURRENCY_CHANGED = "extra_is_currency_changed";
    public static final String EXTRA_IS_FROM_ON_CLOSE_RUSSIA_PAY_POPUP = "extra_is_from_on_close_russia_pay_popup";
    public static final String EXTRA_SELECTED_COUNTRY = "extra_selected_country";
    public static final String EXTRA_SELECTED_COUNTRY_CODE = "extra_selected_country_code";
    public static final String EXTRA_SELECTED_STATE_CODE = "extra_selected_state_code";
    public static final String EXTRA_IS_PAYER_TRAVELLING_ON_ITINERARY = "extra_payer_travelling_on_itinerary";

    public static final String EXTRA_IS_MCC_ENABLED = "extra_is_mcc_enabled";
    public static final String EXTRA_MCC_SWITCH_HAPPENED = "extra_mcc_switch_happened";
    private static final String EXTRA_CARD_TYPE = "extra_card_type";
    private static final String EXTRA_FIRST_NAME = "extra_first_name";
    public static final String EXTRA_SUPPORTED_CARDS = "extra_supported_cards";
    private static final String EXTRA_LAST_NAME = "extra_last_name";
    public static final String IS_PAYMENT_FAILED = "extra_is_payment_failed";

    /**
     * Tick interval in milliseconds for both the session countdown and the auth timer, so each
     * onTick runs about once a second.
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;

    /**
     * 3 * 1000 gives 3000 milliseconds, the same value as DEFAULT_AUTH_TIME further down, which is
     * the one getAuthTime falls back to.
     */
    public static final long DEFAULT_AUTH_TIME_OUT = 3 * 1000;

    public static final String EXTRA_IS_RUPAY_CARD_ADD = "extra_is_rupay_card_add";


    /**
     * EPS Views
     */

    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;

    @BindView(R.id.fullNameTitleTextInputLayout)
    TextInputLayout fullNameTitleTextInputLayout;

    @BindView(R.id.cardNumberET)
    EditText cardNumberET;

    @BindView(R.id.cardNumberTextInputLayout)
    TextInputLayout cardNumberTextInputLayout;

    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;

    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;

    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;

    @BindView(R.id.payment_card_save_checkbox)
    CheckBox saveDetailsCB;

    @BindView(R.id.payment_card_saveTV)
    TextView payment_card_saveTV;

    @BindView(R.id.paymentCardDescriptionTV)
    TextView paymentCardDescriptionTV;

    @BindView(R.id.paymentCardDescriptionKnowMoreTV)
    TextView paymentCardDescriptionKnowMoreTV;

    @BindView(R.id.additionalFieldCL)
    ConstraintLayout additionalFieldCL;

    @BindView(R.id.btnPayNow)
    Button btnPayNow;

    @BindView(R.id.nameDividerView)
    View nameDividerView;

    @BindView(R.id.cardNumberDividerView)
    View cardNumberDividerView;

    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;

    @BindView(R.id.emailDividerView)
    View emailDividerView;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    @BindView(R.id.progressBarMsg)
    TextView progressBarMsgTV;

    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.mobileNumberTextInputLayout)
    TextInputLayout mobileNumberTextInputLayout;

    @BindView(R.id.mobileNumberDividerView)
    View mobileNumberDividerView;

    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;

    @BindView(R.id.cardAddressTextInputLayout)
    TextInputLayout cardAddressTextInputLayout;
    @BindView(R.id.addressDividerView)
    View addressDividerView;
    @BindView(R.id.cardAddressET)
    EditText addressET;

    @BindView(R.id.cardCityTextInputLayout)
    TextInputLayout cardCityTextInputLayout;
    @BindView(R.id.cityDividerView)
    View cityDividerView;
    @BindView(R.id.cardCityET)
    EditText cityET;

    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.stateDividerView)
    View stateDividerView;
    @BindView(R.id.cardStateET)
    EditText stateET;

    @BindView(R.id.cardCountryTextInputLayout)
    TextInputLayout cardCountryTextInputLayout;
    @BindView(R.id.countryDividerView)
    View countryDividerView;
    @BindView(R.id.cardCountryET)
    EditText countryET;

    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout postCodeTextInputLayout;
    @BindView(R.id.postCodeDivider)
    View postCodeDivider;

    @BindView(R.id.cardPostalET)
    EditText postCodeET;

    @BindView(R.id.saveCardLL)
    LinearLayout saveCardLL;

    //Error Views

    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;

    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;

    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;

    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;

    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;

    @BindView(R.id.postalErrorTV)
    TextView postCodeErrorTV;

    @BindView(R.id.mobileErrorTV)
    TextView mobileErrorTV;

    @BindView(R.id.cvvErrorTV)
    TextView cvvErrorTV;

    @BindView(R.id.nameErrorTV)
    TextView nameErrorTV;

    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;

    @BindView(R.id.validThroughErrorTV)
    TextView validThroughErrorTV;

    @BindView(R.id.cvvTV)
    TextView cvvTV;

    @BindView(R.id.validThruTV)
    TextView validThruTV;

    @BindView(R.id.detailsConfirmTV)
    TextView detailsConfirmTV;

    @BindView(R.id.closeIV)
    ImageView closeIV;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tvOtherPaymentOptions)
    TextView tvOtherPaymentOptions;

    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;

    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;

    @BindView(R.id.addNewCardTV)
    TextView addNewCardTV;

    @BindView(R.id.paymentTravellingTV)
    TextView paymentTravellingTV;

    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;

    /**
     * Hidden WebView that loads the init-auth HTML; setBrowserDetails also reads its user agent
     * string for the payment request.
     */
    @BindView(R.id.cardAuthWebview)
    WebView cardAuthWebview;

    /**
     * Lists the payment lines; it only gets an adapter in initPaymentInfoAdapter when
     * paymentInfoList is not empty.
     */
    @BindView(R.id.rvPaymentInfo)
    RecyclerView rvPaymentInfo;

    @BindString(R.string.card)
    String card;


    @BindView(R.id.clAmountInfo)
    ConstraintLayout clAmountInfo;

    @BindView(R.id.clPaymentInfoContainer)
    ConstraintLayout clPaymentInfoContainer;

    @BindView(R.id.tvEquivalentAmount)
    TextView tvEquivalentAmount;

    @BindView(R.id.tvAdminFeeInfo)
    TextView tvAdminFeeInfo;

    @BindView(R.id.discountTV)
    TextView discountTV;

    @BindView(R.id.discountRL)
    RelativeLayout discountRL;

    @BindView(R.id.discountAmountTV)
    TextView discountAmountTv;

    @BindView(R.id.discountAppliedTV)
    TextView discountAppliedTV;

    /**
     * Warning shown by handleCheckBoxErrorVisibility while the payer-travelling checkbox is
     * unchecked; the pay button refuses to continue in that state.
     */
    @BindView(R.id.checkBoxUncheckedError)
    TextView checkBoxUncheckedError;




    private boolean isFromPayNow;
    /**
     * Name of the CardType detected by getCreditCardType, or "" for UNKNOWN. It is sent in the
     * auth, payment and save-card requests, compared with the supported-card list in
     * isValidCardNumber, and "AMEX" makes isValidCvv demand four digits.
     */
    private String cardType = "";
    /**
     * Two-letter code of the billing country picked in CountryListActivity; isValidPostCode
     * chooses its pattern from it ("US", "CA" or the default) and the bill-to blocks send it.
     */
    private String countryCode = "";
    /**
     * Filled together with firstName by getSplittedNames just before a payment or save-card
     * request is built, and kept across recreation in onSaveInstanceState.
     */
    private String lastName = "";
    private String firstName = "";
    /**
     * Read by onErrorOkButtonClicked: when true, closing the error dialog opens the flight search
     * screen. Only doPaymentConfirmationDataProcess sets it to true, when a confirmation without
     * PNR information did not come from the payment API.
     */
    private boolean isNavigateToSearchPage = false;
    /**
     * Multi-currency flag from the intent; when true, auth and payment requests carry the selected
     * currency and card fee responses may trigger the currency-switch dialogs.
     */
    private boolean isMccEnabled = false;
    /**
     * True when part of the amount is already paid. A currency switch then has to clear the
     * session first; onClearSessionToRevokePaymentForCurrencyChangeSuccess sets it back to false
     * before converting.
     */
    private boolean hasUserDoneAnyPartialPayment = false;
    private boolean isCurrencyChanged = false;
    private boolean isFromRupayCardAdd = false;
    private boolean isShowMoreClicked = false;
    /**
     * Screen colour depth reported by the page loaded in the hidden WebView; it starts at 32 and
     * setBrowserDetails also falls back to 32 when the stored value is zero or negative.
     */
    private int colorDepth = 32;


    private EPSPaymentPresenter presenter;
    private PaymentInfoAdapter adapter;
    private InsuranceResponse insuranceResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private RetrievePnrResponse retrieveResponse;
    private SelectExtrasResponse selectExtrasResponse;
    private CheckinBoardingPass checkInConfirmation;
    private OlciCheckinResponse checkinResponse;
    private OlciCheckinResponse olciCheckinResponse;
    /**
     * Booking reference taken from the payment response or the first error detail. Error handlers
     * put it in place of the "{{PNR}}" placeholder and log a payment failure event only when it is
     * set.
     */
    private String pnr = null;
    /**
     * EPS session passed in by the caller. Payment, discount and card-detail builders dereference
     * it without a null check, so it must be present before the pay button or a card number change
     * can reach them.
     */
    private EPSSession session;
    private CountDownTimer sessionTimer;
    /**
     * Remaining session time as "minutes:seconds"; the session timer rewrites it on each tick and
     * it is passed on to the secure page and back to the payment page.
     */
    private String sessionTime;
    private boolean isModify;
    private String changeId;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private PNRChangeResponse pnrChangeResponse;
    private ErrorPopUpDialog errorDialog;
    private String sessionId;
    private String paymentDue;
    /**
     * milesStat and voucherStat hold miles and voucher status texts from a payment error and are
     * returned to the payment page; eqAmount is the equivalent amount text from the intent, and
     * adminAmount is the formatted admin fee line built by setAmountViews.
     */
    private String milesStat, eqAmount, adminAmount;
    private String adminFee;
    private String equivalentAmount;
    private AnalyticsPresenter analyticsPresenter;
    private String voucherStat;
    /**
     * Payment lines shown in rvPaymentInfo. A successful currency conversion clears it and leaves
     * only the total row added by setInitialPaymentInfoList; it is also returned to the payment
     * page.
     */
    private ArrayList<PaymentInfo> paymentInfoList;
    private String totalJourneyFare;
    private OLCIBasePresenter olciBasePresenter;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    /**
     * Set only when init card auth returns authentication HTML; getAuthTime takes its event
     * timeout and setWebviewSettings reads its event-listener flag.
     */
    private InitCardAuthResponse initCardAuthResponse;
    private EPSPaymentResponse paymentResponse;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;
    /**
     * Becomes true on the auth timer's first tick and false in cancelAuthTimer. VisaEventHandler
     * acts on a page event only while it is true, so events after a timeout or before the first
     * tick are ignored.
     */
    private boolean isTimerRunning;
    private CountDownTimer authTimer;
    /**
     * Set when the user leaves during an automatic currency switch; the next conversion callback
     * then clears it and returns to the payment page instead of refreshing this screen.
     */
    private boolean isFromBackOrClose;
    private String currentYear;
    private boolean isPaymentFailed;
    private ManageItineraryPresenter itineraryPresenter;
    /**
     * Device data collection result sent with a card payment: the page event's MessageType,
     * "event.skipped", or null when no auth HTML was loaded.
     */
    private String deviceCollectionEventData;
    private String mobileCode;
    /**
     * Currency the multi-currency flow is switching to;
     * onClearSessionToRevokePaymentForCurrencyChangeSuccess converts to this value once the
     * partial payment is revoked.
     */
    private String toCurrencyCode;

    private MCCPresenter mccPresenter;
    private NewCountryListResponse selectedCountry;
    private String stateCode;
    /**
     * True after the user accepts a currency-switch dialog, so later fee responses for a switching
     * card apply the switch directly instead of asking again.
     */
    private boolean currencySwitchPopupShown;
    private ConvertCurrencyResponse currencyResponse;

    /**
     * Shared multi-currency state: MCC type, the currency to restore on revert, a pending payment
     * method and the authorize checkbox visibility, all reached through the small getters and
     * setters below.
     */
    private FOPModel fopModel = new FOPModel();

    /**
     * Request codes for onActivityResult: 1 is the country list, SECURE_PAGE_REQUEST_CODE (2) the
     * secure page, STATE_REQUEST_CODE (3) the state list and 4 the mobile code list; 1 and 4 are
     * written as literals at their call sites.
     */
    public static final int SECURE_PAGE_REQUEST_CODE = 2;
    public static final int STATE_REQUEST_CODE = 3;

    private static final String URL_KEY_DIVERSION_FLOW = "diversionFlow";
    private static final String ARGUMENT_FEES_AND_DISCOUNT = "dialog_argument_fees_and_discount";
    private static final String ARGUMENT_DIVERSION_VALUE = "dialog_argument_diversion_value";

    /**
     * "diversionFlow" query parameter from the payment redirect URL; getQueryMapForConfirm adds it
     * to both confirm calls when it is not blank.
     */
    private String diversionFlow;
    /**
     * Latest card fee and discount response; setAmountViews prefers it over the intent amounts,
     * and every card number change clears it through updateDiscountObject.
     */
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;

    private String creditCardTypes;


    /**
     * Receives the "event_fare_set" local broadcast and stores the journey fare it carries; it is
     * registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver totalFareSetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the fare event is handled, compared without regard to case, and a missing
            // result extra leaves totalJourneyFare as it was.
            if (intent != null && "event_fare_set".equalsIgnoreCase(intent.getAction())) {
                BroadcastResult result = (BroadcastResult) intent.getSerializableExtra("broadcast_extra");
                if (result != null) {
                    setTotalJourneyFare((String) result.getResult());
                }
            }
        }
    };

    // OLCI upgrade error dialog: on OK, detach the dialog listeners, close it and handle the upgrade failure
    ErrorPopUpDialog.ErrorPopUpDialogListener olciUpgradeErrorListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            removeDismissAndCancelListenerForOLCIDialog();
            dismissErrorDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    /**
     * Dismissing the check-in upgrade error dialog counts as the same failure as pressing OK. The
     * listeners are detached first so the navigation to check-in landing runs once even though a
     * cancel is followed by a dismiss.
     */
    DialogInterface.OnDismissListener olciUpgradeDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    DialogInterface.OnCancelListener olciUpgradeCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    /**
     * Manage or pay-now confirm succeeded. With the save checkbox ticked the card is saved first
     * and onAfterSaveCardAPI later processes the stored pnrChangeResponse; otherwise the response
     * is processed at once. An exception only removes the progress overlay.
     */
    private void afterNewManageFlowConfirmationSuccess(PNRChangeResponse response) {
        try {
            if (saveDetailsCB.isChecked()) {
                callSaveCardDetailsApi();
            } else {
                hideProgress();
                hideProgressBarMessage();
                doPaymentConfirmationDataProcess(response);
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * Booking confirm succeeded; same split as the manage flow, with onAfterSaveCardAPI or this
     * method then working from the paymentConfirmationResponse field set just before.
     */
    private void afterPaymentConfirmationSuccess() {
        try {
            if (saveDetailsCB.isChecked()) {
                callSaveCardDetailsApi();
            } else {
                hideProgress();
                hideProgressBarMessage();
                doPaymentConfirmationDataProcess();
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * Booking confirm call; the query map is null unless a diversion flow value was taken from the
     * redirect URL.
     */
    private void callConfirmApi() {
        presenter.pssPaymentConfirmApi(getQueryMapForConfirm());
    }

    /**
     * Opens the check-in confirmation with the check-in response, the boarding pass and the last
     * name chosen by the presenter from the passenger list; FLAG_ACTIVITY_CLEAR_TOP clears
     * activities above an existing instance of that screen.
     */
    private void callConfirmationScreen() {
        String paxLastName = presenter.getPaxLastName(checkinResponse.getPaxList());
        Intent intent = new Intent(this, OlciConfirmationActivity.class);
        intent.putExtra(CHECKIN_PNR, checkinResponse.getConfirmationNumber());
        intent.putExtra(CHECKIN_PAXLN, paxLastName);
        intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
        intent.putExtra("extra_boarding", (Parcelable) checkInConfirmation);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Auth wait in milliseconds used when the init-auth response gives no event listener timeout.
     */
    private static final long DEFAULT_AUTH_TIME = 3000;
    private static final String FIRST_PURCHASE = "first_purchase";

    /**
     * Booking variant: a missing confirmation response shows the general error and keeps the user
     * here; otherwise its PNR information, failure key, transaction status and payment status go
     * to the common handler.
     */
    private void doPaymentConfirmationDataProcess() {
        if (paymentConfirmationResponse == null) {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        EPSAddNewCardActivity.this.doPaymentConfirmationDataProcess(paymentConfirmationResponse.getPnrInformation(),
                paymentConfirmationResponse.getPaymentFailureReasonKey(), paymentConfirmationResponse.getTransactionStatus(),
                paymentConfirmationResponse.getPaymentStatus());
    }

    /**
     * Manage-flow confirm built from the web session id kept in preferences and the change id from
     * the intent; nothing is sent while itineraryPresenter is null.
     */
    private void callManageFlowConfirm() {
        if (itineraryPresenter != null) {
            itineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()),
                    getQueryMapForConfirm());
        }
    }

    /**
     * Logs conversion and first-purchase events, then routes: a new booking goes to the payment
     * confirmation screen, while modify or pay-now logs the manage purchase events and returns to
     * the modify screen with success flags.
     */
    private void doConfirmSuccessAction(PaymentConfirmationResponse paymentConfirmationResponse) {
        callConversionAPI(paymentConfirmationResponse);
        // "modify" for modify or pay-now flows, "create" for a new booking; the same value becomes
        // the first-purchase event argument.
        final String confirmPurchaseEventValue = isModify || isFromPayNow ? "modify" : "create";
        checkForFirstPurchaseEvent(confirmPurchaseEventValue);
        if (!isModify && !isFromPayNow) {
            navigateToConfirmationPage(paymentConfirmationResponse);
        } else {
            logModifyPurchaseEvents(pnrChangeResponse);
            navigateToModify(true);
        }
    }

    /**
     * Logs the first-purchase event only while the stored flag is false, then stores true, so each
     * install logs it at most once.
     */
    private void checkForFirstPurchaseEvent(String eventValue) {
        boolean isFirstPurchase = AlviRenPreferenceManager.getInstance().isFirstPurchase();
        if (!isFirstPurchase) {
            Map<String, Object> eventValues = getRetrievePnrEventMap(eventValue);
            logAppsFlyerPaymentPageEvents(FIRST_PURCHASE, eventValues);
            AlviRenPreferenceManager.getInstance().setFirstPurchaseStatus(true);
        }
    }

    /**
     * Picks the currency for the conversion value, with later sources overriding earlier ones: PNR
     * information, then the first selected flight, then that flight's first fare type. For example
     * "AED" in the PNR and "USD" on the first fare type gives "USD". Any exception is only logged.
     */
    private void callConversionAPI(PaymentConfirmationResponse paymentConfirmationResponse) {
        try {
            if ((paymentConfirmationResponse != null) && (!StringUtils.isNullOrEmptyWhileTrim(paymentConfirmationResponse.getPnrInformation().getCurrencyCode()))) {
                String currencyCode = "";
                if (paymentConfirmationResponse.getPnrInformation() != null) {
                    currencyCode = paymentConfirmationResponse.getPnrInformation().getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(paymentConfirmationResponse.getSelectedFlights()) && paymentConfirmationResponse.getSelectedFlights().get(0) != null) {
                    currencyCode = paymentConfirmationResponse.getSelectedFlights().get(0).getCurrencyCode();
                }
                if (!CollectionUtil.isNullOrEmpty(paymentConfirmationResponse.getSelectedFlights()) && paymentConfirmationResponse.getSelectedFlights().get(0) != null &&
                        !CollectionUtil.isNullOrEmpty(paymentConfirmationResponse.getSelectedFlights().get(0).getFareTypes()) &&
                        paymentConfirmationResponse.getSelectedFlights().get(0).getFareTypes().get(0) != null) {
                    currencyCode = paymentConfirmationResponse.getSelectedFlights().get(0).getFareTypes().get(0).getCurrencyCode();
                }
                if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
                    callConversionAPI(currencyCode);
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Converts from the given code to the session currency. A request goes out only for cash
     * fares, when both codes are non-blank and either they differ or the last conversion's target
     * differs from the given code; for example session "AED" and code "RUB" converts, while "AED"
     * and "AED" converts only if the stored response targets another currency.
     */
    private void callCurrencyConversionAPI(String currencyCode) {
        final String fromCurrency = currencyCode;
        final String toCurrency = session == null ? "" : session.getCurrency();

        if (!StringUtils.isNullOrEmptyWhileTrim(fromCurrency) && !StringUtils.isNullOrEmptyWhileTrim(toCurrency) &&
                (!fromCurrency.equalsIgnoreCase(toCurrency) || (getCurrencyResponse() != null  && !fromCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency())))) {
            if (Flight.isFareTypeCash()) {
                // Arguments are the session currency, the requested currency and the amount "1.0";
                // the result comes back in onConvertCurrencySuccess or onConvertCurrencyError.
                mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(toCurrency, fromCurrency, String.valueOf(1.0)), APIFlowType.DEFAULT);
            }
        }
    }

    /**
     * Starts the payment sequence after form validation. It returns without a request when
     * ViewUtils.handleNetwork reports true or there is no session. Only "CARD" adds the typed card
     * details through getInitAuthRequestRequest; "RPAY" sends the session and currency data alone.
     */
    private void callInitCardAuthApi(String paymentMethod) {
        if (ViewUtils.handleNetwork(this)) {
            return;
        }
        if (session == null) {
            return;
        }
        InitCardAuthRequest initCardAuthRequest = new InitCardAuthRequest();
        initCardAuthRequest.setSessionId(sessionId);
        initCardAuthRequest.setChannel("PAYER_BROWSER");
        initCardAuthRequest.setCurrency(session.getCurrency());
        if (isMccEnabled) {
            initCardAuthRequest.setSelectedCurrency(getSelectedCurrency());
        }
        InitCardAuthRequest authRequest = paymentMethod.equals("CARD") ? getInitAuthRequestRequest(initCardAuthRequest) : initCardAuthRequest;
        presenter.initCardAuth(authRequest);
    }

    /**
     * Event listener timeout from the last init-auth response, else 3000 ms; setAuthTimer uses it
     * as the timer length.
     */
    private long getAuthTime() {
        return initCardAuthResponse != null && initCardAuthResponse.getEventListenerTimeout() != null ?
                initCardAuthResponse.getEventListenerTimeout() : DEFAULT_AUTH_TIME;
    }

    private String getAdminAmount() {
        return adminAmount;
    }

    /**
     * Strips commas from eqAmount and prints the parsed double after the session currency, for
     * example "1,234.5" becomes "<Equivalent_to text> AED 1234.5"; the session must not be null
     * here.
     */
    private String getCalculatedEquivalentAmount() {
        Double equivalentAmount = Utils.parseDouble(StringUtils.removeComma(eqAmount));
        return String.format("%s %s %s", getResourceValueOf("Equivalent_to"), session.getCurrency(), equivalentAmount);
    }

    private EPSFeeAndDiscountResponse getCardFeesAndDiscount() {
        return cardFeeAndDiscount;
    }

    /**
     * Sends the token returned by the save-card call; its result is not waited for, since
     * savedCardDetailsSuccess continues straight after starting it.
     */
    private void callSaveCardTokenApi(String cardToken) {
        EpsSaveCardTokenRequest tokenRequest = new EpsSaveCardTokenRequest();
        tokenRequest.setToken(cardToken);
        presenter.saveEpsCardToken(tokenRequest);
    }

    /**
     * Builds the save-card request from the current form, which runs getSplittedNames again, and
     * sends it with the session id; savedCardDetailsSuccess or saveCardDetailsError continue the
     * flow.
     */
    private void callSaveCardDetailsApi() {
        EpsSaveCardRequest saveCardRequest = getSaveCardRequest();
        presenter.saveCarDetails(sessionId, saveCardRequest);
    }

    /**
     * Check-in upgrade or pay-later continuation after payment. It needs the check-in response,
     * its confirmation number and the stored validate response, and searches by the first
     * passenger's last name or, failing that, by the first flight's origin; every failure path
     * shows the dialog that returns to check-in landing.
     */
    private void callOLCIRetrievePNR() {
        try {
            OlciCheckinResponse olciCheckinResponse = this.checkinResponse;
            if (olciCheckinResponse == null || TextUtils.isEmpty(olciCheckinResponse.getConfirmationNumber()) || getEpsValidatePaymentResponse() == null) {
                showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
                return;
            }
            String lastName = !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getPaxList()) && olciCheckinResponse.getPaxList().get(0) != null ? olciCheckinResponse.getPaxList().get(0).getLastName() : null;
            String origin = !CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) && checkinResponse.getFlights().get(0) != null ? checkinResponse.getFlights().get(0).getOrigin() : null;
            String confirmationNumber = checkinResponse.getConfirmationNumber();
            if (!TextUtils.isEmpty(confirmationNumber) && (!TextUtils.isEmpty(lastName) || !TextUtils.isEmpty(origin))) {
                // Falls back to the origin when no last name is available
                boolean isLastNameSearch = TextUtils.isEmpty(lastName);
                String tripRefernce = isLastNameSearch ? origin : lastName;
                int paymentRef = getEpsValidatePaymentResponse().getPaymentRef();
                // The third argument is true when the last name is used, and the payment reference
                // comes from the validate response kept by onEpsValidatePaymentSuccess.
                olciBasePresenter.validateAndRetrieveCheckInPNR(confirmationNumber, tripRefernce, !isLastNameSearch, paymentRef, isOLCIPayLaterPaymentFlow());
            } else {
                showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    /**
     * Builds the payment request from the session's ids, amount and currency. "CARD" and "RPAY"
     * add the typed card and bill-to data, and only "CARD" adds browser details and the collected
     * device event; any other method, such as a diversion value from dialog 129, is sent with
     * session data only.
     */
    private void callPaymentApi(String method) {
        EPSPaymentRequest paymentRequest = new EPSPaymentRequest();
        paymentRequest.setPaymentMethod(method);
        paymentRequest.setSessionId(sessionId);
        paymentRequest.setSystemId(session.getSystemId());
        paymentRequest.setSessionValidity(session.getSessionValidity());
        paymentRequest.setEntityId(session.getEntityId());
        paymentRequest.setPaymentId(session.getPaymentId());
        paymentRequest.setCurrency(session.getCurrency());
        paymentRequest.setRequestType(session.getRequestType());
        paymentRequest.setSystemSessionId(session.getSystemSessionId());
        paymentRequest.setAmount(session.getAmount());
        if (isMccEnabled) {
            paymentRequest.setSelectedCurrency(getSelectedCurrency());
        }
        if (method.equals("CARD") || method.equals("RPAY")) {
            paymentRequest = getPaymentByCardRequest(paymentRequest);
        }
        if (method.equals("CARD")) {
            setBrowserDetails(paymentRequest);
            if (initCardAuthResponse != null && deviceCollectionEventData != null) {
                paymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
            }
        }
        // The progress overlay stays up until a result callback or a later navigation hides it;
        // onBackPressed ignores presses while it is visible.
        EPSAddNewCardActivity.this.showProgress();
        presenter.doPayment(paymentRequest);
    }

    /**
     * Copies orderId, transactionKey, sessionId, paymentStatus and status from the redirect URL
     * query. In the pay-later flow the upgrade flag is the URL's "upg" value, otherwise "true" or
     * "false" from the intent; empty "pl" and "tkn" values are sent as null.
     */
    private void callPaymentValidateApi(String redirectUrl) {
        EPSPaymentValidateRequest validateRequest = new EPSPaymentValidateRequest();
        validateRequest.setOrderId(Utils.getQueryParameter(redirectUrl, "orderId"));
        validateRequest.setTransactionKey(Utils.getQueryParameter(redirectUrl, "transactionKey"));
        validateRequest.setSessionId(Utils.getQueryParameter(redirectUrl, "sessionId"));
        validateRequest.setPaymentStatus(Utils.getQueryParameter(redirectUrl, "paymentStatus"));
        validateRequest.setResponseType(Utils.getQueryParameter(redirectUrl, "status"));
        String upgrade = isOLCIUpgradeToBusiness() ? "true" : "false";
        validateRequest.setUpgrade(isOLCIPayLaterPaymentFlow() ? Utils.getQueryParameter(redirectUrl, "upg") : upgrade);
        String payLater = Utils.getQueryParameter(redirectUrl, "pl");
        String token = Utils.getQueryParameter(redirectUrl, "tkn");
        validateRequest.setIsPayLaterCompleted(StringUtils.isNullOrEmpty(payLater) ? null : payLater);
        validateRequest.setToken(StringUtils.isNullOrEmpty(token) ? null : token);
        presenter.validatePayment(validateRequest);
    }

    /**
     * Asks the presenter for the check-in questionnaire; both onQuestionnaireSuccess and
     * onQuestionnaireError move on to passenger selection.
     */
    private void callQuestionnaire() {
        try {
            showProgress();
            presenter.callQuestionnaire();
        } catch (Exception e) {
            hideProgress();
            Logger.e("callQuestionnaire " + e.getMessage());
        }
    }

    /**
     * Clearing isTimerRunning and authTimer here is what stops VisaEventHandler from starting a
     * second payment after the timer has fired, and stops onFinish after a page event has already
     * paid.
     */
    private void cancelAuthTimer() {
        try {
            if (authTimer != null) {
                authTimer.cancel();
                isTimerRunning = false;
                authTimer = null;
            }
        } catch (Exception ignored) {
        }
    }

    private void cancelTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception ignored) {

            }
        }

    }

    /**
     * Empties the list in place, so an adapter holding the same list instance sees the change.
     */
    private void clearPaymentInfoList() {
        if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList.clear();
        }
    }

    /**
     * Resets the card and address fields and their errors; contact fields are refilled from the
     * session rather than cleared, and the card type icon is removed.
     */
    private void clearViews() {
        try {
            fullNameET.setText("");
            cardNumberET.setText("");
            validityMonthET.setText("");
            validityYearET.setText("");
            cvvET.setText("");
            addressET.setText("");
            countryET.setText("");
            cityET.setText("");
            stateET.setText("");
            postCodeET.setText("");
            setContactDetails();
            nameErrorTV.setVisibility(View.GONE);
            cardNumberErrorTV.setVisibility(View.GONE);
            validThroughErrorTV.setVisibility(View.GONE);
            cvvErrorTV.setVisibility(View.GONE);
            addressErrorTV.setVisibility(View.GONE);
            countryErrorTV.setVisibility(View.GONE);
            cityErrorTV.setVisibility(View.GONE);
            stateErrorTV.setVisibility(View.GONE);
            postCodeErrorTV.setVisibility(View.GONE);
            cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Only a showing dialog is dismissed, and any exception from dismissing is ignored.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Focus callback shared by the form fields. Losing focus on the card number either detects the
     * type and requests fees and discounts or shows the card number error. For country and mobile
     * code, a true flag makes the field non-editable and opens the matching picker.
     */
    private EPSCardFocusChangeListener.EPSCardFocusChangeListenerCallback getCardFocusChangeListenerCallback() {
        return new EPSCardFocusChangeListener.EPSCardFocusChangeListenerCallback() {
            @Override
            public void onCardNumberFocusChanged(boolean hasFocus) {
                // Gaining focus needs no check; validation happens when the user leaves the field.
                if (hasFocus) {
                    return;
                }
                // isValidCardNumber already runs getCreditCardType, so the icon and cardType are
                // set before the explicit call below repeats it.
                if (isValidCardNumber()) {
                    getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));
                    EPSAddNewCardActivity.relaySetDiscountRequest(EPSAddNewCardActivity.this);
                    return;
                }
                EPSAddNewCardActivity.relaySetCardNumberError(EPSAddNewCardActivity.this);
                cardNumberErrorTV.setVisibility(View.VISIBLE);
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            @Override
            public void setAddressErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setCVVErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setCityErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setCountryErrorVisibility(boolean isVisible) {
                if (isVisible) {
                    // TYPE_NULL stops the field being edited as text, so the picker result is the
                    // only way to fill it.
                    countryET.setInputType(InputType.TYPE_NULL);
                    EPSAddNewCardActivity.relayOnCountryClicked(EPSAddNewCardActivity.this);
                }
            }

            @Override
            public void setEmailErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setExpiryMonthErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setExpiryYearErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setMobileCodeErrorVisibility(boolean isVisible) {
                if (isVisible) {
                    mobileCodeET.setInputType(InputType.TYPE_NULL);
                    EPSAddNewCardActivity.relayOnMobileCodeClicked(EPSAddNewCardActivity.this);
                }
            }

            @Override
            public void setMobileNumberErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setNameErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setPostalErrorVisibility(boolean isVisible) {
            }

            @Override
            public void setStateErrorVisibility(boolean isVisible) {
            }
        };
    }

    /**
     * StateListDrawable for media button
     *
     * @return StateListDrawable
     */
    private StateListDrawable getCBBg() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(R.drawable.svg_check_green));
        states.addState(new int[]{}, getVectorDrawable(R.drawable.svg_checkbox_grey));
        return states;
    }

    private Integer getAuthorizeCheckboxVisibility() {
        return getFopModel().getAuthorizeCheckboxVisibility();
    }

    // Builds the callback that reacts to text changes in the card form fields
    private EPSCardTextChangeListener.EPSCardTextChangeListenerCallback getCardTextChangeListenerCallback() {
        final EPSCardTextChangeListener.EPSCardTextChangeListenerCallback cardTextChangeListenerCallback = new EPSCardTextChangeListener.EPSCardTextChangeListenerCallback() {
            @Override
            public void onCardNumberTextChanged(Editable s) {
                // Clearing the card number during an automatic currency switch reverts to the
                // currency saved before the switch, except in the isFromRupayCardAdd flow.
                if (StringUtils.isNullOrEmptyWhileTrim(s) && isMCCStateAutoWithoutFOPUIRefresh() && !accessIsFromRupayCardAdd(EPSAddNewCardActivity.this)) {
                    revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
                }

                // Hide the discount row whenever the card number changes
                discountRL.setVisibility(View.GONE);
                // Drops the previous fee and discount and redraws the amounts, so a changed number
                // never shows the old card's fees.
                updateDiscountObject();

                cardNumberErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(cardNumberDividerView, true);

                String value;

                if (s != null)
                    value = s.toString().trim().replace("-", "");
                else value = null;

                if (value != null) {
                    if (value.length() == 0)
                        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // Chooses the grouping from the card number prefix: 15-digit prefixes use 4-6-5
                // (dashes before positions 4 and 10), numbers starting with "1" use 4-5-6 (before
                // 4, 9 and 15), and all others get a dash every four digits. For example
                // "378282246310005" becomes "3782-822463-10005" and "4111111111111111" becomes
                // "4111-1111-1111-1111".
                final boolean isStartsWith1 = value.startsWith("1");
                final String[] length15Array = new String[]{"34", "37", "300", "301", "302", "303", "304", "305", "309",
                        "36", "38", "39"};

                boolean isLength15 = false;

                for (String element : length15Array) {
                    if (value.startsWith(element)) {
                        isLength15 = true;
                        break;
                    }
                }

                final boolean isTimes4 = !isStartsWith1 && !isLength15;

                String formatedValue = "";

                for (int i = 0; i < value.length(); i++) {
                    // The dash goes in front of the character at position i of the dash-free
                    // value; the 15 in the first two conditions only matters when more digits
                    // follow.
                    if ((isLength15 && (i == 4 || i == 10 || i == 15)) || (isStartsWith1 && (i == 4 || i == 9 || i == 15)) || (isTimes4 && i > 0 && i % 4 == 0)) {
                        formatedValue += "-" + value.charAt(i);
                    } else {
                        formatedValue += value.charAt(i);
                    }
                }

                value = formatedValue.length() != 0 ? formatedValue : value;

                // setText fires this watcher again; on that pass the formatted text already
                // matches the field, so the comparison ends the loop instead of recursing forever.
                if (!value.equals(cardNumberET.getText().toString())) {
                    cardNumberET.setText(value);
                    // Puts the caret at the end, since setText would otherwise leave it at the
                    // start.
                    cardNumberET.setSelection(cardNumberET.getText().length());
                }
            }

            @Override
            public void onCountryTextChanged(Editable s) {
                countryErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(countryDividerView, true);
            }

            @Override
            public void setAdressErrorVisibility(Editable editable) {
                addressErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(addressDividerView, true);
                // When the new text breaks the address character rule, the character just before
                // the caret, the one typed, is deleted. At caret position 0 delete(0, 0) removes
                // nothing.
                if (!isValidAddressEntered()) {
                    int newPosition = addressET.getSelectionStart();
                    if (newPosition == 0) {
                        editable.delete(0, 0);
                    } else {
                        editable.delete(newPosition - 1, newPosition);
                    }
                }
            }

            @Override
            public void setCVVErrorVisibility(Editable editable) {
                cvvErrorTV.setVisibility(View.GONE);
            }

            @Override
            public void setCityErrorVisibility(Editable editable) {
                cityErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(cityDividerView, true);

                // Removes one space from each adjacent pair, so typing a second space in a row is
                // undone.
                String str = editable.toString();
                for (int i = 0; i < editable.length(); i++) {
                    if (i >= 1) {
                        String strFirst = String.valueOf(str.charAt(i));
                        String strSecond = String.valueOf(str.charAt(i - 1));
                        if (strFirst.equals(" ") && strSecond.equals(" ")) {
                            editable.delete(i - 1, i);
                        }
                    }
                }
            }

            @Override
            public void setCountryErrorVisibility(Editable s) {
                countryErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(countryDividerView, true);
            }

            @Override
            public void setEmailErrorVisibility(Editable s) {
                emailErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(emailDividerView, true);
            }

            // Normalises the month as it is typed. A single digit above 1 gets a leading zero ("3"
            // becomes "03"), a third digit is dropped, and a two-digit value above 12 loses its
            // second digit ("13" becomes "1"). Focus then moves to the year for 11 or 12 or any
            // two-digit value, so a lone "1" waits for 10, 11 or 12.
            @Override
            public void setExpiryMonthErrorVisibility(Editable editable) {
                try {
                    validThroughErrorTV.setVisibility(View.GONE);

                    if (validityMonthET.getText().toString().trim().length() > 0) {
                        String value = editable.toString().trim();
                        if (ValidationUtils.isValidNumber(value)) {
                            int expired_month = Integer.parseInt(value);
                            if (value.length() == 1 && expired_month > 1) {
                                editable.insert(0, "0");
                            } else if (value.length() > 2) {
                                editable.replace(2, 3, "");
                            } else if (expired_month > 12) {
                                editable.replace(1, 2, "");
                            }

                            value = editable.toString().trim();
                            expired_month = Integer.parseInt(value);
                            if (expired_month > 10 && expired_month <= 12) {
                                validityYearET.requestFocus();
                            } else if (value.length() >= 2) {
                                validityYearET.requestFocus();
                            }
                        }
                    }
                } catch (Exception e) {
                    //Do nothing
                }
            }

            // The year field holds two digits and the check works on "20" plus the entry. A first
            // digit of 0 is removed ("202" with 0 < 1), a complete year below the current year
            // loses its second digit, a year at or after the current year moves focus to the CVV,
            // and a third digit is dropped with focus also moving on.
            @Override
            public void setExpiryYearErrorVisibility(Editable editable) {
                try {
                    validThroughErrorTV.setVisibility(View.GONE);

                    if (validityYearET.getText().toString().trim().length() > 0) {
                        String value = "20" + editable.toString().trim();
                        if (ValidationUtils.isValidNumber(value)) {

                            int expired_year = Integer.parseInt(value);
                            int current_year = Calendar.getInstance().get(Calendar.YEAR);
                            if (value.length() == 4 && expired_year < current_year) {
                                editable.replace(1, 2, "");
                            } else if (value.length() == 4 && expired_year >= current_year) {
                                cvvET.requestFocus();
                            } else if (value.length() == 3 && Integer.parseInt(editable.toString().trim()) < 1) {
                                editable.replace(0, 1, "");
                            } else if (value.length() > 4) {
                                editable.replace(2, 3, "");
                                cvvET.requestFocus();
                            }
                        }
                    }
                } catch (Exception e) {
                    //Do nothing
                }
            }

            @Override
            public void setMobileCodeErrorVisibility(Editable s) {
                mobileErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(mobileNumberDividerView, true);
            }

            @Override
            public void setMobileNumberErrorVisibility(Editable s) {
                mobileErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(mobileNumberDividerView, true);
            }

            @Override
            public void setNameErrorVisibility(Editable editable) {
                nameErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(nameDividerView, true);

                // Collapses double spaces in the name the same way as the city field.
                String str = editable.toString();
                for (int i = 0; i < editable.length(); i++) {
                    if (i >= 1) {
                        String strFirst = String.valueOf(str.charAt(i));
                        String strSecond = String.valueOf(str.charAt(i - 1));
                        if (strFirst.equals(" ") && strSecond.equals(" ")) {
                            editable.delete(i - 1, i);
                        }
                    }
                }
            }

            @Override
            public void setPostalErrorVisibility(Editable s) {
                postCodeErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(postCodeDivider, true);
            }

            @Override
            public void setStateErrorVisibility(Editable s) {
                stateErrorTV.setVisibility(View.GONE);
                setDividerBackgroundColor(stateDividerView, true);
            }
        };
        return cardTextChangeListenerCallback;
    }

    private String getChangeId() {
        return changeId;
    }

    /**
     * Returns "" when there is no bundle or no "change_id" entry.
     */
    private String getChangeIdFromBundle(Bundle intent) {
        if (intent != null)
            return intent.getString("change_id", "");
        return "";
    }

    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnPayNow:
                        // Shows the errors for every field first, so the user sees all problems
                        // even though the chain below stops at the first invalid one.
                        validateFields();
                        if (isValidAddress() && isValidCardNumber() && isValidCity() && isValidExpiryData()
                                && isValidExpiryCharacterLength() && isValidCvv() && isValidCountry() && isValidName()
                                && isCheckBoxChecked()) {
                            // Billing countries that need state and zip get those fields checked too
                            if (accessSelectedCountry(EPSAddNewCardActivity.this) != null
                                    && accessSelectedCountry(EPSAddNewCardActivity.this).getShowStateandZipforPaymentBillingCountry() != null
                                    && accessSelectedCountry(EPSAddNewCardActivity.this).getShowStateandZipforPaymentBillingCountry()) {
                                // State and post code are only enforced for billing countries that
                                // require them, and the state only when that country has a state
                                // list.
                                if (!isValidPostCode()) {
                                    return;
                                }
                                if (accessSelectedCountry(EPSAddNewCardActivity.this).getStateList() != null
                                        && accessSelectedCountry(EPSAddNewCardActivity.this).getStateList().size() > 0
                                        && !isValidState()) {
                                    return;
                                }
                            }
                            // Both branches pass "RPAY" in the isFromRupayCardAdd flow and "CARD"
                            // otherwise.
                            if (accessIsFromRupayCardAdd(EPSAddNewCardActivity.this)) {
                                callInitCardAuthApi(!accessIsFromRupayCardAdd(EPSAddNewCardActivity.this) ? "CARD" : "RPAY");
                            } else {
                                callInitCardAuthApi(!accessIsFromRupayCardAdd(EPSAddNewCardActivity.this) ? "CARD" : "RPAY");
                            }
                        }
                        break;
                    case R.id.cardCountryET:
                        onCountryClicked();
                        break;
                    case R.id.closeIV:
                        onBackPressed();
                        break;
                    case R.id.mobileCodeET:
                        onMobileCodeClicked();
                        break;
                    // The payer-travelling checkbox shows or hides the contact fields through
                    // setAdditionalFieldsVisibility.
                    case R.id.payment_card_payer_checkBox:
                        setAdditionalFieldsVisibility();
                        break;
                    case R.id.cardStateET:
                        launchStateListActivity(STATE_REQUEST_CODE);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private MetaItem getCodeListExtra(Intent intent) {
        return intent.getParcelableExtra("code_item");
    }

    private Context getContext() {
        return EPSAddNewCardActivity.this;
    }

    private NewCountryListResponse getExtra(Intent data) {
        if (data != null) {
            return data.getParcelableExtra("country_item");
        } else {
            return null;
        }
    }

    /**
     * Reads the flow flags, session, ids and amounts handed in by the caller. The selected
     * currency, theme id and supported card list are not copied into fields; getters read them
     * from the intent each time they are needed.
     */
    private void getExtras() {
        Intent extras = getIntent();
        if (extras != null) {
            setChangeId(getChangeIdFromBundle(getIntent().getExtras()));

            Bundle intent = extras.getExtras();
            if (intent != null) {
                selectExtrasResponse = intent.getParcelable("extra_select_extra_response");
                adminFee = intent.getString("extra_admin_fee");
                paymentDue = intent.getString("extra_remaining_balance");
                isFromPayNow = getIntent().getBooleanExtra("from_paynow", false);
                isModify = getIntent().getBooleanExtra("extra_is_modify", false);
                session = intent.getParcelable("extra_session_response");
                checkinResponse = intent.getParcelable("extra_checkin");
                sessionTime = intent.getString("extra_session_time");
                sessionId = intent.getString("extra_session_id");
                isMccEnabled = getIntent().getExtras().getBoolean("extra_is_mcc_enabled");
                hasUserDoneAnyPartialPayment = getIntent().getExtras().getBoolean("extra_has_partial_payment");
                eqAmount = getIntent().getExtras().getString("extra_equivalent_amount");
                isCurrencyChanged = getIntent().getExtras().getBoolean("extra_is_currency_changed");
                isFromRupayCardAdd = getIntent().getExtras().getBoolean("extra_is_rupay_card_add");
                // Only overrides the journey fare when the key is present, so a fare already set
                // by the broadcast receiver is kept otherwise.
                if (getIntent().getExtras().containsKey("extra_total_fare_journey"))
                    setTotalJourneyFare(getIntent().getExtras().getString("extra_total_fare_journey"));
                paymentInfoList = getIntent().getExtras().getParcelableArrayList("extra_payment_info_list");
            }
        }
    }

    /**
     * Restores the last conversion response saved by onSaveInstanceState, or null when the key is
     * absent.
     */
    private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle extras) {
        return (extras!=null && extras.containsKey("extra_currency_conversion"))?
                (ConvertCurrencyResponse) extras.getParcelable("extra_currency_conversion"):null;
    }

    private ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    private String getEquivalentAmount() {
        return equivalentAmount;
    }

    /**
     * Builds the styled currency-switch dialog. It cannot be cancelled, so the user has to pick
     * continue or go back; the extra arguments carry the fee response back to onActionPositive.
     */
    private AppDialogFragmentStyledText getDialogFragmentForMIR(int dialogId,
                                                                String title,
                                                                String message,
                                                                String positiveText,
                                                                String negativeText,
                                                                @Nullable Bundle extraArguments) {
        final AppDialogFragmentStyledText.Builder builder = new AppDialogFragmentStyledText.Builder(getContext());
        builder.setDialogID(dialogId)
                .setTitle(title)
                .setDescription(message)
                .setPositiveActionText(positiveText)
                .setNegativeActionText(negativeText)
                .setTitleColor(ViewUtils.getColor(getContext(), R.color.hicolor))
                .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
                .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue))
                .setExtraArguments(extraArguments);
        final AppDialogFragmentStyledText appDialogFragmentStyledText = builder.build();
        appDialogFragmentStyledText.setCancelable(false);
        return appDialogFragmentStyledText;
    }

    /**
     * Returns a diversion model only when the PNR information flags a diversion flow; otherwise
     * null, so navigateToModify adds no diversion extra.
     */
    private PaymentDiversionModel getDiversionFlowObject(PNRChangeResponse pnrChangeResponse) {
        if (pnrChangeResponse != null && pnrChangeResponse.getPnrInformation()!=null) {
            if(pnrChangeResponse.getPnrInformation().isDiversionFlow()) {
                String diversionUrl = pnrChangeResponse.getPnrInformation().getDiversionFlowUrl();
                return new PaymentDiversionModel(pnrChangeResponse.getPnrInformation().getDiversionFlow(), diversionUrl);
            }
        }
        return null;
    }

    private FOPModel getFopModel() {
        return fopModel;
    }

    /**
     * Attached by showErrorDialogAndNavigateToOLCILanding. Because cancelling a dialog also
     * dismisses it, clearing both listeners first makes only the first callback go to check-in
     * landing.
     */
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    private InsuranceResponse getInsuranceResponse() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                return bundle.getParcelable("extra_insurance");
            }
        }
        return null;
    }

    private MCCType getMccType() {
        return getFopModel().getMccType();
    }

    /**
     * Returns the "MessageType" value of a JSON page event, or null when the text is not JSON or
     * lacks the key; VisaEventHandler then records "event.skipped".
     */
    private String getMessageType(String messageData) {
        try {
            JSONObject dataObject = new JSONObject(messageData);
            if (dataObject.has("MessageType")) {
                return dataObject.getString("MessageType");
            }
        } catch (Exception ignored) {

        }

        return null;
    }

    private OlciCheckinResponse getOLCICheckInResponse() {
        return olciCheckinResponse;
    }

    private OLCIUpgradeTaskStatus getOLCIUpgradeTaskStatus() {
        return olciUpgradeTaskStatus;
    }

    private OptionalExtrasResponse getOptionalExtrasResponse() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            return (OptionalExtrasResponse) intent.getSerializableExtra("extra_optional_extras");
        }
        return null;
    }

    /**
     * Null PNR or reason becomes "" so the analytics map never holds null values.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String reason) {
        Map<String, Object> params = new HashMap<>();

        try {
            params.put("pnr", (pnr == null ? "" : pnr));
            params.put("reason", (reason == null ? "" : reason));
        } catch (Exception e) {
            //Ignore
        }

        return params;
    }

    /**
     * Case-insensitive search by item name; the first match wins and null is returned for a blank
     * name or an empty list.
     */
    @Nullable
    private PaymentInfo getPaymentInfoItemWithName(String itemName) {
        PaymentInfo paymentInfoItem = null;
        if (!StringUtils.isNullOrEmpty(itemName) && !CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            for (PaymentInfo paymentInfo : paymentInfoList) {
                if (paymentInfo != null && paymentInfo.getItemName() != null && itemName.equalsIgnoreCase(paymentInfo.getItemName())) {
                    paymentInfoItem = paymentInfo;
                    break;
                }
            }
        }

        return paymentInfoItem;
    }

    private EPSPaymentMethod getPendingPaymentMethod() {
        return getFopModel().getPendingEPSPaymentMethod();
    }

    /**
     * Null means no query parameters; otherwise the map holds the single entry "diversionFlow".
     */
    @Nullable
    private Map<String, String> getQueryMapForConfirm() {
        Map<String, String> queryMap = null;
        if (!StringUtils.isNullOrEmptyWhileTrim(getDiversionFlow())) {
            queryMap = new HashMap<>();
            queryMap.put("diversionFlow", getDiversionFlow());
        }

        return queryMap;
    }

    private String getResetToCurrency() {
        return getFopModel().getResetToCurrency();
    }

    private Map<String, Object> getRetrievePnrEventMap(String pnr) {
        return AppsFlyerUtil.getFirstPurchaseEventObject(pnr, paymentConfirmationResponse);
    }

    /**
     * Read from the intent each call; onRestoreInstanceState writes the saved value back into the
     * intent so it survives recreation.
     */
    private String getSelectedCurrency() {
        return getIntent().getExtras().getString("extra_selected_currency");
    }

    /**
     * Splits at the last space: "A B C" gives first name "A B" and last name "C", while a single
     * word fills both names.
     */
    private void getSplittedNames() {
        String fullName = fullNameET.getText().toString().trim();
        String[] nameArray = fullName.split("\\s+");
        if (nameArray.length > 1) {
            lastName = fullName.substring(fullName.lastIndexOf(' ') + 1);
            firstName = fullName.substring(0, fullName.lastIndexOf(' '));
        } else {
            firstName = fullName;
            lastName = fullName;
        }
    }

    /**
     * Card type names allowed for this payment; isValidCardNumber compares cardType against each
     * entry.
     */
    private String[] getSupportedCardTypes() {
        return getIntent().getExtras().getStringArray("extra_supported_cards");
    }

    private String getThemeId() {
        return getIntent().getExtras().getString("extra_theme_id");
    }

    private String getToCurrencyCode() {
        return toCurrencyCode;
    }

    private String getTotalJourneyFare() {
        return totalJourneyFare;
    }

    /**
     * Listener that logs received HTML and shows it in a long toast on the UI thread.
     */
    private WebAppInterface.WebAppInterfaceListener getWebAppInterfaceListener() {
        return new WebAppInterface.WebAppInterfaceListener() {
            @Override
            public void onHtmlLoaded(final String html) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.d("HTML Content", html);
                            ViewUtils.showToastLong(EPSAddNewCardActivity.this, "html dta" + html);
                        }
                    });

                } catch (Exception ex) {
                    hideProgress();
                    ex.printStackTrace();
                }
            }
        };
    }

    private String getWebSessionId() {
        return AlviRenPreferenceManager.getInstance().getWebSessionId();
    }

    /**
     * After each page load in the hidden WebView, asks the page for screen.colorDepth; the result
     * comes back as a string that is parsed and stored for setBrowserDetails.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    Logger.d("url======" + url);
                    // Reads the screen colour depth reported by the loaded page
                    view.evaluateJavascript("(function() { return screen.colorDepth; })();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.d("output", s);
                            accessSetColorDepth(EPSAddNewCardActivity.this, Integer.valueOf(s));
                        }
                    });
                } catch (Exception ex) {
                    hideProgress();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };
    }

    /**
     * Starts an automatic switch to the given currency. It records the auto MCC state and the
     * currency to restore, stores the target, and either revokes the partial payment first or
     * converts directly; the result arrives in the clear-session or conversion callbacks.
     */
    private void handleAutomaticCurrencySwitchMIR(String currencyCode) {
        if (ViewUtils.handleNetwork(this)) {
            return;
        }

        if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
            setMIRRefreshParams(hasUserDoneAnyPartialPayment);
            setToCurrencyCode(currencyCode);
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callCurrencyConversionAPI(currencyCode);
            }
        }
    }

    /**
     * Message order for an init-auth failure: the first error detail's internal message looked up
     * as an EPS exception, else the "GENERIC" lookup, else the literal "GENERIC"; a CMS key is
     * used when there are no details. "{{PNR}}" is replaced by the known PNR or removed.
     */
    private void handleCardError(AlviRenError alviRenError) {
        String errorMessage;
        try {
            if (alviRenError == null) {
                errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
            } else {
                if (alviRenError.getErrorDetails() != null
                        && alviRenError.getErrorDetails().getErrorDet() != null && alviRenError.getErrorDetails().getErrorDet().size() > 0) {
                    ErrorResponse errorResponse = alviRenError.getErrorDetails().getErrorDet().get(0);
                    if (errorResponse != null && !StringUtils.isNullOrEmptyWhileTrim(errorResponse.getInternalMessage())) {
                        if (ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage()) != null) {
                            errorMessage = ViewUtils.getEpsExceptionValue(errorResponse.getInternalMessage());
                        } else if (ViewUtils.getEpsExceptionValue("GENERIC") != null) {
                            errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                        } else {
                            errorMessage = "GENERIC";
                        }
                    } else {
                        errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    }

                } else if (alviRenError.getErrorDetails() != null
                        && !StringUtils.isNullOrEmptyWhileTrim(alviRenError.getErrorDetails().getCmsKey())) {
                    if (ViewUtils.getEpsExceptionValue(alviRenError.getErrorDetails().getCmsKey()) != null) {
                        errorMessage = ViewUtils.getEpsExceptionValue(alviRenError.getErrorDetails().getCmsKey());
                    } else {
                        errorMessage = ViewUtils.getEpsExceptionValue("GENERIC");
                    }
                } else {
                    errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
                }
            }

            if (pnr != null) {
                if (errorMessage.contains("{{PNR}}")) {
                    errorMessage = errorMessage.replace("{{PNR}}", pnr);
                }
                logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - Init card auth error"));
            } else {
                if (errorMessage.contains("{{PNR}}")) {
                    errorMessage = errorMessage.replace("{{PNR}}", "");
                }
            }
            showErrorDialogWithMessage(errorMessage);
        } catch (Exception ex) {
            Logger.e("handleCardError" + ex.getMessage());
        }

    }

    /**
     * Unchecked shows the warning and the red checkbox image; checked hides it and shows the green
     * one.
     */
    private void handleCheckBoxErrorVisibility() {
        checkBoxUncheckedError.setVisibility(payerIsTravelling.isChecked() ? View.GONE : View.VISIBLE);
        payerIsTravelling.setButtonDrawable(isCheckBoxChecked() ? R.drawable.svg_check_green : R.drawable.svg_checkbox_red);
    }

    /**
     * Shows the text for the error's CMS key, or the general error when there is no key.
     */
    private void handleError(AlviRenError alviRenError) {
        hideProgress();
        String errorMessage;
        errorMessage = alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey())
                ? ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey())
                : getResourceValueOf("Alert_flight_general_error");
        showErrorDialogWithMessage(errorMessage);
    }

    /**
     * Presenters are created before any extras are read; each view-bound presenter gets this
     * activity as its view.
     */
    private void initialize() {
        this.presenter = new EPSPaymentPresenterImpl(this);
        this.olciBasePresenter = new OLCIBasePresenterImpl(this);
        this.itineraryPresenter = new ManageItineraryPresenterImpl(this);
        this.analyticsPresenter = new AnalyticsPresenterImpl();
        this.mccPresenter = new MCCPresenterImpl(this);
        initializeRecyclerView();
    }

    private void initializeRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPaymentInfo.setLayoutManager(layoutManager);
    }

    /**
     * Common end point of device data collection: reached from a page event, the auth timer's
     * onFinish, the fixed delay after loading HTML, or directly when init auth returns no HTML.
     */
    private void initiatePayment() {
        callPaymentApi(isFromRupayCardAdd ? "RPAY" : "CARD");
    }

    private boolean isCurrencySwitchPopupShown() {
        return currencySwitchPopupShown;
    }

    private boolean isFromBackOrClose() {
        return isFromBackOrClose;
    }

    /**
     * Returns true when the entered month/year lies before the current moment, so true marks a
     * date already passed. "MM/yy" parses to the first day of that month at midnight, so the
     * current month would always count as passed. The extra check below exempts it when the
     * entered month and year equal the current month and year.
     */
    private boolean isFutureDate() {
        String expiryMonth = presenter.formattedMonthInfo(validityMonthET.getText().toString().trim());
        String expiryYear = validityYearET.getText().toString().trim();
        String date = expiryMonth + String.format("%s%s", "/", expiryYear);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/yy");
        formatter.setLenient(false);
        Date dateReceived = null;
        try {
            dateReceived = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean isFutureDate = false;
        if (dateReceived != null) {
            isFutureDate = dateReceived.before(new Date());
            if (isFutureDate) {
                Calendar expiryCalendar = Calendar.getInstance();
                expiryCalendar.setTime(dateReceived);
                Calendar nowCalendar = Calendar.getInstance();
                if (expiryCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                        && expiryCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)) {
                    isFutureDate = false;
                }
            }
        }

        return isFutureDate;
    }

    /**
     * Both the code-share and interline flags of the first selected flight must be non-null;
     * either being true counts.
     */
    private boolean isInterlineOrCodeShare() {
        return getSelectExtrasResponse() != null
                && getSelectExtrasResponse().getSelectedFlights() != null
                && !getSelectExtrasResponse().getSelectedFlights().isEmpty()
                && getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() != null
                && getSelectExtrasResponse().getSelectedFlights().get(0).getInterline() != null
                && (getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare()
                || getSelectExtrasResponse().getSelectedFlights().get(0).getInterline());
    }

    /**
     * The three MCC states in which a currency switch runs without refreshing the form of payment
     * UI; back, close, amount drawing and card number clearing all check this.
     */
    private boolean isMCCStateAutoWithoutFOPUIRefresh() {
        return isMCCWithoutFOPUIRefresh() || isMCCWithoutFOPUIRefreshPartial() || isMCCWithoutFOPUIRefreshForRevert();
    }

    private boolean isMCCWithoutFOPUIRefresh() {
        return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
    }

    private boolean isMCCWithoutFOPUIRefreshForRevert() {
        return MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
    }

    private boolean isMCCWithoutFOPUIRefreshPartial() {
        return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT == getMccType();
    }

    private boolean isModify() {
        return isModify;
    }

    /**
     * Flow flags are read from the intent, which onRestoreInstanceState refills after recreation.
     */
    private boolean isOLCIPayLaterPaymentFlow() {
        return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_pay_later_payment_flow", false);
    }

    private boolean isOLCIUpgradeOrPayLaterFlow() {
        return isOLCIUpgradeToBusiness() || isOLCIPayLaterPaymentFlow();
    }

    private boolean isOLCIUpgradeToBusiness() {
        return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_upgrade", false);
    }

    private boolean isPayNow() {
        return isFromPayNow;
    }

    private boolean isPaymentFailed() {
        return isPaymentFailed;
    }

    /**
     * Month and year must each be exactly two characters, so "3" or "2029" fails even if
     * isValidExpiryData passes.
     */
    private boolean isValidExpiryCharacterLength() {
        return !StringUtils.isNullOrEmptyWhileTrim(validityMonthET.getText())
                && 2 == validityMonthET.getText().toString().trim().length()
                && !StringUtils.isNullOrEmptyWhileTrim(validityYearET.getText())
                && 2 == validityYearET.getText().toString().trim().length();
    }

    private void launchNationalityActivity(int requestCode) {
        Intent intent = new Intent(this, CountryListActivity.class);
        intent.putExtra("page_heading", getResourceValueOf("Selection_List_country"));
        startActivityForResult(intent, requestCode);
    }

    /**
     * Passes the selected country's state list when there is one; the result returns under
     * STATE_REQUEST_CODE.
     */
    private void launchStateListActivity(int requestCode) {
        Intent intent = new Intent(this, StateListActivity.class);
        if (selectedCountry != null) {
            intent.putParcelableArrayListExtra("state_list", (ArrayList) selectedCountry.getStateList());
        }
        intent.putExtra("page_heading", getResourceValueOf("Selection_List_state"));
        startActivityForResult(intent, requestCode);

    }

    /**
     * Logs on a new background thread so the event call does not run on the UI thread; a failure
     * to start the thread is only logged.
     */
    private void logAppsFlyerPaymentPageEvents(final String eventName, final Map<String, Object> params) {
        try {
            Thread paymentPageEventThread = new Thread(() -> {
                logAppsFlyerEvent(eventName, params);
            });
            paymentPageEventThread.start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * Builds purchase parameters from the manage confirm response and logs them under "purchase"
     * and "ecommerce_purchase_manage".
     */
    private void logModifyPurchaseEvents(PNRChangeResponse pnrChangeResponse) {
        Bundle bundle = AnalyticsUtils.getParamForEcommercePurchase(pnrChangeResponse.getSelectedFlights(),
                pnrChangeResponse.getSearchRequest(), pnrChangeResponse.getPnrInformation(),
                insuranceResponse);
        logEvent("purchase", bundle);
        logEvent("ecommerce_purchase_manage", bundle);
    }

    /**
     * Skipped when AlviRenApp.isHuaweiBuild() is true. Otherwise a background thread logs the
     * check-in purchase with the session's amount due, only when a check-in response exists.
     */
    private void logOlciPurchaseEvents(final String paymentPageName) {
        if (AlviRenApp.isHuaweiBuild()) {
            return;
        }

        try {
            Thread eventThread = new Thread(() -> {
                if (checkinResponse != null) {
                    Bundle bundle = AnalyticsUtils.getParamForOlciEcommercePurchase(checkinResponse, "olci", session.getAmountDue());
                    logEvent("purchase", bundle);
                    logEvent("ecommerce_purchase_olci", bundle);
                }
            });
            eventThread.start();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    private void logPaymentFailure(Map<String, Object> params) {
        logAppEvent("Payment_fail", params);
    }

    /**
     * Stores the confirmation data through NavigationExtrasHelper under "PAYMENT_CONFIRMATION"
     * instead of putting it in the intent. The screen starts only when saving succeeded and this
     * activity is not finishing; when it is finishing, the progress overlay is left as it is.
     */
    private void navigateToConfirmationPage(PaymentConfirmationResponse response) {
        showProgress();

        Intent intent = new Intent(this, PaymentConfirmationActivity.class);
        WrapperModelPaymentConfirmation wrapperModel = new WrapperModelPaymentConfirmation();
        PaymentConfirmationResponse newResponse = presenter.getUpdatedResponse(response);
        wrapperModel.setConfirmationResponse(newResponse);
        wrapperModel.setOptionalExtrasResponse(optionalExtrasResponse);
        wrapperModel.setInsuranceResponse(insuranceResponse);
        wrapperModel.setMCCEnabled(isMccEnabled);
        wrapperModel.setModify(isModify);
        wrapperModel.setOLCI(isOLCIUpgradeOrPayLaterFlow());
        NavigationExtrasHelper<WrapperModelPaymentConfirmation> extrasHelper = new NavigationExtrasHelper<>();
        extrasHelper.saveExtrasAsync("PAYMENT_CONFIRMATION", wrapperModel, new NavigationExtrasHelper.WriteStatusListener() {
            @Override
            public void onComplete(String filePath, boolean isSaved) {
                if (isFinishing()) {
                    return;
                }

                if (isSaved) {
                    startActivity(intent);
                }

                hideProgress();
            }
        });
    }
  
    /**
     * Stops the session countdown and opens the secure page with everything needed to finish the
     * payment there. The save-card request goes only when the checkbox is ticked, the booking
     * reference only for pay-now, and the retrieve response only for modify or pay-now; the
     * outcome returns under SECURE_PAGE_REQUEST_CODE.
     */
    private void navigateToSecurePage(ThreeDSecureInfo threeDSecureInfo) {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }

        Intent intent = new Intent(this, EPSSecurePageActivity.class);


        intent.putExtra("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow",isOLCIPayLaterPaymentFlow());
        intent.putExtra("extra_gateway_page", threeDSecureInfo);
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("sessionId", getIntent().getExtras().getString("extra_session_id"));
        intent.putExtra("extra_select_extra_response", getSelectExtrasResponse());
        intent.putExtra("extra_optional_extra", getOptionalExtrasResponse());
        intent.putExtra("extra_insurance", (Parcelable) getInsuranceResponse());
        intent.putExtra("extra_is_modify", isModify());
        intent.putExtra("from_paynow", isPayNow());
        intent.putExtra("extra_card_response", paymentResponse);
        intent.putExtra("extra_is_bypassflow_allowed", getIntent().getExtras().getString("extra_is_bypassflow_allowed"));
        intent.putExtra("extra_bypass_flow_time", getIntent().getExtras().getString("extra_bypass_flow_time"));
        intent.putExtra("extra_system_id", session.getSystemId());
        intent.putExtra("extra_session_time", sessionTime);
        intent.putExtra("extra_payment_method", isFromRupayCardAdd ?
                "RPAY" : "CARD");
        intent.putExtra("extra_card_response", paymentResponse);
        intent.putExtra("is_mcc_enabled",isMccEnabled);
        intent.putExtra("extra_theme_id", getThemeId());

        if(saveDetailsCB.isChecked()){
            intent.putExtra("extra_save_card_request", getSaveCardRequest());
        }
        if (isFromPayNow && getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null) {
            intent.putExtra("conf_pnr", getSelectExtrasResponse().getPnrInformation().getBookingReference());
        }
        if(isModify || isFromPayNow) {
            intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
        }
        intent.putExtra("change_id", getChangeId());

        startActivityForResult(intent, SECURE_PAGE_REQUEST_CODE);
    }

    /**
     * Returns to the payment page with RESULT_OK and finishes; the extras carry session time,
     * miles and voucher status, the payment lines, whether a currency switch happened and whether
     * a payment failed.
     */
    private void navigateToPaymentPage(boolean mccSwitchHappened) {
        Intent intent = new Intent();
        intent.putExtra("extra_session_time", sessionTime);
        intent.putExtra("miles_error_msg", milesStat);
        intent.putExtra("voucher_error_msg", voucherStat);
        intent.putParcelableArrayListExtra("extra_payment_info_list", paymentInfoList);
        intent.putExtra("extra_mcc_switch_happened", mccSwitchHappened);
        intent.putExtra("extra_is_payment_failed", isPaymentFailed());
        setResult(RESULT_OK, intent);

        finish();
    }
    
    /**
     * Purchase events for upgrade or pay-later are logged before the null check, so they are sent
     * even when no check-in response is available.
     */
    private void navigateToSelectPaxActivity(OlciCheckinResponse response, OLCIUpgradeTaskStatus status,
                                             OlciQuestionaireResponse questionaireResponse) {
        if(isOLCIPayLaterPaymentFlow()||isOLCIUpgradeToBusiness()) {
            logOlciPurchaseEvents(isOLCIPayLaterPaymentFlow() ? "olci_paylater" : "olci_upgrade");
        }
        if (response == null) return;

        Intent intent = new Intent(this, OlciSelectPaxActivity.class);
        intent.putExtra("is_checkin", isOLCI());
        intent.putExtra("extras_is_check_upgrade_flow", isOLCIUpgradeToBusiness());
        intent.putExtra("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
        intent.putExtra("extra_checkin", response);
        intent.putExtra("extras_upgrade_navigation_object", new OLCIUpgradeNavigationObject(getEpsValidatePaymentResponse()));
        if (questionaireResponse != null) {
            intent.putExtra("checkin_questionaire", questionaireResponse);
        }
        startActivity(intent);
    }

    /**
     * Scrolls so the view sits 20 dp below the top of the scroll view.
     */
    private void scrollToView(View view) {
        try {
            int topGap = (int) DisplayUtils.convertDpToPixel(this.scrollView.getContext(), 20.0F);
            ScrollUtils.scrollToView(this.scrollView, view, topGap);
        } catch (Exception e) {
            Logger.e("EPSAddNewCardActivity scrollToView", "scrollToView " + e.getMessage());
        }
    }

    /**
     * Scrolls to the first invalid field in form order. The country field is scrolled to without
     * setting a cursor since it is filled by a picker; state and post code are only checked while
     * visible.
     */
    private void scrollToErrorView() {
        try {
            EditText editText = null;
            if (!isValidCardNumber()) {
                editText = cardNumberET;
            } else if (!isValidExpiryData()) {
                editText = validityYearET;
            } else if (!isValidCvv()) {
                editText = cvvET;
            } else if (!isValidName()) {
                editText = fullNameET;
            } else if (!isValidAddress()) {
                editText = addressET;
            } else if (!isValidCity()) {
                editText = cityET;
            } else if (!isValidCountry()) {
                scrollToView(countryET);
            } else if (stateTextInputLayout.getVisibility() == View.VISIBLE && !isValidState()) {
                editText = stateET;
            } else if (postCodeTextInputLayout.getVisibility() == View.VISIBLE && !isValidPostCode()) {
                editText = postCodeET;
            }
            if (null != editText) {
                scrollToView(editText);
                ViewUtils.setCursorSelectionEnd(editText);
            }
        } catch (Exception e) {
            Logger.e("EPSAddNewCardActivity scrollToErrorView", "scrollToErrorView " + e.getMessage());
        }
    }

    /**
     * Contact fields are shown when the payer is not travelling; they are refilled from the
     * session and their errors reset on each toggle.
     */
    private void setAdditionalFieldsVisibility() {
        setContactDetails();
        emailErrorTV.setVisibility(View.GONE);
        mobileErrorTV.setVisibility(View.GONE);
        setDividerBackgroundColor(emailDividerView, Boolean.TRUE);
        setDividerBackgroundColor(mobileNumberDividerView, Boolean.TRUE);
        additionalFieldCL.setVisibility(!payerIsTravelling.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing modify screen and removes the screens above it;
     * the flags ask it to refresh and show success.
     */
    private void navigateToModify(boolean isSaveCardSuccess) {
        RetrievePnrResponse retrievePNRDetailResponse = getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("extra_modify_success", true);
        intent.putExtra("extra_modify_save_reservation_success", isSaveCardSuccess);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePNRDetailResponse);

        PaymentDiversionModel paymentDiversionModel = getDiversionFlowObject(pnrChangeResponse);

        if (paymentDiversionModel != null && paymentDiversionModel.isDiversionFlow()) {
            intent.putExtra("extra_payment_diversion_details", paymentDiversionModel);
        }

        startActivity(intent);
    }

    private void navigateToOLCIActivityForOLCIUpgradeBusinessFlowError() {
        Intent intent = new Intent(this, OlciActivity.class);
        intent.putExtra(OlciActivity.EXTRA_DISABLE_BACK_NAVIGATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens flight search with CLEAR_TOP and SINGLE_TOP, then finishes this screen.
     */
    private void navigateToSearchPage() {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        this.finish();
    }

    /**
     * Accepting the currency-switch dialog switches to AppConstants.RUBLE; the partial-payment
     * variant below does the same.
     */
    private void onActionContinueMIRCard() {
        handleAutomaticCurrencySwitchMIR(AppConstants.RUBLE);
    }

    private void onActionContinueMIRCardPartial() {
        onActionContinueMIRCard();
    }

    /**
     * Runs after a save-card attempt whether it worked or not. A new booking either retrieves the
     * check-in PNR (upgrade or pay-later), calls confirm for theme "3", or processes the stored
     * confirmation; modify and pay-now process the stored manage confirm response.
     */
    private void onAfterSaveCardAPI() {
        if (!isModify() && !isPayNow()) {
            if (isOLCIUpgradeOrPayLaterFlow()) {
                callOLCIRetrievePNR();
                return;
            }
            if (getThemeId().equalsIgnoreCase("3")) {
                presenter.callConfirmApi();
            } else {
                hideProgress();
                hideProgressBarMessage();
                doPaymentConfirmationDataProcess();
            }
            return;
        }
        hideProgress();
        hideProgressBarMessage();
        doPaymentConfirmationDataProcess(pnrChangeResponse);
    }

    /**
     * Closes the screen with a flag telling the caller the diversion dialog was closed.
     */
    private void onCloseOfRussiaPayDialog() {
        Intent intent = new Intent();
        intent.putExtra("extra_is_from_on_close_russia_pay_popup", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onOLCIUpgradeToBusinessFailure() {
        navigateToOLCIActivityForOLCIUpgradeBusinessFlowError();
    }

    /**
     * Detaches both listeners so a later dismiss or cancel of the same dialog does not navigate
     * again.
     */
    private void removeDismissAndCancelListenerForOLCIDialog() {
        try {
            if (null == errorDialog) return;

            errorDialog.setOnDismissListener(null);
            errorDialog.setOnCancelListener(null);
        } catch (Exception ex) { ex.printStackTrace(); }
    }
    /**
     * Listens on LocalBroadcastManager for "event_fare_set"; a registration failure is only
     * logged.
     */
    private void registerTotalFareSetBroadcastReceiver() {
        try {
            if (null != totalFareSetReceiver) {
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(totalFareSetReceiver,
                        new IntentFilter("event_fare_set"));
            }
        } catch (Exception e) {
            Logger.e("registerTotalFareSetBroadcastReceiver " + e.getMessage());
        }
    }

    /**
     * Leaves an auto-switch state after a revert: MCC type back to DEFAULT, toCurrencyCode
     * restored to the saved currency, and the saved currency and pending method cleared.
     */
    private void resetMIRRefreshParams() {
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            setMccType(MCCType.DEFAULT);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())) {
                setToCurrencyCode(getResetToCurrency());
            }
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    /**
     * Switches back to the given currency. revertMIRRefreshParams marks the revert, then the
     * target is stored and either the partial payment is revoked first or the conversion starts
     * directly.
     */
    private void revertAutomaticCurrencySwitchOfMIR(String currencyCode) {
        if (ViewUtils.handleNetwork(this)) {
            return;
        }
        if (!StringUtils.isNullOrEmptyWhileTrim(currencyCode)) {
            revertMIRRefreshParams();
            setToCurrencyCode(currencyCode);
            // A partial payment has to be revoked before the currency can change
            if (hasUserDoneAnyPartialPayment) {
                presenter.clearSessionToRevokePartialPaymentForCurrencyChange(getSessionId());
            } else {
                callCurrencyConversionAPI(currencyCode);
            }
        }
    }

    /**
     * REVERT_AUTO_WITHOUT_FOP_UI_REFRESH makes onConvertCurrencySuccess call resetMIRRefreshParams
     * once the revert conversion returns.
     */
    private void revertMIRRefreshParams() {
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            setMccType(MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())) {
                setToCurrencyCode(getResetToCurrency());
            }
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    /**
     * Shows the session's preferred countries as popular entries when there are any; the chosen
     * country comes back under request code 1.
     */
    private void onCountryClicked() {
        Intent intent = new Intent(this, CountryListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryCodes = session.getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList) popularCountryCodes);
        }
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, 1);
    }
    /**
     * Same popular-country setup for dialling codes; the result comes back under request code 4.
     */
    private void onMobileCodeClicked() {
        Intent intent = new Intent(this, CodeListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryCodes = session.getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList) popularCountryCodes);
        }
        startActivityForResult(intent, 4);
    }

    /**
     * True only when the session exists and has a non-empty preferred country list.
     */
    private boolean popularCountryListAvailable() {
        return session != null && !CollectionUtil.isNullOrEmpty(session.getPreferredCountries());
    }

    /**
     * Helper method to set CMS labels for add new card screen UI components
     */

    private void setCMSLabels() {
        // All labels, hints and error texts come from ViewUtils.getResourceValue, so a missing key
        // shows whatever that lookup returns.
        addNewCardTV.setText(getResourceValueOf("Add_new_card"));
        fullNameTitleTextInputLayout.setHint(getResourceValueOf("Card_name"));
        cardNumberTextInputLayout.setHint(getResourceValueOf("Card_number"));
        payment_card_saveTV.setText(getResourceValueOf("Card_save_card"));
        validThruTV.setText(getResourceValueOf("Card_valid_label"));
        validityMonthET.setHint(getResourceValueOf("Card_month"));
        validityYearET.setHint(getResourceValueOf("Card_year"));
        cvvTV.setText(getResourceValueOf("Card_cvv_label"));
        cvvET.setHint(getResourceValueOf("Card_cvv"));
        stateET.setHint(getResourceValueOf("Card_state"));
        postCodeET.setHint(getResourceValueOf("Card_postal"));
        cardAddressTextInputLayout.setHint(getResourceValueOf("Card_address"));
        cardCountryTextInputLayout.setHint(getResourceValueOf("Card_country"));
        cardCityTextInputLayout.setHint(getResourceValueOf("Card_city"));
        postCodeTextInputLayout.setHint(getResourceValueOf("Card_postal"));
        stateTextInputLayout.setHint(getResourceValueOf("Card_state"));
        nameErrorTV.setText(getResourceValueOf("Card_name_error"));
        cardNumberErrorTV.setText(getResourceValueOf("Card_number_error"));
        validThroughErrorTV.setText(getResourceValueOf("Card_month_error"));
        cvvErrorTV.setText(getResourceValueOf("Card_cvv_error"));
        addressErrorTV.setText(getResourceValueOf("Card_address_error"));
        countryErrorTV.setText(getResourceValueOf("Card_country_error"));
        cityErrorTV.setText(getResourceValueOf("Card_city_error"));
        stateErrorTV.setText(getResourceValueOf("Card_state_error"));
        postCodeErrorTV.setText(getResourceValueOf("Card_postal_error"));
        // The three contact hints get a trailing "*".
        emailTextInputLayout.setHint(String.format("%s*", getResourceValueOf("Card_email")));
        mobileCodeTextInputLayout.setHint(String.format("%s*", getResourceValueOf("Card_mobile_code")));
        mobileNumberTextInputLayout.setHint(String.format("%s*", getResourceValueOf("Card_mobile_number")));
        emailErrorTV.setText(getResourceValueOf("Card_email_error"));
        mobileErrorTV.setText(getResourceValueOf("Card_mobile_number_error"));
        detailsConfirmTV.setText(getResourceValueOf("Card_contactInfo_message"));
        paymentTravellingTV.setText(ViewUtils.getResourceValue("Card_Itinerary "));
        checkBoxUncheckedError.setText(ViewUtils.getResourceValue("payerTravelling_toggle_warning"));
        paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("SKY_Card_view_title"));
    }

    /**
     * Helper method to set Typeface for card details screen UI comp
     */
    private void setFonts() {
        ViewUtils.setEditTextTypeface(this, new EditText[]{fullNameET, cardNumberET, addressET, countryET, cityET,
                validityMonthET, validityYearET, cvvET}, "regular");
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{fullNameTitleTextInputLayout,
                        cardNumberTextInputLayout, cardAddressTextInputLayout, cardCountryTextInputLayout, cardCityTextInputLayout},
                "regular");
        ViewUtils.setTextViewTypeface(this, new TextView[]{cvvTV, validThruTV},
                "regular");
        ViewUtils.setTextViewTypeface(this, new TextView[]{payment_card_saveTV},
                "regular");
    }

    /**
     * Helper method to set card fees and discount response data to global model
     *
     * @param cardFeeAndDiscount cardFeeAndDiscount
     */
    private void setCardFeesAndDiscount(EPSFeeAndDiscountResponse cardFeeAndDiscount) {
        this.cardFeeAndDiscount = cardFeeAndDiscount;
    }

    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    private void setCurrencySwitchPopupShown(boolean currencySwitchPopupShown) {
        this.currencySwitchPopupShown = currencySwitchPopupShown;
    }

    private void setFromBackOrClose(boolean isFromBackOrClose) {
        this.isFromBackOrClose = isFromBackOrClose;
    }

    private void setAuthorizeCheckboxVisibility(Integer visibility) {
        getFopModel().setAuthorizeCheckboxVisibility(visibility);
    }

    /**
     * Helper method to calculate and set amount equivalent, totalAmount text view
     */
    private void setAmountViews() {

        // Returns early in the auto-switch states, so the amounts on screen are left as they were.
        if (isMCCStateAutoWithoutFOPUIRefresh()) return;

        String convertedFee = "";
        String convertedAmountDue = "";
        String convertedCurrency = "";
        String equivalentAmount = "";
        String amount = "";
        String payNowText = "";
        if (cardFeeAndDiscount != null) {

            // Converted values are used when multi-currency is on and a converted currency exists,
            // or when the response asks to switch; otherwise the base currency, fee and due are
            // shown.
            if ((isMccEnabled && !StringUtils.isNullOrEmptyWhileTrim(cardFeeAndDiscount.getConvertedCurrency()))
                    || cardFeeAndDiscount.isSwitchToConvertedCurrency()) {
                convertedCurrency = cardFeeAndDiscount.getConvertedCurrency();
                convertedFee = cardFeeAndDiscount.getConvertedFeeAmount() != null ?
                        Double.toString(cardFeeAndDiscount.getConvertedFeeAmount()) : "";
                convertedAmountDue = cardFeeAndDiscount.getConvertedPaymentDue() != null ?
                        Double.toString(cardFeeAndDiscount.getConvertedPaymentDue()) : "";

            } else {
                convertedCurrency = cardFeeAndDiscount.getCurrency();
                convertedFee = Double.toString(cardFeeAndDiscount.getFeeAmount());
                convertedAmountDue = Double.toString(cardFeeAndDiscount.getPaymentDue());

            }

            // An equivalent line in the base currency is built only when both the converted and
            // the base due are above zero; for example a base due of 20.0 in "AED" puts "AED "
            // plus the formatted 20.0 in place of "{#}".
            if (isMccEnabled || cardFeeAndDiscount.isSwitchToConvertedCurrency()) {
                if (cardFeeAndDiscount.getConvertedPaymentDue() != null
                        && cardFeeAndDiscount.getConvertedPaymentDue() > 0
                        && cardFeeAndDiscount.getPaymentDue() != null
                        && cardFeeAndDiscount.getPaymentDue() > 0) {
                    String paymentEquivalent = ViewUtils.getResourceValue("Payment_equivalent");
                    String equivalent = String.format("%s %s", cardFeeAndDiscount.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(cardFeeAndDiscount.getPaymentDue()), cardFeeAndDiscount.getCurrency()));
                    equivalentAmount = paymentEquivalent.replace("{#}", equivalent);
                }

            }

        } else {
            // Without a fee response the intent amounts are used, so nothing is drawn when the
            // session or payment due is missing.
            if (session == null || paymentDue == null) return;

            if (isMccEnabled) {
                if (isCurrencyChanged && !StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())) {
                    convertedCurrency = getSelectedCurrency();
                } else {
                    convertedCurrency = session.getCurrency();
                }
            } else {
                convertedCurrency = session.getCurrency();
            }

            convertedFee = !StringUtils.isNullOrEmptyWhileTrim(adminFee) ? adminFee : "";
            convertedAmountDue = !StringUtils.isNullOrEmptyWhileTrim(paymentDue) ? StringUtils.removeComma(paymentDue) : "";

            // An equivalent line is added when the selected currency differs from the session
            // currency.
            if (session != null && session.getCurrency() != null && getSelectedCurrency() != null
                    && !getSelectedCurrency().equalsIgnoreCase(session.getCurrency())) {
                equivalentAmount = getCalculatedEquivalentAmount();
            }

        }
        if (!StringUtils.isNullOrEmptyWhileTrim(convertedCurrency)) {
            if (!StringUtils.isNullOrEmptyWhileTrim(convertedFee)) {
                // The admin fee text replaces the "{AED}" placeholder with the currency and the
                // fee formatted for that currency.
                amount = getResourceValueOf("Card_admin_fee").replace("{AED}", convertedCurrency + " " + NumberUtils.getValueWithRequiredDecimalNumbers(convertedFee, convertedCurrency));
            }
            if (!StringUtils.isNullOrEmptyWhileTrim(convertedAmountDue)) {
                // Outside multi-currency, a response that asks to switch shows its converted due
                // and currency on the pay button.
                if (cardFeeAndDiscount != null && cardFeeAndDiscount.isSwitchToConvertedCurrency()
                        && cardFeeAndDiscount.getConvertedPaymentDue() != null
                        && cardFeeAndDiscount.getConvertedPaymentDue() > 0
                        && !StringUtils.isNullOrEmptyWhileTrim(cardFeeAndDiscount.getConvertedCurrency())
                        && !isMccEnabled) {
                    convertedAmountDue = Double.toString(cardFeeAndDiscount.getConvertedPaymentDue());
                    convertedCurrency = cardFeeAndDiscount.getConvertedCurrency();
                }
                String price = String.format("%s %s", convertedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(convertedAmountDue, convertedCurrency));
                payNowText = getResourceValueOf("Card_pay_now").replace("{price}", price);
            }
        }

        setAdminAmount(amount);
        tvAdminFeeInfo.setText(getAdminAmount());
        // Both lines are stored and pushed to the adapter through the setters, while the text
        // views themselves stay hidden.
        tvAdminFeeInfo.setVisibility(View.GONE);

        setEquivalentAmount(equivalentAmount);
        tvEquivalentAmount.setText(getEquivalentAmount());
        tvEquivalentAmount.setVisibility(View.GONE);

        // The button text is empty when no currency or amount was found.
        btnPayNow.setText(payNowText);
    }


    /*******************
     * BEGIN - EDIT TEXT FIELDS VALIDATION
     *******************/
    private void setCardNumberError() {
        // An empty field gets the "empty" message and any other invalid value the general card
        // number message.
        cardNumberErrorTV.setText(getResourceValueOf(cardNumberET.getText().toString().trim().isEmpty()
                ? "Card_number_empty_error" : "Card_number_error"));
    }

    /**
     * Helper method to request card discount for a valid card number
     */
    private void setDiscountRequest() {
        // Only a valid number is sent; the digit-only number and the method "RPAY" or "CARD" go
        // into the parameters named baseFare and selectedCurrencyCode, and the answer arrives in
        // onSuccessFeeAndDiscountCard or onErrorFeeAndDiscountCard.
        if (isValidCardNumber()) {
            callDiscountApi(cardNumberET.getText().toString().replaceAll("-", ""), isFromRupayCardAdd ? "RPAY" : "CARD");
        }
    }

    /**
     * Helper method to set the contact details from the session
     */
    private void setContactDetails() {
        // Fills the contact fields from the session's contact info; the dialling code gets a "+"
        // prefix, for example "971" becomes "+971", and missing values become "".
        if (session == null) return;
        if (session != null && session.getContactInfo() != null) {
            mobileCodeET.setText(!TextUtils.isEmpty(session.getContactInfo().getCountryCode())
                    ? String.format("+%s", session.getContactInfo().getCountryCode()) : "");
            mobileNumberET.setText(!TextUtils.isEmpty(session.getContactInfo().getPhoneNumberExcludeCC())
                    ? session.getContactInfo().getPhoneNumberExcludeCC() : "");
            emailET.setText(!TextUtils.isEmpty(session.getContactInfo().getEmail())
                    ? session.getContactInfo().getEmail() : "");
        }
    }

    /**
     * Picks the card description text from the payer-travelling checkbox state.
     */
    private void setDescriptionText() {
        if (payerIsTravelling.isChecked()) {
            paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("SKY_Card_view_title"));
        } else {
            paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("Card_Itinerary_Inactive"));
        }
    }

    /**
     * Helper method to make view background grey / vermillion based on requirement
     *
     * @param view           UI view
     * @param makeTransparent use the grey background color
     */
    private void setDividerBackgroundColor(View view, boolean makeTransparent) {
        // true gives the grey divider, false the vermillion error colour.
        view.setBackgroundColor(makeTransparent
                ? ContextCompat.getColor(this, (R.color.grey_with_opacity_22))
                : ContextCompat.getColor(this, (R.color.vermillion)));
    }

    /**
     * Helper method to make sure the payment info list holds the total row
     */
    private void setInitialPaymentInfoList() {
        // Makes sure the list exists and has exactly one total row, found by its localised name
        // and styled as a total.
        if (CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList = new ArrayList<>();
        }
        if (getPaymentInfoItemWithName(getResourceValueOf("Confirm_total")) == null) {
            PaymentInfo totalInfo = new PaymentInfo();
            totalInfo.setItemName(getResourceValueOf("Confirm_total"));
            totalInfo.setStyling(new Styling(Appearance.TOTAL));
            paymentInfoList.add(totalInfo);
        }
    }

    /**
     * Helper method to add device and browser details into EPS Payment request
     *
     * @param epsPaymentRequest EPSPaymentRequest object
     */
    private void setBrowserDetails(EPSPaymentRequest epsPaymentRequest) {
        // Adds device and browser data for card authentication. Screen size is sent in
        // density-independent pixels, for example 2400 px at density 3.0 gives 800; the time zone
        // is the current offset in minutes, for example +4 hours gives 14400000 / 1000 / 60 = 240.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenHeightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // Screen size in density independent pixels
        float screenHeightDp = screenHeightPixels / density;
        float screenWidthDp = displayMetrics.widthPixels / density;
        // Time zone offset in minutes
        int timeZoneOffsetMinutes = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60;
        Device device = new Device();
        if (cardAuthWebview != null && cardAuthWebview.getSettings() != null
                && cardAuthWebview.getSettings().getUserAgentString() != null) {
            device.setBrowser(cardAuthWebview.getSettings().getUserAgentString());
        }
        BrowserDetails browserDetails = new BrowserDetails();
        browserDetails.set3DSecureChallengeWindowSize("FULL_SCREEN");
        browserDetails.setTimeZone(timeZoneOffsetMinutes);
        browserDetails.setAcceptHeaders("application/json");
        browserDetails.setLanguage(Locale.getDefault().getLanguage());
        browserDetails.setScreenHeight((int) screenHeightDp);
        browserDetails.setScreenWidth((int) screenWidthDp);
        browserDetails.setJavaEnabled(Boolean.TRUE);
        // Falls back to 32 when the page reported zero or a negative depth.
        browserDetails.setColorDepth(colorDepth <= 0 ? 32 : colorDepth);
        device.setBrowserDetails(browserDetails);
        epsPaymentRequest.setDevice(device);
    }

    /**
     * Helper method to load the authentication content into the hidden webview
     *
     * @param htmlData authentication html content
     */
    private void setAuthWebView(String htmlData) {
        // Settings are applied before loading, and setWebviewSettings reads initCardAuthResponse,
        // which onInitCardAuthSuccess assigns first. The view stays hidden and any exception is
        // ignored.
        try {
            setWebviewSettings();
            cardAuthWebview.setVisibility(View.GONE);
            cardAuthWebview.loadData(htmlData, "text/html", "UTF-8");
        } catch (Exception exception) {
        }
    }

    /**
     * Helper method to set Auth Timer
     */
    private void setAuthTimer() {
        // Any earlier timer is cancelled first so only one can start a payment. When it runs out,
        // the event is marked skipped and the payment starts; if creating it throws, the device
        // data and timer are cleared and no payment is started from here.
        cancelAuthTimer();
        try {
            long timerMilliSeconds = getAuthTime();
            authTimer = new CountDownTimer(timerMilliSeconds, COUNT_DOWN_TIMER_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Marks the timer as running, which VisaEventHandler requires before acting on
                    // a page event.
                    EPSAddNewCardActivity.setTimerRunning(EPSAddNewCardActivity.this, true);
                }

                @Override
                public void onFinish() {
                    // Cancelling first clears isTimerRunning, so a page event arriving afterwards
                    // cannot start a second payment.
                    EPSAddNewCardActivity.relayCancelAuthTimer(EPSAddNewCardActivity.this);
                    EPSAddNewCardActivity.accessSetDeviceCollectionEventData(EPSAddNewCardActivity.this, "event.skipped");
                    EPSAddNewCardActivity.relayInitiatePayment(EPSAddNewCardActivity.this);
                }
            };

            authTimer.start();

        } catch (Exception exception) {
            deviceCollectionEventData = null;
            authTimer = null;
        }
    }

    /**
     * Same handling as dismissListener for a cancelled check-in upgrade error dialog, going
     * through the static relay methods.
     */
    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {

        @Override
        public void onCancel(DialogInterface dialog) {
            relayRemoveDismissAndCancelListenerForOLCIDialog(EPSAddNewCardActivity.this);
            relayOnOLCIUpgradeToBusinessFailure(EPSAddNewCardActivity.this);
        }
    };


    /**
     * JavaScript bridge registered as "VisaEventListener". handleEvent runs off the UI thread, so
     * the payment is posted to the UI thread. It acts only while the auth timer is running and
     * cancels it first, so either the page event or the timer starts the payment.
     */
    private class VisaEventHandler {
        Context context;

        VisaEventHandler(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void handleEvent(String content) {
            Logger.d("Content====" + content);
            if (getAuthTimer(EPSAddNewCardActivity.this) != null && accessIsTimerRunning(EPSAddNewCardActivity.this)) {
                String messageType = relayGetMessageType(EPSAddNewCardActivity.this, content);
                relayCancelAuthTimer(EPSAddNewCardActivity.this);
                // A page event without a readable MessageType is recorded as "event.skipped".
                accessSetDeviceCollectionEventData(EPSAddNewCardActivity.this, StringUtils.isNullOrEmpty(messageType) ? "event.skipped" : messageType);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        relayInitiatePayment(EPSAddNewCardActivity.this);
                    }
                });
            }
        }
    }

    /**
     * Every clickable field shares one click handler. Each text field gets its own
     * EPSCardTextChangeListener with its view id and a fresh callback object, and each focus
     * listener gets a fresh focus callback.
     */
    private void setListeners() {
        closeIV.setOnClickListener(getClickListener());
        countryET.setOnClickListener(getClickListener());
        btnPayNow.setOnClickListener(getClickListener());
        stateET.setOnClickListener(getClickListener());
        mobileCodeET.setOnClickListener(getClickListener());
        payerIsTravelling.setOnClickListener(getClickListener());

        cardNumberET.addTextChangedListener(new EPSCardTextChangeListener(this.cardNumberET.getId(), getCardTextChangeListenerCallback()));
        countryET.addTextChangedListener(new EPSCardTextChangeListener(this.countryET.getId(), getCardTextChangeListenerCallback()));
        fullNameET.addTextChangedListener(new EPSCardTextChangeListener(this.fullNameET.getId(), getCardTextChangeListenerCallback()));
        validityMonthET.addTextChangedListener(new EPSCardTextChangeListener(this.validityMonthET.getId(), getCardTextChangeListenerCallback()));
        validityYearET.addTextChangedListener(new EPSCardTextChangeListener(this.validityYearET.getId(), getCardTextChangeListenerCallback()));
        cvvET.addTextChangedListener(new EPSCardTextChangeListener(this.cvvET.getId(), getCardTextChangeListenerCallback()));
        addressET.addTextChangedListener(new EPSCardTextChangeListener(this.addressET.getId(), getCardTextChangeListenerCallback()));
        cityET.addTextChangedListener(new EPSCardTextChangeListener(this.cityET.getId(), getCardTextChangeListenerCallback()));
        stateET.addTextChangedListener(new EPSCardTextChangeListener(this.stateET.getId(), getCardTextChangeListenerCallback()));
        postCodeET.addTextChangedListener(new EPSCardTextChangeListener(this.postCodeET.getId(), getCardTextChangeListenerCallback()));
        mobileCodeET.addTextChangedListener(new EPSCardTextChangeListener(this.mobileCodeET.getId(), getCardTextChangeListenerCallback()));
        emailET.addTextChangedListener(new EPSCardTextChangeListener(this.emailET.getId(), getCardTextChangeListenerCallback()));
        mobileNumberET.addTextChangedListener(new EPSCardTextChangeListener(this.mobileNumberET.getId(), getCardTextChangeListenerCallback()));

        fullNameET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cardNumberET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityMonthET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityYearET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cvvET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        addressET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        countryET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cityET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        stateET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        postCodeET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        emailET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        mobileCodeET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));
        mobileNumberET.setOnFocusChangeListener(new EPSCardFocusChangeListener(getCardFocusChangeListenerCallback()));

    }

    /**
     * Enters an auto-switch state, the partial-payment one when part is already paid, and saves
     * the selected currency, or the session currency when none is selected, as the one to restore
     * later.
     */
    private void setMIRRefreshParams(boolean isPartialPaymentEnabled) {
        setMccType(isPartialPaymentEnabled ? MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT : MCCType.AUTO_WITHOUT_FOP_UI_REFRESH);

        setResetToCurrency(StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency()) ? session.getCurrency() : getSelectedCurrency());
        setPendingPaymentMethod(null);
    }

    /**
     * A failed switch leaves the auto state as ERROR_ON_SWITCH and restores the saved currency as
     * the target.
     */
    private void setMIRRefreshParamsError() {
        if (this.isMCCStateAutoWithoutFOPUIRefresh()) {
            setMccType(MCCType.ERROR_ON_SWITCH);
            if (!StringUtils.isNullOrEmptyWhileTrim(getResetToCurrency())) {
                setToCurrencyCode(getResetToCurrency());
            }
            setResetToCurrency("");
            setPendingPaymentMethod(null);
        }
    }

    private void setMccType(MCCType mccType) {
        getFopModel().setMccType(mccType);
    }

    private void setOLCICheckInResponse(OlciCheckinResponse olciCheckinResponse) {
        this.olciCheckinResponse = olciCheckinResponse;
    }

    private void setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus olciUpgradeTaskStatus) {
        this.olciUpgradeTaskStatus = olciUpgradeTaskStatus;
    }

    private void setPaymentFailed(boolean paymentFailed) {
        this.isPaymentFailed = paymentFailed;
    }

    private void setPendingPaymentMethod(EPSPaymentMethod pendingPaymentMethod) {
        getFopModel().setPendingEPSPaymentMethod(pendingPaymentMethod);
    }

    private void setResetToCurrency(String currencyCode) {
        getFopModel().setResetToCurrency(currencyCode);
    }

    /**
     * Hides the save-card row for currencies that Utils marks as not allowing saved cards; it
     * never shows it again.
     */
    private void setSaveCardVisibilityBasedOnCurrency() {
        if (Utils.saveCardDisabledForCurrency(getSelectedCurrency())) {
            saveCardLL.setVisibility(View.GONE);
        }
    }

    /**
     * Parses "minutes:seconds" into milliseconds, for example "12:30" gives 12 * 60 + 30 = 750
     * seconds, 750000 ms. Null leaves the timer alone and a malformed value is only printed.
     */
    private void setSessionTimeDetails(String time) {

        if (time == null)
            return;

        try {
            String[] str = time.split(":");
            int minute = Integer.parseInt(str[0]);
            int second = Integer.parseInt(str[1]) + (minute * 60);

            setSessionTimeTimer(TimeUnit.MILLISECONDS.convert(second, TimeUnit.SECONDS));

        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Each tick writes the remaining time back to sessionTime as minutes within the hour and
     * seconds, without zero padding: 750000 ms gives "12:30" and 65000 ms gives "1:5". Finishing
     * does nothing.
     */
    private void setSessionTimeTimer(long milis) {
        cancelTimer(sessionTimer);
        sessionTimer = new CountDownTimer(milis, COUNT_DOWN_TIMER_INTERVAL) {

            public void onTick(long millisUntilFinished) {
                relaySetSessionTime(EPSAddNewCardActivity.this, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) +
                        ":" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
            }
        }.start();
    }

    private void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    private void setTotalJourneyFare(String totalJourneyFare) {
        this.totalJourneyFare = totalJourneyFare;
    }

    private void setViews() {
        // Runs after getExtras: the adapter needs paymentInfoList, and the session time, amounts
        // and contact details come from the extras.
        initPaymentInfoAdapter();
        payerIsTravelling.setChecked(false);
        saveCardLL.setVisibility(View.VISIBLE);
        paymentCardDescriptionKnowMoreTV.setVisibility(View.GONE);
        // The save row is shown first and then hidden again for currencies that do not allow
        // saving cards.
        setSaveCardVisibilityBasedOnCurrency();
        //loading credit Card Types
        creditCardTypes = presenter.getCreditCardTypeFromGetUrl();
        discountTV.setText(getResourceValueOf("Payment_discount"));
        discountAppliedTV.setText("\u2713 " + getResourceValueOf("Payment_discount_applied"));
        setSessionTimeDetails(sessionTime);
        setAmountViews();
        setContactDetails();
    }

    /**
     * JavaScript is enabled for the auth page; the bridge is added only when the init-auth
     * response enables the event listener.
     */
    private void setWebviewSettings() {
        cardAuthWebview.getSettings().setJavaScriptEnabled(true);
        if (initCardAuthResponse.getEnableEventListener() != null && initCardAuthResponse.getEnableEventListener()) {
            cardAuthWebview.addJavascriptInterface(new VisaEventHandler(this), "VisaEventListener");
        }
        cardAuthWebview.setWebViewClient(getWebViewClient());
    }

    /**
     * Asks before switching to another currency for a card that needs it. "{#}" in the message
     * becomes the selected or session currency when multi-currency is on, else "". The fee
     * response travels in the dialog arguments, and answers come back to onActionPositive or
     * onActionNegative with id 126.
     */
    private void showCurrencySwitchPopupOnMIRCardEntry(EPSFeeAndDiscountResponse cardFeeAndDiscountResponse) {
        try {
            String dialogMsg = getResourceValueOf("Contactpay_change_currency_description");
            if (!StringUtils.isNullOrEmptyWhileTrim(dialogMsg)) {
                String currencyCode = "";
                if (isMccEnabled) {
                    if (StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())) {
                        if (session != null && session.getCurrency() != null) {
                            currencyCode = session.getCurrency();
                        }
                    } else {
                        currencyCode = getSelectedCurrency();
                    }
                }
                dialogMsg = dialogMsg.replace("{#}", currencyCode);
            }
            Bundle args = new Bundle();
            args.putParcelable("dialog_argument_fees_and_discount", cardFeeAndDiscountResponse);
            DialogFragment dialogFragment = getDialogFragmentForMIR(126,
                    getResourceValueOf("Contactpay_change_currency_title"), dialogMsg,
                    getResourceValueOf("Change_currency_continue"),
                    getResourceValueOf("Change_currency_goback"), args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            dialogFragment.show(ft, "app_dialog_fragment_styledDIALOG_ID_MIR");
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Partial-payment variant of the switch prompt, using dialog id 127 and its own texts.
     */
    private void showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(EPSFeeAndDiscountResponse cardFeeAndDiscountResponse) {
        try {
            String dialogMsg = getResourceValueOf("Contactpay_partialpay_change_description");
            if (!StringUtils.isNullOrEmptyWhileTrim(dialogMsg)) {
                String currencyCode = "";
                if (isMccEnabled) {
                    if (StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())) {
                        if (session != null && session.getCurrency() != null) {
                            currencyCode = session.getCurrency();
                        }
                    } else {
                        currencyCode = getSelectedCurrency();
                    }
                }
                dialogMsg = dialogMsg.replace("{#}", currencyCode);
            }
            Bundle args = new Bundle();
            args.putParcelable("dialog_argument_fees_and_discount", cardFeeAndDiscountResponse);
            DialogFragment dialogFragment = getDialogFragmentForMIR(127,
                    getResourceValueOf("Contactpay_partialpay_change_title"), dialogMsg,
                    getResourceValueOf("Change_currency_continue"),
                    getResourceValueOf("Change_currency_goback"), args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            dialogFragment.show(ft, "app_dialog_fragment_styledDIALOG_ID_MIR_PARTIAL");
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Error dialog for the check-in upgrade or pay-later flows: OK, dismiss and cancel all end at
     * check-in landing. Nothing is shown once the activity is finishing.
     */
    private void showErrorDialogAndNavigateToOLCILanding(String message) {
        if (!isFinishing()) {
            dismissErrorDialog();
            errorDialog = new ErrorPopUpDialog(EPSAddNewCardActivity.this, olciUpgradeErrorListener, message);
            errorDialog.setOnDismissListener(dismissListener);
            errorDialog.setOnCancelListener(cancelListener);
            errorDialog.show();
        }
    }

    /**
     * Replaces any showing error dialog; this activity is the listener, so OK ends in
     * onErrorOkButtonClicked. The button text is set after show, and exceptions are ignored.
     */
    private void showErrorDialogWithMessage(String message) {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(EPSAddNewCardActivity.this, this, message);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * A non-empty failure key is shown as it stands; an empty one becomes the general error text.
     */
    private void showMessageWithFailureKey(String failureKey) {
        String message = TextUtils.isEmpty(failureKey) ? getResourceValueOf("Alert_flight_general_error") : failureKey;
        showErrorDialogWithMessage(message);
    }

    /**
     * Shown only while the activity is resumed, otherwise nothing appears. Continuing calls
     * callPaymentApi with the diversion value as the payment method through onActionPositive with
     * id 129.
     */
    private void showPaymentDiversionPopup(String diversionValue) {
        try {
            if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
                Bundle args = new Bundle();
                args.putString("dialog_argument_diversion_value", diversionValue);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                RussianPaymentDialogFragment.Builder builder = new RussianPaymentDialogFragment.Builder(getContext());
                builder.setDialogID(129)
                        .setTitle(getResourceValueOf("Russian_payment_alert_title"))
                        .setDescription(getResourceValueOf("Russian_payment_alert_message"))
                        .setPositiveActionText(getResourceValueOf("Confirm_continue"))
                        .setExtraArguments(args);

                DialogFragment dialogFragment = builder.build();
                dialogFragment.setCancelable(false);
                dialogFragment.show(transaction, "russian_payment_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Shows post code always and state only when the selected country has states; the keyboard
     * action on city becomes NEXT and on post code DONE.
     */
    private void showStateAndPOBox() {
        cityET.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        postCodeET.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
            stateTextInputLayout.setVisibility(View.VISIBLE);
            stateDividerView.setVisibility(View.VISIBLE);
        }
        postCodeTextInputLayout.setVisibility(View.VISIBLE);
        postCodeDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessors and relays that let the anonymous classes and VisaEventHandler reach
     * private state and methods of a given activity instance.
     */
    static CountDownTimer getAuthTimer(EPSAddNewCardActivity activity) {
        return activity.authTimer;
    }

    private void unregisterTotalFareSetBroadcastReceiver() {
        try {
            if (totalFareSetReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(totalFareSetReceiver);
            }
        } catch (Exception e) {
            Logger.e("unregisterTotalFareSetBroadcastReceiver " + e.getMessage());
        }
    }

    /**
     * The adapter exists only when initPaymentInfoAdapter found payment lines; otherwise the value
     * is just stored.
     */
    private void updateAdminAmountInAdapter() {
        if (adapter != null) {
            adapter.setAdminAmount(getAdminAmount());
        }
    }

    /**
     * Clearing the fee response makes setAmountViews fall back to the intent amounts.
     */
    private void updateDiscountObject() {
        this.cardFeeAndDiscount = null;
        setAmountViews();
    }

    private void updateEquivalentAmountInAdapter() {
        if (adapter != null) {
            adapter.setEquivalentAmount(getEquivalentAmount());
        }
    }

    static boolean accessIsFromRupayCardAdd(EPSAddNewCardActivity activity) {
        return activity.isFromRupayCardAdd;
    }

    static boolean accessIsTimerRunning(EPSAddNewCardActivity activity) {
        return activity.isTimerRunning;
    }

    static NewCountryListResponse accessSelectedCountry(EPSAddNewCardActivity activity) {
        return activity.selectedCountry;
    }

    static void accessSetColorDepth(EPSAddNewCardActivity activity, int colorDepth) {
        activity.colorDepth = colorDepth;
    }

    static void accessSetDeviceCollectionEventData(EPSAddNewCardActivity activity, String deviceCollectionEventData) {
        activity.deviceCollectionEventData = deviceCollectionEventData;
    }

    static void setTimerRunning(EPSAddNewCardActivity activity, boolean isTimerRunning) {
        activity.isTimerRunning = isTimerRunning;
    }

    static void relayCancelAuthTimer(EPSAddNewCardActivity activity) {
        activity.cancelAuthTimer();
    }

    static void relayInitiatePayment(EPSAddNewCardActivity activity) {
        activity.initiatePayment();
    }

    static String relayGetMessageType(EPSAddNewCardActivity activity, String messageData) {
        return activity.getMessageType(messageData);
    }

    static void relayOnCountryClicked(EPSAddNewCardActivity activity) {
        activity.onCountryClicked();
    }

    static void relayOnMobileCodeClicked(EPSAddNewCardActivity activity) {
        activity.onMobileCodeClicked();
    }

    static void relaySetCardNumberError(EPSAddNewCardActivity activity) {
        activity.setCardNumberError();
    }

    static void relaySetDiscountRequest(EPSAddNewCardActivity activity) {
        activity.setDiscountRequest();
    }

    static void relayOnOLCIUpgradeToBusinessFailure(EPSAddNewCardActivity activity) {
        activity.onOLCIUpgradeToBusinessFailure();
    }

    static void relayRemoveDismissAndCancelListenerForOLCIDialog(EPSAddNewCardActivity activity) {
        activity.removeDismissAndCancelListenerForOLCIDialog();
    }

    static void relaySetSessionTime(EPSAddNewCardActivity activity, String time) {
        activity.sessionTime = time;
    }

    @Override
    protected String getResourceValueOf(String key) {
        // CMS text lookup shared by the labels and messages on this screen.
        return ViewUtils.getResourceValue(key);
    }

    @Override
    public void hideProgressBarMessage() {
        // Delegates to hideProgress.
        hideProgress();
    }

    /**
     * Stores the value and pushes it to the adapter when one exists; setEquivalentAmount below
     * does the same for the equivalent line.
     */
    protected void setAdminAmount(String adminAmount) {
        this.adminAmount = adminAmount;
        updateAdminAmountInAdapter();
    }

    protected void setEquivalentAmount(String equivalentAmount) {
        this.equivalentAmount = equivalentAmount;
        updateEquivalentAmountInAdapter();
    }

    protected void initPaymentInfoAdapter() {
        // No adapter is set for an empty list.
        if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            adapter = new PaymentInfoAdapter(paymentInfoList, getAdminAmount(), getEquivalentAmount());
            rvPaymentInfo.setAdapter(adapter);
        }
    }

    public void callDiscountApi(String baseFare, String selectedCurrencyCode) {
        // The card number and method from setDiscountRequest go into the request together with the
        // session, session id and selected currency, under the CARDS fees-and-discounts flow.
        EPSFeeAndDiscountRequest feeAndDiscountRequestCard = presenter.getFeeAndDiscountRequestCard(session, sessionId,
                baseFare, selectedCurrencyCode, selectedCurrencyCode, getSelectedCurrency());
        presenter.fetchFeeAndDiscountInfo(session.getSystemId(), feeAndDiscountRequestCard, FeeAndDiscountsFlow.CARDS);
    }

    private void updateFont(TextInputLayout textInputLayout, String font) {
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{textInputLayout}, font);
    }

    // Hooks the device data collection completion handler into the page script.
    private String updateHtmlContent(String htmlContent) {
        // The injected call matches the bridge name registered in setWebviewSettings. HTML without
        // the marker is returned unchanged, and then only the auth timer can start the payment.
        return htmlContent != null && htmlContent.contains("/*#DEVICE_DATA_COLL_COMP_HANDLER#*/")
                ? htmlContent.replace("/*#DEVICE_DATA_COLL_COMP_HANDLER#*/", "VisaEventListener.handleEvent(event.data);")
                : htmlContent;
    }

    private void validateFields() {
        // Clears every error and divider first, then re-evaluates each rule, so errors from
        // earlier attempts do not linger.
        ViewUtils.hideViews(new View[]{nameErrorTV, addressErrorTV, cardNumberErrorTV, cityErrorTV, countryErrorTV,
                cvvErrorTV, validThroughErrorTV, postCodeErrorTV, stateErrorTV, emailErrorTV, mobileErrorTV});
        setCardNumberError();
        nameDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        addressDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        cardNumberDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        cityDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        countryDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        emailDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        mobileNumberDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));

        nameErrorTV.setVisibility(isValidName() ? View.GONE : View.VISIBLE);
        nameDividerView.setBackgroundColor(isValidName()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        addressErrorTV.setVisibility(isValidAddress() ? View.GONE : View.VISIBLE);
        addressDividerView.setBackgroundColor(isValidAddress()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        cardNumberErrorTV.setVisibility(isValidCardNumber() ? View.GONE : View.VISIBLE);
        cardNumberDividerView.setBackgroundColor(isValidCardNumber()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        cityErrorTV.setVisibility(isValidCity() ? View.GONE : View.VISIBLE);
        cityDividerView.setBackgroundColor(isValidCity()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        countryErrorTV.setVisibility(isValidCountry() ? View.GONE : View.VISIBLE);
        countryDividerView.setBackgroundColor(isValidCountry()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        cvvErrorTV.setVisibility(isValidCvv() ? View.GONE : View.VISIBLE);
        // Expiry passes only when the date check and the two-character rule both hold.
        validThroughErrorTV.setVisibility(isValidExpiryData() && isValidExpiryCharacterLength() ? View.GONE : View.VISIBLE);
        handleCheckBoxErrorVisibility();
        // State and post code are only validated while their fields are visible, which depends on
        // the billing country.
        if (stateTextInputLayout.getVisibility() == View.VISIBLE) {
            stateErrorTV.setVisibility(isValidState() ? View.GONE : View.VISIBLE);
            stateDividerView.setBackgroundColor(isValidState()
                    ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                    : ContextCompat.getColor(this, R.color.vermillion));
        }
        if (postCodeTextInputLayout.getVisibility() == View.VISIBLE) {
            postCodeErrorTV.setVisibility(isValidPostCode() ? View.GONE : View.VISIBLE);
            postCodeDivider.setBackgroundColor(isValidPostCode()
                    ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                    : ContextCompat.getColor(this, R.color.vermillion));
        }
        scrollToErrorView();
    }

    /**
     * Sets the card icon, cardType and CVV length from the detected type. The third ordinal needs
     * four CVV digits and the others three, while an ordinal outside 1 to 8 leaves the CVV filter
     * as it is. The icon is removed when the type does not fit the flow, for example an RPAY card
     * outside the isFromRupayCardAdd flow.
     */
    public void getCreditCardType(String validCard) {
        CardType cardType = CardType.detect(validCard);
        Integer icon;
        Integer cVVLength = 3;
        // Cases follow the detected card type's ordinal.
        switch (cardType.ordinal()) {
            case 1:
                icon = R.drawable.visa_logo;
                break;
            case 2:
                icon = R.drawable.svg_master_card;
                break;
            case 3:
                icon = R.drawable.amex_logo;
                cVVLength = 4;
                break;
            case 4:
                icon = R.drawable.svg_rupay_logo;
                break;
            case 5:
                icon = R.drawable.svg_diners_club;
                break;
            case 6:
                icon = R.drawable.discover_logo;
                break;
            case 7:
                icon = R.drawable.svg_card_type_visa;
                break;
            case 8:
                icon = null;
                break;
            default:
                icon = null;
                cVVLength = null;
                break;
        }
        if ((isFromRupayCardAdd && CardType.RPAY != cardType) || (!isFromRupayCardAdd && CardType.RPAY == cardType)) {
            icon = null;
        }
        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null,
                icon == null ? null : getVectorDrawable(icon.intValue()), null);
        // UNKNOWN is stored as "", so it never matches a supported card type.
        this.cardType = cardType == CardType.UNKNOWN ? "" : cardType.name();
        if (cVVLength != null) {
            setCvvMaxLength(cVVLength);
        }
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    public boolean isCheckBoxChecked() {
        return payerIsTravelling.isChecked();
    }

    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        RetrievePnrResponse retrievePnrResponse = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                retrievePnrResponse = bundle
                        .getParcelable("extra_retrieve_pnr_response");
            }
        }
        return retrievePnrResponse;
    }

    public boolean isOLCI() {
        return getIntent() != null && getIntent().getBooleanExtra("is_checkin", false);
    }

    public boolean isValidName() {
        String name = fullNameET.getText() != null ? fullNameET.getText().toString().trim() : "";
        return name != null && !name.isEmpty();
    }

    /**
     * Valid only when the dash-free number passes the Luhn check, its detected type name is in the
     * supported list, and an RPAY card is used exactly in the isFromRupayCardAdd flow. It also
     * updates the icon, cardType and CVV length as a side effect.
     */
    public boolean isValidCardNumber() {
        boolean isValid = false;
        if (cardNumberET.getText() != null && !cardNumberET.getText().toString().trim().isEmpty() && Luhn.Check(cardNumberET.getText().toString().trim().replaceAll("-", ""))) {
            getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));
            isValid = false;

            String[] supportedCardTypes = getSupportedCardTypes();

            for (int i = 0; i < supportedCardTypes.length; i++) {
                if (supportedCardTypes[i].equals(cardType)) {
                    isValid = true;
                }
            }

            if (cardType.equals(CardType.RPAY.name()) && !isFromRupayCardAdd)
                isValid = false;

            if (!cardType.equals(CardType.RPAY.name()) && isFromRupayCardAdd)
                isValid = false;
        }
        return isValid;
    }

    public void clearCardNumber() {
        if (cardNumberET != null) {
            cardNumberET.setText("");
        }
    }

    /**
     * Both fields must be non-empty and the month must not have passed; isFutureDate returns true
     * for a passed month.
     */
    public boolean isValidExpiryData() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty() &&
                validityYearET.getText() != null && !validityYearET.getText().toString().trim().isEmpty() && !isFutureDate();
    }

    /**
     * Month and year checks share isFutureDate, so each reads both fields.
     */
    public boolean isValidMonth() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty() && !isFutureDate();
    }

    public boolean isValidCvv() {
        // "AMEX" needs exactly four digits and every other type exactly three; "123" passes for
        // most cards and fails for "AMEX".
        int length = 3;
        if (cardType.equals("AMEX")){
            length = 4;
        }

        return cvvET.getText().toString().trim() != null && !cvvET.getText().toString().trim().isEmpty() && cvvET.getText().toString().trim().length() == length;
    }

    public boolean isValidAddress() {
        // Letters, digits, commas, hyphens, slashes, spaces and parentheses are allowed, but not
        // digits alone: "12" fails while "12 Main St" passes.
        return addressET.getText() != null && !addressET.getText().toString().trim().isEmpty()&&
                addressET.getText().toString().trim().matches("^(?!\\d+$)[a-zA-Z0-9,\\-// ()]*");
    }
    public boolean isValidAddressEntered() {
        // Same characters as isValidAddress but allows digits only and empty text; used while
        // typing to drop a disallowed character.
        return addressET.getText().toString().trim().matches("^[a-zA-Z0-9,\\-// ()]*");
    }

    public boolean isValidCity() {
        return cityET.getText() != null && !cityET.getText().toString().trim().isEmpty();
    }

    public boolean isValidCountry() {
        return countryET.getText() != null && !countryET.getText().toString().trim().isEmpty();
    }

    public boolean isValidPostCode() {
        // The raw, untrimmed text is checked. "US" takes "12345" or "12345-6789", "CA" takes forms
        // like "K1A 0B1", and every other country takes upper-case letter and digit groups joined
        // by a single space or hyphen. Empty text matches the default pattern.
        String postCode = postCodeET.getText().toString();
        if(countryCode.equals("US")){
            String US_POST_CODE_FORMAT = "(^[0-9]{5}(-[0-9]{4})?$)";
            return postCode.matches(US_POST_CODE_FORMAT);
        }
        else if(countryCode.equals("CA")){
            String CA_POST_CODE_FORMAT = "(^[a-zA-Z][0-9][a-zA-Z][- ]*[0-9][a-zA-Z][0-9]$)";
            return postCode.matches(CA_POST_CODE_FORMAT);
        }else {
            String DEFAULT_POST_CODE_FORMAT = "^(?:[A-Z0-9]+([- ]?[A-Z0-9]+)*)?$";
            return postCode.matches(DEFAULT_POST_CODE_FORMAT);
        }
    }

    public boolean isValidEmail(){
        String email  = emailET.getText().toString().trim();
        return !TextUtils.isEmpty(email) && ValidationUtils.isValidEmail(email);
    }

    /**
     * Expiry is sent as year then month, for example year "29" and month "04" give "2904";
     * SecurityHelper adds the number, expiry and CVV to the card details with the session.
     */
    public InitCardAuthRequest getInitAuthRequestRequest(InitCardAuthRequest initCardAuthRequest) {
        EPSCardDetails EPSCardDetails = new EPSCardDetails();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        String cvv = cvvET.getText().toString().trim();
        EPSCardDetails = SecurityHelper.addCardDetails(session, EPSCardDetails, cardNumber, expiryDate, cvv);
        EPSCardDetails.setCardType(cardType);
        initCardAuthRequest.setCardDetails(EPSCardDetails);
        return initCardAuthRequest;
    }

    /**
     * Refreshes first and last name, then adds the card details and the bill-to address with
     * country and state codes from the pickers.
     */
    public EPSPaymentRequest getPaymentByCardRequest(EPSPaymentRequest epsPaymentRequest) {
        getSplittedNames();
        EPSCardDetails EPSCardDetails = new EPSCardDetails();
        EPSBillTo epsBillTo = new EPSBillTo();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        String cvv = cvvET.getText().toString().trim();
        EPSCardDetails = SecurityHelper.addCardDetails(session, EPSCardDetails, cardNumber, expiryDate, cvv);
        EPSCardDetails.setCardType(cardType);
        epsBillTo.setCity(cityET.getText().toString().trim());
        epsBillTo.setFirstName(firstName);
        epsBillTo.setLastName(lastName);
        epsBillTo.setCountry(countryCode);
        epsBillTo.setStreet(addressET.getText().toString().trim());
        epsBillTo.setPostalCode(postCodeET.getText().toString().trim());
        epsBillTo.setState(stateCode);
        epsPaymentRequest.setCardDetails(EPSCardDetails);
        epsPaymentRequest.setBillTo(epsBillTo);
        return epsPaymentRequest;
    }

    /**
     * Save-card variant without the CVV. It adds the cardholder name, email and phone, and a
     * currency only when the selected currency differs from the session's; the phone is the code
     * without "+" followed by the number, for example "+44" and "1234" give "441234".
     */
    public EpsSaveCardRequest getSaveCardRequest() {
        getSplittedNames();
        EpsSaveCardRequest EpsSaveCardRequest = new EpsSaveCardRequest();
        EPSBillTo epsBillTo = new EPSBillTo();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        EpsSaveCardRequest = SecurityHelper.addCardDetails(session, EpsSaveCardRequest, cardNumber, expiryDate);
        EpsSaveCardRequest.setCardType(cardType);
        if (!StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())
                && session != null
                && !StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                && !getSelectedCurrency().equalsIgnoreCase(session.getCurrency())) {
            EpsSaveCardRequest.setCurrency(getSelectedCurrency());
        }
        EpsSaveCardRequest.setCardHolderName(fullNameET.getText().toString().trim());
        epsBillTo.setCity(cityET.getText().toString().trim());
        epsBillTo.setFirstName(firstName);
        epsBillTo.setLastName(lastName);
        epsBillTo.setCountry(countryCode);
        epsBillTo.setStreet(addressET.getText().toString().trim());
        epsBillTo.setPostalCode(postCodeET.getText().toString().trim());
        epsBillTo.setState(stateCode);
        epsBillTo.setEmailId(emailET.getText().toString());
        epsBillTo.setPhoneNumber(String.format("%s%s", mobileCodeET.getText().toString().replace("+", ""), mobileNumberET.getText().toString()));
        EpsSaveCardRequest.setBillToDto(epsBillTo);
        return EpsSaveCardRequest;
    }

    @Override
    public void getCardSuccess(SavedCardsResponse savedCards) {
    }

    @Override
    public void getCardError(AlviRenError alviRenError) {
    }

    @Override
    public void clearSession(String action) {

    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }

    @Override
    public EPSSession getSession() {
        return null;
    }

    @Override
    public EPSSystemConfigurations getSystemConfiguration() {
        return null;
    }

    public EPSValidatePaymentResponse getEpsValidatePaymentResponse() {
        return epsValidatePaymentResponse;
    }

    public String getDiversionFlow() {
        return diversionFlow;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before the recycler view is set up, the extras are read
        // before setViews uses the session and amounts, and listeners are attached after the
        // initial texts are set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_new_card);
        ButterKnife.bind(this);
        initialize();
        registerTotalFareSetBroadcastReceiver();
        getExtras();
        currentYear = DateUtils.getCurrentYear();
        setViews();
        setListeners();
        setCMSLabels();
        setFonts();
        this.setVectorDrawables();
    }

    @Override
    protected void onDestroy() {
        // The timers are cancelled first, so no tick runs after the presenter is released.
        cancelTimer(sessionTimer);
        cancelAuthTimer();
        presenter.onDestroy();
        super.onDestroy();
        unregisterTotalFareSetBroadcastReceiver();
    }


    /**
     * Closing a switch dialog clears the card number so the same card cannot be paid without the
     * switch; closing dialog 129 clears the form and leaves with the diversion-closed flag.
     */
    @Override
    public void onActionClose(int dialogFlags, @Nullable Bundle arguments) {
        if (126 == dialogFlags || 127 == dialogFlags) {
            clearCardNumber();
        }
        if (129 == dialogFlags) {
            clearViews();
            onCloseOfRussiaPayDialog();
        }
    }

    @Override
    public void onActionNegative(int dialogFlags, @Nullable Bundle arguments) {
        // Going back from a switch dialog clears the card number, as closing it does.
        if (dialogFlags == 126 || dialogFlags == 127) {
            clearCardNumber();
        }
    }

    @Override
    public void onActionPositive(int dialogFlags, @Nullable Bundle arguments) {
        // Accepting stores the fee response from the dialog arguments, starts the currency switch
        // and marks the prompt as shown so later fee responses apply the switch directly. For 129
        // the diversion value becomes the payment method.
        switch (dialogFlags) {
            case 126:
                if (arguments != null && arguments.containsKey("dialog_argument_fees_and_discount")) {
                    setCardFeesAndDiscount(arguments.getParcelable("dialog_argument_fees_and_discount"));
                }
                onActionContinueMIRCard();
                setCurrencySwitchPopupShown(true);
                break;
            case 127:
                if (arguments != null && arguments.containsKey("dialog_argument_fees_and_discount")) {
                    setCardFeesAndDiscount(arguments.getParcelable("dialog_argument_fees_and_discount"));
                }
                onActionContinueMIRCardPartial();
                setCurrencySwitchPopupShown(true);
                break;
            case 129:
                if (arguments != null && arguments.containsKey("dialog_argument_diversion_value") && arguments.getString("dialog_argument_diversion_value") != null) {
                    callPaymentApi(arguments.getString("dialog_argument_diversion_value"));
                }
        }
    }

    /**
     * During an automatic switch, the close button reverts the currency first; the conversion
     * callback sees isFromBackOrClose and then returns to the payment page.
     */
    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked() {
        if (isMCCStateAutoWithoutFOPUIRefresh()) {
            setFromBackOrClose(true);
            revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
        } else {
            navigateToPaymentPage(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the progress overlay is visible; otherwise it behaves like the
        // close button.
        if (progressBarRL.getVisibility() != View.VISIBLE) {
            if (isMCCStateAutoWithoutFOPUIRefresh()) {
                setFromBackOrClose(true);
                revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
            } else {
                navigateToPaymentPage(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A new country clears the state. Countries that need state and zip show those fields,
            // and others hide them with their errors and make DONE the city keyboard action.
            case 1:
                if (resultCode == RESULT_OK) {
                    // on new country selection the already selected state is cleared
                    stateET.setText("");
                    stateCode = "";
                    selectedCountry = getExtra(data);
                    if (selectedCountry != null) {
                        countryET.setText(selectedCountry.getCountryName());
                        countryCode = getExtra(data).getCountryCode2Letters();
                        if (selectedCountry.getShowStateandZipforPaymentBillingCountry() != null
                                && selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                            showStateAndPOBox();
                        } else {
                            cityET.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            stateTextInputLayout.setVisibility(View.GONE);
                            postCodeTextInputLayout.setVisibility(View.GONE);
                            postCodeDivider.setVisibility(View.GONE);
                            stateDividerView.setVisibility(View.GONE);
                            stateErrorTV.setVisibility(View.GONE);
                            postCodeErrorTV.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case SECURE_PAGE_REQUEST_CODE:
                // The secure page's payment-failed result goes back to the caller with RESULT_OK,
                // and this screen closes.
                if (resultCode == RESULT_OK) {
                    setPaymentFailed(true);
                    data.putExtra("extra_is_payment_failed", isPaymentFailed());
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case STATE_REQUEST_CODE:
                // The chosen state's name is shown and its code kept for the bill-to block.
                if (resultCode == RESULT_OK && data != null) {
                    StateList stateList = data.getParcelableExtra("selected_state");
                    if (stateList != null) {
                        stateET.setText(stateList.getStateName());
                        stateCode = stateList.getStateCode();
                    }
                }
                break;
            case 4:
                // The chosen dialling code is shown with "+" and kept in mobileCode.
                if (resultCode == RESULT_OK) {
                    MetaItem metaItem = getCodeListExtra(data);
                    mobileCodeET.setText(String.format("+%s", metaItem.getMeta().getTelephoneCode()));
                    mobileCode = metaItem.getMeta().getTelephoneCode();
                }
                break;
        }

    }

    @Override
    public void onGetPaymentCurrenciesSuccess(GetPaymentCurrenciesResponse response) {

    }

    @Override
    public void onGetPaymentCurrenciesError(AlviRenError error) {

    }

    @Override
    public void onGetSessionDetailsSuccess(EPSSession epsSession) {

    }

    @Override
    public void onGetSessionDetailsError(AlviRenError alviRenError) {

    }

    @Override
    public void onErrorFeeAndDiscount(AlviRenError error, String amountToPayServer) {

    }

    /**
     * A failed card fee lookup ends any automatic switch with an error state, drops the fee
     * response and discount row, and redraws the amounts from the intent values.
     */
    @Override
    public void onErrorFeeAndDiscountCard(AlviRenError error) {
        setMIRRefreshParamsError();
        cardFeeAndDiscount = null;
        setDisCountViews(null);
        setAmountViews();
    }

    @Override
    public void onErrorFeeAndDiscountNoLoader(AlviRenError error, String amountToPayServer) {

    }

    @Override
    public void onErrorFeeAndDiscountItemSelection(AlviRenError error) {

    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeSuccess(EpsClearSessionResponse response) {
        hideProgress();
        // Success is the string "true"; the partial payment is then treated as gone and the
        // conversion to the stored target currency starts.
        if (response != null && response.getSuccess() != null && response.getSuccess().equals("true")) {
            hasUserDoneAnyPartialPayment = false;
            callCurrencyConversionAPI(getToCurrencyCode());
        }
    }

    @Override
    public void onClearSessionToRevokePaymentForCurrencyChangeError(AlviRenError error) {
        hideProgress();
        setMIRRefreshParamsError();
    }

    public boolean isValidState() {
        return !(stateET.getText() == null || stateET.getText().toString().trim().isEmpty());
    }

    public boolean isValidYear() {
        return !(validityYearET.getText() == null || validityYearET.getText().toString().trim().isEmpty()) && !isFutureDate();
    }


    @Override
    public void onEpsPaymentSuccess(EPSPaymentResponse epsPaymentResponse) {
        // Three outcomes: a redirect URL is validated (theme "3" with the EPS validate call,
        // others with the redirect check after taking the diversion flow), secure page HTML opens
        // the secure page, and anything else shows the general error. Miles and voucher status are
        // cleared afterwards.
        paymentResponse = epsPaymentResponse;
        if (paymentResponse.getEntityId() != null && !epsPaymentResponse.getEntityId().isEmpty()) {
            pnr = epsPaymentResponse.getEntityId();
        }

        if (paymentResponse != null && paymentResponse.getRedirectionURL() != null && paymentResponse.getRedirectionURL().length() > 0) {
            if (getThemeId().equalsIgnoreCase("3")) {
                callPaymentValidateApi(epsPaymentResponse.getRedirectionURL());
            } else {
                setDiversionFlow(Utils.getQueryParameter(paymentResponse.getRedirectionURL(), "diversionFlow"));
                presenter.validateRedirectUrl(paymentResponse.getRedirectionURL());
            }
        } else if (paymentResponse != null && paymentResponse.getThreeDSecureInfo() != null && paymentResponse.getThreeDSecureInfo().getHtmlBodyContent() != null && paymentResponse.getThreeDSecureInfo().getHtmlBodyContent().length() > 0) {
            navigateToSecurePage(epsPaymentResponse.getThreeDSecureInfo());
            hideProgress();
            hideProgressBarMessage();

        } else {
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
        }
        voucherStat = null;
        milesStat = null;
    }

    @Override
    public void onEpsPaymentError(AlviRenError error) {
        // Marks the payment as failed for the result sent back. The message comes from the first
        // error detail's internal message, then the "GENERIC" lookup, or from a CMS key; miles and
        // voucher status from that detail are kept for the payment page.
        isNavigateToSearchPage = false;
        String errorMessage = "GENERIC";
        setPaymentFailed(true);
        if (error.getErrorDetails() != null && error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            if (error.getErrorDetails().getErrorDet().get(0).getEntityId() != null && !error.getErrorDetails().getErrorDet().get(0).getEntityId().isEmpty()) {
                pnr = error.getErrorDetails().getErrorDet().get(0).getEntityId();
            }
            if (error.getErrorDetails().getErrorDet().get(0).getInternalMessage() != null && !error.getErrorDetails().getErrorDet().get(0).getInternalMessage().isEmpty()) {
                if (ViewUtils.getEpsExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage()) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage());
                } else if (ViewUtils.getEpsExceptionValue(errorMessage) != null) {
                    errorMessage = ViewUtils.getEpsExceptionValue(errorMessage);
                }
            } else if (ViewUtils.getEpsExceptionValue(errorMessage) != null) {
                errorMessage = ViewUtils.getEpsExceptionValue(errorMessage);
            }

            if (error.getErrorDetails().getErrorDet().get(0).getMilesStatus() != null) {
                milesStat = error.getErrorDetails().getErrorDet().get(0).getMilesStatus();
            }
            if (error.getErrorDetails().getErrorDet().get(0).getVoucherStatus() != null) {
                voucherStat = error.getErrorDetails().getErrorDet().get(0).getVoucherStatus();
            }
        } else if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            if (ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey()) != null) {
                errorMessage = ViewUtils.getEpsExceptionValue(error.getErrorDetails().getCmsKey());
            } else {
                errorMessage = ViewUtils.getEpsExceptionValue(errorMessage);
            }
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }
        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - on EPS payment error"));
        } else {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", "");
            }
        }
        showErrorDialogWithMessage(errorMessage);
    }

    @Override
    public void onEpsValidatePaymentSuccess(EPSValidatePaymentResponse response) {
        // A successful validation is stored for the check-in reference. Guests and users who did
        // not tick save skip the save-card call and go to the check-in retrieve or the confirm
        // call; others save first and continue in onAfterSaveCardAPI.
        if (response != null && response.isSuccess()) {
            setEpsValidatePaymentResponse(response);
            showProgress();
            if (AlviRenApp.getInstance().isGusetUser() || !saveDetailsCB.isChecked()) {
                if (isOLCIUpgradeOrPayLaterFlow()) {
                    callOLCIRetrievePNR();
                } else {
                    presenter.callConfirmApi();
                }
            } else {
                callSaveCardDetailsApi();
            }
        } else {
            String errorMessage;
            // The first error's CMS key chooses the message; check-in flows show the dialog that
            // returns to check-in landing.
            if (response != null && response.getErrors() != null && response.getErrors().size() > 0) {
                errorMessage = ViewUtils.getExceptionValue(response.getErrors().get(0).getCmskey());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
            if (isOLCIUpgradeOrPayLaterFlow()) {
                showErrorDialogAndNavigateToOLCILanding(errorMessage);
            } else {
                isNavigateToSearchPage = false;
                showErrorDialogWithMessage(errorMessage);
            }
        }
    }

    @Override
    public void onEpsValidatePaymentError(AlviRenError error) {
        String errorMessage;
        // Same PNR and message selection as other payment errors, using the plain exception
        // lookup; check-in flows return to check-in landing on OK.
        if (error.getErrorDetails() != null && error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            if (error.getErrorDetails().getErrorDet().get(0).getEntityId() != null && !error.getErrorDetails().getErrorDet().get(0).getEntityId().isEmpty()) {
                pnr = error.getErrorDetails().getErrorDet().get(0).getEntityId();
            }

            if (error.getErrorDetails().getErrorDet().get(0).getInternalMessage() != null && !error.getErrorDetails().getErrorDet().get(0).getInternalMessage().isEmpty()) {
                errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        } else if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }
        if (pnr != null && !pnr.isEmpty()) {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - EPS validate payment error"));
        } else {
            if (errorMessage.contains("{{PNR}}")) {
                errorMessage = errorMessage.replace("{{PNR}}", "");
            }
        }
        if (isOLCIUpgradeOrPayLaterFlow()) {
            showErrorDialogAndNavigateToOLCILanding(errorMessage);
        } else {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(errorMessage);
        }
    }

    @Override
    public void onEpsValidateRedirectUrlError(AlviRenError error) {
        // A failed redirect check still goes on to confirm, chosen by the same flow flags as
        // onValidateredirectUrlSuccess.
        if (!isModify() && !isPayNow()) {
            callConfirmApi();
        } else {
            callManageFlowConfirm();
        }
    }

    @Override
    public void onEpsVerifyAuthenticationSuccess(EPSVerifyAuthenticationResponse response) {
        EPSPaymentView.super.onEpsVerifyAuthenticationSuccess(response);
    }

    @Override
    public void onEpsVerifyAuthenticationError(AlviRenError error) {
        EPSPaymentView.super.onEpsVerifyAuthenticationError(error);
    }


    @Override
    public void onInitCardAuthSuccess(InitCardAuthResponse initCardAuthResponse) {

        // A diversion is offered first when the response requires one, allows a method switch and
        // gives a value.
        if (initCardAuthResponse != null && initCardAuthResponse.isDiversionRequired() && initCardAuthResponse.isSwitchPaymentMethod() && initCardAuthResponse.getDiversionValue() != null) {
            showPaymentDiversionPopup(initCardAuthResponse.getDiversionValue());
            hideProgress();

        } else if (initCardAuthResponse != null && initCardAuthResponse.getAuthentication() != null && initCardAuthResponse.getAuthentication().getHtmlBodyContent() != null) {
            this.initCardAuthResponse = initCardAuthResponse;
            // Clears device data from any earlier attempt so only this attempt's event or
            // "event.skipped" is sent.
            deviceCollectionEventData = null;
            // With the event listener, the HTML gets the bridge call and the auth timer starts;
            // without it, the page loads and the payment starts after the presenter's fixed delay.
            if (initCardAuthResponse.getEnableEventListener() != null && initCardAuthResponse.getEnableEventListener()) {
                setAuthWebView(updateHtmlContent(initCardAuthResponse.getAuthentication().getHtmlBodyContent()));
                setAuthTimer();
            } else {
                setAuthWebView(initCardAuthResponse.getAuthentication().getHtmlBodyContent());
                final int paymentAuthDelay = presenter.getPaymentAuthDelayInMilliSeconds();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EPSAddNewCardActivity.relayInitiatePayment(EPSAddNewCardActivity.this);
                    }
                }, paymentAuthDelay);
            }
        } else {
            // No auth HTML means no device collection, so the payment starts at once.
            initiatePayment();
        }
    }

    @Override
    public void onInitCardAuthFailure(AlviRenError error) {
        handleCardError(error);
    }

    @Override
    public void onErrorFeeAndDiscountRefresh(AlviRenError error, String amountToPayServer) {
        EPSPaymentView.super.onErrorFeeAndDiscountRefresh(error, amountToPayServer);
    }

    @Override
    public void onClearSessionError(AlviRenError error) {

    }

    @Override
    public void onClearSessionSuccess(EpsClearSessionResponse pnrClearSessionResponse) {

    }

    @Override
    public void onCheckInCancelPaymentError(AlviRenError alviRenError) {
        OLCIBaseView.super.onCheckInCancelPaymentError(alviRenError);
    }

    @Override
    public void onCheckInCancelPaymentSuccess(EPSPaymentResponse paymentResponseWithRedirectUrl) {
        OLCIBaseView.super.onCheckInCancelPaymentSuccess(paymentResponseWithRedirectUrl);
    }

    @Override
    public void onGetInetBankListSuccess(InetBankListResponse inetBankListResponse) {

    }

    @Override
    public void onGetInetBanListError(AlviRenError error) {

    }

    /**
     * Kept for onAfterSaveCardAPI, navigateToModify and the purchase events.
     */
    @Override
    public void onConfirmSuccess(PNRChangeResponse pnrChangeResponse) {
        this.pnrChangeResponse = pnrChangeResponse;
        afterNewManageFlowConfirmationSuccess(pnrChangeResponse);
    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        this.handleError(error);
    }

    /**
     * Dismisses the dialog and opens flight search only when isNavigateToSearchPage was set.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
        if (isNavigateToSearchPage)
            navigateToSearchPage();
    }

    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrencyResponses, APIFlowType apiFlowType) {
        // Stores the decimal count of the first result and resets the payment lines to the total
        // row. After back or close it returns to the payment page with the switch flag; otherwise
        // a revert resets the MCC state, the partial state requests fees again (not in the
        // isFromRupayCardAdd flow) and other states redraw the amounts.
        if (!CollectionUtil.isNullOrEmpty(convertCurrencyResponses)) {
            AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(String.valueOf(Utils.getCurrencyDecimalPlaces(convertCurrencyResponses.get(0))));
            setCurrencyResponse(convertCurrencyResponses.get(0));
            clearPaymentInfoList();
            setInitialPaymentInfoList();
            if (isFromBackOrClose()) {
                setFromBackOrClose(false);
                navigateToPaymentPage(true);
            } else {
                if (isMCCWithoutFOPUIRefreshForRevert()) {
                    resetMIRRefreshParams();
                }
                if (isMCCWithoutFOPUIRefreshPartial()) {
                    if (!isFromRupayCardAdd) {
                        setDiscountRequest();
                    }
                } else {
                    setAmountViews();
                }
            }
        }
    }

    @Override
    public void onConvertCurrencyError(AlviRenError alviRenError, APIFlowType apiFlowType) {
        // A failed conversion only matters after back or close, where the screen still returns to
        // the payment page with the switch flag.
        if (isFromBackOrClose()) {
            setFromBackOrClose(false);
            navigateToPaymentPage(true);
        }
    }

    @Override
    public void onInitPaymentSuccess(PNRInitResponse pnrInitResponse) {
        ManageItineraryView.super.onInitPaymentSuccess(pnrInitResponse);
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        ManageItineraryView.super.onInitPaymentFailure(error);
    }

    @Override
    public void setVectorDrawables() {
        payerIsTravelling.setButtonDrawable(getCBBg());
        countryET.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        stateET.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        saveDetailsCB.setButtonDrawable(getCBBg());
    }

    @Override
    public void onSystemSessionSuccess(EPSSession session) {

    }

    @Override
    public void onSystemSessionError(AlviRenError error) {

    }

    @Override
    public void onSystemConfigSuccess(EPSSystemConfigurations response) {

    }

    @Override
    public void onSystemConfigError(AlviRenError error) {

    }

    @Override
    public void onSuccessFeeAndDiscountInfoRefresh(EPSFeeAndDiscountResponse response) {
        EPSPaymentView.super.onSuccessFeeAndDiscountInfoRefresh(response);
    }

    @Override
    public void onSuccessFeeAndDiscountCard(EPSFeeAndDiscountResponse resp) {
        // Four cases with multi-currency: a card needing a switch before the prompt shows the
        // partial or normal dialog; after acceptance the switch is applied; a card no longer
        // needing one after acceptance reverts the currency and resets the prompt flag; anything
        // else stores the fees, shows a positive discount and redraws.
        if(null != resp) {
            // mcc scenario
            if(isMccEnabled && resp.isSwitchToConvertedCurrency() && !isCurrencySwitchPopupShown()) {
               if(hasUserDoneAnyPartialPayment) {
                   showCurrencySwitchPopupOnMIRCardEntryForPartialPayment(resp);
               } else {
                    showCurrencySwitchPopupOnMIRCardEntry(resp);
               }
            } else if(isMccEnabled && resp.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {

                // The partial payment path switches again; without one, the partial auto state
                // only redraws while other states start the switch.
                setCardFeesAndDiscount(resp);
                // Handle partial payment seperately
                if(hasUserDoneAnyPartialPayment) {
                    onActionContinueMIRCardPartial();
                } else {
                    // If partial payment not there
                    if(isMCCWithoutFOPUIRefreshPartial()) {
                        setAmountViews();
                    } else {
                        onActionContinueMIRCard();
                    }
                }
            } else if(isMccEnabled && !resp.isSwitchToConvertedCurrency() && isCurrencySwitchPopupShown()) {
                    setCardFeesAndDiscount(resp);
                    setCurrencySwitchPopupShown(false);
                    revertAutomaticCurrencySwitchOfMIR(getResetToCurrency());
                // out of mcc scenario
            } else {
                setCardFeesAndDiscount(resp);
                if(resp.getDiscountAmount() != null && resp.getDiscountAmount() > 0) {
                    setDisCountViews(resp);
                }
                setAmountViews();
            }
        }
    }

    @Override
    public void onSuccessFeeAndDiscountItemSelection(EPSFeeAndDiscountResponse response) {

    }

    @Override
    public void onSuccessFeeAndDiscountInfoNoLoader(EPSFeeAndDiscountResponse response) {

    }

    @Override
    public void onSuccessFeeAndDiscountInfo(EPSFeeAndDiscountResponse response, EPSFeeAndDiscountRequest request) {

    }

    @Override
    public void savedCardDetailsSuccess(EpsSaveCardDetailsResponse entity) {
        /**
         * we will internally check the condition for this flow and will call saved card token API
         */
        if(null != entity && null != entity.getCardToken()) {
            callSaveCardTokenApi(entity.getCardToken());
        }
        onAfterSaveCardAPI();
    }

    @Override
    public void saveCardDetailsError(AlviRenError error) {
        // A failed save does not stop the payment; confirmation continues as after a successful
        // save.
        onAfterSaveCardAPI();
    }

    @Override
    public void onValidateredirectUrlSuccess(BaseResponse response) {
        // Modify and pay-now use the manage confirm call, new bookings the booking confirm call.
        if(isModify() || isPayNow()) {
            callManageFlowConfirm();
        } else {
            // booking call
            callConfirmApi();
        }
    }

    @Override
    public void onLogoutSuccess() {
        EPSPaymentView.super.onLogoutSuccess();
    }

    @Override
    public void onLogoutFailure(AlviRenError error) {
        EPSPaymentView.super.onLogoutFailure(error);
    }

    public void setDiversionFlow(String diversionFlow) {
        this.diversionFlow = diversionFlow;
    }

    public void setEpsValidatePaymentResponse(EPSValidatePaymentResponse epsValidatePaymentResponse) {
        this.epsValidatePaymentResponse = epsValidatePaymentResponse;
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {
        ManageItineraryView.super.onPaymentSuccess(response);
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        ManageItineraryView.super.onPaymentFailure(error);
    }

    @Override
    public void onPollingSuccess(PollingResponse response) {
        EPSPaymentView.super.onPollingSuccess(response);
    }

    @Override
    public void onPollingFailure(AlviRenError error) {
        EPSPaymentView.super.onPollingFailure(error);
    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse response) {
        // Stored before continuing, since the save-card path and doPaymentConfirmationDataProcess
        // read the field.
        this.paymentConfirmationResponse = response;
        afterPaymentConfirmationSuccess();
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        String content;
        // The CMS key picks the message, with "PaymentErrorMobile" as the fallback; "{{PNR}}" is
        // filled or removed and a failure event is logged when a PNR is known.
        isNavigateToSearchPage = false;
        if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            content = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            content = ViewUtils.getExceptionValue("PaymentErrorMobile");
        }
        if(pnr != null) {
            if (content.contains("{{PNR}}")) {
                content = content.replace("{{PNR}}", pnr);
            }
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Saved card - Confirm payment error"));
        } else {
            if (content.contains("{{PNR}}")) {
                content = content.replace("{{PNR}}", "");
            }
        }

        showErrorDialogWithMessage(content);
    }

    @Override
    public void onRetrieveCheckInPNRSuccess(OlciCheckinResponse response) {
        hideProgress();
        hideProgressBarMessage();
        if(response == null) {
            showErrorDialogAndNavigateToOLCILanding(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        // Stores the check-in response and a SUCCESS status, then fetches the questionnaire before
        // passenger selection.
        setOLCICheckInResponse(response);
        setOLCIUpgradeTaskStatus(OLCIUpgradeTaskStatus.SUCCESS);
        callQuestionnaire();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Flow values are copied from the intent, and form choices such as country, state,
            // names and card type from fields, so a recreated screen can rebuild both.
            outState.putParcelable("extra_checkin", getIntent().getParcelableExtra("extra_checkin"));
            outState.putParcelable("extra_select_extra_response", getIntent().getParcelableExtra("extra_select_extra_response"));
            outState.putString("extra_admin_fee", getIntent().getStringExtra("extra_admin_fee"));
            outState.putString("extra_remaining_balance", getIntent().getStringExtra("extra_remaining_balance"));
            outState.putBoolean("from_paynow", getIntent().getBooleanExtra("from_paynow", false));
            outState.putBoolean("extra_is_modify", getIntent().getBooleanExtra("extra_is_modify", false));
            outState.putParcelable("extra_session_response", getIntent().getParcelableExtra("extra_session_response"));
            outState.putString("extra_session_time", getIntent().getStringExtra("extra_session_time"));
            outState.putString("extra_session_id", getIntent().getStringExtra("extra_session_id"));
            outState.putString("extra_equivalent_amount", getIntent().getStringExtra("extra_equivalent_amount"));
            outState.putBoolean("extra_is_currency_changed", getIntent().getBooleanExtra("extra_is_currency_changed", false));
            outState.putBoolean("extra_is_mcc_enabled", getIntent().getBooleanExtra("extra_is_mcc_enabled", false));
            outState.putString("change_id", getChangeId());
            outState.putBoolean("extras_is_check_in_upgrade", isOLCIUpgradeToBusiness());
            outState.putBoolean("extras_is_check_in_pay_later_payment_flow", isOLCIPayLaterPaymentFlow());
            outState.putBoolean("is_checkin", isOLCI());
            outState.putString("extra_selected_currency", getSelectedCurrency());
            outState.putBoolean("extra_has_partial_payment", hasUserDoneAnyPartialPayment);
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putParcelable("extra_selected_country", selectedCountry);
            outState.putString("extra_selected_country_code", countryCode);
            outState.putString("extra_selected_state_code", stateCode);
            outState.putString("extra_first_name", firstName);
            outState.putString("extra_last_name", lastName);
            outState.putString("extra_card_type", cardType);
        } catch (Exception ex) {
            // do noting
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the restored values overwrite what getExtras read. Flags that
        // getters read from the intent are written back into the intent.
        super.onRestoreInstanceState(savedInstanceState);
        try {
            selectExtrasResponse = savedInstanceState.getParcelable("extra_select_extra_response");
            adminFee = savedInstanceState.getString("extra_admin_fee");
            paymentDue = savedInstanceState.getString("extra_remaining_balance");
            isFromPayNow = savedInstanceState.getBoolean("from_paynow", false);
            isModify = savedInstanceState.getBoolean("extra_is_modify", false);
            session = savedInstanceState.getParcelable("extra_session_response");
            checkinResponse = savedInstanceState.getParcelable("extra_checkin");
            sessionTime = savedInstanceState.getString("extra_session_time");
            sessionId = savedInstanceState.getString("extra_session_id");
            isMccEnabled = savedInstanceState.getBoolean("extra_is_mcc_enabled");
            eqAmount = savedInstanceState.getString("extra_equivalent_amount");
            isCurrencyChanged = savedInstanceState.getBoolean("extra_is_currency_changed");
            hasUserDoneAnyPartialPayment = savedInstanceState.getBoolean("extra_has_partial_payment", false);
            // States values
            selectedCountry = savedInstanceState.getParcelable("extra_selected_country");
            countryCode = savedInstanceState.getString("extra_selected_country_code");
            stateCode = savedInstanceState.getString("extra_selected_state_code");
            firstName = savedInstanceState.getString("extra_first_name");
            lastName = savedInstanceState.getString("extra_last_name");
            cardType = savedInstanceState.getString("extra_card_type");
            setChangeId(getChangeIdFromBundle(savedInstanceState));
            getIntent().putExtra("extras_is_check_in_upgrade",
                    savedInstanceState.getBoolean("extras_is_check_in_upgrade"));
            getIntent().putExtra("extras_is_check_in_pay_later_payment_flow",
                    savedInstanceState.getBoolean("extras_is_check_in_pay_later_payment_flow"));
            getIntent().putExtra("is_checkin", savedInstanceState.getBoolean("is_checkin",
                    false));
            getIntent().putExtra("extra_selected_currency", savedInstanceState.getString
                    ("extra_selected_currency", null));
            setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
        } catch (Exception ex) {
            // do nothing
        }
    }

    @Override
    public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), response);
    }

    @Override
    public void onQuestionnaireError(AlviRenError error) {
        hideProgress();
        navigateToSelectPaxActivity(getOLCICheckInResponse(), getOLCIUpgradeTaskStatus(), null);
    }

    /**
     * Passes the currency code to the analytics presenter; exceptions are ignored.
     */
    private void callConversionAPI(String content) {
        try {
            analyticsPresenter.getConversionValue(content);
        } catch (Exception ex) {
            //Do nothing
        }
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass response) {
        // Stores the boarding pass, logs check-in purchase and first-purchase events, then opens
        // the check-in confirmation.
        hideProgress();
        checkInConfirmation = response;
        showProgress();
        logOlciPurchaseEvents("olci");
        checkForFirstPurchaseEvent("checkin");
        callConfirmationScreen();
    }

    @Override
    public void onRetrieveCheckInPNRError(AlviRenError error) {
        hideProgress();
        hideProgressBarMessage();
        String errorMsg = getResourceValueOf("Alert_flight_general_error");
        if(error != null && error.getErrorDetails() != null) {
            // A CMS key wins over the first error detail's internal message; the general error is
            // the fallback. The dialog is only shown in upgrade or pay-later flows.
            if(!TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) || (!CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet()) && error.getErrorDetails().getErrorDet().get(0) != null && !TextUtils.isEmpty(error.getErrorDetails().getErrorDet().get(0).getInternalMessage()))) {
                errorMsg = !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : ViewUtils.getExceptionValue(error.getErrorDetails().getErrorDet().get(0).getInternalMessage());
            }
        }
        if(isOLCIUpgradeOrPayLaterFlow()) {
            showErrorDialogAndNavigateToOLCILanding(errorMsg);
        }
    }

    private void doPaymentConfirmationDataProcess(PNRChangeResponse pnrChangeResponse) {
        // Manage variant: no failure key is passed and isPaymentAPI is true, so a response without
        // PNR information never leads to flight search.
        if(null == pnrChangeResponse) {
            isNavigateToSearchPage = false;
            showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            return;
        }
        String transactionStatus = pnrChangeResponse.getTransactionStatus();
        PnrInformation pnrInformationInitialResponse = pnrChangeResponse.getPnrInformation();
        doPaymentConfirmationDataProcess(pnrInformationInitialResponse, "", transactionStatus, true);
    }

    private void doPaymentConfirmationDataProcess(PnrInformation informationResponse, String msgStr, String transactionStatus, boolean isPaymentAPI) {
        if(null == informationResponse) {
            // Without PNR information the failure key or general error is shown, and flight search
            // follows OK only when the result did not come from the payment API.
            isNavigateToSearchPage = !isPaymentAPI;
             showMessageWithFailureKey(msgStr);
        } else {
            if(!TextUtils.isEmpty(transactionStatus)) {
                // "Successful" and "Review" finish the purchase; other non-empty statuses do
                // nothing here, and an empty status shows the general error.
                if("Successful".equalsIgnoreCase(transactionStatus)
                        || "Review".equalsIgnoreCase(transactionStatus)) {
                    // The paymentConfirmationResponse field is passed here, not the response given
                    // to this method.
                    doConfirmSuccessAction(paymentConfirmationResponse);
                }
            } else {
                isNavigateToSearchPage = false;
                showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
            }
        }
    }

    @Override
    public void showProgressBarMessage() {
        // The loader message is only shown for interline or code-share first flights.
        if (isInterlineOrCodeShare()) {
            progressBarMsgTV.setText(getResourceValueOf("Payment_loader_message"));
            progressBarMsgTV.setVisibility(View.VISIBLE);
            showProgress();
        }
    }

    @Override
    public void showError(String message, boolean isCmsKey) {
        hideProgress();
        // A CMS key is turned into text first; the dialog is not shown when the activity is
        // finishing.
        if(isCmsKey) {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getExceptionValue(message));
        } else {
            errorDialog = new ErrorPopUpDialog(this, this, message);
        }
        if(!isFinishing()) {
            errorDialog.show();
        }
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse checkinResponse) {
        // Keeps the selected SSR list from the previous check-in response when the new one
        // replaces it, then asks for boarding passes.
        List<OlciSelectedSSRList> selectedSSRList = null;
        if(this.checkinResponse != null) {
            selectedSSRList = this.checkinResponse.getSelectedSSRList();
        }
        this.checkinResponse = checkinResponse;
        if(selectedSSRList != null) {
            this.checkinResponse.setSelectedSSRList(selectedSSRList);
        }
        presenter.getBoardingPasses();
    }


    public void setCvvMaxLength(int cvvLength) {
        // Replaces all input filters with a single length filter, so any earlier filter on the CVV
        // field is dropped.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(cvvLength);
        cvvET.setFilters(FilterArray);
    }

    public void setDisCountViews(EPSFeeAndDiscountResponse resp) {
        // A null response or amount hides the discount row; a positive amount shows it as " -"
        // plus the currency and formatted amount, and zero leaves the row as it was.
        if (resp != null && resp.getDiscountAmount() != null) {
            if (resp.getDiscountAmount() > 0) {
                discountRL.setVisibility(View.VISIBLE);
                discountAmountTv.setText(" -" + resp.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(resp.getDiscountAmount()), resp.getCurrency()));
            }
        } else {
            discountRL.setVisibility(View.GONE);
        }
    }

    public void setChangeId(String _changeId) {
        this.changeId = _changeId;
    }
}
