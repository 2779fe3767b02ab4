/*
 * Shows the flight availability screen for one journey leg, in both new bookings and booking
 * changes, as a ViewPager of per-date FlightListFragment pages with previous, current and next
 * date tabs. Navigation extras (WrapperModelFlightList) are read asynchronously in onCreate and
 * cached in extrasNavigationData. Almost every getter reads them through getExtrasData, which
 * falls back to a synchronous read while the cache is empty. Once extras arrive, the presenter
 * gets the availability request and answers through FlightListView callbacks such as
 * setUpViewPager and updateTabs. Picking a fare saves a WrapperModelFareList and opens the fare
 * listing; in change flows its result drives an upgrade call and then the extras screen. The
 * activity also hosts sorting, payment currency and fare summary dialogs, and shows insurance
 * warnings when the page date changes.
 */
package com.alviren.booking.ui.flightlisting.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.presenter.AnalyticsPresenter;
import com.alviren.booking.analytics.presenter.AnalyticsPresenterImpl;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.InsuranceValidations;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.constants.FlightSortType;
import com.alviren.booking.constants.GeoLocationError;
import com.alviren.booking.location.LocationService;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelFareList;
import com.alviren.booking.navigation.model.WrapperModelFlightList;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseLifecycleStateNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.landing.PaymentCurrency;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.farelisting.view.FareListingActivity;
import com.alviren.booking.ui.flightlisting.adapters.FlightListPagerAdapter;
import com.alviren.booking.ui.flightlisting.presenter.FlightListPresenterImpl;
import com.alviren.booking.ui.flightlisting.presenter.interfaces.FlightListPresenter;
import com.alviren.booking.ui.flightlisting.view.fragments.FlightListFragment;
import com.alviren.booking.ui.flightlisting.view.fragments.SortingFragment;
import com.alviren.booking.ui.flightlisting.view.interfaces.FlightListView;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ModifyFlightUpdatePresenter;
import com.alviren.booking.ui.modify.interfaces.ModifyFlightUpdatePresenterImpl;
import com.alviren.booking.ui.modify.interfaces.ModifyFlightUpdateView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.AppMessageFragment;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The activity is the view for the flight list, change-update and MCC presenters and the listener
 * for its fragments and dialogs, so most public methods are callbacks run by those collaborators
 * rather than by this class itself.
 */
@SuppressWarnings({"squid:S4042", "squid:S1192", "squid:S1450", "squid:MethodCyclomaticComplexity", "squid:S3776"})
public class FlightListActivity extends BaseLifecycleStateNavActivity implements FlightListView, BaseNavDrawerActivity.ContentVIewInflationListener, FlightListFragment.FlightListFragmentListener,
        SortingFragment.SortingFragmentListener, SummaryBottomSheetFragment.FareSummaryFragmentListener, SummaryViewFragment.SummaryFragmentViewListener, ErrorPopUpDialog.ErrorPopUpDialogListener, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, ModifyFlightUpdateView, MCCView, MCCConversionObjectFetcher, DialogActionListener, DialogActionCloseListener {

    // Keys under which results and selections travel between this screen and the screens it opens
    // or is opened from.
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    // Output pattern for the return cart date range built in setReturnLayoutViews, giving a
    // two-digit day followed by a short month name.
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM";
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    // Sort codes stored in sortType, passed to FlightListFragment.showSortedList and
    // SortingFragment, and forwarded to the fare listing screen.
    public static final int SORT_TYPE_FARE = 0;
    public static final int SORT_TYPE_DEPARTURE_TIME = 1;
    public static final int SORT_TYPE_STOPS = 2;
    public static final int SORT_TYPE_AVAILABLE = 3;
    public static final int SORT_TYPE_JOURNEY_TIME = 4;
    public static final int SORT_TYPE_ARRIVAL_TIME = 5;
    // Values of fareType: whether prices are shown in cash or in points; passed to SortingFragment
    // and read back by fragments through getFareType.
    public static final int VIEW_FARE_TYPE_CASH = 0;
    public static final int VIEW_FARE_TYPE_POINTS = 1;
    public static final String TAG_SORTING_FRAGMENT = "sorting_fragment";
    public static final String EXTRA_USER_SELECTED_CURRENCY_CODE = "extra_user_selected_currency_code";
    public static final String EXTRA_PROMO_CODE = "extra_promo_code";
    public static final String EXTRA_MODIFY_SELECTED_FLIGHT = "extra_modify_selected__flight";
    public static final String EXTRA_MODIFY_SELECTED_FARE_TYPE = "extra_modify_selected_fare_type";
    public static final int FIRST_PAGER_ITEM_API_CALL_DELAY = 0;

    // Keys into the tab title map that updateTabs receives; each maps to one of the three tab
    // TextViews.
    public static final int LEFT_TAB_POSITION = 0;
    public static final int MIDDLE_TAB_POSITION = 1;
    public static final int RIGHT_TAB_POSITION = 2;

    // Identifies the FareListingActivity result in onActivityResult; the fare listing is only
    // started for a result in the change flow.
    public static final int MODIFY_FARE_LIST_REQUEST_CODE = 0;

    // Counters for the calls that follow a fare confirmation: onFareConfirmationSuccess sets the
    // total to 1 or 2 and resets the completed count, and each finished call increments it until
    // the two match and doModifyNavigation runs.
    private static int totalApiCalls;
    private static int apiCallsCompleted;

    // Text for the zero amount used in setFare when a points fare has no point value.
    @BindString(R.string.zero)
    String zero;

    private ViewPager flightListVP;
    private FlightListPagerAdapter pagerAdapter;
    private TextView leftTabTV, middleTabTV, rightTabTV;
    private TextView journeyFare, journeyDate, journeyOriginDestination;
    private RelativeLayout returnLayout;
    private ImageView logoImage;
    private TextView fromTV, equivalentAmountTv;
    private RelativeLayout containerRL;
    // Stays null until the presenter calls setRepricingKey; onActivityResult passes whatever value
    // it holds into the fare update request.
    private String repricingKey = null;
    private AppCompatImageButton upButton;
    private TextView toolBarTitle;
    // Cache of the navigation extras; filled by the async read in onCreate or by the synchronous
    // fallback in getExtrasData.
    private WrapperModelFlightList extrasNavigationData;
    // Flight picked on the fare listing screen in the change flow; doModifyNavigation and
    // navigateToSSRPage read its origin, destination and journey dates, so it must be set before
    // they run.
    private Flight modifyFlight;
    private FareConfirmationResponse fareConfirmationResponse;
    private FloatingActionButton sortingBtn;
    private LinearLayout tabBarLayout;
    // A value of -1 means no sort has been chosen yet; setDefaultSortType replaces it with the
    // extras value or a default.
    private int sortType = -1;
    private int fareType = VIEW_FARE_TYPE_CASH;
    // Set by presenter callbacks; SortingFragment receives them combined as a single flag telling
    // it whether any interline or codeshare flight is present.
    private boolean isInterline = false;
    private boolean isCodeshare = false;
    private ConvertCurrencyResponse currencyResponse;
    // Currency code reported by the flight list response; compared with the user's choice to
    // decide highlighting and what is passed to the fare listing.
    private String currencyCodeFromResponse = "";
    // An empty string means the user has not picked a payment currency; hasUserChangedCurrency
    // tests exactly that.
    private String userSelectedCurrencyCode = "";

    private LocationService locationService = null;
    // Registered for the local action "change_flight_filter" in onCreate and unregistered in
    // onDestroy.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("receiver got message");
            // Only return-leg screens close on this broadcast; the departure screen ignores it.
            if (!isDeparture()) {
                FlightListActivity.this.finish();
            }
        }
    };
    private OptionalExtrasResponse optionalExtrasResponse;
    private FlightListPresenter presenter;
    private AnalyticsPresenter analyticsPresenter;
    private ModifyFlightUpdatePresenter modifyFareUpdatePresenter;
    public ErrorPopUpDialog errorDialog;
    // Date string of the second search criterion, recorded on return-leg screens when extras
    // arrive or the seven-day calendar changes the date.
    private String initialReturnDate;
    private Date startDate;
    // Analytics event names logged when the sort dialog opens and when the user pages to another
    // date.
    private String fsr_show_filter = "flight_search_results_show_filter";
    private String fsr_change_date = "flight_search_results_change_date";
    private GetPaymentCurrenciesResponse paymentCurrenciesResponse;
    private MCCPresenter mccPresenter;
    // Actions deferred until onResume; key and value are the same enum constant, so each kind of
    // action is queued at most once.
    private Map<LateTransactionsFlightList, LateTransactionsFlightList> lateTransactions;
    // Last fare summary sheet shown; the return cart click checks it so that a second sheet is not
    // opened while one is visible.
    BottomSheetDialogFragment summaryBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView; findViews, this activity's implementation of the
        // listener, receives the DrawerLayout and fills the view fields used by the rest of the
        // class.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_flight_list);
        // Local broadcasts only reach receivers inside this app process; the matching unregister
        // is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("change_flight_filter"));
        // Must run before requestLocation, which returns at once while locationService is null.
        initialize();
        requestLocation();
        // The pager, toolbar and click listeners are only set up in onCompletedReadingExtras, so
        // if the async read delivers null the screen stays uninitialised.
        NavigationExtrasHelper<WrapperModelFlightList> extrasHelper = new NavigationExtrasHelper<>();
        extrasHelper.getExtrasAsync("FLIGHT_LISTING", new NavigationExtrasHelper.ReadStatusListener<WrapperModelFlightList>() {
            @Override
            public void onComplete(WrapperModelFlightList result) {
                if (result != null) {
                    // Caching first lets getExtrasData return this object without a second,
                    // synchronous read.
                    setExtrasData(result);
                    // The conversion stored in the extras becomes the starting currency response;
                    // a later onConvertCurrencySuccess or state restore replaces it.
                    setCurrencyResponse(getExtrasData() == null ? null : getExtrasData().getCurrencyResponse());
                    onCompletedReadingExtras();
                }
            }
        });

    }

    private void initialize() {
        // Each presenter receives this activity as its view and reports back through the interface
        // callbacks it implements.
        this.presenter = new FlightListPresenterImpl(this);
        analyticsPresenter = new AnalyticsPresenterImpl();
        this.modifyFareUpdatePresenter = new ModifyFlightUpdatePresenterImpl(this);
        this.mccPresenter = new MCCPresenterImpl(this);
        this.locationService = getLocationService();
        // The geocoder listener stops location updates as soon as a geocoding result arrives, so
        // one fix is enough for this screen.
        if (locationService != null) locationService.addOnGeocoderFinishedListener(getGeocoderListener());
    }

    // The service is built with this activity as context; it is kept in locationService and
    // released in onDestroy through clearLocationClassReferences.
    private LocationService getLocationService() {
        LocationService.Builder builder = new LocationService.Builder(getContext());
        // Balanced power accuracy.
        builder.setPriority(102);
        return builder.build();
    }

    // Geocoder errors are ignored; updates keep running until onDestroy removes them.
    private OnGeocoderFinishedListener getGeocoderListener() {
        return new OnGeocoderFinishedListener() {
            @Override
            public void onGeocoderFinished() {
                removeLocationUpdate();
            }

            @Override
            public void onGeocoderError(GeoLocationError error, boolean shouldShowUiMessage) {

            }
        };
    }

    @OnClick(R.id.toolbar_back_button)
    public void backButtonClicked(View view) {
        // Ignore while progress is shown.
        if (progressBarRL.getVisibility() != View.VISIBLE) {
            finish();
        }
    }

    // Uses the same guard as the toolbar back button, so hardware back cannot leave while the
    // progress overlay is visible, for example while onChooseFareClicked is saving extras.
    @Override
    public void onBackPressed() {
        if (progressBarRL.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public String geExtraLogicalFlightId() {
        // Returns an empty string instead of null when extras are missing.
        return getExtrasData() == null ? "" : getExtrasData().getLogicalFlightID();
    }

    // The runnable loads data for the page that is current when it runs; if the adapter has not
    // registered that fragment yet, getCurrentPagerFragment returns null and nothing is loaded.
    private Runnable getFLightListApiRunnable() {

        return new Runnable() {
            @Override
            public void run() {

                if (getCurrentPagerFragment() != null) {
                    getCurrentPagerFragment().callApis();
                }
            }
        };
    }

    @Override
    public String getAppliedPromoCode() {
        return getExtrasData() == null ? "" : getExtrasData().getPromoCode();
    }

    // Runs only after the async read delivered non-null extras, because every step below reads
    // them.
    private void onCompletedReadingExtras() {
        // Index 1 of the search criteria is the return leg of a round trip, so its date is
        // recorded only on the return-leg screen.
        if (!isDeparture() && getExtraAvailabilityRequest() != null && getExtraAvailabilityRequest().getSearchCriteria() != null && !getExtraAvailabilityRequest().getSearchCriteria().isEmpty()) {
            this.initialReturnDate = getExtraAvailabilityRequest().getSearchCriteria().get(1).getDate();
        }
        /*
        Set tabs.
        */
        if (getExtraIsModify()) {
            // The change flow sets up the pager for the leg at the stored flight position, while
            // the booking flow only needs to know whether this is the departure leg.
            presenter.setUpPager(getExtraAvailabilityRequest(), getFlightPos());
        } else {
            presenter.setUpPager(getExtraAvailabilityRequest(), isDeparture());
        }
        /*
        Set toolbar.
        */
        setToolBarItems();

        /*
        Initialize views.
        */
        setClickListeners();

        // The cart showing the already chosen departure flight appears only on the return leg of a
        // new booking; in the change flow it stays hidden.
        if (!isDeparture() && !getExtraIsModify()) {
            returnLayout.setVisibility(View.VISIBLE);
            setReturnLayoutViews(getSelectedDepartureFlightExtra());
        } else {
            returnLayout.setVisibility(View.GONE);
        }

        // The initial price display mode comes from a static flag on Flight, not from the extras.
        fareType = Flight.isIsFareTypeCash() ? VIEW_FARE_TYPE_CASH : VIEW_FARE_TYPE_POINTS;

    }

    // Needs the views from findViews; the right tab moves to the next date page and the left tab
    // to the previous one.
    private void setClickListeners() {
        sortingBtn.setOnClickListener(getSortBtnClickListener());
        returnLayout.setOnClickListener(getReturnLayoutClickListener());
        rightTabTV.setOnClickListener(getNextViewClickListener());
        leftTabTV.setOnClickListener(getPreviousViewClickListener());
    }

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        // Each view is looked up in the inflated drawer layout; all later view access assumes
        // these fields are non-null.
        this.flightListVP = drawerLayout.findViewById(R.id.viewPagerFlightList);
        this.leftTabTV = drawerLayout.findViewById(R.id.leftTabTV);
        this.middleTabTV = drawerLayout.findViewById(R.id.middleTabTV);
        this.rightTabTV = drawerLayout.findViewById(R.id.rightTabTV);
        this.returnLayout = drawerLayout.findViewById(R.id.returnLayout);
        this.journeyFare = drawerLayout.findViewById(R.id.journeyFare);
        this.journeyDate = drawerLayout.findViewById(R.id.journeyDate);
        this.journeyOriginDestination = drawerLayout.findViewById(R.id.journeyOriginDestination);
        this.toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        this.upButton = drawerLayout.findViewById(R.id.upBtn);
        this.logoImage = drawerLayout.findViewById(R.id.logo);
        this.sortingBtn = drawerLayout.findViewById(R.id.sortingBtn);
        this.equivalentAmountTv = drawerLayout.findViewById(R.id.equivalentAmountTV);
        this.tabBarLayout = drawerLayout.findViewById(R.id.tabBarLayout);
        this.containerRL = drawerLayout.findViewById(R.id.containerRL);
    }

    // ViewPager clamps an out-of-range index, so on the first page this stays on page 0;
    // updateTabs also makes the left tab unclickable there.
    private View.OnClickListener getPreviousViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListVP != null) {
                    flightListVP.setCurrentItem(flightListVP.getCurrentItem() - 1, true);

                }
            }
        };
    }

    // Same as the previous-page listener, moving one page forward; the pager clamps at the last
    // page.
    private View.OnClickListener getNextViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (flightListVP != null) {
                    flightListVP.setCurrentItem(flightListVP.getCurrentItem() + 1, true);

                }
            }
        };
    }

    // Replaces the logo with the up button and a title whose resource key depends on the leg.
    private void setToolBarItems() {
        upButton.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        if (isDeparture()) {
            toolBarTitle.setText(ViewUtils.getResourceValue("Aavilability_Dep_Title"));
        } else {
            toolBarTitle.setText(ViewUtils.getResourceValue("Aavilability_Ret_Title"));
        }
    }

    // The analytics event is posted to the main looper and then logged on a new background thread,
    // so the click does not wait for it.
    private View.OnClickListener getSortBtnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            new Thread() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    FlightListActivity.this.logAnalyticsEvent(fsr_show_filter, bundle);
                                }
                            }.start();

                        }
                    });
                    // An existing sorting dialog is removed in the same transaction that adds the
                    // new one, so only one is ever attached; the transaction also goes on the back
                    // stack.
                    if (getSupportFragmentManager() != null) {
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_SORTING_FRAGMENT);
                        if (fragment != null) {
                            if (fragment.isAdded()) {
                                fragmentTransaction.remove(fragment);
                            }
                        }
                        fragmentTransaction.addToBackStack(null);
                        // The dialog gets the current sort code, the price display mode, the
                        // combined interline/codeshare flag and the change-flow flag; it is not
                        // cancellable, so it closes only through its own actions.
                        DialogFragment newFragment = SortingFragment.newInstance(sortType, fareType, (isInterline || isCodeshare), isModify());
                        newFragment.setCancelable(false);
                        newFragment.setShowsDialog(true);
                        newFragment.show(fragmentTransaction, TAG_SORTING_FRAGMENT);
                    }
                } catch (Exception e) {

                }
            }
        };
    }

    // Ignores taps while the summary sheet is already visible; otherwise builds and shows a new
    // one.
    private View.OnClickListener getReturnLayoutClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (summaryBottomSheet != null && summaryBottomSheet.isVisible()) {
                    return;
                }
                showFareSummaryDialog();
            }
        };
    }

    // Returns -1 when extras are missing; setDefaultSortType treats any negative value as not
    // provided.
    public int getSortTypeFromExtras() {
        return getExtrasData() == null ? -1 : getExtrasData().getSortType();
    }

    @Override
    public AvailabilityRequest getExtraAvailabilityRequest() {
        return getExtrasData() == null ? null : getExtrasData().getAvailabilityRequest();
    }

    @Override
    public Flight getSelectedDepartureFlightExtra() {
        return getExtrasData() == null ? null : getExtrasData().getDepartureFlight();
    }

    // In the change flow the fare comes from the PNR's selected flight at the current flight
    // position; in the booking flow it comes from the extras. Either path returns null when data
    // is missing.
    public FareType getSelectedFareType() {
        FareType fareType = null;
        if (isModify()) {
            // For example, on leg 1 of a changed round trip this reads
            // getSelectedFlights().get(1).getSelectedFare(), provided the list is non-empty and
            // that entry is non-null.
            if (getExtraRetrievePnr() == null || getExtraRetrievePnr().getSelectedFlights() == null || getExtraRetrievePnr().getSelectedFlights().isEmpty() || getExtraRetrievePnr().getSelectedFlights().get(getFlightPos()) == null) {
                return null;
            }
            return getExtraRetrievePnr().getSelectedFlights().get(getFlightPos()).getSelectedFare();
        } else {
            return getExtrasData() != null ? getExtrasData().getSelectedFareType() : fareType;
        }

    }

    public String getExtraUserSelectedCurrencyCode() {
        // Never returns null; an empty string means no currency was chosen on the previous leg.
        return getExtrasData() != null && getExtrasData().getSelectedCurrencyCode() != null ? getExtrasData().getSelectedCurrencyCode() : "";
    }

    @Override
    public boolean getExtraIsModify() {
        // The isModify override delegates here; every extras-based flag getter returns false while
        // extras are missing.
        return getExtrasData() != null && getExtrasData().isModify();
    }

    @Override
    public boolean getExtraIsModifyChangeDate() {
        return getExtrasData() != null && getExtrasData().isModifyChangeDate();
    }

    @Override
    public RetrievePnrResponse getExtraRetrievePnr() {
        return getExtrasData() == null ? null : getExtrasData().getRetrievePnrResponse();
    }

    @Override
    public String getChangeID() {
        return getExtrasData() == null ? "" : getExtrasData().getChangeID();
    }

    @Override
    public DisruptedFlight getModifyIROPSExtraDisruptedFlight() {
        return getExtrasData() == null ? null : getExtrasData().getModifyIROPSDisruptedFlight();
    }

    @Override
    public String getModifyIROPWindowEndDate() {
        return getExtrasData() == null ? "" : getExtrasData().getModifyIROPSWindowEndDate();
    }

    @Override
    public String getModifyIROPWindowStartDate() {
        return getExtrasData() == null ? "" : getExtrasData().getModifyIROPSWindowStartDate();
    }

    @Override
    public String getModifyIROPSelectedDate() {
        return getExtrasData() == null ? "" : getExtrasData().getModifyIROPSSelectedDate();
    }

    @Override
    public String getLogicalFlightId() {
        return geExtraLogicalFlightId();
    }

    @Override
    public boolean isInterline(List<Flight> flights) {
        boolean interline = false;
        for (Flight flight : flights) {
            if (flight.getInterline()) {
                interline = true;
                break;
            }
        }
        return interline;
    }

    @Override
    public boolean isModify() {
        return getExtraIsModify();
    }

    @Override
    public Date getStartDate() {
        return this.startDate;
    }

    @Override
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean isComingFromModifyIROPS() {
        return getExtrasData() != null && getExtrasData().isModifyIROPS();
    }

    @Override
    public AvailabilityRequest getRetrievePnrSearchRequest() {
        return getExtraRetrievePnr().getSearchRequest();
    }

    @Override
    public String getSelectedCabin() {
        // Walks PNR, selected flight at the current position, its fare and the fare's cabin,
        // returning an empty string if any link is missing.
        if (getExtraRetrievePnr() != null && getExtraRetrievePnr().getSelectedFlights() != null && getExtraRetrievePnr().getSelectedFlights().get(getFlightPos()) != null && getExtraRetrievePnr().getSelectedFlights().get(getFlightPos()).getSelectedFare() != null && getExtraRetrievePnr().getSelectedFlights().get(getFlightPos()).getSelectedFare().getCabin() != null) {
            return getExtraRetrievePnr().getSelectedFlights().get(getFlightPos()).getSelectedFare().getCabin();
        }
        return "";
    }

    @Override
    public List<String> getSelectedDepartureFareTypeCombinable(List<Flight> flights) {

        if (isDeparture()) {
            if (getSelectedFareType() == null || getSelectedFareType().getFare() == null) {
                return null;
            }
            return getSelectedFareType().getFare().getCombinables();
        } else {
            return presenter == null ? null : presenter.getCombinableSolutionsOfFare(getSelectedFareType(), presenter == null ? null : presenter.getFlight(flights, getSelectedDepartureFlightExtra()));
        }
    }

    // An extras sort value of 0 or more wins; for example 2 selects stops. With -1 the default
    // comes from FlightUtils based on the flag, which setSortType forwards unchanged.
    private void setDefaultSortType(boolean isInterlineFlight) {
        if (getSortTypeFromExtras() >= 0) {
            sortType = getSortTypeFromExtras();
        } else {
            sortType = FlightSortType.getOrdinalValueOf(FlightUtils.getDefaultSortType(isInterlineFlight));
        }
    }

    @Override
    public boolean isDeparture() {
        return getExtrasData() != null && getExtrasData().isDeparture();
    }

    public boolean isMulticityRTFlow() {
        return getExtrasData() != null && getExtrasData().isFromMulticityRTFlow();
    }

    @Override
    public int getFlightPos() {
        return getExtrasData() == null ? 0 : getExtrasData().getFlightPosition();
    }

    @Override
    public int getFlightPosition() {
        return getExtrasData() == null ? 0 : getExtrasData().getFlightPosition();
    }

    @Override
    public void setUpViewPager(int totalCount, int currentPosition) {
        if (isPastDepartureDate()) {
            currentPosition = 0;
            totalCount = 1;
            presenter.setUpTabs(getDepartureDate(), 0);
        }
        // The page change listener is added after setting the current item, so the initial
        // selection does not fire onPageSelected; the delayed runnable loads the first page
        // instead.
        pagerAdapter = new FlightListPagerAdapter(getSupportFragmentManager(), null, totalCount);
        flightListVP.setAdapter(pagerAdapter);
        flightListVP.setCurrentItem(currentPosition);
        flightListVP.addOnPageChangeListener(getOnPageChangeListener());
        new Handler().postDelayed(getFLightListApiRunnable(), 300L);
    }

    @Override
    public void onCurrentScreenDateCalculated(Date date, int position) {
        if (position == flightListVP.getCurrentItem()) {
            presenter.setUpTabs(date, position);
        }
    }

    @Override
    public void onViewFareInCashSelected() {
        fareType = VIEW_FARE_TYPE_CASH;
        getCurrentPagerFragment().changeFareTypeInListItem();
        if (isDeparture())return;
        setFare();
    }

    @Override
    public void onViewFareInPointsSelected() {
        fareType = VIEW_FARE_TYPE_POINTS;
        getCurrentPagerFragment().changeFareTypeInListItem();
        if (isDeparture())return;
        setFare();
    }

    @Override
    public void onSortByFareSelected() {
        sortType = SORT_TYPE_FARE;
        getCurrentPagerFragment().showSortedList(sortType);
    }

    @Override
    public void onSortByDepartureTimeSelected() {
        sortType = SORT_TYPE_DEPARTURE_TIME;
        getCurrentPagerFragment().showSortedList(sortType);
    }

    @Override
    public void onSortByStopsSelected() {
        sortType = SORT_TYPE_STOPS;
        getCurrentPagerFragment().showSortedList(sortType);
    }

    @Override
    public void onSortByJourneyTimeSelected() {
        sortType = SORT_TYPE_JOURNEY_TIME;
        getCurrentPagerFragment().showSortedList(sortType);
    }

    @Override
    public void onSortByArrivalTimeSelected() {
        sortType = SORT_TYPE_ARRIVAL_TIME;
        getCurrentPagerFragment().showSortedList(sortType);
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isSelected) {

    }

    // Returns null while the adapter has not registered a fragment for the current index;
    // pagerAdapter itself is only set in setUpViewPager, so this must not run before that.
    private FlightListFragment getCurrentPagerFragment() {
        return (FlightListFragment) this.pagerAdapter.getRegisteredFragment(flightListVP.getCurrentItem());
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        new Thread() {

                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                FlightListActivity.this.logAnalyticsEvent(fsr_change_date, bundle);

                            }
                        }.start();
                    }
                });
                // A null date is passed here; the page's own date arrives later through
                // onCurrentScreenDateCalculated.
                presenter.setUpTabs(null, position);
                if (getCurrentPagerFragment() != null) {
                    getCurrentPagerFragment().sortAlreadyLoadedList();
                    getCurrentPagerFragment().callApis();
                    handleInsuranceValidationScenarios(getCurrentPagerFragment().getDate());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public void onUpdateBottomView(Flight selectedOutboundFlight) {
        setBottomViews(selectedOutboundFlight);
    }

    @Override
    public void updateInterline(boolean containsInterline) {
        isInterline = containsInterline;
        sortingBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCodeShare(boolean containsCodeshare) {
        isCodeshare = containsCodeshare;
    }

    @Override
    public void updateTabsWithSelectedDateFromSevenDayCalendar(AvailabilityRequest availabilityRequest) {
        if (!isDeparture() && getExtraAvailabilityRequest() != null && getExtraAvailabilityRequest().getSearchCriteria() != null && !getExtraAvailabilityRequest().getSearchCriteria().isEmpty()) {
            this.initialReturnDate = getExtraAvailabilityRequest().getSearchCriteria().get(1).getDate();
        }
        if (getExtraIsModify()) {
            presenter.setUpPager(getExtraAvailabilityRequest(), getFlightPos());
        } else {
            presenter.setUpPager(getExtraAvailabilityRequest(), isDeparture());
        }
        if (!isDeparture() && !getExtraIsModify()) {
            returnLayout.setVisibility(View.VISIBLE);
            setReturnLayoutViews(getSelectedDepartureFlightExtra());
        } else {
            returnLayout.setVisibility(View.GONE);
        }

        fareType = Flight.isIsFareTypeCash() ? VIEW_FARE_TYPE_CASH : VIEW_FARE_TYPE_POINTS;

    }

    private void setReturnLayoutViews(Flight flight) {
        // Fills the return cart: price through setFare, route as origin plus localized "to" plus
        // destination, and the outbound and return dates.
        setFare();
        AvailabilityRequest request = getExtraAvailabilityRequest();
        if (flight != null && flight.getOrigin() != null) {
            String journeyPlace = flight.getOrigin() + " " + ViewUtils.getResourceValue("Aavilability_to") + " " + flight.getDest();
            journeyOriginDestination.setText(journeyPlace);
        }


        // Both criteria dates are parsed with the "M/d/yyyy hh:mm aa" pattern and reformatted to
        // FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT, joined as "start - end".
        String depDate = DateUtils.getDate(request.getSearchCriteria().get(0).getDate(), "M/d/yyyy hh:mm aa", FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT);
        String arrDate = DateUtils.getDate(request.getSearchCriteria().get(1).getDate(), "M/d/yyyy hh:mm aa", FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT);
        journeyDate.setText(String.format("%s - %s", depDate, arrDate));

    }

    private void setBottomViews(Flight flight) {

    }

    @Override
    public void setSortType(boolean isDomestic) {
        setDefaultSortType(isDomestic);
    }

    @Override
    public int getSortType() {
        return sortType;
    }

    @Override
    public int getFareType() {
        return fareType;
    }

    @Override
    public void updateTabs(LinkedHashMap<Integer, String> tabTitles, int currentItem) {
        leftTabTV.setTextColor(ContextCompat.getColor(this, currentItem == 0 ? R.color.white_opacity_69 : R.color.white));
        leftTabTV.setClickable(currentItem != 0);
        rightTabTV.setClickable(true);
        leftTabTV.setText(tabTitles.get(LEFT_TAB_POSITION));
        middleTabTV.setText(tabTitles.get(MIDDLE_TAB_POSITION));
        rightTabTV.setText(tabTitles.get(RIGHT_TAB_POSITION));
    }

    @Override
    public void updateMainLayoutBackgroundColor(boolean isDayPast) {
        // Past days get a white background; other days use the flight screen line colour.
        containerRL.setBackgroundColor(ViewUtils.getColor(this, isDayPast ? R.color.white : R.color.flight_screen_line));
    }

    @Override
    public void onChooseFareClicked(Bitmap bitmap, int maxFare, Flight flight, List<Message> messages, List<Segment> segments, AvailabilityRequest request, boolean combinabilityMatchingFlag, List<String> combinableSolutions) {
        showProgress();
        final Intent fareListingIntent = new Intent(this, FareListingActivity.class);
        FileUtils.writeObjectToFile(AppResourceFile.CONVERSIONS.getFileName(), getCurrentPagerFragment().getConversions());
        WrapperModelFareList wrapperModelFareList = new WrapperModelFareList();
        wrapperModelFareList.setBottom(maxFare);
        wrapperModelFareList.setDeparture(isDeparture());
        wrapperModelFareList.setFlightPosition(getFlightPos());
        wrapperModelFareList.setFlight(flight);
        wrapperModelFareList.setMessages(messages);
        wrapperModelFareList.setSegments(segments);
        wrapperModelFareList.setAvailabilityRequest(request);
        wrapperModelFareList.setSelectedFareType(getSelectedFareType());
        wrapperModelFareList.setModify(getExtraIsModify());
        wrapperModelFareList.setCurrencyResponse(getCurrencyResponse());
        wrapperModelFareList.setCombinabilityStrictMode(combinabilityMatchingFlag);
        wrapperModelFareList.setCombinableList(combinableSolutions);
        wrapperModelFareList.setSortType(sortType);
        wrapperModelFareList.setFromMulticityRTFlow(isMulticityRTFlow());
        wrapperModelFareList.setBlockInsurancePreselection(getExtraBlockInsurancePreselection());
        // Outside the change flow the departure flight is attached: the chosen flight on the
        // departure leg, or the earlier departure flight found by the presenter on the return leg.
        if (!isModify()) {
            if (isDeparture()) {
                wrapperModelFareList.setDepartureFlight(flight);
            } else {
                wrapperModelFareList.setDepartureFlight((presenter.getFlight(getCurrentPagerFragment().getDepartureFlights(), getSelectedDepartureFlightExtra())));
            }
        }
        if (isDeparture()) {
            // On the departure leg the user's currency is passed only when it differs from the
            // response currency; for example response "EUR" and choice "USD" passes "USD", while
            // choice "EUR" passes nothing.
            if (hasUserChangedViewingCurrency() && currencyCodeFromResponse != null && !currencyCodeFromResponse.isEmpty() && !userSelectedCurrencyCode.equals(currencyCodeFromResponse)) {
                wrapperModelFareList.setSelectedCurrencyCode(userSelectedCurrencyCode);
            }
        } else {
            // On the return leg the currency chosen earlier, carried in the extras, is passed on
            // unchanged.
            if (!getExtraUserSelectedCurrencyCode().isEmpty()) {
                wrapperModelFareList.setSelectedCurrencyCode(getExtraUserSelectedCurrencyCode());
            }
        }

        NavigationExtrasHelper<WrapperModelFareList> extrasHelper = new NavigationExtrasHelper<>();
        // The fare listing reads the wrapper saved under "FARE_LISTING", so it is only started
        // after a successful write.
        extrasHelper.saveExtrasAsync("FARE_LISTING", wrapperModelFareList, new NavigationExtrasHelper.WriteStatusListener() {
            @Override
            public void onComplete(String key, boolean status) {
                // If the activity is finishing, nothing is started and the progress overlay is
                // left as is.
                if (isFinishing()) return;
                if (status) {
                    if (FlightListActivity.this.isModify()) {
                        // In the change flow the listing is started for a result, which
                        // onActivityResult turns into an upgrade request.
                        FlightListActivity.this.startActivityForResult(fareListingIntent, MODIFY_FARE_LIST_REQUEST_CODE);
                    } else {
                        FlightListActivity.this.startActivity(fareListingIntent);
                    }
                }
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected flight and fare return as separate parcelables; the fare is attached to the
        // flight before it is stored as modifyFlight.
        if (requestCode == MODIFY_FARE_LIST_REQUEST_CODE && resultCode == RESULT_OK) {
            Flight selectedFlight = data.getParcelableExtra(EXTRA_MODIFY_SELECTED_FLIGHT);
            selectedFlight.setSelectedFare((FareType) data.getParcelableExtra(EXTRA_MODIFY_SELECTED_FARE_TYPE));
            modifyFlight = selectedFlight;
            // Builds the fare update request from the PNR, the new flight and the current
            // repricing key; the outcome arrives in onUpgradeFlightSuccess or
            // onUpgradeFlightError.
            modifyFareUpdatePresenter.upgradeFlight(getChangeID(), modifyFareUpdatePresenter.getFareUpdateRequest(getExtraRetrievePnr(), selectedFlight, repricingKey));
        }
    }

    @Override
    public void updateSortButtonVisibility(boolean isVisible) {
        sortingBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTabBarLayoutVisibility(boolean isVisible) {
        // The sort button follows the tab bar: both are shown or both are hidden.
        tabBarLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        sortingBtn.setVisibility(!isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRepricingKey(String repricingKey) {
        this.repricingKey = repricingKey;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        presenter.onDestroy();
        dismissDialog();
        removeLocationUpdate();
        clearLocationClassReferences();
        dismissMessageDialogFragment();
    }

    private void removeLocationUpdate() {
        // A no-op once clearLocationClassReferences has nulled the service.
        if (locationService != null) locationService.removeLocationUpdate();
    }

    private void dismissDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ne) {
            // do nothing
        }
    }

    // Closes the insurance warning, which showInsuranceDialogWithMessage adds under the same tag.
    private void dismissMessageDialogFragment() {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("app_message_dialog_fragment");

            if (fragment != null) {
                ((DialogFragment) fragment).dismiss();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    // Nulling the field makes later location calls, such as a late geocoder callback or
    // requestLocation, do nothing.
    private void clearLocationClassReferences() {
        if (locationService != null) {
            locationService.clearReferences();
            locationService = null;
        }
    }

    private void showFareSummaryDialog() {
        // The summary gets the departure flight, selected fare, request, the change flag in two
        // parameters, the passenger list and the cart amount; it is not cancellable and closes
        // through onCloseButtonClicked.
        summaryBottomSheet = SummaryBottomSheetFragment.newInstance(getSelectedDepartureFlightExtra(), getSelectedFareType(), getExtraAvailabilityRequest(), getExtraIsModify(), getExtraIsModify(), presenter.getPassengerList(getExtraAvailabilityRequest()), getConvertedAmountInCart(), true);
        summaryBottomSheet.setCancelable(false);
        summaryBottomSheet.show(getSupportFragmentManager(), summaryBottomSheet.getTag());
    }

    private boolean isPermissionGrantedFor(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Context getContext() {
        return this;
    }

    private void requestLocation() {
        if (locationService == null) return;
        try {
            // Location is only fetched when coarse or fine permission is already granted; no
            // permission request is made here, and the fix is requested only when the service
            // reports success.
            if (isPermissionGrantedFor(Manifest.permission.ACCESS_COARSE_LOCATION) || isPermissionGrantedFor(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationService.getLocationServiceStatus(locationStatus -> {
                    if (LocationStatus.SUCCESS == locationStatus) {
                        getUserLocation();
                    }
                });
            }
        } catch (Exception ex) {
            Logger.d("FlightListActivity requestLocation() " + ex.getMessage());
        }

    }

    private void getUserLocation() {
        if (locationService != null) locationService.getUserLocation();
    }

    @Override
    public void onCloseButtonClicked() {
        if(summaryBottomSheet != null)
            summaryBottomSheet.dismiss();
    }

    @Override
    public void onFareConfirmationSuccess(FareConfirmationResponse fareConfirmationResponse) {
        this.fareConfirmationResponse = fareConfirmationResponse;
        if (fareConfirmationResponse == null) return;
        // Without selected insurance quotes two calls must finish (optional extras and insurance),
        // otherwise one; for example no quotes gives a total of 2.
        totalApiCalls = fareConfirmationResponse.getSelectedinsuranceQuotes() == null ? 2 : 1;
        apiCallsCompleted = 0;
        presenter.callModifyOptionalExtras(this.fareConfirmationResponse);
        if (this.fareConfirmationResponse.getSelectedinsuranceQuotes() == null) {
            presenter.getInsuranceDetails(presenter.getPaxDetailsRequest(this.fareConfirmationResponse));
        }
    }

    @Override
    public void onFareConfirmationError(AlviRenError error) {

    }

    @Override
    public void onOptionalExtrasApiSuccess(OptionalExtrasResponse optionalExtrasResponse) {
        this.optionalExtrasResponse = optionalExtrasResponse;
        if (totalApiCalls == ++apiCallsCompleted) {
            doModifyNavigation();
        }
    }

    @Override
    public void onOptionalExtrasApiError(AlviRenError error) {
        try {
            String message = error != null && error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : ViewUtils.getResourceValue("Alert_flight_general_error");
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, message);
                errorDialog.show();
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void onInsuranceApiSuccess(InsuranceResponse response) {
        fareConfirmationResponse.setSelectedinsuranceQuotes(response);
        if (totalApiCalls == ++apiCallsCompleted) {
            doModifyNavigation();
        }
    }

    @Override
    public void onInsuranceApiError(AlviRenError error) {
        // An insurance failure still counts as completed, so navigation goes ahead without
        // insurance quotes.
        if (totalApiCalls == ++apiCallsCompleted) {
            doModifyNavigation();
        }
    }

    private void doModifyNavigation() {
        // Builds the extras screen hand-off from the fare confirmation; the insurance extra holds
        // whatever quotes the confirmation carries, including any set by onInsuranceApiSuccess.
        PaxDetailsResponse paxDetailsResponse = new PaxDetailsResponse(fareConfirmationResponse);
        Intent intent = new Intent(this, SelectExtrasActivity.class);
        intent.putExtra("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        intent.putExtra("extra_pax_details", (Parcelable) presenter.getUpdatedResponse(paxDetailsResponse, modifyFlight));
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        intent.putExtra("extra_insurance", (Parcelable) paxDetailsResponse.getSelectedinsuranceQuotes());
        intent.putExtra("extra_journey_date_details", presenter.getJourneyDateDetails(modifyFlight));
        intent.putExtra("extra_journey_place_details", String.format("%s %s %s", modifyFlight.getOrigin(), ViewUtils.getResourceValue("Aavilability_to"), modifyFlight.getDest()));
        intent.putExtra("extra_is_modify", isModify());
        intent.putExtra("extra_is_modify_change_dtae", getExtraIsModifyChangeDate());
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnr());
        intent.putExtra("extra_is_departure", isDeparture());
        intent.putExtra("extra_flight_pos", getFlightPos());
        startActivity(intent);
    }

    @Override
    public void onUpgradeFlightSuccess(FareConfirmationResponse response) {
        // Prevent null pointer while starting SSR Activity
        if (response != null) {
            fareConfirmationResponse = response;
            navigateToSSRPage();
        }
    }

    private void navigateToSSRPage() {
        // Unlike doModifyNavigation, this hand-off carries the change id but no passenger,
        // optional-extras or insurance extras.
        PaxDetailsResponse detailsResponse = new PaxDetailsResponse(fareConfirmationResponse);
        //put extra in intent
        Intent intent = new Intent(this, SelectExtrasActivity.class);
        intent.putExtra("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        intent.putExtra("extra_journey_date_details", presenter.getJourneyDateDetails(modifyFlight));
        intent.putExtra("extra_journey_place_details", String.format("%s %s %s", modifyFlight.getOrigin(), ViewUtils.getResourceValue("Aavilability_to"), modifyFlight.getDest()));
        intent.putExtra("extra_is_modify", isModify());
        intent.putExtra("extra_is_modify_change_dtae", getExtraIsModifyChangeDate());
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnr());
        intent.putExtra("extra_is_departure", isDeparture());
        intent.putExtra("extra_flight_pos", getFlightPos());
        intent.putExtra("extra_change_id", getChangeID());
        startActivity(intent);
    }

    @Override
    public void onUpgradeFlightError(AlviRenError error) {
        handleError(error);
    }

    private void handleError(AlviRenError error) {
        // Hides progress, then shows the CMS message for the error key, or a generic flight error
        // when no key is present.
        hideProgress();
        showErrorDialog(error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey()) ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey()) : getResourceValueOf("Alert_flight_general_error"));
    }

    @Override
    public void callModifyActivity() {

        Intent intent = new Intent(this, ModifyActivity.class);
        // With CLEAR_TOP and SINGLE_TOP an existing ModifyActivity is brought forward, the
        // activities above it are finished and the intent is delivered to that instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("extra_modify_refresh", true);

        startActivity(intent);
    }

    @Override
    public boolean hasUserChangedViewingCurrency() {
        return hasUserChangedCurrency();
    }

    @Override
    public String getUserSelectedViewingCurrency() {
        return userSelectedCurrencyCode;
    }

    @Override
    public void passCurrencyCodeToActivityForDeparture(String currencyCode) {
        this.currencyCodeFromResponse = currencyCode;
    }

    // True only when the user picked a payment currency; an empty selection resets it.
    private boolean hasUserChangedCurrency() {
        return !userSelectedCurrencyCode.isEmpty();
    }

    @Override
    public void switchTab(int currentTab) {
        // The argument is a relative offset; for example current page 3 and offset -2 moves to
        // page 1.
        flightListVP.setCurrentItem(flightListVP.getCurrentItem() + currentTab);
    }

    @Override
    public boolean shouldShowAvailableLink(int currentTab) {
        boolean shouldShow = true;
        int nextTabCount = pagerAdapter.getCount() - flightListVP.getCurrentItem() - 1;
        int previousTabCount = flightListVP.getCurrentItem();
        if (currentTab > 0) {
            if (nextTabCount < currentTab) {
                shouldShow = false;
            }
        } else if (currentTab < 0) {
            if (previousTabCount < Math.abs(currentTab)) {
                shouldShow = false;
            }
        } else {
            shouldShow = false;
        }
        return shouldShow;
    }

    @Override
    public boolean isSummaryCartVisible() {
        // The return cart's visibility stands for the summary cart.
        return returnLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isTripDurationOutOfRange(InsuranceValidations insuranceValidations,
                                             Date selectedTabDate) {
        int maxAllowedTripDuration;
        boolean isTripDurationOutOfRange = false;
        if (insuranceValidations != null && !StringUtils
                .isNullOrEmptyWhileTrim(insuranceValidations.getTripDurationWithINSU())) {
            Integer value = Utils.parseInteger(insuranceValidations.getTripDurationWithINSU());
            if (value != null) {
                maxAllowedTripDuration = value;
                List<Date> initialTravelDates =
                        presenter.getInitialTravelDates(getExtraRetrievePnr());
                if (!CollectionUtil.isNullOrEmpty(initialTravelDates) && initialTravelDates.size
                        () > 1) {
                    Date initialTravelStartDate = initialTravelDates.get(0);
                    Date initialTravelReturnDate = initialTravelDates.get(1);
                    if (initialTravelStartDate != null && initialTravelReturnDate != null &&
                            selectedTabDate != null) {
                        // Changing leg 0 pairs the new date with the original return date,
                        // changing leg 1 pairs the original start with the new date, and other
                        // positions compare the original dates.
                        if (getFlightPosition() == 0) {
                            isTripDurationOutOfRange = isTripDurationOutOfRange(
                                    selectedTabDate,
                                    initialTravelReturnDate,
                                    maxAllowedTripDuration
                            );
                        } else if (getFlightPosition() == 1) {
                            isTripDurationOutOfRange = isTripDurationOutOfRange(
                                    initialTravelStartDate,
                                    selectedTabDate,
                                    maxAllowedTripDuration
                            );
                        } else {
                            isTripDurationOutOfRange = isTripDurationOutOfRange(
                                    initialTravelStartDate,
                                    initialTravelReturnDate,
                                    maxAllowedTripDuration
                            );
                        }
                    }
                }
            }
        }
        return isTripDurationOutOfRange;
    }

    /*
    * Calculates how many days are between the dates passed and checks whether that
    * exceeds the allowed trip duration.
    * */
    private boolean isTripDurationOutOfRange(
            Date startTravelDate,
            Date returnTravelDate,
            int maxAllowedTripDuration
    ) {
        boolean isOutOfRange = false;
        if (startTravelDate != null && returnTravelDate != null) {
            // The absolute difference makes the order of the two dates irrelevant.
            long diffMilliSeconds = Math.abs(
                    startTravelDate.getTime() - returnTravelDate.getTime()
            );
            // DAYS.convert truncates, so 30 days and 23 hours count as 30; with a limit of 30 that
            // is in range and a full 31 days is out.
            long diffDays = TimeUnit.DAYS.convert(diffMilliSeconds, TimeUnit.MILLISECONDS);
            isOutOfRange = diffDays > maxAllowedTripDuration;
        }
        return isOutOfRange;
    }

    private boolean isDepartureChangedBeyondInsuranceLimit(
            final InsuranceValidations insuranceValidations,
            final Date departureDate
    ) {
        Date validTill;
        boolean isChangedBeyondInsuranceLimit = false;
        if (isDepartureFlightModification()) {
            if (insuranceValidations != null && !StringUtils
                    .isNullOrEmptyWhileTrim(insuranceValidations.getInsuranceODValidTill())) {
                validTill = DateUtils.getDate(
                        insuranceValidations.getInsuranceODValidTill(),
                        "M/d/yyyy hh:mm:ss aa"
                );
                if (validTill != null && departureDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(validTill);
                    // The limit is midnight at the start of the valid-till day, so a midnight
                    // departure date on that day passes and any later one fails.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    isChangedBeyondInsuranceLimit = departureDate.after(calendar.getTime());
                }
            }
        }
        return isChangedBeyondInsuranceLimit;
    }

    private boolean isDepartureFlightModification() {
        return isDeparture();
    }

    private Date getDepartureDate() {
        // Reads the first search criterion date and strips its time; returns null when the
        // request, criteria or parse result is missing.
        String dateTime;
        Date date = null;
        AvailabilityRequest availabilityRequest = getExtraAvailabilityRequest();
        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) &&
                availabilityRequest.getSearchCriteria().size() > 0 &&
                availabilityRequest.getSearchCriteria().get(0) != null) {
            dateTime = availabilityRequest.getSearchCriteria().get(0).getDate();
            Date temp = DateUtils.getDateForFormat(dateTime, "M/d/yyyy hh:mm aa");
            if (temp != null) {
                date = DateUtils.getDateWithoutTime(temp);
            }
        }
        return date;
    }

    /*
    Returns true if the departure date is before today.
    */
    @Override
    public boolean isPastDepartureDate() {
        // Both dates are stripped of time, so a departure today is not past; a missing departure
        // date gives false.
        boolean departureDateOlderThanToDay = false;
        Date departureDate = getDepartureDate();
        if (departureDate != null) {
            Date today = Calendar.getInstance().getTime();
            today = DateUtils.getDateWithoutTime(today);
            if (today != null) {
                departureDateOlderThanToDay = departureDate.before(today);
            }
        }
        return departureDateOlderThanToDay;
    }

    private boolean isRoundTrip() {
        return presenter != null && presenter.isRoundTrip(getExtraRetrievePnr());
    }

    private void handleInsuranceValidationScenarios(Date currentSelectedFlightDate) {

        if (!isInsuranceValidationNeedToDo()) return;

        InsuranceValidations insuranceValidations = getExtraRetrievePnr() != null && getExtraRetrievePnr().getPnrInformation() != null ? getExtraRetrievePnr().getPnrInformation().getInsuranceValidations() : null;

        if (insuranceValidations == null) return;

        if (isDepartureChangedBeyondInsuranceLimit(insuranceValidations, currentSelectedFlightDate)) {
            showInsuranceNotAvailableDueToDepartureMaxLimit();

        } else if (isTripDurationOutOfRange(insuranceValidations, currentSelectedFlightDate)) {
            showInsuranceNotAvailableDueToTripDuration();
        }

    }

    private boolean isInsuranceValidationNeedToDo() {
        // Runs only for round trips in the change or change-date flows.
        return isRoundTrip() && ((isModify() || getExtraIsModifyChangeDate()));
    }

    private void showInsuranceNotAvailableDueToTripDuration() {
        showInsuranceDialogWithMessage(getResourceValueOf("cover_genius_out_of_coverage_description"));
    }

    private void showInsuranceNotAvailableDueToDepartureMaxLimit() {
        showInsuranceDialogWithMessage(getResourceValueOf("cover_genius_date_exceeded_description"));
    }

    private void showInsuranceDialogWithMessage(String message) {
        // The warning is only shown while the activity is resumed; otherwise it is dropped rather
        // than queued.
        try {
            if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
                Bundle bundle = new Bundle();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                AppMessageFragment.Builder builder = new AppMessageFragment.Builder(getContext());
                builder.setTitle(getResourceValueOf("Alert_warning")).setDescription(message).setPositiveActionText(getResourceValueOf("Alert_ok")).
                        setTitleColor(ViewUtils.getColor(getContext(), R.color.vermillion)).setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark)).setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white)).setExtraArguments(bundle);
                DialogFragment dialogFragment = builder.build();
                dialogFragment.setCancelable(false);
                dialogFragment.show(fragmentTransaction, "app_message_dialog_fragment");
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    @Override
    public void onConvertCurrencyError(AlviRenError dubaiError, APIFlowType apiFlowType) {
    }

    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> responses, APIFlowType apiFlowType) {
        if (!CollectionUtil.isNullOrEmpty(responses)) {
            AlviRenPreferenceManager.getInstance().setDesiredDecimalCount(String.valueOf(Utils.getCurrencyDecimalPlaces(responses.get(0))));
            setCurrencyResponse(responses.get(0));
            setAdapterWithCurrentCurrency(responses.get(0));
        }


    }

    public void showErrorDialog(String error) {
        // The dialog is kept in errorDialog so that dismissDialog, onErrorOkButtonClicked and
        // onDestroy can close it; nothing is shown while finishing.
        hideProgress();
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getExceptionValue(error));
            errorDialog.show();
        }
    }

    private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle savedInstanceState) {
        // Returns null when there is no saved state or the key is absent.
        ConvertCurrencyResponse response = null;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("extra_currency_conversion")) {
                response = savedInstanceState.getParcelable("extra_currency_conversion");
            }
        }
        return response;
    }

    private void setAdapterWithCurrentCurrency(ConvertCurrencyResponse currencyResponse) {
        broadcastCurrencyConversionResponse(currencyResponse);
    }

    private void broadcastCurrencyConversionResponse(ConvertCurrencyResponse currencyResponse) {
        // The broadcast "currency_conversion_finished" is sent even for a null response, just
        // without the conversion extra.
        try {
            Intent intent = new Intent("currency_conversion_finished");
            if (currencyResponse != null) {
                intent.putExtra("extra_currency_conversion", (Parcelable) currencyResponse);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissDialog();

    }

    private void setFare() {
        // Assumes a selected fare is available. The price displayed in journeyFare is chosen by
        // the second group of branches below.
        String price;
        FareType fare = getSelectedFareType();
        if (Flight.isFareTypeCash() || (isInterlineOrCodeShare(getSelectedDepartureFlightExtra()) || getExtraIsModify())) {
            price = String.format("%s %s", fare.getCurrencyCode(), fare.getFare().getTotalFare());
        } else {
            if (fare.getFarePoints() != null && !fare.getFarePoints().isEmpty()) {
                price = String.format("%S %s + %s %s", fare.getFarePoints().replace(",", ""), ViewUtils.getResourceValue("SKY_Availability_points"), fare.getCurrencyCode(), fare.getTaxForPoints());
            } else {
                price = String.format("%s %s", zero, ViewUtils.getResourceValue("SKY_Availability_points"));
            }


        }

        // Return leg in cash: shows currency and total fare, then setupCartEquivalentAmountView
        // may swap in the converted amount and show the original as the equivalent.
        if (!isDeparture() && Flight.isFareTypeCash()) {
            if(fare.getFare()!=null){
                price = String.format("%s %s", fare.getCurrencyCode(), fare.getFare().getTotalFare());
                journeyFare.setText(price);
            }
            setupCartEquivalentAmountView();
        } else if (!Flight.isFareTypeCash() && !isInterlineOrCodeShare(getSelectedDepartureFlightExtra()) && !getExtraIsModify()) {
            // Points mode outside interline, codeshare and change flows shows total miles plus
            // taxes; %S upper-cases the formatted miles text.
            price = String.format("%S %s + %s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(Utils.getTotalMilesFromFare(fare))), ViewUtils.getResourceValue("SKY_Availability_points"), fare.getCurrencyCode(), fare.getTaxForPoints());
            journeyFare.setText(price);
            equivalentAmountTv.setVisibility(View.GONE);
        } else {
            // Remaining cases show the cash total and hide the equivalent line.
            price = String.format("%s %s", fare.getCurrencyCode(), fare.getFare().getTotalFare());
            journeyFare.setText(price);
            equivalentAmountTv.setVisibility(View.GONE);
        }

    }


    private boolean isInterlineOrCodeShare(Flight flight) {
        // Requires a non-null flight.
        return flight.getInterline() || flight.getCodeShare();
    }

    private String getConvertedAmountInCart() {
        // The cart amount goes to the summary only when a currency was chosen on the previous leg;
        // otherwise an empty string is passed.
        return getExtraUserSelectedCurrencyCode() == null || getExtraUserSelectedCurrencyCode().isEmpty() ? "" : journeyFare.getText().toString();
    }

    /*
    Set equivalent amount views.
    */
    private void setupCartEquivalentAmountView() {
        // True only when a conversion exists whose two currencies are both non-blank and
        // different, meaning a conversion is actually in effect.
        boolean isFareInSamePaymentCurrency = getCurrencyResponse() != null && !StringUtils.isNullOrEmptyWhileTrim(getCurrencyResponse().getFromCurrency()) && !StringUtils.isNullOrEmptyWhileTrim(getCurrencyResponse().getToCurrency()) && !getCurrencyResponse().getFromCurrency().equalsIgnoreCase(getCurrencyResponse().getToCurrency());
        if (isFareInSamePaymentCurrency) {
            if (Flight.isFareTypeCash()) {
                FareType fareType = getSelectedFareType();
                // Needs value and ISO Code to calculate precisely the exchange rate.
                // 1. FareType -> Fare -> TotalFare.
                // 2. FareType - > currencyCode.
                if (fareType != null && fareType.getFare() != null && fareType.getFare().getTotalFare() != null) {
                    // For example, a fare in "EUR" with a conversion to "USD" shows the USD amount
                    // in journeyFare and the EUR total, with grouping and the saved decimal count,
                    // in the equivalent line.
                    if (fareType.getCurrencyCode() != null && !fareType.getCurrencyCode().equalsIgnoreCase(getCurrencyResponse().getToCurrency())) {
                        if (!isDeparture()) {
                            String farePrice = Utils.getFareBasedOnCurrency(fareType.getCurrencyCode(), fareType.getFare().getTotalFare(), getCurrencyResponse());
                            journeyFare.setText(farePrice);
                            String cartEquivalentFare = String.format("%s %s", fareType.getCurrencyCode(), NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(StringUtils.removeComma(fareType.getFare().getTotalFare())));
                            // The localized "Payment_equivalent" text has "{#}" replaced by the
                            // original amount, and the result is wrapped in parentheses.
                            cartEquivalentFare = "(" + ViewUtils.getResourceValue("Payment_equivalent").replace("{#}", cartEquivalentFare) + ")";
                            equivalentAmountTv.setText(cartEquivalentFare);
                            equivalentAmountTv.setVisibility(View.VISIBLE);
                        } else {
                            equivalentAmountTv.setVisibility(View.GONE);
                        }

                    } else {
                        equivalentAmountTv.setVisibility(View.GONE);
                    }
                } else {
                    equivalentAmountTv.setVisibility(View.GONE);
                }

            } else {
                equivalentAmountTv.setVisibility(View.GONE);
            }


        } else {
            equivalentAmountTv.setVisibility(View.GONE);
        }
    }

    private void callCurrencyConversionAPI(String selectedPaymentCurrencyCode) {
        String baseCurrencyCode = getBaseCurrency();
        // Converts when both codes are non-blank and the choice differs from the base currency or
        // from the current conversion target. For example, base "EUR" with choice "USD" converts;
        // choice "EUR" after a USD conversion converts back; choice "EUR" without a conversion
        // does not.
        boolean hasToConvertCurrency = !StringUtils.isNullOrEmptyWhileTrim(selectedPaymentCurrencyCode) && !StringUtils.isNullOrEmptyWhileTrim(baseCurrencyCode) && (!selectedPaymentCurrencyCode.equalsIgnoreCase(baseCurrencyCode) || (getCurrencyResponse() != null && !selectedPaymentCurrencyCode.equalsIgnoreCase(getCurrencyResponse().getToCurrency())));
        if (hasToConvertCurrency && Flight.isFareTypeCash()) {
            // Only cash fares are converted; the request asks for the rate of one unit of the base
            // currency.
            mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(baseCurrencyCode, selectedPaymentCurrencyCode, String.valueOf(1.0)), APIFlowType.DEFAULT);
        }
    }

    private void callConversionAPIForAnalytics(String currencyCode) {
        try {
            analyticsPresenter.getConversionValue(currencyCode);
        } catch (Exception e) {
            // do nothing
        }
    }

    private String getBaseCurrency() {
        // The base currency belongs to the current page; returns null while no fragment is
        // registered.
        String baseCurrency = null;
        FlightListFragment flightListFragment = getCurrentPagerFragment();
        if (flightListFragment != null) {
            baseCurrency = getCurrentPagerFragment().getBaseCurrency();
        }
        return baseCurrency;
    }

    // region MCC
    @Override
    public void onContinueButtonTapped(PaymentCurrency selectedPaymentCurrency) {
        // A null or blank choice resets the selection to an empty string; the conversion call then
        // stops at its blank check.
        userSelectedCurrencyCode = selectedPaymentCurrency == null || selectedPaymentCurrency.getCurrencyCode() == null ? "" : selectedPaymentCurrency.getCurrencyCode();
        callCurrencyConversionAPI(userSelectedCurrencyCode);
        // The analytics conversion, the page's currency label and the selection event only run for
        // a real currency code.
        if (selectedPaymentCurrency != null && !StringUtils.isNullOrEmpty(selectedPaymentCurrency.getCurrencyCode())) {
            callConversionAPIForAnalytics(selectedPaymentCurrency.getCurrencyCode());
            getCurrentPagerFragment().updateSelectedCurrencyTextView(selectedPaymentCurrency.getCurrencyCode());
            sendToGTM();
        }

    }

    // endregion

    @Override
    public void showCurrencyListFragment(GetPaymentCurrenciesResponse paymentCurrenciesResponse) {
        // The response is stored even when the dialog is deferred, because the queued action reads
        // it again in onResume.
        this.paymentCurrenciesResponse = paymentCurrenciesResponse;
        if (isFinishing() || isDestroyed()) return;
        if (!isInResumedState()) {
            addLateTransaction(LateTransactionsFlightList.SHOW_CURRENCY_LIST_WHEN_RESUMED, LateTransactionsFlightList.SHOW_CURRENCY_LIST_WHEN_RESUMED);
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The chosen currency is highlighted only when it differs from the response currency; it
        // is preselected if set, otherwise the response currency is.
        boolean shouldHighlightSelectedCurrency = hasUserChangedCurrency() && !userSelectedCurrencyCode.equalsIgnoreCase(currencyCodeFromResponse);
        String selectedCurrencyCode = hasUserChangedCurrency() ? userSelectedCurrencyCode : currencyCodeFromResponse;
        DialogFragment paymentCurrencyFragment = ChoosePaymentCurrencyFragment.newInstance(paymentCurrenciesResponse, selectedCurrencyCode, shouldHighlightSelectedCurrency);
        paymentCurrencyFragment.setCancelable(false);
        if (fragmentTransaction != null) {
            paymentCurrencyFragment.show(fragmentTransaction, "choose_payment_currency_fragment");
        }
    }

    private void sendToGTM() {
        // The viewing currency and final currency are both the user's choice; the point-of-sale
        // currency is the one from the response.
        Bundle bundle = new Bundle();
        bundle.putString("POSCurrency", currencyCodeFromResponse);
        bundle.putString("ViewinCurrency", userSelectedCurrencyCode);
        bundle.putString("FinalCurrency", userSelectedCurrencyCode);
        logAnalyticsEvent("CurrencySelection", bundle);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Saves the current conversion so onRestoreInstanceState can bring it back after
            // recreation.
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            ConvertCurrencyResponse response = getCurrencyResponseFrom(savedInstanceState);
            setCurrencyResponse(response);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        // Triggers the synchronous extras read if the cache is empty after recreation.
        getExtrasData();
    }

    @Override
    public void onActionNegative(int action, @Nullable Bundle extras) {

    }

    @Override
    public void onActionPositive(int action, @Nullable Bundle extras) {

        // do nothing
    }

    @Override
    public void onActionClose(int action, @Nullable Bundle extras) {
        // do nothing

    }

    private void addLateTransaction(LateTransactionsFlightList transactionType, LateTransactionsFlightList value) {
        try {
            // Putting by type means repeated deferrals of the same action are stored once.
            getLateTransactions().put(transactionType, value);
        } catch (Exception e) {
        }

    }

    private void processLateTransactions(Map<LateTransactionsFlightList, LateTransactionsFlightList> transactions) {
        if (transactions != null && !transactions.isEmpty()) {
            // Values are copied and the map cleared before processing, so an action that defers
            // itself again lands in the empty map instead of being lost or rerun in this loop.
            List<LateTransactionsFlightList> pending = new ArrayList<>(transactions.values());
            transactions.clear();
            for (LateTransactionsFlightList transactionsRetrievePnr : pending) {
                if (transactionsRetrievePnr != null) {
                    processLateTransaction(transactionsRetrievePnr);
                }
            }
        }
    }

    private Map<LateTransactionsFlightList, LateTransactionsFlightList> getLateTransactions() {
        // Created on first use, so callers always receive a non-null map.
        if (lateTransactions == null) {
            lateTransactions = new HashMap<>();
        }
        return lateTransactions;
    }

    private void processLateTransaction(@NonNull LateTransactionsFlightList transaction) {
        try {
            // The only queued action reopens the currency list with the response stored when it
            // was deferred.
            if (LateTransactionsFlightList.SHOW_CURRENCY_LIST_WHEN_RESUMED == transaction) {
                showCurrencyListFragment(this.paymentCurrenciesResponse);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AlviRenApp.activityResumed();
        // Deferred actions run after the resumed state has been entered, so
        // showCurrencyListFragment can now show its dialog.
        processLateTransactions(getLateTransactions());
    }

    @Override
    public void onPause() {
        super.onPause();

        AlviRenApp.activityPaused();
    }

    /*
     Reads the navigation extras lazily.
    */
    private WrapperModelFlightList getExtrasData() {
        // Only a NullPointerException is caught; if the read yields null the cache stays empty and
        // the next call tries again.
        try {
            if (extrasNavigationData == null) {
                NavigationExtrasHelper<WrapperModelFlightList> helper;
                helper = new NavigationExtrasHelper<>();
                Parcelable parcelable;
                parcelable = helper.getExtras("FLIGHT_LISTING");
                setExtrasData((WrapperModelFlightList) parcelable);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return extrasNavigationData;

    }

    private void setExtrasData(WrapperModelFlightList wrapperModelFlightList) {
        this.extrasNavigationData = wrapperModelFlightList;
    }

    private boolean getExtraBlockInsurancePreselection() {
        // False when extras are missing; the value is passed to the fare listing and the extras
        // screen.
        return getExtrasData() != null && getExtrasData().isBlockInsurancePreselection();
    }

    // Deferred actions processed in onResume; the single constant serves as both key and value in
    // lateTransactions.
    private enum LateTransactionsFlightList {
        SHOW_CURRENCY_LIST_WHEN_RESUMED;
    }
}
