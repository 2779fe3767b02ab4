/*
 * Shows a booking fare summary inside a bottom sheet, reading every input from its arguments
 * bundle. The static newInstance overloads pack flights, fare type, search request, passengers,
 * extras, insurance and flow flags into that bundle, and the getters read them back on demand.
 * onCreateView inflates the layout, binds views, creates the presenter and embeds a
 * SummaryViewFragment built from the same arguments. The departure and return click handlers
 * rebuild the passenger rows, flight details and fare texts for one leg through the presenter, and
 * the presenter's quote indices must point at that leg before any per-passenger or per-route total
 * is read. Currency conversion comes from the host when it implements MCCConversionObjectFetcher.
 */
package com.alviren.booking.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.presenter.SummaryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as an MCCConversionObjectFetcher by passing the host's conversion response through,
 * so code that reaches this fragment gets the same converted rates. The fragment keeps no fare
 * data in fields; each render reads the arguments bundle again.
 */
public class SummaryBottomSheetFragment extends BaseBottomSheetFragment implements MCCConversionObjectFetcher {
    /**
     * Pattern of departure and arrival timestamps in the normal booking flow; the date helpers
     * below use the same pattern written out as a literal.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    /**
     * Share of screen height used as the sheet's peek height; on a 2000 px tall screen the peek is
     * 1700 px.
     */
    private static final double BOTTOM_SHEET_HEIGHT_RATIO = 0.85;
    /**
     * Argument keys for the bundle. Several flags ("extra_is_modify", "extra_is_modify_add_pax",
     * "extra_is_modify_optional_extras", "extra_modifyirops") are written and read with literal
     * keys instead of constants, so the factories and getters must keep those strings in step.
     */
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    /**
     * The key string differs from the constant's name; always go through the constant.
     */
    public static final String EXTRA_CONVERTED_AMOUNT = "extra_equivalent_amount";
    public static final String EXTRA_COST_OF_TRAVEL = "extra_cost_of_travel";
    public static final String EXTRA_FREQUENT_FLYERS = "extra_frequent_flyers";
    public static final String EXTRA_INSURANCE_RESPONSE = "extra_insurance_response";
    public static final String EXTRA_IS_BOTTOM_SHEET_MODE = "extra_is_bottom_sheet_mode";
    public static final String EXTRA_IS_FROM_SSR = "extra_is_from_ssr";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_PASSENGER_LIST = "extra_passenger_list";
    public static final String EXTRA_SEARCHED_FLIGHT = "extra_search_flight";
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    public static final String EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW = "extra_should_add_bg_color_for_total_view";
    public static final String EXTRA_TOTAL_FARE_WITH_CURRENCY = "total_amount_fare_with_currency";
    /**
     * Day, short month and weekday in parentheses, used for the departure and return tab dates.
     */
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM(EEE)";
    /**
     * Index into both the searched-flight list and the search criteria list: 0 is the outbound
     * leg, 1 the return leg.
     */
    public static final int ONE_WAY_JOURNEY_INDEX = 0;
    public static final int RETURN_JOURNEY_INDEX = 1;
    /**
     * Views and colours marked with ButterKnife annotations are only valid after ButterKnife.bind
     * in onCreateView.
     */
    @BindView(R.id.arrivalTimeTV)
    TextView arrivalTimeTV;
    /**
     * Snapshot of the app-wide carrier data taken in onCreate; used only to find tail images, and
     * a null value simply leaves the tail icons blank.
     */
    private CarrierListResponse carrierListResponse;
    /**
     * Host context saved in onAttach; used for row inflation, screen size and image loading.
     */
    private Context context;
    @BindColor(R.color.dark)
    int dark;
    @BindView(R.id.departureDivider)
    View departureDivider;
    @BindView(R.id.departureTimeTV)
    TextView departureTimeTV;
    @BindView(R.id.destinationTV)
    TextView destinationTV;
    @BindView(R.id.detailsMainRL)
    RelativeLayout fareDetailsMainRL;
    /**
     * Host callback, cast without a check in onAttach, so a host that does not implement the
     * interface fails with ClassCastException on attach.
     */
    private SummaryBottomSheetFragment.FareSummaryFragmentListener fareSummaryFragmentListener;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindColor(R.color.flight_search_radio_button_background)
    int flightSearchRadioButtonBackground;
    @BindView(R.id.headerDivider)
    View headerDivider;
    @BindView(R.id.insuranceRL)
    RelativeLayout insuranceRL;
    @BindColor(R.color.light_slate_grey)
    int lightSlateGrey;
    /**
     * Set only when the host implements the fetcher, and cleared in onDetach, so currency lookups
     * return null outside the attached period.
     */
    private MCCConversionObjectFetcher mccConversionObjectFetcher;
    @BindView(R.id.originTV)
    TextView originTV;
    @BindView(R.id.passengerFareInfoLL)
    LinearLayout passengerFareInfoLL;
    /**
     * The expand arrow; its drawable is swapped between down and up arrows by
     * onExpandButtonClicked.
     */
    @BindView(R.id.expandButtonIV)
    ImageView plusButtonIV;
    /**
     * Created in onCreateView, so every method that calls the presenter (click handlers,
     * setUpViews, setViews) must run after the view exists.
     */
    private SummaryPresenter presenter;
    @BindView(R.id.returnDateRL)
    RelativeLayout returnDateRL;
    @BindView(R.id.returnDivider)
    View returnDivider;
    @BindColor(R.color.grey)
    int slateGrey;
    @BindView(R.id.stopsNumberTV)
    TextView stopsNumberTV;
    @BindView(R.id.tileImageContainer)
    LinearLayout tileImageContainer;
    @BindView(R.id.totalDurationTV)
    TextView totalDurationTV;
    @BindColor(R.color.transparent)
    int transparent;
    @BindView(R.id.arrivalDelayTV)
    TextView tvArrivalDelay;
    @BindView(R.id.tvDeparture)
    TextView tvDeparture;
    @BindView(R.id.tvDepartureDate)
    TextView tvDepartureDate;
    @BindView(R.id.tvDestinationAirport)
    TextView tvDestinationAirport;
    @BindView(R.id.tvFare)
    TextView tvFare;
    @BindView(R.id.tvFareTitle)
    TextView tvFareTitle;
    @BindView(R.id.flightOperatorTV)
    TextView tvFlightOperator;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.tvInsurancePrice)
    TextView tvInsurancePrice;
    @BindView(R.id.tvOriginAirport)
    TextView tvOriginAirport;
    @BindView(R.id.tvOriginDestination)
    TextView tvOriginDestination;
    @BindView(R.id.tvPassengerCount)
    TextView tvPassengerCount;
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    @BindView(R.id.tvReturnDate)
    TextView tvReturnDate;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTotalFare)
    TextView tvTotalFare;
    @BindView(R.id.tvTotalJourneyFare)
    TextView tvTotalJourneyFare;
    @BindView(R.id.tvTotalJourneyPoints)
    TextView tvTotalJourneyPoints;

    /**
     * Builds a callback that pins the sheet: as soon as the user starts dragging, the state is
     * forced back to collapsed, which is the peak height set in setBottomBarBehaviour. Sliding
     * itself is not handled.
     */
    private BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback(final BottomSheetBehavior buttomSheetBehavior) {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Prevent dragging: snap back to collapsed state
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Setting the state inside the callback cancels the drag, so the sheet neither
                    // expands nor hides by gesture.
                    buttomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
    }

    /**
     * Returns the converted amount passed by a factory, or an empty string when there are no
     * arguments or the key was never set; the value is forwarded to the embedded summary fragment.
     */
    private String getExtraConvertedAmount() {
        if (getArguments() != null && getArguments().getString(EXTRA_CONVERTED_AMOUNT) != null)
            return getArguments().getString(EXTRA_CONVERTED_AMOUNT);
        else return "";
    }

    /**
     * Truncates the product to whole pixels: a 1920 px screen gives 1920 × 0.85 = 1632.
     */
    private int getPeakHeight() {
        return (int) (DisplayUtils.getScreenHeight(context) * BOTTOM_SHEET_HEIGHT_RATIO);
    }

    /**
     * Linear, case-insensitive search of the carrier list for the operating carrier code; the
     * first match's tail image path wins. Returns an empty string for an empty code, missing
     * carrier data or no match, and whatever the carrier holds (possibly null) on a match, which
     * setTileIcons checks.
     */
    private String getTailImageURL(String srcCode) {
        String url = "";

        if (!TextUtils.isEmpty(srcCode) && carrierListResponse != null) {
            List<Carrier> carriers = carrierListResponse.getCarriers();

            if (carriers != null) {

                for (Carrier carrier : carriers) {
                    if (srcCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        url = carrier.getTailImage();
                        break;
                    }
                }
            }
        }

        return url;
    }

    /**
     * Same lookup rule as getExtraConvertedAmount: the stored total text, or an empty string when
     * absent.
     */
    private String getTotalAmountFareWithCurrency() {
         if (getArguments() != null && getArguments().getString(EXTRA_TOTAL_FARE_WITH_CURRENCY) != null){
             return getArguments().getString(EXTRA_TOTAL_FARE_WITH_CURRENCY);
         }
         return "";
    }

    /**
     * Interline and codeshare flights take the cash branch in every fare text below, even when the
     * search is a points search.
     */
    private boolean isInterlineOrCodeShare(Flight flight) {
        return flight.getInterline() || flight.getCodeShare();
    }

    /**
     * True for any of the three modify flags. In these flows amounts are shown as "CODE amount"
     * straight from the data, without the currency conversion used by
     * Utils.getFareBasedOnCurrency.
     */
    private boolean isModifyFlow() {
        return getExtraIsModify() || getExtraIsModifyOptionalExtras() || getExtraModifyAddPax();
    }

    /**
     * Builds a one-way summary from a single flight. The chosen fare is set on the flight before
     * it is wrapped in a one-item list, so getExtraSearchedFlight().get(0).getSelectedFare() and
     * EXTRA_SELECTED_FARE_TYPE give the same fare, and the one-item list sends setUpViews down the
     * single-leg path. passengerList is cast to ArrayList, so another List type throws
     * ClassCastException.
     */
    public static SummaryBottomSheetFragment newInstance(Flight searchedFlight, FareType selectedFareType, AvailabilityRequest requestData, boolean isModify, boolean isModifyAddPax, List<PassengerList> passengerList, String equivalentAmount, boolean isBottomSheetMode) {
        SummaryBottomSheetFragment fragment = new SummaryBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT, searchedFlight);
        args.putParcelable(EXTRA_SELECTED_FARE_TYPE, selectedFareType);
        args.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, requestData);
        args.putParcelableArrayList(EXTRA_PASSENGER_LIST, (ArrayList<? extends Parcelable>) passengerList);
        ArrayList<Flight> list = new ArrayList<>();
        searchedFlight.setSelectedFare(selectedFareType);
        list.add(searchedFlight);
        args.putParcelableArrayList(EXTRA_SEARCHED_FLIGHT, list);
        args.putBoolean("extra_is_modify", isModify);
        args.putBoolean("extra_is_modify_add_pax", isModifyAddPax);
        // Cost of travel is stored as null here, so route totals fall back to the "0" amount
        // passed to the presenter.
        args.putParcelable(EXTRA_COST_OF_TRAVEL, null);
        args.putString(EXTRA_CONVERTED_AMOUNT, equivalentAmount);
        args.putBoolean(EXTRA_IS_BOTTOM_SHEET_MODE, isBottomSheetMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Configures the sheet container that holds this fragment's view: peek height, drag-pinning
     * callback and a transparent container background so only the layout's own background shows.
     * BottomSheetBehavior.from throws IllegalArgumentException when the parent does not carry a
     * BottomSheetBehavior.
     */
    private void setBottomBarBehaviour(View v) {
        BottomSheetBehavior buttomSheetBehavior = BottomSheetBehavior.from((View) v.getParent());
        if (buttomSheetBehavior != null) {
            buttomSheetBehavior.setPeekHeight(getPeakHeight());
            buttomSheetBehavior.setBottomSheetCallback(getBottomSheetCallback(buttomSheetBehavior));
            ((View) v.getParent()).setBackgroundColor(transparent);
        }
    }

    /**
     * Highlights the departure tab with the accent colour, dims the return tab, and writes the
     * departure date, reformatting the departure flight's timestamp into the "dd MMM(EEE)" tab
     * pattern.
     */
    private void setDepartureDateViews() {
        tvDepartureDate.setTextColor(flightSearchRadioButtonBackground);
        tvDeparture.setTextColor(flightSearchRadioButtonBackground);
        tvReturnDate.setTextColor(dark);
        tvReturn.setTextColor(slateGrey);
        departureDivider.setBackgroundColor(flightSearchRadioButtonBackground);
        returnDivider.setBackgroundColor(lightSlateGrey);
        String departureDate = DateUtils.getDate(getSelectedDepartureFlightExtra().getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM(EEE)");
        tvDepartureDate.setText(departureDate);
    }

    /**
     * Fills the base fare and route total texts for one leg. Cash fares (and interline or
     * codeshare flights) show a money amount, converted unless in a modify flow; points fares show
     * "points label CODE tax", where %S upper-cases the formatted points value.
     */
    private void setFareText(FareType selectedFareType, Flight flight) {
        String baseFare;
        String totalfare;

        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight)) {
            if (isModifyFlow()) {
                // Commas are stripped before decimal formatting, so "1,250.5" is formatted from
                // "1250.5".
                baseFare = String.format("%s %s", selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(selectedFareType.getFare().getTotalFare().replaceAll(",", "")));
            } else {
                baseFare = Utils.getFareBasedOnCurrency(selectedFareType.getFare().getCurrencyCode(), selectedFareType.getFare().getTotalFare(), getCurrencyResponse());
            }
        } else {
            baseFare = String.format("%S %s %s %s", NumberUtils.getDecimalFormattedValue(selectedFareType.getFarePoints()), ViewUtils.getResourceValue("SKY_Availability_points"), selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(selectedFareType.getTaxForPoints()));
        }

        // The route total comes from the presenter, using the cost of travel amount when present
        // and "0" otherwise, plus the passengers, extras and flow flags; it is a money amount or a
        // point count depending on the fare type.
        double totalFareForARoute = presenter.getTotalFareOrPointsForARoute(getExtraCostOfTravel() != null ? getExtraCostOfTravel().getAmount() : "0", selectedFareType, getExtraPassengerList(), getOptionalExtrasResponse(), getExtraIsModify(), getExtraIsModifyOptionalExtras(), getExtraBottomSheetMode());
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight)) {
            if (isModifyFlow()) {
                // Double.toString turns a total such as 1234.5 into "1234.5" before the decimal
                // formatter pads it.
                totalfare = String.format("%s %s", selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(totalFareForARoute)));
            } else {
                totalfare = Utils.getFareBasedOnCurrency(selectedFareType.getFare().getCurrencyCode(), String.valueOf(totalFareForARoute), getCurrencyResponse());
            }
        } else {
            totalfare = String.format("%S %s %s %s", NumberUtils.getDecimalFormattedValue(Double.toString(totalFareForARoute)), ViewUtils.getResourceValue("SKY_Availability_points"), selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(selectedFareType.getTaxForPoints()));
        }

        tvFare.setText(baseFare);
        tvTotalFare.setText(totalfare);
    }

    /**
     * Writes one passenger's fare into the given view. Cash: the per-type fare plus that
     * passenger's one-way extras. Points: base points (zero when the presenter has none) plus
     * extra points, followed by the per-passenger tax text from the presenter.
     */
    private void setPassengerIndividualFare(FareType selectedFareType, PassengerList passenger, TextView view, Flight flight) {
        String pointsText;
        double points;
        double oneWayExtraPointsForActualPax;
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(flight)) {
            // removeComma lets values such as "1,250.00" parse as 1250.00 before the one-way
            // extras for this passenger are added.
            double baseFare = Utils.parseDouble(StringUtils.removeComma(presenter.getPassengerFare(selectedFareType.getFareInformation(), passenger.getPassengerType(), getExtraIsModify(), getExtraIsModifyOptionalExtras()))) + presenter.getTotalOneWayExtraFareForPassenger(passenger);
            // A plain modify (not adding passengers) shows a signed difference: a baseFare of
            // -25.0 prints "- CODE" followed by 25 formatted with the required decimals, and 0 or
            // more prints with "+".
            if (getExtraIsModify() && !getExtraModifyAddPax()) {
                if (baseFare >= 0.0D) {
                    view.setText(String.format("+ %s %s", selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(baseFare))));
                } else {
                    view.setText(String.format("- %s %s", selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(Math.abs(baseFare)))));
                }
            } else if (isModifyFlow()) {
                view.setText(String.format("%s %s", selectedFareType.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(baseFare))));
            } else {
                view.setText(Utils.getFareBasedOnCurrency(selectedFareType.getFare().getCurrencyCode(), String.valueOf(baseFare), getCurrencyResponse()));
            }
        } else {
            String basePoints;
            // The presenter is asked twice with the same inputs; a null answer falls back to "0.0"
            // points.
            if (presenter.getPassengerPoints(presenter.getBaseFarePerPax(selectedFareType.getFareInformation(), passenger.getPassengerType())) != null) {
                basePoints = presenter.getPassengerPoints(presenter.getBaseFarePerPax(selectedFareType.getFareInformation(), passenger.getPassengerType()));
            } else {
                basePoints = "0.0";
            }
            // An empty points string is treated as zero points rather than parsed.
            if (basePoints != null && !basePoints.isEmpty()) {
                points = Utils.parseDouble(StringUtils.removeComma(basePoints));
            } else {
                points = 0.0D;
            }

            double pointsExtras = presenter.getTotalOneWayExtraPointsForPassenger(passenger, getOptionalExtrasResponse());
            oneWayExtraPointsForActualPax = points + pointsExtras;
            pointsText = presenter.getTaxPerPax(selectedFareType.getFareInformation(), passenger.getPassengerType());
            // The points total is printed with Double.toString (for example "1500.0") and the tax
            // text as the presenter returned it, without decimal formatting.
            view.setText(String.format("%S %s %s %s", Double.toString(oneWayExtraPointsForActualPax), ViewUtils.getResourceValue("SKY_Availability_points"), selectedFareType.getFare().getCurrencyCode(), pointsText));
        }

    }

    /**
     * Rebuilds the passenger section from scratch: clears the container, then inflates one row per
     * passenger in list order and fills name, accompanying infant, earned points, fare and extras.
     * The arrays only hold each row's views while that row is filled.
     */
    private void setPassengerViews(List<PassengerList> passengerList, FareType selectedFareType, Flight flight) {
        passengerFareInfoLL.removeAllViews();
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
        View[] viewSeparator = new View[passengerList.size()];
        View[] viewDivider = new View[passengerList.size()];
        for (int i = 0; i < passengerList.size(); i++) {
            PassengerList passenger = passengerList.get(i);
            View passengerLayout = LayoutInflater.from(context).inflate(R.layout.layout_passenger_fare_summary_item, passengerFareInfoLL, false);
            // The row is tagged with its passenger index.
            passengerLayout.setTag(i);
            tvPassengerName[i] = passengerLayout.findViewById(R.id.tvPassengerName);
            tvInfants[i] = passengerLayout.findViewById(R.id.tvInfants);
            tvPointsEarned[i] = passengerLayout.findViewById(R.id.tvPointsEarned);
            tvPassengerFare[i] = passengerLayout.findViewById(R.id.tvPassengerFare);
            tvSeatExtra[i] = passengerLayout.findViewById(R.id.tvSeatExtra);
            tvBaggageExtra[i] = passengerLayout.findViewById(R.id.tvBaggageExtra);
            tvMealExtra[i] = passengerLayout.findViewById(R.id.tvMealExtra);
            tvEntertainmentExtra[i] = passengerLayout.findViewById(R.id.tvEntertainmentExtra);
            seatItemRL[i] = passengerLayout.findViewById(R.id.seatItemRL);
            baggageItemRL[i] = passengerLayout.findViewById(R.id.baggageItemRL);
            mealsItemRL[i] = passengerLayout.findViewById(R.id.mealsItemRL);
            entertainmentItemRL[i] = passengerLayout.findViewById(R.id.entertainmentItemRL);
            viewSeparator[i] = passengerLayout.findViewById(R.id.seperator);
            viewDivider[i] = passengerLayout.findViewById(R.id.divider);
            // Read from the arguments for each row; when no extras were passed, the meal, seat,
            // selected-baggage and entertainment updates for adults and children are skipped and
            // those items keep their layout defaults.
            OptionalExtrasResponse optionalExtrasResponse = (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
            String passengerName = "";
            // Falls back to the passenger type as the label when no first name is set.
            if (passenger.getFirstName() == null || passenger.getFirstName() == "" || passenger.getFirstName().isEmpty()) {
                passengerName = passenger.getPassengerType();
            } else {
                passengerName = String.format("%s %s", passenger.getFirstName(), passenger.getLastName());
            }
            if (passenger.isPrimaryPassenger()) {
                tvPassengerName[i].setText(ViewUtils.getPrimaryPaxNameWithStar(context, passengerName));
            } else {
                tvPassengerName[i].setText(passengerName);
            }
            // Earned points are shown only for flights that are neither interline nor codeshare.
            // Without a frequent flyer list the presenter estimates points by passenger type; with
            // one it looks up miles by member id and the flight's LfId.
            if (!isInterlineOrCodeShare(flight)) {

                if (passenger.getMemberId() != null && !passenger.getMemberId().isEmpty()) {
                    List<FrequentFlyerMember> ffList = (List<FrequentFlyerMember>) getArguments().getSerializable(EXTRA_FREQUENT_FLYERS);
                    if (ffList == null) {
                        tvPointsEarned[i].setText(presenter.getEarnedPoints(passenger.getPassengerType(), flight));
                    } else {
                        tvPointsEarned[i].setText(presenter.getEarnedMiles(passenger.getMemberId(), ffList, flight.getLfId()));
                    }
                }
                // Visible only for a non-infant passenger with a non-empty member id.
                tvPointsEarned[i].setVisibility(((!passenger.getPassengerType().equals("Infant")) && (passenger.getMemberId() != null) && (!passenger.getMemberId().isEmpty())) ? View.VISIBLE : View.GONE);
                // Infants start with baggage hidden; the infant check below shows it again when
                // the fare carries an infant allowance.
                baggageItemRL[i].setVisibility((passenger.getPassengerType().equals("Infant")) ? View.GONE : View.VISIBLE);
            }
            // Only adult rows show an accompanying infant; the presenter pairs the infant from the
            // full list, and a null result hides the line.
            if (!passenger.getPassengerType().equals("Adult")) {
                tvInfants[i].setVisibility(View.GONE);
            } else {
                String infantPaxName = presenter.accompanyingInfant(passengerList, passenger);
                tvInfants[i].setVisibility(infantPaxName != null ? View.VISIBLE : View.GONE);
                tvInfants[i].setText(String.format("& %s", infantPaxName));
            }
            //set points and fare
            setPassengerIndividualFare(selectedFareType, passenger, tvPassengerFare[i], flight);
            //Infant check
            if (passenger.getPassengerType().equals("Infant")) {
                // Infants get the fare's infant baggage allowance; the separator between baggage
                // and seat items appears only when this passenger also has seats.
                String baggageDescription = presenter.getInfantBaggageDescription(selectedFareType, flight);
                if (baggageDescription != null) {
                    baggageItemRL[i].setVisibility(View.VISIBLE);
                    tvBaggageExtra[i].setText(baggageDescription);
                    if (!presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos()).isEmpty()) {
                        viewSeparator[i].setVisibility(View.VISIBLE);
                    }
                }
            }
            // Child/Adult check
            if (passenger.getPassengerType().equals("Adult") || passenger.getPassengerType().equals("Child")) {
                // Adults and children first get the fare's standard baggage allowance; a selected
                // baggage purchase may replace this text below.
                if (presenter.getBaggageDescription(selectedFareType, flight) != null) {
                    baggageItemRL[i].setVisibility(View.VISIBLE);
                    tvBaggageExtra[i].setText(presenter.getBaggageDescription(selectedFareType, flight));
                    if (!presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos()).isEmpty()) {
                        viewSeparator[i].setVisibility(View.VISIBLE);
                    }
                }
                // Meal names are joined with " | ", so ["Veg", "Fruit"] becomes "Veg | Fruit"; an
                // empty list hides the meals item.
                if (optionalExtrasResponse != null) {
                    List<String> mealNameDetails = presenter.getFilteredMealName(passenger.getSelectedMealsInfos(), flight);
                    if (!mealNameDetails.isEmpty()) {
                        String meal = null;
                        for (String mealString : mealNameDetails) {
                            if (meal == null) {
                                meal = mealString;
                            } else {
                                meal += " | " + mealString;

                            }
                        }
                        tvMealExtra[i].setText(meal);
                        mealsItemRL[i].setVisibility(View.VISIBLE);
                    } else {
                        mealsItemRL[i].setVisibility(View.GONE);
                    }
                    // Seat details are joined the same way; with no seats the seat item is hidden.
                    if (!presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos()).isEmpty()) {
                        String seat = null;
                        for (String seatString : presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos())) {
                            if (seat == null) {
                                seat = seatString;
                            } else {
                                seat = seat + " | " + seatString;
                            }
                        }
                        tvSeatExtra[i].setText(seat);
                        seatItemRL[i].setVisibility(View.VISIBLE);
                    } else {
                        seatItemRL[i].setVisibility(View.GONE);
                    }
                    // A purchased baggage description overrides the fare allowance text set above
                    // and forces the baggage item visible.
                    if (presenter.getFilteredBaggageDetails(passenger.getSelectedBaggageInfos(), selectedFareType, flight) != null && passenger.getSelectedBaggageInfos() != null) {
                        tvBaggageExtra[i].setText(presenter.getFilteredBaggageDetails(passenger.getSelectedBaggageInfos(), selectedFareType, flight));
                        if (!presenter.getFilteredSeatDetails(passenger.getSelectedSeatInfos()).isEmpty()) {
                            viewSeparator[i].setVisibility(View.VISIBLE);
                        }
                        baggageItemRL[i].setVisibility(View.VISIBLE);
                    }
                    // The entertainment item shows a fixed premium entertainment label when the
                    // presenter reports an entertainment selection for this passenger.
                    if (presenter.getIfeSelectionStatus(passenger.getSelectedIfeInfos()) && passenger.getSelectedIfeInfos() != null) {
                        tvEntertainmentExtra[i].setText(getResources().getString(R.string.premium_entertainment));
                        entertainmentItemRL[i].setVisibility(View.VISIBLE);
                    } else {
                        entertainmentItemRL[i].setVisibility(View.GONE);
                    }
                }
            }
            // The last row drops its divider, so with a single passenger row 0 has none.
            if (i == passengerList.size() - 1) {
                viewDivider[i].setVisibility(View.GONE);
            }
            passengerFareInfoLL.addView(passengerLayout);
        }
    }

    /**
     * Mirror of setDepartureDateViews for the return tab; it only changes colours, and the return
     * date text is written by setReturnViews.
     */
    private void setReturnDateViews() {
        tvDepartureDate.setTextColor(dark);
        tvDeparture.setTextColor(slateGrey);
        tvReturnDate.setTextColor(flightSearchRadioButtonBackground);
        tvReturn.setTextColor(flightSearchRadioButtonBackground);
        departureDivider.setBackgroundColor(lightSlateGrey);
        returnDivider.setBackgroundColor(flightSearchRadioButtonBackground);
    }

    /**
     * Shows the return tab and fills its date from the second searched flight's arrival time;
     * needs at least two entries in the searched-flight list.
     */
    private void setReturnViews() {
        returnDateRL.setVisibility(View.VISIBLE);
        String returnDate = DateUtils.getDate(getExtraSearchedFlight().get(1).getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM(EEE)");
        tvReturnDate.setText(returnDate);
    }

    /**
     * Adds one 25 dp square tail icon per leg with 4 dp margins; at a density of 3.0 that is 75 px
     * icons with 12 px margins. An icon with no tail image URL is still added blank, so the icon
     * count always matches the leg count.
     */
    private void setTileIcons(List<Leg> flightLegs) {
        tileImageContainer.removeAllViews();
        int height = (int) (25 * (getResources().getDisplayMetrics().density));
        int width = height;
        for (int i = 0; i < flightLegs.size(); i++) {
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_XY);
            // These params are replaced by the margin params passed to addView below.
            icon.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            int margin = (int) (4 * (getResources().getDisplayMetrics()).density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(margin, margin, margin, margin);
            String tailImageURLPath = getTailImageURL(flightLegs.get(i).getOperatingCarrier());
            if (tailImageURLPath != null && tailImageURLPath.length() > 0) {
                Glide.with(context).load(AppURLHelper.getAbsoluteImageURLFor(tailImageURLPath)).into(icon);
            }
            tileImageContainer.addView(icon, params);
        }
    }

    /**
     * Splits an "HH:MM" duration on ":" and appends the localised hour and minute suffixes, so
     * "02:45" becomes "02", hour suffix, "45", minute suffix. A value without ":" throws
     * ArrayIndexOutOfBoundsException.
     */
    private String setTotalDuration(String totalDuration) {
        String[] items = totalDuration.split(":");
        return items[0] + ViewUtils.getResourceValue("Aavilability_h") + items[1] + ViewUtils.getResourceValue("Aavilability_min");
    }

    /**
     * Computes and shows the journey total across one or two legs: money total, point total and
     * tax total, with insurance added outside modify flows. Cash fares show the money total with
     * an optional "or points + tax" line; points fares swap the two views, putting points + tax in
     * the journey fare view and "or CODE money" in the points view.
     */
    private void setTotalFareView(FareType firstFareType, FareType secondFareType, Flight departureFlight) {
        // The tax total starts from the first leg's tax for points, or 0 when it is absent.
        double taxAmountTotal = firstFareType.getTaxForPoints() != null ? (Utils.parseDouble(StringUtils.removeComma(firstFareType.getTaxForPoints()))) : 0.0;
        int pointsTotal = 0;
        double baseFare = 0.0;
        if(secondFareType != null) {
            // Quote indices must point at the return flight before its totals are read, and are
            // reset to the departure flight below before the first leg's totals; swapping the
            // order would price one leg with the other leg's extras.
            presenter.setQuoteIndices(getExtraSearchedFlight().get(1), getOptionalExtrasResponse());
        }
        if (secondFareType != null) {
            baseFare = presenter.getTotalFareForARoute(getExtraCostOfTravel() != null ? getExtraCostOfTravel().getAmount() : "0", secondFareType, getExtraPassengerList(), getExtraIsModify(), getExtraIsModifyOptionalExtras(), getExtraBottomSheetMode());
            // Cast to int, so fractional points are dropped.
            pointsTotal = (int) presenter.getTotalPointsForARoute(secondFareType, getExtraPassengerList(), getOptionalExtrasResponse());
            String taxPoints = secondFareType.getTaxForPoints();
            taxAmountTotal += (Utils.parseDouble(StringUtils.removeComma(taxPoints)));
        }
        presenter.setQuoteIndices(getSelectedDepartureFlightExtra(), getOptionalExtrasResponse());
        baseFare += presenter.getTotalFareForARoute(getExtraCostOfTravel() != null ? getExtraCostOfTravel().getAmount() : "0", firstFareType, getExtraPassengerList(), getExtraIsModify(), getExtraIsModifyOptionalExtras(), getExtraBottomSheetMode());
        pointsTotal += presenter.getTotalPointsForARoute(firstFareType, getExtraPassengerList(), getOptionalExtrasResponse());

        String totalFarePointsText = "";
        // Insurance price commas are stripped before parsing; a non-numeric price throws
        // NumberFormatException. In either modify flow insurance is left out of both totals.
        if (getInsuranceResponse() != null && getInsuranceResponse().getPrice() != null) {
            if (!getExtraIsModify() && !getExtraIsModifyOptionalExtras()) {
                taxAmountTotal = taxAmountTotal + Double.valueOf(getInsuranceResponse().getPrice().replaceAll(",", ""));
                // total fare when insurance needed to be added to the total fare
                baseFare = baseFare + Double.valueOf(getInsuranceResponse().getPrice().replaceAll(",", ""));
            }
        }

        // A plain modify flow also takes the cash layout, even for a points fare.
        if (Flight.isFareTypeCash() || isInterlineOrCodeShare(departureFlight) || getExtraIsModify()) {
            if (pointsTotal != 0) {
                // Example: 12000 points and a tax total of 42.0 give the "or" label, 12000, the
                // points label, then "+CODE 42.0"; the tax is printed with Double.toString here,
                // unlike the points branch.
                totalFarePointsText = String.format("%s %s %s+%s %s", ViewUtils.getResourceValue("Confirm_or"), pointsTotal, ViewUtils.getResourceValue("SKY_Confirm_points"), firstFareType.getCurrencyCode(), taxAmountTotal);
            } else if (taxAmountTotal != 0.0) {
                totalFarePointsText = String.format("%s %s+%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"), firstFareType.getCurrencyCode(), taxAmountTotal);
            } else {
                totalFarePointsText = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
            }
            tvTotal.setText(String.format("%s", ViewUtils.getResourceValue("FareSplit_total")));
            String totalFareText = "";
            if (isModifyFlow()) {
                totalFareText = String.format("%s %s", firstFareType.getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(baseFare)));
            } else {
                totalFareText = Utils.getFareBasedOnCurrency(firstFareType.getCurrencyCode(), String.valueOf(baseFare), getCurrencyResponse());
            }
            tvTotalJourneyFare.setText(totalFareText);
            // The points alternative line is hidden for interline, codeshare and modify flows,
            // where no points option is offered.
            if ((isInterlineOrCodeShare(departureFlight)) || getExtraIsModify()) {
                tvTotalJourneyPoints.setVisibility(View.GONE);
            } else {
                tvTotalJourneyPoints.setVisibility(View.VISIBLE);
                tvTotalJourneyPoints.setText(totalFarePointsText);
            }

        } else {
            // Points mode: tax is decimal-formatted, and the money total moves to the points view
            // prefixed by the "or" label.
            if (pointsTotal != 0) {
                totalFarePointsText = String.format("%s %s+%s %s", pointsTotal, ViewUtils.getResourceValue("SKY_Confirm_points"), firstFareType.getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(taxAmountTotal)));
            } else if (taxAmountTotal != 0.0) {
                totalFarePointsText = String.format("%s %s+%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"), firstFareType.getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(taxAmountTotal)));
            } else {
                totalFarePointsText = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
            }
            String totalFareText = String.format("%s %s %s", ViewUtils.getResourceValue("Confirm_or"), firstFareType.getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(baseFare)));
            tvTotalJourneyPoints.setText(totalFareText);
            tvTotalJourneyFare.setText(totalFarePointsText);
        }
    }

    /**
     * Initial render: draws the departure leg first, then picks the total. A two-item list with a
     * non-null second flight shows the return tab and a two-leg total; any other size hides the
     * return tab and header divider and totals one leg; a missing list totals one leg with the
     * header divider left as laid out.
     */
    private void setUpViews() {
        departureViewClicked();
        if (getExtraSearchedFlight() != null) {
            if (getExtraSearchedFlight().size() == 2) {
                if (getExtraSearchedFlight().get(1) != null) {
                    returnDateRL.setVisibility(View.VISIBLE);
                    setReturnViews();
                    setTotalFareView(getSelectedFareType(), getExtraSearchedFlight().get(1).getSelectedFare(), getSelectedDepartureFlightExtra());
                }
            } else {
                returnDateRL.setVisibility(View.GONE);
                headerDivider.setVisibility(View.GONE);
                setTotalFareView(getSelectedFareType(), null, getSelectedDepartureFlightExtra());
            }
        } else {
            returnDateRL.setVisibility(View.GONE);
            setTotalFareView(getSelectedFareType(), null, getSelectedDepartureFlightExtra());
        }
    }

    /**
     * Fills the flight details for the leg at tabIndex: airports as "City(CODE)", the stops text,
     * tail icons, fare title and flight number, times, duration, passenger count, route line, fare
     * texts and the insurance row. tabIndex selects the search criteria entry, so it must be 0 or
     * 1 and exist in the request.
     */
    private void setViews(Flight selectedFlight, FareType selectedFareType, AvailabilityRequest requestData, int tabIndex) {
        List<Stops> stopslist = new ArrayList<>();
        List<Stops> connectionlist = new ArrayList<>();
        String stops = "";
        tvHeader.setText(ViewUtils.getResourceValue("Confirm_booking_summary"));
        SearchCriterium searchCriteria = requestData.getSearchCriteria().get(tabIndex);
        String originAirport = String.format("%s%s%s%s", presenter.getAirportCity(searchCriteria.getOrigin()), "(", searchCriteria.getOrigin(), ")");
        String destinationAirport = String.format("%s%s%s%s", presenter.getAirportCity(searchCriteria.getDest()), "(", searchCriteria.getDest(), ")");
        tvOriginAirport.setText(originAirport);
        tvDestinationAirport.setText(destinationAirport);
        // Stops are split by their notConnection flag into true stops and connections.
        for (Stops stopInfo : selectedFlight.getStops()) {
            if (stopInfo.notConnection) {
                stopslist.add(stopInfo);
            } else {
                connectionlist.add(stopInfo);
            }
        }
        // Rules for the stops text: no stops but some connections starts empty so only the
        // connection text shows; no stops and no connections gives the not-available text;
        // otherwise the stops text with "#" replaced by the count. Example: 2 stops and 1
        // connection gives the stops text with 2, a comma, then the singular connection text with
        // 1.
        if (stopslist.size() == 0 && connectionlist.size() > 0) {
            stops = "";
        } else if (stopslist.size() > 1) {
            stops = ViewUtils.getResourceValue("Aavilability_Stops").replace("#", String.format("%s", stopslist.size()));
        } else if (stopslist.size() == 1) {
            stops = ViewUtils.getResourceValue("Aavilability_Stops").replace("#", String.format("%s", stopslist.size()));
        } else {
            stops = ViewUtils.getResourceValue("Aavilability_not_available");
        }

        if (connectionlist.size() != 0) {
            if (connectionlist.size() > 1) {
                if (stops.length() == 0) {
                    stops = ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectionlist.size()));
                } else {
                    stops = stops + ',' + ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectionlist.size()));
                }
            } else {
                if (stops.length() == 0) {
                    stops = ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectionlist.size()));
                } else {
                    stops = stops + ',' + ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectionlist.size()));
                }
            }

        }
        // The whole stops text is underlined.
        final SpannableString spanString = new SpannableString(stops);
        spanString.setSpan(new UnderlineSpan(), 0, stops.length(), 0);
        stopsNumberTV.setText(spanString);
        setTileIcons(presenter.getUniqueLegs(selectedFlight));
        // Interline and codeshare flights show the bare fare type name and a flight number built
        // for multiple carriers; codeshare also shows the operator message. Other flights prefix
        // the cabin, and any cabin other than "economy" is shown as "business".
        if (selectedFlight.getInterline()) {
            tvFareTitle.setText(selectedFareType.getFareTypeName());
            flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(selectedFlight));
        } else if (selectedFlight.getCodeShare()) {
            tvFareTitle.setText(selectedFareType.getFareTypeName());
            flightNumberTV.setText(presenter.getInterlineOrCodeShareFlightNumber(selectedFlight));
            tvFlightOperator.setVisibility(View.VISIBLE);
            tvFlightOperator.setText(FlightUtils.getCodeShareOperatorMessage(selectedFlight));
        } else {
            String cabin = !selectedFareType.getCabin().equals("economy") ? "business" : "economy";
            tvFareTitle.setText(String.format("%s %s", cabin, selectedFareType.getFareTypeName()));
            flightNumberTV.setText(presenter.getFlightNumber(selectedFlight));
        }
        // In the modify optional extras flow the flight's timestamps use the "M/d/yyyy hh:mm:ss
        // aa" pattern and origin and destination come from the search criteria, which are also
        // written onto the flight object.
        if (getExtraIsModifyOptionalExtras()) {
            selectedFlight.setOrigin(searchCriteria.getOrigin());
            selectedFlight.setDest(searchCriteria.getDest());
            originTV.setText(searchCriteria.getOrigin());
            destinationTV.setText(searchCriteria.getDest());
            arrivalTimeTV.setText(DateUtils.getDate(selectedFlight.getArrivalTime(), "M/d/yyyy hh:mm:ss aa", "HH:mm"));
            departureTimeTV.setText(DateUtils.getDate(selectedFlight.getDepartureTime(), "M/d/yyyy hh:mm:ss aa", "HH:mm"));
            totalDurationTV.setText(setTotalDuration(selectedFlight.getTotalDuration()));
        } else {
            originTV.setText(selectedFlight.getOrigin());
            destinationTV.setText(selectedFlight.getDest());
            arrivalTimeTV.setText(DateUtils.getDate(selectedFlight.getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
            departureTimeTV.setText(DateUtils.getDate(selectedFlight.getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
            totalDurationTV.setText(setTotalDuration(selectedFlight.getTotalDuration()));
        }
        // Each of adults, children and infants is left out when zero and pluralised when above
        // one. Two adults, no children and one infant give "2" with the adults label, an empty
        // middle part and "1" with the infant label, so two spaces separate the parts.
        String passengerCount = String.format("%s %s %s", (requestData.getPaxInfo().getAdultCount() == 0) ? "" : String.format("%s %s", requestData.getPaxInfo().getAdultCount(), ViewUtils.getResourceValue((requestData.getPaxInfo().getAdultCount() > 1) ? "Confirm_adults" : "Confirm_adult")), (requestData.getPaxInfo().getChildCount() == 0) ? "" : String.format("%s %s", requestData.getPaxInfo().getChildCount(), ViewUtils.getResourceValue((requestData.getPaxInfo().getChildCount() > 1) ? "Confirm_children" : "Confirm_child")), (requestData.getPaxInfo().getInfantCount() == 0) ? "" : String.format("%s %s", requestData.getPaxInfo().getInfantCount(), ViewUtils.getResourceValue((requestData.getPaxInfo().getInfantCount() > 1) ? "Confirm_infants" : "Confirm_infant")));
        tvPassengerCount.setText(passengerCount);
        String originDestination = String.format("%s %s %s", searchCriteria.getOrigin(), ViewUtils.getResourceValue("Aavilability_to"), searchCriteria.getDest());
        tvOriginDestination.setText(originDestination);
        setFareText(selectedFareType, selectedFlight);
        // The insurance row appears only with a non-empty price; a modify flow shows the raw code
        // and price without commas, other flows show the converted amount.
        if (getInsuranceResponse() != null && getInsuranceResponse().getPrice() != null && !getInsuranceResponse().getPrice().isEmpty()) {
            insuranceRL.setVisibility(View.VISIBLE);
            String insuranceFare = "";
            if (isModifyFlow()) {
                insuranceFare = String.format("%s %s", getInsuranceResponse().getCurrencyCode(), getInsuranceResponse().getPrice().replaceAll(",", ""));
            } else {
                insuranceFare = Utils.getFareBasedOnCurrency(getInsuranceResponse().getCurrencyCode(), getInsuranceResponse().getPrice(), getCurrencyResponse());
            }
            tvInsurancePrice.setText(insuranceFare);
        }
    }

    /**
     * Returns the host's conversion response, or null before attach, after detach or when the host
     * does not implement the fetcher; the fare helpers receive that null as is.
     */
    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return mccConversionObjectFetcher == null ? null : mccConversionObjectFetcher.getCurrencyResponse();
    }

    /**
     * The getters below read the arguments on every call and throw NullPointerException if no
     * arguments were set, except getExtraShouldAddBgColorForTotalFareView, which checks first.
     */
    public AvailabilityRequest getExtraAvailabilityRequest() {
        return getArguments().getParcelable(EXTRA_AVAILABILITY_API_REQUEST);
    }

    public boolean getExtraBottomSheetMode() {
        return getArguments().getBoolean(EXTRA_IS_BOTTOM_SHEET_MODE, false);
    }

    /**
     * Only the PaxDetailsResponse factory sets this flag; every other path reads false.
     */
    public boolean getExtraComingFromIROPS() {
        return getArguments().getBoolean("extra_modifyirops", false);
    }

    public CostOfTravel getExtraCostOfTravel() {
        return getArguments().getParcelable(EXTRA_COST_OF_TRAVEL);
    }

    /**
     * Read as a parcelable list, matching how the FareConfirmationResponse and PaxDetailsResponse
     * factories store it.
     */
    public List<FrequentFlyerMember> getExtraFrequentFlyerMembers() {
        return getArguments().getParcelableArrayList(EXTRA_FREQUENT_FLYERS);
    }

    public boolean getExtraIsComingFromSSR() {
        return getArguments().getBoolean(EXTRA_IS_FROM_SSR, false);
    }

    public boolean getExtraIsModify() {
        return getArguments().getBoolean("extra_is_modify", false);
    }

    /**
     * Set only by the PaxDetailsResponse factory; the other factories leave it false.
     */
    public boolean getExtraIsModifyOptionalExtras() {
        return getArguments().getBoolean("extra_is_modify_optional_extras", false);
    }

    public boolean getExtraModifyAddPax() {
        return getArguments().getBoolean("extra_is_modify_add_pax", false);
    }

    public List<PassengerList> getExtraPassengerList() {
        return getArguments().getParcelableArrayList(EXTRA_PASSENGER_LIST);
    }

    /**
     * Holds one flight for a one-way trip and two for a return trip; index 1 is the return leg.
     */
    public List<Flight> getExtraSearchedFlight() {
        return getArguments().getParcelableArrayList(EXTRA_SEARCHED_FLIGHT);
    }

    public boolean getExtraShouldAddBgColorForTotalFareView() {
        return getArguments() != null && getArguments().getBoolean(EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW, false);
    }

    /**
     * Stored only by the PaxDetailsResponse factory, so other paths render without insurance.
     */
    public InsuranceResponse getInsuranceResponse() {
        return getArguments().getParcelable(EXTRA_INSURANCE_RESPONSE);
    }

    /**
     * Stored as a Serializable only by the PaxDetailsResponse factory; other paths yield null and
     * skip extras.
     */
    public OptionalExtrasResponse getOptionalExtrasResponse() {
        return (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
    }

    public Flight getSelectedDepartureFlightExtra() {
        return getArguments().getParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT);
    }

    public FareType getSelectedFareType() {
        return getArguments().getParcelable(EXTRA_SELECTED_FARE_TYPE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Casts the host to the close listener unconditionally, takes it as the currency fetcher only
     * when it implements that interface, and keeps the context for inflation and image loading.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fareSummaryFragmentListener = (SummaryBottomSheetFragment.FareSummaryFragmentListener) context;
        if (context instanceof MCCConversionObjectFetcher) {
            mccConversionObjectFetcher = (MCCConversionObjectFetcher) context;
        }
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance, so carrier data that arrives later is not seen until
        // the fragment is recreated.
        carrierListResponse = AlviRenApp.getCarrierData();
    }

    /**
     * Inflates the sheet layout, creates the presenter, binds views and sets the header, then
     * embeds a SummaryViewFragment built from the same arguments into summaryFL. The literal true,
     * false and null arguments are passed in fixed positions, so reordering the child's parameters
     * would change what it receives.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fare_summary, container, false);
        presenter = new SummaryPresenterImpl();
        ButterKnife.bind(this, view);
        tvHeader.setText(ViewUtils.getResourceValue("Confirm_booking_summary"));
        boolean isFromModification = false;

        SummaryViewFragment summaryViewFragment = SummaryViewFragment.newInstance(
                getExtraSearchedFlight(),
                getExtraAvailabilityRequest(),
                getExtraPassengerList(),
                getInsuranceResponse(),
                getExtraCostOfTravel(),
                getOptionalExtrasResponse(),
                getExtraIsModify(),
                getExtraModifyAddPax(),
                getExtraIsModifyOptionalExtras(),
                true,
                isFromModification,
                getExtraBottomSheetMode(),
                getExtraFrequentFlyerMembers(),
                null,
                getExtraComingFromIROPS(),
                getExtraIsComingFromSSR(),
                getExtraConvertedAmount(),
                getExtraShouldAddBgColorForTotalFareView(),
                null,
                getTotalAmountFareWithCurrency(),
                false
        );

        // The child fragment replaces whatever summaryFL held, so recreating the view does not
        // stack copies; commit runs asynchronously.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.summaryFL, summaryViewFragment);
        fragmentTransaction.commit();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so getCurrencyResponse returns null once the host is gone.
        mccConversionObjectFetcher = null;
    }

    /**
     * Forwards the close tap to the host, which decides how to dismiss the sheet.
     */
    @OnClick({R.id.closeButtonIV})
    public void closeButtonClicked() {
        if (fareSummaryFragmentListener != null) {
            fareSummaryFragmentListener.onCloseButtonClicked();
        }
    }

    /**
     * Shows the departure leg. With passengers present, the quote indices are pointed at the
     * departure flight (only when extras exist) before the rows are built, because per-passenger
     * extras come from those indices. Rows use the first searched flight's selected fare, while
     * setViews uses EXTRA_SELECTED_FARE_TYPE. Also called by setUpViews for the first render.
     */
    @OnClick({R.id.departureViewRL})
    public void departureViewClicked() {
        if (getExtraPassengerList() != null) {
            OptionalExtrasResponse optionalResponse = (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
            if (optionalResponse != null) {
                presenter.setQuoteIndices(getSelectedDepartureFlightExtra(), optionalResponse);
            }
            setPassengerViews(getExtraPassengerList(), getExtraSearchedFlight().get(0).getSelectedFare(), getSelectedDepartureFlightExtra());
        }
        setViews(getSelectedDepartureFlightExtra(), getSelectedFareType(), getExtraAvailabilityRequest(), ONE_WAY_JOURNEY_INDEX);
        setDepartureDateViews();
    }

    /**
     * Toggles the fare details panel by its current visibility and logs a show or hide analytics
     * event. The event is posted through a Handler on the current looper and then sent from a new
     * thread, so logging runs after the animation starts and off the UI thread.
     */
    @OnClick({R.id.expandButtonIV})
    public void onExpandButtonClicked() {
        if (fareDetailsMainRL.getVisibility() == View.VISIBLE) {
            new Handler().post(new Runnable() {
                public void run() {
                    new Thread() {
                        @Override
                        public void run() {
                            Bundle params = new Bundle();
                            logEvent("flight_search_results_cart_hide", params);
                        }
                    }.start();
                }
            });
            AnimUtils.collapse(fareDetailsMainRL, plusButtonIV, R.drawable.ic_svg_down_arrow_black);
        } else {
            new Handler().post(new Runnable() {
                public void run() {
                    new Thread() {
                        @Override
                        public void run() {
                            Bundle params = new Bundle();
                            logEvent("flight_search_results_cart_show", params);
                        }
                    }.start();
                }
            });
            AnimUtils.expand(fareDetailsMainRL, plusButtonIV, R.drawable.ic_svg_up_arrow_black);
        }
    }

    /**
     * Same steps as departureViewClicked for the return leg at index 1; it needs a two-item
     * searched-flight list and uses that flight's own selected fare for both rows and details.
     */
    @OnClick({R.id.returnViewRL})
    public void returnViewClicked() {
        if (getExtraPassengerList() != null) {
            OptionalExtrasResponse optionalResponse = (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
            if (optionalResponse != null) {
                presenter.setQuoteIndices(getExtraSearchedFlight().get(1), optionalResponse);
            }
            setPassengerViews(getExtraPassengerList(), getExtraSearchedFlight().get(1).getSelectedFare(), getExtraSearchedFlight().get(1));
        }
        setViews(getExtraSearchedFlight().get(1), getExtraSearchedFlight().get(1).getSelectedFare(), getExtraAvailabilityRequest(), RETURN_JOURNEY_INDEX);
        setReturnDateViews();
    }

    /**
     * Builds the summary from a fare confirmation: the first selected flight and its fare, the
     * search request, frequent flyers, passengers, the full flight list and cost of travel. No
     * extras or insurance are stored, so those sections stay hidden. The lists are cast to
     * ArrayList, so another List type throws ClassCastException.
     */
    public static SummaryBottomSheetFragment newInstance(FareConfirmationResponse response, boolean isModify, boolean isModifyPassenger, boolean isBottomSheetMode, String equivalentAmount, boolean showBackGroundColorForTotalFareView) {
        SummaryBottomSheetFragment fragment = new SummaryBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_SELECTED_DEPARTURE_FLIGHT, (Parcelable) response.getSelectedFlights().get(ONE_WAY_JOURNEY_INDEX));
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_SELECTED_FARE_TYPE, response.getSelectedFlights().get(ONE_WAY_JOURNEY_INDEX).getSelectedFare());
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_AVAILABILITY_API_REQUEST, response.getSearchRequest());
        args.putParcelableArrayList(SummaryBottomSheetFragment.EXTRA_FREQUENT_FLYERS, (ArrayList) response.getFrequentFlyerMember());
        args.putParcelableArrayList(SummaryBottomSheetFragment.EXTRA_PASSENGER_LIST, (ArrayList) response.getPassengerList());
        args.putParcelableArrayList(SummaryBottomSheetFragment.EXTRA_SEARCHED_FLIGHT, (ArrayList) response.getSelectedFlights());
        args.putBoolean("extra_is_modify", isModify);
        args.putBoolean("extra_is_modify_add_pax", isModifyPassenger);
        args.putBoolean(SummaryBottomSheetFragment.EXTRA_IS_BOTTOM_SHEET_MODE, isBottomSheetMode);
        args.putParcelable(EXTRA_COST_OF_TRAVEL, response.getCostOfTravel());
        args.putString(EXTRA_CONVERTED_AMOUNT, equivalentAmount);
        args.putBoolean(EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW, showBackGroundColorForTotalFareView);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fullest summary, from passenger details: in addition to the flight, fare,
     * request, frequent flyers and passengers, it stores optional extras, insurance, cost of
     * travel, all modify flags, the SSR and background flags, and both amount strings. The flight
     * list goes in with putSerializable.
     */
    public static SummaryBottomSheetFragment newInstance(PaxDetailsResponse response, OptionalExtrasResponse
            optionalResponse, boolean isModifyFlow, boolean isModifyOngoingflow, boolean isModifyOptionalExtras, boolean isBottomSheetMode
            , boolean isModifyIrops, boolean isFromSsr, boolean shouldAddBgColorForTotalFareView, String equivalentAmount, String totalAmountFareWithCurrency) {
        SummaryBottomSheetFragment fragment = new SummaryBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_SELECTED_DEPARTURE_FLIGHT, (Parcelable) response.getSelectedFlights().get(ONE_WAY_JOURNEY_INDEX));
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_SELECTED_FARE_TYPE, (Parcelable) response.getSelectedFlights().get(ONE_WAY_JOURNEY_INDEX).getSelectedFare());
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_AVAILABILITY_API_REQUEST, response.getSearchRequest());
        args.putParcelableArrayList(SummaryBottomSheetFragment.EXTRA_FREQUENT_FLYERS, (ArrayList) response.getFrequentFlyerMember());
        args.putParcelableArrayList(SummaryBottomSheetFragment.EXTRA_PASSENGER_LIST, (ArrayList) response.getPassengerList());
        args.putSerializable(SummaryBottomSheetFragment.EXTRA_SEARCHED_FLIGHT, (Serializable) response.getSelectedFlights());
        args.putSerializable(SummaryBottomSheetFragment.EXTRA_OPTIONAL_EXTRAS, optionalResponse);
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_INSURANCE_RESPONSE, response.getSelectedinsuranceQuotes());
        args.putBoolean("extra_is_modify", isModifyFlow);
        args.putBoolean(SummaryBottomSheetFragment.EXTRA_IS_BOTTOM_SHEET_MODE, isBottomSheetMode);
        args.putBoolean("extra_is_modify_add_pax", isModifyOngoingflow);
        args.putBoolean("extra_is_modify_optional_extras", isModifyOptionalExtras);
        args.putParcelable(SummaryBottomSheetFragment.EXTRA_COST_OF_TRAVEL, response.getCostOfTravel());
        args.putBoolean("extra_modifyirops", isModifyIrops);
        args.putBoolean(SummaryBottomSheetFragment.EXTRA_IS_FROM_SSR, isFromSsr);
        args.putBoolean(EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW, shouldAddBgColorForTotalFareView);
        args.putString(EXTRA_CONVERTED_AMOUNT, equivalentAmount);
        args.putString(EXTRA_TOTAL_FARE_WITH_CURRENCY, totalAmountFareWithCurrency);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Minimal factory holding only the flights and the search request; every other getter returns
     * its default, null or empty string.
     */
    public static SummaryBottomSheetFragment newInstance(List<Flight> searchedFlightlist, AvailabilityRequest searchedRequest) {
        SummaryBottomSheetFragment fragment = new SummaryBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(
                EXTRA_AVAILABILITY_API_REQUEST, searchedRequest);
        args.putSerializable(
                EXTRA_SEARCHED_FLIGHT, (Serializable) searchedFlightlist);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Contract the host must implement; onCloseButtonClicked receives the close button tap.
     */
    public interface FareSummaryFragmentListener {
        boolean isPreLollipop();

        void onCloseButtonClicked();
    }
}
