/*
 * Shows the legs of one Flight in a dialog with no title bar that spans the screen width.
 * newInstance stores the Flight in the fragment arguments. onCreateView binds the views, reads the
 * Flight back and creates the presenter before it fills the header and the itinerary list, so both
 * fill methods can rely on flight and presenter being set. setItineraryLayout walks the legs in
 * order: it either inflates a new card for a leg or nests the leg as a bottom row inside the card
 * before it, and it can add a layover row after each leg. Airport, time, duration and carrier text
 * come from the presenter and the helpers further down. Tapping close logs an event on a
 * background thread and dismisses the dialog.
 */
package com.alviren.booking.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.ui.presenter.FlightItineraryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.FlightItineraryPresenter;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class FlightItineraryDialogFragment extends BaseDialogFragment {

    /**
     * Created in onCreateView and stays null until then; every rendering method below calls it.
     */
    private FlightItineraryPresenter presenter;
    /**
     * Key shared by newInstance and getFlightExtra, so both must use the same value for the Flight
     * to come back out of the arguments.
     */
    public static final String EXTRA_FLIGHT_ITEM = "flightItem";

    @BindView(R.id.journeyOriginDestination)
    TextView journeyOriginDestination;
    @BindView(R.id.flightItenaryTV)
    TextView flightItenaryTV;
    @BindView(R.id.flightNumber)
    TextView flightNumbers;
    @BindView(R.id.itineraryLayout)
    LinearLayout itineraryLayout;
    /**
     * Event name handed to logEvent each time the close button is tapped.
     */
    private String fsr_itinerary_hide = "flight_search_results_itinerary_hide";
    /**
     * Read from the arguments in onCreateView before any rendering method runs; those methods take
     * the legs, stops, origin and destination from it.
     */
    private  Flight flight;

    public static final String CONNECTION_TIME_DISPLAY_FORMAT = "hh:mm";
    public static final String CONNECTION_TIME_API_FORMAT = "HH:mm";
    /**
     * Pattern handed to the presenter's date getters for leg timestamps: year-month-day, a literal
     * T, then 24-hour time with seconds.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Builds the dialog with the Flight already in its arguments, so the Flight can be read back
     * in onCreateView.
     */
    public static FlightItineraryDialogFragment newInstance(Flight flight) {
        FlightItineraryDialogFragment flightItineraryDialogFragment = new FlightItineraryDialogFragment();
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_FLIGHT_ITEM, flight);
        flightItineraryDialogFragment.setArguments(extras);
        return flightItineraryDialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested here, before the fragment's view is placed in the
        // dialog, because window features must be requested before content is added.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_flight_itinerary_new, container, false);
        // Binding has to come before setViews and setItineraryLayout, since both write to the
        // bound fields.
        ButterKnife.bind(this, view);
        flight = getFlightExtra();
        presenter = new FlightItineraryPresenterImpl();
        setViews();
        setItineraryLayout();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog and its window exist by this point; the width
        // stretches to the screen and the height wraps the content.
        setDialogueSize();
    }

    /**
     * Renders each leg in order; a leg that LegUtils.isLegsSame matches with the leg before it is
     * nested into the earlier card rather than given a card of its own.
     */
    private void setItineraryLayout() {

        // The first leg's departure date is the reference for every "+N day" suffix below, so the
        // legs list is expected to be non-empty.
        String departureDateString = flight.getLegs().get(0).getDepartureDate();
        // These views are declared outside the loop on purpose: they keep pointing into the most
        // recently inflated card, so later legs merged into that card, and the connection row, can
        // reach it.
        TextView flightDurationTV = null;
        LinearLayout bottomFlightLL = null;
        LinearLayout connectionLL = null;
        TextView connectionTimeTV = null , connectionAirportTV = null;
        for (int i = 0; i < flight.getLegs().size(); i++) {

            // Both neighbours stay null at the ends of the list (previous when i is 0, next on the
            // last leg).
            Leg previousCurrentItem = null, nextCurrentItem = null;
            Leg currentFlightInfo = flight.getLegs().get(i);

            if (i > 0) {
                previousCurrentItem = flight.getLegs().get(i - 1);
            }

            if ((flight.getLegs().size() - 1) > i) {
                nextCurrentItem = flight.getLegs().get(i + 1);
            }

            // The flag comes from the presenter's check for this leg across all legs; it controls
            // whether a duration is shown per row or once on the card.
            boolean isNonZeroFlightOfSameFlightExists = presenter.isSameFlightInDifferentLegsExistsWithFlightDurationZero(flight.getLegs(), currentFlightInfo);
            // Despite its name, this is true when LegUtils.isLegsSame treats the previous leg and
            // the current one as the same; at i = 0 the previous leg passed in is null.
            boolean isDifferentFlight = LegUtils.isLegsSame(previousCurrentItem, currentFlightInfo);

            // Merge path: the shared duration goes on the card that is already open, and the leg
            // is added as a bottom row inside that card.
            if (isDifferentFlight) {

                if (isNonZeroFlightOfSameFlightExists) {
                    flightDurationTV.setText(presenter.getFormattedTime(presenter.getNonZeroFlightDuration(flight.getLegs(), currentFlightInfo)));
                    flightDurationTV.setVisibility(View.VISIBLE);
                } else {
                    flightDurationTV.setVisibility(View.GONE);
                }
                // The stop between the previous leg and this one is at index i - 1, so its layover
                // time is what the bottom row shows as waiting time.
                addBottomFlightView(bottomFlightLL, isNonZeroFlightOfSameFlightExists, currentFlightInfo, departureDateString, flight.getStops().get(i - 1));

            } else {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Inflated with no parent, so the layout is only attached when addView runs at the
                // end of this branch.
                View connectingFlightLayout = inflater.inflate(R.layout.layout_itenary_item_with_waitingtime, null);
                // The tag records which leg index started this card.
                connectingFlightLayout.setTag(i);
                bottomFlightLL = (LinearLayout) connectingFlightLayout.findViewById(R.id.bottomFlightLL);

                TextView departingAirportTV = (TextView) connectingFlightLayout.findViewById(R.id.departingAirportTV);
                TextView departureTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.departureTimeTV);
                TextView arrivalAirportTV = (TextView) connectingFlightLayout.findViewById(R.id.arrivalAirportTV);
                TextView arrivalTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.arrivalTimeTV);
                TextView totalTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.totalTimeTV);
                AppCompatImageView tileIV = (AppCompatImageView) connectingFlightLayout.findViewById(R.id.tileIV);
                TextView flightNumberTV = (TextView) connectingFlightLayout.findViewById(R.id.flightNumberTV);
                TextView codeShareMsgTV = connectingFlightLayout.findViewById(R.id.codeShareMsgTV);
                flightDurationTV = (TextView) connectingFlightLayout.findViewById(R.id.flightDurationTV);
                TextView equipmentTypeTV = connectingFlightLayout.findViewById(R.id.equipmentTypeTV);
                connectionLL = connectingFlightLayout.findViewById(R.id.connectionLL);
                connectionTimeTV = connectingFlightLayout.findViewById(R.id.connectionTimeTV);
                connectionAirportTV = connectingFlightLayout.findViewById(R.id.connectionAirportTV);

                flightNumberTV.setText(String.format("%s %s", currentFlightInfo.getMarketingCarrier(), currentFlightInfo.getMarketingFlightNum()));
                // Gives "code, city", with the city left empty when the presenter has no airport
                // or city; an unknown code XYZ gives "XYZ, ".
                String departureAirport = String.format("%s, %s", currentFlightInfo.getOrigin(), (presenter.getAirportDetails(currentFlightInfo.getOrigin()) != null && presenter.getAirportDetails(currentFlightInfo.getOrigin()).getCity() != null) ? presenter.getAirportDetails(currentFlightInfo.getOrigin()).getCity() : "");
                String arrivalAirport = String.format("%s, %s", currentFlightInfo.getDestination(), (presenter.getAirportDetails(currentFlightInfo.getDestination()) != null && presenter.getAirportDetails(currentFlightInfo.getDestination()).getCity() != null) ? presenter.getAirportDetails(currentFlightInfo.getDestination()).getCity() : "");

                departingAirportTV.setText(departureAirport);
                arrivalAirportTV.setText(arrivalAirport);
                departureTimeTV.setText(getDepartureTime(currentFlightInfo, departureDateString));
                arrivalTimeTV.setText(getArrivalTime(currentFlightInfo, departureDateString));
                // Left blank when the flag is set, because the duration for such legs is shown in
                // flightDurationTV when a later leg merges into this card.
                totalTimeTV.setText(isNonZeroFlightOfSameFlightExists ? "" : presenter.getFormattedTime(currentFlightInfo.getFlightDuration()));
                String carrierCode = currentFlightInfo.getOperatingCarrier();
                // The tail image is looked up by the operating carrier code; the empty string
                // returned on no match skips the Glide load, so tileIV keeps the image its layout
                // gives it.
                String tailImageUrl = getTailImageURL(carrierCode);
                if (tailImageUrl != null && tailImageUrl.length() > 0) {
                    // The carrier data holds a path, which AppURLHelper turns into a full URL
                    // before Glide loads it.
                    tailImageUrl = AppURLHelper.getAbsoluteImageURLFor(tailImageUrl);

                    Glide.with(getContext()).load(tailImageUrl).into(tileIV);
                }
                // A codeshare note ("operated by" plus the carrier name) appears only when the
                // operating carrier differs from the marketing carrier.
                if (currentFlightInfo.getOperatingCarrier().equals(currentFlightInfo.getMarketingCarrier())) {
                    codeShareMsgTV.setVisibility(View.GONE);
                } else {
                    codeShareMsgTV.setText(String.format("%s %s", ViewUtils.getResourceValue("Aavilability_operated_by"),
                            presenter.getCarrierName(currentFlightInfo.getOperatingCarrier())));
                    codeShareMsgTV.setVisibility(View.VISIBLE);
                }
                String aircraft = presenter.getAircraftType(currentFlightInfo);
                if (aircraft != null && (!aircraft.isEmpty())) {
                    equipmentTypeTV.setText(aircraft);
                    equipmentTypeTV.setVisibility(View.VISIBLE);
                } else {
                    equipmentTypeTV.setVisibility(View.GONE);
                }

                itineraryLayout.addView(connectingFlightLayout);
            }
            // A layover row is shown only after a leg whose next leg is not merged with it, and
            // only when the presenter confirms that index i is valid in the stops list before
            // get(i) runs.
            if (!LegUtils.isLegsSame(nextCurrentItem, currentFlightInfo)) {
                if (presenter.isValidStopsIndex(i , flight)) {
                    connectionLL.setVisibility(View.VISIBLE);
                    Stops stopsData = flight.getStops().get(i);
                    AirportItem airportDetails = presenter.getAirportDetails(stopsData.getStopLocation());
                    // Joins the airport value and the stop code as "Name(XYZ)"; each missing part
                    // becomes an empty string, so the result is at least "()".
                    String connectionAirport = String.format("%s%s%s%s", airportDetails != null && airportDetails.getValue() != null ? airportDetails.getValue() : "", "(", stopsData.getStopLocation() != null ? stopsData.getStopLocation() : "", ")");
                    connectionAirportTV.setText(connectionAirport);
                    // Layover label followed by the presenter's formatted layover time, with a
                    // trailing space.
                    connectionTimeTV.setText(String.format("%s %s ",ViewUtils.getResourceValue("Aavilability_Layover_connection"),presenter.getFormattedTime(stopsData.getLayOverTime())));
                }
                else {
                    connectionLL.setVisibility(View.GONE);
                }
            } else {
                // A leg that continues into the next one gets no connection row, because the
                // layover is shown in the next leg's bottom row.
                connectionLL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one merged leg as a row inside an existing card. It uses the same airport, time and
     * duration rules as a full card, plus the waiting time taken from the given stop.
     */
    private void addBottomFlightView(LinearLayout flightListLL, boolean isNonZeroFlightOfSameFlightExists, Leg currentFlightInfo, String date, Stops connectionTime) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View connectingFlightLayout = inflater.inflate(R.layout.layout_itenary_item_bottom_flight, null);

        TextView departingAirportTV = (TextView) connectingFlightLayout.findViewById(R.id.departingAirportTV);
        TextView departureTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.departureTimeTV);
        TextView arrivalAirportTV = (TextView) connectingFlightLayout.findViewById(R.id.arrivalAirportTV);
        TextView arrivalTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.arrivalTimeTV);
        TextView totalTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.totalTimeTV);
        TextView connectTimeTV = (TextView) connectingFlightLayout.findViewById(R.id.waitingTimeTV);

        String departureAirport = String.format("%s, %s", currentFlightInfo.getOrigin(), (presenter.getAirportDetails(currentFlightInfo.getOrigin()) != null && presenter.getAirportDetails(currentFlightInfo.getOrigin()).getCity() != null) ? presenter.getAirportDetails(currentFlightInfo.getOrigin()).getCity() : "");
        String arrivalAirport = String.format("%s, %s", currentFlightInfo.getDestination(), (presenter.getAirportDetails(currentFlightInfo.getDestination()) != null && presenter.getAirportDetails(currentFlightInfo.getDestination()).getCity() != null) ? presenter.getAirportDetails(currentFlightInfo.getDestination()).getCity() : "");

        departingAirportTV.setText(departureAirport);
        arrivalAirportTV.setText(arrivalAirport);
        departureTimeTV.setText(getDepartureTime(currentFlightInfo, date));
        arrivalTimeTV.setText(getArrivalTime(currentFlightInfo, date));
        totalTimeTV.setText(isNonZeroFlightOfSameFlightExists ? "" : presenter.getFormattedTime(currentFlightInfo.getFlightDuration()));

        String waitingTime = String.format("%s %s ",ViewUtils.getResourceValue("Aavilability_Layover_wait"), presenter.getFormattedTime(connectionTime.getLayOverTime()));
        connectTimeTV.setText(waitingTime);

        // flightListLL is the bottomFlightLL of the card inflated most recently in
        // setItineraryLayout.
        flightListLL.addView(connectingFlightLayout);

    }

    /**
     * Reads back the Flight that newInstance stored under EXTRA_FLIGHT_ITEM.
     */
    private Flight getFlightExtra() {
        return getArguments().getParcelable(EXTRA_FLIGHT_ITEM);
    }


    private void setViews() {
        // Header text is origin, the localized word for "to", then destination, each separated by
        // a single space.
        String originToDestination = flight.getOrigin() + " " +  ViewUtils.getResourceValue("Aavilability_to") + " " + flight.getDest();
        String flightNumbers = presenter.getFlightNumbers(flight);
        journeyOriginDestination.setText(originToDestination);
        flightItenaryTV.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
        this.flightNumbers.setText(flightNumbers);
    }

    @OnClick(R.id.btnClose)
    public void onCloseButtonClicked() {
        // The Handler uses the looper of the thread that handles the click, so the runnable runs
        // after this method returns.
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                // logEvent runs on a new thread so that logging work stays off the thread handling
                // the click.
                new Thread() {
                    @Override
                    public void run() {
                        Bundle result = new Bundle();
                        logEvent(fsr_itinerary_hide, result);
                    }
                }.start();
            }
        });
        // Dismissal happens at once; the posted runnable, and so the logging thread, starts only
        // afterwards.
        getDialog().dismiss();
    }

    /**
     * Builds "time(+N day)   date". The suffix appears only when the presenter reports the leg
     * departs a positive number of days after the reference date.
     */
    private String getDepartureTime(Leg flight, String date) {
        String departureTime;
        String departureDays = "";
        departureTime = flight.getDepartureTime();
        int daysDifference = presenter.getDepartureDaysDifference(flight.getDepartureDate(), date);

        if (daysDifference > 0) {
            departureDays = ViewUtils.getResourceValue("Aavilability_day");
            // Each "#" in the resource text is replaced by the count. With the text "# day" and a
            // difference of 2, the suffix becomes "(+2 day)".
            departureDays = String.format("(+%s)", departureDays.replaceAll("#", String.valueOf(daysDifference)));
        }

        // Three spaces separate the time and suffix from the date, which the presenter formats
        // using the API date pattern.
        return String.format("%s%s   %s", departureTime, departureDays, presenter.getDepartureDate(flight, ARRIVAL_DEPARTURE_API_DATE_FORMAT));
    }


    /**
     * Same as getDepartureTime, but uses the leg's arrival time and arrival date and the
     * presenter's arrival-day difference.
     */
    private String getArrivalTime(Leg flight, String date) {
        String arrivalTime;
        String arrivalDays = "";
        arrivalTime = flight.getArrivalTime();
        int daysDifference = presenter.getArrivalDaysDifference(flight.getArrivalDate(), date);

        if (daysDifference > 0) {
            arrivalDays = ViewUtils.getResourceValue("Aavilability_day");
            arrivalDays = String.format("(+%s)", arrivalDays.replaceAll("#", String.valueOf(daysDifference)));
        }

        return String.format("%s%s   %s", arrivalTime, arrivalDays, presenter.getArrivalDate(flight, ARRIVAL_DEPARTURE_API_DATE_FORMAT));
    }

    /**
     * Looks up the code case-insensitively in the app-wide carrier list and takes the first match.
     * It returns an empty string when the code is null or empty, when there is no carrier data, or
     * when nothing matches; on a match it returns whatever getTailImage holds.
     */
    private String getTailImageURL(String marketingCarrierCode){
        String tailImageURL = "";
        if (marketingCarrierCode != null && !marketingCarrierCode.isEmpty() && AlviRenApp.getCarrierData() != null) {
            List<Carrier> carrierList = AlviRenApp.getCarrierData().getCarriers();
            if(carrierList != null) {
                for (Carrier carrier : carrierList) {
                    if (marketingCarrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        tailImageURL = carrier.getTailImage();
                        break;
                    }
                }
            }
        }
        return tailImageURL;
    }

    private void setDialogueSize() {

        // Returns early when there is no dialog yet, so nothing is sized.
        if (getDialog() == null) {
            return;
        }

        final Window window = getDialog().getWindow();
        //Setting the Layout
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
