/*
 * Shows a flight's itinerary in a dialog: one card for each distinct flight, legs that continue
 * the same flight as rows inside that card, and layover details between flights. onCreateView
 * binds the views, reads the Flight from the arguments and creates the presenter before it builds
 * the layout, so every helper runs after those fields are set. setItineraryLayout walks the legs
 * in order and reuses views found on the most recent card for the legs that follow it. The
 * presenter supplies airport, carrier, time and duration text. The header with route, flight
 * numbers and close button is shown only when the flight carries disrupted-flight data.
 */
package com.alviren.booking.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.ui.presenter.FlightItineraryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.FlightItineraryPresenter;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class FlightItineraryFragment extends DialogFragment {

    /**
     * Argument key written by both factory methods and read back by getFlightExtra.
     */
    public static final String EXTRA_FLIGHT_ITEM = "flightItem";
    public static final String CONNECTION_TIME_API_FORMAT = "HH:mm";
    public static final String CONNECTION_TIME_DISPLAY_FORMAT = "hh:mm";

    /**
     * Pattern of leg departure and arrival dates as they arrive from the API; getFormattedDate
     * converts from it to M/d/yyyy.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Bound fields are not private because FlightItineraryFragment_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R.id.itineraryLayout)
    LinearLayout itineraryLayout;

    @BindView(R.id.flightItenaryHeaderLayout)
    RelativeLayout flightItenaryHeaderLayout;

    @BindView(R.id.btnClose)
    ImageView btnclose;

    @BindView(R.id.journeyOriginDestination)
    TextView journeyOriginDestination;

    @BindView(R.id.flightItenaryTV)
    TextView flightItenaryTV;

    @BindView(R.id.flightNumber)
    TextView flightNumbers;

    /**
     * Set in onCreateView from the arguments; when it is null, setItineraryLayout returns without
     * adding any cards.
     */
    private Flight flight;

    private FlightItineraryPresenter presenter;
    /**
     * Localized "operated by" prefix, read once in onCreateView and reused for every codeshare
     * line.
     */
    String operatedByLabel;

    /**
     * Stores the flight as a parcelable argument, so the fragment can read it again when it is
     * recreated.
     */
    public static FlightItineraryFragment newInstance(Flight flightItem) {
        Bundle args = new Bundle();
        FlightItineraryFragment fragment = new FlightItineraryFragment();
        args.putParcelable(EXTRA_FLIGHT_ITEM, flightItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the disrupted flight under the same key as the other factory, so getFlightExtra reads
     * it the same way.
     */
    public static FlightItineraryFragment newInstance(DisruptedFlight disruptedFlightItem) {
        Bundle args = new Bundle();
        FlightItineraryFragment fragment = new FlightItineraryFragment();
        args.putParcelable(EXTRA_FLIGHT_ITEM, disruptedFlightItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has shown the dialog by this point, so its window is now stretched to full
        // width with its height wrapping the content.
        setDialogueSize();
    }

    private void setDialogueSize() {
        // getDialog is null when the fragment is shown as an embedded view instead of a dialog,
        // and then there is nothing to size.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to run before the window's content is set, so the title bar is
            // removed here while the dialog is still being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @OnClick(R.id.btnClose)
    public void onCloseButtonClicked() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_flight_itinerary_new, container, false);
        // Binding must come before setViews and setItineraryLayout, which both use the bound
        // views.
        ButterKnife.bind(this, view);
        flight = getFlightExtra();
        presenter = new FlightItineraryPresenterImpl();
        operatedByLabel = ViewUtils.getResourceValue("Aavilability_operated_by");
        setViews();
        setItineraryLayout();
        return view;
    }

    private void setViews() {
        String departureDestination = String.format("%s %s %s",
                flight.getOrigin(),
                ViewUtils.getResourceValue("Aavilability_to"),
                flight.getDest()
        );
        String flightNumber = presenter.getFlightNumbers(flight);
    }

    /**
     * Fills itineraryLayout leg by leg. A leg that LegUtils.isLegsSame does not match to the
     * previous leg gets a new card; a matching leg becomes a bottom row inside the last card. The
     * locals declared first hold views of the most recent card across loop iterations, so the
     * continuation branch writes into that card and depends on a card inflated earlier.
     */
    private void setItineraryLayout() {
        LinearLayout bottomFlightLl = null;
        View connectionLl = null;
        TextView durationTv = null;
        TextView connectionTimeTv = null;
        TextView connectionAirportTv = null;
        // The first leg must exist because its departure date is the reference for the (+n day)
        // markers of every leg.
        if (flight == null || flight.getLegs() == null || flight.getLegs().get(0) == null) {
            return;
        }
        // Only disrupted flights get the header with route, title, flight numbers and close
        // button; other flights hide it.
        if (flight.getDisruptedFlight() != null) {
            flightItenaryHeaderLayout.setVisibility(View.VISIBLE);
            btnclose.setVisibility(View.VISIBLE);
            String journeyText = String.format("%s %s %s",
                    getDisruptedFlightOrigin(flight),

                    ViewUtils.getResourceValue("Aavilability_to"),

                    getDisruptedFlightDestination(flight));
            String flightNumber = presenter.getFlightNumbers(flight);
            journeyOriginDestination.setText(journeyText);
            flightItenaryTV.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
            flightNumbers.setText(flightNumber);
        } else {
            flightItenaryHeaderLayout.setVisibility(View.GONE);
            btnclose.setVisibility(View.GONE);
        }
        String flightDepartureDate = flight.getLegs().get(0).getDepartureDate();
        for (int leg = 0; leg < flight.getLegs().size(); leg++) {

            // A null leg adds nothing, but its neighbours still see it as a null previousLeg or
            // nextLeg.
            if (flight.getLegs().get(leg) == null) {
                continue;
            }

            Leg currentLeg = flight.getLegs().get(leg);

            Leg previousLeg = null;
            if (leg > 0) {
                previousLeg = flight.getLegs().get(leg - 1);
            }


            Leg nextLeg = null;
            if (flight.getLegs().size() - 1 > leg) {
                nextLeg = flight.getLegs().get(leg + 1);
            }

            // Computed once for each leg and used by both branches: when it is true, the leg's own
            // duration text is left blank and the card's duration line shows the presenter's
            // non-zero duration instead.
            boolean isValidFlight = presenter.isSameFlightInDifferentLegsExistsWithFlightDurationZero(flight.getLegs(), currentLeg);
            if (!LegUtils.isLegsSame(previousLeg, currentLeg)) {
                // Inflated without a parent and appended to itineraryLayout at the end of this
                // branch; the tag records the leg index.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_itenary_item_with_waitingtime, null);
                view.setTag(leg);
                bottomFlightLl = view.findViewById(R.id.bottomFlightLL);
                TextView departingAirportTv = view.findViewById(R.id.departingAirportTV);
                TextView departureTimeTv = view.findViewById(R.id.departureTimeTV);
                TextView arrivalAirportTv = view.findViewById(R.id.arrivalAirportTV);
                TextView arrivalTimeTv = view.findViewById(R.id.arrivalTimeTV);
                TextView totalTimeTV = view.findViewById(R.id.totalTimeTV);
                AppCompatImageView tailImageView = view.findViewById(R.id.tileIV);
                TextView flightNumber = view.findViewById(R.id.flightNumberTV);
                TextView codeShare = view.findViewById(R.id.codeShareMsgTV);
                durationTv = view.findViewById(R.id.flightDurationTV);
                connectionLl = view.findViewById(R.id.connectionLL);
                connectionTimeTv = view.findViewById(R.id.connectionTimeTV);
                connectionAirportTv = view.findViewById(R.id.connectionAirportTV);
                TextView equipmentTypeTV = view.findViewById(R.id.equipmentTypeTV);
                // set flight number text, eg: FZ 2112
                flightNumber.setText(String.format("%s %s", currentLeg.getMarketingCarrier(), currentLeg.getMarketingFlightNum()));
                // set from origin airport to destination airport
                AirportItem airportDetails = presenter.getAirportDetails(currentLeg.getOrigin());
                // When no airport matches or the airport has no city, the text is the code
                // followed by a comma and a space, e.g. "ABC, ".
                String from = String.format("%s, %s", currentLeg.getOrigin(), airportDetails != null && airportDetails.getCity() != null ? airportDetails.getCity() : "");
                AirportItem destAirportDetails = presenter.getAirportDetails(currentLeg.getDestination());
                String to = String.format("%s, %s", currentLeg.getDestination(), destAirportDetails != null && destAirportDetails.getCity() != null ? destAirportDetails.getCity() : "");
                departingAirportTv.setText(from);
                arrivalAirportTv.setText(to);
                // set departure and arrival time and date
                departureTimeTv.setText(getDepartureTime(currentLeg, flightDepartureDate));
                // set arrival time and day difference
                arrivalTimeTv.setText(getArrivalTime(currentLeg, flightDepartureDate));
                // set flight duration
                String flightDuration = isValidFlight ? "" : presenter.getFormattedTime(currentLeg.getFlightDuration());
                totalTimeTV.setText(flightDuration);
                //Set Tail logo image
                String tailImage = getTailImageURL(currentLeg.getOperatingCarrier());
                // The image view is left empty when no carrier matches or the match has no tail
                // image.
                if(tailImage != null && tailImage.length() > 0)
                {
                    String imageURL = AppURLHelper.getAbsoluteImageURLFor(tailImage);
                    Glide.with(getContext()).load(imageURL).into(tailImageView);
                }
                //Aircraft Type
                String aircraftType = presenter.getAircraftType(currentLeg);
                // The aircraft line is hidden when the presenter returns null or empty text.
                if(aircraftType != null && !aircraftType.isEmpty())
                {
                    equipmentTypeTV.setText(aircraftType);
                    equipmentTypeTV.setVisibility(View.VISIBLE);
                }
                else
                {
                    equipmentTypeTV.setVisibility(View.GONE);
                }
                // set operated by text
                if (currentLeg.getOperatingCarrier().equals(currentLeg.getMarketingCarrier())) {
                    codeShare.setVisibility(View.GONE);
                } else {
                    String carrierName = presenter.getCarrierName(currentLeg.getOperatingCarrier());
                    String operatedByCarrierName = String.format("%s %s", operatedByLabel, carrierName);
                    codeShare.setText(operatedByCarrierName);
                    codeShare.setVisibility(View.VISIBLE);
                }

                itineraryLayout.addView(view);

            } else {
                // same flight continued in another leg: show the non-zero duration on the card
                if (isValidFlight) {
                    // durationTv was found on the last inflated card, so the duration is written
                    // to the card that this leg continues.
                    durationTv.setText(presenter.getFormattedTime(presenter.getNonZeroFlightDuration(flight.getLegs(), currentLeg)));
                    durationTv.setVisibility(View.VISIBLE);
                } else {
                    durationTv.setVisibility(View.GONE);
                }
                // Stop leg - 1 is the one between the previous leg and this one; e.g. legs A→B and
                // B→C of one flight at indices 0 and 1 put stop 0, the wait at B, on the row for
                // B→C.
                addBottomFlightView(bottomFlightLl, isValidFlight, currentLeg, flightDepartureDate, flight.getStops().get(leg - 1));
            }

            // connectionLl belongs to the most recent card. It is hidden when the next leg
            // continues the same flight, because that wait appears as a bottom row, or when the
            // presenter rejects leg as a stops index; otherwise it shows stops.get(leg), the stop
            // after this leg.
            if (LegUtils.isLegsSame(nextLeg, currentLeg) || !presenter.isValidStopsIndex(leg, flight)) {
                connectionLl.setVisibility(View.GONE);
            } else {
                connectionLl.setVisibility(View.VISIBLE);
                //Connection airport and time
                Stops stop = this.flight.getStops().get(leg);
                AirportItem airportDetails = presenter.getAirportDetails(stop.getStopLocation());
                // Example: airport value "Name" with stop location "ABC" gives "Name(ABC)"; with
                // no matching airport it is "(ABC)".
                String airportName = String.format("%s%s%s%s",
                        airportDetails != null && airportDetails.getValue() != null ? airportDetails.getValue() : "",
                        "(",
                        stop.getStopLocation() != null ? stop.getStopLocation() : "",
                        ")"
                );
                String layoverConnectionLabel = ViewUtils.getResourceValue("Aavilability_Layover_connection");
                connectionAirportTv.setText(airportName);
                connectionTimeTv.setText(String.format("%s %s ",
                        layoverConnectionLabel,
                        presenter.getFormattedTime(stop.getLayOverTime()))
                );
            }
        }
    }

    /**
     * Adds a row for a leg that continues the same flight to parentLl, the bottom container of the
     * card that leg belongs to, showing the leg's airports, times, duration and the wait from
     * stop. parentLl must be non-null.
     */
    private void addBottomFlightView(LinearLayout parentLl, boolean isSameFlightInDifferentLegsExists, Leg leg, String flightDepartureDate, Stops stop) {

        View childView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_itenary_item_bottom_flight, null);

        TextView departingAirportTV = childView.findViewById(R.id.departingAirportTV);
        TextView departureTimeTV = childView.findViewById(R.id.departureTimeTV);
        TextView arrivalAirportTV = childView.findViewById(R.id.arrivalAirportTV);
        TextView arrivalTimeTV = childView.findViewById(R.id.arrivalTimeTV);
        TextView totalTimeTV = childView.findViewById(R.id.totalTimeTV);
        TextView waitingTimeTV = childView.findViewById(R.id.waitingTimeTV);
        // set airports
        AirportItem originDetails = presenter.getAirportDetails(leg.getOrigin());
        String from = String.format("%s, %s", leg.getOrigin(), originDetails != null && originDetails.getCity() != null ? originDetails.getCity() : "");
        AirportItem destinationDetails = presenter.getAirportDetails(leg.getDestination());
        String to = String.format("%s, %s", leg.getDestination(), destinationDetails != null && destinationDetails.getCity() != null ? destinationDetails.getCity() : "");
        departingAirportTV.setText(from);
        arrivalAirportTV.setText(to);
        // set departure and arrival times
        departureTimeTV.setText(getDepartureTime(leg, flightDepartureDate));
        arrivalTimeTV.setText(getArrivalTime(leg, flightDepartureDate));
        // set total flight duration
        String formattedTotalTime = isSameFlightInDifferentLegsExists ? "" : presenter.getFormattedTime(leg.getFlightDuration());
        totalTimeTV.setText(formattedTotalTime);
        // set waiting time
        String formattedLayoverTime = presenter.getFormattedTime(stop.getLayOverTime());
        String waitingTime = String.format("%s %s ", ViewUtils.getResourceValue("Aavilability_Layover_wait"), formattedLayoverTime);
        waitingTimeTV.setText(waitingTime);
        parentLl.addView(childView);
    }

    /**
     * The leg date and the flight's first departure date both go through this same conversion
     * before the presenter compares them for the day difference.
     */
    private String getFormattedDate(String dateTime) {
        return DateUtils.getDate(dateTime, "M/d/yyyy", ARRIVAL_DEPARTURE_API_DATE_FORMAT);
    }

    /**
     * Produces the time, then "(+…)" when the presenter reports a positive day difference from the
     * flight's first departure, then three spaces and the date in M/d/yyyy. Example: a difference
     * of 2 replaces each "#" in the Aavilability_day text with "2"; a difference of 0 or less adds
     * no marker. "#" has no special meaning as a regex, so replaceAll replaces it literally.
     */
    private String getArrivalTime(Leg leg, String flightDepartureDate) {
        String arrivalTime = presenter.getArrivalTime(leg);
        int timeDifference = presenter.getArrivalDaysDifference(getFormattedDate(leg.getArrivalDate()), getFormattedDate(flightDepartureDate));
        String diff = timeDifference > 0 ? String.format("(+%s)", ViewUtils.getResourceValue("Aavilability_day").replaceAll("#", String.valueOf(timeDifference))) : "";
        arrivalTime = String.format("%s%s   %s", arrivalTime, diff, presenter.getArrivalDate(leg, "M/d/yyyy"));
        return arrivalTime;
    }

    /**
     * Same construction as getArrivalTime but based on the leg's departure date, so a later leg
     * that departs on a following day also gets the marker.
     */
    private String getDepartureTime(Leg leg, String flightDepartureDate) {
        String departureTime = presenter.getDepartureTime(leg);
        int timeDifference = presenter.getDepartureDaysDifference(getFormattedDate(leg.getDepartureDate()), getFormattedDate(flightDepartureDate));
        String diff = timeDifference > 0 ? String.format("(+%s)",
                ViewUtils.getResourceValue("Aavilability_day")
                        .replaceAll("#", String.valueOf(timeDifference))) : "";
        departureTime = String.format("%s%s   %s", departureTime, diff, presenter.getDepartureDate(leg, "M/d/yyyy"));
        return departureTime;
    }

    /**
     * Header origin: the disrupted-flight info origin when present, otherwise the first leg's
     * origin; any exception, such as an empty legs list, yields "".
     */
    private String getDisruptedFlightOrigin(Flight flight) {
        String from;
        if (flight == null) {
            return "";
        }
        try {
            if (flight.getDisruptedFlight() != null && flight.getDisruptedFlight().getFlightInfo() != null) {
                from = flight.getDisruptedFlight().getFlightInfo().getOrigin();
            } else {
                from = flight.getLegs().get(0).getOrigin();
            }
        } catch (Exception e) {
            from = "";
        }
        return from;
    }


    /**
     * Header destination: the disrupted-flight info destination when present, otherwise the last
     * leg's destination; any exception yields "".
     */
    private String getDisruptedFlightDestination(Flight flight) {
        String to;
        if (flight == null) {
            return "";
        }
        try {
            if (flight.getDisruptedFlight() != null && flight.getDisruptedFlight().getFlightInfo() != null) {
                to = flight.getDisruptedFlight().getFlightInfo().getDestination();
            } else {
                to = flight.getLegs().get(flight.getLegs().size() - 1).getDestination();
            }
        } catch (Exception e) {
            to = "";
        }
        return to;
    }

    private Flight getFlightExtra() {
        // Relies on the arguments bundle set by newInstance; a fragment created without it has no
        // arguments to read.
        return getArguments().getParcelable(EXTRA_FLIGHT_ITEM);
    }

    /**
     * Searches the app-wide carrier list for the code, ignoring case, and returns the first
     * match's tail image, which the caller still checks for null. It returns "" when the code is
     * empty, the carrier data or list is missing, or nothing matches.
     */
    private String getTailImageURL(String carrierCode) {
        if (!TextUtils.isEmpty(carrierCode) && AlviRenApp.getCarrierData() != null) {
            List<Carrier> carriers = AlviRenApp.getCarrierData().getCarriers();
            if(carriers != null)
            {
                for (Carrier carrier : carriers) {
                    if (carrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        return carrier.getTailImage();
                    }
                }
            }
        }

        return "";
    }
}
