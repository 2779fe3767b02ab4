/*
 * Renders one checked-in flight as a header row inside a vertical container. It runs either
 * through render, with the flight as the item, or through setUpViews, which also takes the
 * container and the row's position. Both paths run the same three steps: fill the flight fields,
 * set the CMS labels, then the vector drawables, which are empty here. The listener set through
 * setOnItemClickListener supplies the booking reference and the check-in response and receives
 * click callbacks, so it must be set before either path runs. Position 0 is special: only that row
 * shows the booking description and the remaining check-in time, while later rows show a divider
 * instead.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder.payment;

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
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciSelectPaxTripListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.List;

public class OlciSelectPaxFlightHeaderViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    /**
     * Patterns passed to DateUtils.getDate: API departure and arrival strings are parsed with
     * API_DATE_FORMAT and shown either as a day-month-year date or as a 24-hour time.
     */
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    protected Context context;
    private OlciCheckInFlight checkFlight;
    /**
     * Row index given by setUpViews; it stays 0 when only render is used, so such a row is treated
     * as the first one.
     */
    private int position;
    public static int parent;
    /**
     * Parent layout that the item view is appended to at the end of setViews; only setUpViews
     * assigns it.
     */
    private LinearLayout flightDetailsContainerLL;

    @BindView(R.id.bookingRefTV)
    TextView bookingRefTV;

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

    @BindView(R.id.tvAirport1)
    TextView tvAirport1;

    @BindView(R.id.tvAirportCode1)
    TextView tvAirportCode1;

    @BindView(R.id.tvAirport2)
    TextView tvAirport2;

    @BindView(R.id.tvAirportCode2)
    TextView tvAirportCode2;

    @BindView(R.id.llIconWrapper2)
    LinearLayout llIconWrapper2;

    @BindView(R.id.tvAirport3)
    TextView tvAirport3;

    @BindView(R.id.tvAirportCode3)
    TextView tvAirportCode3;

    @BindView(R.id.passengerRL)
    RelativeLayout passengerRL;

    @BindView(R.id.rlFlightDetails)
    RelativeLayout rlFlightDetails;

    @BindView(R.id.checkInSelectAll)
    TextView checkInSelectAll;

    @BindView(R.id.checkInPassengers)
    TextView checkInPassengers;
    @BindView(R.id.bookingDescriptionRL)
    RelativeLayout bookingDescriptionRL;
    @BindView(R.id.dividerView)
    View dividerView;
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
     * Binds the annotated views and strings to the item view and registers this holder as the
     * row's click listener, whose onClick does nothing.
     */
    public OlciSelectPaxFlightHeaderViewHolder (View view) {
        super(view);
        view.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
        context = view.getContext();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void render(Object item) {
        // The cast assumes the adapter passes an OlciCheckInFlight; position and the container
        // keep whatever values they already had.
        checkFlight = (OlciCheckInFlight) item;
        setViews();
        setCms();
        setVectorDrawables();
    }


    /**
     * Stores the flight, the target container and the row index before running the same rendering
     * steps as render.
     */
    public void setUpViews(OlciCheckInFlight trip, LinearLayout flightDetailsContainerLL, int pos) {
        this.checkFlight = trip;
        this.flightDetailsContainerLL = flightDetailsContainerLL;
        this.position = pos;
        setViews();
        setCms();
        setVectorDrawables();
    }

    private void setCms() {
        String label = ViewUtils.getResourceValue("Checkin_Passenger_section_select_all");
        SpannableString content = new SpannableString(label);
        // The underline runs over the whole label, from index 0 to its length, with no span flags.
        content.setSpan(new UnderlineSpan(), 0, label.length(), 0);
        checkInSelectAll.setText(content);
        itinenary.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
        checkInPassengers.setText(ViewUtils.getResourceValue("Checkin_Passenger_section_text"));

    }

    /**
     * Every flight needs at least one leg: leg 0 gives the date and departure time, and the last
     * leg gives the arrival time.
     */
    private  void setViews() {
        setViewVisibility(passengerRL, View.GONE);
        setViewVisibility(rlFlightDetails, View.VISIBLE);


        // Reports this row to the listener on each render, with the current flight and position.
        if (getOnItemClickListener() != null) {
            tripListListener.onListItemClicked(checkFlight, position);
        }
        setCheckinRemainingTime();

        bookingRefTV.setText(ViewUtils.getResourceValue("Checkin_Passenger_pnr") + " " + tripListListener.getConfirmationNumber());
        schDate.setText(DateUtils.getDate(checkFlight.getLegs().get(0).getDepartureDate(),
                API_DATE_FORMAT, REQ_DATE_FORMAT));
        // Departure and arrival show only the time, so an API value ending in T14:05:00 becomes
        // 14:05.
        schDepTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_depart") + " " + (DateUtils.getDate(checkFlight.getLegs().get(0).getDepartureDate(),
                API_DATE_FORMAT, REQ_TIME_FORMAT)));
        schArrTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_arrive") + " " + DateUtils.getDate(getArrivalDate(checkFlight),
                API_DATE_FORMAT,REQ_TIME_FORMAT));
        // A single leg uses the trip-level origin and destination and hides the third airport and
        // its icon.
        if(checkFlight.getLegs().size() == 1) {
            tvAirport2.setText(getCityName(checkFlight.getDestinationCity(),checkFlight.getDestination()));
            tvAirportCode2.setText(checkFlight.getDestination());
            tvAirport1.setText(getCityName(checkFlight.getOriginCity(), checkFlight.getOrigin()));
            tvAirportCode1.setText(checkFlight.getOrigin());
            llIconWrapper2.setVisibility(View.GONE);
            tvAirport3.setVisibility(View.GONE);
            tvAirportCode3.setVisibility(View.GONE);
        }else if(checkFlight.getLegs().size() > 1){

            // With two or more legs, leg 0 supplies the first airport, and leg 1 supplies its
            // origin as the stop and its destination as the last airport; legs after the second
            // are not shown.
            for(int i = 0; i < checkFlight.getLegs().size(); i++) {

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

        // Only the first row shows the booking description; later rows show a divider to separate
        // them from the row above.
        if (position == 0){
            bookingDescriptionRL.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
        } else {
            bookingDescriptionRL.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }

        // Appends the rendered row to the container held from setUpViews.
        flightDetailsContainerLL.addView(itemView);
    }

    public void setCheckinRemainingTime() {
        if (position == 0){
            showTime();
        }
    }

    /**
     * Arrival comes from the last leg, so for a two-leg trip the time shown is the second leg's
     * arrival.
     */
    private  String getArrivalDate(OlciCheckInFlight trip) {
        return trip.getLegs().get(trip.getLegs().size() - 1).getArrivalDate();
    }


    /**
     * Fills the closes-in template from an h:m string, so "3:15" puts "3 h " in the hour slot and
     * "15 min " in the minute slot; any failure, such as a missing colon, returns an empty string.
     */
    private String getDuration(String duration) {
        String strDuration = "";
        try {
            String[] parts = duration.split(":");
            strDuration = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h", parts[0] + " h ")
                    .replace("{{#}} min", parts[1] + " min ");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strDuration;
    }

    /**
     * Bound to clicks on the itinerary label; forwards this row's position to the listener when
     * one is set.
     */
    @OnClick(R.id.itinenary)
    public void showItenary() {
        if (getOnItemClickListener() != null) {
            tripListListener.displayIternary(position);
        }
    }

    @Override
    public void setVectorDrawables() {

    }

    /**
     * Always returns 0, whatever the row's position.
     */
    public int getAdapterPosition1() {
        return 0;
    }

    // Looks up the city for the airport code in the cached airport list; falls back to the given name.
    public String getCityName(String  CityName, String airportCode){
        Object obj = FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        // The scan covers the items of the first category only. city holds the last item checked,
        // so it is returned only when the loop stops on a key that matches airportCode, ignoring
        // case. A missing cache file or no match returns the given name.
        boolean isContains = false;
        String city = "";
        if (obj != null) {
            AirportListResponse holidays = (AirportListResponse) obj;
            List<AirportListItem> airports = holidays.getCategory().get(0).getItem();
            for (int k = 0; k < airports.size(); k++) {
                city = airports.get(k).getCity();
                if (airports.get(k).getKey().equalsIgnoreCase(airportCode)) {
                    isContains = true;
                    break;
                }
            }
        }
        return isContains?city:CityName;
    }

    /**
     * Shared by rendering and clicks; assigned only through setOnItemClickListener.
     */
    OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener tripListListener;

    public void setOnItemClickListener(OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener listener) {
        this.tripListListener = listener;
    }

    private OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener getOnItemClickListener() {
        return tripListListener;
    }

    /**
     * Skips null views, so missing optional views do not stop the render.
     */
    public void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }

    }

    /**
     * Shows the time left to check in from the listener's check-in response. For example,
     * "05:30:00" parses to 5 and 30, which fill the closes-in template as "5 h " and "30 min ".
     */
    public void showTime() {
        try {

            if (getOnItemClickListener().getCheckinResponse() != null) {
                String[] parts = getOnItemClickListener().getCheckinResponse().getRemainingTimeToCheckin().split(":");
                // More than three colon-separated parts is treated as unreadable, and the text is
                // blanked.
                if(parts.length > 3){

                    tvFareTitle.setText("");

                }else {

                    // If the hours or minutes part is empty, the text keeps its previous value.
                    if (!TextUtils.isEmpty(parts[0])) {

                        int hours = Integer.parseInt(parts[0]);
                        if (!TextUtils.isEmpty(parts[1])) {

                            int minutes = Integer.parseInt(parts[1]);
                            String strDuration = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h", hours + " h ")
                                    .replace("{{#}} min", minutes + " min ");

                            tvFareTitle.setText(strDuration);
                        }
                    }
                }

            }else {

                tvFareTitle.setText("");
            }
        } catch (Exception e) {
            // Any failure blanks the text, including a missing listener, a non-numeric part, or an
            // hours value with no minutes part after it.
            tvFareTitle.setText("");
            e.printStackTrace();
        }
    }


}
