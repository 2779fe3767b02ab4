/*
 * Fills a LinearLayout directly rather than backing a RecyclerView. setFlightDetails empties the
 * layout and then adds two inflated views for each non-null flight: a journey header from
 * getJourneyView, then a flight card from getFlightView. The header's title depends on the
 * flight's index and the isMultiCity flag. Its price uses the shared currency conversion response.
 * Each card asks the presenter for its operator line and opens an itinerary dialog on tap.
 */
package com.alviren.booking.ui.fareconfirmation.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.fareconfirmation.presenter.interfaces.FareConfirmationPresenter;
import com.alviren.booking.ui.fragments.FlightItineraryDialogFragment;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * Builds the chosen flights of the review page as plain child views of the given layout: a
 * journey header (outbound, return or leg n, date, fare type and price) and the flight's times,
 * route, number, stops and duration, whose itinerary link opens the flight's itinerary.
 */
public class FlightDetailAdapter {

    /**
     * Times arrive from the API in this pattern; the other two patterns are only for display.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String TIME_FORMAT = "HH:mm";
    private static final String JOURNEY_DATE_FORMAT = "dd MMM(EEE)";

    private final Activity context;
    private final LinearLayout flightDetailLayout;
    private final List<Flight> flights;
    private final AvailabilityRequest availabilityRequest;
    private final FareConfirmationPresenter presenter;
    private final boolean isMultiCity;
    private final ConvertCurrencyResponse currencyResponse;

    public FlightDetailAdapter(Activity context, LinearLayout flightDetailLayout, List<Flight> flights, AvailabilityRequest availabilityRequest,
                               FareConfirmationPresenter presenter, boolean isMultiCity, ConvertCurrencyResponse currencyResponse) {
        this.context = context;
        this.flightDetailLayout = flightDetailLayout;
        this.flights = flights;
        this.availabilityRequest = availabilityRequest;
        this.presenter = presenter;
        this.isMultiCity = isMultiCity;
        this.currencyResponse = currencyResponse;
    }

    /**
     * Old children are removed first so repeated calls do not stack duplicates. A null list leaves
     * the layout empty. Null entries are skipped, but the index still advances, so later titles
     * keep their list position: for [A, null, B] in multi-city, B is titled with number 3.
     */
    public void setFlightDetails() {
        flightDetailLayout.removeAllViews();
        if (flights == null) {
            return;
        }
        for (int i = 0; i < flights.size(); i++) {
            Flight flight = flights.get(i);
            if (flight == null) continue;
            flightDetailLayout.addView(getJourneyView(flight, i));
            flightDetailLayout.addView(getFlightView(flight));
        }
    }

    /**
     * In multi-city the number is 1-based, so position 0 gives "… 1". Otherwise only position 0 is
     * the departure, and every other position is titled as the return, even a third one.
     */
    private String getJourneyTitle(int position) {
        if (isMultiCity) {
            return String.format("%s %s", ViewUtils.getResourceValue("Multicity_flight"), position + 1);
        }
        return ViewUtils.getResourceValue(position == 0 ? "Confirm_departure" : "Confirm_return");
    }

    private View getJourneyView(Flight flight, int position) {
        // Inflated with attachToRoot false so the parent supplies layout params only;
        // setFlightDetails adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_fare_item, flightDetailLayout, false);
        ((TextView) view.findViewById(R.id.tvJourneyType)).setText(getJourneyTitle(position));
        ((TextView) view.findViewById(R.id.journeyDate)).setText(DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, JOURNEY_DATE_FORMAT));
        ((TextView) view.findViewById(R.id.tvOriginAirport)).setText(flight.getOrigin());
        ((TextView) view.findViewById(R.id.tvDestinationAirport)).setText(flight.getDest());
        FareType fareType = flight.getSelectedFare();
        TextView tvFareTitle = view.findViewById(R.id.tvFareTitle);
        TextView tvFare = view.findViewById(R.id.tvFare);
        // Without a selected fare, the fare title and price keep whatever the layout defines.
        if (fareType != null) {
            tvFareTitle.setText(fareType.getFareTypeName());
            // The nested fare's total wins when present, else the FareType's own total. The
            // currency code likewise comes from the FareType first, then from the flight.
            String total = fareType.getFare() != null ? fareType.getFare().getTotalFare() : fareType.getTotalFare();
            tvFare.setText(Utils.getFormattedFareBasedOnCurrency(fareType.getCurrencyCode() != null ? fareType.getCurrencyCode() : flight.getCurrencyCode(), total, currencyResponse));
        }
        // This header layout carries a change-flight link that is always hidden here.
        view.findViewById(R.id.tvChangeFlight).setVisibility(View.GONE);
        return view;
    }

    private View getFlightView(final Flight flight) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fare_confirmation_details_item, flightDetailLayout, false);
        ((TextView) view.findViewById(R.id.originTV)).setText(flight.getOrigin());
        ((TextView) view.findViewById(R.id.destinationTV)).setText(flight.getDest());
        ((TextView) view.findViewById(R.id.departureTimeTV)).setText(DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, TIME_FORMAT));
        ((TextView) view.findViewById(R.id.arrivalTimeTV)).setText(DateUtils.getDate(flight.getArrivalTime(), API_DATE_FORMAT, TIME_FORMAT));
        ((TextView) view.findViewById(R.id.flightNumberTV)).setText(flight.getFlightNum());
        ((TextView) view.findViewById(R.id.totalDurationTV)).setText(flight.getTotalDuration());
        // A null stops list counts as zero, so it shows the direct label. Two stops show "2".
        int stops = flight.getStops() == null ? 0 : flight.getStops().size();
        ((TextView) view.findViewById(R.id.stopsNumberTV)).setText(stops == 0 ? ViewUtils.getResourceValue("Aavilability_direct") : String.valueOf(stops));
        ((TextView) view.findViewById(R.id.operatingCarrierTV)).setText(presenter.getMessageForInterlineCodeshareFlights(java.util.Collections.singletonList(flight)));
        // Both times are parsed with the API pattern and compared. Only a positive difference
        // shows the label, built as "(+" + days + " " + the plural string for that count + ")", so
        // 2 gives "(+2 " + plural + ")".
        int days = DateUtils.getDaysDifferenceFromDates(DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT), DateUtils.getDate(flight.getArrivalTime(), API_DATE_FORMAT));
        TextView arrivalDelayTV = view.findViewById(R.id.arrivalDelayTV);
        if (days > 0) {
            arrivalDelayTV.setText(String.format("(+%s %s)", days, context.getResources().getQuantityString(R.plurals.days_count, days)));
            arrivalDelayTV.setVisibility(View.VISIBLE);
        } else {
            arrivalDelayTV.setVisibility(View.GONE);
        }
        TextView itineraryTV = view.findViewById(R.id.flightItenaryTV);
        itineraryTV.setText(ViewUtils.getResourceValue("Confirm_flight_itinerary"));
        // The flight is captured as final so each card opens its own itinerary.
        itineraryTV.setOnClickListener(v -> {
            // Only a FragmentActivity has a support fragment manager, and a finishing activity is
            // skipped so no dialog is shown while it closes. The dialog is not cancelable, so a
            // back press or outside tap will not dismiss it.
            if (context instanceof FragmentActivity && !context.isFinishing()) {
                DialogFragment fragment = FlightItineraryDialogFragment.newInstance(flight);
                fragment.setCancelable(false);
                fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "itinerary_fragment");
            }
        });
        return view;
    }
}
