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

public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView, OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {

    /**
     * These ids tell the dialogs apart in the dialog callbacks, so they must stay distinct from
     * each other and from any other dialog id this screen handles.
     */
    private static final int DIALOG_ID_MIR = 126;
    private static final int DIALOG_ID_MIR_PARTIAL = 127;
    private static final int DIALOG_ID_RUSSIAN_PAYMENT_CARD = 129;

    public static final String EVENT_SKIPPED = "event.skipped";

    /**
     * These strings are intent extra keys, and senders and readers match them by string value, not
     * by constant name. Changing a value breaks any caller still using the old string.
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
     * A 1000 ms tick gives one CountDownTimer callback per second.
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;

    /**
     * 3 * 1000 = 3000. Read as milliseconds, the unit CountDownTimer uses, that is three seconds.
     * The product is computed as an int and then widened to long.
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

    @BindView(R.id.cardAuthWebview)
    WebView cardAuthWebview;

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

    @BindView(R.id.checkBoxUncheckedError)
    TextView checkBoxUncheckedError;




    private boolean isFromPayNow;
    private String cardType = "";
    private String countryCode = "";
    private String lastName = "";
    private String firstName = "";
    private boolean isNavigateToSearchPage = false;
    private boolean isMccEnabled = false;
    private boolean hasUserDoneAnyPartialPayment = false;
    private boolean isCurrencyChanged = false;
    private boolean isFromRupayCardAdd = false;
    private boolean isShowMoreClicked = false;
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
    private String pnr = null;
    private EPSSession session;
    private CountDownTimer sessionTimer;
    private String sessionTime;
    private boolean isModify;
    private String changeId;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private PNRChangeResponse pnrChangeResponse;
    private ErrorPopUpDialog errorDialog;
    private String sessionId;
    private String paymentDue;
    private String milesStat, eqAmount, adminAmount;
    private String adminFee;
    private String equivalentAmount;
    private AnalyticsPresenter analyticsPresenter;
    private String voucherStat;
    private ArrayList<PaymentInfo> paymentInfoList;
    private String totalJourneyFare;
    private OLCIBasePresenter olciBasePresenter;
    private OLCIUpgradeTaskStatus olciUpgradeTaskStatus;
    private InitCardAuthResponse initCardAuthResponse;
    private EPSPaymentResponse paymentResponse;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;
    private boolean isTimerRunning;
    private CountDownTimer authTimer;
    private boolean isFromBackOrClose;
    private String currentYear;
    private boolean isPaymentFailed;
    private ManageItineraryPresenter itineraryPresenter;
    private String deviceCollectionEventData;
    private String mobileCode;
    private String toCurrencyCode;

    private MCCPresenter mccPresenter;
    private NewCountryListResponse selectedCountry;
    private String stateCode;
    private boolean currencySwitchPopupShown;
    private ConvertCurrencyResponse currencyResponse;

    /**
     * Created along with the activity, so fopModel is non-null from construction onward.
     */
    private FOPModel fopModel = new FOPModel();

    /**
     * Request codes 2 and 3 must stay distinct so that results from the secure page and from the
     * state picker can be told apart.
     */
    public static final int SECURE_PAGE_REQUEST_CODE = 2;
    public static final int STATE_REQUEST_CODE = 3;

    private static final String URL_KEY_DIVERSION_FLOW = "diversionFlow";
    private static final String ARGUMENT_FEES_AND_DISCOUNT = "dialog_argument_fees_and_discount";
    private static final String ARGUMENT_DIVERSION_VALUE = "dialog_argument_diversion_value";

    private String diversionFlow;
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;

    private String creditCardTypes;


    /**
     * Held as a field so that the same instance can be passed when registering and when
     * unregistering.
     */
    private BroadcastReceiver totalFareSetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "event_fare_set" action is handled, and it is matched without regard to
            // case. A null intent or a missing "broadcast_extra" leaves the total fare unchanged.
            if (intent != null && "event_fare_set".equalsIgnoreCase(intent.getAction())) {
                BroadcastResult result = (BroadcastResult) intent.getSerializableExtra("broadcast_extra");
                if (result != null) {
                    // getResult() is cast to String, so a result holding any other type throws
                    // ClassCastException inside onReceive.
                    setTotalJourneyFare((String) result.getResult());
                }
            }
        }
    };

    // OLCI upgrade error dialog: on OK, detach the dialog listeners, close it and handle the upgrade failure
    ErrorPopUpDialog.ErrorPopUpDialogListener olciUpgradeErrorListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // The listeners are removed before dismissErrorDialog runs. If the dismiss listener
            // were still attached to the dialog being closed, closing it would fire
            // olciUpgradeDismissListener, and onOLCIUpgradeToBusinessFailure would run a second
            // time.
            removeDismissAndCancelListenerForOLCIDialog();
            dismissErrorDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    /**
     * Dismiss and cancel take the same path as the OK button, so the upgrade is treated as failed
     * however the error dialog goes away.
     */
    DialogInterface.OnDismissListener olciUpgradeDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    /**
     * Android sends a dismiss after a cancel. Detaching the listeners first means that pair
     * produces only one failure call.
     */
    DialogInterface.OnCancelListener olciUpgradeCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            removeDismissAndCancelListenerForOLCIDialog();
            onOLCIUpgradeToBusinessFailure();
        }
    };

    private void afterNewManageFlowConfirmationSuccess(PNRChangeResponse response) {
        try {
            // When the card is to be saved, the save call takes over and the progress indicator is
            // left showing. This method hides progress only on the non-save path or on error.
            if (saveDetailsCB.isChecked()) {
                callSaveCardDetailsApi();
            } else {
                hideProgress();
                hideProgressBarMessage();
                // The manage-flow response is passed on here, while
                // afterPaymentConfirmationSuccess calls the no-argument overload.
                doPaymentConfirmationDataProcess(response);
            }
        } catch (Exception e) {
            hideProgress();
            hideProgressBarMessage();
        }
    }

    /**
     * This is the same save-or-confirm rule as the manage flow, for the path with no
     * PNRChangeResponse.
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

    private void callConfirmApi() {
        // The query map is built at call time, so it reflects the field values at the moment
        // confirm is requested. presenter must already be assigned.
        presenter.pssPaymentConfirmApi(getQueryMapForConfirm());
    }

    private void callConfirmationScreen() {
        // checkinResponse must be non-null here, because its pax list, its confirmation number and
        // the response itself all go into the intent.
        String paxLastName = presenter.getPaxLastName(checkinResponse.getPaxList());
        Intent intent = new Intent(this, OlciConfirmationActivity.class);
        intent.putExtra(CHECKIN_PNR, checkinResponse.getConfirmationNumber());
        intent.putExtra(CHECKIN_PAXLN, paxLastName);
        intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
        // The cast selects the Parcelable overload of putExtra. It throws ClassCastException if
        // checkInConfirmation is a non-null object that is not Parcelable.
        intent.putExtra("extra_boarding", (Parcelable) checkInConfirmation);
        // If an OlciConfirmationActivity is already in the task, every activity above it, this one
        // included, is cleared instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


}
