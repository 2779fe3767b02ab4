/*
 * Shows one upcoming booking as a list row. The row can include a section header with a "view all"
 * link. It shows the first passenger's name and the departure date and times, reformatted from the
 * API timestamp. It also shows the airports, cities and booking reference, plus a status label and
 * action button chosen by payment status and check-in state. Taps on the row, the status button
 * and the link go to the adapter's listener, cast to the needed interface. Header flags must be
 * set before render, which reads them. render also sets checkInAvailable, which later decides what
 * the status button does.
 */
package com.alviren.booking.ui.profile.landing.viewholders;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

public class UpcomingTripsViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Display pattern for the journey date: two-digit day, short month name, four-digit year.
     */
    public static final String DEPARTURE_DATE_FORMAT = "dd MMM, yyyy";
    /**
     * Source pattern handed to DateUtils.getDate for both departure and arrival timestamps:
     * ISO-style date and time without zone.
     */
    public static final String DEPARTURE_TIME_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Target pattern for times, 24-hour, e.g. a timestamp ending "T07:05:00" is shown as "07:05".
     */
    public static final String ARRIVAL_DEPARTURE_TIME_FORMAT = "HH:mm";
    @BindDrawable(R.drawable.orange_rectangle_button)
    Drawable pumpkinOrangeBg;
    @BindDrawable(R.drawable.peacock_blue_bg)
    Drawable peacockBlueBg;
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
    @BindView(R.id.upcomingTripsTV)
    TextView upcomingTripsTV;
    @BindView(R.id.viewAllTV)
    TextView viewAllTV;
    @BindView(R.id.upcomingTripsHeaderLayout)
    RelativeLayout upcomingTripsHeaderRL;
    @BindView(R.id.itemDetails)
    RelativeLayout itemDetailsRL;
    @BindColor(R.color.pumpkin_orange)
    int pumpkinOrange;
    @BindColor(R.color.light_green)
    int lightGreen;
    @BindColor(R.color.grey)
    int grey;


    /**
     * Read by flightStatusClicked to choose check-in versus pay; set in the UNPAID and PAID
     * branches of setViewData.
     */
    Boolean checkInAvailable = Boolean.FALSE;
    private BaseAdapter adapter;
    private BookingDetails bookingDetails;
    /**
     * Both header flags default to false and are only read during render, so they affect the next
     * render only.
     */
    private boolean showUpcomingHeader = false;
    private boolean viewAllEnabled = false;
    /**
     * Elapsed-realtime of the last accepted view-all tap; 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    public UpcomingTripsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole details area is a tap target handled by onClick below, separate from the
        // status button.
        itemDetailsRL.setOnClickListener(this);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void render(Object item) {

        // The item must be a BookingDetails or the cast throws.
        bookingDetails = (BookingDetails) item;

        setViewData();

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    private void setViewData() {

        // GONE removes the header from the layout, so rows without it take no space.
        upcomingTripsHeaderRL.setVisibility(this.showUpcomingHeader ? View.VISIBLE : View.GONE);

        if (this.showUpcomingHeader) {

            upcomingTripsTV.setText(ViewUtils.getResourceValue("Home_log_upcoming"));

            viewAllTV.setVisibility(viewAllEnabled ? View.VISIBLE : View.GONE);

            if (viewAllEnabled) {
                viewAllTV.setText(ViewUtils.getResourceValue("Trip_load_more"));
                // ORing the underline flag keeps every paint flag already set on the view.
                viewAllTV.setPaintFlags(viewAllTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                viewAllTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.svg_continue_as_guest_arrow), null);
            }
        }

        // Uses the first passenger only; an empty passenger list throws IndexOutOfBoundsException.
        passengerNameTV.setText(String.format("%s %s", bookingDetails.getPaxDetails().get(0).getFirstName(),
                bookingDetails.getPaxDetails().get(0).getLastName()));

        // The date and the departure time both come from getDepTime; only the arrival time uses
        // getArrTime.
        String journeyDate = DateUtils.getDate(bookingDetails.getDepTime(),
                DEPARTURE_TIME_API_DATE_FORMAT, DEPARTURE_DATE_FORMAT);

        journeyDateTV.setText(journeyDate);
        originTV.setText(bookingDetails.getBoardAirport());
        destinationTV.setText(bookingDetails.getOffAirport());
        departureTimeTV.setText(DateUtils.getDate(bookingDetails.getDepTime(),
                DEPARTURE_TIME_API_DATE_FORMAT, UpcomingTripsViewHolder.ARRIVAL_DEPARTURE_TIME_FORMAT));
        arrivalTimeTV.setText(DateUtils.getDate(bookingDetails.getArrTime(),
                DEPARTURE_TIME_API_DATE_FORMAT, UpcomingTripsViewHolder.ARRIVAL_DEPARTURE_TIME_FORMAT));
        originCityTV.setText(bookingDetails.getDepartingCity());
        destinationCityTV.setText(bookingDetails.getArrivalCity());
        bookingReferenceNoTV.setText(bookingDetails.getConfirmationNum());
        bookingReferenceTV.setText(ViewUtils.getResourceValue("trip_cell_pnr"));


        //check paymentStatus
        if (bookingDetails.getPaymentStatus().equals("UNPAID")) {

            //Flight Status Button visibility
            int visibility = (bookingDetails.getPayByCash() != null && bookingDetails.getPayByCash()) ? View.GONE : View.VISIBLE;
            // Reached only for status "UNPAID"; a null status throws in the comparison above. The
            // button is hidden only when payByCash is TRUE; null or false shows the pay button.
            flightStatusBtn.setVisibility(visibility);

            // Only this branch sets the label visible; the other branches rely on its layout
            // visibility.
            flightStatusTV.setVisibility(View.VISIBLE);

            flightStatusBtn.setBackground(pumpkinOrangeBg);
            flightStatusBtn.setText(ViewUtils.getResourceValue("Trip_pay_now"));
            flightStatusTV.setText(ViewUtils.getResourceValue("Trip_pay_pending"));
            flightStatusTV.setTextColor(pumpkinOrange);
            // FALSE sends a later button tap down the pay path.
            checkInAvailable = Boolean.FALSE;


        } else if (bookingDetails.getPaymentStatus().equals("PAID")) {

            // A null check-in flag counts as closed.
            if (bookingDetails.getOpenForCheckin() != null && bookingDetails.getOpenForCheckin()) {

                flightStatusBtn.setVisibility(View.VISIBLE);

                flightStatusBtn.setBackground(peacockBlueBg);
                flightStatusBtn.setText(ViewUtils.getResourceValue("Trip_checkin_btn"));
                flightStatusTV.setText(ViewUtils.getResourceValue("Trip_confirm"));
                flightStatusTV.setTextColor(lightGreen);
                // TRUE sends a later button tap to clickCheckIn.
                checkInAvailable = Boolean.TRUE;
            } else {

                flightStatusBtn.setVisibility(View.GONE);
                flightStatusTV.setText(ViewUtils.getResourceValue("Trip_confirm"));
                flightStatusTV.setTextColor(lightGreen);
                checkInAvailable = Boolean.FALSE;
            }


        } else {

            // Any status other than UNPAID or PAID hides the button and shows the confirmed label;
            // checkInAvailable keeps its previous value here.
            flightStatusBtn.setVisibility(View.GONE);
            flightStatusTV.setText(ViewUtils.getResourceValue("Trip_confirm"));
            flightStatusTV.setTextColor(lightGreen);
        }

    }

    @OnClick(R.id.flightStatusBtn)
    public void flightStatusClicked() {

        // The check-in state from the last render decides the action.
        if (checkInAvailable) {
            clickCheckIn();
        } else {
            // On the pay path the listener gets onFlightStatusBtnClicked first; clickPayNow then
            // fetches it again and calls callRetrievePnr.
            UpcomingTripsViewHolderListener listener = (UpcomingTripsViewHolderListener) adapter.getOnListItemClickListener();

            if (listener != null) {
                listener.onFlightStatusBtnClicked();
            }

            clickPayNow();
        }

    }

    @Override
    public void onClick(View view) {

        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is pending.
        UpcomingTripsViewHolderListener listener = (UpcomingTripsViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            listener.onListItemClicked(bookingDetails, getAdapterPosition());
        }
    }

    private void clickCheckIn() {
        UpcomingTripsViewHolderListener listener = (UpcomingTripsViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            // The boarding airport and confirmation number are passed separately alongside the
            // whole booking.
            listener.callListCheckin(bookingDetails.getBoardAirport(), bookingDetails.getConfirmationNum(), bookingDetails);
        }
    }

    private void clickPayNow() {

        UpcomingTripsViewHolderListener listener = (UpcomingTripsViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            listener.callRetrievePnr(bookingDetails);
        }
    }

    /**
     * Must be called before render; a row already shown does not change until rendered again.
     */
    public void showUpcomingTravelHeader(boolean show) {

        this.showUpcomingHeader = show;
    }

    public void showViewAll(boolean show) {
        this.viewAllEnabled = show;
    }

    // prevent double clicks on views
    @OnClick(R.id.viewAllTV)
    public void viewAllButtonClicked() {

        // Prevent Double click
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        // Example: a tap at 5000 ms is accepted, one at 5600 is ignored (600 < 1000), and one at
        // 6100 is accepted.
        mLastClickTime = SystemClock.elapsedRealtime();


        // Double click check ends

        UpcomingTripsFooterViewHolder.UpcomingTripsFooterViewHolderListener listener = (UpcomingTripsFooterViewHolder.UpcomingTripsFooterViewHolderListener) adapter.getOnListItemClickListener();

        // This link uses the footer's listener interface, so the adapter's listener must implement
        // it as well or the cast throws.
        if (listener != null) {
            listener.onLoadMoreButtonClicked();
        }

    }

    public interface UpcomingTripsViewHolderListener extends OnListItemClickListener {

        void callRetrievePnr(BookingDetails bookingDetails);

        void callListCheckin(String airportName, String pnr, BookingDetails bookingDetails);

        void onFlightStatusBtnClicked();
    }
}
