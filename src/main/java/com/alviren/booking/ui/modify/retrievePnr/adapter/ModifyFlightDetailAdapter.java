/*
 * Builds one card view per selected flight of a retrieved booking and adds the cards to a given
 * LinearLayout in list order. setFlightDetails drives the build, getView fills each card from a
 * Flight, and getFlightNumbers composes the flight-number text. What a tap does is decided when
 * the card is tapped, not when it is built: it reads the flight's disruption, the booking's
 * change-date flag and the listener's cancellation state at that moment, then calls the listener
 * with the card's position.
 */
package com.alviren.booking.ui.modify.retrievePnr.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.databinding.LayoutFlightCardBinding;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.OverviewFragmentPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.fragment.OverviewFragment;
import com.alviren.booking.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The booked flights on the manage overview, one card each (route, date and time, flight
 * numbers). A tap on a card starts a date change of that flight when the booking allows it; a
 * disrupted flight opens its rebooking instead. Each card's tag is its position.
 */
public class ModifyFlightDetailAdapter {

    /**
     * DateUtils.getDate reads departure times in this pattern and rewrites them in
     * CARD_DATE_FORMAT: weekday, day, short month, year and 24-hour time.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String CARD_DATE_FORMAT = "EEE dd MMM yyyy, HH:mm";

    private final Activity context;
    private final LinearLayout flightDetailsLayout;
    private final FragmentManager fragmentManager;
    private final OverviewFragment.OverviewFragmentListener listener;
    private final RetrievePnrResponse retrievePnrResponse;
    private final OverviewFragmentPresenter presenter;

    public ModifyFlightDetailAdapter(Activity context, LinearLayout flightDetailsLayout, FragmentManager fragmentManager,
                                     OverviewFragment.OverviewFragmentListener listener, RetrievePnrResponse retrievePnrResponse,
                                     OverviewFragmentPresenter presenter) {
        this.context = context;
        this.flightDetailsLayout = flightDetailsLayout;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.retrievePnrResponse = retrievePnrResponse;
        this.presenter = presenter;
    }

    public void setFlightDetails() {
        // Clearing first lets the method run again, e.g. after the booking is refreshed, without
        // cards piling up; a missing booking or flight list leaves the layout empty.
        flightDetailsLayout.removeAllViews();
        if (retrievePnrResponse == null || retrievePnrResponse.getSelectedFlights() == null) {
            return;
        }
        List<Flight> flights = retrievePnrResponse.getSelectedFlights();
        for (int i = 0; i < flights.size(); i++) {
            flightDetailsLayout.addView(getView(i, flights.get(i)));
        }
    }

    private View getView(final int position, final Flight flight) {
        // Inflated against the layout for its layout params but not attached, because
        // setFlightDetails adds the returned root itself.
        LayoutFlightCardBinding card = LayoutFlightCardBinding.inflate(LayoutInflater.from(context), flightDetailsLayout, false);
        card.getRoot().setTag(position);
        card.tvOriginAirport.setText(flight.getOrigin());
        card.tvDestinationAirport.setText(flight.getDest());
        // An empty or null departure time shows a blank line instead of being passed to the date
        // parser.
        card.dateTimeTV.setText(TextUtils.isEmpty(flight.getDepartureTime()) ? "" : DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, CARD_DATE_FORMAT));
        card.flightNumberTV.setText(getFlightNumbers(flight));
        boolean isDisrupted = flight.getDisruptedFlight() != null;
        // The carrier line is reused for the disruption label and is GONE for normal flights, so
        // it takes no space.
        card.operatingCarrierTV.setText(isDisrupted ? listener.getResourceValueOf("Manage_flight_disrupted") : "");
        card.operatingCarrierTV.setVisibility(isDisrupted ? View.VISIBLE : View.GONE);
        card.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disrupted flight goes to rebooking even when date changes are allowed; when
                // neither applies, the tap does nothing.
                if (flight.getDisruptedFlight() != null) {
                    listener.onViewMoreFlightClicked(position, flight.getDisruptedFlight(), true, true);
                } else if (isChangeDateAllowed()) {
                    listener.onFlightModifyClicked(position);
                }
            }
        });
        return card.getRoot();
    }

    private boolean isChangeDateAllowed() {
        // A null change-date flag counts as not allowed, and a cancelled booking blocks the change
        // whatever the flag says.
        return retrievePnrResponse.getPnrInformation() != null
                && Boolean.TRUE.equals(retrievePnrResponse.getPnrInformation().getChangeDateAllowed())
                && !listener.isBookingCancelled();
    }

    /**
     * The marketing flight numbers of the flight's legs, e.g. "FZ123 / FZ456".
     */
    private String getFlightNumbers(Flight flight) {
        StringBuilder numbers = new StringBuilder();
        List<String> seen = new ArrayList<>();
        if (flight.getLegs() != null) {
            for (Leg leg : flight.getLegs()) {
                String number = leg.getMarketingCarrier() + leg.getMarketingFlightNum();
                // Legs sharing a carrier and number appear once, in first-seen order: legs A1, A1,
                // A2 give "A1 / A2".
                if (!seen.contains(number)) {
                    seen.add(number);
                    if (numbers.length() > 0) {
                        numbers.append(" / ");
                    }
                    numbers.append(number);
                }
            }
        }
        // With no legs, the flight's own number is used, and an empty string when that is null
        // too.
        return numbers.length() > 0 ? numbers.toString() : (flight.getFlightNum() != null ? flight.getFlightNum() : "");
    }
}
