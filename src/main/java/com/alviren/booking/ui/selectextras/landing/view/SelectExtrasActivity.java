/*
 * Runs the extras step where travellers add seats, baggage, meals, entertainment, assistance and
 * insurance, in three modes picked from intent extras: new booking, change of a booking, and
 * check-in (isOlci). New bookings build the cards at once. Changes fetch the itinerary first, then
 * wait until the static counters show every follow-up call is done. Continue sends the selections
 * through the presenter, counts that reply together with the saved-card reply, then opens payment
 * or change confirmation. Check-in walks through seat, assistance and restriction dialogs toward
 * review or check-in. Listeners change the shared paxDetailsResponse and then call setFare;
 * anonymous listeners reach private members through static relays.
 */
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
import com.alviren.booking.api.requests.TimeComponents;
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
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.selectextras.insurenece.util.AddInsuranceDialog;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import androidx.lifecycle.Lifecycle;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.utils.Utils;
import android.app.Dialog;
import android.os.Handler;
import android.view.ViewGroup;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.modify.changeDate.view.ChangeDateConfirmActivity;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.resource.AppResourceFile;
import java.util.Iterator;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.olci.offerslanding.view.OLCIUpgradeOffersLandingActivity;
import com.alviren.booking.ui.olci.olcilanding.model.OLCIUpgradeWrapper;
import com.alviren.booking.ui.olci.review.view.OlciReviewActivity;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.selectextras.seat.view.SeatMapActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.Serializable;
import java.util.ArrayList;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import com.alviren.booking.api.models.AssistQuote;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Locale;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import com.bumptech.glide.Glide;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.utils.NumberUtils;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import java.text.ParseException;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import com.alviren.booking.api.models.seatselection.CustomDividerItemDecoration;
import com.alviren.booking.api.models.seatselection.FlightPassengerItemDecoration;
import com.alviren.booking.ui.selectextras.insurenece.util.InsuranceInfoDialogFragment;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.FlightPassengerListAdapter;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.RandomContentListAdapter;
import com.alviren.booking.utils.AppConfig;
import java.util.Objects;
import androidx.drawerlayout.widget.DrawerLayout;
import butterknife.OnClick;
import com.alviren.booking.ui.fragments.CheckinFlightItineraryDialogFragment;
import com.alviren.booking.ui.olci.olcilanding.timerservices.BroadcastService;
import com.alviren.booking.ui.selectextras.landing.viewholders.AssistViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolderEconomy;
import com.alviren.booking.ui.selectextras.landing.viewholders.OlciBaggageViewHolder;
import android.app.Activity;
import androidx.annotation.Nullable;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdatePresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.selectextras.assist.view.AssistActivity;
import com.alviren.booking.ui.selectextras.landing.presenter.SelectExtraPresenterImpl;
import com.alviren.booking.ui.selectextras.meals.views.MealsActivity;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.selectextras.baggage.view.BaggageActivity;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
/**
 * Implements many listener interfaces so that view holders, pager adapters, dialogs, presenters
 * and bottom sheets all call back into this one activity. Each callback below either updates the
 * shared selection state and redraws the totals, or moves the flow on to the next screen or
 * dialog.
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
     * Intent extra keys offered to callers. getExtras and the navigation methods use the same keys
     * as string literals, so changing a value here alone does not change what is read or written
     * elsewhere in this class.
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
    /**
     * Dialog ID handed to InsuranceInfoDialogFragment.Builder in showInsuranceInfoDialog.
     */
    private static final int DIALOG_ID_INSURANCE_INFO = 428;
    public static final String EXTRA_ALLOW_ONLY_MANAGE_ANCILLARY = "extra_allow_only_manage_ancillary";
    /**
     * Every pager keeps up to this many pages alive on each side of the current page. The result
     * handlers write detail-screen results into registered view holders by page index, so the
     * holders of off-screen passenger tabs must still exist when a result comes back.
     */
    private static final int PAGER_OFFSCREEN_LIMIT = 10;
    /**
     * Number of replies change mode waits for before handleApiSuccess builds the screen: 2
     * (insurance and optional extras), plus 1 when dropped SSR data is also requested. Being
     * static, the value is shared by every instance of this activity.
     */
    private static int totalApiCallsCount;
    /**
     * Count of finished calls, static and shared by all instances. It is reset to 0 before each
     * batch (itinerary reply, continue, hold fare) and raised by each success or error callback.
     * Screen setup and navigation fire only when it reaches the expected total, so a callback that
     * forgets to raise it stalls the flow.
     */
    private static int apiCallsCompleted;
    private static int paymentApisCompleted;
    /**
     * Static visibility flag: set true in getExtras and onResume, set false in onPause,
     * onBackPressed and onDestroy, and reported to the presenter through isThisActivityVisible.
     */
    private static boolean isActivityVisible;

    /**
     * Presenter holding quote, selection and pricing logic. It is created in onCreate after
     * getExtras, because its constructor takes getIsModifyFlow(), which depends on flags read from
     * the intent.
     */
    private SelectExtraPresenter presenter;
    /**
     * Currency-conversion presenter; its replies arrive in onConvertCurrencySuccess and
     * onConvertCurrencyError.
     */
    private MCCPresenter mccPresenter;

    /**
     * Used in change mode only, to send the selections through modifyServiceUpdate; its reply
     * arrives in onServiceUpdateSuccess or onServiceUpdateFailed.
     */
    private ServiceUpdatePresenter serviceUpdatePresenter;

    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime(). Starting at 0 means the
     * first tap is accepted, since elapsed real time counts from boot.
     */
    private long mLastClickTime = 0;

    /**
     * Back-press confirmation shown in change mode; onActionPositive and onActionNegative both
     * close it through dismissDialog before acting.
     */
    private ConfirmationPopUpDialog dialog;
    private ChooseSeatDialog selectSeatDialog;
    /**
     * Shared error dialog built with this activity as listener, so its OK button lands in
     * onErrorOkButtonClicked, which dismisses it through this field. Each new error replaces the
     * reference, so only the latest one is dismissed there.
     */
    private ErrorPopUpDialog erroDialog;
    /**
     * Separate pop-up built by showErrorPopUp and showAssistPopup with a caller-chosen OK
     * listener; cancelling it finishes the activity. Kept apart from erroDialog so
     * dismissErrorDialog can close the previous pop-up before another opens.
     */
    private ErrorPopUpDialog errorPopUpDialog;
    /**
     * The working booking: passengers with their selected seats, bags, meals, IFE and insurance.
     * Listeners and returning child screens update it, setFare reads it, and it travels to the
     * next screens. In change mode it is replaced by the presenter's conversion of the retrieved
     * itinerary.
     */
    private PaxDetailsResponse paxDetailsResponse;
    /**
     * Insurance quote offered for the booking: from the intent for new bookings, from
     * onModifyInsuranceSuccess in change mode. A null quote or a zero price hides the insurance
     * block.
     */
    private InsuranceResponse insuranceResponse;
    /**
     * Quotes offered for seats, baggage, meals and IFE. The pager adapters are built from it and
     * it is sent to every detail screen; the seat map returns a replacement in onActivityResult.
     */
    private OptionalExtrasResponse optionalExtrasResponse;
    /**
     * Conversion rates for showing prices in the user-chosen currency; read from the intent in
     * getExtras and restored from saved state in onRestoreInstanceState.
     */
    private ConvertCurrencyResponse currencyResponse;

    /**
     * Summary bottom sheet; getSummaryOnClickListener builds no second one while one is visible.
     */
    private BottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Check-in booking data. Countdown broadcasts overwrite its remaining check-in time, and
     * showRetrieveSuccess replaces it while carrying over the previous selected SSR list.
     */
    private OlciCheckinResponse checkinResponse;
    /**
     * Boarding pass received in showBoardingPass and handed to the confirmation screen.
     */
    CheckinBoardingPass boardingPass;

    /**
     * Session countdown; cancelTimer stops any running one before a new one starts and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tick interval of the countdown in milliseconds, one tick per second.
     */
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
    /**
     * Lines shown in the hold-fare pop-up, filled from the presenter in setHoldFareViewData.
     */
    private List<String> holdFarePopupContentList;

    /**
     * Formatted insurance price text, set in setViews and shown in the add-insurance dialog; null
     * until setViews has priced a quote.
     */
    private String insurancePrice;
    /**
     * Passenger-count text for insurance, set by getPassengerCountForCoverGenius and passed to the
     * add-insurance dialog; null until that runs.
     */
    private String insurancePersonCount;
    /**
     * Mirrors the insurance checkbox. The continue and hold-fare listeners read this field, not
     * the checkbox, when deciding whether to offer insurance, so every place that ticks the box
     * also sets this.
     */
    private boolean isInsuranceChecked = false;
    /**
     * Check-in seat-change mode: skipping pays for free SSRs through callProcessPayment instead of
     * checking in without SSR, and a payment reply goes straight to the confirm API.
     */
    private boolean isSeatChange;
    /**
     * Set in setViews from getInsuranceTabVisibility; while false the continue and hold-fare
     * listeners skip every insurance prompt.
     */
    private boolean isInsuranceAvailable;
    /**
     * True once the user has accepted random seating or the seat map reported consent; after that
     * the proceed, skip and seat taps no longer show the seat prompts.
     */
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
    /**
     * Meals pager page opened when a meal-inclusive route still lacks a meal choice; set by the
     * presenter through setMealsViewpagerItem, 0 until then.
     */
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
    /**
     * Booking data as it stood before edits. getExtras and onGetItinerarySuccess assign the same
     * object as paxDetailsResponse, so later edits show in both; handleDataForCreateAndManageFlow
     * replaces it with a new PaxDetailsResponse in some change modes.
     */
    private PaxDetailsResponse paxDetailsResponseBeforeModification;
    /**
     * Meals a passenger already had, looked up per passenger in onAddMealsClicked during change
     * mode and sent to the meals screen.
     */
    private List<MealsInfo> originalSelectedMealInfo;

    /**
     * Set when the check-in window closes; the next OK in onErrorOkButtonClicked then returns to
     * OlciActivity and clears the flag.
     */
    boolean isExtrasLoaded;

    /**
     * Reply to add-extras or hold-fare creation; the navigation methods read its payment URL, PCI
     * flag and selected flights.
     */
    private SelectExtrasResponse selectExtrasResponse;

    @BindString(R.string.meal) String meal;
    @BindString(R.string.olci_ife) String ife;

    @BindDimen(R.dimen.extra_item_additional_message_height) int extraItemAdditionalMessageHeight;
    @BindDimen(R.dimen.extra_item_height) int extraItemHeight;
    @BindDimen(R.dimen.extra_item_ife_header_height) int extraItemIfeHeaderHeight;

    /**
     * PassengerList objects built from every passenger before any change in manage-ancillary mode
     * and sent to the baggage screen; null in other modes.
     */
    private List<PassengerList> initialPassengerDetails;

    /**
     * Passenger list cloned by Utils.deepClone at the end of setup; onAddMealsClicked reads each
     * passenger's original meals from it in change mode.
     */
    private List<PassengerList> originalPassengerList;


    /* Service Data */
    private boolean isGDS;
    private boolean isDeparture;
    private boolean isIROPsOptionalExtras;
    /**
     * Set by setIncludedMealMessage when any selected fare includes meals; continueButtonClick
     * then requires a meal choice before sending anything.
     */
    private boolean isMealInclusiveRoute;

    /**
     * Whether the add-insurance dialog should still be offered. It starts true and becomes false
     * once the user unticks the insurance box, so a deliberate opt-out is not prompted again on
     * continue or hold.
     */
    private boolean isShowCoverGenius = true;
    /**
     * Records that random seating was reached from the skip button, so accepting random seats in
     * showRandomSeatSelectionPopUpDialog continues to the restriction dialog.
     */
    private boolean isFromSkipButton = false;
    /**
     * Manage-ancillary mode: keeps passenger objects from before changes, limits the seat map to
     * segments still needing seats, and hides the seat button once all segments are seated.
     */
    private boolean isAllowOnlyManageAncillary;

    /**
     * Kept from onProcessPaymentSuccess so that the saved-card callbacks can validate it after
     * saved cards have been fetched in check-in.
     */
    private EPSProcessPaymentResponse processPaymentResponse; /* processpayment response */
    /**
     * Saved cards, stored only when the reply lists at least one card, and passed on to the
     * payment screens.
     */
    private SavedCardsResponse savedCardsResponse;

    private Map<String, Boolean> seatInclusiveMap = new HashMap<>();
    /**
     * Segment key to seated passenger IDs, refilled by isSeatForAllSegmentsSelected and reused by
     * navigateToSeatMap to work out which segments to exclude.
     */
    Map<String, Map<String, String>> nestedStringMap = new HashMap<>();

    /**
     * Computed from the add-extras reply. When true outside change mode, the user is told payment
     * continues on a web page, and OK in onErrorOkButtonClicked opens the secure page. It also
     * stops saved cards being fetched on later continues.
     */
    private boolean shouldNavigateToWebPageForPayment = false;
    private List<OlciPassengerList> olciPaxDetailsResponse;

    /* Fare Conversion */
    private double totalAmountFareToConvert = 0;
    /**
     * Formatted total from the last setFare, shown in the equivalent-amount line and passed to the
     * summary sheet.
     */
    private String totalAmountFareWithCurrency = "";

    /**
     * Public request codes with the same values 0 to 3 as the private REQUEST_CLASSIC constants
     * that onActivityResult switches on.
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
    /**
     * Intent flag that setUpViews writes into both the insurance checkbox and isInsuranceChecked.
     */
    private Boolean isInsMandatory = false;

    private OlciSelectUpdateResponse olciSelectUpdateResponse;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;

    private LinearLayout baggageDetailsLL;
    LinearLayoutManager layoutManager;
    private ConstraintLayout cartContainerCL;
    /**
     * Change ID sent with every change-mode request and forwarded to the next screens; it is saved
     * and restored with the optional extras.
     */
    private String changeID;

    /* Upgrade Offer Data */
    private OLCIUpgradeOffer olciUpgradeOffer;
    private RetrievePnrResponse retrievePnrResponse;

    /**
     * Set once the assistance section has been opened; isAssistInfoToShow then stops returning
     * true, so the assistance reminder is not shown again.
     */
    private boolean isAssistOpened;

    private SelectExtrasOLCIXLGRLayoutManager olciXLGRLayoutManager;
    private ConstraintLayout clOLCIXLGR;
    /**
     * Itinerary cloned by Utils.deepClone before any edit, returned by
     * getItineraryResponseBeforeModification.
     */
    private RetrievePnrResponse itineraryResponseBeforeModification;
    /**
     * Hold time from the first hold-fare quote, shown in the pop-up and forwarded to the payment
     * screen.
     */
    private String holdFeeTime;
    /**
     * First hold-fare quote; callHoldFareApi does nothing while it is null.
     */
    private ServiceQuote holdFareTltQuote;
    private HoldMyFarePopUpDialog holdMyFarePopUpDialog;
    /**
     * Trip list adapter; the countdown receiver redraws it after updating the remaining time.
     */
    BaseAdapter tripAdapter;
    private LinearLayout droppedMealsLL;
    /**
     * Items dropped by the change, used by the setDropped methods and by getDropReasonKey; stays
     * null when that call fails.
     */
    private DroppedSSRResponse droppedSSRResponse;

    /**
     * Change-mode flags read from the intent; getIsModifyFlow treats any of them as change mode.
     */
    private boolean isModify;
    private boolean isModifyAddPax;
    private boolean isModifyUpgradeToBusiness;
    private boolean isModifyIROPS;
    private boolean isModifyOptionalExtras;
    private boolean isModifyChangeDate;

    private OlciBaggagePagerAdapter olciBaggagePagerAdapter;

    /**
     * Check-in mode from the is_checkin extra; a seat-map result in onActivityResult may overwrite
     * it.
     */
    private boolean isOlci;

    /**
     * Seat prompt sheet shown by showSeatSelectionPopup; its buttons call back
     * onChooseSeatBtnClicked and onRandomSeatBtnClicked.
     */
    ChooseSeatDialogFragment chooseSeatDialogFragment = new ChooseSeatDialogFragment();

    /**
     * Restriction dialog shown before checking in; its buttons return through
     * onCancelButtonClicked and onContinueButtonClicked.
     */
    private OlciRestrictionPopUpDialog restrictionPopUpDialog;

    /**
     * Total in the user-chosen currency from the last conversion; handed to the summary and next
     * screens only when the intent carried converted cart text.
     */
    private String updatedConvertedAmountForCart = "";

    /**
     * Receives countdown broadcasts while the check-in screen is resumed; registered in onResume
     * and unregistered in onPause and onStop.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Both extras are optional; a missing one reads as null.
                String timer = intent.getStringExtra("countdown");
                String flag = intent.getStringExtra("countdownfinished");
                // With a countdownfinished value present, a non-empty countdown text is copied
                // into the check-in data and the trip list redrawn; with none, the window-closed
                // error is shown unless the activity is finishing.
                if (flag != null && flag != "") {
                    if (!"".equals(timer)) {
                        checkinResponse.setRemainingTimeToCheckin(timer);
                        tripAdapter.notifyDataSetChanged();
                    }
                } else if (!isFinishing()) {
                    // Marks the closed window so OK on the error dialog returns to the check-in
                    // landing screen.
                    isExtrasLoaded = true;
                    showError(getResourceValueOf("Olci_window_closed"), false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    private void callCurrencyConversionApi(String originalAmount, String originalCurrency) {
        mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(originalAmount, getExtraUserSelectedCurrency(), originalCurrency),APIFlowType.DEFAULT);
    }

    /**
     * Error listener for failures that leave nothing to show, such as a failed itinerary or
     * optional-extras fetch: OK closes the pop-up and finishes the activity.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            relayDismissErrorDialog(SelectExtrasActivity.this);
            finish();
        }
    };

    /**
     * OK on the assistance reminder closes it and taps the assistance button, which opens the
     * section through showAssistView and sets isAssistOpened, so the reminder does not come back.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener assistErrorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            relayDismissErrorDialog(SelectExtrasActivity.this);
            addAssistButton.performClick();
        }
    };

    /**
     * Last check-in step: opens the confirmation screen with the check-in data and the boarding
     * pass kept by showBoardingPass.
     */
    private void callConfirmationScreen() {
        Intent intent = new Intent(this, OlciConfirmationActivity.class);
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("extra_boarding", (Parcelable) boardingPass);
        startActivity(intent);
    }

    /**
     * Sends the booking to be held: dismisses the hold pop-up, then creates the itinerary with
     * insurance only when the box is ticked and the quote has a positive price. Registered users
     * also fetch saved cards, which is why handlePrepareSuccess waits for two replies for them.
     */
    private void callHoldFareApi() {
        if (holdFareTltQuote != null) {
            if (holdMyFarePopUpDialog != null) {
                holdMyFarePopUpDialog.dismissDialog();
            }
            presenter.createItineraryForHoldMyFare(presenter.getSelectExtraRequest(getPaxDetailsExtra(),
                    insuranceCB.isChecked() && getInsuranceTabVisibility() ? getInsuranceExtra() : null),
                    holdFareTltQuote);
            // Guests and web payment skip saved cards, so only one reply is counted for them.
            if (!AlviRenApp.getInstance().isGusetUser() && !shouldNavigateToWebPageForPayment) {
                presenter.getSavedCards();
            }
        }
    }

    /**
     * Asks for payment of free SSRs only; in seat-change mode the request is also marked as an SSR
     * change.
     */
    private void callProcessPayment() {
        EPSProcessRequest request = new EPSProcessRequest();
        request.setOnlyFreeSSR(Boolean.TRUE);
        if (isSeatChange) {
            request.setChangeSSR(true);
        }
        // The reply arrives in onProcessPaymentSuccess or onProcessPaymentError.
        presenter.processPayment(request);
    }

    /**
     * Stops a running timer; null is allowed and any failure while cancelling is ignored.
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

	// Static accessors used by the anonymous listeners
	static CheckBox getInsuranceCBOf(SelectExtrasActivity activity) {
		// Returns the live checkbox. Setting it does not update isInsuranceChecked or the fare, so
		// callers also call setInsuranceChecked and relaySetFare, as showCoverGeniusPopup does.
		return activity.insuranceCB;
	}

	static InsuranceResponse getInsuranceResponseOf(SelectExtrasActivity activity) {
		return activity.insuranceResponse;
	}

	static boolean isFromSkipButtonOf(SelectExtrasActivity activity) {
		return activity.isFromSkipButton;
	}

	static boolean getIsInsuranceAvailable(SelectExtrasActivity activity) {
		return activity.isInsuranceAvailable;
	}


	/**
	 * The time is recorded only when at least 1000 ms have passed since the last recorded call.
	 * For example, with a last time of 5000, a call at 5600 keeps 5000 and a call at 6000 stores
	 * 6000. Returns true for a call within 1000 ms, a repeated tap that the caller drops.
	 */
	private boolean disableMultipleClicks(){
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
			return true;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		return false;
	}

	/**
	 * Closes the back-press confirmation only if it exists and is showing.
	 */
	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Closes the custom pop-up before another one is shown; any failure, for example a window that
	 * is already gone, is ignored.
	 */
	private void dismissErrorDialog() {
		try {
			if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
				errorPopUpDialog.dismiss();
			}
		}catch(Exception ignored){
		}
	}

	/**
	 * Every extras card includes the same inner layout, so the same view IDs are searched inside
	 * each card's container instead of across the whole screen. Must run before setViews and
	 * setClickListeners, which use these views; a missing card leaves its fields null.
	 */
	private void findExtraItemsView() {
		if (seatCL != null) {
			seatComplimentaryTV = seatCL.findViewById(R.id.complimentaryTV);
			seatTV = seatCL.findViewById(R.id.extraTypeTV);
			seatFareTV = seatCL.findViewById(R.id.extraFareTV);
			seatMilesTV = seatCL.findViewById(R.id.milesTV);
			seatDescriptionTV = seatCL.findViewById(R.id.extraDescriptionTV);
			seatIconIV = seatCL.findViewById(R.id.extraIconIV);
			seatSelectedIB = seatCL.findViewById(R.id.extraSelectedIB);
			addSeatBtn = seatCL.findViewById(R.id.addExtraBtn);
			seatRewardPointsTV=seatCL.findViewById(R.id.rewardPointsTV);
		}

		if (baggageCL != null) {
			baggageComplimentaryTV = baggageCL.findViewById(R.id.complimentaryTV);
			baggageTV = baggageCL.findViewById(R.id.extraTypeTV);
			baggageFareTV = baggageCL.findViewById(R.id.extraFareTV);
			baggageMilesTV = baggageCL.findViewById(R.id.milesTV);
			baggageDescriptionTV = baggageCL.findViewById(R.id.extraDescriptionTV);
			baggageIconIV = baggageCL.findViewById(R.id.extraIconIV);
			baggageSelectedIB = baggageCL.findViewById(R.id.extraSelectedIB);
			addBaggageBtn = baggageCL.findViewById(R.id.addExtraBtn);
			baggageRewardPointsTV=baggageCL.findViewById(R.id.rewardPointsTV);
		}

		if (mealsCL != null) {
			mealsComplimentaryTV = mealsCL.findViewById(R.id.complimentaryTV);
			mealsTV = mealsCL.findViewById(R.id.extraTypeTV);
			mealsFareTV = mealsCL.findViewById(R.id.extraFareTV);
			mealsMilesTV = mealsCL.findViewById(R.id.milesTV);
			mealsDescriptionTV = mealsCL.findViewById(R.id.extraDescriptionTV);
			mealsIconIV = mealsCL.findViewById(R.id.extraIconIV);
			mealsSelectedIB = mealsCL.findViewById(R.id.extraSelectedIB);
			addMealsBtn = mealsCL.findViewById(R.id.addExtraBtn);
			mealsRewardPointsTV= mealsCL.findViewById(R.id.rewardPointsTV);
		}

		if (entertainmentCL != null) {
			entertainmentComplimentaryTV = entertainmentCL.findViewById(R.id.complimentaryTV);
			entertainmentTV = entertainmentCL.findViewById(R.id.extraTypeTV);
			entertainmentFareTV = entertainmentCL.findViewById(R.id.extraFareTV);
			ifeMilesTV = entertainmentCL.findViewById(R.id.milesTV);
			entertainmentDescriptionTV = entertainmentCL.findViewById(R.id.extraDescriptionTV);
			entertainmentIconIV = entertainmentCL.findViewById(R.id.extraIconIV);
			entertainmentSelectedIB = entertainmentCL.findViewById(R.id.extraSelectedIB);
			addEntertainmentBtn = entertainmentCL.findViewById(R.id.addExtraBtn);
			ifeRewardPointsTV=entertainmentCL.findViewById(R.id.rewardPointsTV);
		}

		// The assistance card reuses the inner IDs but binds fewer of them: no complimentary,
		// miles, tick or reward views.
		if (assistCL != null) {
			addAssistButton = assistCL.findViewById(R.id.addExtraBtn);
			assistTitle = assistCL.findViewById(R.id.extraTypeTV);
			assistDescription = assistCL.findViewById(R.id.extraDescriptionTV);
			assistIconIV = assistCL.findViewById(R.id.extraIconIV);
			assistFareTV= assistCL.findViewById(R.id.extraFareTV);
		}
	}

	/**
	 * Accordion for baggage: opening it closes the meals and entertainment sections, and tapping
	 * again closes it. Baggage opens without animation, unlike meals and entertainment.
	 */
	private View.OnClickListener getAddBaggageClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getBaggageDetailsLL(SelectExtrasActivity.this).getVisibility() != View.VISIBLE) {
					AnimUtils.expandWithoutAnim(getBaggageDetailsLL(SelectExtrasActivity.this));
					getMealsDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
					getEntertainmentDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				} else {
					getBaggageDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				}
			}
		};
	}

	/**
	 * Same accordion rule for meals, with an animated expand; opening closes baggage and
	 * entertainment.
	 */
	private View.OnClickListener getAddMealsClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getMealsDetailsLL(SelectExtrasActivity.this).getVisibility() != View.VISIBLE) {
					AnimUtils.expand(getMealsDetailsLL(SelectExtrasActivity.this));
					getBaggageDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
					getEntertainmentDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				} else {
					getMealsDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				}
			}
		};
	}

	/**
	 * Same accordion rule for entertainment; opening closes baggage and meals.
	 */
	private View.OnClickListener getAddEntertainmentClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getEntertainmentDetailsLL(SelectExtrasActivity.this).getVisibility() != View.VISIBLE) {
					AnimUtils.expand(getEntertainmentDetailsLL(SelectExtrasActivity.this));
					getBaggageDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
					getMealsDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				} else {
					getEntertainmentDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				}
			}
		};
	}

	/**
	 * Seat button. Outside check-in it opens the seat map at once. In check-in without seat quotes
	 * it shows an error; with seat pricing on, it may first show the seat prompt sheet.
	 */
	private View.OnClickListener getAddSeatClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ignores taps that arrive while the app reports no visible activity.
				if(!AlviRenApp.getInstance().isActivityVisible()){
					return;
				}
				if (getIsOlci()) {
					// A check-in reply with an empty seat quote list stops here with the
					// seat-not-available error.
					if (!isSeatQuotesAvailableOf(SelectExtrasActivity.this)) {
						showError(ViewUtils.getResourceValue("Seat_not_available"), false);
						return;
					}
					boolean isSeatPricingFlowEnabled = getPresenter(SelectExtrasActivity.this).isSeatPricingFlowEnabled(
							getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));
					if (isSeatPricingFlowEnabled) {
						// Number of seat quotes, left at 0 when the check-in reply is missing or
						// has none.
						int seatCount = 0;
						if (getOlciSelectExtrasResponse(SelectExtrasActivity.this) != null
								&& !CollectionUtil.isNullOrEmpty(getOlciSelectExtrasResponse(SelectExtrasActivity.this).getSeatQuotes())) {
							seatCount = getOlciSelectExtrasResponse(SelectExtrasActivity.this).getSeatQuotes().size();
						}
						Map<String, List<OlciPassengerList>> passengerListMapForSeat = getPresenter(SelectExtrasActivity.this)
								.getPassengerListMapForSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));
						// The prompt sheet shows only before consent, with no disrupted flights, a
						// non-empty passenger map, and a quote count of 0 or equal to the map
						// size. Example: 2 quotes and 2 map entries show the sheet; 3 quotes and 2
						// entries go straight to the seat map.
						if(!isRandomSeatConsentShownOf(SelectExtrasActivity.this) && !getPresenter(SelectExtrasActivity.this).isDisruptedFlightsAvailable()&& passengerListMapForSeat != null && !passengerListMapForSeat.isEmpty() && (seatCount <= 0 || seatCount == passengerListMapForSeat.size())) {
							relayShowSeatSelectionPopup(SelectExtrasActivity.this);
						} else {
							relayNavigateToSeatMap(SelectExtrasActivity.this);
						}
					} else {
						relayNavigateToSeatMap(SelectExtrasActivity.this);
					}
				} else {
					relayNavigateToSeatMap(SelectExtrasActivity.this);
				}
			}


		};
	}

	/**
	 * Toggles the assistance section.
	 */
	private View.OnClickListener getAddAssistClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				relayShowAssistView(SelectExtrasActivity.this);
			}
		};
	}

	/**
	 * When insurance is on offer but unticked, the booking's chosen quote is cleared, then the
	 * add-insurance dialog is offered with flow SELF unless the user already opted out; every
	 * other case continues directly.
	 */
	private View.OnClickListener getContinueOnClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getIsInsuranceAvailable(SelectExtrasActivity.this)) {
					if (!isActivityInsuranceChecked(SelectExtrasActivity.this)) {
						// Clears any stale quote so the request built on continue carries no
						// insurance.
						getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
						if (isInsuranceDialogNeeded(SelectExtrasActivity.this)) {
							relayShowCoverGeniusPopup(SelectExtrasActivity.this, AddInsuranceDialog.Flow.SELF);
						} else {
							relayContinueButtonClick(SelectExtrasActivity.this);
						}
					} else {
						relayContinueButtonClick(SelectExtrasActivity.this);
					}
				} else {
					relayContinueButtonClick(SelectExtrasActivity.this);
				}
			}
		};
	}


	/**
	 * Sends the selections. After the network check and analytics it either stops to make the user
	 * pick a required meal, or resets the reply counter, fires the add-extras or change-update
	 * request and, for registered users, the saved-card request; those replies then drive
	 * navigation.
	 */
	private void continueButtonClick() {

		// Without a network it opens the no-internet screen and sends nothing.
		if (!NetworkUtils.isNetworkAvailable(SelectExtrasActivity.this)) {
			ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
			return;
		}
		// Analytics are sent before any validation, so they also fire when the meal check below
		// stops the flow.
		logIFESelectionEvent();
		logIFEAddToCart();
		showProgress();
        logCheckoutProgress();


        // On a meal-inclusive route without a meal choice, progress is hidden and the meals
        // section opens on the page the presenter chose, with baggage and entertainment closed.
        if (isMealInclusiveRoute && !presenter.isMandatoryMealSelectionDone(getPaxDetailsExtra())) {
			hideProgress();
			AnimUtils.expand(mealsDetailsLL);
			baggageDetailsLL.setVisibility(View.GONE);
			entertainmentDetailsLL.setVisibility(View.GONE);
			mealsVP.setCurrentItem(mealsViewpagerLoadItem);
		} else {
			// Both the add-extras reply and the saved-card reply raise this counter, so it must be
			// back at 0 before either is sent.
			apiCallsCompleted = 0;
            logInsuranceSelectionEvent();
			logInsuranceAddToCart();

			// Change mode sends a service update with the change ID; insurance goes along when the
			// box is ticked and a quote exists.
			if (getIsModifyFlow()) {
				boolean isInsuranceEnabled;

				if(insuranceCB.isChecked() && insuranceResponse != null) isInsuranceEnabled = true; else isInsuranceEnabled = false;

				serviceUpdatePresenter.modifyServiceUpdate(presenter.getModifyServiceUpdateRequest(getPaxDetailsExtra(),isInsuranceEnabled ? getInsuranceExtra() : null ), changeID);
			} else {
				// New bookings include insurance only when ticked and priced above zero.
				if(insuranceCB.isChecked() && getInsuranceTabVisibility()){
					presenter.addExtras(presenter.getSelectExtraRequest(getPaxDetailsExtra(), getInsuranceExtra()));
				} else {
					presenter.addExtras(presenter.getSelectExtraRequest(getPaxDetailsExtra(), null));
				}
			}

			// Skipped for guests and web payment, which is why handlePrepareSuccess waits for one
			// reply for guests and two for registered users.
			if(!AlviRenApp.getInstance().isGusetUser() && !shouldNavigateToWebPageForPayment) {
				presenter.getSavedCards();
			}
		}

		// Runs in both branches, so the booking carries the insurance quote when the box is ticked
		// and none otherwise.
		paxDetailsResponse.setSelectedinsuranceQuotes(insuranceCB.isChecked() ? insuranceResponse : null);
	}

	/**
	 * Continues check-in after the restriction dialog: a seat change pays for free SSRs through
	 * callProcessPayment, and any other case checks in without SSR, whose reply arrives in
	 * showSuccess.
	 */
	private void doSkipAndContinueCheckinAction() {
		logContinueToCheckInEvent();
		showProgress();
		if (isSeatChange) {
			// Repeated taps within a second are dropped here, after progress has already been
			// shown.
			if (disableMultipleClicks()) {
				return;
			}
			callProcessPayment();
		} else {
			presenter.callCheckinWithoutSsrApi();
		}
	}

	/**
	 * Drop reason of the first dropped insurance item, or null when there is none; forwarded to
	 * the change-confirmation screen.
	 */
	private String getDropReasonKey() {
		if(droppedSSRResponse!=null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedInsuranceInfo()) && droppedSSRResponse.getDroppedInsuranceInfo().get(0)!=null){
			return droppedSSRResponse.getDroppedInsuranceInfo().get(0).getDropReasonKey();
		}
		return null;
	}

	/**
	 * Currency of the first selected flight, or an empty string for a null or empty list, a null
	 * first flight or a missing code.
	 */
	private String getCurrencyCodeFromFlight(List<Flight> flights){
		if (!CollectionUtil.isNullOrEmpty(flights) && flights.get(0) != null && flights.get(0).getCurrencyCode() != null){
			return flights.get(0).getCurrencyCode();
		}else {
			return "";
		}
	}

	/**
	 * Converted cart text from the intent, or an empty string when absent; setViews adds button
	 * margins when it is present.
	 */
	private String getExtraConvertedAmountInCart(){
		return getIntent().getStringExtra("extra_converted_amount_text") != null ? getIntent().getStringExtra("extra_converted_amount_text") : "";
	}

	/**
	 * User-chosen currency from the intent, or an empty string when none was chosen; an empty
	 * value hides the equivalent-amount line and skips conversion in setFare.
	 */
	private String getExtraUserSelectedCurrency(){
		return getIntent().getStringExtra("extra_user_selected_currency") != null ? getIntent().getStringExtra("extra_user_selected_currency") : "";
	}

	/**
	 * Conversion stored under extra_currency_conversion, or null when the bundle is null or lacks
	 * the key.
	 */
	private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle bundle){
		return bundle != null && bundle.containsKey("extra_currency_conversion") ? (ConvertCurrencyResponse) bundle.getParcelable("extra_currency_conversion"):null;
	}

	/**
	 * Cabin code for analytics: "Y" for a cabin named economy in any case, "J" for any other
	 * cabin, and an empty string when the fare or cabin is missing. Example: "Economy" gives Y and
	 * "Business" gives J.
	 */
	private String getCabinCode(Flight selectedFlight) {
		try {
			return "economy".equalsIgnoreCase(selectedFlight.getSelectedFare().getCabin().toLowerCase()) ? "Y" : "J";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Returns this activity as a Context for dialogs and Glide.
	 */
	private Context getContext() {
		return this;
	}

    /**
     * Copies intent extras into fields. It reads summaryRL, so the views must already be bound,
     * and it must run before the presenter is created, since that uses getIsModifyFlow.
     */
    private void getExtras() {
        if (this.getIntent() != null) {
            Bundle extras = this.getIntent().getExtras();
            setCurrencyResponse(getCurrencyResponseFrom(extras));
        }

        isAllowOnlyManageAncillary = this.getIntent().getBooleanExtra("extra_allow_only_manage_ancillary", false);
        isGDS = this.getIntent().getBooleanExtra("extra_gds_pnr", false);
        paxDetailsResponse = this.getIntent().getParcelableExtra("extra_pax_details");
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
        // Same object, not a copy, so later edits to paxDetailsResponse show here as well.
        paxDetailsResponseBeforeModification = paxDetailsResponse;
        insuranceResponse = getIntent().getParcelableExtra("extra_insurance");
        journeyDateDetails = this.getIntent().getStringExtra("extra_journey_date_details");
        journeyPlaceDetails = this.getIntent().getStringExtra("extra_journey_place_details");
        retrievePnrResponse = this.getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        isModify = this.getIntent().getBooleanExtra("extra_is_modify", false);
        isModifyAddPax = this.getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
        isModifyOptionalExtras = this.getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
        // Defaults to true when the caller gives no direction.
        isDeparture = this.getIntent().getBooleanExtra("extra_is_departure", true);
        isModifyUpgradeToBusiness = getIntent().getBooleanExtra("extra_is_modify_upgrade_to_business", false);
        isModifyChangeDate = this.getIntent().getBooleanExtra("extra_is_modify_change_dtae", false);
        pos = this.getIntent().getIntExtra("extra_flight_pos", 0);

        isModifyIROPS = getIntent().getBooleanExtra("extra_modifyirops", false);
        // Multi-city and change flows hide the bottom summary bar.
        if (isComingFromMultiCity() || getIsModifyFlow()) {
            summaryRL.setVisibility(View.GONE);
        }

        isOlci = this.getIntent().getBooleanExtra("is_checkin", false);
        isSeatChange = this.getIntent().getBooleanExtra("is_seatchange", false);
        checkinResponse = this.getIntent().getParcelableExtra("extra_checkin");
        olciSelectExtrasResponse = this.getIntent().getParcelableExtra("extras_ssr");
        olciSelectUpdateResponse = this.getIntent().getParcelableExtra("olci_pax");
        changeID = this.getIntent().getStringExtra("extra_change_id");
        isInsMandatory = this.getIntent().getBooleanExtra("is_insurance_mandatory", false);

        // Marks the screen visible and clears any earlier window-closed state.
        isActivityVisible = true;
        isExtrasLoaded = false;
    }

    /**
     * Builds the screen only when every counted change-mode reply has arrived. Example: with
     * totalApiCallsCount 3, the first two callbacks return without effect and the third starts
     * setup.
     */
    private void handleApiSuccess() {
        if ((apiCallsCompleted == totalApiCallsCount)) {
            showProgress();
            handleDataForCreateAndManageFlow();
        }
    }

    /**
     * Shared setup for new bookings and, after all replies, for change mode. Order matters: the
     * presenter first prepares seat, meal and IFE tabs and the initial selection list, then card
     * views are bound and filled, and only then are listeners, pagers and totals set.
     */
    private void handleDataForCreateAndManageFlow() {

        presenter.updateSeatQuotesWithFlightNumber();
        presenter.addInterlineCodeshareIfeTabs();
        presenter.addInterlineCodeshareSeatTabs();
        presenter.addInterlineCodeshareMealsTabs();
        presenter.createInitialSelectedQuoteList();
        // Card views must be bound before setViews and the tick and button updates below read
        // them.
        findExtraItemsView();
        setViews();
        // In manage-ancillary mode this refills nestedStringMap through
        // isSeatForAllSegmentsSelected, which navigateToSeatMap later reuses.
        setVisibilityOfSeatUpdateButtonForManageAncillary();

        // In these change modes the booked extras are merged into the passengers first, and the
        // before-edit baseline is rebuilt from the merged data.
        if (isModifyOptionalExtras || isModifyChangeDate || isModifyIROPS || isModifyUpgradeToBusiness) {
            presenter.updatePaxDetailsResponse();
            populateInitialPassengerDetails();
            paxDetailsResponseBeforeModification = new PaxDetailsResponse(paxDetailsResponse);
            addBaggageBtn.setText(presenter.getBaggageCTAText());
            addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));
            setFare();
        }
        // Fills a default meal for passengers with nothing chosen, before the tick visibilities
        // below are worked out.
        presenter.setDefaultMealIfNothingSelected(paxDetailsResponse, optionalExtrasResponse);
        // Ticks show only for extras the presenter reports as selected; IFE uses GONE while the
        // others keep their space with INVISIBLE.
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        entertainmentSelectedIB.setVisibility(presenter.getIFETickVisibility() ? View.VISIBLE : View.GONE);
        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        mealsSelectedIB.setVisibility(presenter.getMealTickVisibility() ? View.VISIBLE : View.INVISIBLE);

        addMealsBtn.setText(presenter.getMealCTAText(isAllowOnlyManageAncillary));
        addSeatBtn.setText(presenter.getSeatCTAText());


        // Only new bookings log the extras attribution event.
        if(!getIsModifyFlow() && !getIsOlci()){
            logAppsFlyerExtrasEvent();
        }
        // Listeners, pagers and toolbar are set after every card view has its text.
        setClickListeners();
        setPagers();
        setToolBarItems();
        manageData();
        setVectorDrawables();
        setIncludedMealMessage();
        setContinueButtonTextBasedOnSSRSelection();

        // Drop messages show only in the change modes that also requested dropped SSR data.
        if (isModifyIROPS || isModifyChangeDate || isModifyUpgradeToBusiness) {
            setDroppedIfeInfo();
            setDroppedMealInfo();
            setDroppedSeatInfo();
            setDroppedBaggageInfo();
        }
        // Clone taken after all defaults are applied; onAddMealsClicked reads each passenger's
        // original meals from it.
        originalPassengerList = (List<PassengerList>) Utils.deepClone(paxDetailsResponse.getPassengerList());
        // The equivalent-amount line is refreshed from the totals set above before progress is
        // hidden.
        setEquivalentAmountTV();
        hideProgress();

    }

    /**
     * Builds the attribution event map from the first flight's currency and the user-chosen
     * currency; a null booking gives empty values.
     */
    private Map<String, Object> getExtrasEventMap() {
        String currencyCode = paxDetailsResponse == null ? "" : getCurrencyCodeFromFlight(paxDetailsResponse.getSelectedFlights());
        String currentCurrency = getExtraUserSelectedCurrency();
        CurrencyInfo currencyInfo = new CurrencyInfo(currencyCode, currentCurrency);
        return AppsFlyerUtil.getSelectExtrasEventObject(getFlow(), (paxDetailsResponse == null ? null : paxDetailsResponse.getSearchRequest()), (paxDetailsResponse == null ? null : paxDetailsResponse.getSelectedFlights()), currencyInfo);
    }

    private String getFareToConvert(String price) {
        if(!price.isEmpty()){
            String filtered = price.replaceAll("[a-zA-Z]","");
            return filtered.replaceAll(",","").trim();
        }
        return price;
    }

    /**
     * Flow label for analytics; change mode wins over check-in, and anything else counts as
     * create.
     */
    private String getFlow() {
        if (getIsModifyFlow()) {
            return "modify";
        } else if (getIsOlci()) {
            return "checkin";
        } else {
            return "create";
        }
    }

    /**
     * Error text comes from the error's CMS key when present, otherwise from the general flight
     * error. With a listener the custom pop-up is used, whose cancel finishes the activity;
     * without one the shared error dialog is used.
     */
    private void handleError(AlviRenError error, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        hideProgress();
        String errorMessage = "";
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
        }
        if(listener != null) showErrorPopUp(errorMessage, listener);       // show custom error pop up
        else showError(errorMessage, false);

    }

    /**
     * Insurance checkbox: shows or hides the price, records the choice in isInsuranceChecked and
     * in the booking, and redraws the total.
     */
    private View.OnClickListener getInsurancePolicyOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = ((CheckBox) view).isChecked();
                relaySetInsurancePriceVisibility(SelectExtrasActivity.this, isChecked);
                if (isChecked) {
                    setInsuranceChecked(SelectExtrasActivity.this, true);
                    getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(getInsuranceResponseOf(SelectExtrasActivity.this));
                } else {
                    setInsuranceChecked(SelectExtrasActivity.this, false);
                    // An explicit untick turns off the add-insurance prompt for later continue and
                    // hold taps.
                    setShowCoverGenius(SelectExtrasActivity.this, false);
                    getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
                }
                relaySetFare(SelectExtrasActivity.this);
            }
        };
    }

    /**
     * Opens the insurance information dialog.
     */
    private View.OnClickListener getInsurancePolicyLinkOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relayShowInsuranceInfoDialog(SelectExtrasActivity.this);
            }
        };
    }

    /**
     * Falls back to the insurance already stored on the booking when no quote was supplied.
     */
    private InsuranceResponse getInsuranceResponse() {
        if (this.insuranceResponse == null) {
            return getPaxDetailsExtra() == null ? null : getPaxDetailsExtra().getSelectedinsuranceQuotes();
        } else {
            return this.insuranceResponse;
        }
    }

    private boolean getIsAllowOnlyManageAncillary() {
        return isAllowOnlyManageAncillary;
    }

    private boolean getModifyIrops() {
        return isModifyIROPS;
    }

    /**
     * True when an insurance quote has a price above zero after commas are removed. Example:
     * "1,250.00" parses to 1250.0 and gives true, "0.00" gives false, and a non-numeric price
     * throws NumberFormatException.
     */
    private boolean getInsuranceTabVisibility() {
        return getInsuranceExtra() != null && getInsuranceExtra().getPrice() != null && Double.valueOf(getInsuranceExtra().getPrice().replaceAll(",", "")) > 0;
    }

    static boolean isActivityInsuranceChecked(SelectExtrasActivity activity) {
        return activity.isInsuranceChecked;
    }

    /**
     * Hold-fare button, following the continue button's insurance rule but passing flow HOLD_FARE
     * so the add-insurance dialog leads back to the hold pop-up.
     */
    private View.OnClickListener getHoldFareListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps unless the activity is resumed.
                if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
                if(getIsInsuranceAvailable(SelectExtrasActivity.this)){
                    if(!isActivityInsuranceChecked(SelectExtrasActivity.this)) {
                        getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
                        if(isInsuranceDialogNeeded(SelectExtrasActivity.this)) {
                            relayShowCoverGeniusPopup(SelectExtrasActivity.this, AddInsuranceDialog.Flow.HOLD_FARE);
                        }else{
                            relayShowHoldFarePopUp(SelectExtrasActivity.this);
                        }
                    }else{
                        relayShowHoldFarePopUp(SelectExtrasActivity.this);
                    }
                }else{
                    relayShowHoldFarePopUp(SelectExtrasActivity.this);
                }
            }
        };
    }

    /**
     * The reply arrives in onGetHoldMyFareTimeLimitSuccess or onGetHoldMyFareTimeLimitError.
     */
    private void getHoldFareTimeLimit() {
        presenter.getHoldMyFareTimeLimit();
    }

    /**
     * Checkbox image: the checked state is added first because a StateListDrawable uses the first
     * matching state, and the empty state set matches every state.
     */
    private StateListDrawable getInsuranceCBBg() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, getDrawableFromResource(R.drawable.svg_green_checked_new));
        states.addState(new int[]{}, getDrawableFromResource(R.drawable.svg_new_unchecked));
        return states;
    }

    /**
     * Only the upgrade text inside the banner opens the offers page; other views and a null view
     * do nothing.
     */
    private View.OnClickListener getOLCIUpgradeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                int id = view.getId();
                if (R.id.tv_upgrade == id) {
                    relayNavigateToOffersLandingPage(SelectExtrasActivity.this);
                }
            }
        };
    }

    private OLCIUpgradeOffer getOLCIUpgradeOffer() {
        return olciUpgradeOffer;
    }

    private OptionalExtrasResponse getOptionalExtraFromIntent() {
        try {
            Parcelable parcelable = getIntent().getParcelableExtra("extra_optional_extras");
            return (OptionalExtrasResponse)parcelable;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Replaces PASSENGERCOUNT in the CMS text with the presenter's insured count, then strips
     * braces. Example: "{PASSENGERCOUNT} passengers" with 3 gives "3 passengers". The result is
     * also kept in insurancePersonCount.
     */
    private String getPassengerCountForCoverGenius(String header) {
        insurancePersonCount = getResourceValueOf(header).replace("PASSENGERCOUNT", String.valueOf(presenter.getPassengerCountForInsurance(isModifyAddPax, getPaxDetailsExtra(), getInsuranceResponse()))).replaceAll("[{}]", "");
        return insurancePersonCount;
    }

    /**
     * Counts passengers whose type is not Infant, ignoring case; 0 for a null booking or empty
     * list. Example: two adults and one infant give 2.
     */
    private int getPassengerCountOtherThanInfant(PaxDetailsResponse paxDetailsResponse) {
        int numOfPax = 0;
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {
            return numOfPax;
        }
        for (PassengerList passenger : paxDetailsResponse.getPassengerList()) {
            if (!"Infant".equalsIgnoreCase(passenger.getPassengerType())) {
                numOfPax = numOfPax + 1;
            }
        }
        return numOfPax;
    }

    /**
     * Segments where every non-infant passenger already has a seat, sent to the seat map in
     * manage-ancillary mode. Empty when the map is empty or the count is 0. Example: with 2
     * countable passengers, a segment with 2 seated IDs is excluded and one with 1 is kept.
     */
    private Map<String, Map<String, String>> getSeatMapSegmentsToExclude(Map<String, Map<String, String>> segmentWiseSeatMap) {
        Map<String, Map<String, String>> segmentsToExclude = new HashMap<String, Map<String, String>>();
        if (segmentWiseSeatMap == null || segmentWiseSeatMap.size() <= 0) {
            return segmentsToExclude;
        }
        int totalNoOfPax = getPassengerCountOtherThanInfant(paxDetailsResponse);
        if (totalNoOfPax <= 0) {
            return segmentsToExclude;
        }
        for (Map.Entry<String, Map<String, String>> entry2 : segmentWiseSeatMap.entrySet()) {
            String key = entry2.getKey();
            Map<String, String> value = entry2.getValue();
            if (totalNoOfPax == value.size()) {
                segmentsToExclude.put(key, value);
            }
        }
        return segmentsToExclude;
    }

    /**
     * Maps each segment key, built from the logical flight ID and the leg ID, to the passengers
     * seated on it. Example: seats for P1 and P2 on leg A and P1 on leg B give A to {P1, P2} and B
     * to {P1}. Any failure returns the map built so far.
     */
    private Map<String, Map<String, String>> getSegmentWiseSeatMap() {
        Map<String, Map<String, String>> segmentWiseSeatMap = new HashMap<String, Map<String, String>>();
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
            return segmentWiseSeatMap;
        }
        if (optionalExtrasResponse == null || CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getSeatQuotes())) {
            return segmentWiseSeatMap;
        }
        try {
            for (final Flight selectedFlight : paxDetailsResponse.getSelectedFlights()) {
                // Flights without a logical flight ID add nothing.
                if (selectedFlight == null || TextUtils.isEmpty(selectedFlight.getLfId())) {
                    continue;
                }
                for (SeatInfo seat : selectedFlight.getSelectedSeatQuotes()) {
                    if (seat == null || TextUtils.isEmpty(seat.getLegId())) {
                        continue;
                    }
                    // A segment gets an entry even when its seat has no passenger, so it still
                    // counts toward the segment total.
                    if (segmentWiseSeatMap.get(ViewUtils.getSeatKey(selectedFlight.getLfId(), seat.getLegId())) == null) {
                        segmentWiseSeatMap.put(ViewUtils.getSeatKey(selectedFlight.getLfId(), seat.getLegId()), new HashMap<String, String>());
                    }
                    if (TextUtils.isEmpty(seat.getPassengerId())) {
                        continue;
                    }
                    // Passenger ID is both key and value, so a passenger listed twice on one
                    // segment counts once.
                    segmentWiseSeatMap.get(ViewUtils.getSeatKey(selectedFlight.getLfId(), seat.getLegId())).put(seat.getPassengerId(), seat.getPassengerId());
                }
            }
        } catch (Exception ex) {
        }
        return segmentWiseSeatMap;
    }


    /**
     * Opens the summary bottom sheet with the current booking, quotes and totals; it is
     * non-cancelable, so it closes through onCloseButtonClicked.
     */
    private View.OnClickListener getSummaryOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBottomSheetDialogFragment(SelectExtrasActivity.this) != null && getBottomSheetDialogFragment(SelectExtrasActivity.this).isVisible()) {
                    return;
                }
                setBottomSheetDialogFragment(SelectExtrasActivity.this, SummaryBottomSheetFragment.newInstance(getPaxDetailsExtra(), getOptionalExtra(),
                        getExtraIsModify(), getExtraIsModifyAddPax(), getExtraIsModifyOptionalExtra(),
                        true, getModifyIrops(), true,
                        false, getUpdatedConvertedAmountForCartOf(SelectExtrasActivity.this), getTotalAmountFareWithCurrency(SelectExtrasActivity.this)));
                // Built with the converted cart total and formatted fare, so the sheet shows the
                // amounts from the last setFare.
                getBottomSheetDialogFragment(SelectExtrasActivity.this).setCancelable(false);
                getBottomSheetDialogFragment(SelectExtrasActivity.this).show(getSupportFragmentManager(), getBottomSheetDialogFragment(SelectExtrasActivity.this).getTag());
            }
        };

    }


    /**
     * Converted total for the cart, or an empty string when the intent carried no converted cart
     * text.
     */
    private String getUpdatedConvertedAmountForCart() {
        if (getIntent().getStringExtra("extra_converted_amount_text") != null) {
            return this.updatedConvertedAmountForCart;
        } else {
            return "";
        }
    }

    /**
     * Search variant for analytics, or an empty string when any part is missing.
     */
    private String getVariant(PaxDetailsResponse response) {
        try {
            return response.getSearchRequest().getVariant();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

    }

    /**
     * Final navigation after the counted replies. Change and IROPS modes go to change confirmation
     * with the booking, change ID and any dropped-insurance reason; other flows go to EPS payment
     * with the updated reply, PCI URL, saved cards and hold time.
     */
    private void handleNavigation() {
        if (isModify || isModifyIROPS) {
            Intent landingIntent = new Intent(this, ChangeDateConfirmActivity.class);
            landingIntent.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            landingIntent.putExtra("extra_optional_extras", optionalExtrasResponse);
            landingIntent.putExtra("extra_is_departure", isDeparture());
            landingIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
            landingIntent.putExtra("extra_is_modify_add_pax", getExtraIsModifyAddPax());
            landingIntent.putExtra("extra_is_modify_optional_extras", getExtraIsModifyOptionalExtra());
            landingIntent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
            landingIntent.putExtra("extra_savedCard", savedCardsResponse);
            landingIntent.putExtra("extra_flight_pos", getFlightPos());
            landingIntent.putExtra("extra_modifyirops", isModifyIROPS);
            landingIntent.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            landingIntent.putExtra("extra_is_modify_change_dtae", isModifyChangeDate);
            landingIntent.putExtra("extra_change_id", changeID);

            // Converted amount and chosen currency go along only when a converted cart total
            // exists.
            if (!getUpdatedConvertedAmountForCart().isEmpty()) {
                landingIntent.putExtra("extra_converted_amount_in_cart", getUpdatedConvertedAmountForCart());
                landingIntent.putExtra("extra_user_selected_currency_from_avlblty_page", getExtraUserSelectedCurrency());
            }

            // The dropped-insurance reason is added only when it is non-blank.
            String dropReason = getDropReasonKey();
            if (!StringUtils.isNullOrEmptyWhileTrim(dropReason)) {
                landingIntent.putExtra("extra_dropped_insurance", dropReason);
            }

            startActivity(landingIntent);
            hideProgress();
        } else {
            Intent landingIntent = new Intent(this, EPSPaymentActivity.class);

            if (!isComingFromMultiCity()) {
                landingIntent.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            } else {
                // Multi-city: the flights are passed with the stored conversions map to
                // FlightListFragmentPresenterImpl before the passenger reply is built, instead of
                // the full updated reply.
                HashMap conversionsMap = (HashMap) FileUtils.readObjectFromFile(AppResourceFile.CONVERSIONS.getFileName());
                FlightListFragmentPresenterImpl flightListFragmentPresenter = new FlightListFragmentPresenterImpl(null);
                flightListFragmentPresenter.updateListWithFareTypePointsAndSecurityToken(conversionsMap, selectExtrasResponse.getSelectedFlights(), null);
                landingIntent.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedPassengerResponse(selectExtrasResponse));
            }

            landingIntent.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            landingIntent.putExtra("paymentUrl", selectExtrasResponse.getPciURLtoRedirect());
            landingIntent.putExtra("extra_optional_extras", optionalExtrasResponse);
            landingIntent.putExtra("extra_savedCard", savedCardsResponse);
            landingIntent.putExtra("extra_multicity_rt_flow", isMulticityRTFlow());

            if (!getUpdatedConvertedAmountForCart().isEmpty()) {
                landingIntent.putExtra("extra_converted_amount_in_cart", getUpdatedConvertedAmountForCart());
                landingIntent.putExtra("extra_user_selected_currency_from_avlblty_page", getExtraUserSelectedCurrency());
            }

            // Currency conversion is forwarded outside change mode only.
            if (!getIsModifyFlow()) {
                landingIntent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
            }

            // Hold time is null unless a hold-fare quote was received.
            landingIntent.putExtra("extra_hold_fee_tlt_hr", holdFeeTime);

            startActivity(landingIntent);
            hideProgress();
        }
    }

    /**
     * Handles the add-extras or hold-fare reply. It raises the counter, decides from the
     * validation rules whether payment must happen on a web page, then either warns about the web
     * payment or navigates once the expected number of replies is in.
     */
    private void handlePrepareSuccess(SelectExtrasResponse response) {
        selectExtrasResponse = response;
        ++apiCallsCompleted;
        // A missing response, missing rules or a null flag all count as false.
        boolean shouldUseExternalGateway =
                response != null && response.getValidationRules() != null &&
                        response.getValidationRules().getUseExternalGateway() != null
                        ? response.getValidationRules().getUseExternalGateway() : false;
        // The presenter combines check-in mode and the gateway rule into the web-payment decision.
        shouldNavigateToWebPageForPayment = presenter.shouldNavigateToWebPageForPayment(isOlci, shouldUseExternalGateway);
        if (!getIsModifyFlow() && shouldNavigateToWebPageForPayment) {
            hideProgress();
            if (response != null && response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                // Web payment: the pop-up uses this activity as listener, so its OK calls
                // onErrorOkButtonClicked, which opens the secure page.
                erroDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Payment_navigation_message"));
                erroDialog.show();
                erroDialog.setTitleText(getResourceValueOf("Payment_navigation_title"));
                erroDialog.setTitleTextColor(ViewUtils.getColor(erroDialog.getContext(), R.color.dark));
                erroDialog.setTitleTextSize(15);
                erroDialog.setActionButtonText(getResourceValueOf("Payment_navigation_btn"));
            } else {
                showError(getResourceValueOf("Alert_flight_general_error"), false);
            }
        } else {
            // Registered users wait for two API calls, guests for one, before navigating.
            boolean isGuestUser = AlviRenApp.getInstance().isGusetUser();
            if (!isGuestUser && apiCallsCompleted == 2) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else if (response != null && response.isPciFlow()) {
                    if (response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                        handleNavigation();
                    } else {
                        hideProgress();
                        showError(getResourceValueOf("Alert_flight_general_error"), false);
                    }
                } else {
                    navigateToPaymentActivity();
                }
            } else if (isGuestUser && apiCallsCompleted == 1) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else {
                    if (response != null && response.isPciFlow()) {
                        if (response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                            handleNavigation();
                        } else {
                            hideProgress();
                            showError(getResourceValueOf("Alert_flight_general_error"), false);
                        }
                    } else {
                        navigateToPaymentActivity();
                    }
                }
            }
        }
    }

    /**
     * True when the retrieved booking's current change is AddPax, ignoring case.
     */
    private boolean isAddPaxAPIFlow() {
        return retrievePnrResponse!=null && "AddPax".equalsIgnoreCase(retrievePnrResponse.getCurrentChangeInProgress());
    }

    /**
     * True only when the multi-city extra is present and true.
     */
    private boolean isComingFromMultiCity() {
        return getIntent().hasExtra("extra_coming_from_multicity") &&
                getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    /**
     * True when any leg of any check-in flight has cabin class economy, ignoring case. The break
     * leaves only the inner loop, so the scan goes on but cannot undo the result. Any failure
     * returns what was found so far.
     */
    private boolean isEconomyClassPresent(OlciCheckinResponse response) {
        boolean isEconomyPresent = false;
        if (response != null && !CollectionUtil.isNullOrEmpty(response.getFlights())) {
            try {
                for (OlciCheckInFlight flight : response.getFlights()) {
                    if (flight != null && !CollectionUtil.isNullOrEmpty(flight.getLegs())) {
                        for (OlciCheckInLeg leg : flight.getLegs()) {
                            if (leg != null && "economy".equalsIgnoreCase(leg.getCabinClass())) {
                                isEconomyPresent = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        return isEconomyPresent;
    }


    private boolean isGDS() {
        return isGDS;
    }

    /**
     * True only when the validation rules mark insurance as mandatory; any missing part gives
     * false.
     */
    private boolean isInsuranceMandatory() {
        return paxDetailsResponse != null &&
                paxDetailsResponse.getValidationRules() != null &&
                paxDetailsResponse.getValidationRules().getInsuranceMandatory() != null &&
                paxDetailsResponse.getValidationRules().getInsuranceMandatory();
    }

    /**
     * Interline or codeshare flights use the cash total in setFare even on points fares.
     */
    private boolean isInterlineOrCodeShare(Flight flight) {
        return flight.getInterline() || flight.getCodeShare();
    }

    /**
     * True only when the multi-city round-trip extra is present and true.
     */
    private boolean isMulticityRTFlow() {
        return getIntent().hasExtra("extra_multicity_rt_flow") &&
                getIntent().getBooleanExtra("extra_multicity_rt_flow", false);
    }

    /**
     * True when every seat quote has a segment entry and each segment has a seat for every
     * non-infant passenger; any segment short of seats returns false at once, and an empty map
     * returns false. Example: 2 quotes, 2 passengers and segments {A:2, B:2} give true; {A:2, B:1}
     * gives false.
     */
    private boolean isSeatForAllSegmentsSelected() {
        nestedStringMap = getSegmentWiseSeatMap();
        // Segment count must equal the number of seat quotes before passenger counts are checked.
        if (optionalExtrasResponse.getSeatQuotes().size() != nestedStringMap.size()) {
            return false;
        }
        int numberOfPaxToSelectSeats = getPassengerCountOtherThanInfant(paxDetailsResponse);

        Iterator entries = nestedStringMap.entrySet().iterator();
        boolean isPassengerSeatSelected = false;
        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next();
            Map passengerSeats = (Map) thisEntry.getValue();
            if (numberOfPaxToSelectSeats == passengerSeats.size()) {
                if (!isPassengerSeatSelected)
                    isPassengerSeatSelected = true;
            } else {
                return false;
            }
        }

        return isPassengerSeatSelected;
    }

    /**
     * Seat pricing counts only when check-in data and its selected SSR list exist and the rules
     * enable it.
     */
    private boolean isSeatPricingEnabled() {
        return !(checkinResponse == null || checkinResponse.getSelectedSSRList() == null) &&
                checkinResponse.getValidationRules().isEnableSeatPricing();
    }

    /**
     * Treats a missing check-in extras reply as having seat quotes; otherwise a non-empty seat
     * quote list is needed.
     */
    private boolean isSeatQuotesAvailable() {
        return olciSelectExtrasResponse == null
                ||
                !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes());
    }

    private boolean isRandomSeatConsentShown() {
        return isRandomSeatConsentShown;
    }

    /**
     * Logs the review event only when check-in data exists.
     */
    private void logReviewPageEvent() {
        if (checkinResponse != null) {
            logAnalyticsEvent("olci_continue_to_review", AnalyticsUtils.getParamForReviewPage(checkinResponse, "olci"));
        }
    }

    /**
     * Caps a view's height once it has been laid out. Example: maxHeight 1000 with height 1400
     * sets the height to 1000; a height of 800 is left alone.
     */
    private static void limitViewHeight(View v, int maxHeight) {
        if (v.getHeight() > maxHeight) {
            ViewGroup.LayoutParams mLayoutParams = v.getLayoutParams();
            mLayoutParams.height = maxHeight;
            v.setLayoutParams(mLayoutParams);
        }
    }

    /**
     * Choose-seat button of the choose-seat dialog: close the dialog, then open the seat map.
     */
    private void dismissAndNavigateToSeatMap(Dialog dialog, View view) {
        dialog.dismiss();
        navigateToSeatMap();
    }

    /**
     * Accept-random-seat button: records consent, closes the dialog, then shows the assistance
     * reminder if still due, else the restriction dialog.
     */
    private void dismissAndShowNextDialog(Dialog dialog, View view) {
        setRandomSeatConsentShown(true);
        dialog.dismiss();
        if (isAssistInfoToShow()) {
            showAssistInfoDialog();
        } else {
            showOlciRestrictionDialog();
        }
    }

    /**
     * Posts to the current thread's looper and from there starts a worker thread, so building and
     * sending the attribution event stays off the calling thread.
     */
    private void logAppsFlyerExtrasEvent() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        logAppsFlyerEvent("af_extras", getExtrasEventMapOf(SelectExtrasActivity.this));
                    }
                }.start();
            }
        });
    }

    /**
     * Logs checkout progress on a worker thread; skipped when the app's build check at the top
     * returns true. The catch covers only starting the thread.
     */
    private void logCheckoutProgress() {
        if (AlviRenApp.isHuaweiBuild()) return;
        try {
            new Thread(() -> {
                if (getPaxDetailsExtra() != null) {
                    List<Flight> flights = getPaxDetailsExtra().getSelectedFlights();
                    AvailabilityRequest searchRequest = getPaxDetailsExtra().getSearchRequest();
                    InsuranceResponse insuranceResponse = this.insuranceResponse == null ?
                            getPaxDetailsExtra().getSelectedinsuranceQuotes() : this.insuranceResponse;
                    String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, selectExtrasResponse);

                    logAnalyticsEvent("checkout_progress", AnalyticsUtils.getParamForCheckoutProgress3(flights, searchRequest, insuranceResponse, flow));
                }

            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Logs the continue-to-check-in event on a worker thread when check-in data exists.
     */
    private void logContinueToCheckInEvent() {
        if (AlviRenApp.isHuaweiBuild()) return;
        try {
            new Thread(() -> {
                if (checkinResponse != null) {
                    logAnalyticsEvent("olci_continue_to_check_in_from_ssr", AnalyticsUtils.getOlciParamForContinueToCheckin(checkinResponse, "olci"));
                }
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Logs one add-to-cart event for the IFE choices on a worker thread; skipped without a booking
     * or passengers.
     */
    private void logIFEAddToCart() {
        if (AlviRenApp.isHuaweiBuild()) return;
        PaxDetailsResponse paxDetailsResponse = getPaxDetailsExtra();
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList()))
            return;

        try {
            new Thread(() ->
            {
                String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, selectExtrasResponse);
                logAnalyticsEvent("add_to_cart", AnalyticsUtils.getItemsParamForAddToCartIFE(paxDetailsResponse, flow));

            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * One analytics event per IFE item, with flight details taken from the leg whose physical
     * flight ID matches; built and sent on a worker thread.
     */
    private void logIFEEvent(IfeInfo ifeInfo, PaxDetailsResponse response) {
        if (ifeInfo == null) return;
        try {
            new Thread(() ->
            {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", ifeInfo.getCodeType());
                bundle.putString("item_category", "IFE");
                bundle.putString("item_variant", getVariant(response));
                bundle.putString("price", ifeInfo.getAmount());
                bundle.putString("quantity", "1");
                setFlightInfo(bundle, ifeInfo.getPhysicalFlightId(), response);
                logAnalyticsEvent("manage_flow_modify_update_extras", bundle);
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Walks every passenger's IFE choices and logs each one separately.
     */
    private void logIFESelectionEvent() {
        PaxDetailsResponse response = getPaxDetailsExtra();
        if (response != null && response.getPassengerList() != null) {
            for (PassengerList passengerList : response.getPassengerList()) {
                if (passengerList.getSelectedIfeInfos() != null) {
                    for (IfeInfo ifeInfo : passengerList.getSelectedIfeInfos()) {
                        logIFEEvent(ifeInfo, response);
                    }
                }
            }
        }
    }

    /**
     * Logs insurance add-to-cart on a worker thread when both the booking and the quote exist.
     */
    private void logInsuranceAddToCart() {
        if (AlviRenApp.isHuaweiBuild()) return;
        PaxDetailsResponse paxDetailsResponse = getPaxDetailsExtra();
        InsuranceResponse insuranceResponse = getInsuranceExtra();
        if (paxDetailsResponse == null || insuranceResponse == null) return;

        try {
            new Thread(() ->
            {
                String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, selectExtrasResponse);
                logAnalyticsEvent("add_to_cart", AnalyticsUtils.getItemsParamForAddToCartInsurance(paxDetailsResponse, insuranceResponse, flow));

            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Builds a Firebase select-item bundle for the insurance quote. Fields are filled inside a
     * try, so a failure partway still logs what was set.
     */
    private void logInsuranceSelectionEvent() {
        InsuranceResponse insuranceResponse = getInsuranceExtra();
        if (insuranceResponse != null) {
            final Bundle bundle = new Bundle();
            try {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, insuranceResponse.getProcessCode());
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Insurance");
                bundle.putString(FirebaseAnalytics.Param.PRICE, insuranceResponse.getPrice());
                bundle.putString(FirebaseAnalytics.Param.QUANTITY, "1");
                if (paxDetailsResponse != null) {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, getVariant(paxDetailsResponse));
                    Flight flight = null;
                    if (paxDetailsResponse.getSelectedFlights().size() > 0) {
                        flight =
                                paxDetailsResponse.getSelectedFlights().get(0);
                    }
                    if (flight != null) {
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, flight.getCurrencyCode());
                        // Item name joins origin, destination and cabin code; for example origin
                        // AAA, destination BBB and an economy cabin give AAABBB-Y.
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, flight.getOrigin() + flight.getDest() + "-" + getCabinCode(flight));
                        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, flight.getSelectedFare().getFareTypeName());
                    }
                }
            }catch (Exception e){

            }
            // The event is posted to the current thread's looper rather than sent at once.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    FirebaseAnalytics.getInstance(SelectExtrasActivity.this).logEvent("select_extra_insurance", bundle);
                }
            });
        }
    }

    private void logReview() {
        if (AlviRenApp.isHuaweiBuild())
            return;

        try {
            // Runs on its own thread so logging does not hold up navigation. The catch covers only
            // starting the thread, not errors inside logReviewPageEvent.
            new Thread(this::logReviewPageEvent).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    static PaxDetailsResponse getPaxDetailsResponse(SelectExtrasActivity activity) {
        return activity.paxDetailsResponse;
    }

    /**
     * Keeps the booking's insurance in step with the checkbox.
     */
    private void manageData() {
        paxDetailsResponse.setSelectedinsuranceQuotes(insuranceCB.isChecked() ? insuranceResponse : null);
    }

    static SelectExtraPresenter getPresenter(SelectExtrasActivity activity) {
        return activity.presenter;
    }

    /**
     * Opens EPS payment with the gateway redirect URL and check-in data; saved cards go along only
     * when fetched, and currency conversion only outside change mode.
     */
    private void navigateToEpsPaymentActivity(String redirectUrl) {
        Intent intent = new Intent(this, EPSPaymentActivity.class);
        intent.putExtra("paymentUrl", redirectUrl);
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("is_checkin", isOlci);
        if (savedCardsResponse != null) {
            intent.putExtra("extra_savedCard", savedCardsResponse);
        }
        if (!getIsModifyFlow()) {
            intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        }
        startActivity(intent);
    }

    private void navigateToFlightSearchScreen() {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void navigateToHome() {
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Opens the upgrade offers page with the current offer; failures are ignored.
     */
    private void navigateToOffersLandingPage() {
        try {
            Intent intent = new Intent(this, OLCIUpgradeOffersLandingActivity.class);
            intent.putExtra("extras_check_in_response", checkinResponse);
            OLCIUpgradeWrapper olciUpgradeWrapper = new OLCIUpgradeWrapper(getOLCIUpgradeOffer(), null);
            intent.putExtra("extras_upgrade_wrapper", olciUpgradeWrapper);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens check-in review; an OK result comes back to onActivityResult under REQUEST_OLCI_REVIEW
     * and starts payment.
     */
    private void navigateToOlciReviewPage() {
        Intent intent = new Intent(this, OlciReviewActivity.class);
        intent.putExtra("extra_is_modify", getIsModifyFlow());
        intent.putExtra("is_seatchange", isSeatChange);
        intent.putExtra("is_checkin", isOlci);
        startActivityForResult(intent, REQUEST_OLCI_REVIEW);
    }

    /**
     * Navigation for non-PCI replies. New bookings open the payment screen with the updated reply,
     * quotes and saved cards; change and IROPS modes open change confirmation with the before-edit
     * booking.
     */
    private void navigateToPaymentActivity() {
        if (!isModify && !isModifyIROPS) {
            Intent i = new Intent(this, PaymentActivity.class);
            if (!isComingFromMultiCity()) {
                i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            } else {
                // local conversion of currency for multi city flow
                FlightListFragmentPresenterImpl flightListPresenter = new FlightListFragmentPresenterImpl(null);
                HashMap conversionMap = (HashMap) FileUtils.readObjectFromFile(AppResourceFile.CONVERSIONS.getFileName());
                List<Flight> flightsList = selectExtrasResponse.getSelectedFlights();
                flightListPresenter.updateListWithFareTypePointsAndSecurityToken(conversionMap, flightsList, null);
                i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedPassengerResponse(selectExtrasResponse));
            }
            i.putExtra("extra_optional_extras", optionalExtrasResponse);
            i.putExtra("extra_savedCard", savedCardsResponse);
            i.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            i.putExtra("is_checkin", isOlci);

            startActivity(i);
            hideProgress();
        } else {
            Intent i = new Intent(this, ChangeDateConfirmActivity.class);
            i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            i.putExtra("extra_optional_extras", optionalExtrasResponse);
            i.putExtra("extra_is_departure", isDeparture());
            i.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
            i.putExtra("extra_is_modify_add_pax", getExtraIsModifyAddPax());
            i.putExtra("extra_is_modify_optional_extras", getExtraIsModifyOptionalExtra());
            i.putExtra("extra_pax_details", (Parcelable) paxDetailsResponseBeforeModification);
            i.putExtra("extra_savedCard", savedCardsResponse);
            i.putExtra("extra_flight_pos", getFlightPos());
            i.putExtra("extra_modifyirops", isModifyIROPS);
            i.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            i.putExtra("extra_is_modify_change_dtae", isModifyChangeDate);

            String dropReason = getDropReasonKey();
            if (!StringUtils.isNullOrEmptyWhileTrim(dropReason))
                i.putExtra("extra_dropped_insurance", dropReason);

            startActivity(i);
            hideProgress();
        }
    }

    /**
     * Opens the seat map with everything it needs to edit and return the booking; its result comes
     * back as REQUEST_CLASSIC and replaces the booking and quotes here.
     */
    private void navigateToSeatMap() {
        Intent intent = new Intent(this, SeatMapActivity.class);
        intent.putExtra("extra_allow_only_manage_ancillary", getIsAllowOnlyManageAncillary());
        intent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        if (getIsAllowOnlyManageAncillary()) {
            // Manage-ancillary mode excludes fully seated segments, worked out from
            // nestedStringMap as filled during setup.
            intent.putExtra("extra_seat_segments_to_exclude", (Serializable) getSeatMapSegmentsToExclude(nestedStringMap));
        }
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("extras_ssr", (Parcelable) olciSelectExtrasResponse);
        intent.putExtra("is_checkin", isOlci);
        intent.putExtra("extra_is_modify_flow", getIsModifyFlow());
        intent.putExtra("olci_pax", olciSelectUpdateResponse);
        intent.putExtra("extra_change_id", changeID);
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_currency_changed", isCurrencyChanged());
        // Seat-change and seat-pricing flags are sent only in check-in.
        if (isOlci) {
            intent.putExtra("is_seatchange", isSeatChange);
            intent.putExtra("extra_seat_pricing_enabled", isSeatPricingEnabled());
        }

        // Uses REQUEST_CLASSIC so onActivityResult can read the returned booking and random-seat
        // consent.
        startActivityForResult(intent, REQUEST_CLASSIC);
    }

    /**
     * Opens the external payment page with the PCI URL, the updated reply and the insurance;
     * bypass is switched off.
     */
    private void navigateToSecurePage(String url) {
        Intent i = new Intent(this, EPSSecurePageActivity.class);
        i.putExtra("extra_gateway_url", url);
        i.putExtra("extra_is_external_payment_gateway", true);
        i.putExtra("extra_is_bypassflow_allowed", "N");
        i.putExtra("extra_checkin", checkinResponse);
        i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
        i.putExtra("extra_optional_extra", optionalExtrasResponse);
        i.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        i.putExtra("extra_is_modify", isModify);
        startActivity(i);
    }

    static String getTotalAmountFareWithCurrency(SelectExtrasActivity activity) {
        return activity.totalAmountFareWithCurrency;
    }

    static void setBottomSheetDialogFragment(SelectExtrasActivity activity, BottomSheetDialogFragment bottomSheetDialogFragment) {
        activity.bottomSheetDialogFragment = bottomSheetDialogFragment;
    }

    /**
     * Proceed button in check-in. With seat pricing and seat quotes it asks about seats first:
     * after consent it goes to the assistance reminder or review; otherwise all eligible
     * passengers get the random-seat dialog, some get the choose-seat dialog, and none go on to
     * assistance or review.
     */
    private View.OnClickListener paymentOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIsOlci()) {
                    // Drops taps within a second of the previous one.
                    if (disableMultipleClicks()) {
                        return;
                    }
                    OlciSelectExtrasResponse olciSelectExtras = getOlciSelectExtrasResponse(SelectExtrasActivity.this);
                    if (getPresenter(SelectExtrasActivity.this).isSeatPricingFlowEnabled(olciSelectExtras, getCheckinResponse(SelectExtrasActivity.this))) {
                        if (isSeatQuotesAvailableOf(SelectExtrasActivity.this)) {
                            // Proceeding, not skipping, so accepting random seats will not open
                            // the restriction dialog.
                            setIsFromSkipButton(SelectExtrasActivity.this, false);

                            // These counts decide whether every passenger, some, or none can still
                            // choose a seat.
                            int paxCount = getPresenter(SelectExtrasActivity.this).getCheckInPaxCount(getOlciSelectExtrasResponse(SelectExtrasActivity.this));
                            int paxEligibleLegCount = getPresenter(SelectExtrasActivity.this).getEligibleLegCountForRandomSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));

                            Map<String, List<OlciPassengerList>> passengerListMapEligibleForSeatSelection = getPresenter(SelectExtrasActivity.this).getPassengerListMapForSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));

                            boolean isAllPaxAvailableForSeatSelection = getPresenter(SelectExtrasActivity.this).isAllPaxAvailableForSeatSelection(paxCount, paxEligibleLegCount, passengerListMapEligibleForSeatSelection);
                            boolean isAnyPaxAvailableForSeatSelection = getPresenter(SelectExtrasActivity.this).isAnyPaxAvailableForSeatSelection(passengerListMapEligibleForSeatSelection);

                            if (isRandomSeatConsentShownOf(SelectExtrasActivity.this)) {
                                if (isAssistInfoToShow()) {
                                    relayShowAssistInfoDialog(SelectExtrasActivity.this);
                                } else {
                                    relayLogReview(SelectExtrasActivity.this);
                                    relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                                }
                            } else {
                                if (isAnyPaxAvailableForSeatSelection) {
                                    if (isAllPaxAvailableForSeatSelection) {
                                        relayShowRandomSeatSelectionPopUpDialog(SelectExtrasActivity.this);
                                    } else {
                                        relayShowChooseSeatPopUpDialog(SelectExtrasActivity.this);
                                    }
                                } else {
                                    if (isAssistInfoToShow()) {
                                        relayShowAssistInfoDialog(SelectExtrasActivity.this);
                                    } else {
                                        relayLogReview(SelectExtrasActivity.this);
                                        relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                                    }
                                }
                            }
                        } else {
                            // No seat quotes: the seat prompts are skipped.
                            if (isAssistInfoToShow()) {
                                relayShowAssistInfoDialog(SelectExtrasActivity.this);
                            } else {
                                relayLogReview(SelectExtrasActivity.this);
                                relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                            }
                        }
                    } else {
                        if (isAssistInfoToShow()) {
                            relayShowAssistInfoDialog(SelectExtrasActivity.this);
                        } else {
                            relayLogReview(SelectExtrasActivity.this);
                            relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                        }
                    }
                }
            }
        };
    }

    private void populateInitialPassengerDetails() {
        // Keeps a copy of the passengers as they were before any change
        if (getIsAllowOnlyManageAncillary()) {
            // Rebuilt on each call, so it always reflects the passengers at that moment.
            initialPassengerDetails = new ArrayList<>();
            for (PassengerList passengerList : paxDetailsResponse.getPassengerList()) {
                PassengerList newPassengerList = new PassengerList(passengerList);
                initialPassengerDetails.add(newPassengerList);
            }
        }
    }

    /**
     * Checks the payment reply. Seat-change mode goes straight to the confirm API. Otherwise a 200
     * status with a redirect URL opens EPS payment; a 200 without one, or any other status, shows
     * an error whose OK lands in onErrorOkButtonClicked.
     */
    private void processPaymentValidation(EPSProcessPaymentResponse paymentResponse) {

        if (isSeatChange) {
            showProgress();
            presenter.callConfirmApi();
        } else {

            if (paymentResponse.getStatusCode() == 200) {
                if (paymentResponse.getPgResponse() != null && paymentResponse.getPgResponse().getRedirectURL() != null && !paymentResponse.getPgResponse().getRedirectURL().isEmpty()) {
                    navigateToEpsPaymentActivity(paymentResponse.getPgResponse().getRedirectURL());
                } else {

                    String cmsKey = ViewUtils.getEpsExceptionValue("Alert_flight_general_error");
                    String description = getResourceValueOf(cmsKey);
                    erroDialog = new ErrorPopUpDialog(this, this, description);
                    if (!isFinishing()) {
                        erroDialog.show();
                    }

                }
            } else {
                // Uses the first error's CMS key when present, else the general flight error.
                String cmsKey = "Alert_flight_general_error";
                if (paymentResponse.getErrors().get(0).getCmskey() != null) {
                    cmsKey = paymentResponse.getErrors().get(0).getCmskey();
                }
                String description = getResourceValueOf(cmsKey);
                erroDialog = new ErrorPopUpDialog(this, this, description);
                if (!isFinishing()) {
                    erroDialog.show();
                }

            }
        }
    }

    static void setIsFromSkipButton(SelectExtrasActivity activity, boolean isFromSkipButton) {
        activity.isFromSkipButton = isFromSkipButton;
    }

    static void setInsuranceChecked(SelectExtrasActivity activity, boolean isInsuranceChecked) {
        activity.isInsuranceChecked = isInsuranceChecked;
    }

    static void setShowCoverGenius(SelectExtrasActivity activity, boolean isShowCoverGenius) {
        activity.isShowCoverGenius = isShowCoverGenius;
    }

    private void setAllCaps(boolean allCaps, TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setAllCaps(allCaps);
            }
        }
    }

    /**
     * Fills the assistance card title, subtitle, button text and icon from CMS.
     */
    private void setAssistCMSKeys() {
        assistTitle.setText(getResourceValueOf("Extras_assist_title"));
        assistDescription.setText(getResourceValueOf("Extras_assist_subTitle"));
        addAssistButton.setText(getResourceValueOf("Extras_edit"));
        assistIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extras_assist));
    }

    /**
     * Hands assistance quotes to the presenter only when the check-in reply has some.
     */
    private void setAssistPager() {
        if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getAssistQuotes())) {
            presenter.setAssistQuotes(olciSelectExtrasResponse);
        }
    }

    /**
     * The assistance card never shows a price and appears only when the presenter has assistance
     * info.
     */
    private void setAssistViews() {
        setAssistCMSKeys();
        assistFareTV.setVisibility(View.GONE);
        assistLL.setVisibility(presenter.isAssistInfoAvailable() ? View.VISIBLE : View.GONE);
    }

    /**
     * GDS bookings hide the baggage card.
     */
    private void setBaggageVisibilityForGDS() {
        baggageLL.setVisibility(isGDS() ? View.GONE : View.VISIBLE);
    }

    /**
     * Wires every button; runs after findExtraItemsView and setViews so every view exists and has
     * its text.
     */
    private void setClickListeners() {
        addSeatBtn.setOnClickListener(getAddSeatClickListener());
        addBaggageBtn.setOnClickListener(getAddBaggageClickListener());
        addMealsBtn.setOnClickListener(getAddMealsClickListener());
        addEntertainmentBtn.setOnClickListener(getAddEntertainmentClickListener());
        addAssistButton.setOnClickListener(getAddAssistClickListener());
        insuranceLinkTV.setOnClickListener(getInsurancePolicyLinkOnClickListener());
        insuranceCB.setOnClickListener(getInsurancePolicyOnClickListener());
        continueBtn.setOnClickListener(getContinueOnClickListener());
        btn_continue_pax.setOnClickListener(skipOnClickListener());
        cartContainerCL.setOnClickListener(getSummaryOnClickListener());
        holdFareBtn.setOnClickListener(getHoldFareListener());
    }

    /**
     * Continue button style and text follow whether anything is selected: orange with
     * continue-to-payment text when something is, bordered with skip-to-payment text when not.
     * Does nothing without a booking; failures are ignored.
     */
    private void setContinueButtonTextBasedOnSSRSelection() {
        try {
            if (getPaxDetailsExtra() == null) {
                return;
            }
            boolean isAnySSRSelected = presenter.isAnythingSelected();
            continueBtn.setBackground(presenter.isAnythingSelected() ?
                    ContextCompat.getDrawable(this, R.drawable.orange_rectangle_button) :
                    ContextCompat.getDrawable(this, R.drawable.blue_round_border_trans_bg));
            continueBtn.setTextColor(presenter.isAnythingSelected() ?
                    ContextCompat.getColor(this, R.color.white) :
                    ContextCompat.getColor(this, R.color.confirm_fare_header_end_color));
            continueBtn.setText(isAnySSRSelected ?
                    getResourceValueOf("Continue_to_payment") :
                    getResourceValueOf("Skip_to_payment"));
        } catch (Exception e) {

        }
    }

    /**
     * Stores the conversion used by isCurrencyChanged and the formatting helpers.
     */
    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    /**
     * Shows the dropped baggage count in the baggage card when above zero, else hides the line.
     * Example: count 3 replaces {#} with "3".
     */
    private void setDroppedBaggageInfo() {
        if (droppedSSRResponse == null) {
            return;
        }
        int baggageDropItemCount = presenter.getBaggageDropItemCount(droppedSSRResponse);

        if (baggageDropItemCount > 0) {
            baggageInfoTV.setVisibility(View.VISIBLE);
            baggageInfoTV.setText(getResourceValueOf("EXTRAS_IROP_Bag_drop_title")
                    .replace("{#}", String.format(Locale.getDefault(), "%d", baggageDropItemCount)));
        } else {
            baggageInfoTV.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as baggage, for dropped IFE items.
     */
    private void setDroppedIfeInfo() {
        if (droppedSSRResponse == null) {
            return;
        }
        int ifeDropItemCount = presenter.getIFEDropItemCount(droppedSSRResponse);

        if (ifeDropItemCount > 0) {
            ifeInfoTV.setVisibility(View.VISIBLE);
            ifeInfoTV.setText(getResourceValueOf("EXTRAS_IROP_IFE_drop_title")
                    .replace("{#}", String.format(Locale.getDefault(), "%d", ifeDropItemCount)));
        } else {
            ifeInfoTV.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one line per dropped meal in a list; the single meal info line stays hidden either
     * way.
     */
    private void setDroppedMealInfo() {
        if (droppedSSRResponse == null) {
            return;
        }

        List<DroppedItemInfo> droppedMealInfoList = presenter.getDroppedMealInfoList(droppedSSRResponse);
        if (!CollectionUtil.isNullOrEmpty(droppedMealInfoList)) {
            droppedMealsLL.setVisibility(View.VISIBLE);
            mealInfoTV.setVisibility(View.GONE);  // Hide the original TextView
            setDroppedMealsList(droppedMealInfoList);
        } else {
            droppedMealsLL.setVisibility(View.GONE);  // Hide the list if it's null or empty
            mealInfoTV.setVisibility(View.GONE);      // Ensure original TextView is hidden
        }
    }

    /**
     * Rebuilds the dropped meal list: old rows are removed first, so repeated calls do not stack
     * rows. Each row fills count, meal, old flight number, origin and destination into the CMS
     * text.
     */
    private void setDroppedMealsList(List<DroppedItemInfo> list) {
        if (CollectionUtil.isNullOrEmpty(list)) {
            return;
        }

        droppedMealsLL.removeAllViews();

        List<DroppedItemInfo> droppedItemInfoList = new ArrayList<>(list);

        TextView[] droppedMealInfoTV = new TextView[droppedItemInfoList.size()];

        for (int i = 0; i < droppedItemInfoList.size(); i++) {

            DroppedItemInfo droppedMealItem = droppedItemInfoList.get(i);
            View droppedMealItemView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_dropped_meal_info_item, droppedMealsLL, false);
            // Each row is tagged with its index in the list.
            droppedMealItemView.setTag(i);

            droppedMealInfoTV[i] = droppedMealItemView.findViewById(R.id.droppedMealInfoTV);

            String droppedMealInfoModifiedStr = getResourceValueOf("EXTRAS_meal_drop_title")
                    .replace("{{count}}", droppedMealItem.getDroppedMealCountForRoute())
                    .replace("{{meal}}", droppedMealItem.getDroppedMealName())
                    .replace("{{flightNumber}}", droppedMealItem.getOldFlightNumber())
                    .replace("{{origin}}", droppedMealItem.getOldFlightOrigin())
                    .replace("{{destination}}", droppedMealItem.getOldFlightDestination());

            droppedMealInfoTV[i].setText(droppedMealInfoModifiedStr);

            droppedMealsLL.addView(droppedMealItemView);
        }
    }

    /**
     * Same rule as baggage, for dropped seats.
     */
    private void setDroppedSeatInfo() {
        if (droppedSSRResponse == null) {
            return;
        }

        int seatDropItemCount = presenter.getSeatDropItemCount(droppedSSRResponse);

        if (seatDropItemCount > 0) {
            seatInfoTV.setVisibility(View.VISIBLE);
            seatInfoTV.setText(getResourceValueOf("EXTRAS_IROP_Seat_drop_title")
                    .replace("{#}", String.format(Locale.getDefault(), "%d", seatDropItemCount)));
        } else {
            seatInfoTV.setVisibility(View.GONE);
        }
    }

    // Fills the extras response with a fixed sample list of assist quotes.
    private void setDummyOlciSelectExtrasResponse() {
        Gson gson = new Gson();
        String assistQuoteJSONSample = "[\n" +
                "        {\n" +
                "            \"assistInfo\": [\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070500\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 05:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 05:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"T0utu8fpUUYQzCsmTWaW+g==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070530\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 05:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 06:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"MDahHx2WuUZvCDYeOvVV8w==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070600\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 06:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 06:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"6Glu807ssMTlBNpNAimizw==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070630\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 06:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 07:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"zL2MoqPGHaPLJCrp2NkmAg==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070700\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 07:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 07:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"tryksCvfD0ZzWXcQhRSyig==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070730\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 07:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 08:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"q4YqSZZYkIcjj1GOcSZc5A==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070800\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 08:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 08:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"Bh/spPqu+aoQka4COA6Q/Q==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070830\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 08:30:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 09:00:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"WLkcwuIAtJVivP+SuQ4NVg==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                },\n" +
                "                {\n" +
                "                    \"subCodeType\": \"MAA5_2409070900\",\n" +
                "                    \"assistSlotFrom\": \"07-09-2024 09:00:00\",\n" +
                "                    \"assistSlotTo\": \"07-09-2024 09:30:00\",\n" +
                "                    \"isBusiness\": false,\n" +
                "                    \"applicablePax\": [\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907626\",\n" +
                "                            \"resPaxId\": 223029768,\n" +
                "                            \"recordNumber\": 1,\n" +
                "                            \"sprintRefId\": 933907626,\n" +
                "                            \"parentID\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907627\",\n" +
                "                            \"resPaxId\": 223029769,\n" +
                "                            \"recordNumber\": 2,\n" +
                "                            \"sprintRefId\": 933907627,\n" +
                "                            \"parentID\": 933907628\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"paxJourneyId\": \"933907628\",\n" +
                "                            \"resPaxId\": 223029767,\n" +
                "                            \"recordNumber\": 3,\n" +
                "                            \"sprintRefId\": 933907628,\n" +
                "                            \"parentID\": 0\n" +
                "                        }\n" +
                "                    ],\n" +
                "                    \"secureHash\": \"6qc84ErjgOaRv+rj0Q5o3Q==\",\n" +
                "                    \"codeType\": \"MAA5\",\n" +
                "                    \"amount\": null,\n" +
                "                    \"quantityAvailable\": 0,\n" +
                "                    \"chargeComment\": null\n" +
                "                }\n" +
                "            ],\n" +
                "            \"ssrType\": \"ASSIST\",\n" +
                "            \"logicalFlightId\": \"14960139\",\n" +
                "            \"physicalFlightId\": \"173311\",\n" +
                "            \"flightNumber\": \"041\",\n" +
                "            \"currency\": null,\n" +
                "            \"validationMessages\": null,\n" +
                "            \"totalAmount\": null\n" +
                "        }\n" +
                "    ] ";
        Type entityListType = new TypeToken<List<AssistQuote>>() {
        }.getType();
        List<AssistQuote> assistQuotes = gson.fromJson(assistQuoteJSONSample, entityListType);
        if (!CollectionUtil.isNullOrEmpty(assistQuotes)) {
            olciSelectExtrasResponse.setAssistQuotes(assistQuotes);
        }
    }

    /**
     * Puts the formatted total inside the CMS text and wraps it in parentheses. Example: "Pay {#}"
     * with "USD 120.00" gives "(Pay USD 120.00)". Hidden when no currency was chosen.
     */
    private void setEquivalentAmountTV() {
        String equivalentAmountText = getResourceValueOf("Payment_equivalent");
        String equivalentAmountWithCurrency = "(" + equivalentAmountText.replace("{#}", totalAmountFareWithCurrency) + ")";
        equivalentAmountTV.setText(equivalentAmountWithCurrency);

        if (getExtraUserSelectedCurrency().isEmpty()) {
            equivalentAmountTV.setVisibility(View.GONE);
        } else {
            equivalentAmountTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes the total. New bookings and non-optional changes start from the first flight's
     * fare (change cost in change or upgrade modes), add the return fare and insurance, then the
     * extras. Cash totals show one amount; points fares show points plus the cash part. IROPS,
     * change-date and optional-extras modes use setFareForModifyOptionalExtras.
     */
    private void setFare() {
        if (!isModifyIROPS && !isModifyChangeDate) {
            if (!getExtraIsModifyOptionalExtra()) {
                // Needs at least one selected flight with a selected fare.
                FareType selectedOutboundFareType = getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare();
                double totalFare;
                double totalFareInPoints;
                int totalTaxFare;
                // Upgrade also refreshes each card's own price.
                if (getExtraIsModifyUpgradeToBusiness()) {
                    setFareForModifyUpgradeToBusinessExtraItems();
                    totalFare = selectedOutboundFareType.getFare().getChangeCost() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getChangeCost())) : 0;
                } else {
                    if (getExtraIsModify()) {
                        totalFare = selectedOutboundFareType.getFare().getChangeCost() != null ?
                                Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getChangeCost())) : 0;
                    } else {
                        totalFare = selectedOutboundFareType.getFare().getTotalFare() != null ?
                                Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getTotalFare())) : 0;
                    }

                }
                // Cash part of a points fare, 0 when missing; totalTaxFare holds the points.
                totalFareInPoints = selectedOutboundFareType.getTaxForPoints() != null ?
                        Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getTaxForPoints())) : 0;
                totalTaxFare = Utils.getTotalMilesFromFare(selectedOutboundFareType);


                // Round trips outside change mode add the second flight's fare, cash part and
                // points.
                if (getPaxDetailsExtra().getSearchRequest().getJourneyType().equals("rt") && !isModify) {
                    FareType selectedInboundFareType = getPaxDetailsExtra().getSelectedFlights().get(1).getSelectedFare();
                    totalFare = totalFare + (selectedInboundFareType.getFare().getTotalFare() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getFare().getTotalFare())) : 0);
                    totalFareInPoints = totalFareInPoints + (selectedInboundFareType.getTaxForPoints() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getTaxForPoints())) : 0);
                    totalTaxFare = totalTaxFare + Utils.getTotalMilesFromFare(selectedInboundFareType);
                }

                // Add-passenger on a round trip with at least two search legs also adds the second
                // flight, here reading its points as an integer.
                if (getPaxDetailsExtra() != null && getPaxDetailsExtra().getSearchRequest() != null && (getPaxDetailsExtra().getSearchRequest().getSearchCriteria().size() >= 2) && getPaxDetailsExtra().getSearchRequest().getJourneyType().equals("rt") && isModifyAddPax) {
                    FareType selectedInboundFareType = getPaxDetailsExtra().getSelectedFlights().get(1).getSelectedFare();
                    totalFare = totalFare + (selectedInboundFareType.getFare().getTotalFare() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getFare().getTotalFare())) : 0);
                    totalTaxFare = totalTaxFare + (selectedInboundFareType.getFarePoints() != null ? Integer.parseInt(selectedInboundFareType.getFarePoints()) : 0);
                    totalFareInPoints = totalFareInPoints + (selectedInboundFareType.getTaxForPoints() != null ?
                            Utils.parseDouble(StringUtils.removeComma(selectedInboundFareType.getTaxForPoints())) : 0);
                }

                // Ticked insurance is added to both totals. Example: price "1,050.50" adds 1050.5.
                if (insuranceCB.isChecked()) {
                    if (insuranceResponse != null && insuranceResponse.getPrice() != null) {
                        totalFareInPoints = totalFareInPoints + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                        totalFare = totalFare + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                    }
                }
                // The first flight's fare currency labels the total.
                String currencyCode = getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();

                Flight flight = getPaxDetailsExtra().getSelectedFlights().get(0);
                // Cash, interline, codeshare and change totals add seats, baggage and meals, and
                // the shown amount becomes that plus IFE. Example: fare 1000, insurance 50, seat
                // 20, bag 30, meal 0 and IFE 10 give 1110. Points fares instead add the extras'
                // points.
                if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight) || getExtraIsModify()) {
                    totalFare = totalFare + presenter.getSelectedSeatsTotalAmount() +
                            presenter.getSelectedBaggageTotalAmount() + presenter.getSelectedMealsTotalAmount();
                    totalFareInPoints = totalFare + presenter.getSelectedIfeTotalAmount();
                } else {
                    totalTaxFare += presenter.getPoints();
                }
                String totalAmountFare;
                if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight) || getExtraIsModify()) {
                    // Cash text is the currency and the amount; points text is the points, the
                    // points label, then + with the currency and the cash amount.
                    totalAmountFare = String.format("%s %s", currencyCode, NumberUtils.getCommaSeparatedValue((totalFareInPoints)));
                } else {
                    totalAmountFare = String.format("%s %s+%s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(totalTaxFare)),
                            getResourceValueOf("SKY_Confirm_points"), currencyCode, NumberUtils.getCommaSeparatedValue(totalFareInPoints));
                }

                // The formatted amount is parsed back after commas are removed, so the amount to
                // convert matches the one shown.
                totalAmountFareToConvert = Utils.parseDouble(StringUtils.removeComma(NumberUtils.getCommaSeparatedValue(totalFareInPoints)));
                totalAmountFareWithCurrency = totalAmountFare;
                // Without a chosen currency the total is shown now; otherwise the converted amount
                // below replaces it.
                if (getExtraUserSelectedCurrency().isEmpty())
                    journeyFare.setText(totalAmountFare);
            } else {

                //Modify optional extras: fare and points come from the selected extras
                setFareForModifyOptionalExtras();
            }

        } else {
            //IROPS or change date case
            setFareForModifyOptionalExtras();
        }

        // Runs in every mode, refreshing the equivalent line from the latest total.
        setEquivalentAmountTV();
        //to Calculate pay with this currency conversion again based on user selected currency
        if (!getExtraUserSelectedCurrency().isEmpty() && !isOlci) {
            // With a chosen currency outside check-in, the total is converted, shown and saved for
            // the cart; the equivalent line then shows the original amount.
            String equivalentCurrencyAmount = Utils.getFareBasedOnCurrency(
                    getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(),
                    Double.toString(totalAmountFareToConvert), getCurrencyResponse());
            journeyFare.setText(equivalentCurrencyAmount);
            updatedConvertedAmountForCart = equivalentCurrencyAmount;
            equivalentAmountTV.setVisibility(View.VISIBLE);// meaning this amount is converted amount not actual amount.
        }

    }

    /**
     * Change-mode total: each card shows its own amount and points, and the bar shows their sums
     * plus ticked insurance, plus the change cost in change-date mode and the passenger fare in
     * IROPS mode. Example: seats 20, bags 30, meals 0, IFE 10 and insurance 15 give 75.
     */
    private void setFareForModifyOptionalExtras() {
        seatFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedSeatsTotalAmount(), presenter.getPointsForSelectedSeats(), this), TextView.BufferType.SPANNABLE);
        baggageFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(), presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        mealsFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(), presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        entertainmentFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(), presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);

        double selectedTotalAmount = presenter.getSelectedSeatsTotalAmount() + presenter.getSelectedBaggageTotalAmount()
                + presenter.getSelectedMealsTotalAmount() + presenter.getSelectedIfeTotalAmount();
        double selectedTotalPoints = presenter.getPointsForSelectedSeats() + presenter.getPointsForSelectedBaggage()
                + presenter.getPointsForSelectedMeals() + presenter.getPointsForSelectedIfe();
        if (insuranceCB.isChecked()) {
            if (insuranceResponse != null) {
                // Insurance with a blank price adds nothing.
                if (!StringUtils.isNullOrEmptyWhileTrim(insuranceResponse.getPrice())) {
                    selectedTotalPoints = selectedTotalPoints + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                    selectedTotalAmount = selectedTotalAmount + Double.valueOf(insuranceResponse.getPrice().replaceAll(",", ""));
                }
            }
        }

        if (isModifyChangeDate) {
            FareType selectedOutboundFareType = getPaxDetailsExtra().getSelectedFlights().get(0).getSelectedFare();
            selectedTotalAmount = selectedTotalAmount + (selectedOutboundFareType.getFare().getChangeCost() != null ?
                    Utils.parseDouble(StringUtils.removeComma(selectedOutboundFareType.getFare().getChangeCost())) : 0);
        }
        if (isModifyIROPS) {
            selectedTotalAmount = selectedTotalAmount + presenter.getPassengerFareForIROPS(paxDetailsResponse.getSelectedFlights(), paxDetailsResponse.getPassengerList());
        }

        String payment_point_text = presenter.getCalculatedPointWithTotalAmount(selectedTotalAmount, selectedTotalPoints);
        journeyFare.setText(payment_point_text);
    }

    /**
     * Shows each card's own amount and points during an upgrade.
     */
    private void setFareForModifyUpgradeToBusinessExtraItems() {
        seatFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedSeatsTotalAmount(), presenter.getPointsForSelectedSeats(), this),
                TextView.BufferType.SPANNABLE);
        baggageFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(),
                presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        mealsFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(),
                presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        entertainmentFareTV.setText(presenter.getModifyCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(),
                presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);
    }

    /*
    * Adds currency, item name and brand of the flight holding the given leg to the event bundle
    * */
    private Bundle setFlightInfo(Bundle eventBundle, String pfId, PaxDetailsResponse paxDetailsResponse) {
        // Sets currency, item name and brand from every leg whose physical flight ID matches, so a
        // later match overwrites an earlier one. Failures leave the bundle as it is.
        try {
            for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
                for (Leg leg : flight.getLegs()) {
                    if (pfId.equalsIgnoreCase(leg.getPfId())) {
                        eventBundle.putString("currency", flight.getCurrencyCode());
                        eventBundle.putString("item_name", leg.getOrigin() + leg.getDestination() + "-" + getCabinCode(flight));
                        eventBundle.putString("item_brand", flight.getSelectedFare().getFareTypeName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventBundle;
    }

    /**
     * Fills the hold-fare section. The subtitle replaces {amount} with the formatted price and
     * {hour} with the hold hours, and stays empty when the quote has no price.
     */
    private void setHoldFareCms(ServiceQuote tltQuote){
        holdFareBtn.setText(getResourceValueOf("Extras_holdfare_button_text"));
        holdFareHeaderTV.setText(getResourceValueOf("Extras_holdfare_title"));

        String holdFareDescTVTxt = "";
        if(!StringUtils.isNullOrEmpty(tltQuote.getPrice())){
            String formattedFare = Utils.getFormattedFareBasedOnCurrency(tltQuote.getCurrency(), tltQuote.getPrice(), null);
            holdFareDescTVTxt = getResourceValueOf("Extras_holdfare_subtitle").replace("{amount}",formattedFare)
                    .replace("{hour}",tltQuote.getServiceQuoteInfo().getTltExtensionHr());
        }

        holdFareDescTV.setText(holdFareDescTVTxt);

        String holdFareImagePath =getResourceValueOf("Extras_holdfare_image_key");
        // The header image loads through Glide only when its CMS key is non-empty.
        if(holdFareImagePath != null && holdFareImagePath.length()>0) {
            String absImagePath = AppURLHelper.getAbsoluteImageURLFor(holdFareImagePath);
            Glide.with(getContext()).load(absImagePath).into(holdFareHeaderImage);
        }
    }

    /**
     * Takes the first quote as the hold offer and shows the section; an empty or null list changes
     * nothing.
     */
    private void setHoldFareViewData(List<ServiceQuote> serviceQuotes){
        if (serviceQuotes != null && !serviceQuotes.isEmpty()) {
            holdFeeTime = serviceQuotes.get(0).getServiceQuoteInfo().getTltExtensionHr();
            holdFareTltQuote = serviceQuotes.get(0);
            if(holdFareTltQuote != null) {
                holdFarePopupContentList = new ArrayList<>();
                holdFarePopupContentList = presenter.getHoldFarePopupContent();
                setHoldFareViews(true);
                setHoldFareCms(holdFareTltQuote);
            }
        }
    }

    /**
     * Shows or hides the whole hold-fare section.
     */
    private void setHoldFareViews(boolean visibility){
        if(visibility){
            holdFareLL.setVisibility(View.VISIBLE);
        } else{
            holdFareLL.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the included-meal note from every flight whose fare includes INML meals, and flags
     * the route as meal-inclusive. The first route fills {# to #}; each further route replaces
     * every dot in the text so far with a space and appends "and" plus the route. Hidden when no
     * fare includes meals.
     */
    private void setIncludedMealMessage() {
        String includedMealText = "";
        presenter.getUpdatedResponseWithOriginAndDestination(paxDetailsResponse.getSelectedFlights());
        for (Flight flight : paxDetailsResponse.getSelectedFlights()) {
            if (flight.getSelectedFare().getIncludes() != null && flight.getSelectedFare().getIncludes().getMeals() != null) {
                if (flight.getSelectedFare().getIncludes().getMeals().equals("INML")) {
                    isMealInclusiveRoute = true;
                    if (includedMealText.equals("")) {
                        String includedMealMessage = getResourceValueOf("Extra_meal_free");
                        String message = includedMealMessage.replace("{# to #}", presenter.getOriginDestinationForMealInclusiveRoute(flight));
                        includedMealText = includedMealText + message;
                    } else {
                        // Example: "Meal on A to B." followed by route C to D gives "Meal on A to
                        // B  and C to D".
                        includedMealText = String.format("%s %s %s", includedMealText.replace(".", " "), "and", presenter.getOriginDestinationForMealInclusiveRoute(flight));
                    }

                }
            }
        }
        if (!includedMealText.equals("")) {
            includedMealTV.setVisibility(View.VISIBLE);
            includedMealTV.setText(includedMealText);
        } else {
            includedMealTV.setVisibility(View.GONE);
        }
    }

    /**
     * Underlines the whole insurance link text; does nothing when the view is not bound.
     */
    private void setInsuranceLinkText() {
        if (insuranceLinkTV != null) {
            String mainText = getResourceValueOf("Insurance_view_more");
            SpannableString content = new SpannableString(mainText);
            content.setSpan(new UnderlineSpan(), 0, mainText.length(), 0);
            insuranceLinkTV.setText(content);
        }
    }

    /**
     * Starts the checkbox unticked when the deep link blocks preselection, otherwise ticked only
     * when insurance is mandatory. setUpViews later sets it again from the intent's mandatory
     * flag.
     */
    private void setInsuranceState() {
        try {
            if (getExtraBlockInsurancePreselection()) {
                insuranceCB.setChecked(false);
            }
            else {
                insuranceCB.setChecked(isInsuranceMandatory());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Price and passenger count show only while insurance is ticked.
     */
    private void setInsurancePriceVisibility(boolean visible) {
        insuranceFareTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        paxListSizeTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setOLCIUpgradeOffer(OLCIUpgradeOffer olciUpgradeOffer) {
        this.olciUpgradeOffer = olciUpgradeOffer;
    }

    /**
     * The upgrade banner is only for check-in.
     */
    private void setOLCIUpgradeView() {
        if (getIsOlci()) {
            setOLCIXLGRBannerView(checkinResponse);
        } else {
            setViewVisibility(clOLCIXLGR, View.GONE);
        }
    }

    /**
     * Shows the banner only in check-in with data and at least one economy leg; a render failure
     * hides it.
     */
    private void setOLCIXLGRBannerView(OlciCheckinResponse checkInResponse) {
        if(isOlci && checkinResponse != null && (isEconomyClassPresent(checkInResponse))) {
            try {
                olciXLGRLayoutManager = new SelectExtrasOLCIXLGRLayoutManager(clOLCIXLGR);
                olciXLGRLayoutManager.setOnClickListener(getOLCIUpgradeClickListener());
                olciXLGRLayoutManager.render(checkInResponse);
                setViewVisibility(clOLCIXLGR, View.VISIBLE);
            } catch (Exception e) {
                setViewVisibility(clOLCIXLGR, View.GONE);
                e.printStackTrace();
            }
        } else {
            setViewVisibility(clOLCIXLGR, View.GONE);
        }
    }

    /**
     * When the presenter reports the baggage or seat icon visible, the proceed button goes toward
     * review through paymentOnClickListener; otherwise it continues toward check-in through
     * skipOnClickListener.
     */
    private void setOlciContinueButtonText() {
        if(presenter.getOlciBaggageIconVisibility() || presenter.getOlciSeatIconVisibility()){
            btn_proceed.setText(getResourceValueOf("Olci_proceed_review"));
            btn_proceed.setOnClickListener(paymentOnClickListener());
        } else{
            btn_proceed.setText(getResourceValueOf("OLCI_continue__checkin_btn_title"));
            btn_proceed.setOnClickListener(skipOnClickListener());
        }
    }

    /**
     * Check-in card prices. Baggage uses the first baggage quote's currency; seats use the first
     * seat quote's currency, else the first baggage quote's. The seat text stays empty without
     * seat quotes.
     */
    private void setOlciFare() {

        if(olciSelectExtrasResponse == null)
            return;

        double baggageAmount = 0.0;

        baggageAmount = presenter.getOlciSelectedBaggageTotalAmount();

        // A decimal setting of "0" is raised to "2" before any amount is formatted.
        if (AlviRenPreferenceManager.getInstance().getDesiredDecimalCount().equalsIgnoreCase("0"))
            AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(String.valueOf(2));

        Typeface sourceSansProSemiBold = ViewUtils.getBoldTypeface(this);
        if(!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getBaggageQuotes())) {
            String amount = Utils.getFormattedFareBasedOnCurrency(olciSelectExtrasResponse.getBaggageQuotes().get(0).getCurrency(), baggageAmount);

            SpannableStringBuilder SS = new SpannableStringBuilder("");
            SpannableString ss1 = new SpannableString(amount);
            ss1.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder SS2 = new SpannableStringBuilder(ss1);
            baggageFareTV.setText(SS2, TextView.BufferType.SPANNABLE);
        }

        addBaggageBtn.setText(presenter.getBaggageCTAText());

        // Seat details are set before the seat tick and button text are read.
        presenter.setSeatSelectionDetails(olciSelectExtrasResponse, checkinResponse);

        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);

        // true if seat is selected
        presenter.isOlciSeatsSelected(olciSelectExtrasResponse);

        addSeatBtn.setText(presenter.getSeatCTAText());

        double seatAmount = presenter.getSelectedOlciSeatsTotalAmount();

        String currencyCode = "";
        if (!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes()) && olciSelectExtrasResponse.getSeatQuotes().get(0).getCurrency() != null) {
            currencyCode = olciSelectExtrasResponse.getSeatQuotes().get(0).getCurrency();
        } else if (!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getBaggageQuotes()) && olciSelectExtrasResponse.getBaggageQuotes().get(0).getCurrency() != null) {
            currencyCode = olciSelectExtrasResponse.getBaggageQuotes().get(0).getCurrency();
        }
        String amount = "";
        try{
            if(!CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes()) && olciSelectExtrasResponse.getSeatQuotes().get(0) != null) {
                amount = Utils.getFormattedFareBasedOnCurrency(currencyCode, seatAmount);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        SpannableStringBuilder SS3 = new SpannableStringBuilder("");
        SpannableString ss2 = new SpannableString(amount);
        ss2.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder SS4 = new SpannableStringBuilder(ss2);
        seatFareTV.setText(SS4, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sets up check-in pagers: assistance first, then baggage quotes for the current flight.
     */
    private void setOlciPagers() {
        setAssistPager();

        setAssistViews();

        // set quotations for baggage
        presenter.setOlciBaggageQuotes(isOlci, getFlightPos());

    }

    /**
     * Orders check-in passengers only when the reply lists them.
     */
    private void setOrderedPaxList() {
        if(isOlci)
            if(checkinResponse!= null && checkinResponse.getPaxList() != null)
                presenter.getOrderedOLCIPaxList(checkinResponse);
    }

    /**
     * Asks the presenter to prepare baggage quotes for the current flight and mode, then meals and
     * IFE quotes.
     */
    private void setPagers() {
        presenter.setBaggageQuotes(getExtraIsModify(), getExtraIsModifyAddPax(), getExtraIsModifyOptionalExtra(), isModifyIROPS, getFlightPos());
        presenter.setMealsQuotes();
        presenter.setEntertainmentQuotes();
    }

    private void setPreviousExtrasIfModifyExtras() {
        // For modify flow, hold the already booked extras
        if (getIsModifyFlow())
            presenter.setAlreadySelectedExtrasInPassengers(paxDetailsResponse);
    }

    private void setRandomSeatConsentShown(boolean randomSeatConsentShown) {
        this.isRandomSeatConsentShown = randomSeatConsentShown;
    }

    private void setRewardPointForModifyOptionalExtras() {
        setRewardPointValue(presenter.getSelectedSeatRewardPoint(), seatRewardPointsTV);
        setRewardPointValue(presenter.getSelectedMealRewardPoint(), mealsRewardPointsTV);
        setRewardPointValue(presenter.getSelectedBaggageRewardPoint(), baggageRewardPointsTV);
        setRewardPointValue(presenter.getSelectedIfeRewardPoint(), ifeRewardPointsTV);
    }

    private void setRewardPointValue(int rewardPointsValue, TextView rewardPointsTV) {
        if (!Flight.isFareTypeCash()) {
            rewardPointsTV.setVisibility(View.GONE);
        } else {
            if (rewardPointsValue > 0) {
                rewardPointsTV.setText(String.format("%s %s %s %s", "(", Integer.toString(rewardPointsValue),
                        getResourceValueOf("Extras_reward"), ")"));
                rewardPointsTV.setVisibility(View.VISIBLE);
            } else {
                rewardPointsTV.setText(String.format("%s %s %s %s", "(", "0", getResourceValueOf("Extras_reward"), ")"));
            }
            rewardPointsTV.setVisibility(View.VISIBLE);
        }
    }


    private void setSessionTime() {
        try {
            TimeComponents sessionExpiryMilliSecondsDate = presenter.calculateSessionTime(paxDetailsResponse.getSessionExpiryGMT());
            // The timer length is in milliseconds, e.g. 1 minute 45 seconds gives 105000.
            long expiryTimeGap = (sessionExpiryMilliSecondsDate.getHours() * 3600L + sessionExpiryMilliSecondsDate.getMinutes() * 60L
                    + sessionExpiryMilliSecondsDate.getSeconds()) * 1000L;
            setSessionTimeTimer(expiryTimeGap);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setSessionTimeText(String timeText) {
        String text = getResourceValueOf("Secure_timeout");
        text = text.replace("{00:00}", timeText);

        timerTV.setText(text);
    }

    private void setSessionTimeTimer(long totalTime) {
        cancelTimer(countDownTimer);

        countDownTimer = new CountDownTimer(totalTime, COUNT_DOWN_TIMER_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                String minutes;
                String seconds;
                long timeInSeconds = millisUntilFinished / 1000;

                minutes = String.format(Locale.US, "%02d", (int) timeInSeconds / 60);
                seconds = String.format(Locale.US, "%02d", (int) timeInSeconds % 60);

                SelectExtrasActivity.relaySetSessionTimeText(SelectExtrasActivity.this, String.format("%s:%s", minutes, seconds));
            }

            public void onFinish() {
                // At the end on countdown, nothing will change / move forward
                // Countdown is not re-started later
            }
        }.start();
    }

    /**
     * Shows the back button and title in place of the logo.
     */
    private void setToolBarItems() {

        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResourceValueOf("Extras_view_title"));
    }

    /**
     * Check-in layout: shows the trip list and the skip button, and hides the summary, the
     * continue button, the header text and the timer.
     */
    private void setTripDetails(){
        if(checkinResponse!= null)
            setTripListAdapter(checkinResponse);

        summaryRL.setVisibility(View.GONE);
        buttonRL.setVisibility(View.VISIBLE);
        continueBtn.setVisibility(View.GONE);
        headerRL.setVisibility(View.VISIBLE);
        headerTV.setVisibility(View.GONE);
        timerTV.setVisibility(View.GONE);
        btn_continue_pax.setVisibility(View.VISIBLE);
    }

    /**
     * Shows one row per check-in flight, with this activity handling itinerary taps; an empty
     * flight list hides the list.
     */
    private void setTripListAdapter(OlciCheckinResponse olciCheckinResponse) {
        if (olciCheckinResponse.getFlights().size() > 0) {
            recyclerTripView.setVisibility(View.VISIBLE);
            tripRL.setVisibility(View.VISIBLE);
            tripAdapter = new BaseAdapter(olciCheckinResponse.getFlights(), BaseAdapter.OLCI_TRIP_LIST_VIEW_HOLDER, R.layout.olci_layout_item, null);
            tripAdapter.setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            recyclerTripView.setLayoutManager(layoutManager);
            recyclerTripView.setAdapter(tripAdapter);
        } else {
            recyclerTripView.setVisibility(View.GONE);
        }
    }

    private void setUpMealTab(List<String> tabTitleList) {

        for (int i = 0; i < tabTitleList.size(); i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.layout_ssr_tab_item, null);

            TextView routeTitleTV = (TextView) tab.findViewById(R.id.routeTitle);
            TextView dropCountTV = (TextView) tab.findViewById(R.id.dropCount);

            routeTitleTV.setText(tabTitleList.get(i));
            dropCountTV.setText("2 items");

            if (mealsTL != null && mealsTL.getTabAt(i) != null)
                mealsTL.getTabAt(i).setCustomView(tab);

        }


    }

    /**
     * Sets each card's starting state with a zero amount in the fare's format, before any
     * selection is priced. Cash fares show zero in the fare currency (converted when the currency
     * changed), upgrades show "+ <currency> 0", and points fares use the presenter's zero.
     * Check-in leaves the starting text empty.
     */
    private void setUpViews() {
        SpannableStringBuilder SS = new SpannableStringBuilder("");
        // The intent's mandatory flag sets both the checkbox and its mirror field.
        insuranceCB.setChecked(isInsMandatory);
        isInsuranceChecked = isInsMandatory;
        if (!isOlci) {
            if (Flight.isFareTypeCash()) {
                if (getExtraIsModifyUpgradeToBusiness()) {
                    if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
                        String balanceValue = String.format("+ %s %s",
                                paxDetailsResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(),
                                NumberUtils.getValueWithRequiredDecimalNumbers("0"));
                        SpannableString ss1 = new SpannableString(balanceValue);
                        Typeface sourceSansProSemiBold = ViewUtils.getBoldTypeface(this);
                        StyleSpan iSpanOne = new StyleSpan(Typeface.BOLD);
                        ss1.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SS = new SpannableStringBuilder(ss1);
                    }
                } else {
                    if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
                        String balanceValue = isCurrencyChanged() ?
                                Utils.getFormattedFareBasedOnCurrency(paxDetailsResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(), "0", getCurrencyResponse())
                                : Utils.getFormattedFareBasedOnCurrency(paxDetailsResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode(), "0");

                        SpannableString ss1 = new SpannableString(balanceValue);
                        StyleSpan iSpanOne = new StyleSpan(Typeface.BOLD);
                        Typeface sourceSansProSemiBold = ViewUtils.getBoldTypeface(this);
                        ss1.setSpan(new CustomTypeFaceSpan("", sourceSansProSemiBold), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SS = new SpannableStringBuilder(ss1);
                    }
                }

            } else {
                // Points fares build the zero text from the presenter with no amount and no
                // points.
                SS = presenter.getCalculatedPointWithTotalAmount(0.0, 0.0, this);
            }

        }

        seatTV.setText(getResourceValueOf("Extras_seat_title"));
        seatDescriptionTV.setText(getResourceValueOf("Extra_seat_subTitle"));
        seatFareTV.setText(SS, TextView.BufferType.SPANNABLE);


        seatIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_seat));
        seatSelectedIB.setVisibility(View.GONE);

        addSeatBtn.setText(presenter.getSeatCTAText());

        baggageTV.setText(getResourceValueOf("Extras_baggage_title"));
        baggageDescriptionTV.setText(getResourceValueOf("Extra_baggage_subTitle"));
        baggageFareTV.setText(SS, TextView.BufferType.SPANNABLE); //Set initial view without actual value
        baggageIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_baggage));

        boolean isBaggageTickVisible = presenter.getBaggageTickVisibility();

        baggageSelectedIB.setVisibility(isBaggageTickVisible ? View.VISIBLE : View.INVISIBLE);
        addBaggageBtn.setText(presenter.getBaggageCTAText());

        mealsTV.setText(getResourceValueOf("Extras_meal_title"));
        mealsDescriptionTV.setText(getResourceValueOf("Extra_meal_subTitle"));
        mealsFareTV.setText(SS, TextView.BufferType.SPANNABLE); //Set initial view without actual value
        mealsIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_meals));
        mealsSelectedIB.setVisibility(View.GONE);

        // Check-in hides meals and shows baggage only when the presenter says it is needed.
        if(isOlci){
            mealsLL.setVisibility(View.GONE);

            boolean isBaggageViewNeeded = presenter.isBaggageViewNeeded(olciSelectExtrasResponse);

            baggageLL.setVisibility(isBaggageViewNeeded ? View.VISIBLE : View.GONE);
        }

        entertainmentTV.setText(getResourceValueOf("Extras_IFE_title"));
        entertainmentDescriptionTV.setText(getResourceValueOf("Extra_ife_subTitle"));
        entertainmentFareTV.setText(SS, TextView.BufferType.SPANNABLE); //Set initial view without actual value
        entertainmentIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extra_entertainment));
        entertainmentSelectedIB.setVisibility(View.GONE);
        addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));

        if(isOlci){
            entertainmentLL.setVisibility(View.GONE);
            equivalentAmountTV.setVisibility(View.GONE);
        }

        // Outside check-in the journey header and the first total are filled.
        if (!isOlci) {
            journeyOriginDestination.setText(journeyPlaceDetails);
            journeyDate.setText(journeyDateDetails);
            setFare();
        }

        // When only infants were added, the seat button and price are hidden.
        if (isModifyAddPax) {
            if (paxDetailsResponse != null && !CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {
                if (presenter.isOnlyInfantsAreAvailableInNewlyAddedPassengers(paxDetailsResponse.getPassengerList())) {
                    addSeatBtn.setVisibility(View.GONE);
                    seatFareTV.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setViewPagerHeight() {
        baggageVP.getLayoutParams().height = paxDetailsResponse.getPassengerList().size() * extraItemHeight + extraItemAdditionalMessageHeight;
        mealsVP.getLayoutParams().height = paxDetailsResponse.getPassengerList().size() * extraItemHeight + extraItemAdditionalMessageHeight;
        entertainmentVP.getLayoutParams().height = paxDetailsResponse.getPassengerList().size() * extraItemHeight + extraItemIfeHeaderHeight + extraItemAdditionalMessageHeight;
    }

    private void setViewVisibility(View view, int visibilityStatus) {
        view.setVisibility(visibilityStatus);
    }

    /**
     * Fills all cards, then sets insurance. When isModify is set without isModifyAddPax the block
     * shows only with a priced quote; otherwise it follows getInsuranceTabVisibility and shows a
     * passenger count when passengers were added.
     */
    private void setViews() {
        scrollView.setVisibility(View.VISIBLE);
        setUpViews();
        seatRewardPointsTV.setVisibility(View.GONE);
        ifeRewardPointsTV.setVisibility(View.GONE);
        baggageRewardPointsTV.setVisibility(View.GONE);
        mealsRewardPointsTV.setVisibility(View.GONE);
        headerTV.setText(getResourceValueOf("Extras_table_title"));
        if(isOlci)
        {
            btn_proceed.setClickable(true);
            btn_proceed.setEnabled(true);
            btn_proceed.setBackgroundColor(ContextCompat.getColor(SelectExtrasActivity.this, R.color.pumpkin_orange));
            setOlciContinueButtonText();
        }
        // With converted cart text present, the continue button gets 15 dp top and bottom margins.
        if (!getExtraConvertedAmountInCart().isEmpty()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) continueBtn.getLayoutParams();
            lp.setMargins(0, NumberUtils.getDpInPx(getResources(), 15), 0, NumberUtils.getDpInPx(getResources(), 15));
        }
        // Entertainment shows only when enabled in the app configuration and outside check-in.
        entertainmentLL.setVisibility(AppConfig.IS_IFE_ENABLED&& !getIsOlci() ? View.VISIBLE : View.GONE);
        if(!isOlci) {
            isInsuranceAvailable = getInsuranceTabVisibility();
            if (isModify && !isModifyAddPax) {
                if (insuranceResponse != null && getInsuranceExtra() != null && getInsuranceExtra().getPrice() != null) {
                    insuranceLL.setVisibility(insuranceResponse == null ? View.GONE : View.VISIBLE);
                    insuranceTV.setText(getResourceValueOf("Extras_insurance_title"));
                    if (insuranceResponse.getTaxLabel() != null)
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle"));
                    else
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle_without_tax_label"));
                    setInsuranceLinkText();
                    // Currency label prefers the currency code and falls back to the currency
                    // field.
                    String amount = !TextUtils.isEmpty(insuranceResponse.getCurrencyCode()) ? insuranceResponse.getCurrencyCode() : insuranceResponse.getCurrency();
                    insurancePrice = String.format("%s %s", amount, NumberUtils.getValueWithRequiredDecimalNumbers(insuranceResponse.getPrice()));
                    insuranceFareTV.setText(insurancePrice);
                    paxListSizeTv.setVisibility(View.GONE);
                }
            } else {
                insuranceLL.setVisibility(getInsuranceTabVisibility() ? View.VISIBLE : View.GONE);
                if (getInsuranceTabVisibility()) {
                    insuranceTV.setText(getResourceValueOf("Extras_insurance_title"));
                    if (insuranceResponse.getTaxLabel() != null)
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle"));
                    else
                        insuranceDescriptionTV.setText(getResourceValueOf("Extra_insurance_subTitle_without_tax_label"));
                    setInsuranceLinkText();
                    String amount = !TextUtils.isEmpty(insuranceResponse.getCurrencyCode()) ? insuranceResponse.getCurrencyCode() : insuranceResponse.getCurrency();
                    // A changed currency shows the converted price; otherwise the code and the
                    // price with the required decimals.
                    insurancePrice = (isCurrencyChanged()) ?
                            Utils.getFareBasedOnCurrency(insuranceResponse.getCurrencyCode(), insuranceResponse.getPrice(), getCurrencyResponse()) :
                            String.format("%s %s", amount, NumberUtils.getValueWithRequiredDecimalNumbers(insuranceResponse.getPrice()));
                    insuranceFareTV.setText(insurancePrice);
                    if (isModifyAddPax) {
                        // Plural CMS text for more than one passenger, singular otherwise.
                        if(getPaxDetailsExtra().getPassengerList().size()>1)
                        {
                            insurancePersonCount = getPassengerCountForCoverGenius("cover_genius_for_passengers_title");
                            paxListSizeTv.setText(insurancePersonCount);
                        }
                        else
                        {
                            insurancePersonCount = getPassengerCountForCoverGenius("cover_genius_for_passenger_title");
                            paxListSizeTv.setText(insurancePersonCount);
                        }

                    } else
                        paxListSizeTv.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * In manage-ancillary mode the seat button hides once every segment is seated; otherwise it
     * shows. Any failure leaves it as it was.
     */
    private void setVisibilityOfSeatUpdateButtonForManageAncillary() {
        try {
            View addExtraBtn = seatCL.findViewById(R.id.addExtraBtn);
            if(getIsAllowOnlyManageAncillary() && isSeatForAllSegmentsSelected())
                addExtraBtn.setVisibility(View.GONE);
            else
                addExtraBtn.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    private void settingImageText() {
        String secureTimeoutText = new String(getResourceValueOf("Secure_timeout"));
        TextView countdownTextView = findViewById(R.id.timerTV);
        SpannableString s1 = new SpannableString(timerTV.getText());
        Drawable d1 = getVectorDrawable(R.drawable.svg_load_icon);
        if (d1 != null) {
            int width = d1.getIntrinsicWidth();
            int height = d1.getIntrinsicHeight();
            d1.setBounds(0, 0, width, height);
        }

        // Replace the specified substring with image and set it to the TextView
        s1.setSpan(new ImageSpan(d1, ImageSpan.ALIGN_BASELINE), 37, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString s2 = new SpannableString(secureTimeoutText);
        CharSequence finalText = TextUtils.concat(s1, s2);
        countdownTextView.setText(finalText);
    }

    /**
     * Uses assistErrorOkListener, so OK also opens the assist section.
     */
    private void showAssistInfoDialog() {
        showAssistPopup(ViewUtils.getResourceValue("Olci_assist_popup_message_for_add"), assistErrorOkListener);
    }

    /**
     * Replaces any open custom pop-up with the assistance reminder; cancelling it finishes the
     * activity. Nothing shows while finishing.
     */
    private void showAssistPopup(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        dismissErrorDialog();
        try {
            if (isFinishing())
                return;
            errorPopUpDialog = new ErrorPopUpDialog(SelectExtrasActivity.this, listener, message);
            errorPopUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    SelectExtrasActivity.this.finish();
                }
            });
            errorPopUpDialog.show();
            errorPopUpDialog.setTitleText(getResourceValueOf("Alert_warning"));
            errorPopUpDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        }catch (Exception ignored){}
    }

    /**
     * Opens the assistance section and closes baggage, or closes assistance if already open;
     * opening marks the reminder as done.
     */
    private void showAssistView() {
        if (assistDetailsLL.getVisibility() != View.VISIBLE) {
            AnimUtils.expand(assistDetailsLL);
            baggageDetailsLL.setVisibility(View.GONE);
            isAssistOpened = true;
        } else
            assistDetailsLL.setVisibility(View.GONE);
    }

    /**
     * Choose-seat dialog listing the passengers still without a seat per flight, sized to 92% of
     * the screen width.
     */
    private void showChooseSeatPopUpDialog() {
        Dialog dialog = new Dialog(this, R.style.MaterialAlertDialog_rounded);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_seat_popup_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92);
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        View scrollView = dialog.findViewById(R.id.dialog_scroll_view);
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The scroll area is capped at half the screen height after each layout. Example: a 2000
        // px tall screen caps it at 1000 px.
        final int maxHeight = (int) (screenHeight * 0.5);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> limitViewHeight(scrollView, maxHeight));

        TextView chooseSeatButton = dialog.findViewById(R.id.choose_seat_btn);
        TextView acceptRandomSeatButton = dialog.findViewById(R.id.accept_random_seat_btn);
        TextView departureDestinationTV = dialog.findViewById(R.id.departure_destination_tv);
        RecyclerView adviseListRV = dialog.findViewById(R.id.advise_list_rv);
        TextView returnDepartureDestinationTV = dialog.findViewById(R.id.return_departure_destination_tv);
        RecyclerView returnAdviseListRV = dialog.findViewById(R.id.return_advise_list_rv);
        TextView randomSeatTitleTV = dialog.findViewById(R.id.random_seat_selection_title);
        TextView adviseTitle = dialog.findViewById(R.id.advise_title);
        randomSeatTitleTV.setText(ViewUtils.getResourceValue("OLCI_seatSelectionConfirmation"));
        adviseTitle.setText(ViewUtils.getResourceValue("OLCI_priceSeatNotSelectionHeader"));
        acceptRandomSeatButton.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        chooseSeatButton.setText(ViewUtils.getResourceValue("OLCI_chooseSeatSelection"));
        // The list comes from the same passenger map the seat decisions use.
        Map<String, List<OlciPassengerList>> passengerMap = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse, checkinResponse);
        List flatList = presenter.getFlatListForRandomSeatPopup(passengerMap);
        // Show the dialog
        dialog.show();
        FlightPassengerListAdapter adapter = new FlightPassengerListAdapter(new ArrayList<>(flatList));
        adviseListRV.setLayoutManager(new LinearLayoutManager(this));
        adviseListRV.setAdapter(adapter);
        adviseListRV.addItemDecoration(new FlightPassengerItemDecoration(this,adapter));
        chooseSeatButton.setOnClickListener(v -> dismissAndNavigateToSeatMap(dialog, v));
        acceptRandomSeatButton.setOnClickListener(v -> dismissAndShowNextDialog(dialog, v));
    }

    /**
     * Add-insurance dialog. Adding ticks insurance, redraws the total and resumes the flow that
     * asked (hold fare or continue); skipping clears insurance and resumes; closing does nothing;
     * the link opens a web page. Adding needs a network.
     */
    private void showCoverGeniusPopup(AddInsuranceDialog.Flow flow) {
        new AddInsuranceDialog(getContext(), insurancePrice, insurancePersonCount, flow, new AddInsuranceDialog.AddInsuranceBtnClickListener() {
            @Override
            public void onAddInsuranceClicked(View view, AddInsuranceDialog.Flow flow) {
                Logger.d("BTN", "onAddInsuranceClicked");
                if (!NetworkUtils.isNetworkAvailable(SelectExtrasActivity.this)) {
                    ViewUtils.goToNoInternetActivity(SelectExtrasActivity.this, NoInternetActivity.class);
                    return;
                }
                // Ticks the box, its mirror field and the total together, so the request sent next
                // includes insurance.
                SelectExtrasActivity.getInsuranceCBOf(SelectExtrasActivity.this).setChecked(true);
                SelectExtrasActivity.setInsuranceChecked(SelectExtrasActivity.this, true);
                SelectExtrasActivity.relaySetFare(SelectExtrasActivity.this);

                if (AddInsuranceDialog.Flow.HOLD_FARE == flow) {
                    SelectExtrasActivity.relayShowHoldFarePopUp(SelectExtrasActivity.this);
                } else {
                    SelectExtrasActivity.relayContinueButtonClick(SelectExtrasActivity.this);
                }
            }

            @Override
            public void onCloseInsuranceClicked(View view, AddInsuranceDialog.Flow flow) {

            }

            @Override
            public void onSkipInsuranceClicked(View view, AddInsuranceDialog.Flow flow) {

                // Skipping leaves the box unticked, so no insurance is sent.
                SelectExtrasActivity.getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
                if (AddInsuranceDialog.Flow.HOLD_FARE == flow) {
                    SelectExtrasActivity.relayShowHoldFarePopUp(SelectExtrasActivity.this);
                } else {
                    SelectExtrasActivity.relayContinueButtonClick(SelectExtrasActivity.this);
                }
            }

            @Override
            public void onInsuranceLinkTvClicked(View view, AddInsuranceDialog.Flow flow) {
                String url = "https://www.airline.example/en/flying-with-us/partners/travel-insurance";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        }).show();
    }

    /**
     * Replaces any open custom pop-up with an error using the given listener; cancelling it
     * finishes the activity.
     */
    private void showErrorPopUp(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        dismissErrorDialog();
        try {
            if (isFinishing())
                return;
            errorPopUpDialog = new ErrorPopUpDialog(SelectExtrasActivity.this, listener, message);
            errorPopUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    SelectExtrasActivity.this.finish();
                }
            });

            errorPopUpDialog.show();
            errorPopUpDialog.setTitleText(getResourceValueOf("Alert_warning"));
            errorPopUpDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        }catch (Exception ignored){}
    }

    /**
     * Opens the hold-fare pop-up with the quote and hold time; its continue button calls
     * onHoldFareContinueClicked.
     */
    private void showHoldFarePopUp() {
        dismissErrorDialog();
        try {
            if (!isFinishing()) {
                holdMyFarePopUpDialog = new HoldMyFarePopUpDialog(getContext(), holdFarePopupContentList, holdFareTltQuote, holdFeeTime, this);
                holdMyFarePopUpDialog.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the insurance info only while resumed, so no fragment transaction runs after the state
     * has been saved.
     */
    private void showInsuranceInfoDialog() {
        try {
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                Bundle bundle = new Bundle();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                InsuranceInfoDialogFragment.Builder builder = new InsuranceInfoDialogFragment.Builder(getContext());
                builder.setDialogID(DIALOG_ID_INSURANCE_INFO)
                        .setTitle(getResourceValueOf("insuranceInfo_title"))
                        .setDescription(getResourceValueOf("insuranceInfo_description")).setExtraArguments(bundle);
                DialogFragment insuranceInfoFragment = builder.build();
                insuranceInfoFragment.setCancelable(false);
                insuranceInfoFragment.show(transaction, "insurance_info_dialog_fragment");
            }
        } catch (Exception exc) {
            Logger.d(exc.getMessage());
        }
    }

    /**
     * Restriction dialog before check-in; its buttons return through onCancelButtonClicked and
     * onContinueButtonClicked.
     */
    private void showOlciRestrictionDialog() {
        restrictionPopUpDialog = new OlciRestrictionPopUpDialog(this, this, false);
        restrictionPopUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!isFinishing())
            restrictionPopUpDialog.show();

    }

    /**
     * Random-seat dialog, 90% of the screen width, listing the presenter's random-seat text.
     * Choosing opens the seat map; accepting records consent and, only when reached from skip,
     * continues to the restriction dialog.
     */
    private void showRandomSeatSelectionPopUpDialog() {
        // Create a dialog
        Dialog dialog = new Dialog(this, R.style.MaterialAlertDialog_rounded);
        // Set the dialog layout
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.random_or_seat_selection_confirmation_popup_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        // Get references to the views
        TextView randomSeatTitleTV = dialog.findViewById(R.id.random_seat_selection_title);
        TextView adviseTitleTV = dialog.findViewById(R.id.advise_title);
        TextView chooseSeatButton = dialog.findViewById(R.id.choose_seat_btn);
        TextView acceptRandomSeatButton = dialog.findViewById(R.id.accept_random_seat_btn);
        RecyclerView contentListRV = dialog.findViewById(R.id.randomContent_rv);
        TextView randomSeatNoteTV = dialog.findViewById(R.id.random_seat_note);

        // Show the dialog
        dialog.show();
        randomSeatTitleTV.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        adviseTitleTV.setText(ViewUtils.getResourceValue("OLCI_priceSeatSelectionHeader"));
        randomSeatNoteTV.setText(ViewUtils.getResourceValue("OLCI_priceSeatSelectionWarning"));
        chooseSeatButton.setText(ViewUtils.getResourceValue("OLCI_chooseSeatSelection"));
        acceptRandomSeatButton.setText(ViewUtils.getResourceValue("OLCI_randomSeatSelection"));
        List contentList = presenter.getRandomSeatPopupContent();
        Log.d("ContentList", contentList.toString());
        contentListRV.setLayoutManager(new LinearLayoutManager(this));
        RandomContentListAdapter adapter = new RandomContentListAdapter(new ArrayList<>(contentList));
        contentListRV.setAdapter(adapter);
        contentListRV.addItemDecoration(new CustomDividerItemDecoration(this));
        chooseSeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectExtrasActivity.relayNavigateToSeatMap(SelectExtrasActivity.this);
                dialog.dismiss();
            }
        });
        acceptRandomSeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is recorded before the skip check, so later taps skip the seat prompts.
                SelectExtrasActivity.relaySetRandomSeatConsentShown(SelectExtrasActivity.this, true);
                if(SelectExtrasActivity.isFromSkipButtonOf(SelectExtrasActivity.this))
                {
                    SelectExtrasActivity.setIsFromSkipButton(SelectExtrasActivity.this, false);
                    SelectExtrasActivity.relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Non-cancelable seat prompt sheet.
     */
    private void showSeatSelectionPopup() {
        chooseSeatDialogFragment.setCancelable(false);
        chooseSeatDialogFragment.show(getSupportFragmentManager(), chooseSeatDialogFragment.getTag());
    }

    /**
     * Skip button in check-in. Same seat decisions as proceed, but the final step is the
     * restriction dialog instead of review, and the path is marked as coming from skip.
     */
    private View.OnClickListener skipOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIsOlci()) {
                    if (getPresenter(SelectExtrasActivity.this).isSeatPricingFlowEnabled(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this)) && isSeatQuotesAvailableOf(SelectExtrasActivity.this)) {
                        // Marks the skip path so accepting random seats leads on to the
                        // restriction dialog.
                        setIsFromSkipButton(SelectExtrasActivity.this, true);
                        int paxCount = getPresenter(SelectExtrasActivity.this).getCheckInPaxCount(getOlciSelectExtrasResponse(SelectExtrasActivity.this));
                        int eligibleLegs = getPresenter(SelectExtrasActivity.this).getEligibleLegCountForRandomSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));
                        Map<String, List<OlciPassengerList>> passengerListMapForSelection = getPresenter(SelectExtrasActivity.this).getPassengerListMapForSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));
                        boolean isAllPaxAvailableForSelection = getPresenter(SelectExtrasActivity.this).isAllPaxAvailableForSeatSelection(paxCount, eligibleLegs, passengerListMapForSelection);
                        boolean isAnyPaxAvailableForSelection = getPresenter(SelectExtrasActivity.this).isAnyPaxAvailableForSeatSelection(passengerListMapForSelection);
                        if(isRandomSeatConsentShownOf(SelectExtrasActivity.this)){
                            if (isAssistInfoToShow()) {
                                relayShowAssistInfoDialog(SelectExtrasActivity.this);
                            } else {
                                relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                            }
                        } else if (isAnyPaxAvailableForSelection) {
                            if(isAllPaxAvailableForSelection) {
                                relayShowRandomSeatSelectionPopUpDialog(SelectExtrasActivity.this);
                            } else {
                                relayShowChooseSeatPopUpDialog(SelectExtrasActivity.this);
                            }
                        } else {
                            if (isAssistInfoToShow()) {
                                relayShowAssistInfoDialog(SelectExtrasActivity.this);
                            } else {
                                relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                            }
                        }
                    } else {
                        if (isAssistInfoToShow()) {
                            relayShowAssistInfoDialog(SelectExtrasActivity.this);
                        } else {
                            relayShowOlciRestrictionDialog(SelectExtrasActivity.this);
                        }
                    }
                }
            }
        };
    }

    // Static accessors to private members, used from inner classes.
    static void relayContinueButtonClick(SelectExtrasActivity activity) {
        // Runs the private continue logic for anonymous listeners and the add-insurance dialog.
        activity.continueButtonClick();
    }

    static void relayDisableMultipleClicks(SelectExtrasActivity activity) {
        activity.disableMultipleClicks();
    }

    /**
     * Applies the assistance screen's result either to all pages through assistInfoApplyToAll, or
     * to the same item on each page.
     */
    private void updateAssistViewHolder(Intent intent) {
        OlciPassengerList passengerList = intent.getParcelableExtra("extra_selected_passenger");
        AssistQuote selectedQuote = intent.getParcelableExtra("extra_selected_quote");
        int item = intent.getIntExtra("extra_item_position", -1);
        int pagerPos = intent.getIntExtra("extra_pager_position", -1);
        boolean applyToAll = intent.getBooleanExtra("extra_apply_all", false);
        if (applyToAll) {
            assistInfoApplyToAll(pagerPos, selectedQuote);
        } else {
            List<String> paxList = presenter.getOlciAssistPagerTitles();
            for (int i = 0; i < paxList.size(); i++) {
                List<AssistViewHolder> assistViewHolder = assistPagerAdapter.getRegisteredViewHolder(i);
                AssistViewHolder holder = assistViewHolder.get(item);
                holder.updateViewHolderWithSelectedItem(passengerList, selectedQuote, i, item);
            }
        }
    }

    /**
     * Writes the baggage result into the holder at the returned position on each page from 0 to
     * the list size minus one, using the check-in adapter in check-in. Failures only print the
     * stack trace.
     */
    private void updateBaggageViewHolder(Intent data) {
        try {
            List selected = (List) data.getSerializableExtra("extra_selected_baggage_list");
            int pos = data.getIntExtra("extra_item_position", -1);
            for (int i = 0; i < selected.size(); i++) {
                if (!isOlci) {
                    List<BaggageViewHolder> baggageViewHolder = baggagePagerAdapter.getRegisteredViewHolder(i);
                    BaggageViewHolder selectedBaggageViewHolder = baggageViewHolder.get(pos);
                    selectedBaggageViewHolder.updateViewHolderWithSelectedItem(selected, i, pos);
                } else {
                    List<OlciBaggageViewHolder> baggageViewHolder = olciBaggagePagerAdapter.getRegisteredViewHolder(i);
                    OlciBaggageViewHolder selectedBaggageViewHolder = baggageViewHolder.get(pos);
                    selectedBaggageViewHolder.updateViewHolderWithSelectedItem(selected, i, pos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws each holder from the passenger at the same index, so holders and passengers must be
     * in the same order.
     */
    private void updateMealViewHolders(List<MealsViewHolder> mealsViewHolders) {
        for (int i = 0; i < mealsViewHolders.size(); i++) {
            mealsViewHolders.get(i).render(paxDetailsResponse.getPassengerList().get(i));
        }
    }

    /**
     * Writes the meals result into each page's holder at the returned position, skipping pages
     * with too few holders.
     */
    private void updateMealsViewHolder(Intent data) {
        List selectedList = (List) data.getSerializableExtra("extra_selected_meals_list");
        boolean[] list = data.getBooleanArrayExtra("extra_apply_to_all_list");
        int pos = data.getIntExtra("extra_item_position", -1);
        for (int i = 0; i < selectedList.size(); i++) {
            if (mealsPagerAdapter != null && !CollectionUtil.isNullOrEmpty(mealsPagerAdapter.getRegisteredViewHolder(i)) && mealsPagerAdapter.getRegisteredViewHolder(i).size() > pos) {
                // The class of the first holder on the page decides between the two holder types.
                if (mealsPagerAdapter.getRegisteredViewHolder(i).get(0) instanceof MealsViewHolder) {
                    List<MealsViewHolder> mealsViewHolder = mealsPagerAdapter.getRegisteredViewHolder(i);
                    MealsViewHolder selectedMealsViewHolder = mealsViewHolder.get(pos);
                    selectedMealsViewHolder.updateViewHolderWithSelectedItem(selectedList, list, i, pos);
                } else {
                    List<MealsViewHolderEconomy> mealsViewHolderEconomy = mealsPagerAdapter.getRegisteredViewHolder(i);
                    MealsViewHolderEconomy selectedMealsViewHolderEconomy = mealsViewHolderEconomy.get(pos);
                    selectedMealsViewHolderEconomy.updateViewHolderWithSelectedItem(selectedList, list, i, pos);
                }
            }
        }
    }

    static void relayDismissErrorDialog(SelectExtrasActivity activity) {
        activity.dismissErrorDialog();
    }

    static Map getExtrasEventMapOf(SelectExtrasActivity activity) {
        return activity.getExtrasEventMap();
    }

    static String getUpdatedConvertedAmountForCartOf(SelectExtrasActivity activity) {
        return activity.getUpdatedConvertedAmountForCart();
    }

    static boolean isRandomSeatConsentShownOf(SelectExtrasActivity activity) {
        return activity.isRandomSeatConsentShown();
    }

    static boolean isSeatQuotesAvailableOf(SelectExtrasActivity activity) {
        return activity.isSeatQuotesAvailable();
    }

    static void relayLogReview(SelectExtrasActivity activity) {
        activity.logReview();
    }

    static void relayNavigateToOffersLandingPage(SelectExtrasActivity activity) {
        activity.navigateToOffersLandingPage();
    }

    static void relayNavigateToOlciReviewPage(SelectExtrasActivity activity) {
        activity.navigateToOlciReviewPage();
    }

    static void relayNavigateToSeatMap(SelectExtrasActivity activity) {
        activity.navigateToSeatMap();
    }

    static void relaySetFare(SelectExtrasActivity activity) {
        activity.setFare();
    }

    static void relayShowAssistInfoDialog(SelectExtrasActivity activity) {
        activity.showAssistInfoDialog();
    }

    static void relayShowAssistView(SelectExtrasActivity activity) {
        activity.showAssistView();
    }

    static void relayShowChooseSeatPopUpDialog(SelectExtrasActivity activity) {
        activity.showChooseSeatPopUpDialog();
    }

    static void relayShowHoldFarePopUp(SelectExtrasActivity activity) {
        activity.showHoldFarePopUp();
    }

    static void relayShowInsuranceInfoDialog(SelectExtrasActivity activity) {
        activity.showInsuranceInfoDialog();
    }

    static void relayShowOlciRestrictionDialog(SelectExtrasActivity activity) {
        activity.showOlciRestrictionDialog();
    }

    static void relayShowRandomSeatSelectionPopUpDialog(SelectExtrasActivity activity) {
        activity.showRandomSeatSelectionPopUpDialog();
    }

    static void relayShowSeatSelectionPopup(SelectExtrasActivity activity) {
        activity.showSeatSelectionPopup();
    }

    static void relaySetInsurancePriceVisibility(SelectExtrasActivity activity, boolean visible) {
        activity.setInsurancePriceVisibility(visible);
    }

    static void relaySetRandomSeatConsentShown(SelectExtrasActivity activity, boolean randomSeatConsentShown) {
        activity.setRandomSeatConsentShown(randomSeatConsentShown);
    }

    static void relaySetSessionTimeText(SelectExtrasActivity activity, String timeText) {
        activity.setSessionTimeText(timeText);
    }

    static void relayShowCoverGeniusPopup(SelectExtrasActivity activity, AddInsuranceDialog.Flow flow) {
        activity.showCoverGeniusPopup(flow);
    }

    static LinearLayout getBaggageDetailsLL(SelectExtrasActivity activity) {
        return activity.baggageDetailsLL;
    }

    static LinearLayout getMealsDetailsLL(SelectExtrasActivity activity) {
        return activity.mealsDetailsLL;
    }

    static LinearLayout getEntertainmentDetailsLL(SelectExtrasActivity activity) {
        return activity.entertainmentDetailsLL;
    }

    static BottomSheetDialogFragment getBottomSheetDialogFragment(SelectExtrasActivity activity) {
        return activity.bottomSheetDialogFragment;
    }

    static OlciSelectExtrasResponse getOlciSelectExtrasResponse(SelectExtrasActivity activity) {
        return activity.olciSelectExtrasResponse;
    }

    static OlciCheckinResponse getCheckinResponse(SelectExtrasActivity activity) {
        return activity.checkinResponse;
    }

    /**
     * False once the user has unticked insurance.
     */
    static boolean isInsuranceDialogNeeded(SelectExtrasActivity activity) {
        return activity.isShowCoverGenius;
    }

    /**
     * The assistance reminder is due when assistance info exists and the section has not been
     * opened.
     */
    boolean isAssistInfoToShow() {
        return presenter.isAssistInfoAvailable() && !isAssistOpened;
    }

    /**
     * Applies a meal to every passenger on a page, then redraws that page's holders.
     */
    @Override
    public void applyMealsToAll(MealsInfo info, int pagerPos) {
        presenter.applyMealsToAll(info, pagerPos);
        updateMealViewHolders(mealsPagerAdapter.getRegisteredViewHolder(pagerPos));
    }

    /**
     * Redraws the page's holders from the quote's passengers when it lists any.
     */
    public void assistInfoApplyToAll(int pagerPos, AssistQuote quote) {
        List<OlciPassengerList> passengerList = quote.getPassengerList();
        if (!CollectionUtil.isNullOrEmpty(quote.getPassengerList())) {
            updateAssistViewHolder(assistPagerAdapter.getRegisteredViewHolder(pagerPos), passengerList);
        }
    }

    @OnClick(R.id.backBtnRL)
    public void backButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Starts BroadcastService with the remaining check-in time; nothing starts without it, and a
     * failure is ignored.
     */
    public void callTimerFn() {
        try {
            if (checkinResponse != null && checkinResponse.getRemainingTimeToCheckin() != null) {
                Intent timerIntent = new Intent(this, BroadcastService.class);
                timerIntent.putExtra("olci_timer", checkinResponse.getRemainingTimeToCheckin());
                startService(timerIntent);
            }
        } catch (Exception e) {
            // failing to start the check-in timer is ignored
        }
    }

    /**
     * Shows the general error in the shared dialog unless finishing.
     */
    @Override
    public void createItineraryForHoldMyFareError(AlviRenError alviRenError) {
        if (!isFinishing()) {
            erroDialog = new ErrorPopUpDialog(this
                    , this, getResourceValueOf("Alert_flight_general_error"));
            erroDialog.show();
        }
    }

    @Override
    public void createItineraryForHoldMyFareSuccess(SelectExtrasResponse selectExtrasResponse) {
        handlePrepareSuccess(selectExtrasResponse);
    }

    /**
     * Shows a flight's itinerary only for a position within the flight list.
     */
    @Override
    public void displayIternary(int position) {
        if (position >= 0 && position < checkinResponse.getFlights().size()) {
            OlciCheckInFlight flight = checkinResponse.getFlights().get(position);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFragment fragment = CheckinFlightItineraryDialogFragment.newInstance(flight);
            fragment.setCancelable(false);
            fragment.show(ft, "itinerary_fragment");
        }
    }

    /**
     * Binds the screen views from the inflated drawer layout; getExtras and the setup methods read
     * these fields, so they must be bound first.
     */
    @Override
    public void findViews(DrawerLayout fullview) {
        insuranceLL = fullview.findViewById(R.id.insuranceLL);
        insuranceCB = fullview.findViewById(R.id.insuranceCB);
        insuranceLinkTV = fullview.findViewById(R.id.insuranceLinkTV);
        insuranceFareTV = fullview.findViewById(R.id.fareTV);
        paxListSizeTv = fullview.findViewById(R.id.paxListSizeTv);
        insuranceTV = fullview.findViewById(R.id.insuranceTV);
        insuranceDescriptionTV = fullview.findViewById(R.id.insuranceDescriptionTV);
        continueBtn = fullview.findViewById(R.id.continueBtn);
        timerTV = fullview.findViewById(R.id.timerTV);
        headerTV = fullview.findViewById(R.id.headerTV);
        seatLL = fullview.findViewById(R.id.seatLL);
        baggageLL = fullview.findViewById(R.id.baggageLL);
        mealsLL = fullview.findViewById(R.id.mealsLL);
        entertainmentLL = fullview.findViewById(R.id.entertainmentLL);
        assistLL = fullview.findViewById(R.id.assistLL);
        seatCL = fullview.findViewById(R.id.seatCL);
        cartContainerCL = fullview.findViewById(R.id.cartContainerCL);
        baggageCL = fullview.findViewById(R.id.baggageCL);
        mealsCL = fullview.findViewById(R.id.mealsCL);
        // The included-meal note is looked up inside the meals section.
        if (mealsLL != null) {
            includedMealTV = mealsLL.findViewById(R.id.includedMealTV);
        }
        assistCL = fullview.findViewById(R.id.assistCL);
        entertainmentCL = fullview.findViewById(R.id.entertainmentCL);
        baggageVP = fullview.findViewById(R.id.baggageVP);
        baggageTL = fullview.findViewById(R.id.baggageTL);
        baggageDetailsLL = fullview.findViewById(R.id.baggageDetailsLL);
        mealsVP = fullview.findViewById(R.id.mealsVP);
        mealsTL = fullview.findViewById(R.id.mealsTL);
        mealsDetailsLL = fullview.findViewById(R.id.mealsDetailsLL);
        entertainmentVP = fullview.findViewById(R.id.entertainmentVP);
        entertainmentTL = fullview.findViewById(R.id.entertainmentTL);
        entertainmentDetailsLL = fullview.findViewById(R.id.entertainmentDetailsLL);
        assistTL = fullview.findViewById(R.id.assistTL);
        assistVP = fullview.findViewById(R.id.assistVP);
        assistDetailsLL = fullview.findViewById(R.id.assistDetailsLL);
        toolBarTitle = fullview.findViewById(R.id.toolbar_title);
        upButton = fullview.findViewById(R.id.upBtn);
        logoImage = fullview.findViewById(R.id.logo);
        journeyFare = fullview.findViewById(R.id.journeyFare);
        journeyDate = fullview.findViewById(R.id.journeyDate);
        journeyOriginDestination = fullview.findViewById(R.id.journeyOriginDestination);
        summaryRL = fullview.findViewById(R.id.summaryRL);
        equivalentAmountTV = fullview.findViewById(R.id.equivalentAmountTV);
        ifeInfoTV = fullview.findViewById(R.id.ifeInfoTV);
        baggageInfoTV = fullview.findViewById(R.id.baggageInfoTV);
        seatInfoTV = fullview.findViewById(R.id.seatInfoTV);
        mealInfoTV = fullview.findViewById(R.id.mealInfoTV);
        recyclerTripView = fullview.findViewById(R.id.rvOlciTripDetails);
        buttonRL = fullview.findViewById(R.id.buttonRL);
        btn_proceed = fullview.findViewById(R.id.btn_proceed);
        tripRL = fullview.findViewById(R.id.tripRL);
        headerRL = fullview.findViewById(R.id.headerRL);
        btn_continue_pax = fullview.findViewById(R.id.btn_continue_pax);
        clOLCIXLGR = fullview.findViewById(R.id.olci_xlgr_header);
        scrollView = fullview.findViewById(R.id.scrollView);
        droppedMealsLL = fullview.findViewById(R.id.droppedMealsLL);
        holdFareBtn = fullview.findViewById(R.id.holdFareBtn);
        holdFareLL = fullview.findViewById(R.id.holdFareLL);
        holdFareHeaderTV = fullview.findViewById(R.id.holdFareHeaderTV);
        holdFareDescTV = fullview.findViewById(R.id.holdFareSubTV);
        holdFareHeaderImage = fullview.findViewById(R.id.holdFareIV);
    }

    @Override
    public String getBookingRef() {
        return checkinResponse.getConfirmationNumber();
    }

    @Override
    public OlciCheckinResponse getCheckinResponse() {
        return checkinResponse;
    }

    @Override
    public String getClosingTime() {
        return checkinResponse.getRemainingTimeToCheckin();
    }

    /**
     * Rates from the optional extras reply.
     */
    @Override
    public Map getConversions() {
        return getOptionalExtra().getConversions();
    }
    // Request code of the seat selection screen
    private static final int REQUEST_CLASSIC = 0;
    /**
     * Baggage, meals and assistance request codes matched in onActivityResult.
     */
    private static final int REQUEST_CLASSIC_BAGGAGE = 1;
    private static final int REQUEST_CLASSIC_MEALS = 2;
    private static final int REQUEST_CLASSIC_ASSIST = 3;
    // The check-in review: continue there asks for the payment of the extras held
    private static final int REQUEST_OLCI_REVIEW = 4;
    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    /**
     * True when the deep link blocked insurance preselection; carried across recreation by the
     * saved-state methods.
     */
    public boolean getExtraBlockInsurancePreselection() {
        return getIntent() != null && getIntent().getBooleanExtra("extra_deeplink_block_insurance_preselect", false);
    }

    @Override
    public boolean getExtraIsModify() {
        return isModify;
    }

    @Override
    public boolean getExtraIsModifyAddPax() {
        return isModifyAddPax;
    }

    @Override
    public boolean getExtraIsModifyOptionalExtra() {
        return isModifyOptionalExtras;
    }

    @Override
    public boolean getExtraIsModifyUpgradeToBusiness() {
        return isModifyUpgradeToBusiness;
    }

    @Override
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        return retrievePnrResponse;
    }

    /**
     * In an AddPax change only the passengers matching PredicatePassengerNew are shown; otherwise
     * the list is returned as given.
     */
    @Override
    public List<PassengerList> getFilteredPassengersIfAddPax(List<PassengerList> passengerList) {
        List<PassengerList> filteredList = passengerList;
        if (isAddPaxAPIFlow() &&
                !CollectionUtil.isNullOrEmpty(passengerList)) {
            filteredList = CollectionUtil.filter(passengerList, new PredicatePassengerNew());
        }
        return filteredList;
    }

    /**
     * Flight position from the intent, 0 when absent.
     */
    public int getFlightPos() {
        return getIntent().getIntExtra("extra_flight_pos", 0);
    }

    @Override
    public int getFlightSize(){
        return checkinResponse.getFlights().size();
    }
    @Override
    public InsuranceResponse getInsuranceExtra() {
        return insuranceResponse;
    }

    /**
     * Any change-mode flag, or seat change, counts as change mode.
     */
    @Override
    public boolean getIsModifyFlow() {
        return (isModify || isModifyOptionalExtras || isModifyAddPax ||isIROPsOptionalExtras || isModifyUpgradeToBusiness || isModifyIROPS || isModifyChangeDate || isSeatChange);
    }

    @Override
    public boolean getIsOlci() {
        return isOlci;
    }

    @Override
    public RetrievePnrResponse getItineraryResponseBeforeModification() {
        return itineraryResponseBeforeModification;
    }

    /**
     * Meal quote at the index, or null when none exist or that slot is null; the index must be
     * within the list.
     */
    @Override
    public MealQuote getMealQuote(int index) {
        if (optionalExtrasResponse == null ||
                CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getMealQuotes()) ||
                optionalExtrasResponse.getMealQuotes().get(index) == null) {
            return null;
        } else {
            return optionalExtrasResponse.getMealQuotes().get(index);
        }
    }

    /**
     * Only in optional-extras change mode: true when any meal already booked on the retrieved
     * flights has the quote's physical flight ID.
     */
    @Override
    public boolean getMealQuoteAvailable(MealQuote mealQuote) {
        List<Flight> flights;
        boolean isAvailable = false;
        if (isModifyOptionalExtras) {
            flights = getExtraRetrievePnrResponse().getSelectedFlights();
            for (Flight flight : flights) {
                for (MealsInfo mealInfo: flight.getSelectedMealQuotes()) {
                    if (mealInfo.getPhysicalFlightId().equals(mealQuote.getPhysicalFlightId())) {
                        return true;
                    }
                }
            }
        }
        return isAvailable;
    }

    @Override
    public List<OlciCheckInFlight> getOlciFlightDetails() {
        return checkinResponse.getFlights();
    }

    @Override
    public List<OlciPassengerList> getOlciPaxResponse() {
        return olciSelectExtrasResponse.getPassengerList();
    }

    @Override
    public OlciCheckinResponse getOlciRetrieveResponse() {
        return checkinResponse;
    }

    @Override
    public OlciSelectExtrasResponse getOlciSelectExtrasResponse() {
        return olciSelectExtrasResponse;
    }

    @Override
    public OptionalExtrasResponse getOptionalExtra() {
        return optionalExtrasResponse;
    }

    @Override
    public PaxDetailsResponse getPaxDetailsExtra() {
        return paxDetailsResponse;
    }

    @Override
    public boolean isBusiness(IfeInfo ifeAttribute) {
        return presenter.isBusiness(ifeAttribute);
    }

    /**
     * Always false in check-in. Otherwise true when a conversion exists and the chosen currency
     * differs, ignoring case, from the first flight's fare currency.
     */
    @Override
    public boolean isCurrencyChanged() {
        boolean isChanged = false;
        if (isOlci) {
            return isChanged;
        }
        List<Flight> flightList = getPaxDetailsExtra().getSelectedFlights();
        Flight flights = flightList.get(0);
        if (getExtraUserSelectedCurrency() != null && !getExtraUserSelectedCurrency().equalsIgnoreCase(flights.getSelectedFare().getFare().getCurrencyCode()) &&
                getCurrencyResponse() != null) {
            isChanged = true;
        }
        return isChanged;
    }

    @Override
    public boolean isDeparture() {
        return isDeparture;
    }

    @Override
    public boolean isIFERemaining(IfeInfo ifeAttribute, int ifeAttributePosition, int positionSelectedPassenger) {
        return presenter.isIfeRemaining(ifeAttribute, ifeAttributePosition, positionSelectedPassenger);
    }

    @Override
    public boolean isInsuranceSelected() {
        return insuranceCB.isChecked();
    }

    @Override
    public boolean isThisActivityVisible() {
        return isActivityVisible;
    }

    @Override
    public void onActionClose(int item, @Nullable Bundle args) {

    }

    @Override
    public void onActionNegative(Dialog dialog) {

        dismissDialog();

    }

    /**
     * Leaving a change: returns to the existing booking screen, asking it to refresh and open the
     * passenger tab.
     */
    @Override
    public void onActionPositive(Dialog dialog) {
        dismissDialog();
        Intent intent = new Intent(SelectExtrasActivity.this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("is_navigate_to_passenger_tab", true);
        startActivity(intent);
    }

    /**
     * Refreshes the continue text first, then applies the result by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isOlci) {
            setContinueButtonTextBasedOnSSRSelection();
        } else {
            btn_continue_pax.setText(getResourceValueOf(!presenter.isAnythingSelected() ? "OLCI_SelectExtras_skip_checkin" : "OLCI_continue__checkin_btn_title"));
        }

        switch (requestCode) {
            case REQUEST_CLASSIC_BAGGAGE:
                if (resultCode == Activity.RESULT_OK) {
                    updateBaggageViewHolder(data);
                    if (isOlci) {
                        setOlciContinueButtonText();
                    }
                }
                break;
            case REQUEST_CLASSIC_MEALS:
                if (resultCode == Activity.RESULT_OK) {
                    updateMealsViewHolder(data);
                }
                break;

            // Seat map: on OK the booking, quotes and check-in data are replaced with the returned
            // copies before the seat price and tick are redrawn.
            case REQUEST_CLASSIC:
                if (resultCode == Activity.RESULT_OK) {
                    paxDetailsResponse = data.getParcelableExtra("extra_pax_details");
                    optionalExtrasResponse = (OptionalExtrasResponse) data.getSerializableExtra("extra_optional_extras");
                    // Check-in mode itself comes from the seat map result, false when absent.
                    isOlci = data.getBooleanExtra("is_checkin", false);
                    checkinResponse = (OlciCheckinResponse) data.getParcelableExtra("extra_checkin");
                    olciSelectExtrasResponse = data.getParcelableExtra("extras_ssr");
                    if (!isOlci){
                        if (seatFareTV != null) {
                            seatFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedSeatsTotalAmount(), presenter.getPointsForSelectedSeats(), this));
                        }
                        setFare();
                        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);
                        addSeatBtn.setText(presenter.getSeatCTAText());

                    } else {
                        seatFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedOlciSeatsTotalAmount(), presenter.getPointsForSelectedOlciSeats(), this));
                        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);
                        addSeatBtn.setText(presenter.getSeatCTAText());
                        setOlciContinueButtonText();
                    }

                    // The seat map can ask to open the baggage section next.
                    if (data.getBooleanExtra("extra_open_baggage_section", false)) {
                        addBaggageBtn.performClick();
                    }
                }

                // Random-seat consent is read from any returned data, even when the result is not
                // OK.
                if (data!=null && data.getBooleanExtra("extra_random_seat_consent_status",false)) {
                    setRandomSeatConsentShown(true);
                }
                break;
            case REQUEST_CLASSIC_ASSIST:
                if (resultCode == Activity.RESULT_OK) {
                    updateAssistViewHolder(data);
                }
                break;
            // Review confirmed: start payment; the reply comes back in onProcessPaymentSuccess.
            case REQUEST_OLCI_REVIEW:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.processPayment(new EPSProcessRequest());
                }
                break;
        }
    }

    @Override
    public void onAddExtraError(AlviRenError error) {
        if (!isFinishing()) {
            erroDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Alert_flight_general_error"));
            erroDialog.show();
        }

    }

    @Override
    public void onAddExtraSuccess(SelectExtrasResponse selectExtrasResponse) {
        handlePrepareSuccess(selectExtrasResponse);
    }

    /**
     * Opens the meals screen for a passenger with a screenshot of the tapped row, the page and row
     * positions and the current meals; change mode also sends the original meals.
     */
    @Override
    public void onAddMealsClicked(PassengerList passengerList, int position, View anchor, String segmentToDisplay) {
        AlviRenApp.getInstance();
        if (!AlviRenApp.isActivityVisible()) {
            return;
        }
        if (getExtraIsModify()) {
            originalSelectedMealInfo = presenter.getPassengerOriginalMealInfo(originalPassengerList, passengerList.getPassengerId());
        }
        Intent intent = new Intent(SelectExtrasActivity.this, MealsActivity.class);
        intent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        intent.putExtra("extra_primary_passenger", passengerList.isPrimaryPassenger());
        intent.putExtra("extra_bitmap", Utils.convertBitmapToByteArray(DisplayUtils.takeScreenShot(anchor)));
        intent.putExtra("extra_pager_position", mealsVP.getCurrentItem());
        intent.putExtra("extra_item_position", position);
        intent.putExtra("extra_selected_meals_list", (ArrayList<MealsInfo>) passengerList.getSelectedMealsInfos());
        if (getExtraIsModify()) {
            intent.putExtra("extra_original_selected_meals_list", (ArrayList<MealsInfo>) originalSelectedMealInfo);
        }
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_currency_changed", isCurrencyChanged());

        startActivityForResult(intent, REQUEST_CLASSIC_MEALS);
    }

    /**
     * Opens the assistance screen for a passenger and quote; the result returns as
     * REQUEST_CLASSIC_ASSIST.
     */
    @Override
    public void onAssistEditClicked(OlciPassengerList list, AssistQuote assistQuote, int position, View anchor) {
        AlviRenApp.getInstance();
        if (!AlviRenApp.isActivityVisible()) {
            return;
        }
        Intent intent = new Intent(SelectExtrasActivity.this, AssistActivity.class);
        intent.putExtra("extra_pager_position", assistVP.getCurrentItem());
        intent.putExtra("extra_item_position", position);
        intent.putExtra("extra_selected_passenger", (Parcelable) list);
        intent.putExtra("extra_selected_quote", (Parcelable) assistQuote);
        intent.putStringArrayListExtra("extra_pager_titles", (ArrayList<String>) presenter.getOlciAssistPagerTitles());
        intent.putExtra("extra_checkin", checkinResponse);
        startActivityForResult(intent, REQUEST_CLASSIC_ASSIST);
    }

    /**
     * Change mode asks before leaving; other modes go back at once.
     */
    @Override
    public void onBackPressed() {
        isActivityVisible = false;
        if (getExtraIsModify()) {
            dialog = new ConfirmationPopUpDialog.Builder(getContext())
                    .setTitle(getResourceValueOf("Alert_warning"))
                    .setDescription(getResourceValueOf("Alert_back_selectextra"))
                    .setActionListener(this).build();
            if (!isFinishing()) {
                dialog.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Baggage removed: update the booking, then the tick, card price, total, continue text and
     * button text.
     */
    @Override
    public void onBaggageRemoved(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 0);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        baggageFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(), presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addBaggageBtn.setText(presenter.getBaggageCTAText());
    }

    /**
     * Baggage selected: same refresh as removal.
     */
    @Override
    public void onBaggageSelected(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 0);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        baggageFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(), presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addBaggageBtn.setText(presenter.getBaggageCTAText());
    }

    @Override
    public void onCancelButtonClicked() {
        if (!isFinishing()) {
            restrictionPopUpDialog.dismiss();
        }
    }

    /**
     * Seat sheet choice: open the seat map, then close the sheet.
     */
    @Override
    public void onChooseSeatBtnClicked() {
        Logger.d("==========", "onChooseSeatBtnClicked");
        navigateToSeatMap();
        chooseSeatDialogFragment.dismiss();

    }

    @Override
    public void onCloseButtonClicked() {
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
    }

    /**
     * Continue on the restriction dialog starts check-in.
     */
    @Override
    public void onContinueButtonClicked() {
        if (!isFinishing()) {
            restrictionPopUpDialog.dismiss();
            doSkipAndContinueCheckinAction();
        }
    }

    @Override
    public void onConvertCurrencyError(AlviRenError error, APIFlowType apiFlowType) {
        hideProgress();

    }

    /**
     * Shows the first converted amount and saves it for the cart; an empty or amountless reply
     * shows the general error.
     */
    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrencyResponse, APIFlowType apiFlowType) {
        hideProgress();

        if (convertCurrencyResponse != null  && convertCurrencyResponse.size() > 0  && convertCurrencyResponse.get(0).getConvertedAmount() != null) {
            journeyFare.setText(String.format("%s %s", convertCurrencyResponse.get(0).getToCurrency(), convertCurrencyResponse.get(0).getConvertedAmount()));
            updatedConvertedAmountForCart = String.format("%s %s", convertCurrencyResponse.get(0).getToCurrency(), convertCurrencyResponse.get(0).getConvertedAmount());
            equivalentAmountTV.setVisibility(View.VISIBLE);
        } else {
            erroDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Alert_flight_general_error"));
            erroDialog.show();
        }
    }

    /**
     * Binds views, reads the intent and creates presenters, then sets up by mode: check-in builds
     * everything from the intent at once, change mode fetches the itinerary, and new bookings
     * fetch the hold-fare limit and build now.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set before setContentView, and getExtras below already reads bound
        // views.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_select_extras_landing);
        getExtras();
        presenter = new SelectExtraPresenterImpl(this, getIsModifyFlow());
        serviceUpdatePresenter = new ServiceUpdatePresenterImpl(this);
        mccPresenter = new MCCPresenterImpl(this);
        setOrderedPaxList();
        setBaggageVisibilityForGDS();
        setOLCIUpgradeView();
        setInsuranceState();
        // Check-in order: quotes and seat tabs are prepared before views are bound and filled,
        // then prices and the countdown.
        if (isOlci) {
            presenter.formatOlciBaggageQuotes();
            presenter.createInitialOlciSelectedQuoteList();
            presenter.addOlciInterlineCodeshareSeatTabs(checkinResponse);
            findExtraItemsView();
            setViews();
            setToolBarItems();
            setClickListeners();
            setTripDetails();
            setOlciPagers();
            setOlciFare();
            callTimerFn();
        } else {
            if (getIsModifyFlow()) {
                presenter.getItinerary(changeID);
            } else {
                getHoldFareTimeLimit();
                handleDataForCreateAndManageFlow();
            }
        }
        // Price visibility follows the checkbox at the end of creation.
        setInsurancePriceVisibility(insuranceCB.isChecked());
    }

    /**
     * Stops the countdown service and the timer and closes the back-press dialog.
     */
    @Override
    protected void onDestroy() {
        isActivityVisible = false;
        presenter.onDestroy();
        stopService(new Intent(this, BroadcastService.class));
        dismissDialog();
        cancelTimer(countDownTimer);
        super.onDestroy();

    }


    /**
     * A dropped-SSR failure still counts as finished, so setup goes on without drop messages.
     */
    @Override
    public void onDroppedSSRError(AlviRenError error) {
        apiCallsCompleted++;
        handleApiSuccess();
    }

    @Override
    public void onDroppedSSRSuccess(DroppedSSRResponse droppedSSRResponse) {
        this.droppedSSRResponse = droppedSSRResponse;
        apiCallsCompleted++;
        handleApiSuccess();
    }

    /**
     * Opens the baggage screen with the booking, a row screenshot, positions, current bags, the
     * passenger objects and mode flags; the result returns as REQUEST_CLASSIC_BAGGAGE.
     */
    @Override
    public void onEditBaggageClicked(PassengerList passengerList, int position, View itemView) {
        if (!AlviRenApp.getInstance().isActivityVisible())
            return;
        Intent intent = new Intent(this, BaggageActivity.class);
        intent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        Bitmap screenShot = DisplayUtils.takeScreenShot(itemView);
        intent.putExtra("extra_bitmap", Utils.convertBitmapToByteArray(screenShot));
        intent.putExtra("extra_pager_position", baggageVP.getCurrentItem());
        intent.putExtra("extra_allow_only_manage_ancillary", getIsAllowOnlyManageAncillary());
        intent.putExtra("extra_item_position", position);
        intent.putExtra("extra_selected_baggage_list", (ArrayList) passengerList.getSelectedBaggageInfos());
        intent.putParcelableArrayListExtra("extra_passenger_list_copy", (ArrayList<? extends Parcelable>) initialPassengerDetails);
        intent.putExtra("extra_is_modify", getExtraIsModify());
        intent.putExtra("extra_is_modify_add_pax", getExtraIsModifyAddPax());
        intent.putExtra("extra_is_modify_optional_extras", getExtraIsModifyOptionalExtra());
        intent.putExtra("extra_modifyirops", getModifyIrops());
        intent.putExtra("extra_flight_pos", getFlightPos());
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_currency_changed", isCurrencyChanged());
        startActivityForResult(intent, REQUEST_CLASSIC_BAGGAGE);
    }

    /**
     * Check-in version: sends the check-in data and the passenger's IDs instead of the booking.
     */
    @Override
    public void onEditOlciBaggageClicked(OlciPassengerList olciPassengerList, int position, View itemView) {
        if (!AlviRenApp.getInstance().isActivityVisible())
            return;
        Intent intent = new Intent(this, BaggageActivity.class);
        Bitmap screenShot = DisplayUtils.takeScreenShot(itemView);
        intent.putExtra("extra_bitmap", Utils.convertBitmapToByteArray(screenShot));
        intent.putExtra("extra_pager_position", baggageVP.getCurrentItem());
        intent.putExtra("extra_item_position", position);
        intent.putExtra("extra_selected_baggage_list", (ArrayList) olciPassengerList.getSelectedBaggageInfos());
        intent.putExtra("is_checkin", getIsOlci());
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("extras_ssr", (Parcelable) olciSelectExtrasResponse);
        intent.putExtra("pax_id", olciPassengerList.getPaxJourneyId());
        intent.putExtra("res_pax_id", olciPassengerList.getResPaxId());
        startActivityForResult(intent, REQUEST_CLASSIC_BAGGAGE);
    }

    /**
     * OK on the shared error dialog: after a closed check-in window it returns to the check-in
     * landing screen; when web payment is due and a URL exists it opens the secure page.
     */
    @Override
    public void onErrorOkButtonClicked() {
        erroDialog.dismiss();
        if (isOlci && isExtrasLoaded) {
            isExtrasLoaded = false;
            Intent olciIntent = new Intent(SelectExtrasActivity.this, OlciActivity.class);
            olciIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(olciIntent);
        }
        if (shouldNavigateToWebPageForPayment) {
            if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
                navigateToSecurePage(selectExtrasResponse.getPciURLtoRedirect());
            }
        }
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isExpanded) {

    }

    @Override
    public void onGetHoldMyFareTimeLimitError(AlviRenError error) {
        setHoldFareViews(false);
    }

    /**
     * Hides hold fare on an empty list, otherwise shows the first quote.
     */
    @Override
    public void onGetHoldMyFareTimeLimitSuccess(List<ServiceQuote> holdMyFareData) {
        if (CollectionUtil.isNullOrEmpty(holdMyFareData)) {
            setHoldFareViews(false);
        } else {
            setHoldFareViewData(holdMyFareData);
        }
    }

    @Override
    public void onGetItineraryError(AlviRenError error) {
        handleError(error, errorOkListener);
    }

    /**
     * Starts change-mode loading: resets the counter, expects 2 replies in change mode plus 1 for
     * dropped SSR in IROPS, upgrade and change-date modes, stores the itinerary and its clone, and
     * converts it to the booking.
     */
    @Override
    public void onGetItinerarySuccess(RetrievePnrResponse retrievePnrResponse) {
        if (retrievePnrResponse == null) {
            handleError(null, errorOkListener);
            return;
        }
        apiCallsCompleted = 0;
        totalApiCallsCount = ((getIsModifyFlow())) ? 2 : 1;
        this.retrievePnrResponse = retrievePnrResponse;
        itineraryResponseBeforeModification = Utils.deepClone(retrievePnrResponse);
        paxDetailsResponse = presenter.convertRetrievePnrToPaxDetails(retrievePnrResponse);
        paxDetailsResponseBeforeModification = paxDetailsResponse;
        if (isModifyIROPS || isModifyUpgradeToBusiness || isModifyChangeDate) {
            totalApiCallsCount++;
            presenter.getDroppedSSR(changeID);
        }
        if (getIsModifyFlow()) {
            presenter.getModifyInsuranceDetails(changeID);
        }
        presenter.getModifyOptionalExtras(changeID);
    }

    /**
     * Resets the counter before creating the held booking.
     */
    @Override
    public void onHoldFareContinueClicked(View view) {
        apiCallsCompleted = 0;
        callHoldFareApi();
    }

    /**
     * IFE removed: same refresh as selection.
     */
    @Override
    public void onIfeRemoved(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 2);
        entertainmentSelectedIB.setVisibility(presenter.getIFETickVisibility() ? View.VISIBLE : View.INVISIBLE);
        entertainmentFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(), presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onIfeSelected(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 2);
        entertainmentSelectedIB.setVisibility(presenter.getIFETickVisibility() ? View.VISIBLE : View.GONE);
        entertainmentFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(), presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onListItemClicked(Object o, Object o1) {

    }

    @Override
    public void onListItemLongClicked(Object o, Object o1) {

    }

    /**
     * Meals removed: update the booking and refresh the meals card and total.
     */
    @Override
    public void onMealsRemoved(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 1);
        mealsSelectedIB.setVisibility(presenter.getMealTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        mealsFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(), presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addMealsBtn.setText(presenter.getMealCTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onMealsSelected(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 1);
        mealsSelectedIB.setVisibility(presenter.getMealTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        mealsFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(), presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addMealsBtn.setText(presenter.getMealCTAText(isAllowOnlyManageAncillary));
    }

    /**
     * An insurance failure still counts as finished.
     */
    @Override
    public void onModifyInsuranceError(AlviRenError error) {
        apiCallsCompleted++;
        handleApiSuccess();
    }

    /**
     * Stores a returned insurance quote on the booking and the field before counting the reply.
     */
    @Override
    public void onModifyInsuranceSuccess(InsuranceResponse insuranceResponse) {
        apiCallsCompleted++;
        if (insuranceResponse != null) {
            paxDetailsResponse.setSelectedinsuranceQuotes(insuranceResponse);
            this.insuranceResponse = insuranceResponse;
        }
        handleApiSuccess();
    }

    @Override
    public void onModifyOptionalExtrasError(AlviRenError error) {
        handleError(error, errorOkListener);
    }

    /**
     * A null or failed optional-extras reply ends loading: its error finishes the activity, and
     * the counter is not raised.
     */
    @Override
    public void onModifyOptionalExtrasSuccess(OptionalExtrasResponse optionalExtrasResponse) {
        if (optionalExtrasResponse == null) {
            handleError(null, errorOkListener);
        } else {
            this.optionalExtrasResponse = optionalExtrasResponse;
            apiCallsCompleted++;
            handleApiSuccess();
        }
    }

    /**
     * Check-in bag removed: update and hold the selection, then refresh price, ticks and the
     * proceed button.
     */
    @Override
    public void onOlciBaggageRemoved(OlciPassengerList olciPassengerList) {
        presenter.updateOlciPaxDetails(olciPassengerList, 0);
        presenter.holdOlciBaggage(olciPassengerList);
        baggageSelectedIB.setVisibility(View.INVISIBLE);
        baggageFareTV.setText(presenter.setSelectedOlciFare(olciSelectExtrasResponse.getPassengerList(), this), TextView.BufferType.SPANNABLE);
        addBaggageBtn.setText(presenter.getBaggageCTAText());

        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.GONE);
        setOlciContinueButtonText();
    }

    /**
     * Check-in bag selected: also enables the proceed button when a bag or seat icon is visible.
     */
    @Override
    public void onOlciBaggageSelected(OlciPassengerList olciPassengerList) {
        presenter.updateOlciPaxDetails(olciPassengerList, 0);
        presenter.holdOlciBaggage(olciPassengerList);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.GONE);
        baggageFareTV.setText(presenter.setSelectedOlciFare(olciSelectExtrasResponse.getPassengerList(), this), TextView.BufferType.SPANNABLE);
        btn_continue_pax.setText(getResourceValueOf("OLCI_SelectExtras_skip_checkin"));
        addBaggageBtn.setText(presenter.getBaggageCTAText());
        if(presenter.getOlciBaggageIconVisibility() || presenter.getOlciSeatIconVisibility()) {
            btn_proceed.setBackgroundColor(ContextCompat.getColor(this, R.color.pumpkin_orange));
            btn_proceed.setTextColor(ContextCompat.getColor(this, R.color.white));
            btn_proceed.setClickable(true);
            btn_proceed.setEnabled(true);
        }
    }

    /**
     * The receiver is removed here; onStop tries again and ignores the failure.
     */
    @Override
    protected void onPause() {
        isActivityVisible = false;
        super.onPause();
        AlviRenApp.activityPaused();
        if (isOlci) {
            unregisterReceiver(br);
        }

    }

    /**
     * Picks the error text: the first detailed error's CMS key, then its internal message, then
     * the general error; without details, the top-level CMS key or the general error.
     */
    @Override
    public void onProcessPaymentError(AlviRenError error) {
        String errorMessage = "";
        if (error.getErrorDetails() != null && error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
            if (errorResponse != null && errorResponse.getCmskey() != null) {
                errorMessage = ViewUtils.getExceptionValue(errorResponse.getCmskey());
            } else if (errorResponse != null && errorResponse.getInternalMessage() != null) {
                errorMessage = errorResponse.getInternalMessage();
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        } else {
            if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
                errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        }
        if (!isFinishing()) {
            erroDialog = new ErrorPopUpDialog(this, this, errorMessage);
            erroDialog.show();
        }
    }

    /**
     * Registered users fetch saved cards first and validate in the saved-card callbacks; guests
     * validate at once.
     */
    @Override
    public void onProcessPaymentSuccess(EPSProcessPaymentResponse processPaymentResponse) {
        this.processPaymentResponse = processPaymentResponse;
        if (!AlviRenApp.getInstance().isGusetUser()) {
            presenter.getSavedCards();
        } else {
            processPaymentValidation(processPaymentResponse);
        }
    }



    /**
     * Random-seat choice in the sheet: closes it, then shows the random-seat dialog when all
     * passengers can be seated, the choose-seat dialog when only some can, and nothing when none
     * can.
     */
    @Override
    public void onRandomSeatBtnClicked() {
        if (chooseSeatDialogFragment != null && chooseSeatDialogFragment.isVisible()) {
            chooseSeatDialogFragment.dismiss();
        }

        int checkInPaxCount = presenter.getCheckInPaxCount(olciSelectExtrasResponse);
        int eligibleLegCount = presenter.getEligibleLegCountForRandomSeat(olciSelectExtrasResponse, checkinResponse);

        Map<String, List<OlciPassengerList>> paxData = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse,checkinResponse);

        boolean isAllPaxForRandomSeat = presenter.isAllPaxAvailableForSeatSelection(checkInPaxCount,eligibleLegCount, paxData);

        boolean isAnyLegHasSeatsLeft = presenter.isAnyPaxAvailableForSeatSelection(paxData);

        if(isAnyLegHasSeatsLeft) {
            if (isAllPaxForRandomSeat) {
                showRandomSeatSelectionPopUpDialog();
            } else {
                showChooseSeatPopUpDialog();
            }
        }

    }


    /**
     * Restores the optional extras, change ID, currency and block flag into the intent and fields,
     * but only when optional extras were saved.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.containsKey("extra_optional_extras")) {
                    optionalExtrasResponse = (OptionalExtrasResponse) savedInstanceState.getSerializable("extra_optional_extras");
                    if (getIntent().getSerializableExtra("extra_optional_extras") == null)
                        getIntent().putExtra("extra_optional_extras", optionalExtrasResponse);
                    getIntent().putExtra("extra_change_id", savedInstanceState.getString("extra_change_id", ""));
                    setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
                    if(getIntent() != null) {
                        getIntent().putExtra("extra_deeplink_block_insurance_preselect", savedInstanceState.getBoolean("extra_deeplink_block_insurance_preselect", false));
                    }
                }
            } catch (Exception ex) {
            }
        }

    }

    /**
     * Registers the countdown receiver in check-in and refreshes the button texts; the continue
     * button is then hidden.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onResume() {
        isActivityVisible = true;
        super.onResume();
        AlviRenApp.activityResumed();
        setContinueButtonTextBasedOnSSRSelection();
        try {
            if (isOlci) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.registerReceiver(this, br, new IntentFilter("your_package_name.countdown_br"), ContextCompat.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(br, new IntentFilter("your_package_name.countdown_br"));
                }
                btn_continue_pax.setText(getResourceValueOf(!presenter.isAnythingSelected() ? "OLCI_SelectExtras_skip_checkin": "OLCI_continue__checkin_btn_title"));
                addSeatBtn.setText(presenter.getSeatCTAText());
                btn_continue_pax.setVisibility(View.GONE);
            }
        }
        catch (Exception ignored) {
        }

    }

    /**
     * Saves the optional extras with the change ID (only when the intent holds optional extras),
     * the currency conversion and the block flag; failures are ignored so the base class still
     * saves.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            OptionalExtrasResponse optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
            if (optionalExtrasResponse != null) {
                outState.putSerializable("extra_optional_extras", optionalExtrasResponse);
                outState.putString("extra_change_id", changeID);
            }
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putBoolean("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        }
        catch (Exception ignored) {
        }
        super.onSaveInstanceState(outState);
    }
    boolean statusFlag;

    /**
     * Outside check-in a saved-card failure still counts as a reply and navigates at 2; in
     * check-in it goes on to validate the payment.
     */
    @Override
    public void onSavedCardError(AlviRenError e) {
        if (!isOlci) {
            apiCallsCompleted++;
            if (apiCallsCompleted == 2) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else {
                    if (selectExtrasResponse != null && selectExtrasResponse.isPciFlow()) {
                        if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
                            handleNavigation();
                        } else {
                            hideProgress();
                            showError(getResourceValueOf("Alert_flight_general_error"), false);
                        }
                    } else {
                        navigateToPaymentActivity();
                    }
                }
            }
        } else {
            processPaymentValidation(processPaymentResponse);
        }
    }

    /**
     * Keeps cards only when the list is non-empty, then counts the reply like the error path.
     */
    @Override
    public void onSavedCardSuccess(SavedCardsResponse body) {
        if (body != null && body.getResponse() != null && !body.getResponse().isEmpty()) {
            this.savedCardsResponse = body;
        }
        if (!isOlci) {
            apiCallsCompleted++;
            if (apiCallsCompleted == 2) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else {
                    if (selectExtrasResponse != null && selectExtrasResponse.isPciFlow()) {
                        if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
                            handleNavigation();
                        } else {
                            hideProgress();
                            showError(getResourceValueOf("Alert_flight_general_error"), false);
                        }
                    } else {
                        navigateToPaymentActivity();
                    }

                }
            }
        } else {
            processPaymentValidation(processPaymentResponse);
        }
    }

    /**
     * Shows the error in the shared dialog.
     */
    @Override
    public void onServiceUpdateFailed(AlviRenError alviRenError) {
        handleError(alviRenError, null);
    }


    @Override
    public void onServiceUpdateSuccess(RetrievePnrResponse retrievePnrResponse) {
        apiCallsCompleted++;
        // The else branch runs for guest users on every completion. Only a signed-in user at
        // exactly 2 completions takes the first branch, and it navigates only in modify or IROPS
        // mode.
        if (!AlviRenApp.getInstance().isGusetUser() && apiCallsCompleted == 2) {
            if (isModify || isModifyIROPS) {
                handleNavigation();
            }
        } else if (AlviRenApp.getInstance().isGusetUser()) {
            handleNavigation();
        }
    }

    /**
     * Unregisters the receiver in check-in; onPause runs first and has already unregistered it, so
     * this attempt fails and is ignored.
     */
    @Override
    public void onStop() {
        if (isOlci) {
            try {
                unregisterReceiver(br);
            } catch (Exception e) {
                // receiver may not be registered
            }
        }
        super.onStop();

    }

    /**
     * Builds the baggage pager only when baggage quotes exist; passengers are filtered in an
     * AddPax change.
     */
    @Override
    public void setBaggageAdapter(List<FareType> fareTypeList, List<String> paxNameList, List<PassengerList> paxList) {
        if (optionalExtrasResponse != null && optionalExtrasResponse.getBaggageQuotes() != null) {
            baggagePagerAdapter = new BaggagePagerAdapter(fareTypeList, paxNameList, getFilteredPassengersIfAddPax(paxList), this, optionalExtrasResponse.getBaggageQuotes());
            baggagePagerAdapter.setExtraItemListener(this);
            baggageVP.setAdapter(baggagePagerAdapter);
            baggageVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
            baggageTL.setupWithViewPager(baggageVP);
            DisplayUtils.setTabFont(this, baggageTL);
        }
    }

    /**
     * Builds the IFE pager when IFE quotes exist; the tab font is set either way.
     */
    @Override
    public void setIfeAdapter(FareType fareTypeList, List<String> paxNameList, List<PassengerList> paxList) {
        if (optionalExtrasResponse != null && optionalExtrasResponse.getIfeQuotes() != null) {
            entertainmentPagerAdapter = new EntertainmentPagerAdapter(paxNameList, getFilteredPassengersIfAddPax(paxList), this, optionalExtrasResponse.getIfeQuotes(), getIsAllowOnlyManageAncillary());
            entertainmentPagerAdapter.setExtraItemListener(this);
            entertainmentVP.setAdapter(entertainmentPagerAdapter);
            entertainmentVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
            entertainmentTL.setupWithViewPager(entertainmentVP);
        }
        DisplayUtils.setTabFont(this, entertainmentTL);
    }

    /**
     * Builds the meals pager when optional extras exist.
     */
    @Override
    public void setMealsAdapter(FareType meal, List<String> paxNameList, List<PassengerList> paxList) {

        if (optionalExtrasResponse == null) {
            return;
        }
        mealsPagerAdapter = new MealsPagerAdapter(meal, paxNameList, getFilteredPassengersIfAddPax(paxList), this, optionalExtrasResponse.getMealQuotes(), paxDetailsResponse, getIsAllowOnlyManageAncillary());
        mealsPagerAdapter.setExtraItemListener(this);
        mealsVP.setAdapter(mealsPagerAdapter);
        mealsVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        mealsTL.setupWithViewPager(mealsVP);
        DisplayUtils.setTabFont(this, mealsTL);
    }

    @Override
    public void setMealsViewpagerItem(int page) {
        this.mealsViewpagerLoadItem = page;

    }

    /**
     * Builds the assistance pager only when assistance quotes exist.
     */
    @Override
    public void setOlciAssistPagerAdapter(List<String> paxNameList) {
        if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getAssistQuotes()))
        {
            assistPagerAdapter = new AssistPagerAdapter(olciSelectExtrasResponse,checkinResponse, paxNameList, this, olciSelectExtrasResponse.getAssistQuotes());
            assistPagerAdapter.setExtraItemListener(this);
            assistVP.setAdapter(assistPagerAdapter);
            assistVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
            assistTL.setupWithViewPager(assistVP);
            DisplayUtils.setTabFont(this, assistTL);
        }
    }

    /**
     * Check-in baggage pager; needs the check-in extras reply.
     */
    @Override
    public void setOlciBaggageAdapter(List<String> paxNameList, List<OlciPassengerList> paxList) {
        olciBaggagePagerAdapter = new OlciBaggagePagerAdapter(getOlciSelectExtrasResponse(), getOlciRetrieveResponse(), paxNameList, paxList, this, olciSelectExtrasResponse.getBaggageQuotes());
        olciBaggagePagerAdapter.setExtraItemListener(this);
        baggageVP.setAdapter(olciBaggagePagerAdapter);
        baggageVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        baggageTL.setupWithViewPager(baggageVP);
        DisplayUtils.setTabFont(this, baggageTL);
    }

    /**
     * Sets the checkbox and timer icons; failures leave the defaults.
     */
    @Override
    public void setVectorDrawables() {

        try {
            insuranceCB.setButtonDrawable(getInsuranceCBBg());
            timerTV.setCompoundDrawablesWithIntrinsicBounds(
                    getVectorDrawable(R.drawable.svg_extras_warning), null, null, null);
        } catch (Exception e) {
        }

    }

    /**
     * Boarding pass received: keep it and open confirmation.
     */
    @Override
    public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
        hideProgress();
        boardingPass = checkinBoardingPass;
        showProgress();
        callConfirmationScreen();
    }

    /**
     * Shows the shared error, resolving an exception key first when asked.
     */
    @Override
    public void showError(String message, boolean isExceptionMessage) {
        hideProgress();
        if (isExceptionMessage) {
            erroDialog = new ErrorPopUpDialog(this, this, ViewUtils.getExceptionValue(message));
        } else {
            erroDialog = new ErrorPopUpDialog(this, this, message);
        }
        if (!isFinishing())
            erroDialog.show();
    }

    /**
     * Fixed message in the shared error dialog.
     */
    @Override
    public void showMealsNotAvailablePopup() {
        erroDialog = new ErrorPopUpDialog(this, this, "Snacks and refreshments to buy on board.");
        if (!isFinishing()) {
            erroDialog.show();
        }
    }

    /**
     * Keeps the previous selected SSR list on the new check-in data, then fetches boarding passes.
     */
    @Override
    public void showRetrieveSuccess(OlciCheckinResponse checkinResponse) {
        List<OlciSelectedSSRList> selectedSSRList = null;
        if (this.checkinResponse != null) {
            selectedSSRList = this.checkinResponse.getSelectedSSRList();
        }
        this.checkinResponse = checkinResponse;
        if (selectedSSRList != null) {
            this.checkinResponse.setSelectedSSRList(selectedSSRList);
        }

        presenter.getBoardingPasses();
    }

    /**
     * Check-in without SSR succeeded: call the confirm API.
     */
    @Override
    public void showSuccess(CheckinWithoutSsrResponse response) {
        showProgress();
        presenter.callConfirmApi();
    }

    /**
     * Redraws holders from the passengers at the same index.
     */
    private void updateAssistViewHolder(List<AssistViewHolder> assistViewHolderList, List<OlciPassengerList> paxList) {
        for (int i = 0; i < assistViewHolderList.size(); i++) {
            assistViewHolderList.get(i).render(paxList.get(i));
        }

    }

    /**
     * For each selected meal index j, redraws the holder at the position on page j, with an
     * all-false apply-to-all array.
     */
    @Override
    public void updateMealsViewHolder(List<MealsInfo> info, int position) {
        for (int j = 0; j < info.size(); j++) {
            if (mealsPagerAdapter.getRegisteredViewHolder(j) != null && !mealsPagerAdapter.getRegisteredViewHolder(j).isEmpty()) {
                if (mealsPagerAdapter.getRegisteredViewHolder(j).get(0) instanceof MealsViewHolder) {
                    ((MealsViewHolder) mealsPagerAdapter.getRegisteredViewHolder(j).get(position)).updateViewHolderWithSelectedItem(info, new boolean[info.size()], j, position);
                } else {
                    ((MealsViewHolderEconomy) mealsPagerAdapter.getRegisteredViewHolder(j).get(position)).updateViewHolderWithSelectedItem(info, new boolean[info.size()], j, position);

                }
            }

        }
    }

}
