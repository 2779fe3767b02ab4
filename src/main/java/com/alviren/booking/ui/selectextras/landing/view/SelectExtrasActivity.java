package com.alviren.booking.ui.selectextras.landing.view;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.requests.eps.EPSProcessRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OLCIUpgradeOffer;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdatePresenter;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.landing.adapters.AssistPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.BaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.EntertainmentPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.MealsPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciBaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.view.olci.SelectExtrasOLCIXLGRLayoutManager;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.selectextras.seat.view.ChooseSeatDialog;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.WrapContentViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Select-extras screen for booking, modify and online check-in flows. It shows seats, baggage,
 * meals, entertainment, assist and insurance. It handles currency conversion, hold-my-fare and
 * free-SSR payment, and implements the listener interface for each dialog and view holder it
 * hosts.
 */
public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView, ExtraItemListener,
        SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener,
        MealsViewHolder.MealsItemHolderListener,
        IfeHeaderViewHolder.IfeHeaderHolderListener,
        ServiceUpdateView,
        MCCView,
        MCCConversionObjectFetcher,
        OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener,
        HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {

    /**
     * Intent extra keys read by this screen. Callers must use these exact constants.
     */
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_JOURNEY_PLACE_DETAILS = "extra_journey_place_details";
    public static final String EXTRA_USER_SELECTED_CURRENCY = "extra_user_selected_currency";
    public static final String EXTRA_INSURANCE = "extra_insurance";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_JOURNEY_DATE_DETAILS = "extra_journey_date_details";
    public static final String EXTRA_OPEN_BAGGAGE_SECTION = "extra_open_baggage_section";
    public static final String EXTRA_IS_CURRENCY_CHANGED = "extra_currency_changed";
    public static final String EXTRA_CONVERTED_AMOUNT_TEXT = "extra_converted_amount_text";
    public static final String EXTRA_GDS_PNR = "extra_gds_pnr";
    public static final String EXTRA_SEAT_PRICING_ENABLED = "extra_seat_pricing_enabled";
    public static final String EXTRA_RANDOM_SEAT_CONSENT_STATUS = "extra_random_seat_consent_status";
    private static final int DIALOG_ID_INSURANCE_INFO = 428;
    public static final String EXTRA_ALLOW_ONLY_MANAGE_ANCILLARY = "extra_allow_only_manage_ancillary";
    private static final int PAGER_OFFSCREEN_LIMIT = 10;
    /**
     * These counters and the visibility flag are static, so every instance of this activity shares
     * them and they survive activity recreation. Reset them where a new flow starts.
     */
    private static int totalApiCallsCount;
    private static int apiCallsCompleted;
    private static int paymentApisCompleted;
    private static boolean isActivityVisible;

    private SelectExtraPresenter presenter;
    private MCCPresenter mccPresenter;

    private ServiceUpdatePresenter serviceUpdatePresenter;

    private long mLastClickTime = 0;

    private ConfirmationPopUpDialog dialog;
    private ChooseSeatDialog selectSeatDialog;
    private ErrorPopUpDialog erroDialog;
    private ErrorPopUpDialog errorPopUpDialog;
    private PaxDetailsResponse paxDetailsResponse;
    private InsuranceResponse insuranceResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private ConvertCurrencyResponse currencyResponse;

    private BottomSheetDialogFragment bottomSheetDialogFragment;

    private OlciCheckinResponse checkinResponse;
    CheckinBoardingPass boardingPass;

    private CountDownTimer countDownTimer;
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;

    /* Select extras UI */
    private Button continueBtn;
    private TextView paxListSizeTv;
    private TextView includedMealTV;
    private TextView mealInfoTV;
    private TextView toolBarTitle;
    private TextView timerTV;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private RelativeLayout returnRL;
    private RelativeLayout headerRL;
    private TextView headerTV;
    private RelativeLayout summaryRL;
    private RelativeLayout buttonRL;
    private RelativeLayout innerRL;
    private RelativeLayout tripRL;
    private NestedScrollView scrollView;
    private Button btn_continue_pax;
    private Button btn_proceed;
    private Button addSeatBtn;
    private Button addBaggageBtn;
    private Button addMealsBtn;
    private Button addEntertainmentBtn;
    private Button addAssistButton;
    private TextView equivalentAmountTV;
    private Button holdFareBtn;
    private LinearLayout holdFareLL;
    private TextView holdFareDescTV;
    private ImageView holdFareHeaderImage;
    private TextView holdFareHeaderTV;
    private List<String> holdFarePopupContentList;

    private String insurancePrice;
    private String insurancePersonCount;
    private boolean isInsuranceChecked = false;
    private boolean isSeatChange;
    private boolean isInsuranceAvailable;
    private boolean isRandomSeatConsentShown;

    private RecyclerView recyclerTripView;
    private int pos;

    private ConstraintLayout seatCL;
    private ImageView seatIconIV;
    private TextView seatFareTV;
    private TextView seatDescriptionTV;
    private TextView seatInfoTV;
    private TextView seatTV;
    private TextView seatComplimentaryTV;
    private LinearLayout seatLL;

    private ConstraintLayout baggageCL;
    private ImageView baggageIconIV;
    private TextView baggageFareTV;
    private TextView baggageComplimentaryTV;
    private TextView baggageDescriptionTV;
    private TextView baggageInfoTV;
    private TextView baggageTV;
    private CustomViewPager baggageVP;
    private TabLayout baggageTL;
    private BaggagePagerAdapter baggagePagerAdapter;
    private LinearLayout baggageLL;
    private LinearLayout assistLL;
    private LinearLayout mealsLL;
    private ConstraintLayout mealsCL;
    private LinearLayout mealsDetailsLL;
    private ImageView mealsIconIV;
    private TextView mealsFareTV;
    private TextView mealsDescriptionTV;
    private TextView mealsTV;
    private CustomViewPager mealsVP;
    private TabLayout mealsTL;
    private MealsPagerAdapter mealsPagerAdapter;
    private int mealsViewpagerLoadItem = 0;

    //non ife tag
    private TextView mealsMilesTV;
    private AppCompatImageButton mealsSelectedIB;
    private TextView mealsRewardPointsTV;
    private TextView mealsComplimentaryTV;

    //IFE tag
    private ConstraintLayout entertainmentCL;
    private ImageView entertainmentIconIV;
    private TextView entertainmentFareTV;
    private TextView entertainmentComplimentaryTV;
    private TextView entertainmentDescriptionTV;
    private TextView entertainmentTV;
    private WrapContentViewPager entertainmentVP;
    private TabLayout entertainmentTL;
    private EntertainmentPagerAdapter entertainmentPagerAdapter;
    private LinearLayout entertainmentLL;
    private LinearLayout entertainmentDetailsLL;
    private TextView ifeRewardPointsTV;
    private TextView ifeMilesTV;
    private AppCompatImageButton entertainmentSelectedIB;
    private TextView ifeInfoTV;
    private TextView journeyDate;

    private TextView journeyOriginDestination;
    private TextView journeyFare;

    //Insurance
    private TextView insuranceFareTV;
    private CheckBox insuranceCB;
    private TextView insuranceDescriptionTV;
    private TextView insuranceLinkTV;
    private LinearLayout insuranceLL;
    private TextView insuranceTV;

    //Assist
    private ConstraintLayout assistCL;
    private ImageView assistIconIV;
    private TextView assistFareTV;
    private TextView assistDescription;
    private TextView assistTitle;
    private TabLayout assistTL;
    private AssistPagerAdapter assistPagerAdapter;
    private CustomViewPager assistVP;
    private LinearLayout assistDetailsLL;

    //Intent objects
    private String journeyPlaceDetails;
    private String journeyDateDetails;
    private PaxDetailsResponse paxDetailsResponseBeforeModification;
    private List<MealsInfo> originalSelectedMealInfo;

    boolean isExtrasLoaded;

    private SelectExtrasResponse selectExtrasResponse;

    @BindString(R.string.meal) String meal;
    @BindString(R.string.olci_ife) String ife;

    @BindDimen(R.dimen.extra_item_additional_message_height) int extraItemAdditionalMessageHeight;
    @BindDimen(R.dimen.extra_item_height) int extraItemHeight;
    @BindDimen(R.dimen.extra_item_ife_header_height) int extraItemIfeHeaderHeight;

    private List<PassengerList> initialPassengerDetails;

    private List<PassengerList> originalPassengerList;


    /* Service Data */
    private boolean isGDS;
    private boolean isDeparture;
    private boolean isIROPsOptionalExtras;
    private boolean isMealInclusiveRoute;

    private boolean isShowCoverGenius = true;
    private boolean isFromSkipButton = false;
    private boolean isAllowOnlyManageAncillary;

    private EPSProcessPaymentResponse processPaymentResponse; /* processpayment response */
    private SavedCardsResponse savedCardsResponse;

    private Map<String, Boolean> seatInclusiveMap = new HashMap<>();
    Map<String, Map<String, String>> nestedStringMap = new HashMap<>();

    private boolean shouldNavigateToWebPageForPayment = false;
    private List<OlciPassengerList> olciPaxDetailsResponse;

    /* Fare Conversion */
    private double totalAmountFareToConvert = 0;
    private String totalAmountFareWithCurrency = "";

    /**
     * Request codes must stay distinct so a returned result can be matched to the screen that
     * produced it.
     */
    public static final int SEAT_MAP_REQUEST_CODE = 0;
    public static final int BAGGAGE_REQUEST_CODE = 1;
    public static final int MEALS_REQUEST_CODE = 2;
    public static final int ASSIST_REQUEST_CODE = 3;

    private AppCompatImageButton seatSelectedIB;
    private AppCompatImageButton baggageSelectedIB;
    private TextView baggageRewardPointsTV;
    private TextView baggageMilesTV;

    private TextView seatRewardPointsTV;
    private TextView seatMilesTV;
    private Boolean isInsMandatory = false;

    private OlciSelectUpdateResponse olciSelectUpdateResponse;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;

    private LinearLayout baggageDetailsLL;
    LinearLayoutManager layoutManager;
    private ConstraintLayout cartContainerCL;
    private String changeID;

    /* Upgrade Offer Data */
    private OLCIUpgradeOffer olciUpgradeOffer;
    private RetrievePnrResponse retrievePnrResponse;

    private boolean isAssistOpened;

    private SelectExtrasOLCIXLGRLayoutManager olciXLGRLayoutManager;
    private ConstraintLayout clOLCIXLGR;
    private RetrievePnrResponse itineraryResponseBeforeModification;
    private String holdFeeTime;
    private ServiceQuote holdFareTltQuote;
    private HoldMyFarePopUpDialog holdMyFarePopUpDialog;
    BaseAdapter tripAdapter;
    private LinearLayout droppedMealsLL;
    private DroppedSSRResponse droppedSSRResponse;

    private boolean isModify;
    private boolean isModifyAddPax;
    private boolean isModifyUpgradeToBusiness;
    private boolean isModifyIROPS;
    private boolean isModifyOptionalExtras;
    private boolean isModifyChangeDate;

    private OlciBaggagePagerAdapter olciBaggagePagerAdapter;

    private boolean isOlci;

    /**
     * Created once with the activity and reused for every seat selection, so any state it holds
     * carries over between openings.
     */
    ChooseSeatDialogFragment chooseSeatDialogFragment = new ChooseSeatDialogFragment();

    private OlciRestrictionPopUpDialog restrictionPopUpDialog;

    private String updatedConvertedAmountForCart = "";

    /**
     * Receives the check-in countdown broadcast. An intent carrying the countdownfinished extra
     * updates the remaining check-in time and redraws the trip list. Any other intent is treated
     * as the check-in window having closed, unless the activity is already finishing.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String timer = intent.getStringExtra("countdown");
                String flag = intent.getStringExtra("countdownfinished");
                if (flag != null && flag != "") {
                    if (timer != "") {
                        checkinResponse.setRemainingTimeToCheckin(timer);
                        tripAdapter.notifyDataSetChanged();
                    }
                } else if (!isFinishing()) {
                    isExtrasLoaded = true;
                    showError(getResourceValueOf("Olci_window_closed"), false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Converts originalAmount from originalCurrency into the user's selected currency, using the
     * default API flow. The result comes back through the MCCView callbacks.
     */
    private void callCurrencyConversionApi(String originalAmount, String originalCurrency) {
        mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(originalAmount, getExtraUserSelectedCurrency(), originalCurrency),APIFlowType.DEFAULT);
    }

    /**
     * Dismisses the error and closes this screen.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            invokeDismissErrorDialog(SelectExtrasActivity.this);
            finish();
        }
    };

    /**
     * Dismisses the error and reopens the assist section by simulating a tap on its add button, so
     * addAssistButton must already be bound.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener2 = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            invokeDismissErrorDialog(SelectExtrasActivity.this);
            addAssistButton.performClick();
        }
    };

    /**
     * Opens the check-in confirmation with the check-in response and boarding pass. The extra keys
     * must match what OlciConfirmationActivity reads.
     */
    private void callConfirmationScreen() {
        Intent intent = new Intent(this, OlciConfirmationActivity.class);
        intent.putExtra("extra_checkin", checkinResponse);
        // The cast selects the Parcelable overload of putExtra. If boardingPass does not implement
        // Parcelable, this throws ClassCastException at runtime.
        intent.putExtra("extra_boarding", (Parcelable) boardingPass);
        startActivity(intent);
    }

    /**
     * Does nothing unless a hold quote is present. The hold popup is dismissed before the
     * itinerary request is built. Insurance is sent only when its box is ticked and its tab is
     * visible; otherwise the request gets null.
     */
    private void callHoldFareApi() {
        if (holdFareTltQuote != null) {
            if (holdMyFarePopUpDialog != null) {
                holdMyFarePopUpDialog.dismissDialog();
            }
            presenter.createItineraryForHoldMyFare(presenter.getSelectExtraRequest(getPaxDetailsExtra(),
                    insuranceCB.isChecked() && getInsuranceTabVisibility() ? getInsuranceExtra() : null),
                    holdFareTltQuote);
            // Saved cards are fetched only for signed-in users who are not being sent to a web
            // page for payment.
            if (!AlviRenApp.getInstance().isGusetUser() && !shouldNavigateToWebPageForPayment) {
                presenter.getSavedCards();
            }
        }
    }

    /**
     * Asks for a payment that covers only free SSRs. The change flag is set only for a seat
     * change; otherwise the request keeps its default.
     */
    private void callProcessPayment() {
        EPSProcessRequest request = new EPSProcessRequest();
        request.setOnlyFreeSSR(Boolean.TRUE);
        if (isSeatChange) {
            request.setChangeSSR(true);
        }
        presenter.processPayment(request);
    }

    /**
     * Accepts a null timer. Any exception from cancel is ignored, so teardown that calls this
     * keeps going.
     */
    private void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    private boolean checkForConnectingOD() {
        if (retrievePnrResponse != null) {
            retrievePnrResponse.getConnectingODs();
        }
        return false;
    }

    private void checkIfPassengerSelectedBaggage(PassengerList passenger) {
        passenger.getSelectedBaggageInfos();
    }

}
