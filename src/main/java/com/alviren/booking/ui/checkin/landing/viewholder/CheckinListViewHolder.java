/*
 * Binds one BookingDetails to a list row and forwards a tap to the listener. render stores the
 * booking so that onClick can pass its boarding airport and confirmation number to
 * callListCheckin. A tap before render, or with no listener, does nothing. The departure time is
 * converted from the API layout to a display layout.
 */
package com.alviren.booking.ui.checkin.landing.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.utils.DateUtils;

/**
 * A booking row of the older check-in landing screen: route, flight and departure; a tap checks
 * the booking in by its reference and departure airport.
 */
public class CheckinListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The layout of depTime as it comes from the API; render parses with it.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The display layout: day, abbreviated month, year, then 24-hour time.
     */
    private static final String REQ_DATE_FORMAT = "dd MMM yyyy, HH:mm";

    private final CheckinListViewHolderListener listener;
    private final TextView routeTV;
    private final TextView flightTV;
    private final TextView dateTV;
    private final TextView bookingRefLabelTV;
    private final TextView bookingRefTV;
    private BookingDetails bookingDetails;

    public CheckinListViewHolder(View itemView, CheckinListViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        // The row layout's view ids are reused here for booking fields: the route goes into
        // passengerNameTV, and the booking reference into the seat views.
        routeTV = itemView.findViewById(R.id.passengerNameTV);
        flightTV = itemView.findViewById(R.id.fareTypeNameTV);
        dateTV = itemView.findViewById(R.id.journeyDateTV);
        bookingRefLabelTV = itemView.findViewById(R.id.seatTV);
        bookingRefTV = itemView.findViewById(R.id.seatNumberTV);
        itemView.setOnClickListener(this);
    }

    public void render(BookingDetails bookingDetails) {
        // Kept so onClick knows which booking was tapped; the holder is rebound as the list
        // scrolls.
        this.bookingDetails = bookingDetails;
        routeTV.setText(String.format("%s - %s", bookingDetails.getBoardAirport(), bookingDetails.getOffAirport()));
        flightTV.setText(bookingDetails.getFlightNumber());
        dateTV.setText(DateUtils.getDate(bookingDetails.getDepTime(), API_DATE_FORMAT, REQ_DATE_FORMAT));
        bookingRefLabelTV.setText(R.string.book_ref);
        bookingRefTV.setText(bookingDetails.getConfirmationNum());
    }

    @Override
    public void onClick(View view) {
        if (bookingDetails != null && listener != null) {
            // The airport comes first and the booking reference second, matching callListCheckin's
            // parameter order.
            listener.callListCheckin(bookingDetails.getBoardAirport(), bookingDetails.getConfirmationNum());
        }
    }

    /**
     * The screen that checks a listed booking in.
     */
    public interface CheckinListViewHolderListener extends OnListItemClickListener {
        void callListCheckin(String airportCode, String pnr);
    }
}
