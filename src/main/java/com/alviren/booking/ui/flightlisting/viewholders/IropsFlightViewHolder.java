/*
 * Binds a Flight to one row and reports two kinds of tap to a listener given at construction. The
 * select button reports the row's position, and the itinerary views report the flight last
 * rendered. render must run before an itinerary tap can report anything, since that handler does
 * nothing while no flight is stored.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

/**
 * One alternative flight of a disrupted booking: route, times, flight number, stops and duration,
 * with a button that picks it.
 */
public class IropsFlightViewHolder extends BaseViewHolder<Flight> {

    /**
     * Format of the departure and arrival times in the Flight; the row shows only their hours and
     * minutes.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String TIME_FORMAT = "HH:mm";

    /**
     * This row only ever passes true as status.
     */
    public interface IropsFlightViewHolderListener {

        void onFlightSelected(boolean status, int position);

        void onItineraryClicked(Flight flight);
    }

    private final TextView originTV;
    private final TextView destinationTV;
    private final TextView departureTimeTV;
    private final TextView arrivalTimeTV;
    private final TextView flightNumberTV;
    private final TextView stopsNumberTV;
    private final TextView totalDurationTV;
    private final TextView flightNotAvailableTextView;
    private final Button selectFlightBtn;
    private final IropsFlightViewHolderListener listener;
    /**
     * Set by render and read by the itinerary click handler, so a recycled row reports the flight
     * it shows now.
     */
    private Flight flight;

    public IropsFlightViewHolder(@NonNull View itemView, IropsFlightViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        originTV = itemView.findViewById(R.id.originTV);
        destinationTV = itemView.findViewById(R.id.destinationTV);
        departureTimeTV = itemView.findViewById(R.id.departureTimeTV);
        arrivalTimeTV = itemView.findViewById(R.id.arrivalTimeTV);
        flightNumberTV = itemView.findViewById(R.id.flightNumberTV);
        stopsNumberTV = itemView.findViewById(R.id.stopsNumberTV);
        totalDurationTV = itemView.findViewById(R.id.totalDurationTV);
        flightNotAvailableTextView = itemView.findViewById(R.id.flightNotAvailableTextView);
        selectFlightBtn = itemView.findViewById(R.id.selectFlightBtn);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The rows report to the listener given at creation.
    }

    @Override
    public void render(Flight item) {
        flight = item;
        originTV.setText(item.getOrigin());
        destinationTV.setText(item.getDest());
        departureTimeTV.setText(DateUtils.getDate(item.getDepartureTime(), API_DATE_FORMAT, TIME_FORMAT));
        arrivalTimeTV.setText(DateUtils.getDate(item.getArrivalTime(), API_DATE_FORMAT, TIME_FORMAT));
        flightNumberTV.setText(item.getFlightNum());
        // A null stop list counts as zero stops. Zero shows the direct label; otherwise the count
        // is shown, e.g. two stops show 2.
        int stops = item.getStops() == null ? 0 : item.getStops().size();
        stopsNumberTV.setText(stops == 0 ? ViewUtils.getResourceValue("Aavilability_direct") : String.valueOf(stops));
        totalDurationTV.setText(item.getTotalDuration());
        // An unavailable flight shows the notice and disables the select button, so no selection
        // is reported for it.
        boolean available = item.getAvailabile();
        flightNotAvailableTextView.setVisibility(available ? View.GONE : View.VISIBLE);
        selectFlightBtn.setEnabled(available);
        selectFlightBtn.setText(ViewUtils.getResourceValue("Availability_select"));
    }

    @Override
    public void setListeners() {
        selectFlightBtn.setOnClickListener(v -> {
            if (listener != null) {
                // The reported position is one below the adapter position: the row at adapter
                // position 3 is reported as 2.
                listener.onFlightSelected(true, getAdapterPosition() - 1);
            }
        });
        // One handler serves both the stops and the departure time views.
        View.OnClickListener itineraryListener = v -> {
            if (listener != null && flight != null) {
                listener.onItineraryClicked(flight);
            }
        };
        stopsNumberTV.setOnClickListener(itineraryListener);
        departureTimeTV.setOnClickListener(itineraryListener);
    }
}
