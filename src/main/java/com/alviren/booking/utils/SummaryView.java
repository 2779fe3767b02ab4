/*
 * Drives a flight summary header: it binds the header views, can choose between an
 * origin-destination row and a multi-city label, and fills a tab layout linked to a view pager
 * with one tab per selected flight. Either constructor binds the views first, then creates the
 * presenter and registers itself as the pager's page listener. setUpSummaryView must be called
 * afterwards and reads the selected flights and search criteria from the SelectExtrasResponse. The
 * expand button and page selection share the isSummaryExpanded flag, which hides the pager when
 * true, and expand clicks are reported to a SummaryViewListener if one is set.
 */
package com.alviren.booking.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.payment.landing.view.fragments.SummaryFragment;
import com.alviren.booking.ui.presenter.SummaryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;

import java.util.List;

/**
 * <h1>Summary View</h1>
 * <p>
 * Class used as controller for all flight summary view used.
 * Expand button used in here is to expand the flight summary view.
 *
 */

@SuppressWarnings("all")
public class SummaryView implements ViewPager.OnPageChangeListener {
    // Constants used in this class
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_INSURANCE_RESPONSE = "extra_insurance_response";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    public static final String EXTRA_COST_OF_TRAVEL = "extra_cost_of_travel";
    /**
     * Date patterns in SimpleDateFormat-style syntax: dd MMM(EEE) gives day, short month and short
     * weekday in parentheses, HH:mm is 24-hour time, the API pattern has a literal T between date
     * and time, and the pay patterns use 12-hour hh with an aa AM/PM marker.
     */
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM(EEE)";
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ARRIVAL_DEPARTURE_PAY_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss aa";
    public static final String ARRIVAL_DEPARTURE_PAY_DATEONLY_FORMAT = "MM/dd/yyyy";
    public static final String EXTRA_SEARCHED_FLIGHT = "extra_search_flight";
    public static final String EXTRA_IS_EXPAND = "extra_is_expand";
    public static final String EXTRA_PASSENGER_LIST = "extra_passenger_list";

    public static final int ONE_WAY_JOURNEY_INDEX = 0;
    public static final int RETURN_JOURNEY_INDEX = 1;
    // ratio to be maintained between bottom view height and total height
    private static final double BOTTOM_SHEET_HEIGHT_RATIO = 0.85;

    // Variable used in class
    @BindView(R.id.tvPassengerCount)
    TextView tvPassengerCount;
    @BindView(R.id.tvOriginAirport)
    TextView tvOriginAirport;
    @BindView(R.id.tvDestinationAirport)
    TextView tvDestinationAirport;
    @BindView(R.id.multicityLabelTextView)
    TextView multicityLabelTextView;
    @BindView(R.id.originDestinationAirportRL)
    RelativeLayout originDestinationAirportRL;
    @BindView(R.id.flightInfoTabs)
    TabLayout flightSummaryTabLayout;
    @BindView(R.id.flightInfoViewPager)
    CustomViewPager flightSummaryViewPager;
    /**
     * Shared by the expand button and page selection; true means the pager is hidden.
     */
    private boolean isSummaryExpanded = false;
    // Instance used
    private View view;
    private Context context;
    private Activity activity;
    /**
     * These three flags are set only by the second constructor; the first leaves them false.
     */
    private boolean isModify;
    private boolean isModifyAddPax;
    private boolean isModifyOptionalExtras;
    private FragmentManager frManager;

    /**
     * setUpSummaryView reads selectExtraResponse and passes frManager to the adapter, and only the
     * second constructor sets both.
     */
    private SelectExtrasResponse selectExtraResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private SummaryViewListener summaryListener;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    private SummaryFragment.SummaryFragmentListener summaryFragmentListener;

    private SummaryPresenter presenter;

    /**
     * This method is used to create instance of booking status from summary view.
     *
     * @param activity                   Activity
     * @param view                       Summary View
     * @param paymentConfirmationResponse data inflated
     */
    public SummaryView(Activity activity, View view, PaymentConfirmationResponse paymentConfirmationResponse,OptionalExtrasResponse optionalExtrasResponse) {
        // Binding has to come before initialize, which registers a page listener on the bound
        // pager field.
        this.view = view;
        this.activity = activity;
        ButterKnife.bind(this, view);
        this.optionalExtrasResponse = optionalExtrasResponse;
        this.paymentConfirmationResponse = paymentConfirmationResponse;
        initialize();
    }

    /**
     * Constructor for the extras and modify flows; it stores the flags and responses and, as in
     * the first constructor, binds before initialize.
     */
    public SummaryView(Activity activity, View view, FragmentManager frManager, SelectExtrasResponse selectExtrasResponse, OptionalExtrasResponse optionalExtrasResponse, boolean isModify, boolean isModifyAddPax, boolean isModifyOptionalExtras) {
        this.view = view;
        this.activity = activity;
        ButterKnife.bind(this, view);
        this.isModify = isModify;
        this.isModifyAddPax = isModifyAddPax;
        this.isModifyOptionalExtras = isModifyOptionalExtras;
        this.selectExtraResponse = selectExtrasResponse;
        this.optionalExtrasResponse = optionalExtrasResponse;
        this.frManager = frManager;
        initialize();
    }

    /**
     * this method is used to comprehend if the given request belongs to normal create flight search or a modified search
     *
     * @param availabilityRequest - NWSI input to search for flights
     * @return boolean based on the search data
     */
    private boolean checkIfNormalCreateFlowFlight(AvailabilityRequest availabilityRequest) {
        // The search counts as normal unless it has exactly two legs that are not mirror images.
        // Example: AAA-BBB then bbb-aaa is normal because codes compare ignoring case, while
        // AAA-BBB then BBB-CCC is not; one leg, three or more legs and an empty list all count as
        // normal.
        boolean isNormalFlow = false;
        if (availabilityRequest.getSearchCriteria().size() == 1) {
            // Case of one way journey
            isNormalFlow = true;
        } else if (availabilityRequest.getSearchCriteria().size() == 2) {
            String origin = availabilityRequest.getSearchCriteria().get(0).getOrigin();
            String destination = availabilityRequest.getSearchCriteria().get(0).getDest();
            String originOfSecondJourney = availabilityRequest.getSearchCriteria().get(1).getOrigin();
            String destinationOfSecondJourney = availabilityRequest.getSearchCriteria().get(1).getDest();
            // Both must hold: the second leg starts where the first ended and ends where the first
            // began.
            if (origin.equalsIgnoreCase(destinationOfSecondJourney) && destination.equalsIgnoreCase(originOfSecondJourney)) {
                // Normal return flow
                isNormalFlow = true;
            }
        } else {
            // Case of multicity journey
            isNormalFlow = true;
        }
        return isNormalFlow;
    }

    /**
     * Show/ hide the pager view for summary tab listing
     *
     * @param isExpand
     */
    private void hideUnHidePager(boolean isExpand) {
        // true sets GONE, so the hidden pager takes no layout space; false shows it.
        flightSummaryViewPager.setVisibility(isExpand ? View.GONE : View.VISIBLE);
    }

    /**
     * Create the presenter and register the page change listener
     */
    private void initialize() {
        // Runs after binding in both constructors, since the pager field is null until then.
        presenter = new SummaryPresenterImpl();
        flightSummaryViewPager.addOnPageChangeListener(this);
    }

    /**
     * Set origin and destination or multicity journey text based on selected flights.
     */
    private void setPassengerFlightAndTotalFareDetails() {
        // Normal searches show the origin-destination row and all others show the multi-city
        // label, so exactly one of the two is visible.
        if (checkIfNormalCreateFlowFlight(selectExtraResponse.getSearchRequest())) {
            // Normal flight. Display selection
            originDestinationAirportRL.setVisibility(View.VISIBLE);
            multicityLabelTextView.setVisibility(View.GONE);
        } else {
            // Multi-city flight. Display label
            originDestinationAirportRL.setVisibility(View.GONE);
            multicityLabelTextView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Initializing titles in tab layout for each journey
     *
     * @param flights
     */
    private void setupFlightSummaryTab(List<Flight> flights) {
        // For each flight the criteria entry at the same index is read, so the criteria list needs
        // at least as many entries as there are flights or get throws IndexOutOfBoundsException.
        for (int tabIndex = 0; tabIndex < flights.size(); tabIndex++) {
            Flight flight = flights.get(tabIndex);


            View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_multicity_payment_flight_info_tab, null);
            TextView cityNames = (TextView) itemView.findViewById(R.id.cityNames);
            TextView tvFlightDate = (TextView) itemView.findViewById(R.id.travelDate);

            Typeface typeface = ViewUtils.getRegularTypeface(activity);
            // The tab text is origin, a spaced hyphen, then destination, for example AAA - BBB;
            // the date view gets only the typeface here.
            String cities = selectExtraResponse.getSearchRequest().getSearchCriteria().get(tabIndex).getOrigin() + " - " + selectExtraResponse.getSearchRequest().getSearchCriteria().get(tabIndex).getDest();
            cityNames.setText(cities);
            cityNames.setTypeface(typeface);
            tvFlightDate.setTypeface(typeface);
            TabLayout.Tab tabAt = null;
            // getTabAt returns null for an index past the tab count, as when the adapter has fewer
            // pages than there are flights; such a flight gets no custom view.
            if (flightSummaryTabLayout.getTabAt(tabIndex) != null) {
                tabAt = flightSummaryTabLayout.getTabAt(tabIndex);
            }
            if (null != tabAt && null != itemView) {

                tabAt.setCustomView(itemView);
            }
        }
    }

    /**
     * Setup view pager adapter for the selected flights.
     *
     * @param flights List of selected flights
     */
    private void setupFlightSummaryViewPager(List<Flight> flights) {
        // The adapter uses the fragment manager from the second constructor and is attached to the
        // pager, which setupWithViewPager then reads to build tabs.
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(frManager);
        for (int index = 0; index < flights.size(); index++) {
        }
        flightSummaryViewPager.setAdapter(baseFragmentPagerAdapter);
    }

    @OnClick(R.id.expandButtonIV)
    public void onExpandButtonClicked() {
        // Toggles the shared flag: the first click sets it true and hides the pager, the next
        // click shows it again.
        isSummaryExpanded = !isSummaryExpanded;
        hideUnHidePager(isSummaryExpanded);
        // The listener is optional and receives the new state, true meaning the pager was just
        // hidden.
        if (summaryListener != null) {
            summaryListener.onFlightSummaryExpandButtonClicked(isSummaryExpanded);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Unlike the toggle, selecting any page sets the flag to true and hides the pager, and
        // summaryListener is not notified.
        isSummaryExpanded = true;
        hideUnHidePager(isSummaryExpanded);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * set up whole summary view
     */
    public void setUpSummaryView() {
        // Order matters: the adapter must be on the pager before setupWithViewPager builds tabs
        // from it, and custom tab views come last because setupWithViewPager recreates the tabs.
        setupFlightSummaryViewPager(selectExtraResponse.getSelectedFlights());
        flightSummaryTabLayout.setupWithViewPager(flightSummaryViewPager);
        setupFlightSummaryTab(selectExtraResponse.getSelectedFlights());
    }

    public interface SummaryViewListener {
        void onFlightSummaryExpandButtonClicked(boolean isExpanded);
    }
}
