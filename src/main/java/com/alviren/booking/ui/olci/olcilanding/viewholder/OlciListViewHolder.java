/*
 * Shows one booking as a clickable row on the check-in landing list and turns a tap into a
 * check-in request or a plain item click. render must run before a tap does anything, because it
 * stores the booking that onClick reads. The listener is not held by the row: onClick asks the
 * section adapter for it at tap time, so it follows whatever listener the adapter holds then.
 */
package com.alviren.booking.ui.olci.olcilanding.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.olcilanding.adapters.OlciRecyclerViewSectionAdapter;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

/**
 * A booking row of the check-in landing screen: the route, flight and departure of the booking;
 * a tap checks the booking in with its reference and the first passenger's last name.
 */
public class OlciListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Pattern used to parse the departure time from the booking; the row shows it as day, short
     * month name, year, a comma, then hours and minutes.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String REQ_DATE_FORMAT = "dd MMM yyyy, HH:mm";

    private final OlciRecyclerViewSectionAdapter section;
    private final TextView routeTV;
    private final TextView flightTV;
    private final TextView dateTV;
    private final TextView bookingRefLabelTV;
    private final TextView bookingRefTV;
    /**
     * Null until the first render; onClick ignores taps while it is null.
     */
    private BookingDetails bookingDetails;

    public OlciListViewHolder(View itemView, OlciRecyclerViewSectionAdapter section) {
        super(itemView);
        this.section = section;
        // The row reuses ids from another layout: the route goes into passengerNameTV, the flight
        // into fareTypeNameTV, and the reference label and value into seatTV and seatNumberTV.
        routeTV = itemView.findViewById(R.id.passengerNameTV);
        flightTV = itemView.findViewById(R.id.fareTypeNameTV);
        dateTV = itemView.findViewById(R.id.journeyDateTV);
        bookingRefLabelTV = itemView.findViewById(R.id.seatTV);
        bookingRefTV = itemView.findViewById(R.id.seatNumberTV);
        // The whole row is the tap target, not a single view inside it.
        itemView.setOnClickListener(this);
    }

    public void render(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
        // Each end of the route shows the city, or the airport code when the city is null or
        // empty, so a row can read as a city at one end and a code at the other.
        routeTV.setText(String.format("%s - %s", cityOrCode(bookingDetails.getDepartingCity(), bookingDetails.getBoardAirport()),
                cityOrCode(bookingDetails.getArrivalCity(), bookingDetails.getOffAirport())));
        flightTV.setText(bookingDetails.getFlightNumber());
        dateTV.setText(DateUtils.getDate(bookingDetails.getDepTime(), API_DATE_FORMAT, REQ_DATE_FORMAT));
        bookingRefLabelTV.setText(R.string.book_ref);
        bookingRefTV.setText(bookingDetails.getConfirmationNum());
    }

    private String cityOrCode(String city, String code) {
        // An empty city counts as missing; the code is returned as is, even if it is null too.
        return city == null || city.isEmpty() ? code : city;
    }

    @Override
    public void onClick(View view) {
        if (bookingDetails == null) {
            return;
        }
        // Read at tap time, so a listener set on the section after this row was bound still
        // receives the tap.
        OnListItemClickListener listener = section.getOnListItemClickListener();
        // A check-in listener gets the first passenger's last name and the confirmation number;
        // with no passengers the last name is sent as an empty string.
        if (listener instanceof CheckinListViewHolderListener) {
            String lastName = CollectionUtil.isNullOrEmpty(bookingDetails.getPaxDetails())
                    ? "" : bookingDetails.getPaxDetails().get(0).getLastName();
            ((CheckinListViewHolderListener) listener).callListCheckin(lastName, bookingDetails.getConfirmationNum());
        } else if (listener != null) {
            // Any other listener gets the whole booking and the row position, which is
            // RecyclerView.NO_POSITION if the row has left the adapter.
            listener.onListItemClicked(bookingDetails, getAdapterPosition());
        }
    }

    /**
     * The screen that checks a listed booking in.
     */
    public interface CheckinListViewHolderListener extends OnListItemClickListener {
        /**
         * The last name comes first and the booking reference second, the reverse of how the row
         * shows them.
         */
        void callListCheckin(String lastName, String bookingRef);
    }
}
