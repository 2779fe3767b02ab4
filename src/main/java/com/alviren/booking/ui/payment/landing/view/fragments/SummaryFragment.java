/*
 * Shows a fare summary for the booking passed in as a fragment argument: the total with its
 * currency, the passenger count, and one flight at a time with its airports, dates, times,
 * duration and number. newInstance stores the booking. onCreateView inflates the layout, fills the
 * total and flight 0, and hides the detail panel. The departure and return methods switch the
 * shown flight. The expand method toggles the detail panel and reports the new state to a host
 * that implements SummaryFragmentListener.
 */
package com.alviren.booking.ui.payment.landing.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older fare summary of the payment screen (superseded by SummaryBottomSheetFragment): the
 * departure or return flight of the booking in session, the passengers and the total.
 */
public class SummaryFragment extends Fragment {

    /**
     * Public key under which newInstance stores the booking and getSelectExtrasResponse reads it
     * back.
     */
    public static final String EXTRA_SELECT_EXTRAS_RESPONSE = "extra_select_extras_response";
    /**
     * Format the flight times arrive in; showFlight reformats them to a weekday, day and month
     * date and to hours and minutes.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    TextView tvPassengerCount;
    TextView tvOriginAirport;
    TextView tvDestinationAirport;
    TextView tvDepartureDate;
    TextView tvFareTitle;
    TextView tvFare;
    TextView originTV;
    TextView destinationTV;
    TextView stopsNumberTV;
    TextView arrivalTimeTV;
    TextView departureTimeTV;
    TextView totalDurationTV;
    TextView flightNumberTV;
    TextView tvOriginDestination;
    TextView tvTotalFare;
    TextView tvTotal;
    TextView tvReturn;
    TextView tvReturnDate;
    TextView tvDeparture;
    TextView tvTotalJourneyFare;
    TextView tvTotalJourneyPoints;
    TextView tvInsurancePrice;
    TextView tvInsurance;
    TextView tvFlightOperator;
    TextView tvArrivalDelay;
    LinearLayout tileImageContainer;
    LinearLayout passengerFareInfoLL;
    RelativeLayout returnDateRL;
    RelativeLayout insuranceRL;
    RelativeLayout fareDetailsMainRL;
    ImageView plusButtonIV;
    View departureDivider;
    View returnDivider;
    View headerDivider;
    /**
     * Colour values. showFlight gives the chosen tab dark text and a dark divider, and the other
     * tab light slate grey text and a transparent divider.
     */
    int flightSearchRadioButtonBackground;
    int slateGrey;
    int dark;
    int lightSlateGrey;
    int transparent;

    private SummaryFragmentListener listener;
    private Unbinder unbinder;
    /**
     * Starts false to match the detail panel that onCreateView hides.
     */
    private boolean isExpanded = false;

    /**
     * Keeping the booking in the arguments rather than a field lets Android restore it when it
     * re-creates the fragment.
     */
    public static SummaryFragment newInstance(SelectExtrasResponse selectExtrasResponse) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SELECT_EXTRAS_RESPONSE, selectExtrasResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements the listener is kept; with any other host, expand toggles
        // are not reported.
        if (context instanceof SummaryFragmentListener) {
            listener = (SummaryFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        unbinder = ButterKnife.bind(this, view);
        // setTotal and showFlight write into the view fields, so they run only after
        // ButterKnife.bind.
        setTotal();
        showFlight(0);
        fareDetailsMainRL.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // unbind clears the bound view references so the destroyed view is not held.
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    private SelectExtrasResponse getSelectExtrasResponse() {
        // Unparcels the booking on every call; gives null when the fragment has no arguments.
        return getArguments() != null ? (SelectExtrasResponse) getArguments().getParcelable(EXTRA_SELECT_EXTRAS_RESPONSE) : null;
    }

    private List<Flight> getFlights() {
        SelectExtrasResponse response = getSelectExtrasResponse();
        return response != null ? response.getSelectedFlights() : null;
    }

    private void setTotal() {
        SelectExtrasResponse response = getSelectExtrasResponse();
        List<Flight> flights = getFlights();
        // The return row appears only for two or more flights, so a one-way booking hides it.
        returnDateRL.setVisibility(flights != null && flights.size() > 1 ? View.VISIBLE : View.GONE);
        tvTotal.setText(ViewUtils.getResourceValue("Manage_booking_total"));
        // The fare is written only when the cost and its amount exist. Commas are removed from the
        // amount before NumberUtils sets its decimals, and the currency code goes in front.
        if (response != null && response.getCostOfTravel() != null && response.getCostOfTravel().getAmount() != null) {
            tvTotalJourneyFare.setText(String.format("%s %s", response.getCostOfTravel().getCurrencyCode(),
                    NumberUtils.getValueWithRequiredDecimalNumbers(StringUtils.removeComma(response.getCostOfTravel().getAmount()))));
        }
        // No booking or no passenger list shows 0.
        int passengers = response != null && response.getPassengerList() != null ? response.getPassengerList().size() : 0;
        tvPassengerCount.setText(String.valueOf(passengers));
    }

    /**
     * Shows the flight at index (0 departure, 1 return); the chosen tab is drawn dark.
     */
    private void showFlight(int index) {
        List<Flight> flights = getFlights();
        // An index past the end does nothing. For example, returnViewClicked on a one-flight
        // booking calls showFlight(1) with size 1, so the labels and tab colours stay on the
        // departure flight.
        if (flights == null || index >= flights.size()) {
            return;
        }
        Flight flight = flights.get(index);
        originTV.setText(flight.getOrigin());
        destinationTV.setText(flight.getDest());
        tvOriginAirport.setText(flight.getOrigin());
        tvDestinationAirport.setText(flight.getDest());
        tvOriginDestination.setText(String.format("%s - %s", flight.getOrigin(), flight.getDest()));
        // A missing departure or arrival time leaves the field empty instead of passing null to
        // DateUtils.
        tvDepartureDate.setText(flight.getDepartureTime() != null ? DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, "EEE dd MMM") : "");
        departureTimeTV.setText(flight.getDepartureTime() != null ? DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, "HH:mm") : "");
        arrivalTimeTV.setText(flight.getArrivalTime() != null ? DateUtils.getDate(flight.getArrivalTime(), API_DATE_FORMAT, "HH:mm") : "");
        totalDurationTV.setText(flight.getTotalDuration());
        flightNumberTV.setText(flight.getFlightNum());
        tvDeparture.setTextColor(index == 0 ? dark : lightSlateGrey);
        tvReturn.setTextColor(index == 1 ? dark : lightSlateGrey);
        departureDivider.setBackgroundColor(index == 0 ? dark : transparent);
        returnDivider.setBackgroundColor(index == 1 ? dark : transparent);
    }

    public void departureViewClicked() {
        showFlight(0);
    }

    public void returnViewClicked() {
        showFlight(1);
    }

    public void onExpandButtonClicked() {
        // Each call flips the state. The panel shows and the plus icon turns 45 degrees when
        // expanded, and both go back on the next call.
        isExpanded = !isExpanded;
        fareDetailsMainRL.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        plusButtonIV.setRotation(isExpanded ? 45 : 0);
        if (listener != null) {
            listener.onFlightSummaryExpandButtonClicked(isExpanded);
        }
    }

    /**
     * Implemented by the host context to learn the new expanded state after each toggle.
     */
    public interface SummaryFragmentListener {
        void onFlightSummaryExpandButtonClicked(boolean isExpanded);
    }
}
