/*
 * Renders one flight row of a check-in confirmation list. render casts the bound object to a
 * flight, fills in dates, times, airports and section visibility, then sets the itinerary label
 * from the resource lookup. setAdapter must run before render and before any tap, because
 * setViews, showTime and every click handler read the adapter's listener and cast it to
 * ConfTripListViewHolderListener. The first row shows the check-in countdown and the booking
 * description. The last row shows the passenger section, and when there is only one flight the
 * first row is also the last. City names come from a cached airport list file and fall back to the
 * names carried by the flight or leg.
 */
package com.alviren.booking.ui.olci.olciconfirmation.viewholder;

import android.content.Context;
import android.text.TextUtils;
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
import com.alviren.booking.ui.olci.olciconfirmation.adapter.OlciConfDetailsListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.List;

public class OlciConfTripListViewHolder extends BaseViewHolder implements View.OnClickListener {
    protected Context context;
    private OlciConfDetailsListAdapter adapter;
    /**
     * The two REQ patterns format dates and times for display, and "HH" gives a 24-hour clock.
     * API_DATE_FORMAT is the pattern passed to DateUtils.getDate to parse the leg dates.
     */
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    /**
     * This resource text contains the placeholders "{{#}} h" and "{{#}} min", which showTime
     * replaces with the hours and the minutes.
     */
    private static final String OLCI_PAXLISTHEADER_CLOSES_IN = "OLCI_PaxList_Header_closes_in";

    /**
     * Set on every render, and read later by onClick, so a tap always reports the flight bound
     * most recently.
     */
    OlciCheckInFlight flight;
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

    /**
     * These string fields are filled from Android string resources by the generated binding when
     * ButterKnife.bind runs.
     */
    @BindString(R.string.checkin_booking_ref)
    String checkin_booking_ref;

    @BindString(R.string.stop)
    String stop;

    @BindString(R.string.departs)
    String depart;

    @BindString(R.string.arrive)
    String arrive;

    @BindString(R.string.checkin_confir_status)
    String confir_status;

    @BindString(R.string.checkin_booking_refVal)
    String checkin_booking_refVal;

    @BindString(R.string.closes_in)
    String closes_in;

    /**
     * The whole row becomes clickable through onClick. The single-view taps on itinerary and
     * select-all are wired separately by the binding.
     */
    public OlciConfTripListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Populates every annotated field through the generated binding, so it must finish before
        // render touches any view.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void setListeners() {

    }

    /**
     * The arrival time shown is the last leg's arrival, so a connecting trip shows when it finally
     * lands. An empty legs list makes the index -1 and throws.
     */
    private String getArrivalDate(OlciCheckInFlight flight) {
        OlciCheckInLeg lastLeg = flight.getLegs().get(flight.getLegs().size() - 1);
        return lastLeg.getArrivalDate();
    }

    private String getDuration(String remainingTimeToCheckin) {
        String duration = "";
        try {
            String[] time = remainingTimeToCheckin.split(":");
            String hr = time[0] + " h ";
            String min = time[1] + " min ";
            duration = ViewUtils.getResourceValue(OLCI_PAXLISTHEADER_CLOSES_IN).replace("{{#}} h", hr).replace("{{#}} min", min);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * setViews runs before setCms, and both assume the views were bound in the constructor.
     */
    @Override
    public void render(Object obj) {
        // The cast throws ClassCastException if the adapter binds any other item type to this
        // holder.
        flight = (OlciCheckInFlight) obj;
        setViews();
        setCms();
    }

    private void setCms() {
        itinenary.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
    }

    private void setViews() {
        // Only the row at adapter position 0 shows the "closes in" countdown.
        if (getAdapterPosition() == 0) {
            showTime();
        }

        // A NullPointerException is thrown if setAdapter was not called first. The cast fails if
        // the adapter's listener does not implement ConfTripListViewHolderListener.
        OlciConfTripListViewHolder.ConfTripListViewHolderListener listener = (OlciConfTripListViewHolder.ConfTripListViewHolderListener) adapter.getOnListItemClickListener();
        checkInPassengers.setText(ViewUtils.getResourceValue("Checkin_Confirmation_section_Checkin_Status"));
        // Hidden by default, so a row rendered without a listener never offers select-all.
        checkInSelectAll.setVisibility(View.GONE);
        if (listener != null) {
            // Rendering reports this flight and position to the listener, which is the same call a
            // tap on the row makes.
            listener.onListItemClicked(flight, getAdapterPosition());
            // Select-all appears only while the listener reports that some passenger is not yet
            // checked in.
            if (listener.isAllCheckedIn()) {
                checkInSelectAll.setVisibility(View.GONE);
            } else {
                checkInSelectAll.setVisibility(View.VISIBLE);
            }

        }
        // The PNR label is followed by the confirmation number. With no listener only the label
        // and a trailing space remain.
        bookingRefTV.setText(ViewUtils.getResourceValue("Checkin_Passenger_pnr") + " " + (listener != null ? listener.getConfirmationNumber() : ""));
        // Departure date and time both come from the first leg's departure string, reformatted
        // from API_DATE_FORMAT into the two REQ patterns.
        schDate.setText(DateUtils.getDate(flight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_DATE_FORMAT));
        schDepTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_depart") + " " + DateUtils.getDate(flight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_TIME_FORMAT));
        schArrTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_arrive") + " " + DateUtils.getDate(getArrivalDate(flight), API_DATE_FORMAT, REQ_TIME_FORMAT));

        // For a direct flight, the origin and destination come from the flight-level fields, and
        // the middle icon and third airport are hidden.
        if (flight.getLegs().size() == 1) {
            tvAirport2.setText(getCityName(flight.getDestinationCity(), flight.getDestination()));
            tvAirportCode2.setText(flight.getDestination());
            tvAirport1.setText(getCityName(flight.getOriginCity(), flight.getOrigin()));
            tvAirportCode1.setText(flight.getOrigin());
            llIconWrapper2.setVisibility(View.GONE);
            tvAirport3.setVisibility(View.GONE);
            tvAirportCode3.setVisibility(View.GONE);
        } else if (flight.getLegs().size() > 1) {
            for (int i = 0; i < flight.getLegs().size(); i++) {
                if (i == 0) {
                    tvAirport1.setText(getCityName(flight.getLegs().get(i).getOriginCity(), flight.getLegs().get(i).getOrigin()));
                    tvAirportCode1.setText(flight.getLegs().get(i).getOrigin());
                }
                if (i == 1) {
                    tvAirport2.setText(getCityName(flight.getLegs().get(i).getOriginCity(), flight.getLegs().get(i).getOrigin()));
                    tvAirportCode2.setText(flight.getLegs().get(i).getOrigin());

                    tvAirport3.setText(getCityName(flight.getLegs().get(i).getDestinationCity(), flight.getLegs().get(i).getDestination()));
                    tvAirportCode3.setText(flight.getLegs().get(i).getDestination());
                    llIconWrapper2.setVisibility(View.VISIBLE);
                    tvAirport3.setVisibility(View.VISIBLE);
                    tvAirportCode3.setVisibility(View.VISIBLE);
                }
            }
        }

        // Reset to hidden before the position checks, so a recycled holder does not keep the
        // previous row's state.
        passengerRL.setVisibility(View.GONE);

        // The first row shows the booking description and hides the divider. It shows the
        // passengers only when the listener reports exactly one flight.
        if (getAdapterPosition() == 0) {
            bookingDescriptionRL.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
            if (listener != null && listener.getFlightSize() == 1) {
                passengerRL.setVisibility(View.VISIBLE);
            }
        } else {
            // Every other row shows the passengers only if it is the last one. With 3 flights,
            // that is position 2.
            if (listener != null && getAdapterPosition() == listener.getFlightSize() - 1) {
                passengerRL.setVisibility(View.VISIBLE);
            }
            bookingDescriptionRL.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The airport list file is read again on every call, up to three times per render. Only the
     * first category's items are searched, and keys are compared case-insensitively. When the file
     * is missing, no key matches, or code is null (equalsIgnoreCase(null) is false), the supplied
     * default city is returned.
     */
    public String getCityName(String deafultCity, String code) {
        boolean isMatchingCode = false;
        String cityName = "";
        Object object = FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        if (object != null) {
            List<AirportListItem> airportList = ((AirportListResponse) object).getCategory().get(0).getItem();
            for (int i = 0; i < airportList.size(); i++) {
                // cityName is overwritten for every item, but it is only returned when the loop
                // breaks on a match, so it then holds the matching item's city.
                cityName = airportList.get(i).getCity();
                if (airportList.get(i).getKey().equalsIgnoreCase(code)) {
                    isMatchingCode = true;//Got Match
                    break;
                }
            }
        }
        return isMatchingCode ? cityName : deafultCity;
    }


    /**
     * A tap anywhere on the row forwards the bound flight and its current adapter position. It is
     * ignored when the adapter has no listener.
     */
    @Override
    public void onClick(View v) {
        // Handle item click
        OnListItemClickListener clickListener = adapter.getOnListItemClickListener();
        if (clickListener != null) {
            clickListener.onListItemClicked(flight, getAdapterPosition());
        }
    }

    /**
     * Any BaseAdapter other than OlciConfDetailsListAdapter causes a ClassCastException here.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (OlciConfDetailsListAdapter) adapter;
    }

    /**
     * Builds the countdown from the listener's remaining-time string, split on ':'. For example,
     * "5:07" becomes "5 h " and "7 min ", because parseInt drops the leading zero.
     */
    public void showTime() {
        try {
            OlciConfTripListViewHolder.ConfTripListViewHolderListener listener = (OlciConfTripListViewHolder.ConfTripListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener.getCheckinResponse() != null) {
                String[] time = listener.getCheckinResponse().getRemainingTimeToCheckin().split(":");
                // A string with more than three colon-separated parts blanks the title instead of
                // being parsed.
                if (time.length > 3) {
                    tvFareTitle.setText("");
                } else {
                    // If the hour or minute part is empty, the title is not set and keeps its
                    // current text.
                    if (!TextUtils.isEmpty(time[0])) {
                        int hr = Integer.parseInt(time[0]);
                        if (!TextUtils.isEmpty(time[1])) {
                            int mins = Integer.parseInt(time[1]);
                            String hour = hr + " h ";
                            String minutes = mins + " min ";
                            String tmp = ViewUtils.getResourceValue(OLCI_PAXLISTHEADER_CLOSES_IN).replace("{{#}} h", hour).replace("{{#}} min", minutes);
                            tvFareTitle.setText(tmp);
                        }
                    }
                }
            } else {
                tvFareTitle.setText("");
            }
        } catch (Exception e) {
            tvFareTitle.setText("");
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the adapter's listener must provide for this row's countdown, select-all,
     * passenger section, booking reference and itinerary. It extends the plain item-click listener
     * that onClick uses.
     */
    public interface ConfTripListViewHolderListener extends OnListItemClickListener {
        OlciCheckinResponse getCheckinResponse();

        void selectAllClicked();

        boolean isAllCheckedIn();

        int getFlightSize();

        void callErrorTimePopUp();

        String getConfirmationNumber();

        void displayIternary(int adapterPosition);

        String getRemainingTimeToCheckin();
    }

    /**
     * Reached through the binding's debounced listener on the select-all view. It does nothing
     * when the adapter has no listener.
     */
    @OnClick(R.id.checkInSelectAll)
    public void checkInSelectAllClicked() {
        OlciConfTripListViewHolder.ConfTripListViewHolderListener clickListener = (OlciConfTripListViewHolder.ConfTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (clickListener != null) {
            clickListener.selectAllClicked();
        }
    }

    /**
     * Passes the row's current adapter position, not the flight, so the listener looks up the
     * itinerary itself.
     */
    @OnClick(R.id.itinenary)
    public void showItenary() {
        OlciConfTripListViewHolder.ConfTripListViewHolderListener clickListener = (OlciConfTripListViewHolder.ConfTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (clickListener != null) {
            clickListener.displayIternary(getAdapterPosition());
        }
    }
}
