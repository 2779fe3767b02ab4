/*
 * Builds the read-only summary of the new flights on the change-date confirm screen, with one
 * inflated row per selected flight from the review response. Each row gets a trip header, origin
 * and destination codes, stops, fare title, flight number, times and duration, plus one block per
 * passenger for baggage, meals, seats, wheelchair and entertainment. setFlightDetails is the entry
 * point: for each flight, getView inflates a row, points the shared view fields at that row and
 * fills it completely before the next row is built. Flight data comes from
 * ChangeDateConfirmPresenter and SummaryPresenter, and passenger data from the pax details
 * response. Each passenger's fare-rules link sends a request through FareRulesPresenter, and the
 * FareRulesView callbacks implemented here hide the progress indicator and show either a rules
 * popup or an error dialog.
 */
package com.alviren.booking.ui.modify.changeDate.adapters;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectedWheelChairQuotes;
import com.alviren.booking.ui.modify.changeDate.presenter.interfaces.ChangeDateConfirmPresenter;
import com.alviren.booking.ui.modify.changeDate.view.ChangeDateConfirmActivity;
import com.alviren.booking.ui.popups.farerules.FareRulesAndTermsConditionPopUp;
import com.alviren.booking.ui.popups.farerules.presenter.FareRulesPresenterImpl;
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.presenter.SummaryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.SelectedSSRUtil;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicatePassengerNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a list adapter: rows are inflated and added to the given LinearLayout directly. The class is
 * also the FareRulesView that receives fare-rule results, and the listener for the OK button on
 * its own error dialog.
 */
public class UpdatedFlightsDetailAdapter implements FareRulesView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    public static final int ONE_WAY_JOURNEY_INDEX = 0;
    public static final int RETURN_JOURNEY_INDEX = 1;

    public static final String EXTRA_PASSENGER_LIST = "extra_passenger_list";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_SEARCHED_FLIGHT = "extra_search_flight";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_OPTIONAL_EXTRAS_BEFORE_MODIFICATION = "extra_optional_extras_before_modification";
    public static final String EXTRA_INSURANCE_RESPONSE = "extra_insurance_response";
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_RETURN_NEEDED = "extra_return_needed";

    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss a";
    /**
     * Output pattern for every displayed departure and arrival time, in 24-hour form. For example,
     * a parsed 02:30:00 PM is shown as "14:30".
     */
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    /**
     * First input pattern tried when parsing flight times in setViews. The ISO pattern
     * yyyy-MM-dd'T'HH:mm:ss is only the fallback.
     */
    private static final String REVIEW_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";
    @BindString(R.string.hour)
    String hourText;
    @BindString(R.string.minute)
    String min;
    @BindString(R.string.non_stop)
    String nonStop;
    @BindString(R.string.points_earned)
    String pointsEarnedText;
    @BindString(R.string.zero_points_earned)
    String zeroPointsEarned;
    @BindString(R.string.pts)
    String pts;
    @BindString(R.string.pts_plus)
    String ptsPlus;
    @BindString(R.string.to_text)
    String to;

    private SummaryPresenter summaryPresenter;
    private FareRulesPresenter fareRulesPresenter;
    private ChangeDateConfirmPresenter presenter;
    private ErrorPopUpDialog errorPopUpDialog;

    private OptionalExtrasResponse optionalExtrasResponse;
    private boolean isModifyOptionalExtras;
    private boolean isModifyIrop;
    private boolean isAddPax;
    private boolean isModifyChangeDate;
    private PaxDetailsResponse paxDetailsResponse;
    private Activity context;
    private RetrievePnrResponse retrievePnrResponse;
    private ReviewChangesResponse reviewChangesResponse;
    private List<Flight> flightList;
    /**
     * The view fields below are reassigned for every row in getView. At any moment they point at
     * the most recently inflated row, so a row must be fully filled before the next one is
     * inflated.
     */
    TextView fareTitleTV;
    TextView arrivalTimeTV;
    TextView departureTimeTV;

    private TextView onwardTripHeaderTV;

    private TextView departureDateTV;

    private TextView departureFLightHeaderOriginTV;

    private TextView departureFLightHeaderDestinationTV;

    private TextView passengerCountTV;

    TextView originTV;

    TextView destinationTV;

    TextView stopsNumberTV;

    TextView flightNumberTV;

    TextView totalDurationTV;

    RelativeLayout insuranceLayout;

    TextView insurancePriceTV;

    private TextView totalTextTV;

    private TextView totalFareTV;

    private TextView penaltyTV;

    private TextView penaltyFareTV;

    private LinearLayout flightDetailLayout;

    private LinearLayout departureTileImageContainer;

    /**
     * Holds the passenger blocks of the current row. setPassengerViews clears it before adding
     * blocks, so a rebuilt row never shows duplicate passengers.
     */
    LinearLayout passengerFareInfoLayout;

    TextView flightOperatorTV;
    private boolean isComingFromMulticity;
    private int pos;


    /**
     * Stores the inputs for later rendering and builds its own SummaryPresenterImpl and
     * FareRulesPresenterImpl. The fare rules presenter receives this object as its view, so
     * fare-rule results come back to the callbacks at the end of this class.
     */
    public UpdatedFlightsDetailAdapter(Activity context, LinearLayout flightDetailLayout,
                                       ChangeDateConfirmPresenter presenter,
                                       RetrievePnrResponse retrievePnrResponse, ReviewChangesResponse reviewChangesResponse, OptionalExtrasResponse optionalExtrasResponse, PaxDetailsResponse paxDetailsResponse,
                                       boolean isModifyOptionalExtras, boolean isModifyIrop, boolean isComingFromMulticity, int pos, boolean isAddpax, boolean isModifyChangeDate) {
        this.context = context;
        this.flightDetailLayout = flightDetailLayout;
        this.isComingFromMulticity = isComingFromMulticity;
        this.presenter = presenter;
        this.retrievePnrResponse = retrievePnrResponse;
        this.reviewChangesResponse = reviewChangesResponse;
        this.optionalExtrasResponse = optionalExtrasResponse;
        this.isModifyIrop = isModifyIrop;
        this.paxDetailsResponse = paxDetailsResponse;
        this.isModifyOptionalExtras = isModifyOptionalExtras;
        this.isAddPax = isAddpax;
        this.isModifyChangeDate = isModifyChangeDate;
        this.pos = pos;
        summaryPresenter = new SummaryPresenterImpl();
        fareRulesPresenter = new FareRulesPresenterImpl(this);
        // flightList is set only when the review response has selected flights. Otherwise it stays
        // null and setFlightDetails renders nothing. The header code later reads the same
        // getSelectedFlights list by index, so both stay aligned.
        if (null != reviewChangesResponse && !CollectionUtil.isNullOrEmpty(reviewChangesResponse.getSelectedFlights()))
            flightList = reviewChangesResponse.getSelectedFlights();
    }

    /**
     * Rebuilds the flight summary from scratch: it clears earlier rows, then adds one row per
     * flight in list order. The loop index is passed on, so index 0 becomes the onward trip and
     * any later index becomes a return trip, or flight N+1 in multi-city.
     */
    public void setFlightDetails() {
        flightDetailLayout.removeAllViews();
        if (CollectionUtil.isNullOrEmpty(flightList)) {
            return;
        }
        for (int i = 0; i < flightList.size(); i++) {
            flightDetailLayout.addView(getView(i, flightList.get(i)));
        }
    }

    private View getView(int index, Flight flight) {
        // Inflates the row without attaching it to the container (attachToRoot false), because
        // setFlightDetails adds it once it is fully filled.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_updated_flight_item, flightDetailLayout, false);
        // ButterKnife is bound on every row. Without it the @BindString fields would stay null.
        // The findViewById calls that follow then point the shared fields at this row's views.
        ButterKnife.bind(this, view);
        onwardTripHeaderTV = view.findViewById(R.id.onwardTripHeaderTV);
        departureDateTV = view.findViewById(R.id.departureDateTV);
        departureFLightHeaderOriginTV = view.findViewById(R.id.flightOriginTV);
        departureFLightHeaderDestinationTV = view.findViewById(R.id.flightDestTV);
        passengerCountTV = view.findViewById(R.id.passengerCountTV);
        fareTitleTV = view.findViewById(R.id.tvFareTitle);
        originTV = view.findViewById(R.id.originTV);
        destinationTV = view.findViewById(R.id.destinationTV);
        stopsNumberTV = view.findViewById(R.id.stopsNumberTV);
        arrivalTimeTV = view.findViewById(R.id.arrivalTimeTV);
        departureTimeTV = view.findViewById(R.id.departureTimeTV);
        totalDurationTV = view.findViewById(R.id.totalDurationTV);
        flightNumberTV = view.findViewById(R.id.flightNumberTV);
        insurancePriceTV = view.findViewById(R.id.tvInsurancePrice);
        flightOperatorTV = view.findViewById(R.id.flightOperatorTV);
        passengerFareInfoLayout = view.findViewById(R.id.passengerFareInfoLL);
        insuranceLayout = view.findViewById(R.id.insuranceRL);
        // The header is set first, then the passenger blocks and flight fields. All of them write
        // into the views just looked up, so this must run before the next row replaces the fields.
        setUpFlightHeaderViews(index);
        setFlightAndPassengerData(flight, flight.getSelectedFare(), index);
        return view;
    }

    /**
     * Passenger blocks are built only when a passenger list is available. If it is null, the
     * passenger area stays as inflated and only the flight fields are filled.
     */
    private void setFlightAndPassengerData(Flight flight, FareType fareType, int index) {
        List<PassengerList> passengerList = getExtraPassengerList();
        if (passengerList != null) {
            setPassengerViews(passengerList, fareType, flight, index);
        }
        setViews(flight, fareType);
    }

    /**
     * Chooses the trip heading. In multi-city, the "Multi_flight" text has its {#} replaced by
     * index+1, so index 2 shows 3. Otherwise index 0 is the onward trip and every other index is
     * the return trip.
     */
    private void setUpFlightHeaderViews(int index) {

        if (isComingFromMulticity) {
            onwardTripHeaderTV.setText(ViewUtils.getResourceValue("Multi_flight").replace("{#}", "" + (index + 1)));
        } else {
            if (index == 0) {
                onwardTripHeaderTV.setText(ViewUtils.getResourceValue("Modify_Onward_Trip"));
            } else {
                onwardTripHeaderTV.setText(ViewUtils.getResourceValue("Modify_Return_Trip"));
            }
        }

        // Passenger count, origin and destination names, and departure date all come from the
        // review response's selected flight at this index, not from the Flight passed to setViews.
        passengerCountTV.setText(presenter.getPassengerCount(reviewChangesResponse));
        departureFLightHeaderOriginTV.setText(presenter.getOriginName(reviewChangesResponse.getSelectedFlights().get(index)));
        departureFLightHeaderDestinationTV.setText(presenter.getDestinationName(reviewChangesResponse.getSelectedFlights().get(index)));
        departureDateTV.setText(presenter.getDepartureDate(reviewChangesResponse.getSelectedFlights().get(index).getDepartureDate()));

    }

    /**
     * Fills the route, stops, fare title, operator line, flight number and the times of one
     * flight. It expects a non-null fareType whose cabin is not empty, because the cabin's first
     * letter is taken with substring(0, 1).
     */
    private void setViews(Flight flight, FareType fareType) {
        originTV.setText(presenter.getOriginCode(flight));
        destinationTV.setText(presenter.getDestinationCode(flight));
        String stopText = getStopText(flight);
        stopsNumberTV.setText(stopText);

        String fareTypeName = fareType.getFareTypeName();
        // A fare brand found for the fare type name replaces that name in the title. Otherwise the
        // raw fare type name is used.
        FareBrand fareBrand = Utils.getFareDetails(fareType.getFareTypeName());
        if (fareBrand != null) {
            fareTypeName = fareBrand.getName();
        }

        // For a flight that is neither interline nor codeshare, the operator line is hidden and
        // the title combines cabin and fare name. For example, cabin "economy" and fare "Saver"
        // give "Economy Saver", and duplicate words are then removed. Interline and codeshare
        // flights show only the fare name, plus a message naming the operating carrier.
        if (!flight.isInterline() && !flight.isCodeShare()) {
            flightOperatorTV.setVisibility(View.GONE);
            String title = String.format("%s %s", fareType.getCabin().substring(0, 1).toUpperCase() + fareType.getCabin().substring(1), fareTypeName);
            fareTitleTV.setText(Utils.removeDuplicateWords(title));
        } else {
            fareTitleTV.setText(fareTypeName);
            flightOperatorTV.setVisibility(View.VISIBLE);
            flightOperatorTV.setText(flight.isInterline() ? FlightUtils.getInterlineOperatorMessage(flight) : FlightUtils.getCodeShareOperatorMessage(flight));
        }

        String aircraftType = FlightUtils.getAircraftType(flight);
        String interlineAirlineName = summaryPresenter.getInterlineOrCodeShareFlightNumber(flight);

        if (!StringUtils.isNullOrEmpty(aircraftType)) {
            // The parentheses are separate format arguments, so the result has spaces inside them,
            // as in "name ( type )". Without an aircraft type, only the flight number text from
            // SummaryPresenter is shown.
            String formattedFlightNumber = String.format("%s %s %s %s", interlineAirlineName, "(", aircraftType, ")");
            flightNumberTV.setText(formattedFlightNumber);
        } else {
            flightNumberTV.setText(interlineAirlineName);
        }


        // Times default to empty strings, so a time matching neither pattern is shown blank
        // instead of causing an error.
        String newArrivalDate = "";
        String newDepartureDate = "";
        // The review pattern is tried before the ISO pattern. The first one that validates is used
        // to reformat the time to HH:mm.
        if (DateUtils.isThisDateValid(flight.getArrivalTime(), REVIEW_DATE_FORMAT)) {
            newArrivalDate = DateUtils.getDate(flight.getArrivalTime(), REVIEW_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT);
        } else if (DateUtils.isThisDateValid(flight.getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss")) {
            newArrivalDate = DateUtils.getDate(flight.getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss", ARRIVAL_DEPARTURE_DATE_FORMAT);
        }

        if (DateUtils.isThisDateValid(flight.getDepartureTime(), REVIEW_DATE_FORMAT)) {
            newDepartureDate = DateUtils.getDate(flight.getDepartureTime(), REVIEW_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT);
        } else if (DateUtils.isThisDateValid(flight.getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss")) {
            newDepartureDate = DateUtils.getDate(flight.getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss", ARRIVAL_DEPARTURE_DATE_FORMAT);
        }

        arrivalTimeTV.setText(newArrivalDate);
        departureTimeTV.setText(newDepartureDate);
        // The duration string must contain a colon. See setTotalDuration.
        totalDurationTV.setText(setTotalDuration(flight.getTotalDuration()));
    }

    private OptionalExtrasResponse getOptionalExtrasResponse() {
        return optionalExtrasResponse;
    }

    private boolean getExtraIsModifyOptionalExtra() {
        return isModifyOptionalExtras;
    }


    private boolean getExtraIsModifyIrop() {
        return isModifyIrop;
    }

    private PaxDetailsResponse getPaxDetailsResponse() {
        return paxDetailsResponse;
    }

    /**
     * Creates a new listener for each fare-rules link. The clicked view's tag holds the passenger
     * id set in setPassengerViews, and it selects the pricing keys, the passengers and the tag
     * passed with the request. The context must be a ChangeDateConfirmActivity, because of the
     * cast used to show progress.
     */
    private View.OnClickListener getFareRulesTermsClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ((ChangeDateConfirmActivity) context).showProgress();
                // Pricing key info stays null when the review response has none. The request is
                // still sent, with only the passenger filter applied.
                List passengerPricingKeyInfo = null;
                if (reviewChangesResponse != null && reviewChangesResponse.getPricingKeyInfo() != null) {
                    passengerPricingKeyInfo = fareRulesPresenter.getPassengerPricingKeyInfo(reviewChangesResponse.getPricingKeyInfo(), (String) v.getTag());
                }
                // Builds the fare list request from the PNR's multi-city flag, the selected
                // flights, the original search request, the pricing keys and the matching
                // passengers. The answer arrives later through onFareRulesTermsConditionSuccess or
                // onFareRulesTermsConditionError, and both hide the progress indicator.
                fareRulesPresenter.getFareRules(presenter.prepareFareListRequest(reviewChangesResponse.getPnrInformation().isMultiCity(), reviewChangesResponse.getSelectedFlights(), reviewChangesResponse.getSearchRequest(), passengerPricingKeyInfo, getSelectedPassenger(reviewChangesResponse.getPassengerList(), (String) v.getTag())), (String) v.getTag());
            }
        };
    }

    /**
     * In the add-pax API flow, the list is reduced to the passengers accepted by
     * PredicatePassengerNew. In every other flow, the full passenger list from the pax details
     * response is used. Both branches require paxDetailsResponse to be non-null.
     */
    private List<PassengerList> getExtraPassengerList() {
        if (presenter.isAddPaxAPIFlow(reviewChangesResponse)) {
            return CollectionUtil.filter(paxDetailsResponse.getPassengerList(), new PredicatePassengerNew());
        } else {
            return paxDetailsResponse.getPassengerList();
        }
    }

    /**
     * Returns the passengers whose id matches passengerId, ignoring case. An empty id or an empty
     * list returns the input list unchanged, which may be null, so the request then covers all
     * passengers. An id that matches nobody gives an empty list.
     */
    private List<PassengerList> getSelectedPassenger(List<PassengerList> passengerLists, String passengerId) {
        List<PassengerList> selectedPassengerLists = new ArrayList<>();
        if (TextUtils.isEmpty(passengerId) || CollectionUtil.isNullOrEmpty(passengerLists))
            return passengerLists;
        for (PassengerList passengerList : passengerLists) {
            if (passengerId.equalsIgnoreCase(passengerList.getPassengerId()))
                selectedPassengerLists.add(passengerList);
        }
        return selectedPassengerLists;
    }

    private void setPassengerIndividualFare
            (FareType fareType, PassengerList
                    passengerList, TextView tvFare, Flight flight, PassengerList
                     selectedPassenger) {
        if (Flight.isFareTypeCash() || FlightUtils.checkIfFlightIsInterlineOrCodeShare(flight)) {
            if (!getExtraIsModifyOptionalExtra()) {
                double prevFareOfPax = Utils.parseDouble(StringUtils.removeComma(summaryPresenter.getPassengerFare(fareType.getFareInformation(), passengerList.getPassengerType(), true, getExtraIsModifyOptionalExtra(), getExtraIsModifyIrop())));
                double oneWayExtraFareForPassenger = summaryPresenter.getTotalOneWayExtraFareForPassenger(passengerList);
                double totalFare = prevFareOfPax + oneWayExtraFareForPassenger;
                if (totalFare >= 0) {
                    tvFare.setText(String.format("+ %s %s", fareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(totalFare))));
                } else {
                    tvFare.setText(String.format("- %s %s", fareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(Math.abs(totalFare)))));
                }
            } else {
                double perPaxFare = summaryPresenter.getTotalOneWayExtraFareForPassenger(passengerList);
                if (perPaxFare >= 0) {
                    tvFare.setText(String.format("+ %s %s", fareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(perPaxFare))));
                    tvFare.setTextColor(ContextCompat.getColor(context, R.color.textback));
                } else {
                    tvFare.setText(String.format("- %s %s", fareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(perPaxFare).replaceAll("-", ""))));
                    tvFare.setTextColor(ContextCompat.getColor(context, R.color.text_color_green));
                }
            }
        } else {
            String paxPoints = "0.0";
            if (summaryPresenter.getPassengerPoints(summaryPresenter.getBaseFarePerPax(fareType.getFareInformation(), passengerList.getPassengerType())) != null && !summaryPresenter.getPassengerPoints(summaryPresenter.getBaseFarePerPax(fareType.getFareInformation(), passengerList.getPassengerType())).isEmpty()) {
                paxPoints = summaryPresenter.getPassengerPoints(summaryPresenter.getBaseFarePerPax(fareType.getFareInformation(), passengerList.getPassengerType()));
            }
            double totalPriceInPoints = Utils.parseDouble(StringUtils.removeComma(paxPoints));
            double oneWayExtraPointsForPassenger = summaryPresenter.getTotalOneWayExtraPointsForPassenger(passengerList, getOptionalExtrasResponse());
            double totalPointsPerPax = totalPriceInPoints + oneWayExtraPointsForPassenger;
            String tax = summaryPresenter.getTaxPerPax(fareType.getFareInformation(), passengerList.getPassengerType());
            tvFare.setText(String.format("%S %s %s %s", Double.toString(totalPointsPerPax), ptsPlus, fareType.getFare().getCurrencyCode(), tax));
        }
    }

    /**
     * Builds one fare-summary block per passenger inside the current flight row. Each per-view
     * array is indexed by the passenger's position, so block i always uses element i. The pos
     * parameter shadows the pos field.
     */
    private void setPassengerViews(List<PassengerList> passengerLists, FareType fareType, Flight flight, int pos) {

        TextView ageGroup[] = new TextView[passengerLists.size()];
        TextView infantTV[] = new TextView[passengerLists.size()];
        TextView pointEarnedTV[] = new TextView[passengerLists.size()];
        TextView passengerFareTV[] = new TextView[passengerLists.size()];
        TextView seatTV[] = new TextView[passengerLists.size()];
        TextView baggageTV[] = new TextView[passengerLists.size()];
        TextView mealTV[] = new TextView[passengerLists.size()];
        TextView entertainmentTV[] = new TextView[passengerLists.size()];
        RelativeLayout seatLayout[] = new RelativeLayout[passengerLists.size()];
        RelativeLayout baggageLayout[] = new RelativeLayout[passengerLists.size()];
        RelativeLayout mealLayout[] = new RelativeLayout[passengerLists.size()];
        RelativeLayout entertainmentLayout[] = new RelativeLayout[passengerLists.size()];
        View seperatorView[] = new View[passengerLists.size()];
        View dividerView[] = new View[passengerLists.size()];
        TextView fareRulesTermsConditionsTV[] = new TextView[passengerLists.size()];
        TextView wheelchairHeadTV[] = new TextView[passengerLists.size()];
        TextView wheelchairSubHeadTV[] = new TextView[passengerLists.size()];
        passengerFareInfoLayout.removeAllViews();


        for (int i = 0; i < passengerLists.size(); i++) {
            PassengerList passengerList = passengerLists.get(i);
            View passengerFareItem = LayoutInflater.from(context).inflate(R.layout.layout_passenger_fare_summary_item, passengerFareInfoLayout, false);
            // The block is tagged with its position, while the fare-rules link is tagged with the
            // passenger id that its click listener reads.
            passengerFareItem.setTag(i);
            ageGroup[i] = passengerFareItem.findViewById(R.id.tvPassengerName);
            infantTV[i] = passengerFareItem.findViewById(R.id.tvInfants);
            pointEarnedTV[i] = passengerFareItem.findViewById(R.id.tvPointsEarned);
            passengerFareTV[i] = passengerFareItem.findViewById(R.id.tvPassengerFare);
            seatTV[i] = passengerFareItem.findViewById(R.id.tvSeatExtra);
            baggageTV[i] = passengerFareItem.findViewById(R.id.tvBaggageExtra);
            mealTV[i] = passengerFareItem.findViewById(R.id.tvMealExtra);
            entertainmentTV[i] = passengerFareItem.findViewById(R.id.tvEntertainmentExtra);
            seatLayout[i] = passengerFareItem.findViewById(R.id.seatItemRL);
            baggageLayout[i] = passengerFareItem.findViewById(R.id.baggageItemRL);
            mealLayout[i] = passengerFareItem.findViewById(R.id.mealsItemRL);
            entertainmentLayout[i] = passengerFareItem.findViewById(R.id.entertainmentItemRL);
            seperatorView[i] = passengerFareItem.findViewById(R.id.seperator);
            dividerView[i] = passengerFareItem.findViewById(R.id.divider);
            fareRulesTermsConditionsTV[i] = passengerFareItem.findViewById(R.id.fareRulesTermsConditionTV);
            fareRulesTermsConditionsTV[i].setVisibility(View.VISIBLE);
            fareRulesTermsConditionsTV[i].setTag(passengerList.getPassengerId());
            fareRulesTermsConditionsTV[i].setOnClickListener(getFareRulesTermsClickListener());

            wheelchairHeadTV[i] = passengerFareItem.findViewById(R.id.tv_wheelchair_head);
            wheelchairSubHeadTV[i] = passengerFareItem.findViewById(R.id.tv_weelchair_sub_head);
            SpannableString content = new SpannableString(ViewUtils.getResourceValue("Passenger_fare_rules"));
            // The underline spans the full length of the localized "Passenger_fare_rules" text, so
            // the whole label looks like a link.
            content.setSpan(new UnderlineSpan(), 0, ViewUtils.getResourceValue("Passenger_fare_rules").length(), 0);
            fareRulesTermsConditionsTV[i].setText(content);


            String passengerTitle;
            // A passenger without a first name is labelled by type, such as Adult. Otherwise the
            // label is "first last". The primary passenger's label gets the star decoration from
            // ViewUtils.
            if (passengerList.getFirstName() == null || passengerList.getFirstName() == "" || passengerList.getFirstName().isEmpty()) {
                passengerTitle = passengerList.getPassengerType();
            } else {
                passengerTitle = String.format("%s %s", passengerList.getFirstName(), passengerList.getLastName());
            }

            if (passengerList.isPrimaryPassenger())
                ageGroup[i].setText(ViewUtils.getPrimaryPaxNameWithStar(context, passengerTitle));
            else
                ageGroup[i].setText(passengerTitle);


            if (!FlightUtils.checkIfFlightIsInterlineOrCodeShare(flight)) {
                if (passengerList.getMemberId() != null && !passengerList.getMemberId().isEmpty()) {
                    if (passengerList.getMemberId() != null && !passengerList.getMemberId().isEmpty()) {

                        List<FrequentFlyerMember> ffDetails = getPaxDetailsResponse().getFrequentFlyerMember();

                        if (ffDetails == null) {
                            pointEarnedTV[i].setText(summaryPresenter.getEarnedPoints
                                    (passengerList.getPassengerType(), flight));
                        } else {
                            pointEarnedTV[i].setText(summaryPresenter.getEarnedMiles
                                    (passengerList.getMemberId(), ffDetails, flight.getLfId()));
                        }
                    }

                } else {
                    pointEarnedTV[i].setVisibility(View.GONE);
                }
            }
            pointEarnedTV[i].setVisibility(View.GONE);


            // Baggage starts hidden for infants and visible for everyone else. The branches below
            // show it again when there is infant baggage text, or set fare and selected baggage
            // text for adults and children.
            baggageLayout[i].setVisibility(passengerList.getPassengerType().equals("Infant") ? View.GONE : View.VISIBLE);

            passengerFareTV[i].setVisibility(View.GONE);
            if (passengerList.getPassengerType().equals("Infant")) {
                // Infants show the infant baggage description only when one exists. The separator
                // appears only when that infant also has a selected seat on this flight.
                String infantBaggageText = Utils.getInfantBaggageDescription(fareType, flight);
                if (infantBaggageText != null) {
                    baggageLayout[i].setVisibility(View.VISIBLE);
                    baggageTV[i].setText(infantBaggageText);
                    if (!CollectionUtil.isNullOrEmpty(SelectedSSRUtil.getSelectedSeatList(flight.getSelectedSeatQuotes(), passengerList.getPassengerId()))) {
                        seperatorView[i].setVisibility(View.VISIBLE);
                    }
                }

            }

            // Baggage, infant pairing and every optional extra apply only to Adult and Child.
            // Infants get none of the extras below.
            if (passengerList.getPassengerType().equals("Adult") || passengerList.getPassengerType().equals("Child")) {
                // The fare's baggage description is shown first. A selected baggage purchase
                // further down replaces this text.
                if (summaryPresenter.getBaggageDescription(fareType, flight) != null) {
                    baggageLayout[i].setVisibility(View.VISIBLE);
                    baggageTV[i].setText(summaryPresenter.getBaggageDescription(fareType, flight));
                    if (!CollectionUtil.isNullOrEmpty(SelectedSSRUtil.getSelectedSeatList(flight.getSelectedSeatQuotes(), passengerList.getPassengerId()))) {
                        seperatorView[i].setVisibility(View.VISIBLE);
                    }
                }

                if (passengerList.getPassengerType().equals("Adult")) {
                    // An adult travelling with an infant gets "& name" next to their label. The
                    // line is hidden when accompanyingInfant returns null.
                    String infantName = summaryPresenter.accompanyingInfant(passengerLists, passengerList);
                    infantTV[i].setVisibility(infantName != null ? View.VISIBLE : View.GONE);
                    infantTV[i].setText(String.format("& %s", infantName));
                } else {
                    infantTV[i].setVisibility(View.GONE);
                }


                // Meals, seats, wheelchair, extra baggage and entertainment are filled only when
                // an optional extras response was passed in. Without it, those views keep their
                // inflated state.
                if (getOptionalExtrasResponse() != null) {
                    //Meals

                    List<String> mealsList = SelectedSSRUtil.getSelectedMealList(flight, flight.getSelectedMealQuotes(), passengerList.getPassengerId());
                    // Selected meals are joined with " | ", so ["A", "B"] becomes "A | B". With no
                    // selection, the meal included in the fare is shown instead, and the meal line
                    // is hidden when the fare includes none.
                    if (!mealsList.isEmpty()) {
                        String unifiedMeal = null;
                        for (String meal : mealsList) {
                            if (unifiedMeal == null) {
                                unifiedMeal = meal;
                            } else {
                                unifiedMeal = unifiedMeal + " | " + meal;
                            }
                        }
                        mealTV[i].setText(unifiedMeal);
                        mealLayout[i].setVisibility(View.VISIBLE);
                    } else {
                        String defaultMeal = null;

                        if (fareType.getIncludes() != null && fareType.getIncludes().getMeals() != null) {
                            defaultMeal = Utils.getMealNameFromMealList(fareType.getIncludes().getMeals());
                        }
                        mealLayout[i].setVisibility(StringUtils.isNullOrEmpty(defaultMeal) ? View.GONE : View.VISIBLE);
                        mealTV[i].setText(StringUtils.isNullOrEmpty(defaultMeal) ? "" : defaultMeal);
                    }

                    // Seats are looked up per leg of this flight for this passenger. Several seats
                    // are joined with " | " in the same way as meals.
                    List<String> seatList = SelectedSSRUtil.getSelectedSeatListFlightNumber(flight.getSelectedSeatQuotes(), passengerList.getPassengerId(), flight.getLegs());

                    if (!CollectionUtil.isNullOrEmpty(seatList)) {
                        String unifiedSeat = null;
                        for (String seat : seatList) {
                            if (unifiedSeat == null) {
                                unifiedSeat = seat;
                            } else {
                                unifiedSeat = unifiedSeat + " | " + seat;
                            }
                        }

                        seatTV[i].setText(unifiedSeat);
                        seatLayout[i].setVisibility(View.VISIBLE);
                        // Wheelchair info is set in both the seat branch and the no-seat branch,
                        // because it shares the seat area of the block.
                        List<SelectedWheelChairQuotes> selectedWheelChairQuotes = getWheelChairQuotesForSelectedPassengers(flight, passengerList.getPassengerId());
                        setSelectedWheelChairInfo(wheelchairHeadTV[i], wheelchairSubHeadTV[i], selectedWheelChairQuotes);
                    } else {

                        List<SelectedWheelChairQuotes> selectedWheelChairQuotes = getWheelChairQuotesForSelectedPassengers(flight, passengerList.getPassengerId());
                        setSelectedWheelChairInfo(wheelchairHeadTV[i], wheelchairSubHeadTV[i], selectedWheelChairQuotes);

                        CodeTypeList codeTypeList = null;

                        if (fareType.getIncludes() != null && fareType.getIncludes().getSeatSelection() != null) {
                            codeTypeList = presenter.getCodeTypeNameFromCode(fareType.getIncludes().getSeatSelection());
                        }

                        // Without a selected seat, the seat area stays visible if the fare
                        // includes seat selection or the passenger has a wheelchair quote. The
                        // seat text itself appears only for the included seat type, and the
                        // separator follows the seat area.
                        seatLayout[i].setVisibility(codeTypeList == null && CollectionUtil.isNullOrEmpty(selectedWheelChairQuotes)? View.GONE : View.VISIBLE);
                        seatTV[i].setVisibility(codeTypeList != null ? View.VISIBLE : View.GONE);
                        seatTV[i].setText(codeTypeList != null ? codeTypeList.getCodeName() : "");
                        seperatorView[i].setVisibility(codeTypeList == null && CollectionUtil.isNullOrEmpty(selectedWheelChairQuotes)  ? View.GONE : View.VISIBLE);
                    }
                    // A selected baggage purchase replaces the fare baggage text, but only when
                    // both the details string and the flight's baggage quote list are non-empty.
                    // The separator is shown only when a seat line sits above it.
                    String selectedBaggageDetails = SelectedSSRUtil.getSelectedBaggageDetails(flight.getSelectedBaggageQuotes(), fareType,flight,passengerList.getPassengerId());
                    if (!TextUtils.isEmpty(selectedBaggageDetails) && !CollectionUtil.isNullOrEmpty(flight.getSelectedBaggageQuotes())) {
                        baggageTV[i].setText(selectedBaggageDetails);
                        if (!CollectionUtil.isNullOrEmpty(seatList))
                            seperatorView[i].setVisibility(View.VISIBLE);
                        baggageLayout[i].setVisibility(View.VISIBLE);
                    }

                    // Entertainment is handled only when IS_IFE_ENABLED is on, and hidden
                    // otherwise. Selected entertainment is joined with " | ". Without a selection,
                    // the entertainment included in the fare is shown, or the line is hidden when
                    // the fare includes none.
                    if (AppConfig.IS_IFE_ENABLED) {
                        if(SelectedSSRUtil.isIFESelected(flight.getSelectedIFEQuotes(), passengerList.getPassengerId())){
                            List<String> ifeList = SelectedSSRUtil.getSelectedIFEListWithFlightNumber(flight, flight.getSelectedIFEQuotes(), passengerList.getPassengerId());
                            if (!ifeList.isEmpty()) {
                                String unifiedIfe = null;
                                for (String ife : ifeList) {
                                    if (unifiedIfe == null) {
                                        unifiedIfe = ife;
                                    } else {
                                        unifiedIfe = unifiedIfe + " | " + ife;
                                    }
                                }
                                entertainmentTV[i].setText(unifiedIfe);
                                entertainmentLayout[i].setVisibility(View.VISIBLE);
                            }
                        } else {
                            CodeTypeList ifeCodeTypeList = null;
                            if (fareType.getIncludes() != null && fareType.getIncludes().getInflighEntertainment() != null) {
                                ifeCodeTypeList = presenter.getCodeTypeNameFromCode(fareType.getIncludes().getInflighEntertainment());
                            }
                            entertainmentLayout[i].setVisibility(ifeCodeTypeList != null ? View.VISIBLE : View.GONE);
                            entertainmentTV[i].setText(ifeCodeTypeList == null ? ViewUtils.getResourceValue("FareSplit_IFE") : ifeCodeTypeList.getCodeName());
                        }
                    } else {
                        entertainmentLayout[i].setVisibility(View.GONE);
                    }
                }
            }

            // The last passenger's divider is hidden, so no line is drawn below the final block.
            if (i == passengerLists.size() - 1)
                dividerView[i].setVisibility(View.GONE);

            passengerFareInfoLayout.addView(passengerFareItem);

        }
    }

    /**
     * Uses only the first quote's code type for the subheading. Both wheelchair lines become
     * visible whenever the list is non-empty, but their text is set only when that code type
     * resolves. An empty or null list leaves both views as inflated.
     */
    private void setSelectedWheelChairInfo(TextView wheelchairHeadTV, TextView wheelchairSubHeadTV, List<SelectedWheelChairQuotes> selectedWheelChairQuotes) {
        if(!CollectionUtil.isNullOrEmpty(selectedWheelChairQuotes)){
            wheelchairHeadTV.setVisibility(View.VISIBLE);
            wheelchairSubHeadTV.setVisibility(View.VISIBLE);
            CodeTypeList codeTypeFromCode = Utils.getCodeTypeFromCode(selectedWheelChairQuotes.get(0).getCodeType());
            if(codeTypeFromCode!=null) {
                wheelchairHeadTV.setText(ViewUtils.getResourceValue("Modify_wheelchair_header"));
                wheelchairSubHeadTV.setText(codeTypeFromCode.getCodeName());
            }
        }
    }

    /**
     * Collects this passenger's wheelchair quotes on the flight, matching ids without regard to
     * case. Quotes or ids that are null are skipped. A null flight or no quotes gives an empty
     * list, never null.
     */
    private List<SelectedWheelChairQuotes> getWheelChairQuotesForSelectedPassengers(Flight flight, String passengerId){
        List<SelectedWheelChairQuotes> selectedList = new ArrayList<>();
        if(flight==null || CollectionUtil.isNullOrEmpty(flight.getSelectedWheelChairQuotes())){
            return selectedList;
        }
        for(SelectedWheelChairQuotes selectedWheelChairQuotes: flight.getSelectedWheelChairQuotes()){
            if(passengerId!=null && selectedWheelChairQuotes.getPassengerId()!=null && passengerId.equalsIgnoreCase(selectedWheelChairQuotes.getPassengerId())){
                selectedList.add(selectedWheelChairQuotes);
            }
        }
        return selectedList;
    }

    @NonNull
    private static String getFlightNumber(Flight flight, int leg) {
        return (flight.getLegs().get(leg).getMarketingCarrier() + " " + flight.getLegs().get(leg).getMarketingFlightNum());
    }

    /**
     * Splits the flight's stops into stops that are not connections and connections, then builds
     * the text from both counts. For example, 2 stops and 1 connection give the
     * "Aavilability_Stops" text with # replaced by 2, then a comma, then the singular connection
     * text with # replaced by 1.
     */
    private String getStopText(Flight flight) {
        List<Stops> nonConnectinonStop = new ArrayList<>();
        List<Stops> connectinonStop = new ArrayList<>();
        for (Stops stops : flight.getStops()) {
            if (stops.notConnection) {
                nonConnectinonStop.add(stops);
            } else {
                connectinonStop.add(stops);
            }
        }
        String stop = "";
        // When there are only connections, the stop part stays empty and the connection text below
        // stands alone. When there are no stops of either kind, the no-stop text is used.
        if (nonConnectinonStop.size() == 0 && connectinonStop.size() > 0) {

        } else if (nonConnectinonStop.size() > 1) {
            stop = ViewUtils.getResourceValue("Aavilability_Stops").replace("#", String.format("%s", nonConnectinonStop.size()));
        } else if (nonConnectinonStop.size() == 1) {
            stop = ViewUtils.getResourceValue("Aavilability_Stops").replace("#", String.format("%s", nonConnectinonStop.size()));
        } else if (nonConnectinonStop.size() == 0) {
            stop = ViewUtils.getResourceValue("Aavilability_No_Stop");
        }

        if (connectinonStop.size() == 0) {

        } else if (connectinonStop.size() > 1) {
            // When the stop part is empty, the connection text is used without a leading comma.
            // Otherwise it is appended after a comma. The plural key is used for counts above 1
            // and the singular key for exactly 1.
            if (stop.length() == 0) {
                stop = ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectinonStop.size()));
            } else {

                stop = stop + "," + ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectinonStop.size()));
            }
        } else if (connectinonStop.size() == 1) {
            if (stop.length() == 0) {
                stop = ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectinonStop.size()));
            } else {
                stop = stop + "," + ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectinonStop.size()));
            }
        }
        return stop;
    }

    /**
     * Expects hours and minutes separated by a colon. For example, "02:35" becomes "02", the hour
     * suffix, a space, "35" and the minute suffix. Input without a colon throws
     * ArrayIndexOutOfBoundsException, and null input throws NullPointerException.
     */
    private String setTotalDuration(String originalDuration) {
        String[] duration = originalDuration.split(":");
        return duration[0] + ViewUtils.getResourceValue("Aavilability_h") + " " + duration[1] + ViewUtils.getResourceValue("Aavilability_min");
    }

    /**
     * Searches the app-wide code type list for the first entry whose code id equals baggageCode
     * exactly. Returns null when there is no match or when the app holds no code type response.
     */
    public CodeTypeList getBaggageDetails(String baggageCode) {
        CodeTypeListResponse codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
        if (codeTypeListResponse != null) {
            List<CodeTypeList> codeTypeLists = codeTypeListResponse.getCodeTypeList();
            for (int i = 0; i < codeTypeLists.size(); i++) {
                if (codeTypeLists.get(i).getCodeID().equals(baggageCode)) {
                    return codeTypeLists.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Called by FareRulesPresenter with the result of the request sent from the fare-rules click.
     * Progress is hidden first, and the popup is shown only for a non-null response, using the
     * PNR's multi-city flag. Any exception while building or showing the popup is caught here and
     * leaves the screen unchanged.
     */
    @Override
    public void onFareRulesTermsConditionSuccess(FareListResponse fareListResponse, FareListRequest fareListRequest) {
        ((ChangeDateConfirmActivity) context).hideProgress();
        try {
            if (fareListResponse != null)
                new FareRulesAndTermsConditionPopUp(context, reviewChangesResponse.getPnrInformation().isMultiCity(), fareListResponse, fareListRequest).showDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Hides progress and shows a generic fare-rules error. The dialog is kept in a field so
     * onErrorOkButtonClicked can dismiss it. It is shown only if the activity is not finishing,
     * because showing a dialog on a finishing activity can fail.
     */
    @Override
    public void onFareRulesTermsConditionError(AlviRenError dubaiError) {
        ((ChangeDateConfirmActivity) context).hideProgress();
        errorPopUpDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("FareRules_error"));
        if (!context.isFinishing())
            errorPopUpDialog.show();
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorPopUpDialog != null && !context.isFinishing())
            errorPopUpDialog.dismiss();
    }


}
