/*
 * Flight search screen that holds one AvailabilityRequest, taken from the launching intent or the
 * saved state. It shows the request's route, dates, cabin, fare mode, passengers and promo code,
 * and edits the request as the user changes them. Route and date taps pass the request on to the
 * route-selection and calendar screens, the calendar after a schedules lookup through the
 * presenter. The passenger bottom sheet reports back through onDoneButtonClicked. On search the
 * dates are checked, the request is completed and saved through the presenter, then stored
 * asynchronously before the flight list opens. A swap button appears only when a cached
 * origin/destination pair, built from a destinations lookup, says the reverse route is served, and
 * static Flight flags mirror the chosen cabin and fare mode.
 */
package com.alviren.booking.ui.flightsearch.searchflight;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelFlightList;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.paxselection.view.fragments.PaxSelectionFragment;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightsearch.searchflight.presenter.SearchFlightPresenterImpl;
import com.alviren.booking.ui.flightsearch.searchflight.presenter.interfaces.SearchFlightPresenter;
import com.alviren.booking.ui.flightsearch.searchflight.view.SearchFlightView;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlightSearchActivity extends BaseActivity implements SearchFlightView, PaxSelectionFragment.PaxSelectionFragmentListener, VectorDrawableInterface {

    public static final String RETURN = "Return";
    /**
     * Display pattern for departure and return dates: short weekday, two-digit day, short month
     * name and four-digit year. Request dates are converted into it from their stored "M/d/yyyy
     * hh:mm aa" text.
     */
    public static final String SEARCH_FLIGHT_DATE_FORMAT = "EE, dd MMM yyyy";
    public static final String NAME = "flight_search_criteria_arr_date_T7678687678786767";

    /**
     * Key for a serialized HashMap<String, Boolean> swap cache, read from the launching intent or
     * saved state by retrieveSwapMap.
     */
    public static final String EXTRA_SWAP_MAP = "extra_swap_map";
    /**
     * Positions in the request's search-criteria list: entry 0 is the outbound leg, and entry 1,
     * present only on return trips, is the inbound leg.
     */
    public static final int JOURNEY_ONE_WAY_INDEX = 0;
    public static final int JOURNEY_RETURN_INDEX = 1;
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_CHANGE_DATE = "extra_change_date";
    public static final String EXTRA_REPEAT_BOOKING = "extra_modify";
    public static final String EXTRA_FROM_SEARCH_FLIGHT = "fromSearchFlight";
    public static final int NO_OF_DAYS_TO_BE_INCREMENTED = 3;


    @BindView(R.id.origin_airport_name)
    TextView tvOriginAirportName;

    @BindView(R.id.origin_airport_code)
    TextView tvOriginAirportCode;
    @BindView(R.id.destination_airport_name)
    TextView tvDestinationAirportName;
    @BindView(R.id.destination_airport_code)
    TextView tvDestinationAirportCode;

    @BindView(R.id.departure_date)
    TextView tvDepartureDate;

    @BindView(R.id.return_date)
    TextView tvReturnDate;

    @BindView(R.id.passengers)
    TextView passengers;


    @BindView(R.id.promo_code)
    EditText promoCode;

    @BindView(R.id.promocodeError)
    TextView promocodeError;
    @BindView(R.id.btn_search_flights)
    Button btnSearchflights;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    @BindView(R.id.departure_text)
    TextView departureTextTV;
    @BindView(R.id.return_text)
    TextView returnTextTV;
    @BindView(R.id.return_date_layout)
    LinearLayout returnDateLayout;
    @BindView(R.id.passengers_text)
    TextView passengersTextTV;
    @BindView(R.id.flight_search_text)
    TextView flightSearchTextTV;
    /**
     * journeyType holds "ow" or "rt" and journeyClass holds "Economy" or "Business". fareType
     * holds the localized cash or points label and is read only by the search analytics event.
     */
    private String journeyType, journeyClass, fareType;
    /**
     * Flow flags from the intent or saved state. When neither is set it is a fresh search, which
     * opens the passenger sheet on start; repeat booking also changes the back and close
     * behaviour.
     */
    private boolean isChangeDate, isRepeatBooking;
    /**
     * Set only after the flight-list extras were written and the list was launched. onStop uses it
     * to clear the promo field once after leaving for the list.
     */
    private boolean isFlightListNavigation;
    /**
     * Passenger counts edited through the sheet; copied into the request on Done and again on
     * search.
     */
    private PaxInfo paxInfo;
    /***********************
     * Journey View Elements Start
     *******************/

    @BindView(R.id.journey_type_view)
    View journeyTypeView;
    @BindView(R.id.journey_class_view)
    View journeyClassView;
    @BindView(R.id.journey_fares_view)
    View viewFaresView;


    @BindView(R.id.journey_class_text)
    TextView jorneyClassTextTV;
    @BindView(R.id.journey_fares)
    TextView jorneyFaresTV;
    @BindView(R.id.cpiInline)
    CircularProgressIndicator cpiInline;

    /**
     * The three groups come from the same included layout, so each one has the ids rgFlightSearch,
     * rbCategory1 and rbCategory2.
     */
    private RadioGroup radioGroupJourneyType, radioGroupJourneyClass, radioGroupViewFares;
    private RadioButton rbtnOnewWay, rbtnReturn, rbtnEconomy, rbtnBusiness, rbtnCash, rbtnPoints;
    /**
     * Analytics event names logged when the matching field is tapped or changed.
     */
    private String flightSearchCriteriaOrigin = "flight_search_criteria_origin";
    private String flightSearchCriteriaDestination = "flight_search_criteria_destination";
    private String flightSearchCriteriaDepDate = "flight_search_criteria_departure_date";
    private String flightSearchCriteriaArrDate = "flight_search_criteria_arrival_date";
    private String flightSearchCriteriaPassengers = "flight_search_criteria_passengers";
    private String flightSearchCriteriaFlightType = "flight_search_criteria_flight_type";
    private String flightSearchCriteriaTravelClass = "flight_search_criteria_travel_class";
    private String flightSearchCriteriaFareMode = "flight_search_criteria_fare_mode";

    /****************************
     * Journey View Elements End
     *********************************/
    @BindView(R.id.btn_toggle_origin_destination)
    ImageView swapButton;
    private SearchFlightPresenter presenter;
    private AvailabilityRequest availabilityRequest;
    /**
     * The passenger sheet currently shown, kept so that onDoneButtonClicked and onDestroy can
     * dismiss it.
     */
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Snapshot of the request's legs taken in initViews and refreshed in the change-date flow.
     * changeJourneyType rebuilds the request's legs from it, so it must hold at least the outbound
     * leg before the journey type is toggled.
     */
    private List<SearchCriterium> searchCriteriaList;
    /**
     * Last schedules result handed to the calendar; set to null when the lookup fails.
     */
    private FlightSchedulesResponse flightScheduleResponse;
    /**
     * Swap cache for one route. Keys are "ORIGIN_DEST" code pairs and values say whether that
     * direction is served. A null map or a missing key means a destinations lookup is still
     * needed.
     */
    private HashMap<String, Boolean> swapMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search);
        ButterKnife.bind(this);
        // A fresh start reads the intent. A recreation reads the same keys back from the saved
        // state.
        if (savedInstanceState == null) {
            getExtras();
        } else {
            retrieveSwapMap(savedInstanceState);
            availabilityRequest = savedInstanceState.getParcelable(EXTRA_AVAILABILITY_API_REQUEST);
            isChangeDate = savedInstanceState.getBoolean(EXTRA_CHANGE_DATE);
            isRepeatBooking = savedInstanceState.getBoolean(EXTRA_REPEAT_BOOKING);
        }
        // The presenter must exist before initViews, which calls into it for the copied legs.
        presenter = new SearchFlightPresenterImpl(this);
        // Order matters. initViews binds the radio buttons, creates searchCriteriaList and
        // attaches the promo watcher, and setViews relies on all three. setListeners runs last, so
        // the setChecked calls made while filling the views trigger neither analytics nor
        // changeJourneyType.
        initViews();
        setViews();
        // Runs after setViews, so the passenger text shown there comes straight from the request.
        // paxInfo falls back to one adult when the request carries no counts.
        initializeData();
        setListeners();
        // The passenger sheet opens by itself only for a new search, not in the change-date or
        // repeat-booking flows. A sheet already held or restored is dismissed first so two are not stacked.
        if (!isChangeDate && !isRepeatBooking) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PaxSelectionFragment) {
                    bottomSheetDialogFragment = (BottomSheetDialogFragment) fragment;
                }
            }
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
            // The new sheet is seeded with paxInfo, which initializeData has just set.
            showPaxDialog(paxInfo);
        }
    }

    /**
     * Sets the calendar, arrow and field-background drawables in code only on pre-Lollipop
     * devices, loading them through getVectorDrawable.
     */
    @Override
    public void setVectorDrawables() {
        if(isPreLollipop()) {
            departureTextTV.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_calendar_icon), null, null, null);
            returnTextTV.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_calendar_icon), null, null, null);
            passengers.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_selectpax_downarrow), null);
            promoCode.setBackground(getVectorDrawable(R.drawable.svg_grey_text_feild_bg));
        }
    }

    /**
     * Chooses the starting passenger counts: those carried in the request, or else one adult, no
     * children and no infants.
     */
    private void initializeData() {
        if (availabilityRequest != null && availabilityRequest.getPaxInfo() != null) {
            paxInfo = availabilityRequest.getPaxInfo();
        } else {
            paxInfo = new PaxInfo();
            paxInfo.setAdultCount(1);
            paxInfo.setChildCount(0);
            paxInfo.setInfantCount(0);
        }
    }

    /**
     * Opens a new passenger sheet seeded with the given counts. It is not cancelable, so back and
     * outside taps do not close it. A null paxInfo opens nothing.
     */
    private void showPaxDialog(PaxInfo paxInfo) {
        if (paxInfo != null) {
            bottomSheetDialogFragment = PaxSelectionFragment.newInstance(paxInfo);
            bottomSheetDialogFragment.setCancelable(false);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        }
    }

    /**
     * Fills the form from the incoming request. It sets the radio labels, the swap button and the
     * upper-case promo filter first. When the request has legs it then shows cabin, passengers,
     * route, journey type, dates and code, and finally it sets the localized labels.
     */
    private void setViews() {
        setRadioButtonViews();
        setSwapButtonViews();
        // AllCaps upper-cases typed promo text, e.g. "abc1" becomes "ABC1".
        promoCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // In the change-date flow the presenter adjusts the request first. The leg snapshot is
        // then reloaded, so later journey-type toggles rebuild from the adjusted legs.
        if (isChangeDate) {
            presenter.updateAvailbilityRequestAfterDateChange(availabilityRequest);
            if (availabilityRequest != null && availabilityRequest.getSearchCriteria() != null) {
                searchCriteriaList.clear();
                searchCriteriaList.addAll(availabilityRequest.getSearchCriteria());
            }
        }
        if (availabilityRequest != null && availabilityRequest.getSearchCriteria() != null) {
            setJourneyClassView();
            if (availabilityRequest.getPaxInfo() != null) {
                setPassengers(availabilityRequest.getPaxInfo());
            }
            setOriginDestinationView();
            setJourneyTypeAndDateViews();
            // Only one code is shown: the campaign code when AppConfig.SHOW_CAMPAIGN_CODE is set,
            // else the promo code. The watcher attached in initViews writes the shown text
            // straight back into the same field of the request.
            if (availabilityRequest.getPromoCode() != null || availabilityRequest.getCampaignCode() != null) {
                if (AppConfig.SHOW_CAMPAIGN_CODE) {
                    promoCode.setText(availabilityRequest.getCampaignCode());
                } else {
                    promoCode.setText(availabilityRequest.getPromoCode());
                }
            }
        }
        flightSearchTextTV.setText(ViewUtils.getResourceValue("Book_Flight_Search"));
        passengersTextTV.setText(ViewUtils.getResourceValue("Book_Passenger"));
        btnSearchflights.setText(ViewUtils.getResourceValue("Book_Search"));
        promoCode.setHint(ViewUtils.getResourceValue("Book_Promo"));

    }

    /**
     * Picks the cabin radio and the static Flight cabin flag from the request. Exactly "Economy",
     * or a null cabin, selects economy. Any other value selects business, except in the
     * repeat-booking flow, where it is forced to economy.
     */
    private void setJourneyClassView() {
        if (availabilityRequest.getCabinClass() != null) {
            journeyClass = availabilityRequest.getCabinClass();
            if (journeyClass.equals("Economy")) {
                rbtnEconomy.setChecked(true);
                Flight.setIsJourneyClassEconomy(true);
            } else {
                //if repeat booking then set journey class to economy
                if (isRepeatBooking) {
                    rbtnEconomy.setChecked(true);
                    Flight.setIsJourneyClassEconomy(true);
                    journeyClass = "Economy";
                } else {
                    rbtnBusiness.setChecked(true);
                    Flight.setIsJourneyClassEconomy(false);
                    journeyClass = "Business";
                }
            }
        } else {
            rbtnEconomy.setChecked(true);
            journeyClass = "Economy";
            Flight.setIsJourneyClassEconomy(true);
        }
    }

    /**
     * Shows the journey type and dates from the request. A return trip needs journey type "rt", at
     * least two legs and a non-null second leg. An "rt" request with a single leg is shown as one
     * way, and journeyType becomes "ow".
     */
    private void setJourneyTypeAndDateViews() {

        departureTextTV.setText(ViewUtils.getResourceValue("Book_Depart"));
        returnTextTV.setText(ViewUtils.getResourceValue("Book_Return"));

        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            if (!TextUtils.isEmpty(availabilityRequest.getJourneyType()) && "rt".equals(availabilityRequest.getJourneyType()) && availabilityRequest.getSearchCriteria().size() > 1
                    && availabilityRequest.getSearchCriteria().get(1) != null) {
                tvReturnDate.setText(DateUtils.getDate(availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX).getDate(), "M/d/yyyy hh:mm aa", SEARCH_FLIGHT_DATE_FORMAT));
                tvDepartureDate.setText(DateUtils.getDate(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate(), "M/d/yyyy hh:mm aa", SEARCH_FLIGHT_DATE_FORMAT));
                returnDateLayout.setVisibility(View.VISIBLE);
                rbtnReturn.setChecked(true);
                journeyType = "rt";
                // Bias 1.0 places the return-date block at the end of its constraint row.
                // setEmptyDateText moves it back to 0.65 whenever a date prompt is shown.
                setHorizontalBias(1.0f);
            } else if (availabilityRequest.getSearchCriteria().get(0) != null) {
                rbtnOnewWay.setChecked(true);
                tvDepartureDate.setText(DateUtils.getDate(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate(), "M/d/yyyy hh:mm aa", SEARCH_FLIGHT_DATE_FORMAT));
                journeyType = "ow";
                returnDateLayout.setVisibility(View.GONE);
            }
        }
        // A departure field left blank is given the select-date prompt in neutral blue. The return
        // field gets the same treatment only on a return trip.
        if (StringUtils.isNullOrEmptyWhileTrim(tvDepartureDate.getText().toString())) {
            setEmptyDateText(tvDepartureDate, ContextCompat.getColor(this, R.color.alviren_logo_blue));
        }
        if ("rt".equalsIgnoreCase(journeyType)) {
            if (StringUtils.isNullOrEmptyWhileTrim(tvReturnDate.getText().toString())) {
                setEmptyDateText(tvReturnDate, ContextCompat.getColor(this, R.color.alviren_logo_blue));
            }
        }
    }

    /**
     * Decides the swap button from the cache and fetches when needed. With origin AAA and
     * destination BBB the keys are AAA_BBB and BBB_AAA. If either key is missing or null, the
     * destinations served from AAA are requested and the button is left as it is until
     * onGetDestinationsSuccess rebuilds the cache and calls back here. With both keys present, the
     * button shows only when BBB_AAA is true. No outbound leg, or a blank origin or destination,
     * hides it without a fetch.
     */
    private void setSwapButtonViews() {
        if (availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) || availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) == null || StringUtils.isNullOrEmptyWhileTrim(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOrigin()) || StringUtils.isNullOrEmptyWhileTrim(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDest())) {
            showSwapButton(false);
            return;
        }
        SearchCriterium criterium = availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX);
        String origin = availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOrigin();
        String destination = availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDest();
        String forwardKey = origin + "_" + destination;
        String reverseKey = destination + "_" + origin;
        if (getSwapMap() == null || swapMap.isEmpty() || !swapMap.containsKey(forwardKey) || !swapMap.containsKey(reverseKey)
                || swapMap.get(forwardKey) == null || swapMap.get(reverseKey) == null) {
            getDestinationsFor(criterium.getOrigin());
        } else {
            String originDestinationKey = criterium.getDest() + "_" + criterium.getOrigin();
            Boolean flag = getSwapMap().get(originDestinationKey);
            showSwapButton(flag != null && flag);
        }
    }

    /**
     * Rewrites the request's legs for the chosen type. It needs a non-null request and at least
     * one leg in searchCriteriaList. One way keeps only the snapshot's outbound leg.
     */
    private void changeJourneyType(String journeyType) {
        if (journeyType.equals("ow")) {
            returnDateLayout.setVisibility(View.GONE);
            availabilityRequest.setJourneyType("ow");
            List<SearchCriterium> criteria = new ArrayList<>();
            criteria.add(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX));
            availabilityRequest.setSearchCriteria(criteria);

        } else {
            // For a return trip without exactly two legs, a dateless inbound leg is built as the
            // mirror of the outbound one. Switching back from one way always takes this path,
            // because the one-way branch leaves a single leg, so the return date has to be picked
            // again.
            returnDateLayout.setVisibility(View.VISIBLE);
            availabilityRequest.setJourneyType("rt");
            if (availabilityRequest.getSearchCriteria().size() != 2) {
                List<SearchCriterium> criteria = new ArrayList<>();
                criteria.add(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX));
                SearchCriterium criterium = new SearchCriterium();
                criterium.setOrigin(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getDest());
                criterium.setDest(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getOrigin());
                criterium.setOriginDesc(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getDestDesc());
                criterium.setDestDesc(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getOriginDesc());
                criterium.setDestMetro(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getOriginMetro());
                criterium.setOriginMetro(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getDestMetro());
                // Origin and destination fields, including descriptions and metros, are exchanged,
                // e.g. outbound AAA→BBB gives inbound BBB→AAA.
                criterium.setDirection("inBound");

                //Setting airport names and cities for the return leg
                criterium.setOriginAirportName(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getDestinationAirportName());
                criterium.setOriginCity(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getDestinationCity());
                criterium.setDestinationAirportName(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getOriginAirportName());
                criterium.setDestinationCity(searchCriteriaList.get(JOURNEY_ONE_WAY_INDEX).getOriginCity());

                criteria.add(criterium);
                availabilityRequest.setSearchCriteria(criteria);
                // Called with null, so the return field shows only the select-date prompt.
                updateReturnDateView(null);

            } else {
                // With two legs already present, both snapshot legs are copied in their stored
                // order.
                availabilityRequest.setJourneyType("rt");
                List<SearchCriterium> criteria = new ArrayList<>();
                criteria.addAll(searchCriteriaList);
                availabilityRequest.setSearchCriteria(criteria);
            }
        }
    }

    /**
     * Maps the journey-type group: rbCategory1 is return ("rt") and rbCategory2 is one way ("ow").
     * The request's legs are rebuilt only when a request exists. The analytics event is posted to
     * the main looper and then sent from a new background thread.
     */
    private RadioGroup.OnCheckedChangeListener getJourneyTypeGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                final Bundle bundle = new Bundle();
                switch (id) {
                    case R.id.rbCategory1:
                        FlightSearchActivity.this.setJourneyTypeValue("rt");
                        bundle.putString("flight_type", "return");
                        break;
                    case R.id.rbCategory2:
                        FlightSearchActivity.this.setJourneyTypeValue("ow");
                        bundle.putString("flight_type", "oneway");
                        break;
                    default:
                        break;
                }
                if (availabilityRequest != null) {
                    availabilityRequest.setJourneyType(getJourneyType());
                    FlightSearchActivity.this.changeJourneyType(getJourneyType());
                }
                Handler mainHandler = new Handler();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread firebaseAnalyticsThread = new Thread() {
                            @Override
                            public void run() {
                                logEvent(flightSearchCriteriaFlightType, bundle);
                            }
                        };
                        firebaseAnalyticsThread.start();
                    }
                });
            }
        };
    }

    /**
     * Maps the cabin group: rbCategory1 is Economy and rbCategory2 is Business. The choice goes
     * into journeyClass, the static Flight cabin flag and, when a request exists, the request.
     */
    private RadioGroup.OnCheckedChangeListener getJourneyClassGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                final Bundle bundle = new Bundle();
                switch (id) {
                    case R.id.rbCategory1:
                        FlightSearchActivity.this.setJourneyClass("Economy");
                        bundle.putString(getString(R.string.TRAVELCLASS), getString(R.string.ECONOMY));
                        Flight.setIsJourneyClassEconomy(true);
                        break;
                    case R.id.rbCategory2:
                        FlightSearchActivity.this.setJourneyClass("Business");
                        bundle.putString("travel_class", "business");
                        Flight.setIsJourneyClassEconomy(false);
                        break;
                    default:
                        break;
                }
                if (availabilityRequest != null) {
                    availabilityRequest.setCabinClass(FlightSearchActivity.this.getJourneyClass());
                }

                Handler mainHandler = new Handler();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread firebaseAnalyticsThread = new Thread() {
                            @Override
                            public void run() {
                                logEvent(flightSearchCriteriaTravelClass, bundle);
                            }
                        };
                        firebaseAnalyticsThread.start();
                    }
                });
            }
        };
    }

    /**
     * Maps the fares group: rbCategory1 is cash and rbCategory2 is points. It updates the static
     * Flight fare flag and fareType but not the request; setViewFareValues sets the flag again
     * from the radio state on search.
     */
    private RadioGroup.OnCheckedChangeListener getViewFaresGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                final Bundle bundle = new Bundle();
                switch (id) {
                    case R.id.rbCategory1:
                        Flight.setIsFareTypeCash(true);
                        bundle.putString(getString(R.string.FAREMODE), getString(R.string.CASH));
                        setFareType(getString(R.string.CASH));
                        break;
                    case R.id.rbCategory2:
                        Flight.setIsFareTypeCash(false);
                        bundle.putString(getString(R.string.FAREMODE), getString(R.string.POINTS));
                        setFareType(getString(R.string.POINTS));
                        break;
                    default:
                        break;
                }
                Handler mainHandler = new Handler();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread firebaseAnalyticsThread = new Thread() {
                            @Override
                            public void run() {
                                logEvent(flightSearchCriteriaFareMode, bundle);
                            }
                        };
                        firebaseAnalyticsThread.start();
                    }
                });
            }
        };
    }

    private void setFareType(String fareType) {
        this.fareType = fareType;
    }

    /**
     * Shows the outbound leg's codes and airport names. Callers must make sure the request has at
     * least one leg.
     */
    private void setOriginDestinationView() {
        SearchCriterium criterium = availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX);
        tvOriginAirportCode.setText(criterium.getOrigin());
        tvDestinationAirportCode.setText(criterium.getDest());
        tvDestinationAirportName.setText(criterium.getDestinationAirportName());
        tvOriginAirportName.setText(criterium.getOriginAirportName());
    }

    private void setListeners() {
        radioGroupJourneyType.setOnCheckedChangeListener(getJourneyTypeGroupChangeListener());
        radioGroupJourneyClass.setOnCheckedChangeListener(getJourneyClassGroupChangeListener());
        radioGroupViewFares.setOnCheckedChangeListener(getViewFaresGroupChangeListener());
    }

    /**
     * Looks up the buttons inside the three included radio layouts. In each layout rbCategory1 is
     * the first option (return, economy, cash) and rbCategory2 the second (one way, business,
     * points).
     */
    private void initViews() {
        radioGroupJourneyType = journeyTypeView.findViewById(R.id.rgFlightSearch);
        radioGroupJourneyClass = journeyClassView.findViewById(R.id.rgFlightSearch);
        radioGroupViewFares = viewFaresView.findViewById(R.id.rgFlightSearch);
        rbtnReturn = journeyTypeView.findViewById(R.id.rbCategory1);
        rbtnOnewWay = journeyTypeView.findViewById(R.id.rbCategory2);
        rbtnEconomy = journeyClassView.findViewById(R.id.rbCategory1);
        rbtnBusiness = journeyClassView.findViewById(R.id.rbCategory2);
        rbtnCash = viewFaresView.findViewById(R.id.rbCategory1);
        rbtnPoints = viewFaresView.findViewById(R.id.rbCategory2);

        // The snapshot is a separate list holding the same leg objects, so when the request's list
        // is later replaced the snapshot stays intact.
        searchCriteriaList = new ArrayList<>();
        if (availabilityRequest != null && availabilityRequest.getSearchCriteria() != null) {
            searchCriteriaList.addAll(availabilityRequest.getSearchCriteria());
        }
        checkAndUpdateOriginDestinationCityInCriteria();
        setTextChangeListener();
        // The swap button starts hidden; setSwapButtonViews, called from setViews, decides whether
        // to show it.
        showSwapButton(false);

    }

    private void checkAndUpdateOriginDestinationCityInCriteria() {
        presenter.checkAndUpdateOriginDestinationCityInCriteria(searchCriteriaList);
    }

    /**
     * Copies every promo-field change into the request, as the campaign or the promo code
     * depending on AppConfig. Programmatic changes count too, such as the text set in setViews and
     * the clearing in onStop, which empties the request's code.
     */
    private void setTextChangeListener() {
        promoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (availabilityRequest != null && s != null) {
                    FlightSearchActivity.this.setPromoCode(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Search button handler. Without a network it opens the no-internet screen, and with no
     * request it does nothing. A missing date marks the field red and stops the search. Otherwise
     * it logs the search, fills in the request and hands off to setSearchFlightRequest.
     */
    @OnClick(R.id.btn_search_flights)
    public void searchFlights() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }

        if (availabilityRequest == null) {
            return;
        }

        if (!validJourneyDates()) {
            return;
        }

        // The post runs only after this click handler returns, so the background thread reads the
        // request after the steps below have changed it.
        Handler mainLogHandler = new Handler();
        mainLogHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread firebaseAnalyticsThread = new Thread() {
                    @Override
                    public void run() {
                        final Bundle bundle = new Bundle();
                        bundle.putString("flight_type", getJourneyType());
                        bundle.putString("travel_class", getJourneyClass());
                        bundle.putString("origin", FlightSearchActivity.this.availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOrigin());
                        bundle.putString("destination", FlightSearchActivity.this.availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDest());
                        bundle.putString("start_date", FlightSearchActivity.this.availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate());

                        if (getJourneyType() == "rt") {
                            bundle.putString("end_date", FlightSearchActivity.this.availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX).getDate());
                        } else {
                            bundle.putString("end_date", FlightSearchActivity.this.availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate());
                        }

                        bundle.putString("adult_count", Integer.toString(paxInfo.getAdultCount()));
                        bundle.putString("child_count", Integer.toString(paxInfo.getChildCount()));
                        bundle.putString("infant_count", Integer.toString(paxInfo.getInfantCount()));
                        // The total is the plain sum of the three counts, e.g. 2 adults, 1 child
                        // and 1 infant give "4".
                        bundle.putString("number_of_passengers", Integer.toString(paxInfo.getAdultCount() + paxInfo.getChildCount() + paxInfo.getInfantCount()));
                        bundle.putString("coupon", promoCode.getText().toString());
                        bundle.putString("fare_mode", fareType);
                        bundle.putString("adv_booking_days", "0");
                        logEvent("flight_search", bundle);
                    }
                };
                firebaseAnalyticsThread.start();

            }
        });

        // Cabin and passengers are written from the screen state, because the sheet and the radios
        // may have changed them after the request was filled.
        availabilityRequest.setCabinClass(journeyClass);
        availabilityRequest.setPaxInfo(paxInfo);
        setPromoCode(promoCode.getText().toString());
        if (!CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            if (availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) != null) {
                // The request's top-level metros come from the outbound leg, and each leg is
                // labelled outBound or inBound by its position.
                availabilityRequest.setOriginMetro(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOriginMetro());
                availabilityRequest.setDestMetro(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDestMetro());
                availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).setDirection("outBound");
            }
            if (availabilityRequest.getSearchCriteria().size() == 2 && availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX) != null) {
                availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX).setDirection("inBound");
            }
        }
        setSearchFlightRequest();
    }


    /**
     * Finishes the request and starts the listing. The code comes from the promo field and the
     * metros from the first leg. Then the presenter saves the request, the static fare flag is
     * set, the af_search event is logged and the flight list is launched.
     */
    private void setSearchFlightRequest() {
        if (availabilityRequest != null) {
            availabilityRequest.setCabinClass(journeyClass);
            availabilityRequest.setPaxInfo(paxInfo);
            if (AppConfig.SHOW_CAMPAIGN_CODE){
                availabilityRequest.setCampaignCode(promoCode.getText().toString());
            }else{
                availabilityRequest.setPromoCode(promoCode.getText().toString());
            }
            if (availabilityRequest.getSearchCriteria() != null) {
                availabilityRequest.setOriginMetro(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOriginMetro());
                availabilityRequest.setDestMetro(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDestMetro());
            }
            presenter.saveAvailabilityRequest(availabilityRequest);
            setViewFareValues();
            logAppsFlyerFlightSearchEvent();
            Gson gsonRequest = new Gson();
            String availabilityRequestJsonString = gsonRequest.toJson(availabilityRequest);
            launchFlightListActivity();
        }
    }


    /**
     * Opens route selection for the origin or destination field, passing the current request and
     * the create/flight-search flow. This screen stays on the stack.
     */
    private void launchOriginDestinationActivity(boolean isOrigin) {
        Intent orignDestinationIntent = new Intent(this, RouteSelectionActivity.class);
        orignDestinationIntent.putExtra("route_ui_selection", (isOrigin ? UISelection.ORIGIN : UISelection.DESTINATION));
        orignDestinationIntent.putExtra("route_navigation_flow", NavigationFlow.get(AppFlow.CREATE, AppSubFlow.FLIGHT_SEARCH));
        orignDestinationIntent.putExtra("route_availability_object", (Parcelable) availabilityRequest);
        startActivity(orignDestinationIntent);
    }

    /**
     * Stores the request and the trimmed promo code under the "FLIGHT_LISTING" key through
     * NavigationExtrasHelper. The list starts only when that write succeeds while this screen is
     * not finishing. The notification update is sent at once, whatever the outcome of the write.
     */
    private void launchFlightListActivity() {
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(availabilityRequest);
        final Intent intent = new Intent(this, FlightListActivity.class);
        WrapperModelFlightList wrapperModel = new WrapperModelFlightList();
        wrapperModel.setDeparture(true);
        wrapperModel.setAvailabilityRequest(availabilityRequest);

        // Trimmed, so " ABC1 " is passed as "ABC1"; the request itself keeps the untrimmed field
        // text.
        final String promoCodeText = promoCode == null ? "" : promoCode.getText().toString().trim();
        wrapperModel.setPromoCode(promoCodeText);
        new NavigationExtrasHelper<WrapperModelFlightList>().saveExtrasAsync(
                "FLIGHT_LISTING", wrapperModel,
                new NavigationExtrasHelper.WriteStatusListener() {

                    @Override
                    public void onComplete(String extrasKey, boolean writeSuccessful) {
                        if (isFinishing())
                            return;

                        if (writeSuccessful) {
                            // Marks the hand-off so that onStop clears the promo field after the
                            // list appears.
                            isFlightListNavigation = true;
                            startActivity(intent);
                        }
                    }
                });
        NotificationUtils.sendNotificationUpdateRequest(availabilityRequest, null);
    }


    /**
     * Opens the calendar with the request, the leg being picked and the stored schedules (null
     * after a failed lookup), then finishes this screen. The one-way flag is added only when
     * journeyType is set.
     */
    private void launchCalendarActivity(boolean isChangeDepartureDate) {
        Intent calendarIntent = new Intent(this, CalendarActivity.class);
        calendarIntent.putExtra(EXTRA_AVAILABILITY_API_REQUEST, (Parcelable) availabilityRequest);
        calendarIntent.putExtra("extra_change_departure_date", isChangeDepartureDate);
        calendarIntent.putExtra("extra_flight_schedules", flightScheduleResponse);
        calendarIntent.putExtra("extra_is_from_flight_search", true);
        if (journeyType != null && !journeyType.isEmpty()) {
            calendarIntent.putExtra("extra_is_one_way", journeyType.equals("ow"));
        }
        startActivity(calendarIntent);
        finish();
    }

    @OnClick(R.id.btn_toggle_origin_destination)
    public void toggleOriginDestination() {
        setOriginDestinationViews();
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /**
     * Saves the request and both flow flags. The swap cache is not written here, so after
     * recreation retrieveSwapMap finds none and setSwapButtonViews looks the destinations up
     * again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, availabilityRequest);
        outState.putBoolean(EXTRA_CHANGE_DATE, isChangeDate);
        outState.putBoolean(EXTRA_REPEAT_BOOKING, isRepeatBooking);
    }

    /**
     * Reads again the three keys that onCreate already restored; any exception while reading is
     * ignored.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            availabilityRequest = savedInstanceState.getParcelable(EXTRA_AVAILABILITY_API_REQUEST);
            isChangeDate = savedInstanceState.getBoolean(EXTRA_CHANGE_DATE, false);
            isRepeatBooking = savedInstanceState.getBoolean(EXTRA_REPEAT_BOOKING, false);
        } catch (Exception e) {
        }
    }

    /**
     * Takes the swap cache, request and flow flags from the launching intent. Missing flags
     * default to false, and a missing request stays null, which makes searchFlights do nothing.
     */
    private void getExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        retrieveSwapMap(intent.getExtras());
        availabilityRequest = intent.getParcelableExtra(EXTRA_AVAILABILITY_API_REQUEST);
        isChangeDate = intent.getBooleanExtra(EXTRA_CHANGE_DATE, false);
        isRepeatBooking = intent.getBooleanExtra(EXTRA_REPEAT_BOOKING, false);
    }

    /**
     * Stores the counts on the request when there is one and has the presenter update the
     * passenger text.
     */
    private void setPassengers(PaxInfo paxInfo) {
        if (availabilityRequest != null) {
            availabilityRequest.setPaxInfo(paxInfo);
        }
        presenter.setPassengerText(paxInfo);
    }

    /**
     * Logs the tap, deferred to the main looper and sent from a background thread, then opens
     * route selection for the origin.
     */
    @OnClick(R.id.origin_layout)
    public void originViewClicked() {
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread firebaseAnalyticsThread = new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        logEvent(flightSearchCriteriaOrigin, bundle);
                    }
                };
                firebaseAnalyticsThread.start();

            }
        });
        launchOriginDestinationActivity(true);
    }

    /**
     * Same as the origin tap, but logs the destination event and opens route selection for the
     * destination.
     */
    @OnClick(R.id.destination_layout)
    public void destinationViewClicked() {
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread firebaseAnalyticsThread = new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        logEvent(flightSearchCriteriaDestination, bundle);
                    }
                };
                firebaseAnalyticsThread.start();

            }
        });
        launchOriginDestinationActivity(false);
    }

    /**
     * With an outbound leg present, the presenter first fetches schedules, and the calendar opens
     * from flightScheduleApiSuccess or flightScheduleApiError. Otherwise the calendar opens
     * straight away with whatever schedules are stored, null before any lookup.
     */
    @OnClick(R.id.departure_date_layout)
    public void departureDateViewClicked() {

        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread firebaseAnalyticsThread = new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        logEvent(flightSearchCriteriaDepDate, bundle);
                    }

                };
                firebaseAnalyticsThread.start();
            }
        });

        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) && availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) != null) {
            presenter.getFlightSchedules(availabilityRequest, true);
        } else {
            launchCalendarActivity(true);
        }
    }

    /**
     * Unlike the other taps this logs on the main thread. A null departure date stops here and
     * turns the departure prompt red; isValidOriginDate checks for null only.
     */
    @OnClick(R.id.return_date_layout)
    public void returnDateViewClicked() {
        Bundle bundle = new Bundle();
        logEvent(flightSearchCriteriaArrDate, bundle);
        if (!isValidOriginDate()) {
            setEmptyDateText(tvDepartureDate, ContextCompat.getColor(this, R.color.warning_red));
            return;
        }
        if (availabilityRequest != null && !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) && availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) != null) {
            presenter.getFlightSchedules(availabilityRequest, false);
        } else {
            launchCalendarActivity(false);
        }
    }

    /**
     * Logs the tap and opens a new passenger sheet with the current counts.
     */
    @OnClick(R.id.passengers_layout)
    public void seletPassengers() {
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread firebaseAnalyticsThread = new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        logEvent(flightSearchCriteriaPassengers, bundle);
                    }
                };
                firebaseAnalyticsThread.start();

            }
        });
        showPaxDialog(paxInfo);

    }

    /**
     * Done callback of the sheet. Counts are taken only while this screen holds a sheet reference,
     * which is then dismissed; the counts replace paxInfo and go into the request and the
     * passenger text.
     */
    @Override
    public void onDoneButtonClicked(PaxInfo paxInfo) {
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
            this.paxInfo = paxInfo;
            setPassengers(this.paxInfo);
        }
    }

    @Override
    public void setPassengerCountView(String passengerCount) {
        passengers.setText(passengerCount);
    }

    /**
     * Localized labels come from ViewUtils.getResourceValue keys, not from string resources.
     */
    private void setRadioButtonViews() {
        rbtnOnewWay.setText(ViewUtils.getResourceValue("Book_One_Way"));
        rbtnReturn.setText(ViewUtils.getResourceValue("Book_Return"));
        rbtnEconomy.setText(ViewUtils.getResourceValue("Book_Economy"));
        rbtnBusiness.setText(ViewUtils.getResourceValue("Book_Business"));
        rbtnCash.setText(ViewUtils.getResourceValue("Book_Cash"));
        rbtnPoints.setText(ViewUtils.getResourceValue("SKY_Book_Points"));
        jorneyFaresTV.setText(ViewUtils.getResourceValue("Book_View_Fare"));
        jorneyClassTextTV.setText(ViewUtils.getResourceValue("Book_Class"));
    }

    @Override
    public void hideDestinationsAPIProgress() {
        hideProgressSwapIcon();

    }

    /**
     * Hides the inline indicator shown during a destinations lookup; failures are only logged.
     */
    private void hideProgressSwapIcon() {
        try {
            cpiInline.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    @Override
    public void showDestinationsAPIProgress() {
        showProgressSwapIcon();

    }

    /**
     * Shows the inline indicator with its track thickness taken from Material's default progress
     * dimension; failures are only logged.
     */
    private void showProgressSwapIcon() {
        try {
            cpiInline.setVisibility(View.VISIBLE);
            cpiInline.setTrackThickness(getResources().getDimensionPixelSize(getProgressTrackSizeDefault()));
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * A failed schedules lookup still opens the calendar, only without schedules.
     */
    @Override
    public void flightScheduleApiError(AlviRenError error, boolean isChangeDepartureDate) {
        hideProgress();
        this.flightScheduleResponse = null;
        launchCalendarActivity(isChangeDepartureDate);
    }

    /**
     * Keeps the schedules so that launchCalendarActivity can pass them on.
     */
    @Override
    public void flightScheduleApiSuccess(FlightSchedulesResponse response, boolean isChangeDepartureDate) {
        hideProgress();
        this.flightScheduleResponse = response;
        launchCalendarActivity(isChangeDepartureDate);
    }

    private int getProgressTrackSizeDefault() {
        return R.dimen.mtrl_progress_track_thickness;
    }

    /**
     * Acts once after the hand-off to the flight list. The flag is reset first, and clearing the
     * field also clears the request's code through the watcher.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFlightListNavigation) {
            isFlightListNavigation = false;
            clearPromoCodeField();
        }
    }

    /**
     * Hidden means INVISIBLE, not GONE, so the button keeps its space and the layout does not
     * shift.
     */
    private void showSwapButton(boolean show) {
        if (show)
            swapButton.setVisibility(View.VISIBLE);
        else
            swapButton.setVisibility(View.INVISIBLE);
    }


    /**
     * True when the promo text passes ValidationUtils.isAlphanumeric.
     */
    public boolean isValidPromocode() {
        return ValidationUtils.isAlphanumeric(promoCode.getText().toString());
    }

    /**
     * Rebuilds the swap cache from the lookup and rechecks the button; a null cache hides it. With
     * both keys holding non-null values, the recheck reads the cache instead of fetching again.
     * Exceptions are dropped, and the inline progress is hidden in every case.
     */
    @Override
    public void onGetDestinationsSuccess(List<MasterAirport> response, NavigationFlow navigationFlow) {
        try {
            setSwapMap(getSwapMapFrom(response));
            if (getSwapMap() != null) {
                setSwapButtonViews();
            } else {
                showSwapButton(false);
            }
        } catch (Exception e) {

        } finally {
            hideDestinationsAPIProgress();
        }

    }

    /**
     * A failed lookup leaves the swap button hidden and the cache unchanged.
     */
    @Override
    public void onGetDestinationsFailure(AlviRenError alviRenError, NavigationFlow navigationFlow) {
        showSwapButton(false);
        hideDestinationsAPIProgress();
    }

    /**
     * Requests the destinations for fromCode under the create/flight-search flow; a blank code or
     * a missing presenter sends nothing.
     */
    private void getDestinationsFor(String fromCode) {
        if (presenter != null && !StringUtils.isNullOrEmptyWhileTrim(fromCode)) {
            presenter.getDestinationsFor(fromCode, NavigationFlow.get(AppFlow.CREATE, AppSubFlow.FLIGHT_SEARCH));
        }
    }

    /**
     * This builds the swap cache from the destinations served from the current origin. If the
     * destination is not among them, the forward and reverse keys are stored, as false. If it is found, the
     * forward key is true and the reverse key takes the airport's hasReturn flag. It returns null
     * when the list is empty or the first leg lacks an origin or destination.
     */
    private HashMap<String, Boolean> getSwapMapFrom(List<MasterAirport> masterAirportList) {
        if (CollectionUtil.isNullOrEmpty(masterAirportList) || availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) || availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) == null || StringUtils.isNullOrEmptyWhileTrim(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOrigin()) || StringUtils.isNullOrEmptyWhileTrim(availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDest())) {
            return null;
        }
        String origin = availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getOrigin();
        String destination = availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDest();
        MasterAirport destinationAirport = null;
        // The destination code is matched case-insensitively, e.g. "bbb" matches airport code
        // "BBB". Null entries are skipped and the first match wins.
        for (MasterAirport masterAirport : masterAirportList) {
            if (masterAirport != null && destination.equalsIgnoreCase(masterAirport.getAirportCode())) {
                destinationAirport = masterAirport;
                break;
            }
        }
        HashMap<String, Boolean> swapMap = new HashMap<>();
        String originDestinationKey = origin + "_" + destination;
        // A destination absent from the list marks both directions false, so the swap button stays
        // hidden for this route.
        if (destinationAirport == null) {
            swapMap.put(originDestinationKey, false);
            swapMap.put(destination + "_" + origin, false);
        } else {
            swapMap.put(originDestinationKey, true);
            String destinationOriginKey = destination + "_" + origin;
            // Example: route AAA→BBB with BBB found and hasReturn false gives {AAA_BBB=true,
            // BBB_AAA=false}, which keeps the button hidden.
            swapMap.put(destinationOriginKey, destinationAirport.hasReturn());
        }
        return swapMap;
    }

    public HashMap<String, Boolean> getSwapMap() {
        return swapMap;
    }

    public void setSwapMap(HashMap<String, Boolean> swapMap) {
        this.swapMap = swapMap;
    }

    /**
     * Loads the cache from a bundle. A missing bundle or key resets it to null, which makes the
     * next setSwapButtonViews call fetch.
     */
    private void retrieveSwapMap(Bundle bundle) {
        if (bundle != null && bundle.containsKey(EXTRA_SWAP_MAP)) {
            setSwapMap((HashMap<String, Boolean>) bundle.getSerializable(EXTRA_SWAP_MAP));
        } else {
            setSwapMap(null);
        }
    }

    /**
     * The back action is ignored except in the repeat-booking flow; elsewhere the close button
     * leads home.
     */
    @Override
    public void onBackPressed() {
        if (isRepeatBooking) {
            super.onBackPressed();
        }
    }

    /**
     * In repeat booking this goes back. Otherwise it opens HomeActivity with CLEAR_TOP, which
     * removes the screens above an existing home instance, and finishes this screen.
     */
    @OnClick(R.id.closeButton)
    public void closeButtonClicked() {
        if (isRepeatBooking) {
            onBackPressed();
        } else {
            final Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Replaces a date with the localized select-date prompt in the given colour: neutral blue for
     * reset fields and warning red for validation errors. It also moves the return block to bias
     * 0.65.
     */
    private void setEmptyDateText(TextView textView, int color) {
        textView.setText(ViewUtils.getResourceValue("Multi_select_date"));
        textView.setTextColor(color);
        setHorizontalBias(0.65f);
    }

    /**
     * Checks both legs before returning, so a missing departure date and a missing return date are
     * both marked red at once. The inbound leg is checked only when exactly two legs exist.
     */
    private boolean validJourneyDates() {
        final int color = ContextCompat.getColor(this, R.color.warning_red);
        boolean isValidationPassed = true;
        if (availabilityRequest != null &&
                !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) &&
                availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) != null) {
            if ((availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate() == null || availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate().isEmpty())) {
                setEmptyDateText(tvDepartureDate, color);
                isValidationPassed = false;
            }
        }
        if (availabilityRequest != null &&
                !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) &&
                availabilityRequest.getSearchCriteria().size() == 2 &&
                availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX) != null) {
            if ((availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX).getDate() == null || availabilityRequest.getSearchCriteria().get(JOURNEY_RETURN_INDEX).getDate().isEmpty())) {
                setEmptyDateText(tvReturnDate, color);
                isValidationPassed = false;
            }
        }
        return isValidationPassed;
    }

    /**
     * Clones the constraints of journey_time_layout, changes only the horizontal bias of the
     * return block and applies them back; a missing layout is ignored.
     */
    private void setHorizontalBias(float bias) {
        try {
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = findViewById(R.id.journey_time_layout);
            constraintSet.clone(constraintLayout);
            constraintSet.setHorizontalBias(R.id.return_date_layout, bias);
            constraintSet.applyTo(constraintLayout);
        } catch (Exception e) {

        }
    }

    private void updateReturnDateView(String date) {
        if (date != null && !date.isEmpty()) {
            String s = DateUtils.getDate(date, "M/d/yyyy hh:mm aa", SEARCH_FLIGHT_DATE_FORMAT);
            tvReturnDate.setText(s);
        }
        setEmptyDateText(tvReturnDate, ContextCompat.getColor(this, R.color.alviren_logo_blue));
    }

    /**
     * Swap handler. It exchanges the code and name texts on screen, resets the dates to the
     * prompt, lets the presenter produce the updated request and rechecks the button. If the new
     * request has AAA and BBB reversed, both keys are already cached, so the recheck reads AAA_BBB
     * without a fetch.
     */
    private void setOriginDestinationViews() {
        String prevOriginCode = tvOriginAirportCode.getText().toString();
        String prevOriginName = tvOriginAirportName.getText().toString();
        String prevDestinationCode = tvDestinationAirportCode.getText().toString();
        String prevDestinationName = tvDestinationAirportName.getText().toString();
        tvOriginAirportCode.setText(prevDestinationCode);
        tvOriginAirportName.setText(prevDestinationName);
        tvDestinationAirportCode.setText(prevOriginCode);
        tvDestinationAirportName.setText(prevOriginName);
        setEmptyDateText(tvDepartureDate, ContextCompat.getColor(this, R.color.alviren_logo_blue));
        if (tvReturnDate.getVisibility() == View.VISIBLE) {
            setEmptyDateText(tvReturnDate, ContextCompat.getColor(this, R.color.alviren_logo_blue));
        }
        availabilityRequest = presenter.updateAvailabilityRequest(availabilityRequest);
        setSwapButtonViews();
    }

    /**
     * True when the outbound leg exists and has a non-null date; an empty string also passes.
     */
    private boolean isValidOriginDate() {

        return availabilityRequest != null &&
                !CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria()) &&
                availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX) != null &&
                availabilityRequest.getSearchCriteria().get(JOURNEY_ONE_WAY_INDEX).getDate() != null;
    }

    private void setJourneyTypeValue(String journeyType) {
        this.journeyType = journeyType;
    }

    private String getJourneyType() {
        return journeyType;
    }

    private void setJourneyClass(String journeyClass) {
        this.journeyClass = journeyClass;
    }

    private String getJourneyClass() {
        return journeyClass;
    }

    /**
     * The shared fare flag follows the fare choice: points while Points is checked, else cash.
     */
    private void setViewFareValues() {
        Flight.setIsFareTypeCash(!rbtnPoints.isChecked());
    }

    /**
     * Dismisses the sheet and drops its reference. Any exception, including one from a null
     * reference, is swallowed.
     */
    private void recycleBottomSheetFragment() {
        try {
            bottomSheetDialogFragment.dismiss();
            bottomSheetDialogFragment.onDestroy();
            bottomSheetDialogFragment = null;
        } catch (Exception e) {

        }
    }

    /**
     * Releases the presenter, the sheet and both progress indicators after the superclass
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        recycleBottomSheetFragment();
        hideProgress();
        hideDestinationsAPIProgress();
    }

    /**
     * Writes to exactly one of the request's two code fields, chosen by
     * AppConfig.SHOW_CAMPAIGN_CODE; needs a non-null request.
     */
    private void setPromoCode(String promoCode) {
        if (AppConfig.SHOW_CAMPAIGN_CODE) {
            availabilityRequest.setCampaignCode(promoCode);
        } else {
            availabilityRequest.setPromoCode(promoCode);
        }
    }

    private void clearPromoCodeField() {
        promoCode.setText("");
    }


    //analytics

    private void logAppsFlyerFlightSearchEvent() {
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread appsFlyerAnalyticsThread = new Thread() {
                    @Override
                    public void run() {
                        final boolean isReturnJourey = isChangeDate || isRepeatBooking;
                        final String promoCodeText = promoCode.getText().toString().trim();
                        logAppsFlyerEvent("af_search", AppsFlyerUtil.getFlightSearchEventObject(getJourneyType(), getJourneyClass(), isReturnJourey, false, promoCodeText, paxInfo, availabilityRequest));
                    }
                };
                appsFlyerAnalyticsThread.start();
            }
        });
    }
}
