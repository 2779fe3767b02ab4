/*
 * Renders one flight of a check-in booking as a list row. render stores the flight, then fills in
 * the date, the departure and arrival times and the chain of airports from the flight's legs. The
 * host, obtained through the adapter's click listener, supplies the booking reference, the flight
 * count and the remaining check-in time. The row's position decides its layout: the first row
 * carries the booking header and countdown, later rows show a divider, and the last row (or the
 * only one) shows the passenger section. Row and itinerary taps are forwarded to the same host, so
 * setAdapter must run before render or any tap.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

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
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.List;

/**
 * Annotated fields are assigned when the constructor binds this holder to itemView, and they stay
 * set until that binding is released.
 */
public class OlciExtrasPaxTripListViewHolder extends BaseViewHolder implements View.OnClickListener,
        VectorDrawableInterface {

    @BindView(R.id.bookingRefTV)
    TextView bookingRefTV;
    @BindView(R.id.bookingDescriptionRL)
    RelativeLayout bookingDescriptionRL;
    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.tvFareTitle)
    TextView tvFareTitle;
    @BindView(R.id.schDate)
    TextView schDate;
    @BindView(R.id.schDepTime)
    TextView schDepTime;
    @BindView(R.id.schArrTime)
    TextView schArrTime;
    @BindView(R.id.passengerRL)
    RelativeLayout passengerRL;
    @BindView(R.id.itinenary)
    TextView itinenary;
    @BindView(R.id.checkInSelectAll)
    TextView checkInSelectAll;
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
    @BindView(R.id.llIconWrapper2)
    LinearLayout llIconWrapper2;

    @BindString(R.string.closes_in)
    String closes_in;

    @BindString(R.string.stop)
    String stop;

    @BindString(R.string.departs)
    String depart;

    @BindString(R.string.arrive)
    String arrive;
    @BindString(R.string.checkin_booking_ref)
    String checkin_booking_ref;
    @BindString(R.string.checkin_booking_refVal)
    String checkin_booking_refVal;
    /**
     * Leg dates arrive in API_DATE_FORMAT. They are reformatted with REQ_DATE_FORMAT for the day
     * and REQ_TIME_FORMAT for a 24-hour clock time, such as 07:05.
     */
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    protected Context viewContext;
    /**
     * Flight of the row currently shown; it is replaced on every render, which keeps a recycled
     * holder in step with its latest item.
     */
    private OlciCheckInFlight checkResp;
    private BaseAdapter adapter;
    /**
     * Refreshed from the host in setViews. When no host is present, they keep whatever values they
     * held before.
     */
    String closingTime;
    String bookingRef;


    /**
     * The whole row becomes the click target for onClick. Binding comes after super because it
     * reads itemView.
     */
    public OlciExtrasPaxTripListViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
        this.viewContext = view.getContext();
    }
    public static int parent = 0;

    @Override
    public void setListeners() {

    }

    private void setViews() {
        // Only the first row computes the check-in closing countdown, matching the header that is
        // made visible for position 0 below.
        if (getAdapterPosition() == 0) {
            showTime();
        }
        OlciExtrasPaxTripListViewHolderListener olciBaseActivityListener = (OlciExtrasPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (olciBaseActivityListener != null) {
            // The host hears about this flight and position on every bind, not only on taps,
            // before its booking reference and closing time are read.
            olciBaseActivityListener.onListItemClicked(checkResp, getAdapterPosition());
            bookingRef = olciBaseActivityListener.getBookingRef();
            closingTime = olciBaseActivityListener.getClosingTime();
            // Hidden first so that a recycled row does not keep a passenger section it no longer
            // needs. It is shown again only on the only row or the last row.
            passengerRL.setVisibility(View.GONE);
            if (Integer.valueOf(getAdapterPosition()) == 0) {
                bookingDescriptionRL.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
                if (olciBaseActivityListener.getFlightSize() == 1) {
                    passengerRL.setVisibility(View.VISIBLE);

                }

            } else {
                // With getFlightSize 3, position 2 shows the passenger section. Positions 1 and 2
                // show the divider instead of the booking header.
                if (getAdapterPosition() == olciBaseActivityListener.getFlightSize() - 1) {
                    passengerRL.setVisibility(View.VISIBLE);

                }
                bookingDescriptionRL.setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
            }

        }
        bookingRefTV.setText(ViewUtils.getResourceValue("Checkin_Passenger_pnr") + " " + bookingRef);
        // Date and departure time come from the first leg and arrival from the last, so a
        // connecting trip shows its overall start and end.
        schDate.setText(DateUtils.getDate(checkResp.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_DATE_FORMAT));

        schDepTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_depart") + " " + DateUtils.getDate(checkResp.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_TIME_FORMAT));
        schArrTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_arrive") + " " + DateUtils.getDate(getArrivalDate(checkResp), API_DATE_FORMAT,  REQ_TIME_FORMAT));
        // A single leg uses the flight-level origin and destination and hides the third airport
        // with its icon.
        if (checkResp.getLegs().size() == 1) {
            tvAirport2.setText(getCityName(checkResp.getDestinationCity(), checkResp.getDestination()));
            tvAirportCode2.setText(checkResp.getDestination());
            tvAirport1.setText(getCityName(checkResp.getOriginCity(), checkResp.getOrigin()));
            tvAirportCode1.setText(checkResp.getOrigin());

            llIconWrapper2.setVisibility(View.GONE);
            tvAirport3.setVisibility(View.GONE);
            tvAirportCode3.setVisibility(View.GONE);
        } else if (checkResp.getLegs().size() > 1) {
            // Airport 1 is leg 0's origin, airport 2 is leg 1's origin (the connection point) and
            // airport 3 is leg 1's destination. Only indexes 0 and 1 set text, so with three legs
            // the third leg's airports are not displayed.
            for (int iterator = 0; iterator < checkResp.getLegs().size(); iterator++) {
                if (iterator == 0) {
                    tvAirport1.setText(getCityName(checkResp.getLegs().get(iterator).getOriginCity(), checkResp.getLegs().get(iterator).getOrigin()));
                    tvAirportCode1.setText(checkResp.getLegs().get(iterator).getOrigin());
                }
                if (iterator == 1) {
                    tvAirport2.setText(getCityName(checkResp.getLegs().get(iterator).getOriginCity(), checkResp.getLegs().get(iterator).getOrigin()));
                    tvAirportCode2.setText(checkResp.getLegs().get(iterator).getOrigin());

                    tvAirport3.setText(getCityName(checkResp.getLegs().get(iterator).getDestinationCity(), checkResp.getLegs().get(iterator).getDestination()));
                    tvAirportCode3.setText(checkResp.getLegs().get(iterator).getDestination());
                    // These must be made visible again because a recycled holder may last have
                    // bound a single-leg flight that hid them.
                    llIconWrapper2.setVisibility(View.VISIBLE);
                    tvAirport3.setVisibility(View.VISIBLE);
                    tvAirportCode3.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Needs at least one leg. It takes the arrival of the final leg.
     */
    private String getArrivalDate(OlciCheckInFlight checkResp) {
        return checkResp.getLegs().get(checkResp.getLegs().size() - 1).getArrivalDate();
    }
    private String getDuration(String departureTime) {
        String expireTime = "";
        try {
            String[] departureTimeData = departureTime.split(":");
            expireTime = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h", departureTimeData[0] + " h ").replace("{{#}} min", departureTimeData[1] + " min ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expireTime;
    }

    // Looks up the city of the given airport code in the cached airport list, falling back to cityName.
    public String getCityName(String cityName, String airport)

    {

        String airportDesc = "";
        // The cached airport list is read from file on every call, and only the items of its first
        // category are searched.
        Object object = FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        boolean isRequiredAirport;
        if (object != null) {
            isRequiredAirport = false;
            List<AirportListItem> airportListItemList = ((AirportListResponse) (object)).getCategory().get(0).getItem();
            for (int airportIterator = 0; airportIterator < airportListItemList.size(); airportIterator++) {
                // airportDesc is overwritten on each pass, so it names the right city only when
                // the loop breaks on a match. The flag decides which value is returned.
                airportDesc = airportListItemList.get(airportIterator).getCity();
                isRequiredAirport = airportListItemList.get(airportIterator).getKey().equalsIgnoreCase(airport);
                if (isRequiredAirport) {
                    break;
                }
            }

            // For airport "xyz" and an item keyed "XYZ", the item's city is returned. With no
            // match or an empty list, cityName comes back unchanged.
            return isRequiredAirport ? airportDesc : cityName;
        }
        return cityName;
    }

    private void setCms() {
        // Labels are read through resource keys on every render rather than from the bound string
        // fields.
        checkInSelectAll.setText(ViewUtils.getResourceValue("Checkin_Passenger_section_select_all"));
        itinenary.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));

    }

    @Override
    public void onClick(View view) {
        OnListItemClickListener onListItemClickListener = adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            // A tap anywhere on the row reports this flight and its current position to the host.
            onListItemClickListener.onListItemClicked(checkResp, getAdapterPosition());
        }
    }

    @OnClick(R.id.itinenary)
    public void showItenary() {
        OlciExtrasPaxTripListViewHolderListener olciBaseActivityListener = (OlciExtrasPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (olciBaseActivityListener != null) {
            // Only the position is passed, so the host has to map it back to the flight whose
            // itinerary it shows.
            olciBaseActivityListener.displayIternary(getAdapterPosition());
        }

    }

    @OnClick(R.id.checkInSelectAll)
    public void checkInSelectAllClicked() {
        OlciExtrasPaxTripListViewHolderListener olciBaseActivityListener = (OlciExtrasPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
    }

    @Override
    public void render(Object item) {
        // Must be assigned first, because setViews reads its legs and also passes it to the host.
        checkResp = (OlciCheckInFlight) item;
        setViews();
        setCms();
        setVectorDrawables();
    }


    @Override
    public void setVectorDrawables() {
        OlciExtrasPaxTripListViewHolderListener olciBaseActivityListener = (OlciExtrasPaxTripListViewHolderListener) adapter.getOnListItemClickListener();

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // Required before render and before any click handler runs, since each of them reaches the
        // host through this adapter.
        this.adapter = adapter;
    }


    /**
     * Contract the host behind the adapter's click listener must satisfy. Casting a listener that
     * does not implement it fails inside setViews and the click handlers.
     */
    public interface OlciExtrasPaxTripListViewHolderListener extends OnListItemClickListener {
        boolean isThisActivityVisible();

        OlciCheckinResponse getCheckinResponse();

        int getFlightSize();

        String getClosingTime();

        void displayIternary(int adapterPosition);

        String getBookingRef();
    }

    /**
     * Fills tvFareTitle with the remaining check-in time in the host's localized "closes in" text.
     */
    public void showTime() {
        try {
            OlciExtrasPaxTripListViewHolderListener olciBaseActivityListener = (OlciExtrasPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
            // When the host reports it is not visible, the title is left exactly as it was.
            if (olciBaseActivityListener.isThisActivityVisible()) {
                if (olciBaseActivityListener.getCheckinResponse() != null) {
                    String time = olciBaseActivityListener.getCheckinResponse().getRemainingTimeToCheckin();

                    // Example: "02:05:00" splits into three parts. Parsing drops leading zeros, so
                    // the placeholders become "2 h " and "5 min ". More than three parts clears
                    // the title.
                    String[] departureTimeData = time.split(":");
                    if (departureTimeData.length <= 3) {
                        String hrs = "";
                        String mins = "";

                        if (!TextUtils.isEmpty(departureTimeData[0])) {
                            hrs = departureTimeData[0];
                            int hours = Integer.parseInt(hrs);
                            if (!TextUtils.isEmpty(departureTimeData[1])) {
                                mins = departureTimeData[1];
                                int minutes = Integer.parseInt(mins);

                                String expireTime = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h", hours + " h ").replace("{{#}} min", minutes + " min ");
                                tvFareTitle.setText(expireTime);
                            }
                        }
                    } else {
                        tvFareTitle.setText("");
                    }
                } else {
                    tvFareTitle.setText("");

                }
            }
        } catch (Exception e) {
            tvFareTitle.setText("");
            e.printStackTrace();
        }
    }


}
