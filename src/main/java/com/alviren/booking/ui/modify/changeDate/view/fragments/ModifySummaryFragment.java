/*
 * Shows a summary of one selected flight leg during a booking change: a header with route, stops,
 * fare name, flight number, times and duration, then one inflated row per passenger with fare or
 * points, earned points, baggage, meals, seats and entertainment. A static factory packs a
 * select-extras response and related data into the argument bundle, and the getters read it back
 * on each call. Control runs through onAttach, which stores the context and an optional listener,
 * then onCreateView, which binds views, creates the presenter and calls setUpViews to fill the
 * passenger rows and then the header. Prices, points and filtered extras come from the presenter;
 * the fragment formats them and toggles visibility.
 */
package com.alviren.booking.ui.modify.changeDate.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.presenter.SummaryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ModifySummaryFragment extends BaseFragment {

    /**
     * Argument keys written by the newInstance factories and read by the getters below; a key that
     * a factory does not write reads back as null or as the getter's default.
     */
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    public static final String EXTRA_PASSENGER_LIST = "extra_passenger_list";
    public static final String EXTRA_SEARCHED_FLIGHT = "extra_search_flight";
    /**
     * Output pattern for shown times; with the API input pattern below, a timestamp ending in
     * T14:05:00 is shown as 14:05.
     */
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_INSURANCE_RESPONSE = "extra_insurance_response";
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_FREQUENT_FLYERS = "extra_frequent_flyers";
    public static final String EXTRA_OPTIONAL_EXTRAS_BEFORE_MODIFICATION = "extra_optional_extras_before_modification";
    public static final String EXTRA_RETURN_NEEDED = "extra_return_needed";

    /**
     * Positions of the outbound and return legs in the selected flights list; the two factories
     * index that list with the literals 0 and 1, which match these values.
     */
    public static final int ONE_WAY_JOURNEY_INDEX = 0;
    public static final int RETURN_JOURNEY_INDEX = 1;

    /**
     * Kept private, so only the factories here can set these flags; the getters default both to
     * false.
     */
    private static final String EXTRA_IS_MODIFY_OPTIONAL_EXTRAS = "extra_is_modify_optional_extras";
    private static final String EXTRA_MODIFYIROPS = "extra_modifyirops";

    /**
     * Views and strings injected by ButterKnife.bind in onCreateView; they are null before that
     * call, so any code that touches them must run after binding.
     */
    @BindView(R.id.passengerFareInfoLL)
    LinearLayout passengerFareInfoLL;
    @BindView(R.id.insuranceRL)
    RelativeLayout insuranceRL;
    @BindView(R.id.originTV)
    TextView originTV;
    @BindView(R.id.destinationTV)
    TextView destinationTV;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.tvInsurancePrice)
    TextView tvInsurancePrice;
    @BindString(R.string.minute)
    String min;
    @BindString(R.string.hour)
    String hourLabel;
    @BindString(R.string.non_stop)
    String nonStop;
    @BindString(R.string.to_text)
    String to;
    @BindView(R.id.stopsNumberTV)
    TextView stopsNumberTV;
    @BindString(R.string.points_earned)
    String pointsEarnedText;
    @BindString(R.string.zero_points_earned)
    String zeroPointsEarned;
    @BindString(R.string.pts_plus)
    String ptsPlus;
    @BindString(R.string.pts)
    String pts;
    @BindView(R.id.tvFareTitle)
    TextView tvFareTitle;
    @BindView(R.id.flightOperatorTV)
    TextView tvFlightOperator;
    @BindView(R.id.departureTimeTV)
    TextView departureTimeTV;
    @BindView(R.id.arrivalTimeTV)
    TextView arrivalTimeTV;
    @BindView(R.id.totalDurationTV)
    TextView totalDurationTV;

    /**
     * Host context saved in onAttach; setPassengerViews inflates rows with it, which works because
     * onAttach runs before onCreateView.
     */
    private Context context;
    private SummaryPresenter presenter;
    /**
     * Assigned only when the host implements ModifySummaryFragmentListener; otherwise it stays
     * null.
     */
    private ModifySummaryFragmentListener listener;

    boolean initialized = false;


    /**
     * Like the other getters, this reads the argument bundle on every call instead of caching, so
     * it needs a fragment built by a newInstance factory.
     */
    public AvailabilityRequest getExtraAvailabilityRequest() {
        return getArguments().getParcelable(EXTRA_AVAILABILITY_API_REQUEST);

    }

    public boolean getExtraIsModifyIrop() {
        return getArguments().getBoolean(EXTRA_MODIFYIROPS, false);

    }

    public boolean getExtraIsModifyOptionalExtra() {
        return getArguments().getBoolean(EXTRA_IS_MODIFY_OPTIONAL_EXTRAS, false);

    }

    public List<PassengerList> getExtraPassengerList() {
        return getArguments().getParcelableArrayList(EXTRA_PASSENGER_LIST);

    }

    public List<Flight> getExtraSearchedFlight() {
        return getArguments().getParcelableArrayList(EXTRA_SEARCHED_FLIGHT);

    }


    public PaxDetailsResponse getPaxDetailsResponse() {
        return getArguments().getParcelable(EXTRA_PAX_DETAILS);

    }

    /**
     * Builds the outbound-leg summary from the first selected flight and that flight's selected
     * fare, so the response needs at least one selected flight. EXTRA_RETURN_NEEDED is not
     * written, so getIsReturnNeeded returns false for fragments made here. The list casts need the
     * response lists to be ArrayList instances, or a ClassCastException is thrown.
     */
    public static ModifySummaryFragment newInstance(SelectExtrasResponse selectExtrasResponse,
                                                    OptionalExtrasResponse optionalExtrasResponse, boolean IsModifyOptionalExtra, boolean modifyIrops, PaxDetailsResponse paxDetailsResponse) {

        ModifySummaryFragment fragment = new ModifySummaryFragment();
        Bundle bundle = new Bundle();//departureFlight
        bundle.putParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT, selectExtrasResponse.getSelectedFlights().get(0));
        bundle.putParcelable(EXTRA_SELECTED_FARE_TYPE, selectExtrasResponse.getSelectedFlights().get(0).getSelectedFare());
        bundle.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, selectExtrasResponse.getSearchRequest());
        bundle.putParcelableArrayList(EXTRA_PASSENGER_LIST, (ArrayList<? extends Parcelable>) selectExtrasResponse.getPassengerList());
        bundle.putParcelableArrayList(EXTRA_FREQUENT_FLYERS, (ArrayList<? extends Parcelable>) selectExtrasResponse.getFrequentFlyerMember());
        bundle.putParcelableArrayList(EXTRA_SEARCHED_FLIGHT, (ArrayList<? extends Parcelable>) selectExtrasResponse.getSelectedFlights());
        bundle.putSerializable(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        bundle.putParcelable(EXTRA_INSURANCE_RESPONSE, selectExtrasResponse.getSelectedinsuranceQuotes());
        bundle.putBoolean(EXTRA_IS_MODIFY_OPTIONAL_EXTRAS, IsModifyOptionalExtra);
        bundle.putParcelable(EXTRA_PAX_DETAILS, paxDetailsResponse);
        bundle.putBoolean(EXTRA_MODIFYIROPS, modifyIrops);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the return-leg summary from the second selected flight (index 1), so the response
     * needs at least two selected flights. This factory also stores the return-needed flag; the
     * rest of the bundle matches the outbound factory.
     */
    public static ModifySummaryFragment newInstance(SelectExtrasResponse selectExtrasResponse,
                                                    OptionalExtrasResponse optionalExtrasResponse, boolean IsreturnNeeded, boolean IsModifyOptionalExtras, boolean IsModifyIrops, PaxDetailsResponse paxDetailsResponse) {

        ModifySummaryFragment fragment = new ModifySummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT, selectExtrasResponse.getSelectedFlights().get(1));
        bundle.putParcelable(EXTRA_SELECTED_FARE_TYPE, selectExtrasResponse.getSelectedFlights().get(1).getSelectedFare());
        bundle.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, selectExtrasResponse.getSearchRequest());
        bundle.putParcelableArrayList(EXTRA_PASSENGER_LIST, (ArrayList<? extends Parcelable>) selectExtrasResponse.getPassengerList());
        bundle.putParcelableArrayList(EXTRA_SEARCHED_FLIGHT, (ArrayList<? extends Parcelable>) selectExtrasResponse.getSelectedFlights());
        bundle.putSerializable(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        bundle.putParcelable(EXTRA_INSURANCE_RESPONSE, selectExtrasResponse.getSelectedinsuranceQuotes());
        bundle.putBoolean(EXTRA_IS_MODIFY_OPTIONAL_EXTRAS, IsModifyOptionalExtras);
        bundle.putParcelable(EXTRA_PAX_DETAILS, paxDetailsResponse);
        bundle.putParcelableArrayList(EXTRA_FREQUENT_FLYERS, (ArrayList<? extends Parcelable>) selectExtrasResponse.getFrequentFlyerMember());
        bundle.putBoolean(EXTRA_RETURN_NEEDED, IsreturnNeeded);
        bundle.putBoolean(EXTRA_MODIFYIROPS, IsModifyIrops);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Flight getSelectedDepartureFlightExtra() {
        return getArguments().getParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT);

    }

    public FareType getSelectedFareType() {
        return getArguments().getParcelable(EXTRA_SELECTED_FARE_TYPE);

    }

    public InsuranceResponse getInsuranceResponse() {
        return getArguments().getParcelable(EXTRA_INSURANCE_RESPONSE);

    }

    /**
     * Returns false for fragments built by the outbound factory, which never writes this key.
     */
    public boolean getIsReturnNeeded() {
        return getArguments().getBoolean(EXTRA_RETURN_NEEDED, false);
    }

    /**
     * This response is stored with putSerializable rather than as a Parcelable, so it is read back
     * with getSerializable and a cast.
     */
    public OptionalExtrasResponse getOptionalExtrasResponse() {
        return (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional: a host that does not implement the interface is still
        // accepted, and only the context is kept.
        if (context instanceof ModifySummaryFragmentListener) {
            this.listener = (ModifySummaryFragmentListener) context;
        }
        this.context = context;
    }

    /**
     * Interline and codeshare legs are priced in cash below even when the fare type uses points.
     */
    private boolean isInterlineOrCodeShare(Flight flight) {
        return flight.getInterline() || flight.getCodeShare();
    }

    /**
     * Writes one passenger's amount into tvFare, choosing among three cases: a cash difference
     * against the default passenger when modifying extras, a cash fare plus extras otherwise, or a
     * points total with taxes for points fares on the airline's own flights.
     */
    private void setPassengerIndividualFare(FareType fareType, PassengerList passengerList, TextView tvFare, Flight flight, PassengerList defaultpassengerList) {
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight)) {
            if (getExtraIsModifyOptionalExtra()) {

                // The default passenger is the pax-details passenger at the same list position, so
                // the row shows how the extras total changed: default 30.0 and current 45.5 give a
                // difference of 15.5 and the text "+ CUR" plus 15.5 as formatted by NumberUtils.
                double defaultamount = presenter.getTotalOneWayExtraFareForPassenger(defaultpassengerList);


                double currentamount = presenter.getTotalOneWayExtraFareForPassenger(passengerList);


                double difference = currentamount - defaultamount;


                // A zero difference counts as positive and gets "+"; for a negative one the sign
                // goes in the prefix and the absolute value is printed, so default 50.0 and
                // current 20.0 give "-" with 30.0.
                if (difference >= 0)
                    tvFare.setText(String.format("%s %s %s", "+", fareType.getFare().getCurrencyCode(),
                            NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(difference))));
                else
                    tvFare.setText(String.format("%s %s %s", "-", fareType.getFare().getCurrencyCode(),
                            NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(Math.abs(difference)))));
            } else {
                // The presenter returns the fare as a string that may carry thousands separators,
                // so commas are removed before parsing: "1,250.00" becomes 1250.0, and adding 40.0
                // of extras gives 1290.0.
                double paxFare = Utils.parseDouble(StringUtils.removeComma(presenter.getPassengerFare(fareType.getFareInformation(), passengerList.getPassengerType(),
                        true, getExtraIsModifyOptionalExtra(), getExtraIsModifyIrop())));
                double extraOneWayFare = presenter.getTotalOneWayExtraFareForPassenger(passengerList);
                paxFare += extraOneWayFare;
                if (paxFare >= 0)
                    tvFare.setText(String.format("%s %s %s", "+", fareType.getFare().getCurrencyCode(),
                            NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(paxFare))));
                else
                    tvFare.setText(String.format("%s %s %s", "-", fareType.getFare().getCurrencyCode(),
                            NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(Math.abs(paxFare)))));
            }
        } else {
            // Falls back to "0.0" when the presenter gives null or an empty string, so parsing
            // always has a number; the same presenter call is made up to three times to test and
            // take the value.
            String points = presenter.getPassengerPoints(presenter.getBaseFarePerPax(fareType.getFareInformation(),
                    passengerList.getPassengerType())) != null &&
                    !presenter.getPassengerPoints(presenter.getBaseFarePerPax(fareType.getFareInformation(),
                            passengerList.getPassengerType())).isEmpty() ?
                    presenter.getPassengerPoints(presenter.getBaseFarePerPax(fareType.getFareInformation(),
                            passengerList.getPassengerType())) : "0.0";
            double pointsValue = Utils.parseDouble(StringUtils.removeComma(points));
            double totalOptionalExtraPoints = presenter.getTotalOneWayExtraPointsForPassenger(passengerList,getOptionalExtrasResponse());
            // Base points plus the passenger's extras in points, printed with Double.toString:
            // 12000 plus 500 shows as 12500.0, followed by the points suffix, currency code and
            // tax text.
            double total = pointsValue + totalOptionalExtraPoints;
            String taxInfo = presenter.getTaxPerPax(fareType.getFareInformation(),
                    passengerList.getPassengerType());
            tvFare.setText(String.format("%S %s %s %s", Double.toString(total),
                    ptsPlus, fareType.getFare().getCurrencyCode(), taxInfo));
        }
    }

    /**
     * Fills the passenger rows only when a passenger list was passed, then always fills the header
     * from the selected flight and fare.
     */
    public void setUpViews() {

        if (getExtraPassengerList() != null) {
            OptionalExtrasResponse optionalExtrasResponse =
                    (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
            // Quote indices are set before the passenger rows are built, so the per-passenger
            // extras lookups made by setPassengerViews come after this call; without an
            // optional-extras response the call is skipped.
            if (optionalExtrasResponse != null)
                presenter.setQuoteIndices(getSelectedDepartureFlightExtra(), optionalExtrasResponse);
            setPassengerViews(getExtraPassengerList(), getSelectedDepartureFlightExtra().getSelectedFare(),
                    getSelectedDepartureFlightExtra());
        }

        // The header's fare comes from EXTRA_SELECTED_FARE_TYPE, which both factories take from
        // the same flight's selected fare that the passenger rows use.
        setViews(getSelectedDepartureFlightExtra(), getSelectedFareType());
    }

    /**
     * Expects a duration with at least one colon and uses only the first two parts: "2:45" becomes
     * "2", the hour label, "45", then the minute label.
     */
    private String setTotalDuration(String totalDuration) {
        StringBuilder duration = new StringBuilder();
        String[] flightTime = totalDuration.split(":");
        duration.append(flightTime[0]);
        duration.append(hourLabel);
        duration.append(flightTime[1]);
        duration.append(min);
        return duration.toString();
    }

    private void setViews
            (Flight selectedFlight, FareType fareType) {
        originTV.setText(selectedFlight.getOrigin());
        destinationTV.setText(selectedFlight.getDest());

        // Uses the non-stop label when the stop list is empty; otherwise shows the count with the
        // plural stop word from resources for that count.
        String availableStops = selectedFlight.getStops().isEmpty() ? nonStop :
                String.format("%s %s", selectedFlight.getStops().size(),
                        getResources().getQuantityString(R.plurals.stops_count, selectedFlight.getStops().size()));

        // When the presenter reports connections, the connection count is added after a comma, so
        // one stop and two connections read as the stop text, ",", "2" and "connection"; with zero
        // connections only the stop text is shown.
        String stops = String.format("%s %s %s %s", availableStops,
                ",",
                Integer.toString(presenter.getConnectionCount(selectedFlight)),
                "connection");
        stopsNumberTV.setText(presenter.getConnectionCount(selectedFlight) > 0 ?
                stops : availableStops);
        String fareName = fareType.getFareTypeName();
        // A brand found for the fare type name replaces the raw name in the title; when the lookup
        // returns null the raw name is kept.
        FareBrand fareBrand = Utils.getFareDetails(fareType.getFareTypeName());
        if (fareBrand != null)
            fareName = fareBrand.getName();
        // Interline and codeshare legs show only the fare name; codeshare legs also make the
        // operator line visible with its message.
        if (selectedFlight.getInterline()) {
            tvFareTitle.setText(fareName);
            flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(selectedFlight));
        } else if (selectedFlight.getCodeShare()) {
            tvFareTitle.setText(fareName);
            flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(selectedFlight));
            tvFlightOperator.setVisibility(View.VISIBLE);
            tvFlightOperator.setText(FlightUtils.getCodeShareOperatorMessage(selectedFlight));
        } else {
            // For other legs the cabin's first letter is upper-cased before the fare name, so
            // cabin "economy" with fare "Saver" shows "Economy Saver"; this needs a non-empty
            // cabin string.
            tvFareTitle.setText
                    (String.format("%s%s %s",
                            fareType.getCabin().substring(0, 1).toUpperCase(), fareType.getCabin().substring(1), fareName));
            flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(selectedFlight));
        }
        // Flight times arrive in the API pattern in the normal flow but in the "M/d/yyyy hh:mm:ss
        // aa" pattern when modifying optional extras; both are shown as HH:mm.
        if (!getExtraIsModifyOptionalExtra()) {
            arrivalTimeTV.setText(DateUtils.getDate(selectedFlight.getArrivalTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT,
                    ARRIVAL_DEPARTURE_DATE_FORMAT));
            departureTimeTV.setText(DateUtils.getDate(selectedFlight.getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT,
                    ARRIVAL_DEPARTURE_DATE_FORMAT));
        } else {
            arrivalTimeTV.setText(DateUtils.getDate(selectedFlight.getArrivalTime(), "M/d/yyyy hh:mm:ss aa",
                    ARRIVAL_DEPARTURE_DATE_FORMAT));
            departureTimeTV.setText(DateUtils.getDate(selectedFlight.getDepartureTime(), "M/d/yyyy hh:mm:ss aa",
                    ARRIVAL_DEPARTURE_DATE_FORMAT));
        }
        totalDurationTV.setText(setTotalDuration(selectedFlight.getTotalDuration()));
    }

    /**
     * Builds one row per passenger and adds it to passengerFareInfoLL in list order.
     */
    private void setPassengerViews(List<PassengerList> passengerList, FareType fareType,
                                   Flight flight) {
        // Clearing first means a repeated call replaces the rows instead of adding a second set.
        passengerFareInfoLL.removeAllViews();
        // Parallel arrays indexed by passenger position hold each row's subviews; entry i always
        // belongs to the row inflated in iteration i.
        TextView[] tvPassengerName = new TextView[passengerList.size()];
        TextView[] tvInfants = new TextView[passengerList.size()];
        TextView[] tvPointsEarned = new TextView[passengerList.size()];
        TextView[] tvPassengerFare = new TextView[passengerList.size()];
        TextView[] tvSeatExtra = new TextView[passengerList.size()];
        TextView[] tvBaggageExtra = new TextView[passengerList.size()];
        TextView[] tvMealExtra = new TextView[passengerList.size()];
        TextView[] tvEntertainmentExtra = new TextView[passengerList.size()];
        RelativeLayout[] seatItemRL = new RelativeLayout[passengerList.size()];
        RelativeLayout[] baggageItemRL = new RelativeLayout[passengerList.size()];
        RelativeLayout[] mealsItemRL = new RelativeLayout[passengerList.size()];
        RelativeLayout[] entertainmentItemRL = new RelativeLayout[passengerList.size()];
        View[] seperator = new View[passengerList.size()];
        View[] divider = new View[passengerList.size()];
        for (int i = 0; i < passengerList.size(); i++) {
            PassengerList passengerListObject = passengerList.get(i);
            // Inflated without attaching so the row can be filled before addView puts it into the
            // container at the end of the iteration.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_passenger_fare_summary_item,
                    passengerFareInfoLL,
                    false);
            view.setTag(i);
            tvPassengerName[i] = view.findViewById(R.id.tvPassengerName);
            tvInfants[i] = view.findViewById(R.id.tvInfants);
            tvPointsEarned[i] = view.findViewById(R.id.tvPointsEarned);
            tvPassengerFare[i] = view.findViewById(R.id.tvPassengerFare);
            tvSeatExtra[i] = view.findViewById(R.id.tvSeatExtra);
            tvBaggageExtra[i] = view.findViewById(R.id.tvBaggageExtra);
            tvMealExtra[i] = view.findViewById(R.id.tvMealExtra);
            tvEntertainmentExtra[i] = view.findViewById(R.id.tvEntertainmentExtra);
            seatItemRL[i] = view.findViewById(R.id.seatItemRL);
            baggageItemRL[i] = view.findViewById(R.id.baggageItemRL);
            mealsItemRL[i] = view.findViewById(R.id.mealsItemRL);
            entertainmentItemRL[i] = view.findViewById(R.id.entertainmentItemRL);
            seperator[i] = view.findViewById(R.id.seperator);
            divider[i] = view.findViewById(R.id.divider);
            // Read inside the loop, but the same bundle value is used for every passenger; when it
            // is null the meal, seat, extra baggage and entertainment lines are not filled.
            OptionalExtrasResponse optionalExtrasResponse =
                    (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
            String firstNameLastName;
            // A passenger without a first name is labeled by passenger type instead, for example
            // "Adult".
            if (passengerListObject.getFirstName() != null &&
                    passengerListObject.getFirstName() != "" &&
                    !passengerListObject.getFirstName().isEmpty()) {
                firstNameLastName = String.format("%s %s", passengerListObject.getFirstName(),
                        passengerListObject.getLastName());
            } else
                firstNameLastName = passengerListObject.getPassengerType();
            if (passengerListObject.isPrimaryPassenger()) {
                tvPassengerName[i].setText(ViewUtils.getPrimaryPaxNameWithStar(context, firstNameLastName));
            } else tvPassengerName[i].setText(firstNameLastName);
            // Earned points are filled only for the airline's own flights and only for passengers
            // with a non-empty member id; without a frequent-flyer list in the pax details the
            // points come from passenger type, otherwise miles are looked up by member id and the
            // flight's lfId.
            if (!isInterlineOrCodeShare(flight)) {
                if (passengerListObject.getMemberId() != null && !passengerListObject.getMemberId().isEmpty()) {
                    List<FrequentFlyerMember> frequentFlyerMemberList = getPaxDetailsResponse().getFrequentFlyerMember();
                    if (frequentFlyerMemberList == null) {
                        tvPointsEarned[i].setText(presenter.getEarnedPoints(passengerListObject.getPassengerType(), flight));
                    } else {
                        tvPointsEarned[i].setText(presenter.getEarnedMiles
                                (passengerListObject.getMemberId(), frequentFlyerMemberList, flight.getLfId()));
                    }
                }
            }

            // Infants get no points line and start with no baggage line; the infant branch below
            // can show baggage again.
            tvPointsEarned[i].setVisibility(passengerListObject.getPassengerType().equals("Infant") ?
                    View.GONE : View.VISIBLE);
            baggageItemRL[i].setVisibility(passengerListObject.getPassengerType().equals("Infant") ?
                    View.GONE : View.VISIBLE);

            // Pairs this passenger with the pax-details passenger at the same position as the
            // default for the fare difference, so that list needs at least as many entries as
            // passengerList.
            setPassengerIndividualFare(fareType, passengerListObject, tvPassengerFare[i], flight,
                    getPaxDetailsResponse().getPassengerList().get(i));

            // Infants show baggage only when the presenter has an infant baggage description; the
            // separator appears only when the infant also has seats.
            if (passengerListObject.getPassengerType().equals("Infant")) {
                String infantBaggageDescription = presenter.getInfantBaggageDescription(fareType, flight);
                if (infantBaggageDescription != null) {
                    baggageItemRL[i].setVisibility(View.VISIBLE);
                    tvBaggageExtra[i].setText(infantBaggageDescription);
                    if (!presenter.getFilteredSeatDetails(passengerListObject.getSelectedSeatInfos()).isEmpty()) {
                        seperator[i].setVisibility(View.VISIBLE);
                    }
                }
            }
            // Adults and children get the fare's baggage description first; a filtered
            // selected-baggage text further down can replace it.
            if (passengerListObject.getPassengerType().equals("Adult") ||
                    passengerListObject.getPassengerType().equals("Child")) {

                if (presenter.getBaggageDescription(fareType, flight) != null) {
                    baggageItemRL[i].setVisibility(View.VISIBLE);
                    tvBaggageExtra[i].setText(presenter.getBaggageDescription(fareType, flight));
                    if (!presenter.getFilteredSeatDetails(passengerListObject.getSelectedSeatInfos()).isEmpty()) {
                        seperator[i].setVisibility(View.VISIBLE);
                    }
                }

                // Only adults show an accompanying infant; the line is hidden when the presenter
                // finds none.
                if (passengerListObject.getPassengerType().equals("Adult")) {
                    String infantName = presenter.accompanyingInfant(passengerList, passengerListObject);
                    tvInfants[i].setVisibility(infantName != null ? View.VISIBLE : View.GONE);
                    tvInfants[i].setText(String.format("& %s", infantName));
                } else {
                    tvInfants[i].setVisibility(View.GONE);
                }
                if (optionalExtrasResponse != null) {

                    // Selected meal names are joined with " | ", so ["Veg", "Fruit"] shows "Veg |
                    // Fruit"; with no meals the meal line is hidden.
                    List<String> mealsList = presenter.getFilteredMealName(passengerListObject.getSelectedMealsInfos(), flight);
                    if (!mealsList.isEmpty()) {
                        String mealDescription = null;
                        for (String mealName : mealsList) {
                            if (mealDescription == null) {
                                mealDescription = mealName;
                            } else
                                mealDescription = mealDescription + " | " + mealName;
                        }
                        tvMealExtra[i].setText(mealDescription);
                        mealsItemRL[i].setVisibility(View.VISIBLE);
                    } else {
                        mealsItemRL[i].setVisibility(View.GONE);
                    }
                    // Seats are joined the same way and the seat line is hidden when the filtered
                    // list is empty.
                    if (!presenter.getFilteredSeatDetails(passengerListObject.getSelectedSeatInfos()).isEmpty()) {
                        String selectedSeats = null;
                        for (String seatName : presenter.getFilteredSeatDetails(passengerListObject.getSelectedSeatInfos())) {
                            if (selectedSeats == null) {
                                selectedSeats = seatName;
                            } else
                                selectedSeats = selectedSeats + " | " + seatName;
                        }
                        tvSeatExtra[i].setText(selectedSeats);
                        seatItemRL[i].setVisibility(View.VISIBLE);
                    } else {
                        seatItemRL[i].setVisibility(View.GONE);
                    }
                    // Selected baggage text replaces the base baggage description only when the
                    // passenger has baggage selections and the presenter returns a description.
                    if (presenter.getFilteredBaggageDetails(passengerListObject.getSelectedBaggageInfos(),
                            fareType, flight) != null &&
                            passengerListObject.getSelectedBaggageInfos() != null) {
                        tvBaggageExtra[i].setText(presenter.getFilteredBaggageDetails(passengerListObject.getSelectedBaggageInfos(),
                                fareType, flight));
                        if (!presenter.getFilteredSeatDetails(passengerListObject.getSelectedSeatInfos()).isEmpty()) {
                            seperator[i].setVisibility(View.VISIBLE);
                        }
                        baggageItemRL[i].setVisibility(View.VISIBLE);
                    }

                    // The entertainment line shows a fixed premium label when the presenter
                    // reports a selection; otherwise it is hidden.
                    if (presenter.getIfeSelectionStatus(passengerListObject.getSelectedIfeInfos()) && passengerListObject.getSelectedIfeInfos() != null) {
                        tvEntertainmentExtra[i].setText(getResources().getString(R.string.premium_entertainment));
                        entertainmentItemRL[i].setVisibility(View.VISIBLE);
                    } else {
                        entertainmentItemRL[i].setVisibility(View.GONE);
                    }
                }
            }
            // the last item has no divider below it
            if (i == passengerList.size() - 1) {
                // Hiding this row's divider leaves no line below the final passenger.
                divider[i].setVisibility(View.GONE);
            }
            passengerFareInfoLL.addView(view);
        }
    }


    /**
     * Binding, then creating the presenter, then setUpViews is the required order: setUpViews
     * writes to bound views and calls the presenter, so either missing step would fail.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_modify_summary, container, false);

        ButterKnife.bind(this, view);
        this.presenter = new SummaryPresenterImpl();

        setUpViews();

        return view;
    }


    /**
     * Hosts that implement this interface are stored as the listener in onAttach.
     */
    public interface ModifySummaryFragmentListener {
        void onExpandButtonClicked(boolean expand);
    }
}
