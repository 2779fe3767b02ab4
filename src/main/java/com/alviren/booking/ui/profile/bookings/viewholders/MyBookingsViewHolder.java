/*
 * Shows one booking as a list row and sends its button and row taps to a listener held by the
 * section adapter. render stores the BookingDetails and fills every text view. The flight type,
 * payment status, check-in flag and cancel status choose the status text, its colour and whether
 * the action button shows. setViewData also sets checkInMode, which flightStatusClicked reads
 * later to choose between a check-in request and a pay-now PNR retrieval, so render must run
 * before any button tap. Airport codes become city names through a lookup in the app-wide airport
 * list.
 */
package com.alviren.booking.ui.profile.bookings.viewholders;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.PaxDetail;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.profile.bookings.adapters.BookingRecyclerViewSectionAdapter;
import com.alviren.booking.ui.viewholders.BaseFireBaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class MyBookingsViewHolder extends BaseFireBaseViewHolder implements View.OnClickListener {

    /**
     * Output pattern for departure and arrival times; with the API pattern below, a value ending
     * in T14:30:00 shows as 14:30.
     */
    public static final String ARRIVAL_DEPARTURE_TIME_FORMAT = "HH:mm";
    public static final String DEPARTURE_DATE_FORMAT = "dd MMM,yyyy";
    /**
     * Pattern the API's departure and arrival strings must match for DateUtils.getDate to reformat
     * them.
     */
    public static final String DEPARTURE_TIME_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Compared to the booking's flight type by exact string equality; any other value, Previous
     * included, falls to the past-booking branch.
     */
    public static final String FLIGHT_TYPE_UPCOMING = "Upcoming";
    public static final String FLIGHT_TYPE_PREVIOUS = "Previous";

    /**
     * Callbacks for the booking list item actions.
     */
    public interface MyBookingsViewHolderListener extends OnListItemClickListener {
        /**
         * Called before callRetrievePnr when the button is tapped outside check-in mode.
         */
        void onFlightStatusBtnClicked();

        /**
         * Receives the boarding airport, the confirmation number as the PNR, and the whole
         * booking.
         */
        void callListCheckin(String boardingAirport, String pnr, BookingDetails bookingDetails);

        void callRetrievePnr(BookingDetails bookingDetails);
    }

    @BindView(R.id.passengerNameTV)
    TextView passengerNameTV;
    @BindView(R.id.fareTypeNameTV)
    TextView fareTypeNameTV;
    @BindView(R.id.journeyDateTV)
    TextView journeyDateTV;
    @BindView(R.id.originTV)
    TextView originTV;
    @BindView(R.id.originCityTV)
    TextView originCityTV;
    @BindView(R.id.departureTimeTV)
    TextView departureTimeTV;
    @BindView(R.id.destinationTV)
    TextView destinationTV;
    @BindView(R.id.destinationCityTV)
    TextView destinationCityTV;
    @BindView(R.id.arrivalTimeTV)
    TextView arrivalTimeTV;
    @BindView(R.id.flightStatusTV)
    TextView flightStatusTV;
    @BindView(R.id.flightStatusBtn)
    Button flightStatusBtn;

    @BindView(R.id.bookingReferenceTV)
    TextView bookingReferenceTV;

    @BindView(R.id.bookingReferenceNoTV)
    TextView bookingReferenceNoTV;

    /**
     * Colours and drawables are resolved once at bind time and reused by setViewData for each
     * booking shown.
     */
    @BindColor(R.color.pumpkin_orange)
    int pumpkinOrange;
    @BindColor(R.color.light_green)
    int lightGreen;
    @BindColor(R.color.grey)
    int grey;
    @BindDrawable(R.drawable.orange_rectangle_button)
    Drawable pumpkinOrangeBg;
    @BindDrawable(R.drawable.peacock_blue_bg)
    Drawable peacockBlueBg;

    private BookingRecyclerViewSectionAdapter adapter;
    private BookingDetails bookingDetails;
    /**
     * Chooses the button action in flightStatusClicked; setViewData sets it to false at the start
     * of the upcoming-booking branch and to true only for a paid booking open for check-in.
     */
    Boolean checkInMode = false;
    /**
     * Set to true by clickPayNow before the PNR request; it is public so other code can read it,
     * and nothing in this class clears it.
     */
    public boolean fromPayNowBtn = false;

    /**
     * The row click listener is set here, while the button listener comes from ButterKnife.bind,
     * which also fills the annotated view, colour and drawable fields.
     */
    public MyBookingsViewHolder(View itemView, BookingRecyclerViewSectionAdapter adapter) {
        super(itemView);
        itemView.setOnClickListener(this);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each branch logs an analytics event first, then delegates; the adapter's listener is cast to
     * MyBookingsViewHolderListener, so the adapter must hold that type or the cast throws
     * ClassCastException.
     */
    @OnClick(R.id.flightStatusBtn)
    public void flightStatusClicked() {
        if (checkInMode) {
            logScreenVisitEvent("ffp_bookings_check_in", new Bundle());
            clickCheckIn();
        } else {
            logScreenVisitEvent("ffp_bookings_pay_confirmed", new Bundle());
            MyBookingsViewHolderListener listener = (MyBookingsViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                listener.onFlightStatusBtnClicked();
            }
            clickPayNow();
        }
    }

    /**
     * Uses the bookingDetails stored by render; with no listener registered the tap only logs the
     * event.
     */
    private void clickCheckIn() {
        MyBookingsViewHolderListener listener = (MyBookingsViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.callListCheckin(bookingDetails.getBoardAirport(), bookingDetails.getConfirmationNum(), bookingDetails);
        }
    }

    private void clickPayNow() {
        MyBookingsViewHolderListener listener = (MyBookingsViewHolderListener) adapter.getOnListItemClickListener();
        // The flag is set even when no listener is registered.
        fromPayNowBtn = true;
        if (listener != null) {
            listener.callRetrievePnr(bookingDetails);
        }
    }

    @Override
    public void render(Object obj) {
        // The object must be a BookingDetails or the cast throws; keeping the reference makes
        // later taps act on the booking now shown.
        this.bookingDetails = (BookingDetails) obj;
        setViewData();
    }

    private void logScreenVisitEvent(String eventAction, Bundle params) {
        logEvent(eventAction, params);
    }

    private void setViewData() {
        // A null passenger list gives an empty name; a non-null list must hold at least one entry,
        // since only the first passenger's first and last names are shown.
        passengerNameTV.setText(bookingDetails.getPaxDetails() != null ? String.format("%s %s", bookingDetails.getPaxDetails().get(0).getFirstName(), bookingDetails.getPaxDetails().get(0).getLastName()) : "");
        // The journey date and the departure time both come from the same departure string, once
        // as day, month and year and once as hours and minutes.
        String journeyDate = DateUtils.getDate(bookingDetails.getDepTime(), DEPARTURE_TIME_API_DATE_FORMAT, DEPARTURE_DATE_FORMAT);
        journeyDateTV.setText(journeyDate);
        originTV.setText(bookingDetails.getBoardAirport());
        destinationTV.setText(bookingDetails.getOffAirport());
        departureTimeTV.setText(DateUtils.getDate(bookingDetails.getDepTime(), DEPARTURE_TIME_API_DATE_FORMAT, ARRIVAL_DEPARTURE_TIME_FORMAT));
        arrivalTimeTV.setText(DateUtils.getDate(bookingDetails.getArrTime(), DEPARTURE_TIME_API_DATE_FORMAT, ARRIVAL_DEPARTURE_TIME_FORMAT));
        // The city text is null when the airport list is not loaded or the code is not found.
        originCityTV.setText(getAirportCity(bookingDetails.getBoardAirport()));
        destinationCityTV.setText(getAirportCity(bookingDetails.getOffAirport()));
        bookingReferenceNoTV.setText(bookingDetails.getConfirmationNum());
        bookingReferenceTV.setText(ViewUtils.getResourceValue("trip_cell_pnr"));
        // An upcoming UNPAID booking shows a pay-now button unless it is paid by cash; an upcoming
        // PAID booking shows check-in only when open for check-in; any other upcoming status and
        // every previous booking hide the button. getFlightType, getPaymentStatus and getStatus
        // must be non-null because equals is called on them.
        if (bookingDetails.getFlightType().equals(FLIGHT_TYPE_UPCOMING)) {
            checkInMode = false;
            if (bookingDetails.getPaymentStatus().equals("UNPAID")) {
                // Only a payByCash of true hides the button; null or false shows it.
                flightStatusBtn.setVisibility(
                        bookingDetails.getPayByCash() != null && bookingDetails.getPayByCash() ? View.GONE : View.VISIBLE);
                flightStatusBtn.setBackground(pumpkinOrangeBg);
                flightStatusBtn.setText(ViewUtils.getResourceValue("Trip_pay_now"));
                flightStatusTV.setText(ViewUtils.getResourceValue("Trip_pay_pending"));
                flightStatusTV.setTextColor(pumpkinOrange);
            } else if (bookingDetails.getPaymentStatus().equals("PAID")) {
                // A null check-in flag counts as closed.
                if (bookingDetails.getOpenForCheckin() != null && bookingDetails.getOpenForCheckin()) {
                    flightStatusBtn.setVisibility(View.VISIBLE);
                    flightStatusBtn.setBackground(peacockBlueBg);
                    flightStatusBtn.setText(ViewUtils.getResourceValue("CheckIn"));
                    flightStatusTV.setText(ViewUtils.getResourceValue("Trip_confirm"));
                    flightStatusTV.setTextColor(lightGreen);
                    checkInMode = true;
                } else {
                    flightStatusBtn.setVisibility(View.GONE);
                    flightStatusTV.setText(ViewUtils.getResourceValue("Trip_confirm"));
                    flightStatusTV.setTextColor(lightGreen);
                }
            } else {
                flightStatusBtn.setVisibility(View.GONE);
                flightStatusTV.setText(ViewUtils.getResourceValue("Trip_confirm"));
                flightStatusTV.setTextColor(lightGreen);
            }
        } else {
            // show previous booking.
            if (bookingDetails.getStatus().equals("CANCELED")) {
                flightStatusBtn.setVisibility(View.GONE);
                flightStatusTV.setText(ViewUtils.getResourceValue("Trip_cancelled"));
                flightStatusTV.setTextColor(grey);
            } else {
                flightStatusBtn.setVisibility(View.GONE);
                flightStatusTV.setText(ViewUtils.getResourceValue("Trip_flown"));
                flightStatusTV.setTextColor(grey);
            }
        }
    }

    /**
     * Searches only the first category's items, comparing each key to the code with equals, and
     * returns the first match's city; with items keyed A and B, code B returns B's city and code C
     * returns null. When a response exists it must hold at least one category.
     */
    public String getAirportCity(String originCode) {
        AirportListResponse response = AlviRenApp.getAirportList();
        if (response != null) {
            List<AirportCategory> categories = response.getCategory();
            List<AirportListItem> airportListItems = categories.get(0).getItem();
            for (int i = 0; i < airportListItems.size(); i++) {
                if (airportListItems.get(i).getKey().equals(originCode))
                    return airportListItems.get(i).getCity();
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // The row tap passes the booking now shown and the row's current adapter position.
        MyBookingsViewHolderListener listener = (MyBookingsViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(bookingDetails, getAdapterPosition());
        }
    }

    /**
     * Left empty: the constructor and the binding already wire the row and button listeners.
     */
    @Override
    public void setListeners() {

    }

    /**
     * Left empty; the adapter passed to the constructor is the one used for listener lookups.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {

    }

}
