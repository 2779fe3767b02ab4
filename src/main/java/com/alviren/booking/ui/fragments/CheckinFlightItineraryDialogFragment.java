/*
 * Shows a dialog listing the itinerary of one check-in flight: a header with origin, destination
 * and flight numbers, then one card per flight number, with a nested row for each later leg of
 * that same flight and an optional layover row. newInstance stores the flight in the arguments.
 * onCreateView binds the views, reads the flight back, creates the presenter, and only then calls
 * setViews and setItineraryLayout, because both read the flight and the presenter. The presenter
 * supplies airport, terminal, aircraft, carrier-name, date and duration text. Tail images come
 * from the app-wide carrier list and are loaded with Glide. The close button logs an event and
 * dismisses the dialog.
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
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciStop;
import com.alviren.booking.ui.presenter.CheckinFlightItineraryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.CheckinFlightItineraryPresenter;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class CheckinFlightItineraryDialogFragment extends BaseDialogFragment {
    /**
     * Argument key written by newInstance and read back by getFlightExtra.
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
     * Pattern of the leg departure and arrival date strings; passed to DateUtils.getTime and to
     * the presenter's date methods.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String CONNECTION_TIME_API_FORMAT = "HH:mm";
    public static final String CONNECTION_TIME_DISPLAY_FORMAT = "hh:mm";

    private CheckinFlightItineraryPresenter presenter;

    /**
     * Set in onCreateView from the arguments; setViews and setItineraryLayout read it afterwards.
     */
    OlciCheckInFlight flight;

    /**
     * Event name logged when the close button is pressed.
     */
    private String fsr_itinerary_hide = "flight_search_results_itinerary_hide";

    /**
     * The flight goes into the fragment arguments rather than a field, so getFlightExtra can read
     * it back whenever onCreateView runs.
     */
    public static CheckinFlightItineraryDialogFragment newInstance(OlciCheckInFlight itineraryItem) {
        CheckinFlightItineraryDialogFragment fragment = new CheckinFlightItineraryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_FLIGHT_ITEM, itineraryItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so resizing it here takes effect.
        setDialogueSize();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The title bar is removed on the freshly created dialog, before any content is set on its
        // window.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_flight_itinerary_new, container, false);
        ButterKnife.bind(this, view);
        // The flight and the presenter must be assigned before setViews and setItineraryLayout,
        // which both dereference them.
        flight = getFlightExtra();
        presenter =
                new CheckinFlightItineraryPresenterImpl();
        setViews();
        setItineraryLayout();
        return view;
    }


    private void setItineraryLayout() {
        try {
            // An empty legs list makes get(0) throw; the catch at the end then swallows it, so no
            // cards are drawn.
            if (flight != null && flight.getLegs() != null && flight.getLegs().get(0) != null) {
                // The first leg's departure date is the reference for every "+N day" offset shown
                // on departure and arrival times.
                String departureDateOfFlight = flight.getLegs().get(0).getDepartureDate();
                if (departureDateOfFlight != null) {
                    // These locals persist across loop iterations and always point at the views of
                    // the most recently created card. A leg that continues the same flight number
                    // writes into that card's duration and connection views and appends its row to
                    // that card's bottomFlightLL.
                    LinearLayout bottomFlightLL = null;
                    View connectionLL = null;
                    TextView flightNumberTV = null, codeShareMsgTV = null, equipmentTypeTV = null, durationTV = null,
                            connectionTimeTV = null, connectionAirportTV = null;
                    for (int position = 0; position < flight.getLegs().size(); position++) {
                        OlciCheckInLeg currentLeg = flight.getLegs().get(position);
                        OlciCheckInLeg previousLeg = null;
                        OlciCheckInLeg nextLeg = null;

                        if (position > 0)
                            previousLeg = flight.getLegs().get(position - 1);
                        if ((flight.getLegs().size() - 1) > position)
                            nextLeg = flight.getLegs().get(position + 1);

                        // Computed per leg by the presenter from the whole leg list and this leg's
                        // flight number. It decides whether duration shows once on the card or on
                        // each row.
                        boolean sameFlightInDifferentLegsExistsWithFlightDurationZero = presenter.isSameFlightInDifferentLegsExistsWithFlightDurationZero(flight.getLegs(), currentLeg.getFlightNum());

                        // A leg continuing the previous leg's flight is added below that flight's item
                        if (previousLeg != null && currentLeg.getFlightNum().equals(previousLeg.getFlightNum())) {
                            // In the flag case the card's duration field shows the presenter's
                            // non-zero duration for this flight number, and the nested row's own
                            // total is left blank.
                            if (sameFlightInDifferentLegsExistsWithFlightDurationZero) {
                                int waitingTime = presenter.getNonZeroFlightDuration(flight.getLegs(), currentLeg.getFlightNum());
                                String formattedDuration = presenter.getFormattedTime(waitingTime);
                                durationTV.setText(formattedDuration);
                                durationTV.setVisibility(View.VISIBLE);
                            } else {
                                durationTV.setVisibility(View.GONE);
                            }
                            // Stops are indexed by the gap before a leg. For legs [F1 A→B, F1
                            // B→C], position 1 uses stop 0, the stop at B.
                            addBottomFlightView(bottomFlightLL, sameFlightInDifferentLegsExistsWithFlightDurationZero, currentLeg, departureDateOfFlight, flight.getStops().get(position - 1));
                        } else {
                            // A new flight number starts a new card; its tag records the leg index
                            // it began at.
                            View itineraryItemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_itenary_item_with_waitingtime, null);
                            itineraryItemView.setTag(position);

                            bottomFlightLL = (LinearLayout) itineraryItemView.findViewById(R.id.bottomFlightLL);
                            TextView departingAirportTV = (TextView) itineraryItemView.findViewById(R.id.departingAirportTV);
                            TextView departureTimeTV = (TextView) itineraryItemView.findViewById(R.id.departureTimeTV);
                            TextView arrivalArilportTV = (TextView) itineraryItemView.findViewById(R.id.arrivalAirportTV);
                            TextView arrivalTimeTV = (TextView) itineraryItemView.findViewById(R.id.arrivalTimeTV);
                            TextView totalTimeTV = (TextView) itineraryItemView.findViewById(R.id.totalTimeTV);
                            TextView departingAirportNameTV = (TextView) itineraryItemView.findViewById(R.id.departingAirportNameTV);
                            TextView departingTerminal = (TextView) itineraryItemView.findViewById(R.id.departingAirportTerminal);
                            TextView arrivalAirportNameTV = (TextView) itineraryItemView.findViewById(R.id.arrivalAirportNameTV);
                            TextView arrivalTerminal = (TextView) itineraryItemView.findViewById(R.id.arrivalAirportTerminal);
                            ImageView divider = itineraryItemView.findViewById(R.id.itineraryDivider);
                            // The divider's existing layout params are changed in place before the
                            // card is attached, so it stretches to the full card height.
                            ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            AppCompatImageView tailIV = (AppCompatImageView) itineraryItemView.findViewById(R.id.tileIV);
                            flightNumberTV = (TextView) itineraryItemView.findViewById(R.id.flightNumberTV);
                            codeShareMsgTV = (TextView) itineraryItemView.findViewById(R.id.codeShareMsgTV);
                            equipmentTypeTV = (TextView) itineraryItemView.findViewById(R.id.equipmentTypeTV);
                            durationTV = (TextView) itineraryItemView.findViewById(R.id.flightDurationTV);
                            connectionLL = itineraryItemView.findViewById(R.id.connectionLL);
                            connectionTimeTV = itineraryItemView.findViewById(R.id.connectionTimeTV);
                            connectionAirportTV = itineraryItemView.findViewById(R.id.connectionAirportTV);


                            // Shows the selling carrier and its flight number, e.g. "XY 123", even
                            // when another carrier operates the leg.
                            String flightNumber = String.format("%s %s", currentLeg.getSellingCarrier(), currentLeg.getSellingCarrierFlightNumber());


                            String departingAirportValue = "";
                            String arrivalAirportValue = "";

                            // The airport line reads "CODE, City" only when the presenter knows
                            // the airport; otherwise it stays empty. The airport name line is
                            // shown only when the presenter's item has a value.
                            if (currentLeg.getOrigin() != null && presenter.getAirportDetails(currentLeg.getOrigin()) != null) {
                                departingAirportValue = String.format("%s, %s", currentLeg.getOrigin(), presenter.getAirportDetails(currentLeg.getOrigin()).getCity());
                                AirportItem airportItem = presenter.getAirportDetails(currentLeg.getOrigin());
                                if (airportItem.getValue() != null) {
                                    departingAirportNameTV.setVisibility(View.VISIBLE);
                                    departingAirportNameTV.setText(airportItem.getValue());
                                }
                            }
                            if (currentLeg.getDestination() != null && presenter.getAirportDetails(currentLeg.getDestination()) != null) {
                                arrivalAirportValue = String.format("%s, %s", currentLeg.getDestination(), presenter.getAirportDetails(currentLeg.getDestination()).getCity());
                                AirportItem airportItem = presenter.getAirportDetails(currentLeg.getDestination());
                                if (airportItem.getValue() != null) {
                                    arrivalAirportNameTV.setVisibility(View.VISIBLE);
                                    arrivalAirportNameTV.setText(airportItem.getValue());
                                }
                            }

                            departingAirportTV.setText(departingAirportValue);
                            arrivalArilportTV.setText(arrivalAirportValue);

                            String departureTime = getDepartureTime(currentLeg, departureDateOfFlight);
                            departureTimeTV.setText(departureTime);

                            String arrivalTime = getArrivalTime(currentLeg, departureDateOfFlight);
                            arrivalTimeTV.setText(arrivalTime);

                            // With the flag set, the card's total is blanked, because the duration
                            // is shown in the card's duration field once a continuation leg is
                            // processed.
                            if (sameFlightInDifferentLegsExistsWithFlightDurationZero) {
                                totalTimeTV.setText("");
                            } else {
                                String formattedFlightDurationTime = presenter.getFormattedTime(currentLeg.getDuration());
                                totalTimeTV.setText(formattedFlightDurationTime);
                            }


                            flightNumberTV.setText(flightNumber);


                            // getTailImageURL returns "" when no carrier matches, so no image load
                            // starts and the image view keeps its layout default.
                            String tailImageURL = getTailImageURL(currentLeg.getOperatingCarrier());
                            if (tailImageURL != null && tailImageURL.length() > 0) {
                                String absoluteImageURL = AppURLHelper.getAbsoluteImageURLFor(tailImageURL);
                                Glide.with(getContext()).load(absoluteImageURL).into(tailIV);
                            }
                            // The codeshare message appears only when the operating carrier
                            // differs from the selling one and getOperatedByOA is empty. It reads
                            // as the localized prefix followed by the presenter's carrier name.
                            if (currentLeg.getOperatingCarrier().equals(currentLeg.getSellingCarrier())) {
                                codeShareMsgTV.setVisibility(View.GONE);
                            } else {
                                if (TextUtils.isEmpty(currentLeg.getOperatedByOA())) {
                                    codeShareMsgTV.setText(String.format("%s %s", ViewUtils.getResourceValue("Flight_detail_OA"), presenter.getCarrierName(currentLeg.getOperatingCarrier())));
                                    codeShareMsgTV.setVisibility(View.VISIBLE);
                                } else {
                                    codeShareMsgTV.setVisibility(View.GONE);
                                }
                            }


                            // Terminal views are only touched when a terminal code exists;
                            // otherwise they keep their layout defaults. Visibility follows
                            // whether the presenter produced any terminal text.
                            if (!StringUtils.isNullOrEmpty(currentLeg.getOriginTerminal())) {
                                String formatedText = presenter.getTerminalName(currentLeg.getOriginTerminal(), currentLeg.getOrigin());
                                if (!StringUtils.isNullOrEmpty(formatedText)) {
                                    departingTerminal.setVisibility(View.VISIBLE);
                                } else {
                                    departingTerminal.setVisibility(View.GONE);
                                }
                                departingTerminal.setText(formatedText);
                            }

                            if (!StringUtils.isNullOrEmpty(currentLeg.getDestinationTerminal())) {
                                String formatedText = presenter.getTerminalName(currentLeg.getDestinationTerminal(), currentLeg.getDestination());
                                if (!StringUtils.isNullOrEmpty(formatedText)) {
                                    arrivalTerminal.setVisibility(View.VISIBLE);
                                } else {
                                    arrivalTerminal.setVisibility(View.GONE);
                                }
                                arrivalTerminal.setText(formatedText);
                            }


                            // A null aircraft type hides the equipment line entirely.
                            String aircraftType = presenter.getAircraftType(currentLeg);
                            if (aircraftType != null) {
                                equipmentTypeTV.setVisibility(View.VISIBLE);
                                equipmentTypeTV.setText(aircraftType);
                            } else {
                                equipmentTypeTV.setVisibility(View.GONE);
                            }

                            // Cards are appended in leg order; continuation rows go inside the
                            // card, not here.
                            itineraryLayout.addView(itineraryItemView);
                        }
                        boolean showLayover = false;
                        // A layover follows this leg only when the next leg's wait time parses to
                        // more than zero. Non-numeric text makes Double.valueOf throw, and the
                        // outer catch stops rendering the remaining legs.
                        if (nextLeg != null && nextLeg.getWaitTime() != null && Double.valueOf(nextLeg.getWaitTime()) > 0) {
                            showLayover = true;

                        }
                        // connectionLL belongs to the latest card, so when several legs share a
                        // card, the last of them decides whether its connection row stays visible.
                        if (showLayover) {
                            connectionLL.setVisibility(View.VISIBLE);
                            String departureDate = nextLeg.getDepartureDate();
                            String arrivalDate = currentLeg.getArrivalDate();
                            // The layover length is measured from this leg's arrival to the next
                            // leg's departure; the airport line reads "City(CODE)" of the next
                            // leg's origin.
                            String formatedTV = Utils.getTimeDifferenceFromDates(arrivalDate, departureDate);
                            connectionTimeTV.setText(String.format("%s %s ", ViewUtils.getResourceValue("Aavilability_Layover_connection"), formatedTV));
                            connectionAirportTV.setText(String.format("%s(%s)", nextLeg.getOriginCity(), nextLeg.getOrigin()));
                        } else {
                            connectionLL.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends the build; cards and rows already added stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * Builds one nested row for a leg that continues the card's flight and appends it to that
     * card's bottomFlightLL. When showDuration is true, the row's total stays blank because the
     * card shows the duration instead. The wait text always comes from the given stop, so the stop
     * must not be null.
     */
    private void addBottomFlightView(LinearLayout bottomFlightLL, boolean showDuration, OlciCheckInLeg legItem, String departureDateOfFlight, OlciStop itineraryWaitingTime) {
        View duplicateItInaryView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_itenary_item_bottom_flight, null);
        TextView departingAirportTV = (TextView) duplicateItInaryView.findViewById(R.id.departingAirportTV);
        TextView departureTimeTV = (TextView) duplicateItInaryView.findViewById(R.id.departureTimeTV);
        TextView arrivalArilportTV = (TextView) duplicateItInaryView.findViewById(R.id.arrivalAirportTV);
        TextView arrivalTimeTV = (TextView) duplicateItInaryView.findViewById(R.id.arrivalTimeTV);
        TextView totalTimeTV = (TextView) duplicateItInaryView.findViewById(R.id.totalTimeTV);
        TextView waitingTimeTV = duplicateItInaryView.findViewById(R.id.waitingTimeTV);

        String departingAirportValue = "";
        String arrivalAirportValue = "";

        // Same "CODE, City" rule as the card, without the airport name or terminal lines.
        if (legItem.getOrigin() != null && presenter.getAirportDetails(legItem.getOrigin()) != null) {
            departingAirportValue = String.format("%s, %s", legItem.getOrigin(), presenter.getAirportDetails(legItem.getOrigin()).getCity());
        }
        if (legItem.getDestination() != null && presenter.getAirportDetails(legItem.getDestination()) != null) {
            arrivalAirportValue = String.format("%s, %s", legItem.getDestination(), presenter.getAirportDetails(legItem.getDestination()).getCity());

        }
        departingAirportTV.setText(departingAirportValue);
        arrivalArilportTV.setText(arrivalAirportValue);

        String departureTime = getDepartureTime(legItem, departureDateOfFlight);
        departureTimeTV.setText(departureTime);

        String arrivalTime = getArrivalTime(legItem, departureDateOfFlight);
        arrivalTimeTV.setText(arrivalTime);
        String totalTimeValue = "";

        if (!showDuration) {

            String totalFlightDuration = presenter.getFormattedTime(legItem.getDuration());

            totalTimeValue = totalFlightDuration;
        }

        // Wait time is formatted by the presenter and prefixed with the localized wait label.
        String waitingTime = presenter.getFormattedTime(itineraryWaitingTime.getWaitTime());
        waitingTimeTV.setText(String.format("%s %s ", ViewUtils.getResourceValue("Aavilability_Layover_wait"), waitingTime));

        totalTimeTV.setText(totalTimeValue);
        bottomFlightLL.addView(duplicateItInaryView);
    }

    /**
     * Builds "time(+N day)   date" for the leg's departure. daysDifference comes from the
     * presenter comparing this leg's departure with the flight's first departure. Each "#" in the
     * localized day text is replaced by the count, so a difference of 1 puts 1 in place of "#"
     * inside "(+…)". Zero or negative adds no offset.
     */
    private String getDepartureTime(OlciCheckInLeg legItem, String departureTimeToCompare) {
        String departureTime;

        String selectedDepartureTime = DateUtils.getTime(legItem.getDepartureDate(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, "");
        int daysDifference = presenter.getDepartureDaysDifference(legItem.getDepartureDate(), departureTimeToCompare);
        String dayOffset = daysDifference > 0 ? String.format("(+%s)", ViewUtils.getResourceValue("Aavilability_day").replaceAll("#", String.valueOf(daysDifference))) : "";
        departureTime = String.format("%s%s   %s", selectedDepartureTime, dayOffset, presenter.getDepartureDate(legItem, ARRIVAL_DEPARTURE_API_DATE_FORMAT));
        return departureTime;
    }

    /**
     * Same format as getDepartureTime, using the leg's arrival date and the presenter's
     * arrival-day difference, still measured against the flight's first departure.
     */
    private String getArrivalTime(OlciCheckInLeg legItem, String departureTimeToCompare) {

        String arrivalTime;

        String selectedArrivalTime = DateUtils.getTime(legItem.getArrivalDate(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, "");
        int daysDifference = presenter.getArrivalDaysDifference(legItem.getArrivalDate(), departureTimeToCompare);
        String dayOffset = daysDifference > 0 ? String.format("(+%s)", ViewUtils.getResourceValue("Aavilability_day").replaceAll("#", String.valueOf(daysDifference))) : "";

        arrivalTime = String.format("%s%s   %s", selectedArrivalTime, dayOffset, presenter.getArrivalDate(legItem, ARRIVAL_DEPARTURE_API_DATE_FORMAT));
        return arrivalTime;
    }


    /**
     * Linear search of the app-wide carrier list, comparing codes case-insensitively and stopping
     * at the first match. Returns "" when the code is empty or the carrier data is missing or has
     * no match.
     */
    private String getTailImageURL(String operatingCarrierCode) {
        String tailImageURL = "";
        if (!TextUtils.isEmpty(operatingCarrierCode) && AlviRenApp.getCarrierData() != null) {
            List<Carrier> carriers = AlviRenApp.getCarrierData().getCarriers();
            if (carriers != null) {
                for (Carrier carrier : carriers) {
                    if (operatingCarrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        tailImageURL = carrier.getTailImage();
                        break;
                    }
                }
            }
        }
        return tailImageURL;
    }

    /**
     * The header combines the first leg's origin with the flight-level destination. This runs
     * outside any try, so it needs a non-null flight with at least one leg.
     */
    private void setViews() {


        String origin = flight.getLegs().get(0).getOrigin();
        String destination = flight.getDestination();
        String itengaryFlightInfo = String.format("%s %s %s", origin, ViewUtils.getResourceValue("Aavilability_to"), destination);

        String flightNumberText = presenter.getFlightNumbers(flight);


        journeyOriginDestination.setText(itengaryFlightInfo);
        flightItenaryTV.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
        flightNumbers.setText(flightNumberText);


    }

    private OlciCheckInFlight getFlightExtra() {
        // Arguments are present when the fragment was built through newInstance.
        return getArguments().getParcelable(EXTRA_FLIGHT_ITEM);
    }

    /**
     * Full-width, content-height window; skipped when the fragment has no dialog.
     */
    private void setDialogueSize() {
        if (getDialog() == null)
            return;

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btnClose)
    public void onCloseButtonClicked() {
        // An empty bundle is logged with the hide event before the dialog is dismissed.
        Bundle bundle = new Bundle();
        logEvent(fsr_itinerary_hide, bundle);
        getDialog().dismiss();
    }
}
