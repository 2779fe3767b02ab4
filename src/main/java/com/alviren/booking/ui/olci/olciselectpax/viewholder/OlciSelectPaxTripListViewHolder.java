/*
 * Renders one flight of a check-in trip as a list row: booking reference, closing countdown,
 * departure date and times, and up to three airports with city names. The adapter is injected
 * through setAdapter, and render stores the flight, then fills the views, sets resource-driven
 * labels and queries vector-drawable support, in that order. Every user action (row tap, itinerary
 * tap, select-all tap) is forwarded to the adapter's listener, which also supplies the
 * confirmation number, flight count and check-in response. Layout choices depend on adapter
 * position: row 0 carries the booking description and countdown, and the passenger section shows
 * on the last row only.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsListAdapter;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.List;

public class OlciSelectPaxTripListViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {
    /**
     * Pattern used to parse leg departure and arrival dates before they are reformatted for
     * display.
     */
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Display pattern for the schedule date: two-digit day, abbreviated month name, four-digit
     * year.
     */
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    /**
     * Display pattern for departure and arrival times on a 24-hour clock.
     */
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    @BindView(R.id.bookingRefTV)
    TextView bookingRefTV;
    protected Context context;

    @BindView(R.id.tvFareTitle)
    TextView tvFareTitle;
    @BindView(R.id.schDate)
    TextView schDate;
    @BindView(R.id.schDepTime)
    TextView schDepTime;
    @BindView(R.id.schArrTime)
    TextView schArrTime;
    @BindView(R.id.itinenary)
    TextView itinenary;
    /**
     * Set by setAdapter and must be present before render, because setViews, setVectorDrawables
     * and all click handlers reach the listener through it.
     */
    private OlciDetailsListAdapter adapter;
    /**
     * The flight last passed to render; row taps and listener callbacks report this object.
     */
    private OlciCheckInFlight checkFlight;
    @BindView(R.id.tvAirport1)
    TextView tvAirport1;
    @BindView(R.id.tvAirportCode1)
    TextView tvAirportCode1;

    @BindView(R.id.tvAirport2)
    TextView tvAirport2;
    @BindView(R.id.tvAirportCode2)
    TextView tvAirportCode2;

    @BindView(R.id.tvAirport3)
    TextView tvAirport3;
    @BindView(R.id.tvAirportCode3)
    TextView tvAirportCode3;
    @BindView(R.id.passengerRL)
    RelativeLayout passengerRL;

    @BindView(R.id.llIconWrapper2)
    LinearLayout llIconWrapper2;

    @BindView(R.id.checkInSelectAll)
    TextView checkInSelectAll;
    @BindView(R.id.checkInPassengers)
    TextView checkInPassengers;
    @BindView(R.id.bookingDescriptionRL)
    RelativeLayout bookingDescriptionRL;
    @BindView(R.id.dividerView)
    View dividerView;
    public static int parent;

    @BindString(R.string.checkin_booking_ref)
    String checkin_booking_ref;
    @BindString(R.string.checkin_booking_refVal)
    String checkin_booking_refVal;
    @BindString(R.string.closes_in)
    String closes_in;
    @BindString(R.string.stop)
    String stop;
    @BindString(R.string.departs)
    String depart;
    @BindString(R.string.arrive)
    String arrive;

    /**
     * The row itself is a click target, and ButterKnife.bind must run before any bound view field
     * is read.
     */
    public OlciSelectPaxTripListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, this.itemView);

        context = itemView.getContext();
    }

    /**
     * Uses the last leg, so a multi-leg flight shows the arrival time at its final destination;
     * the legs list must not be empty.
     */
    private String getArrivalDate(OlciCheckInFlight checkFlight) {
        return checkFlight.getLegs().get(checkFlight.getLegs().size() - 1).getArrivalDate();
    }

    /**
     * Splits the time on ':' and substitutes the first two parts into the closes-in template; for
     * "05:30" the placeholders become "05 h " and "30 min ", with leading zeros kept because
     * nothing is parsed. Any exception, such as a null time or one with no ':', yields an empty
     * string.
     */
    private String getDuration(String time) {
        String timeStr = "";
        try {
            String[] timeArr = time.split(":");

            timeStr = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in");
            timeStr = timeStr.replace("{{#}} h", timeArr[0] + " h ");
            timeStr = timeStr.replace("{{#}} min", timeArr[1] + " min ");

        } catch (Exception e) {
            e.printStackTrace();
            timeStr = "";
        }
        return timeStr;
    }

    private void setCms() {

        // The underline span covers the whole select-all label, from index 0 to its length.
        String selectAll = ViewUtils.getResourceValue("Checkin_Passenger_section_select_all");
        SpannableString content = new SpannableString(selectAll);
        content.setSpan(new UnderlineSpan(), 0, selectAll.length(), 0);
        checkInSelectAll.setText(content);
        itinenary.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
        checkInPassengers.setText(ViewUtils.getResourceValue("Checkin_Passenger_section_text"));

    }

    /**
     * Fills every view from checkFlight and the adapter's listener. The listener is notified with
     * the flight and position on each render, the same callback a row tap makes.
     */
    private void setViews() {
        SelectPaxTripListViewHolderListener listener = (SelectPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(checkFlight, getAdapterPosition());
            if (adapter.isAllPaxCheckedIn())
                checkInSelectAll.setVisibility(View.GONE);
            else
                checkInSelectAll.setVisibility(View.VISIBLE);
        }
        // Only the first row shows the check-in closing countdown.
        if (getAdapterPosition() == 0) {
            showTime();
        }


        bookingRefTV.setText(ViewUtils.getResourceValue("Checkin_Passenger_pnr") + " " + listener.getConfirmationNumber());

        // The date and departure time both come from the first leg, formatted with the two display
        // patterns.
        schDate.setText(DateUtils.getDate(checkFlight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_DATE_FORMAT));
        schDepTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_depart") + " " + DateUtils.getDate(checkFlight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_TIME_FORMAT));
        schArrTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_arrive") + " " + DateUtils.getDate(getArrivalDate(checkFlight), API_DATE_FORMAT, REQ_TIME_FORMAT));


        // With a single leg, the flight-level origin and destination fill the first two airport
        // slots, and the middle icon and third slot are hidden.
        if (checkFlight.getLegs().size() == 1) {
            tvAirport2.setText(getCityName(checkFlight.getDestinationCity(), checkFlight.getDestination()));
            tvAirportCode2.setText(checkFlight.getDestination());

            tvAirport1.setText(getCityName(checkFlight.getOriginCity(), checkFlight.getOrigin()));
            tvAirportCode1.setText(checkFlight.getOrigin());

            llIconWrapper2.setVisibility(View.GONE);
            tvAirport3.setVisibility(View.GONE);
            tvAirportCode3.setVisibility(View.GONE);

        } else if (checkFlight.getLegs().size() > 1) {
            for (int i = 0; i < checkFlight.getLegs().size(); i++) {

                if (i == 0) {
                    tvAirport1.setText(getCityName(checkFlight.getLegs().get(i).getOriginCity(), checkFlight.getLegs().get(i).getOrigin()));
                    tvAirportCode1.setText(checkFlight.getLegs().get(i).getOrigin());

                }

                if (i == 1) {
                    tvAirport2.setText(getCityName(checkFlight.getLegs().get(i).getOriginCity(), checkFlight.getLegs().get(i).getOrigin()));
                    tvAirportCode2.setText(checkFlight.getLegs().get(i).getOrigin());

                    tvAirport3.setText(getCityName(checkFlight.getLegs().get(i).getDestinationCity(), checkFlight.getLegs().get(i).getDestination()));
                    tvAirportCode3.setText(checkFlight.getLegs().get(i).getDestination());

                    llIconWrapper2.setVisibility(View.VISIBLE);
                    tvAirport3.setVisibility(View.VISIBLE);
                    tvAirportCode3.setVisibility(View.VISIBLE);
                }
            }
        }
        // Hidden by default, then shown on the sole row or on the last row; with a flight size of
        // 3, row 0 gets the booking description, rows 1 and 2 get the divider, and only row 2
        // shows passengerRL.
        passengerRL.setVisibility(View.GONE);
        if (this.getAdapterPosition() == 0) {
            bookingDescriptionRL.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
            if (listener.getFlightSize() == 1)
                passengerRL.setVisibility(View.VISIBLE);

        } else {
            if (this.getAdapterPosition() == listener.getFlightSize() - 1) {
                passengerRL.setVisibility(View.VISIBLE);
            }

            bookingDescriptionRL.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }
        // This block sets the final select-all visibility for the row: gone when all passengers
        // are checked in, visible when the check-in response lists more than one passenger, and
        // otherwise INVISIBLE, which keeps its layout space.
        if (adapter.isAllPaxCheckedIn()) {
            checkInSelectAll.setVisibility(View.GONE);
        } else if (OlciSelectPaxActivity.checkResp.getPaxList().size() > 1) {
            checkInSelectAll.setVisibility(View.VISIBLE);
        } else {
            checkInSelectAll.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.checkInSelectAll)
    public void checkInSelectAllClicked() {
        SelectPaxTripListViewHolderListener listener = (SelectPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.selectAllClicked();
        }
    }

    /**
     * Reads the cached airport list from file on each call and scans the first category's items
     * for a key equal to cityCode, ignoring case. A match returns that item's city; a missing file
     * or no match returns the cityName passed in.
     */
    public String getCityName(String cityName, String cityCode) {
        String cityNameVal = "";
        boolean value = false;
        AirportListResponse response = (AirportListResponse) FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        if (response != null) {
            List<AirportCategory> listAc = response.getCategory();
            List<AirportListItem> list = listAc.get(0).getItem();
            for (int i = 0; i < list.size(); i++) {
                cityNameVal = list.get(i).getCity();
                if (list.get(i).getKey().equalsIgnoreCase(cityCode)) {
                    value = true;
                    break;
                }
            }
        }
        return value ? cityNameVal : cityName;
    }

    /**
     * A tap anywhere on the row reports the current flight and adapter position to the listener,
     * if one is set.
     */
    @Override
    public void onClick(View v) {
        OnListItemClickListener listener = adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(checkFlight, getAdapterPosition());
        }
    }

    /**
     * checkFlight must be assigned first, since setViews reads it throughout.
     */
    @Override
    public void render(Object objModel) {
        checkFlight = (OlciCheckInFlight) objModel;

        setViews();
        setCms();
        setVectorDrawables();
    }

    /**
     * The adapter must be an OlciDetailsListAdapter, or the cast throws ClassCastException.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (OlciDetailsListAdapter) adapter;
    }

    @Override
    public void setListeners() { }

    /**
     * Views the same adapter listener as an OlciPaxListViewHolder listener and calls its
     * isPreLollipop; the returned value is not used here.
     */
    @Override
    public void setVectorDrawables() {
        OlciPaxListViewHolder.OlciPaxListViewHolderListener listener = (OlciPaxListViewHolder.OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        listener.isPreLollipop();
    }

    @OnClick({R.id.itinenary})
    public void showItenary() {
        // Passes only the adapter position; the listener resolves which flight's itinerary to
        // show.
        SelectPaxTripListViewHolderListener listener = (SelectPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.displayIternary(getAdapterPosition());
        }
    }

    /**
     * Splits the remaining time on ':' and parses hours and minutes as integers, so "05:07:00"
     * fills the template with "5 h " and "7 min ", and seconds are ignored. More than three parts,
     * a missing check-in response, or any parse or index exception clears the label; an empty
     * hours part leaves it unchanged.
     */
    public void showTime() {
        try {
            SelectPaxTripListViewHolderListener listener = (SelectPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener.getCheckinResponse() != null)
            {
                String remainingTimeToCheckin = listener.getCheckinResponse().getRemainingTimeToCheckin();
                String[] timeArr = remainingTimeToCheckin.split(":");
                if (timeArr.length > 3) {
                    tvFareTitle.setText("");
                    return;
                }
                if (!TextUtils.isEmpty(timeArr[0])) {
                    int hrs = Integer.parseInt(timeArr[0]);
                    if (!TextUtils.isEmpty(timeArr[1])) {
                        int min = Integer.parseInt(timeArr[1]);
                        String timeStr = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in");
                        timeStr = timeStr.replace("{{#}} h", hrs + " h ");
                        timeStr = timeStr.replace("{{#}} min", min + " min ");
                        tvFareTitle.setText(timeStr);
                    }
                }

            }else
            {
                tvFareTitle.setText("");
            }
        } catch (Exception e) {
            tvFareTitle.setText("");
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the adapter's listener must implement for this row: notification of actions plus
     * the booking data the row displays.
     */
    public interface SelectPaxTripListViewHolderListener extends OnListItemClickListener {
        boolean isAllCheckedIn();

        void displayIternary(int pos);

        String getConfirmationNumber();

        void selectAllClicked();

        String getRemainingTimeToCheckin();
        OlciCheckinResponse getCheckinResponse();

        int getFlightSize();
    }
}
