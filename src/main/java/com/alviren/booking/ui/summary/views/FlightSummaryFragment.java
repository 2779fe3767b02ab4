/*
 * Renders the summary card for one flight of a booking: route, stops, carrier tail icons, flight
 * number, departure and arrival times, duration, fare and route total, promo discount, insurance
 * share, and one inflated row per passenger with fare or points, earned points, baggage, meal,
 * seat and entertainment. Only the flight position and the SSR flag come from this fragment's
 * arguments. The flight list, passengers, cost of travel, extras, insurance and every mode flag
 * come from the parent, which is cast to SummaryViewFragment. initialize() drives each render: it
 * sets quote indices through the presenter, fills flight-level views in setViews, rebuilds
 * passenger rows in setPassengerViews, and then applies the modify-flow hiding. A local currency
 * broadcast re-runs initialize at once if the fragment is resumed, or marks a redraw that onResume
 * performs.
 */
package com.alviren.booking.ui.summary.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Fare;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.FareInformation;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.PassengerFareDetail;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PointsRedemption;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.SelectedSegmentsCostTotal;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.presenter.SummaryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.SelectedSSRUtil;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicatePassengerNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Summary fragment which renders the list items containing Flight summary
 */

public class FlightSummaryFragment extends BaseFragment {

    public static final int RETURN_JOURNEY_INDEX = 1;
    public static final int ONE_WAY_JOURNEY_INDEX = 0;
    /**
     * Target pattern for the departure and arrival time texts, used by both the API-format path
     * and dateFormattingAM.
     */
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    /**
     * Source pattern for times that pass DateUtils.validateDateFormat in setViews.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM(EEE)";
    /**
     * Source pattern dateFormattingAM uses for times that fail the API-format check.
     */
    public static final String ARRIVAL_DEPARTURE_PAY_DATE_FORMAT = "mm/dd/yyyy hh:mm:ss aa";
    public static final String ARRIVAL_DEPARTURE_PAY_DATEONLY_FORMAT = "MM/dd/yyyy";

    /**
     * Argument key for the index into the parent's flight list; getFlightPosition reads it with a
     * default of 0.
     */
    public static final String EXTRA_SELECTED_FLIGHT_POS = "extra_flight_pos";
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    public static final String EXTRA_COST_OF_TRAVEL = "extra_cost_of_travel";
    public static final String EXTRA_INSURANCE_RESPONSE = "extra_insurance_response";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_PASSENGER_LIST = "extra_passenger_list";
    public static final String EXTRA_SEARCHED_FLIGHT = "extra_search_flight";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    /**
     * Argument key for the flag that drops the "+ " prefix on non-negative modify fare differences
     * in setPassengerIndividualFare.
     */
    public static final String EXTRA_IS_FROM_SSR = "extra_is_from_ssr";


    private static final double BOTTOM_SHEET_HEIGHT_RATIO = 0.85;

    /**
     * Created in onCreateView before initialize runs; every fare, points, baggage, meal, seat and
     * entertainment lookup in this class goes through it.
     */
    private SummaryPresenter presenter;

    @BindView(R.id.originTV)
    TextView originTV;
    @BindView(R.id.destinationTV)
    TextView destinationTV;
    @BindView(R.id.tvPromoApplied)
    TextView tvPromoApplied;
    @BindView(R.id.stopsNumberTV)
    TextView stopsNumberTV;
    @BindView(R.id.departureTimeTV)
    TextView departureTimeTV;
    @BindView(R.id.arrivalTimeTV)
    TextView arrivalTimeTV;
    @BindView(R.id.totalDurationTV)
    TextView totalDurationTV;
    @BindView(R.id.tileImageContainer)
    LinearLayout tileImageContainer;
    @BindView(R.id.tvTotalFare)
    TextView tvTotalFare;

    @BindView(R.id.totalFareRL)
    RelativeLayout totalFareRL;

    @BindView(R.id.tvFareTitle)
    TextView tvFareTitle;

    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.flightOperatorTV)
    TextView tvFlightOperator;
    @BindView(R.id.flightPassengerDivider)
    View flightPassengerDivider;

    @BindView(R.id.passengerFareInfoLL)
    LinearLayout passengerFareInfoLL;

    @BindView(R.id.discountRL)
    RelativeLayout discountRL;
    @BindView(R.id.tvFare)
    TextView tvFare;
    @BindView(R.id.tvOriginDestination)
    TextView tvOriginDestination;

    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;


    @BindView(R.id.insuranceRL)
    RelativeLayout insuranceRL;
    @BindView(R.id.tvInsurance)
    TextView tvInsurance;
    @BindView(R.id.tvInsurancePrice)
    TextView tvInsurancePrice;

    /**
     * Captured in onAttach and used to inflate passenger rows, build tail icon views, load images
     * with Glide and convert dp sizes.
     */
    private Context context;
    /**
     * Read once in onCreate from the application object and searched by getTailImageURL; when
     * null, every tail icon stays empty.
     */
    private CarrierListResponse carrierListResponse;
    /**
     * Set by the currency receiver while the fragment is not resumed, then cleared and acted on in
     * onResume, so a burst of broadcasts during a pause produces a single redraw.
     */
    private boolean redrawListWhenResumes = false;

    /**
     * Filled only on the fallback time path of setViews, by splitting the raw time strings on
     * whitespace.
     */
    String[] arrivalTimeParts;
    String[] departureTimeParts;


    /**
     * Converts a time in the pay-date pattern into the HH:mm display pattern; on a parse failure
     * the stack trace is printed and an empty string comes back, so the time view is left blank
     * rather than showing the raw value.
     */
    private String dateFormattingAM(String oldDate) {
        SimpleDateFormat originalFormat;
        SimpleDateFormat targetFormat;

        // Stays empty unless parsing succeeds, which makes the empty string the failure result.
        String timeComponent = "";
        try {
            // Parse the original date string with AM/PM
            originalFormat = new SimpleDateFormat(ARRIVAL_DEPARTURE_PAY_DATE_FORMAT, AppConfig.getAppDefaultLocale());
            // Both formats take the app default locale from AppConfig, so the source and target
            // patterns are read with the same locale.
            targetFormat = new SimpleDateFormat(ARRIVAL_DEPARTURE_DATE_FORMAT, AppConfig.getAppDefaultLocale());


            try {
                Date dateObject = originalFormat.parse(oldDate);
                // Format in desired format
                String formattedDateString = targetFormat.format(dateObject);
                timeComponent = formattedDateString;

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeComponent;
    }

    /**
     * Creates a new instance of the Fragment
     *
     * @param list                    list of search results
     * @param availabilityReq         request
     * @param passengerList           passengerlist
     * @param insuranceResponse       insurance
     * @param costOfTravel            cost breakdown
     * @param optionalExtrasResponse  optional extras
     * @param selectedFlightPosition  selectedFlightPosition
     * @return FlightSummaryFragment
     */
    public static FlightSummaryFragment newInstance(List<Flight> list,
                                                    final AvailabilityRequest availabilityReq,
                                                    List<PassengerList> passengerList,
                                                    final InsuranceResponse insuranceResponse,
                                                    final CostOfTravel costOfTravel,
                                                    OptionalExtrasResponse optionalExtrasResponse,
                                                    int selectedFlightPosition) {

        // Bundles everything the summary needs under the EXTRA_ keys above; the two lists are cast
        // to ArrayList, so callers must pass ArrayList instances or the cast throws
        // ClassCastException.
        FlightSummaryFragment fragment = new FlightSummaryFragment();


        Bundle args = new Bundle();
        args.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, availabilityReq);
        args.putParcelableArrayList(EXTRA_PASSENGER_LIST, (ArrayList<? extends Parcelable>) passengerList);
        args.putParcelableArrayList(EXTRA_SEARCHED_FLIGHT, (ArrayList<? extends Parcelable>) list);
        // The extras response goes in as Serializable, while the other objects are stored as
        // Parcelable.
        args.putSerializable(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        args.putParcelable(EXTRA_INSURANCE_RESPONSE, insuranceResponse);
        args.putParcelable(EXTRA_COST_OF_TRAVEL, costOfTravel);
        // The position indexes the flight list and the search criteria in setViews, so it must be
        // within both.
        args.putInt(EXTRA_SELECTED_FLIGHT_POS, selectedFlightPosition);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Creates a new instance of the Fragment
     *
     * @param selectedFlightPosition position of the flight to show
     * @param isFromSSR from SSR or summary page
     * @return FlightSummaryFragment
     */
    public static FlightSummaryFragment newInstance(int selectedFlightPosition, boolean isFromSSR) {

        // Light variant for children of a parent that already holds the booking data; only the
        // position and SSR flag are stored.
        FlightSummaryFragment fragment = new FlightSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SELECTED_FLIGHT_POS, selectedFlightPosition);
        bundle.putBoolean(EXTRA_IS_FROM_SSR, isFromSSR);
        fragment.setArguments(bundle);
        return fragment;
    }

    // returns true if it's interline or codeshare flow otherwise false
    private boolean isInterlineOrCodeShare(Flight flight) {
        // True when either flag is set; these flights show e-ticket numbers, operator messages and
        // money fares even when the global fare type is points.
        return flight.getInterline()  || flight.getCodeShare();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation and image loading, which happen after attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Carrier data is read only here, so carrier data loaded later is not seen until the
        // fragment is created again.
        carrierListResponse = AlviRenApp.getCarrierData(); // getting the data from application
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound first because initialize writes to the bound views and
        // would fail on unbound fields.
        View rootView = inflater.inflate(R.layout.fragment_flight_summary, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter must exist before initialize, which calls it immediately.
        presenter = new SummaryPresenterImpl();
        // Registration happens with each view creation and is undone in onDestroyView, so the
        // receiver lives only as long as the view it redraws.
        registerCurrencySelectionBroadcastReceiver();
        initialize();
        return rootView;
    }

    private void registerCurrencySelectionBroadcastReceiver() {
        try {
            if (currencySelectedReceiver != null) {
                // Listens only for the currency-conversion-finished action on the app-local
                // broadcast manager; any failure is logged and leaves the card without live
                // currency refresh.
                LocalBroadcastManager.getInstance(getContext())
                        .registerReceiver(currencySelectedReceiver, new IntentFilter("currency_conversion_payment_finished"));
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

    }

    private void unregisterCurrencySelectionBroadcastReceiver() {
        try {
            if (currencySelectedReceiver != null) {
                // Pairs with the registration in onCreateView; errors are logged and ignored.
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(currencySelectedReceiver);
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Redraws with the new conversion right away when resumed; otherwise it only sets the flag,
     * since the views may not be on screen.
     */
    private BroadcastReceiver currencySelectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FlightSummaryFragment.this.isResumed()) {
                FlightSummaryFragment.this.setCostWithCurrentCurrency();
            } else {
                FlightSummaryFragment.this.redrawListWhenResumes = true;
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps the receiver from calling initialize on views that no
        // longer exist.
        unregisterCurrencySelectionBroadcastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (redrawListWhenResumes) {
            // Cleared before redrawing, so the deferred redraw runs once even if it fails.
            redrawListWhenResumes = false;
            this.setCostWithCurrentCurrency();
        }
    }

    /**
     * Re-runs the whole initialize pass, which rebuilds all texts and passenger rows with the
     * current conversion response; any exception is logged and can leave the views partly updated.
     */
    public void setCostWithCurrentCurrency() {
        try {
            initialize();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * using  by  interface
     *
     * @return ConvertCurrencyResponse
     */
    private ConvertCurrencyResponse getCurrencyResponse() {
        // The parent must implement MCCConversionObjectFetcher; when it does not, the
        // ClassCastException is caught and null is returned, as it is when there is no parent, and
        // that null is passed on to the Utils currency formatters.
        try {
            MCCConversionObjectFetcher fetcher = (MCCConversionObjectFetcher) getParentFragment();
            return fetcher != null ? fetcher.getCurrencyResponse() : null;
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        return null;
    }

    /**
     * Initializes the necessary components
     */
    private void initialize() {

        // The position from the arguments indexes the parent's flight list; an out-of-range value
        // throws, and only the broadcast path catches it.
        FareType selectedFareType = getExtraSearchedFlight().get(getFlightPosition()).getSelectedFare();
        Flight selectedFlight = getExtraSearchedFlight().get(getFlightPosition());
        OptionalExtrasResponse optionalExtrasResponse = getOptionalExtrasResponse();
        // Quote indices are set on each render, before any view is filled, and only when the
        // parent has an extras response.
        if (null != optionalExtrasResponse) {
            /* set the quote indices of the optional extras for the flight */
            presenter.setQuoteIndices(selectedFlight, optionalExtrasResponse);
        }

        setViews();

        List<PassengerList> passengerlist = getExtraPassengerList();
        // In the add-passenger modify flow, only the passengers accepted by PredicatePassengerNew
        // are shown.
        if(getExtraIsModifyAddPax())
            passengerlist = CollectionUtil.filter(passengerlist, new PredicatePassengerNew());

        // True when at least one passenger remains after filtering; with none, the passenger
        // section and its divider are hidden.
        boolean isPassengerBagging = !CollectionUtil.isNullOrEmpty(passengerlist);
        if (isPassengerBagging) {
            passengerFareInfoLL.setVisibility(View.VISIBLE);
            setPassengerViews(selectedFlight, selectedFareType, optionalExtrasResponse, passengerlist);
            flightPassengerDivider.setVisibility(View.VISIBLE);
        } else {
            passengerFareInfoLL.setVisibility(View.GONE);
            flightPassengerDivider.setVisibility(View.GONE);
        }

        // Runs last so the modify-flow hiding overrides visibility set earlier in this pass.
        hideViewsForModifyFlow();
    }



    /**
     * Sets common views for new booking and modify booking/ add passenger/ optional extras/ Pay Now flow
     */
    private void setViews() {

        List<Flight> list = getExtraSearchedFlight();
        Flight flight = list.get(getFlightPosition());
        FareType fareType = flight.getSelectedFare();
        // The search criteria list is indexed by the same position as the flights, so it needs an
        // entry at that index.
        SearchCriterium searchCriteria = getExtraAvailabilityRequest().getSearchCriteria().get(getFlightPosition());

        //set origin destination
        if (flight.getSelectedFare() != null) {

            // The fare route is split on "_" into origin and destination, e.g. "AAA_BBB" gives AAA
            // and BBB; a route without an underscore throws at parts[1].
            String[] parts = flight.getSelectedFare().getRoute().split("_");
            String origin = parts[0];
            String dest = parts[1];

            originTV.setText(origin);
            destinationTV.setText(dest);

        } else {
            // With no selected fare, the searched origin and destination are shown instead.
            String origin = searchCriteria.getOrigin();
            String dest = searchCriteria.getDest();

            originTV.setText(origin);
            destinationTV.setText(dest);
        }


        //set stop details

        String stopNumberSummary = "";
        List<Stops> stopsList = new ArrayList<>();
        List<Stops> connectionList = new ArrayList<>();

        // Stops with notConnection set count as stops; all others count as connections.
        for (Stops stops : flight.getStops()) {
            if (stops.notConnection) {
                stopsList.add(stops);
            } else {
                connectionList.add(stops);
            }
        }


        if (stopsList.size() != 0) {

            stopNumberSummary = ViewUtils.getResourceValue("Aavilability_Stops");
            // The "#" in the resource text is replaced by the stop count, e.g. two stops put "2"
            // into the template.
            stopNumberSummary = stopsList.size() > 1 ? stopNumberSummary.replace("#", String.format("%s", stopsList.size())) : stopNumberSummary.replace("#", String.format("%s", stopsList.size()));
        } else {
            // With no stops but some connections, the text starts empty so the connection text
            // stands alone; with neither, the no-stop text is used.
            if (stopNumberSummary.length() == 0 && connectionList.size() > 0) {
                stopNumberSummary = "";
            } else {
                stopNumberSummary = ViewUtils.getResourceValue("Aavilability_No_Stop");
            }

        }

        if (connectionList.size() != 0) {
            // More than one connection uses the plural resource and one uses the singular; either
            // is appended after stop text with a comma, e.g. one stop and two connections give
            // "<stops with 1>,<connections with 2>".
            if (connectionList.size() > 1) {
                if (stopNumberSummary.length() == 0) {
                    stopNumberSummary = ViewUtils.getResourceValue("Aavilability_connections");
                    stopNumberSummary = stopNumberSummary.replace("#", String.format("%s", connectionList.size()));
                } else {
                    String appendConnection = ViewUtils.getResourceValue("Aavilability_connections");
                    appendConnection = appendConnection.replace("#", String.format("%s", connectionList.size()));
                    stopNumberSummary = stopNumberSummary + "," + appendConnection;

                }
            } else {
                if (stopNumberSummary.length() == 0) {
                    stopNumberSummary = ViewUtils.getResourceValue("Aavilability_connection");
                    stopNumberSummary = stopNumberSummary.replace("#", String.format("%s", connectionList.size()));
                } else {
                    String appendConnection = ViewUtils.getResourceValue("Aavilability_connection");
                    appendConnection = appendConnection.replace("#", String.format("%s", connectionList.size()));
                    stopNumberSummary = stopNumberSummary + "," + appendConnection;
                }

            }
        }
        stopsNumberTV.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_opacity_63));
        stopsNumberTV.setText(stopNumberSummary);


        // One tail icon is added per leg in the presenter's unique-leg list.
        List<Leg> legs = presenter.getUniqueLegs(flight);
        setTileIcons(legs);

        //setting the fare details
        FareBrand fareDetails = null;
        if (fareType != null) {
            // Brand details are looked up by fare type name; when none is found, the title view
            // keeps its previous text.
            fareDetails = Utils.getFareDetails(fareType.getFareTypeName());
        }

        String aircraftType = FlightUtils.getAircraftType(flight);
        // Interline and codeshare flights show the brand name alone plus an operator message; own
        // flights prefix the cabin name to the brand and do not touch the operator view.
        if (flight.getInterline()) {

            if (fareType != null && fareDetails != null) {
                tvFareTitle.setText(fareDetails.getName());
            }
            if (!StringUtils.isNullOrEmpty(aircraftType)) {
                // The four-slot format puts spaces around the parentheses, e.g. number "X1 10" and
                // type "T" give "X1 10 ( T )".
                flightNumberTV.setText(String.format("%s %s %s %s", presenter.getInterlineOrCodeShareFlightNumber(flight), "(", aircraftType, ")"));
            } else {
                flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(flight));
            }
            tvFlightOperator.setVisibility(View.VISIBLE);
            tvFlightOperator.setText(FlightUtils.getInterlineOperatorMessage(flight));
        } else if (flight.getCodeShare()) {

            if (fareType != null && fareDetails != null) {
                tvFareTitle.setText(fareDetails.getName());
            }
            if (!StringUtils.isNullOrEmpty(aircraftType)) {
                flightNumberTV.setText(String.format("%s %s %s %s", presenter.getInterlineOrCodeShareFlightNumber(flight), "(", aircraftType, ")"));
            } else {
                flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(flight));
            }
            tvFlightOperator.setVisibility(View.VISIBLE);
            tvFlightOperator.setText(FlightUtils.getCodeShareOperatorMessage(flight));
        } else {

            if (fareType != null) {
                // A cabin of exactly "economy" shows as "Economy" and any other value as
                // "Business"; the combined title goes through Utils.removeDuplicateWords before
                // display.
                String cabin = fareType.getCabin().equals("economy") ? "Economy" : "Business";
                if (fareDetails != null) {
                    String appendTitle = String.format("%s %s", cabin, fareDetails.getName());
                    appendTitle = Utils.removeDuplicateWords(appendTitle);
                    tvFareTitle.setText(appendTitle);
                }
            }
            if (!StringUtils.isNullOrEmpty(aircraftType)) {
                flightNumberTV.setText(String.format("%s %s %s %s", presenter.getInterlineOrCodeShareFlightNumber(flight), "(", aircraftType, ")"));
            } else {
                flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(flight));
            }
        }


        //setting the arrival departure time
        if (DateUtils.validateDateFormat(flight.getArrivalTime())) {
            arrivalTimeTV.setText(DateUtils.getDate(flight.getArrivalTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT));
            departureTimeTV.setText(DateUtils.getDate(flight.getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT));
        } else {
            arrivalTimeParts = flight.getArrivalTime().split("\\s");
            departureTimeParts = flight.getDepartureTime().split("\\s");
            arrivalTimeTV.setText(dateFormattingAM(flight.getArrivalTime()));
            departureTimeTV.setText(dateFormattingAM(flight.getDepartureTime()));
        }

        //setting the total duration
        totalDurationTV.setText(setTotalDuration(flight.getTotalDuration()));

        //Origin to Destination
        String origin = flight.getOrigin();
        String dest = flight.getDest();
        // This line uses the flight's own origin and destination, joined by the localized "to"
        // text, whereas the header may come from the fare route.
        String originDestination = String.format("%s %s %s", origin, ViewUtils.getResourceValue("Aavilability_to"), dest);
        tvOriginDestination.setText(originDestination);


        // Setting the Fare Details //
        if (fareType != null) {
            setFareText(fareType, flight);
            totalFareRL.setVisibility(View.VISIBLE);
        } else {
            totalFareRL.setVisibility(View.GONE);
        }

        // Insurance & Baggage

        String currencyCode = "";
        // The currency comes from the selected fare first and falls back to the insurance
        // response; it can stay empty if both lack a code.
        if(fareType != null
        && fareType.getFare() != null
                && !StringUtils.isNullOrEmptyWhileTrim(fareType.getFare().getCurrencyCode()))
            currencyCode = fareType.getFare().getCurrencyCode();
        if(StringUtils.isNullOrEmptyWhileTrim(currencyCode)
                && getInsuranceResponse() != null
                && !StringUtils.isNullOrEmptyWhileTrim(getInsuranceResponse().getCurrencyCode()))
            currencyCode = getInsuranceResponse().getCurrencyCode();

        /* Check whether insurance component need to be shown or not:
         * Check insurance value using below logic:
         * 1. if insurance cost of the matching segment in cost of travel.
         * 2. if insurance response has insurance value.
         * 3. If cost of travel has total insurance value
         * 4. else hide the insurance component */

        Double insuranceValue = null;
        // Steps 2 and 3 spread a booking-wide amount over the number of flights, e.g. a price of
        // "1,200.00" with two flights gives 1200.0 / 2 = 600.0 per card, while step 1 uses the
        // matched segment's own amount undivided.
        CostOfTravel costOfTravel = getExtraCostOfTravel();
        // 1. if insurance cost of the matching segment in cost of travel.
        if(!StringUtils.isNullOrEmptyWhileTrim(flight.getLfId()) && costOfTravel != null && !CollectionUtil.isNullOrEmpty(costOfTravel.getSelectedSegmentsCostTotals())) {
            for (SelectedSegmentsCostTotal totalCost : costOfTravel.getSelectedSegmentsCostTotals()) {
                // Segments match on lfId ignoring case, and the first match with a non-empty cost
                // wins; an unparsable cost yields null and falls through to step 2.
                if (totalCost != null && flight.getLfId().equalsIgnoreCase(totalCost.getLfId()) && !StringUtils.isNullOrEmpty(totalCost.getInsuaranceCost())) {
                    insuranceValue = NumberUtils.parseDouble(StringUtils.removeComma(totalCost.getInsuaranceCost()), null);
                    break;
                }
            }
        }
        // 2. if insurance response has insurance value.
        if((insuranceValue == null || insuranceValue <= 0.0d) && getInsuranceResponse() != null && !StringUtils.isNullOrEmptyWhileTrim(getInsuranceResponse().getPrice())){
            insuranceValue = NumberUtils.parseDouble(StringUtils.removeComma(getInsuranceResponse().getPrice()), null);
            if (insuranceValue != null) {
                insuranceValue = insuranceValue / (double)list.size();
            }
        }
        // 3. If cost of travel has total insurance value
        if((insuranceValue == null || insuranceValue <= 0.0d) && costOfTravel != null && !StringUtils.isNullOrEmptyWhileTrim(costOfTravel.getTotalInsurance())) {
            insuranceValue = NumberUtils.parseDouble(StringUtils.removeComma(costOfTravel.getTotalInsurance()), null);
            if (insuranceValue != null) {
                insuranceValue = insuranceValue / (double)list.size();
            }
        }

        // 4. else hide the insurance component
        if(insuranceValue == null || insuranceValue <= 0.0d){
            insuranceRL.setVisibility(View.GONE);
        } else {
            // The per-card value goes through String.valueOf, e.g. 600.0 becomes "600.0" before
            // currency formatting and conversion.
            String insuranceText = Utils.getFareBasedOnCurrency(currencyCode,
                    String.valueOf(insuranceValue), getCurrencyResponse());
            tvInsurancePrice.setText(insuranceText);
            String title = ViewUtils.getResourceValue("Extras_insurance");
            tvInsurance.setText(title);
            insuranceRL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the flight fare and the total fare of the route
     *
     * @param fareType selected fare
     * @param flight   selected flight
     */
    private void setFareText(FareType fareType, Flight flight) {

        String flightFare;
        String totalFare;

        // Money fares apply when the global fare type is cash or the flight is interline or
        // codeshare; otherwise the text is points plus the tax in the fare currency.
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight)) {
            if (isModifyFlow()) {
                // Modify flows show the raw total with the fare's currency code and no conversion,
                // comma-separated on the normal card and decimal-formatted on the confirm page or
                // in bottom-sheet mode; other flows go through the conversion-aware Utils
                // formatters.
                String fare = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? NumberUtils.getCommaSeparatedValue(Utils.parseDouble(StringUtils.removeComma(fareType.getFare().getTotalFare()))) : NumberUtils.getFormattedDecimalValue(Utils.parseDouble(StringUtils.removeComma(fareType.getFare().getTotalFare())));
                flightFare = String.format("%s %s", fareType.getFare().getCurrencyCode(), fare);
            } else {
                flightFare = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? Utils.getFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), fareType.getFare().getTotalFare(), getCurrencyResponse()) :
                        Utils.getFormattedFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), fareType.getFare().getTotalFare(), getCurrencyResponse());
            }
        } else {
            // The %S conversion upper-cases the formatted points, giving "<POINTS> <points
            // label>+<currency> <tax>".
            flightFare = String.format("%S %s+%s %s", NumberUtils.getDecimalFormattedValue(Double.toString(presenter.getTotalPointsForARoute(fareType, getExtraPassengerList(), getOptionalExtrasResponse()))), ViewUtils.getResourceValue("SKY_Availability_points"), fareType.getFare().getCurrencyCode(),
                    fareType.getTaxForPoints());
        }

        // The presenter combines the cost-of-travel amount, or "0" when there is none, with the
        // fare, passengers, extras and mode flags; the result is money or points depending on the
        // branch below.
        double totalFareOrPointsForARoute =  presenter.getTotalFareOrPointsForARoute(getExtraCostOfTravel() != null ? getExtraCostOfTravel().getAmount() : "0", fareType, getExtraPassengerList(), getOptionalExtrasResponse(), getExtraIsModify(), getExtraIsModifyOptionalExtras(), getExtraIsBottomSheetMode());
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight)) {
            if (isModifyFlow()) {
                String totalFare1 = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? NumberUtils.getCommaSeparatedValue(totalFareOrPointsForARoute) : NumberUtils.getFormattedDecimalValue(totalFareOrPointsForARoute);
                totalFare = String.format("%s %s", fareType.getFare().getCurrencyCode(), totalFare1);
            }
            else {
                totalFare = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? Utils.getFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), String.valueOf(totalFareOrPointsForARoute),
                        getCurrencyResponse()) : Utils.getFormattedFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), totalFareOrPointsForARoute,
                        getCurrencyResponse());
            }
            // Promo views are updated only on the money path; on points fares the discount row
            // keeps whatever visibility it had.
            if (fareType.getFare() != null) setPromoViews(fareType.getFare());
        } else {
            totalFare = String.format("%S %s+%s %s", NumberUtils.getDecimalFormattedValue(Double.toString(totalFareOrPointsForARoute)), ViewUtils.getResourceValue("SKY_Confirm_points"),
                    fareType.getFare().getCurrencyCode(), fareType.getTaxForPoints());
        }


        tvFare.setText(flightFare);

        if (getExtraIsModify() && getExtraIsModifyOptionalExtras()) {
            tvTotalFare.setText(totalFare);
        } else {
            tvTotalFare.setText(totalFare);
        }


    }

    /**
     * Sets the fare or points of a single passenger
     *
     * @param fareType         selected fare
     * @param passengerList    passenger
     * @param individualFareTV view showing the passenger's fare
     * @param flight           selected flight
     */
    private void setPassengerIndividualFare(FareType fareType, PassengerList passengerList, TextView individualFareTV, Flight flight) {
        // Any modify flow uses the money path too, even for points fares.
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight) || getExtraIsModify()) {
            // The passenger's fare for its type is parsed after removing commas, and the
            // passenger's one-way extras are added to it.
            double flightFare = Utils.parseDouble(StringUtils.removeComma(presenter.getPassengerFare(fareType.getFareInformation(), passengerList.getPassengerType(), getExtraIsModify(), getExtraIsModifyOptionalExtras(), getExtraComingFromIROPS())));
            double oneWayExtraFare = 0;
            oneWayExtraFare = presenter.getTotalOneWayExtraFareForPassenger(passengerList);

            flightFare = flightFare + oneWayExtraFare;

            String flightFareString;
            // Confirm page and bottom-sheet mode use the decimal format; other cases use
            // comma-separated values.
            if (isFromConfirmPage() || getExtraIsBottomSheetMode()) {
                flightFareString = NumberUtils.getFormattedDecimalValue(flightFare);
            } else {
                flightFareString = NumberUtils.getCommaSeparatedValue(flightFare);
            }

            // Outside add-passenger, modify shows a signed difference: non-negative values get "+
            // " unless coming from SSR, and negative values get "- " with the leading minus
            // stripped, e.g. "-25.50" becomes "- XYZ 25.50" for currency XYZ.
            if (getExtraIsModify() && !getExtraIsModifyAddPax()) {
                if (flightFare >= 0d) {
                    String pattern = getExtraIsComingFromSSR() ? "%s %s" : "+ %s %s";
                    individualFareTV.setText(String.format(pattern, fareType.getFare().getCurrencyCode(), flightFareString));
                } else {
                    individualFareTV.setText(String.format("- %s %s", fareType.getFare().getCurrencyCode(), flightFareString.replaceFirst("^-", "")));
                }
            } else {
                individualFareTV.setText(String.format("%s %s", fareType.getFare().getCurrencyCode(), flightFareString));
            }

            // Modify flows stop here so the text above stays; other flows overwrite it below with
            // the conversion-aware value.
            if (isModifyFlow()) return;

            // With a discount outside the confirm page, the row shows the pre-discount fare plus
            // extras; an empty pre-discount value gives 0 plus extras, and a non-numeric one makes
            // Double.parseDouble throw.
            if (FlightUtils.isDiscountAvailable(fareType.getFare()) && !isFromConfirmPage()) {
                String fareValue = presenter.getPassengerFareBeforeDiscount(fareType.getFareInformation(), passengerList.getPassengerType());

                double val =  0;
                if(!StringUtils.isNullOrEmpty(fareValue))
                    val = oneWayExtraFare + Double.parseDouble(StringUtils.removeComma(fareValue));
                flightFareString = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? Utils.getFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), Double.toString(val), getCurrencyResponse()) :
                        Utils.getFormattedFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), Double.toString(val), getCurrencyResponse());

                individualFareTV.setText(flightFareString);
            } else {
                flightFareString = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? Utils.getFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), String.valueOf(flightFare), getCurrencyResponse()) :
                        Utils.getFormattedFareBasedOnCurrency(fareType.getFare().getCurrencyCode(), String.valueOf(flightFare), getCurrencyResponse());
                individualFareTV.setText(flightFareString);
            }
        } else {
            double loyaltyPoints = 0;
            // Points for the passenger type are read from the first fare entry of that type and
            // then turned into a string.
            String individualPassengerPoints = Integer.toString(getPassengerPointsBasedOnType(passengerList.getPassengerType(), fareType.getFareInformation()));
            if (individualPassengerPoints == null || individualPassengerPoints.isEmpty()) loyaltyPoints = 0;
            else
                loyaltyPoints = Utils.parseDouble(StringUtils.removeComma(individualPassengerPoints));
            double oneWayExtraFlightPoints = 0;
            oneWayExtraFlightPoints = presenter.getTotalOneWayExtraPointsForPassenger(passengerList, getOptionalExtrasResponse());
            // The extras points are added and the sum is cast to int before formatting, so any
            // fraction is dropped.
            loyaltyPoints = oneWayExtraFlightPoints + loyaltyPoints;

           // The text reads "<POINTS> <points label> + <currency> <tax per passenger>", with the
           // points upper-cased by %S.
           String taxPerPax = presenter.getTaxPerPax(fareType.getFareInformation(), passengerList.getPassengerType());
            individualFareTV.setText(String.format("%S %s + %s %s",
                    NumberUtils.getDecimalFormattedValue(Integer.toString((int) loyaltyPoints)), ViewUtils.getResourceValue("SKY_Availability_points"), fareType.getFare().getCurrencyCode(), taxPerPax
            ));
        }

    }

    /**
     * Adds one summary item per passenger with fare, baggage, meal, seat and entertainment details
     *
     * @param flight                 selected flight
     * @param selectedFareType       selected fare
     * @param optionalExtrasResponse optional extras
     * @param passengerList          passengers to show
     */
    private void setPassengerViews(Flight flight, FareType selectedFareType, OptionalExtrasResponse optionalExtrasResponse, List<PassengerList> passengerList) {

        // Clearing first keeps redraws from the currency receiver from stacking duplicate rows.
        passengerFareInfoLL.removeAllViews();

        // Each array slot holds the views of the row at the same index; slots are filled and used
        // only within that loop pass.
        final TextView[] passengerName = new TextView[passengerList.size()];
        final TextView[] infantTV = new TextView[passengerList.size()];
        final TextView[] individualPassengerPointsTV = new TextView[passengerList.size()];
        final TextView[] individualFareTV = new TextView[passengerList.size()];
        final TextView[] seatExtraTV = new TextView[passengerList.size()];
        final TextView[] baggageExtraTV = new TextView[passengerList.size()];
        final TextView[] mealExtraTV = new TextView[passengerList.size()];
        final TextView[] entertainmentExtraTV = new TextView[passengerList.size()];
        final RelativeLayout[] seatRL = new RelativeLayout[passengerList.size()];
        final RelativeLayout[] bagagageRL = new RelativeLayout[passengerList.size()];
        final RelativeLayout[] mealRL = new RelativeLayout[passengerList.size()];
        final RelativeLayout[] entertainmentRL = new RelativeLayout[passengerList.size()];
        final View[] seperator = new View[passengerList.size()];
        final TextView[] tvETicketNumber = new TextView[passengerList.size()];
        final View[] divider = new View[passengerList.size()];

        String prefix;

        int i = 0;
        for (i = 0; i < passengerList.size(); i++) {

            final PassengerList passenger = passengerList.get(i);

            // Inflated against the container for layout params but not attached; the row is added
            // only after all its views are set.
            View passengerItemView = LayoutInflater.from(context).inflate(R.layout.layout_passenger_fare_summary_item, passengerFareInfoLL, false);
            // The tag records the row's index in the passenger list.
            passengerItemView.setTag(i);
            passengerName[i] = passengerItemView.findViewById(R.id.tvPassengerName);
            infantTV[i] = passengerItemView.findViewById(R.id.tvInfants);
            individualPassengerPointsTV[i] = passengerItemView.findViewById(R.id.tvPointsEarned);
            individualFareTV[i] = passengerItemView.findViewById(R.id.tvPassengerFare);
            seatExtraTV[i] = passengerItemView.findViewById(R.id.tvSeatExtra);
            baggageExtraTV[i] = passengerItemView.findViewById(R.id.tvBaggageExtra);
            mealExtraTV[i] = passengerItemView.findViewById(R.id.tvMealExtra);
            entertainmentExtraTV[i] = passengerItemView.findViewById(R.id.tvEntertainmentExtra);
            seatRL[i] = passengerItemView.findViewById(R.id.seatItemRL);
            bagagageRL[i] = passengerItemView.findViewById(R.id.baggageItemRL);
            mealRL[i] = passengerItemView.findViewById(R.id.mealsItemRL);
            entertainmentRL[i] = passengerItemView.findViewById(R.id.entertainmentItemRL);
            seperator[i] = passengerItemView.findViewById(R.id.seperator);
            divider[i] = passengerItemView.findViewById(R.id.divider);
            tvETicketNumber[i] = passengerItemView.findViewById(R.id.tvEticketNumber);

            //setting passenger names
            if (passenger.getFirstName() != null && passenger.getFirstName() != "" && !passenger.getFirstName().isEmpty()) {
                prefix = String.format("%s %s", passenger.getFirstName(), passenger.getLastName());
            } else {
                prefix = passenger.getPassengerDefaultName();
            }

            if (passenger.isPrimaryPassenger()) {
                passengerName[i].setText(ViewUtils.getPrimaryPaxNameWithStar(context, prefix));
            } else {
                passengerName[i].setText(prefix);
            }

            // show the eticket number only for interline or codeshare
            if(isInterlineOrCodeShare(flight)){
                // E-ticket numbers come from the parent's fare detail list at the same index as
                // the row, so that list must line up with the shown passengers and be at least as
                // long.
                if(getExtraPassengerFareDetailList() != null
                        && getExtraPassengerFareDetailList().get(i).geteTicketNumber()!= null
                        && !getExtraPassengerFareDetailList().get(i).geteTicketNumber().isEmpty()){
                    tvETicketNumber[i].setVisibility(View.VISIBLE);
                    tvETicketNumber[i].setText(String.format("%s: %s",ViewUtils.getResourceValue("FareSplit_eTicket"), getExtraPassengerFareDetailList().get(i).geteTicketNumber()));}
                    else
                        tvETicketNumber[i].setVisibility(View.GONE);}
            else{
                tvETicketNumber[i].setVisibility(View.GONE);
            }

            //setting points earned
            String pointsEarmed = "";
            // Earned points appear only for non-interline, non-codeshare passengers with a member
            // ID; with a frequent-flyer list, miles are looked up by member ID and the flight's
            // lfId, and without one, by passenger type.
            if (!isInterlineOrCodeShare(flight) && passenger.getMemberId() != null && !passenger.getMemberId().isEmpty() ) {
                List<FrequentFlyerMember> list = getFrequentFlyers();
                if(list==null) {
                    pointsEarmed = presenter.getEarnedPoints(passenger.getPassengerType(), flight);
                    individualPassengerPointsTV[i].setText(pointsEarmed);
                }
                else {
                    pointsEarmed = presenter.getEarnedMiles(passenger.getMemberId(), list, flight.getLfId());
                    individualPassengerPointsTV[i].setText(pointsEarmed);
                }
            }


            // Infants show the infant label instead of points; other passengers show points only
            // when some were found and the global fare type is cash.
            if (passenger.getPassengerType().equals("Infant")) {
                individualPassengerPointsTV[i].setVisibility(View.GONE);
                infantTV[i].setVisibility(View.VISIBLE);
                infantTV[i].setText(ViewUtils.getResourceValue("FareSplit_infant"));
            } else {
                infantTV[i].setVisibility(View.GONE);
                if (pointsEarmed != "" && Flight.isFareTypeCash()) {
                    individualPassengerPointsTV[i].setVisibility(View.VISIBLE);
                } else individualPassengerPointsTV[i].setVisibility(View.GONE);
            }

            // Any modify, add-passenger, optional-extras or pay-now flow hides the points line
            // whatever was decided above.
            if(getExtraIsModify() || getExtraIsModifyAddPax() || getExtraIsModifyOptionalExtras() || isPayNow()){
                individualPassengerPointsTV[i].setVisibility(View.GONE);
            }

            // individual baggage
            //Hiding baggage allowance for infant
            bagagageRL[i].setVisibility(passenger.getPassengerType().equals("Infant") ? View.GONE :View.VISIBLE);
            // In the modify flow the per-passenger fare is hidden rather than computed.
            if(getModifyFlow()) {
               individualFareTV[i].setVisibility(View.GONE);
            } else {
                setPassengerIndividualFare(selectedFareType, passenger, individualFareTV[i], flight);
            }


            if (passenger.getPassengerType().equals("Infant")) {
                String baggageDesc = presenter.getInfantBaggageDescription(selectedFareType, flight);
                if (baggageDesc != null) {
                    bagagageRL[i].setVisibility(View.VISIBLE);
                    baggageExtraTV[i].setText(baggageDesc);
                    // The seat separator appears only when the passenger has seats: in the modify
                    // flow from the flight's seat quotes for this passenger ID, and otherwise from
                    // the presenter-filtered seat infos.
                    if (CollectionUtil.isNullOrEmpty(getModifyFlow() ? SelectedSSRUtil.getSelectedSeatList(flight.getSelectedSeatQuotes(), passenger.getPassengerId()) : presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos() ))) {
                        // do Nothing
                    } else {
                        seperator[i].setVisibility(View.VISIBLE);
                    }
                }
            }

            // Only adults and children get the extras sections; the infant path above sets baggage
            // only.
            if (passenger.getPassengerType().equals("Adult")
                    || passenger.getPassengerType().equals("Child")) {

                if (presenter.getBaggageDescription(selectedFareType, flight) != null) {
                    bagagageRL[i].setVisibility(View.VISIBLE);
                    baggageExtraTV[i].setText(presenter.getBaggageDescription(selectedFareType, flight));

                    if (CollectionUtil.isNullOrEmpty(getModifyFlow() ? SelectedSSRUtil.getSelectedSeatList(flight.getSelectedSeatQuotes(), passenger.getPassengerId()) : presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos()))) {
                        // do nothing
                    } else {
                        seperator[i].setVisibility(View.VISIBLE);
                    }
                }

                List<String> seatExtrasString = null;
                List<String> mealExtrasString = null;
                String baggageExtrasString = null;
                CodeTypeList seatCodeType = null;
                CodeTypeList mealCodeType = null;
                CodeTypeList entertainmentCodeType = null;

                List<IfeInfo> entertainmentCodeTypes;

                // Without an extras response, the else branch shows only what the fare includes.
                if (optionalExtrasResponse != null) {

                    //setting the meal section
                    if(CollectionUtil.isNullOrEmpty(getModifyFlow() ? flight.getSelectedMealQuotes() : passenger.getSelectedMealsInfos())) {
                        if (selectedFareType.getIncludes() != null) {
                            if (selectedFareType.getIncludes().getMeals() != null) {
                                mealCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getMeals());
                            }
                        }
                        String mealNames = "";
                        if (selectedFareType.getIncludes() != null && selectedFareType.getIncludes().getMeals() != null) {
                            for (Leg leg : flight.getLegs()) {
                                if ((leg.getHasFreeMeals().equals(Boolean.TRUE) || !flight.getSelectedFare().getCabin().equals("Economy".toLowerCase())) && mealCodeType != null) {
                                    if (mealNames != "") {
                                        mealNames = String.format("%s | %s (%s %s)", mealNames, mealCodeType.getCodeName(), leg.getMarketingCarrier(), leg.getFlightNumber());
                                    } else {
                                        mealNames = String.format("%s (%s %s)", mealCodeType.getCodeName(), leg.getMarketingCarrier(), leg.getFlightNumber());
                                    }
                                }
                            }

                            if(mealNames.isEmpty() && mealCodeType != null && mealCodeType.getCodeName() != null) {
                                mealNames = Utils.getMealNameFromMealList(mealCodeType.getCodeName());
                            }
                        }
                        // The meal row shows whenever an included meal code type was found, even
                        // if no leg qualified and the name text is empty.
                        mealRL[i].setVisibility(mealCodeType != null ? View.VISIBLE : View.GONE);
                        mealExtraTV[i].setText(mealNames);

                    } else {
                        // Selected meals come from the flight's meal quotes for this passenger in
                        // the modify flow, or from the presenter-filtered meal infos; an empty
                        // result repeats the included-meal listing without the meal-list fallback.
                        mealExtrasString = getModifyFlow() ? SelectedSSRUtil.getSelectedMealList(flight, flight.getSelectedMealQuotes(), passenger.getPassengerId()) : presenter.getFilteredMealName(passenger.getSelectedMealsInfos(), flight);

                        if(mealExtrasString.isEmpty()) {

                            String mealNames = "";
                            if (selectedFareType.getIncludes() != null) {
                                if (selectedFareType.getIncludes().getMeals() != null) {
                                    mealCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getMeals());
                                }
                            }

                            if (selectedFareType.getIncludes() != null && selectedFareType.getIncludes().getMeals() != null) {
                                for (Leg leg : flight.getLegs()) {
                                    if ((leg.getHasFreeMeals().equals(Boolean.TRUE) || !flight.getSelectedFare().getCabin().equals("Economy".toLowerCase())) && mealCodeType != null) {
                                        if (mealNames != "") {
                                            mealNames = String.format("%s | %s (%s %s)", mealNames, mealCodeType.getCodeName(), leg.getMarketingCarrier(), leg.getFlightNumber());
                                        } else {
                                            mealNames = String.format("%s (%s %s)", mealCodeType.getCodeName(), leg.getMarketingCarrier(), leg.getFlightNumber());
                                        }
                                    }
                                }
                            }

                            mealRL[i].setVisibility(mealCodeType != null ? View.VISIBLE : View.GONE);
                            mealExtraTV[i].setText(mealNames);

                        } else {
                            // Selected meal names are joined with " | ".
                            String appendMealName = null;
                            for (String eachMeal : mealExtrasString) {
                                if (appendMealName == null)
                                    appendMealName = eachMeal;
                                else {
                                    appendMealName = String.format("%s | %s", appendMealName, eachMeal);
                                }
                            }
                            mealExtraTV[i].setText(appendMealName);
                            mealRL[i].setVisibility(View.VISIBLE);
                        }

                    }

                    //setting the seat section
                    if(getModifyFlow()){
                        // In the modify flow, seats come from the flight's seat quotes for this
                        // passenger ID; otherwise from the passenger's filtered seat infos.
                        seatExtrasString = SelectedSSRUtil.getSelectedSeatList(flight.getSelectedSeatQuotes(), passenger.getPassengerId());
                    } else {
                        seatExtrasString = presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos());
                    }

                    // With no selected seats, the fare's included seat selection is shown, and the
                    // separator follows it.
                    if (CollectionUtil.isNullOrEmpty(seatExtrasString)) {
                        if (selectedFareType.getIncludes() != null) {
                            if (selectedFareType.getIncludes().getSeatSelection() != null) {
                                seatCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getSeatSelection());
                            }
                        }
                        seatRL[i].setVisibility(seatCodeType != null ? View.VISIBLE : View.GONE);
                        seatExtraTV[i].setText(seatCodeType != null ? seatCodeType.getCodeName() : "");
                        seperator[i].setVisibility(seatCodeType != null ? View.VISIBLE : View.GONE);

                    } else {

                        String selectedSeatName = null;
                        // Selected seats are joined with " | " into one line.
                        for (String eachSeat : seatExtrasString) {
                            if (selectedSeatName == null) {
                                selectedSeatName = eachSeat;
                            } else {
                                selectedSeatName = String.format("%s | %s", selectedSeatName, eachSeat);
                            }
                        }
                        seatExtraTV[i].setText(selectedSeatName);
                        seatRL[i].setVisibility(View.VISIBLE);
                    }

                    //setting the baggage section
                    if(getModifyFlow()){
                        baggageExtrasString = SelectedSSRUtil.getSelectedBaggageDetails(flight.getSelectedBaggageQuotes(), selectedFareType, flight, passenger.getPassengerId());
                    } else {
                        baggageExtrasString = presenter.getFilteredBaggageDetails(passenger.getSelectedBaggageInfos(), selectedFareType, flight);
                    }
                    // A non-empty selected-baggage text replaces the fare baggage description; the
                    // separator is shown only when seats are also present.
                    if (TextUtils.isEmpty(baggageExtrasString)) {
                        // do nothing
                    } else {
                        baggageExtraTV[i].setText(baggageExtrasString);
                        if(!CollectionUtil.isNullOrEmpty(seatExtrasString)) {
                            seperator[i].setVisibility(View.VISIBLE);
                        }
                        bagagageRL[i].setVisibility(View.VISIBLE);
                    }


                    //setting the ife section
                    boolean ifeSelected = false;
                    // Entertainment is considered only when the feature is enabled in AppConfig;
                    // selection comes from the flight's IFE quotes in the modify flow, or from the
                    // passenger's IFE infos.
                    if (AppConfig.IS_IFE_ENABLED) {
                        if(getModifyFlow()){
                            ifeSelected = SelectedSSRUtil.isIFESelected(flight.getSelectedIFEQuotes(), passenger.getPassengerId());
                        } else {
                            ifeSelected = presenter.getIfeSelectionStatus(passenger.getSelectedIfeInfos());
                        }
                    }

                    if (ifeSelected) {

                        if(getModifyFlow()){
                            entertainmentCodeTypes = SelectedSSRUtil.getSelectedIfeList(flight.getSelectedIFEQuotes(), passenger.getPassengerId());
                        } else if(!CollectionUtil.isNullOrEmpty(passenger.getSelectedIfeInfos())) {
                            entertainmentCodeTypes = passenger.getSelectedIfeInfos();
                        } else {
                            entertainmentCodeTypes = null;
                        }

                        // Only the first non-null selected entry is shown, by its code name or by
                        // the generic "FareSplit_IFE" text when no code type is found.
                        boolean entertainmentSet = false;
                        if (!CollectionUtil.isNullOrEmpty(entertainmentCodeTypes)) {
                            for (IfeInfo info : entertainmentCodeTypes) {
                                if(info != null) {
                                    entertainmentCodeType = presenter.getBaggageDetails(info.getCodeType());
                                    entertainmentExtraTV[i].setText(entertainmentCodeType == null ? ViewUtils.getResourceValue("FareSplit_IFE") : entertainmentCodeType.getCodeName());
                                    entertainmentRL[i].setVisibility(View.VISIBLE);
                                    entertainmentSet = true;
                                    break;
                                }
                            }
                        }

                        // When the selection gives no usable entry, the fare's included
                        // entertainment is shown, or the row is hidden.
                        if (!entertainmentSet) {

                            if (selectedFareType.getIncludes() != null && selectedFareType.getIncludes().getInflighEntertainment() != null) {
                                entertainmentCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getInflighEntertainment());
                                entertainmentExtraTV[i].setText(entertainmentCodeType == null ? ViewUtils.getResourceValue("FareSplit_IFE") : entertainmentCodeType.getCodeName());
                                entertainmentRL[i].setVisibility(View.VISIBLE);
                            } else {
                                entertainmentRL[i].setVisibility(View.GONE);
                            }

                        }

                    } else if (AppConfig.IS_IFE_ENABLED && selectedFareType.getIncludes() != null
                            && selectedFareType.getIncludes().getInflighEntertainment() != null) {

                        entertainmentCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getInflighEntertainment());
                        entertainmentExtraTV[i].setText(entertainmentCodeType == null ? ViewUtils.getResourceValue("FareSplit_IFE") : entertainmentCodeType.getCodeName());
                        entertainmentRL[i].setVisibility(View.VISIBLE);

                    } else entertainmentRL[i].setVisibility(View.GONE);

                } else {

                    // Without an extras response, entertainment, seat and meal all come from the
                    // fare's includes.
                    if (AppConfig.IS_IFE_ENABLED && selectedFareType.getIncludes() != null) {
                        if (selectedFareType.getIncludes().getInflighEntertainment() != null) {
                            entertainmentCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getInflighEntertainment());
                            entertainmentExtraTV[i].setText(entertainmentCodeType == null ? ViewUtils.getResourceValue("FareSplit_IFE") : entertainmentCodeType.getCodeName());
                            entertainmentRL[i].setVisibility(View.VISIBLE);
                        } else {
                            entertainmentRL[i].setVisibility(View.GONE);
                        }
                    } else entertainmentRL[i].setVisibility(View.GONE);

                    if (selectedFareType.getIncludes() != null) {
                        if (selectedFareType.getIncludes().getSeatSelection() != null) {
                            seatCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getSeatSelection());
                        }
                    }

                    seatRL[i].setVisibility(seatCodeType != null ? View.VISIBLE : View.GONE);
                    seperator[i].setVisibility(seatCodeType != null ? View.VISIBLE : View.GONE);
                    seatExtraTV[i].setText(seatCodeType != null ? seatCodeType.getCodeName() : "");


                    String mealNames = "";
                    if (selectedFareType.getIncludes() != null) {
                        if (selectedFareType.getIncludes().getMeals() != null) {
                            mealCodeType = presenter.getBaggageDetails(selectedFareType.getIncludes().getMeals());
                        }
                    }

                    if (selectedFareType.getIncludes() != null && selectedFareType.getIncludes().getMeals() != null) {
                        for (Leg leg : flight.getLegs()) {
                            // In this branch, a leg qualifies for the meal name only by having
                            // free meals; the cabin is not considered.
                            if (leg.getHasFreeMeals().equals(Boolean.TRUE) && mealCodeType != null) {
                                if (mealNames != "") {
                                    mealNames = String.format("%s | %s (%s %s)", mealNames, mealCodeType.getCodeName(), leg.getMarketingCarrier(), leg.getFlightNumber());
                                } else {
                                    mealNames = String.format("%s (%s %s)", mealCodeType.getCodeName(), leg.getMarketingCarrier(), leg.getFlightNumber());
                                }
                            }
                        }

                        if(mealNames.isEmpty() && mealCodeType !=null && mealCodeType.getCodeName() != null) {
                            mealNames = Utils.getMealNameFromMealList(mealCodeType.getCodeName());
                        }
                    }

                    mealRL[i].setVisibility(mealCodeType != null ? View.VISIBLE : View.GONE);
                    mealExtraTV[i].setText(mealNames);
                }
            }

            // The last row hides its bottom divider so the section does not end with a line.
            if (i == passengerList.size() - 1) {
                divider[i].setVisibility(View.GONE);
            }

            passengerFareInfoLL.addView(passengerItemView);
        }
    }

    private void hideViewsForModifyFlow() {
        // Applies only for getModifyFlow, not for the other modify flags; it hides the total, the
        // discount and only the price text of the insurance row, so the insurance title stays
        // visible.
        if (getModifyFlow()) {
            totalFareRL.setVisibility(View.GONE);
            tvInsurancePrice.setVisibility(View.GONE);
            discountRL.setVisibility(View.GONE);
        }
    }

    /**
     * True when any of the five flow flags from the parent is set; it selects unconverted modify
     * formatting and skips the discount handling for passengers.
     */
    private boolean isModifyFlow() {
        return getModifyFlow()
                || getExtraIsModify()
                || getExtraIsModifyAddPax()
                || getExtraIsModifyOptionalExtras()
                || isPayNow();
    }

    /**
     * Returns true if it is launched from payment confirmation screen
     *
     * @return boolean
     */
    public boolean isFromConfirmPage() {
        // Asks the parent, which must be a SummaryViewFragment; this decides between decimal and
        // comma formatting and suppresses promo display.
        return ((SummaryViewFragment) getParentFragment()).isFromPaymentConfirmation();
    }

    /**
     * Returns the number of points for the given passenger type
     *
     * @param paxType    type of passenger
     * @param fareType   fare details for the result
     * @return number of points
     */
    private int getPassengerPointsBasedOnType(String paxType, FareInformation fareType) {
        // Reads the points redemption from the first fare entry for the passenger type; an unknown
        // type, a missing list or missing points passes null to Utils.getMilesFrom, and an empty
        // list throws on get(0).
        PointsRedemption points = null;
        if (paxType.equals("Adult")) {
            if (fareType.getAdultFares() != null && fareType.getAdultFares().get(0).getPointsRedemption() != null)
                points = fareType.getAdultFares().get(0).getPointsRedemption();
        } else if (paxType.equals("Child")) {
            if (fareType.getChildFares() != null && fareType.getChildFares().get(0).getPointsRedemption() != null)
                points = fareType.getChildFares().get(0).getPointsRedemption();
        } else if (paxType.equals("Infant")) {
            if (fareType.getInfantFares() != null && fareType.getInfantFares().get(0).getPointsRedemption() != null)
                points = fareType.getInfantFares().get(0).getPointsRedemption();
        }
        return Utils.getMilesFrom(points);
    }


    private void setPromoViews(Fare fare) {
        // The discount row shows only when a discount exists and the card is not on the confirm
        // page.
        if (fare != null
                && FlightUtils.isDiscountAvailable(fare)
                && !isFromConfirmPage()) {
            discountRL.setVisibility(View.VISIBLE);
            tvPromoApplied.setText(ViewUtils.getResourceValue("campaign_promo_applied_text"));
            // Because the confirm page is excluded above, the format choice here depends only on
            // bottom-sheet mode.
            String discountFare = !isFromConfirmPage() && !getExtraIsBottomSheetMode() ? Utils.getFareBasedOnCurrency(fare.getCurrencyCode(), fare.getDiscount(), getCurrencyResponse()) : Utils.getFormattedFareBasedOnCurrency(fare.getCurrencyCode(), fare.getDiscount(), getCurrencyResponse());
            // The amount is shown with a leading "- " to mark it as a reduction.
            tvDiscountAmount.setText(String.format("%s %s", "-", discountFare));
        } else {
            discountRL.setVisibility(View.GONE);
        }
    }

    /***
     * returns the tail image url of the specified carrier
     */
    private String getTailImageURL(String carrierCode) {
        // Returns the tail image of the first carrier whose code matches ignoring case, or an
        // empty string when there is no code, no carrier data or no match.
        if (!TextUtils.isEmpty(carrierCode) && carrierListResponse != null) {
            List<Carrier> carriers = carrierListResponse.getCarriers();
            if (carriers != null) {
                for (Carrier carrier : carriers) {
                    if (carrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        return carrier.getTailImage();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Sets the tile images(carrier logo) to UI
     *
     * @param legs legs of the flight
     */
    private void setTileIcons(List<Leg> legs) {
        // Icons are rebuilt on each render, one per leg, with no deduplication here.
        tileImageContainer.removeAllViews();
        for (int i = 0; i < legs.size(); i++) {
            AppCompatImageView tileImageView = new AppCompatImageView(context);
            tileImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            tileImageView.setLayoutParams(new LinearLayout.LayoutParams((int) (20 * context.getResources().getDisplayMetrics().density),
                    (int) (10 * context.getResources().getDisplayMetrics().density)));
            int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
            // addView uses these params, so each icon ends up 20 by 20 dp with 4 dp margins on
            // top, right and bottom, e.g. at density 2.0 that is 40 by 40 px with 8 px margins.
            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams((int) (20 * context.getResources().getDisplayMetrics().density), (int) (20 * context.getResources().getDisplayMetrics().density));
            marginLayoutParams.setMargins(0, margin, margin, margin);
            Leg leg = legs.get(i);
            String carrierCode = leg.getOperatingCarrier();
            String imgUrl = getTailImageURL(carrierCode);
            // Relative image paths are made absolute before Glide loads them; with no URL, an
            // empty view is still added so each leg keeps its slot.
            if (imgUrl != null && imgUrl.length() > 0) {
                imgUrl = AppURLHelper.getAbsoluteImageURLFor(imgUrl);
                Glide.with(context).load(imgUrl).into(tileImageView);
            }
            tileImageContainer.addView(tileImageView, marginLayoutParams);
        }
    }

    /**
     * Expects "hours:minutes", e.g. "02:45" becomes "02" plus the hour label, a space, and "45"
     * plus the minute label; input without a colon throws at durationSplit[1].
     */
    private String setTotalDuration(String duration) {
        String[] durationSplit = duration.split(":");
        String hour = String.format("%s%s", durationSplit[0], ViewUtils.getResourceValue("Aavilability_h"));
        String min = String.format("%s%s", durationSplit[1], ViewUtils.getResourceValue("Aavilability_min"));
        return String.format("%s %s", hour, min);
    }


    /**
     * This and the other parent-backed getters cast the parent to SummaryViewFragment, so this
     * fragment must be hosted as its child; another parent throws ClassCastException, and no
     * parent throws NullPointerException.
     */
    public AvailabilityRequest getExtraAvailabilityRequest() {

        return ((SummaryViewFragment) getParentFragment()).getExtraAvailabilityRequest();
    }

    public List<PassengerList> getExtraPassengerList() {
        return ((SummaryViewFragment) getParentFragment()).getExtraPassengerList();
    }

    public List<Flight> getExtraSearchedFlight() {
        return ((SummaryViewFragment) getParentFragment()).getExtraSearchedFlight();
    }

    public List<PassengerFareDetail> getExtraPassengerFareDetailList() {
        return ((SummaryViewFragment) getParentFragment()).getPassengerFareDetailsList();
    }

    public OptionalExtrasResponse getOptionalExtrasResponse() {

        return ((SummaryViewFragment) getParentFragment()).getOptionalExtrasResponse();
    }

    public InsuranceResponse getInsuranceResponse() {

        return ((SummaryViewFragment) getParentFragment()).getInsuranceResponse();
    }

    public CostOfTravel getExtraCostOfTravel() {

        return ((SummaryViewFragment) getParentFragment()).getExtraCostOfTravel();
    }

    public boolean getExtraIsBottomSheetMode() {

        return ((SummaryViewFragment) getParentFragment()).getIsBottomSheetMode();
    }

    /**
     * Comes from the arguments, defaulting to false when the SSR variant of newInstance was not
     * used.
     */
    public boolean getExtraIsComingFromSSR() {
        return  getArguments().getBoolean(EXTRA_IS_FROM_SSR, false);
    }

    public boolean getExtraIsModify() {

        return ((SummaryViewFragment) getParentFragment()).getExtraIsModify();
    }


    public boolean getExtraIsModifyAddPax() {

        return ((SummaryViewFragment) getParentFragment()).getExtraIsModifyAddPax();
    }

    public boolean getExtraIsModifyOptionalExtras() {

        return ((SummaryViewFragment) getParentFragment()).getExtraIsModifyOptionalExtras();
    }

    public int getFlightPosition() {

        // Defaults to 0, the first flight, when no position was stored.
        return getArguments().getInt(EXTRA_SELECTED_FLIGHT_POS, 0);
    }

    public List<FrequentFlyerMember> getFrequentFlyers() {
        return ((SummaryViewFragment) getParentFragment()).getFrequentFlyers();
    }

    public boolean getExtraComingFromIROPS() {
        return ((SummaryViewFragment) getParentFragment()).getExtraComingFromIROPS();
    }

    public Flight getSelectedDepartureFlightExtra() {

        // Returns null when this key is absent from the arguments.
        return getArguments().getParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT);
    }

    public FareType getSelectedFareType() {

        return getArguments().getParcelable(EXTRA_SELECTED_FARE_TYPE);
    }

    /**
     * The modify flag that switches passenger rows to the flight's quote lists and hides the fare,
     * total, discount and insurance price.
     */
    public boolean getModifyFlow() {
        return ((SummaryViewFragment) getParentFragment()).getModifyFlow();
    }

    public boolean isPayNow() {
        return ((SummaryViewFragment) getParentFragment()).getIsFromPayNow();
    }
}
