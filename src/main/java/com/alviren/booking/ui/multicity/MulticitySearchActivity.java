/*
 * Lets the user build a multi-city flight search of up to four legs, each with an origin, a
 * destination and a departure date, and choose passengers, cabin and promo code before searching.
 * The legs live in multiCityList, which is drawn by MulticityFlightListAdapter; airport and date
 * picks come back through onActivityResult or the launching intent and are written by
 * updateDestinations into the leg at selectedPosition. Tapping a leg's date goes through
 * handleCalendarNavigation, which asks the presenter for flight schedules and then opens the
 * calendar bounded by the neighbouring legs' dates. On search the legs are validated, tagged as
 * metro or not, and turned into an AvailabilityRequest. The search then goes to the round-trip
 * flight list when there is one leg or a mirrored pair, and to the multi-city listing otherwise.
 */
package com.alviren.booking.ui.multicity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.MulticityData;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.Route;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.MetroListResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelFlightList;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightsearch.paxselection.view.fragments.PaxSelectionFragment;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.multicity.adapters.MulticityFlightListAdapter;
import com.alviren.booking.ui.multicity.calender.view.MulticityCalenderActivity;
import com.alviren.booking.ui.multicity.presenter.MulticityFlightSearchPresenterImpl;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightSearchPresenter;
import com.alviren.booking.ui.multicity.view.MulticityFlightListingActivity;
import com.alviren.booking.ui.multicity.view.interfaces.MulticityFlightSearchView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Acts as the pax-selection listener, the presenter's view and the list adapter's listener, so
 * callbacks from all three arrive here and act on the same leg list.
 */
public class MulticitySearchActivity extends BaseActivity implements PaxSelectionFragment.PaxSelectionFragmentListener,
        MulticityFlightSearchView, MulticityFlightListAdapter.MulticityFlightListAdapterListener {

    /**
     * When a result carries this key, updateDestinations treats it as a date pick and ignores any
     * airport extras in the same intent.
     */
    public static final String EXTRA_SELECTED_DEPARTURE_DATE = "multicity_departure_date";
    public static String MULTICITY_BROADCAST_FILTER = "multicity-filter";
    /**
     * onActivityResult does not compare against this code, so every result is passed to
     * updateDestinations.
     */
    public static final int MULTICITY_REQUESTCODE = 221;
    /**
     * Key under which the leg list is saved and restored across recreation.
     */
    public static final String EXTRA_MULTICITY_LIST = "extra_multicity_list";
    /**
     * Read from both the launch intent and saved state; it decides whether back and close return
     * to the caller or to the home screen.
     */
    public static final String EXTRA_REPEAT_BOOKING = "is_from_repeat_booking";
    /**
     * Carries an ArrayList of Flight used to prefill the legs when the screen opens.
     */
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.addAnotherFlightBtn)
    Button addAnotherFlightBtn;
    @BindView(R.id.btn_search_flights)
    Button searchBtn;
    @BindView(R.id.multicityFlightSearchHeadingLbl)
    TextView multicityFlightSearchHeadingLbl;
    @BindView(R.id.multicityFlightSearchSubHeadingLbl)
    TextView multicityFlightSearchSubHeadingLbl;
    @BindView(R.id.multiCityFlightLayout)
    LinearLayout multiCityFlightLayout;
    @BindView(R.id.promo_code)
    EditText promoCode;
    @BindView(R.id.passengers)
    TextView passengers;
    @BindView(R.id.passengersLbl)
    TextView passengersLbl;
    @BindView(R.id.journeyClassLbl)
    TextView journeyClassLbl;
    @BindView(R.id.viewFareInLbl)
    TextView viewFareInLbl;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    @BindView(R.id.multiCityListView)
    ListView multiCityListView;
    @BindView(R.id.linearLayout)
    LinearLayout viewFaresLL;
    @BindView(R.id.journey_class_view)
    View journeyClassView;
    @BindView(R.id.journey_fares_view)
    View viewFaresView;
    /**
     * The adapter is constructed with this list object, and later edits happen in place followed
     * by refreshList. The only reassignments (restore and prefill) run in onCreate before the
     * adapter exists.
     */
    private ArrayList<MulticityData> multiCityList = new ArrayList<>();


    private BroadcastReceiver multiCityAirportSelectionReceiver = null;
    private RadioGroup radioGroupJourneyClass;
    private RadioGroup radioGroupViewFares;
    private RadioButton rbtnEconomy;
    private RadioButton rbtnBusiness;
    private RadioButton rbtnCash;
    private RadioButton rbtnPoints;
    private MulticityFlightListAdapter multiCityAdapter;
    /**
     * Index of the leg that updateDestinations edits, so it must lie within multiCityList when a
     * result arrives.
     */
    public int selectedPosition = 0;
    private boolean isRepeatBooking;
    private MulticityFlightSearchPresenter presenter = null;
    /**
     * Starts from CMS labels; the radio listeners overwrite these with the user's choice.
     */
    private String selectedCabin = ViewUtils.getResourceValue("Book_Economy");
    private String selectedViewFare = ViewUtils.getResourceValue("Book_Cash");
    /**
     * Cap on legs: reaching it hides the add button and stops prefilling from flights.
     */
    private final int MULTICITY_MAX_FLIGHT_COUNT = 4;
    private PaxInfo paxInfo;
    private List<Flight> selectedFlights = null;
    /**
     * Snapshot of the legs and the tapped index, kept across the asynchronous schedule lookup so
     * its callbacks can open the calendar for the right leg.
     */
    private List<MulticityData> multicityDataForCalendar;
    private int dateClickPosition;
    /**
     * Held so onDoneButtonClicked can dismiss the sheet it opened.
     */
    private BottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Seeds two empty legs; the first gets today's date through addMulticityFlight.
     */
    private void addInitialMulticityFlights() {
        for (int i = 0; i < 2; i++) {
            addMulticityFlight();
        }
    }

    /**
     * Appends one leg and redraws the list. The tag is numbered from the current size, so the
     * third leg gets "Flight 3". The first leg gets today's date, and the second gets neither date
     * nor origin. From the third leg on, the new leg starts where the previous one ended, provided
     * the previous leg has an origin: if leg 2 runs AAA→BBB, leg 3's origin becomes BBB.
     */
    private void addMulticityFlight() {
        MulticityData multicityData = new MulticityData();
        multicityData.setFlightNumber(getFlightTag(multiCityList.size() + 1));
        if (multiCityList.size() == 0) {
            multicityData.setDepartDate(DateUtils.getFormattedDateForMulticiy(Calendar.getInstance().getTime()));
        } else if (multiCityList.size() >= 2 && multiCityList.get(multiCityList.size() - 1).getOriginCity() != null) {
            multicityData.setOriginCity(multiCityList.get(multiCityList.size() - 1).getDestCity());
            multicityData.setOriginKey(multiCityList.get(multiCityList.size() - 1).getDestKey());
        }
        multiCityList.add(multicityData);
        setMultiCityAdapter(multiCityList);
    }

    /**
     * Decides whether the search can use the ordinary one-way/return listing. One leg is true. Two
     * legs are true only when the second reverses the first, compared case-insensitively, so
     * AAA→BBB then bbb→aaa passes. Three or more legs, or a pair that is not mirrored, is false.
     * Both legs of a pair need non-null keys, and searchFlights validates that before calling.
     */
    private boolean checkForNormalCreateFlow(List<MulticityData> list) {
        if (list.size() == 1) {
            return true;
        } else if (list.size() == 2) {
            String originKey = list.get(0).getOriginKey();
            String destKey = list.get(0).getDestKey();
            String originKey1 = list.get(1).getOriginKey();
            String destKey1 = list.get(1).getDestKey();

            if (originKey.equalsIgnoreCase(destKey1) && destKey.equalsIgnoreCase(originKey1)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the legs from booked flights. Each flight becomes one leg, with the origin from its
     * first segment and the destination from its last, so AAA→BBB→CCC becomes AAA→CCC. The date is
     * parsed as M/d/yyyy and reformatted for display. Null or empty input returns null and leaves
     * the field alone. Callers rely on the field being replaced, not on the return value.
     */
    private ArrayList<MulticityData> createMultiCityListFromFlights(List<Flight> flightList) {
        if (flightList == null || flightList.isEmpty()) {
            return null;
        }

        multiCityList = new ArrayList<>();

        Map<String, AirportListItem> airportMap = Utils.getAirportMap();
        // The local shadows the field, but both point at the new list, so the adds below fill the
        // field.
        ArrayList<MulticityData> multiCityList = MulticitySearchActivity.this.multiCityList;

        int index = 0;
        for (Flight f : flightList) {
            // Checked before each add, so at most four legs are created and extra flights are
            // dropped.
            if (maxMultiCityCountReached(multiCityList)) {
                break;
            }
            index++;
            String flightTag = getFlightTag(index);
            MulticityData multicityData = new MulticityData();
            multicityData.setFlightNumber(flightTag);

            Date departDate = DateUtils.getDate(f.getDepartureDate(), "M/d/yyyy");
            String departureDate = DateUtils.getFormattedDateForMulticiy(departDate);
            multicityData.setDepartDate(departureDate);

            // Every segment airport code must be a key in the airport map, because its entry is
            // dereferenced below.
            AirportItem originAirport = airportMap.get(f.getLegs().get(0).getOrigin());
            AirportItem destinationAirport;
            if (f.getLegs().size() > 1) {
                destinationAirport = airportMap.get(f.getLegs().get(f.getLegs().size() - 1).getDestination());
            } else {
                destinationAirport = airportMap.get(f.getLegs().get(0).getDestination());
            }

            multicityData.setOriginKey(originAirport.getKey());
            multicityData.setOriginCity(originAirport.getCity());
            multicityData.setDestKey(destinationAirport.getKey());
            multicityData.setDestCity(destinationAirport.getCity());
            multiCityList.add(multicityData);
        }

        return multiCityList;
    }

    /**
     * Prefills from booked flights when given, and reads the repeat-booking flag, which defaults
     * to false.
     */
    private void getExtras(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey(EXTRA_AVAILABILITY_API_REQUEST)) {
            ArrayList<Flight> flights = bundle.getParcelableArrayList(EXTRA_AVAILABILITY_API_REQUEST);
            selectedFlights = flights;
            createMultiCityListFromFlights(flights);
        }

        isRepeatBooking = bundle.getBoolean(EXTRA_REPEAT_BOOKING, false);
    }

    /**
     * Converts a leg's display date, parsed with the pattern "EEE, dd MMM yyyy", into the M/d/yyyy
     * hh:mm aa text the availability request uses. The time of day comes from
     * DateUtils.getFlightSearchDateObj.
     */
    private String getFlightSearchDate(String dateToShortFormat) {

        Date dateObject = DateUtils.getDateObjFromString(dateToShortFormat, "EEE, dd MMM yyyy");
        Date flightSearchDateObj = DateUtils.getFlightSearchDateObj(dateObject);
        String flightSearchDate = DateUtils.getFormattedDate("M/d/yyyy hh:mm aa", flightSearchDateObj);

        // Some locales render the marker as "a.m."/"p.m."; this maps them to "AM"/"PM" so the
        // request format stays the same.
        flightSearchDate = flightSearchDate.replace("a.m.", "AM").replace("p.m.", "PM");

        return flightSearchDate;
    }

    private String getFlightTag(int flightNumber) {
        return "Flight " + flightNumber;
    }

    /**
     * Both radio groups reuse the child ids rbCategory1 and rbCategory2, so this listener must be
     * bound only to the journey-class group. It also sets a static flag on Flight that is shared
     * beyond this screen.
     */
    private RadioGroup.OnCheckedChangeListener getJourneyClassGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbCategory1:
                        selectedCabin = "Economy";
                        Flight.setIsJourneyClassEconomy(true);
                        break;

                    case R.id.rbCategory2:
                        selectedCabin = "Business";
                        Flight.setIsJourneyClassEconomy(false);
                        break;
                }
            }
        };
    }

    /**
     * Bound only to the view-fares group, for the same shared-id reason. It switches between cash
     * and points and mirrors the choice into Flight's static flag.
     */
    private RadioGroup.OnCheckedChangeListener getViewFaresGroupChangeListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbCategory1:
                        selectedViewFare = ViewUtils.getResourceValue("Book_Cash");
                        Flight.setIsFareTypeCash(true);
                        break;

                    case R.id.rbCategory2:
                        selectedViewFare = ViewUtils.getResourceValue("SKY_Book_Points");
                        Flight.setIsFareTypeCash(false);
                        break;
                }
            }
        };
    }

    /**
     * Opens the calendar limited to dates between the neighbouring legs. With three legs, position
     * 1 gets leg 0's date as its start and leg 2's date as its end. Position 0 starts today and
     * ends at leg 1, so it needs at least two entries. The last leg starts at the previous leg and
     * has no end. The route is null when schedules failed or the leg lacks airports.
     */
    private void handleDateClick(Route route, int position) {
        Intent calenderIntent = new Intent(this, MulticityCalenderActivity.class);
        SimpleDateFormat mdyFormat = new SimpleDateFormat("dd-MM-yyyy", AppConfig.getAppDefaultLocale());
        String startDate = null, endDate = null;
        if (position == 0) {
            startDate = mdyFormat.format(new Date());
            endDate = multicityDataForCalendar.get(position + 1).getDepartDate();
        } else if (position > 0 && position < (multicityDataForCalendar.size() - 1)) {
            startDate = multicityDataForCalendar.get(position - 1).getDepartDate();
            endDate = multicityDataForCalendar.get(position + 1).getDepartDate();
        } else {
            startDate = multicityDataForCalendar.get(position - 1).getDepartDate();
        }
        // Falls back to an empty string when the list or the entry is missing, so the calendar
        // opens with no preselected date.
        String selectedDate = (CollectionUtil.isNullOrEmpty(multicityDataForCalendar) || multicityDataForCalendar.size() <= position || multicityDataForCalendar.get(position) == null) ? "" : multicityDataForCalendar.get(position).getDepartDate();
        calenderIntent.putExtra(MulticityCalenderActivity.EXTRA_IS_FROM_MULTICITY, true);
        calenderIntent.putExtra(MulticityCalenderActivity.EXTRA_MULTICITY_START_DATE, startDate);
        calenderIntent.putExtra(MulticityCalenderActivity.EXTRA_MULTICITY_END_DATE, endDate);
        calenderIntent.putExtra(MulticityCalenderActivity.EXTRA_MULTICITY_PREV_SELECTED_DATE, selectedDate);
        calenderIntent.putExtra(MulticityCalenderActivity.EXTRA_FLIGHT_SCHEDULES, route);
        startActivityForResult(calenderIntent, MULTICITY_REQUESTCODE);
    }

    /**
     * The fare row is always hidden, so the fare type stays at the cash default that onCreate
     * sets.
     */
    private void handleViewFaresViewVisibility() {
        viewFaresLL.setVisibility(View.GONE);
    }

    private void initViews() {
        // The journey-class and view-fares blocks are the same included layout, so each control is
        // found inside its own include rather than through the activity.
        radioGroupJourneyClass = (RadioGroup) journeyClassView.findViewById(R.id.rgFlightSearch);
        radioGroupViewFares = (RadioGroup) viewFaresView.findViewById(R.id.rgFlightSearch);

        rbtnEconomy = (RadioButton) journeyClassView.findViewById(R.id.rbCategory1);
        rbtnBusiness = (RadioButton) journeyClassView.findViewById(R.id.rbCategory2);

        rbtnCash = (RadioButton) viewFaresView.findViewById(R.id.rbCategory1);
        rbtnPoints = (RadioButton) viewFaresView.findViewById(R.id.rbCategory2);

        promoCode.setBackground(getVectorDrawable(R.drawable.svg_grey_text_feild_bg));
        passengers.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_selectpax_downarrow), null);

        // Lets the list scroll inside the NestedScrollView. Its height is also sized to its rows
        // elsewhere, so every leg is visible.
        ViewCompat.setNestedScrollingEnabled(multiCityListView, true);
        // Promo codes are forced to upper case as they are typed.
        promoCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        handleViewFaresViewVisibility();
    }

    /**
     * Starts with one adult and no children or infants, and asks the presenter for the matching
     * passengers label.
     */
    private void initializePaxData() {
        paxInfo = new PaxInfo();
        paxInfo.setAdultCount(1);
        paxInfo.setChildCount(0);
        paxInfo.setInfantCount(0);
        presenter.setPassengerText(paxInfo);
    }

    /**
     * Logs the search event off the main thread: it posts to a Handler, which starts a worker
     * thread. The journey type is "rt" for more than one leg and "ow" otherwise, as in
     * prepareAvailabilityRequest. The static accessors give the thread the activity's state.
     */
    private void logAppsFlyerFlightSearchEvent(final boolean isMultiFlow, final AvailabilityRequest request) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        String journeyType = getMultiCityList(MulticitySearchActivity.this).size()>1?"rt": "ow";
                        PaxInfo paxInfo = request == null ? null : request.getPaxInfo();
                        boolean isRepeatBooking = isRepeatBooking(MulticitySearchActivity.this);
                        String promoCode = MulticitySearchActivity.this.promoCode.getText().toString().trim();
                        logAppsFlyerEvent("af_search", AppsFlyerUtil.getFlightSearchEventObject(journeyType, getSelectedCabin(MulticitySearchActivity.this), isRepeatBooking, isMultiFlow, promoCode, paxInfo, request));
                    }
                };
                thread.start();
            }
        });
    }

    /**
     * Uses equality, which works because legs are added one at a time and every add path checks
     * this limit first.
     */
    private boolean maxMultiCityCountReached(ArrayList<MulticityData> flights) {
        //check for max flight count.. 4
        if (flights.size() == MULTICITY_MAX_FLIGHT_COUNT) {
            return true;
        }
        return false;
    }

    /**
     * Builds the availability request with one criterion per leg. The first leg is "outBound" and
     * the rest are "inBound", so three legs give outBound, inBound, inBound and journey type "rt".
     * City names stand in for the airport name and the description fields. Request-level metro
     * flags come from the first criterion, so the list must be non-empty and updateMetroAirport
     * must already have run.
     */
    private AvailabilityRequest prepareAvailabilityRequest() {
        AvailabilityRequest availabilityRequest = new AvailabilityRequest();

        String journeyType = multiCityList.size() > 1 ? "rt" : "ow";
        List<SearchCriterium> criteria = new ArrayList<>();

        for (int i = 0; i < multiCityList.size(); i++) {
            MulticityData multiCity = multiCityList.get(i);
            SearchCriterium searchCriteria = new SearchCriterium();

            searchCriteria.setDate(getFlightSearchDate(multiCity.getDepartDate()));
            searchCriteria.setDest(multiCity.getDestKey());
            searchCriteria.setDestDesc(multiCity.getDestCity());
            searchCriteria.setDestinationAirportName(multiCity.getDestCity());
            searchCriteria.setDestinationCity(multiCity.getDestCity());
            searchCriteria.setOrigin(multiCity.getOriginKey());
            searchCriteria.setOriginAirportName(multiCity.getOriginCity());
            searchCriteria.setOriginCity(multiCity.getOriginCity());
            searchCriteria.setOriginDesc(multiCity.getOriginCity());
            // The metro flags are stored as strings. Boolean.valueOf gives false for null or any
            // text other than "true".
            searchCriteria.setOriginMetro(Boolean.valueOf(multiCity.getIsOriginMetro()));
            searchCriteria.setDestMetro(Boolean.valueOf(multiCity.getIsDestMetro()));


            String flightDirection = i == 0 ? "outBound" : "inBound";

            searchCriteria.setDirection(flightDirection);
            criteria.add(searchCriteria);
        }

        availabilityRequest.setOriginMetro(criteria.get(0).getOriginMetro());
        availabilityRequest.setDestMetro(criteria.get(0).getDestMetro());
        availabilityRequest.setSearchCriteria(criteria);
        availabilityRequest.setPaxInfo(paxInfo);
        availabilityRequest.setJourneyType(journeyType);
        availabilityRequest.setCabinClass(selectedCabin);

        return availabilityRequest;
    }

    /**
     * Restores the saved leg list and repeat flag. Intent extras read afterwards in onCreate can
     * replace the restored list.
     */
    private void restoreObject(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey(EXTRA_MULTICITY_LIST)) {
            multiCityList = savedInstanceState.getParcelableArrayList(EXTRA_MULTICITY_LIST);
        }

        isRepeatBooking = savedInstanceState.getBoolean(EXTRA_REPEAT_BOOKING, false);
    }

    /**
     * Replaces every visible label with CMS text; it needs initViews to have found the radio
     * buttons first.
     */
    private void setCMSLabels() {
        addAnotherFlightBtn.setText(ViewUtils.getResourceValue("Multi_add_flight"));
        searchBtn.setText(ViewUtils.getResourceValue("Book_Search"));
        promoCode.setHint(ViewUtils.getResourceValue("Book_Promo"));
        passengersLbl.setText(ViewUtils.getResourceValue("Book_Passenger"));
        journeyClassLbl.setText(ViewUtils.getResourceValue("Book_Class"));
        viewFareInLbl.setText(ViewUtils.getResourceValue("Book_View_Fare"));
        multicityFlightSearchHeadingLbl.setText(ViewUtils.getResourceValue("Multi_title"));
        multicityFlightSearchSubHeadingLbl.setText(ViewUtils.getResourceValue("Multi_message"));
        rbtnEconomy.setText(ViewUtils.getResourceValue("Book_Economy"));
        rbtnBusiness.setText(ViewUtils.getResourceValue("Book_Business"));
        rbtnCash.setText(ViewUtils.getResourceValue("Book_Cash"));
        rbtnPoints.setText(ViewUtils.getResourceValue("SKY_Book_Points"));
    }

    /**
     * The adapter also receives the list view and the add button, so it can act on them directly.
     */
    private void setListAdapter() {
        multiCityAdapter = new MulticityFlightListAdapter(this, multiCityList, multiCityListView, addAnotherFlightBtn);
        multiCityListView.setAdapter(multiCityAdapter);
    }

    private void setListeners() {
        radioGroupJourneyClass.setOnCheckedChangeListener(getJourneyClassGroupChangeListener());
        radioGroupViewFares.setOnCheckedChangeListener(getViewFaresGroupChangeListener());
    }

    /**
     * Creates the adapter on first use and refreshes it afterwards, always from the field, not the
     * argument. This path only hides the add button; showing it again happens in
     * updateDestinations.
     */
    private void setMultiCityAdapter(ArrayList<MulticityData> multicityDataArrayList) {

        if (multiCityAdapter == null) {
            setListAdapter();
        } else {
            multiCityAdapter.refreshList(false);
        }

        if (multiCityList.size() == MULTICITY_MAX_FLIGHT_COUNT)
            addAnotherFlightBtn.setVisibility(View.GONE);
        // Re-measures the list after its rows change so the list inside the scroll view shows all
        // rows.
        ViewUtils.setListViewHeightBasedOnChildren(multiCityListView);
    }

    /**
     * The sheet is not cancelable, so it closes only through onDoneButtonClicked.
     */
    private void showPaxDialog(PaxInfo paxInfo) {
        bottomSheetDialogFragment = PaxSelectionFragment.newInstance(paxInfo);
        bottomSheetDialogFragment.setCancelable(false);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * Static accessors give the logging thread's anonymous classes access to this activity's
     * private state.
     */
    static boolean isRepeatBooking(MulticitySearchActivity multicitySearchActivity) {
        return multicitySearchActivity.isRepeatBooking;
    }

    static ArrayList getMultiCityList(MulticitySearchActivity multicitySearchActivity) {
        return multicitySearchActivity.multiCityList;
    }

    static String getSelectedCabin(MulticitySearchActivity multicitySearchActivity) {
        return multicitySearchActivity.selectedCabin;
    }

    /**
     * Applies a picker result to the leg at selectedPosition and does nothing for a null intent or
     * one without extras. A date extra sets only the date. Otherwise an origin and/or destination
     * is written, with the city derived from each code. A new destination can also become the next
     * leg's origin, but only when that origin is still empty and FlightUtils confirms routes leave
     * from it. After any change the list is redrawn and the add button's visibility is recomputed.
     */
    private void updateDestinations(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra(EXTRA_SELECTED_DEPARTURE_DATE)) {
                String date = intent.getStringExtra(EXTRA_SELECTED_DEPARTURE_DATE);
                multiCityList.get(selectedPosition).setDepartDate(date);
            } else {
                AirportItem origin = (AirportListItem) intent.getParcelableExtra("airport_item_origin");
                AirportItem dest = (AirportListItem) intent.getParcelableExtra("airport_item_dest");

                if (origin != null && dest != null) {
                    multiCityList.get(selectedPosition).setOriginKey(origin.getKey());
                    multiCityList.get(selectedPosition).setOriginCity(Utils.getAirportCityFromCode(origin.getKey()));
                    multiCityList.get(selectedPosition).setDestKey(dest.getKey());
                    multiCityList.get(selectedPosition).setDestCity(Utils.getAirportCityFromCode(dest.getKey()));
                    // Chaining needs a following leg: with three legs and position 0 picking
                    // AAA→BBB, an empty leg 1 origin becomes BBB.
                    if ((multiCityList.size() - 1 > selectedPosition) && (multiCityList.get(selectedPosition + 1).getOriginCity() == null)) {
                        if (FlightUtils.isDestinationExistForOriginAirport(dest.getKey())) {
                            multiCityList.get(selectedPosition + 1).setOriginKey(dest.getKey());
                            multiCityList.get(selectedPosition + 1).setOriginCity(Utils.getAirportCityFromCode(dest.getKey()));
                        }
                    }
                } else if (origin != null) {
                    multiCityList.get(selectedPosition).setOriginKey(origin.getKey());
                    multiCityList.get(selectedPosition).setOriginCity(Utils.getAirportCityFromCode(origin.getKey()));
                } else if (dest != null) {
                    multiCityList.get(selectedPosition).setDestKey(dest.getKey());
                    multiCityList.get(selectedPosition).setDestCity(Utils.getAirportCityFromCode(dest.getKey()));
                    // Both guards reduce to requiring a following leg, so the last leg never
                    // chains.
                    if (!(selectedPosition == (multiCityList.size() - 1) && multiCityList.size() <= 3)) {
                        if (!((multiCityList.size() - 1) <= selectedPosition))
                            if ((multiCityList.get(selectedPosition + 1).getOriginCity() == null)) {
                                if (FlightUtils.isDestinationExistForOriginAirport(dest.getKey())) {
                                    multiCityList.get(selectedPosition + 1).setOriginKey(dest.getKey());
                                    multiCityList.get(selectedPosition + 1).setOriginCity(Utils.getAirportCityFromCode(dest.getKey()));
                                }
                            }
                    }
                }
            }

            // The rows are edited in place, so the adapter must refresh and the height must be
            // re-measured. The button returns when below four legs.
            multiCityAdapter.refreshList(false);
            ViewUtils.setListViewHeightBasedOnChildren(multiCityListView);
            if (multiCityList.size() == MULTICITY_MAX_FLIGHT_COUNT)
                addAnotherFlightBtn.setVisibility(View.GONE);
            else
                addAnotherFlightBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks each leg's origin and destination as metro airports or not, by checking them against
     * the items of the first metro category. The result is stored as "true" or "false". When no
     * metro data is loaded, every leg is marked "false".
     */
    private void updateMetroAirport() {
        MetroListResponse response = AlviRenApp.getMetroListData();

        for (MulticityData multicityData : multiCityList) {
            if (response != null && response.getCategory() != null && !CollectionUtil.isNullOrEmpty(response.getCategory())) {
                multicityData.setIsDestMetro(String.valueOf(Utils.checkForMetroAirport(multicityData.getDestKey(), response.getCategory().get(0).getItem())));
                multicityData.setIsOriginMetro(String.valueOf(Utils.checkForMetroAirport(multicityData.getOriginKey(), response.getCategory().get(0).getItem())));
            } else {
                multicityData.setIsDestMetro("false");
                multicityData.setIsOriginMetro("false");
            }
        }

    }

    static void setSelectedCabin(MulticitySearchActivity multicitySearchActivity, String selectedCabin) {
        multicitySearchActivity.selectedCabin = selectedCabin;

    }

    /**
     * One leg missing its origin, destination or date fails the whole search.
     */
    private boolean validateMulticityData() {
        for (MulticityData data : multiCityList) {
            if (data.getOriginKey() == null || data.getDestKey() == null || data.getDepartDate() == null)
                return false;
        }
        return true;
    }

    static void setSelectedViewFare(MulticitySearchActivity multicitySearchActivity, String selectedViewFare) {
        multicitySearchActivity.selectedViewFare = selectedViewFare;

    }

    /**
     * The adapter hides this button at four legs, so addMulticityFlight never exceeds the cap from
     * here.
     */
    @OnClick(R.id.addAnotherFlightBtn)
    public void addAnotherMulticityFlightClick() {
        addMulticityFlight();
    }

    /**
     * A failed schedule lookup still opens the calendar, but without a route.
     */
    @Override
    public void flightScheduleApiError(AlviRenError error) {
        handleDateClick(null, dateClickPosition);
    }

    @Override
    public void flightScheduleApiSuccess(Route route) {
        handleDateClick(route, dateClickPosition);
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /**
     * Stores the snapshot and index before the asynchronous lookup so that either callback opens
     * the calendar for the tapped leg. Schedules are fetched only when the leg has both airports;
     * otherwise the calendar opens straight away with no route.
     */
    @Override
    public void handleCalendarNavigation(int position, List<MulticityData> multicityData) {
        multicityDataForCalendar = multicityData;
        dateClickPosition = position;
        if (multicityData != null && multicityData.get(position) != null && multicityData.get(position).getOriginKey() != null && multicityData.get(position).getDestKey() != null) {
            presenter.getFlightSchedules(multicityData.get(dateClickPosition));
        } else {
            handleDateClick(null, position);
        }
    }

    /**
     * Results of every request code, including cancellations with null data, are handed on;
     * updateDestinations ignores null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateDestinations(data);
    }

    /**
     * Back does nothing unless this is a repeat booking; otherwise the close button is the way
     * out.
     */
    @Override
    public void onBackPressed() {
        if (isRepeatBooking) {
            super.onBackPressed();
        }
    }

    /**
     * For a repeat booking the flag is true, so onBackPressed finishes normally. Otherwise it
     * returns to the existing home screen, clearing the activities above it, and finishes.
     */
    @OnClick(R.id.header_close_btn)
    void onCloseButtonClicked() {
        if (isRepeatBooking) {
            onBackPressed();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The order matters. Saved state is restored first, and then any flights in the intent replace
     * those legs. Views are found before the listeners and labels that use them. The presenter
     * exists before pax setup asks it for a label. The list is seeded or drawn before
     * updateDestinations, which calls the adapter. Finally the static fare and cabin flags reset
     * to cash and economy on every creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multicity_search);
        ButterKnife.bind(this);

        presenter = new MulticityFlightSearchPresenterImpl(this);

        if (savedInstanceState != null) {
            restoreObject(savedInstanceState);
        }

        if (getIntent().getExtras() != null) {
            getExtras(getIntent().getExtras());
        }

        initViews();
        setListeners();

        initializePaxData();
        setCMSLabels();

        if (multiCityList == null || multiCityList.isEmpty()) {
            addInitialMulticityFlights();
        } else {
            setMultiCityAdapter(multiCityList);
        }

        updateDestinations(getIntent());

        Flight.setIsFareTypeCash(true);           //cash
        Flight.setIsJourneyClassEconomy(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(multiCityAirportSelectionReceiver);
    }

    /**
     * Dismisses the sheet only while its dialog is showing, then stores the new counts and
     * refreshes the label.
     */
    @Override
    public void onDoneButtonClicked(PaxInfo paxInfo) {
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getDialog() != null && bottomSheetDialogFragment.getDialog().isShowing()) {
            bottomSheetDialogFragment.dismiss();
        }
        this.paxInfo = paxInfo;
        presenter.setPassengerText(paxInfo);
    }

    /**
     * The list is saved only when non-empty; otherwise the restored screen finds no key and seeds
     * two fresh legs.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_REPEAT_BOOKING, isRepeatBooking);

        if (multiCityList != null && !multiCityList.isEmpty()) {
            outState.putParcelableArrayList(EXTRA_MULTICITY_LIST, multiCityList);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Checks the network first, then validation. Valid legs get metro flags before the request is
     * built. Round-trip-shaped searches hand a flight-list model to FlightListActivity through an
     * asynchronous extras write. Other searches pass the legs, cabin, fare, passengers and promo
     * code to the multi-city listing as intent extras. Invalid legs are redrawn with
     * refreshList(true) and the list is re-measured.
     */
    @OnClick(R.id.btn_search_flights)
    public void searchFlights() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }
        if (validateMulticityData()) {
            updateMetroAirport();
            if (checkForNormalCreateFlow(multiCityList)) {
                final AvailabilityRequest request = prepareAvailabilityRequest();
                logAppsFlyerFlightSearchEvent(false, request);
                presenter.saveAvailabilityRequest(request);
                final Intent a = new Intent(this, FlightListActivity.class);
                WrapperModelFlightList flightListModel = new WrapperModelFlightList();
                flightListModel.setDeparture(true);
                flightListModel.setAvailabilityRequest(request);
                flightListModel.setFromMulticityRTFlow(true);

                NavigationExtrasHelper<WrapperModelFlightList> extrasHelper = new NavigationExtrasHelper<>();
                // The model is written under "FLIGHT_LISTING" in the background, and the listing
                // starts only once the write succeeds.
                extrasHelper.saveExtrasAsync("FLIGHT_LISTING", flightListModel, new NavigationExtrasHelper.WriteStatusListener() {
                    @Override
                    public void onComplete(String key, boolean success) {
                        // If the activity is finishing by the time the write completes, the
                        // listing is not launched from it.
                        if (isFinishing()) {
                            return;
                        }
                        if (success) {
                            MulticitySearchActivity.this.startActivity(a);
                        }
                    }
                });
            } else {
                final AvailabilityRequest availabilityRequest = prepareAvailabilityRequest();
                presenter.saveAvailabilityRequest(availabilityRequest);
                logAppsFlyerFlightSearchEvent(true, availabilityRequest);
                Intent i = new Intent(this, MulticityFlightListingActivity.class);
                i.putParcelableArrayListExtra(MulticityFlightListingActivity.EXTRA_MULTICITY_FLIGHTS, multiCityList);
                i.putExtra(MulticityFlightListingActivity.EXTRA_MULTICITY_CABIN, selectedCabin);
                i.putExtra(MulticityFlightListingActivity.EXTRA_MULTICITY_VIEWFARE, selectedViewFare);
                // The cast selects the Parcelable overload of putExtra for the passenger counts.
                i.putExtra(MulticityFlightListingActivity.EXTRA_PAX, (Parcelable) paxInfo);
                i.putExtra("extra_promo_code", promoCode == null ? "" : promoCode.getText().toString().trim());
                startActivity(i);
            }
        } else {
            //multicity data validation failed
            multiCityAdapter.refreshList(true);
            ViewUtils.setListViewHeightBasedOnChildren(multiCityListView);

        }
    }

    /**
     * Reopens the sheet with the current counts so the user edits them rather than starting over.
     */
    @OnClick(R.id.passengers)
    public void seletPassengers() {
        showPaxDialog(paxInfo);
    }

    /**
     * Shows the passengers label text handed back for the current counts.
     */
    @Override
    public void setPassengerCountView(String text) {
        passengers.setText(text);
    }


}
