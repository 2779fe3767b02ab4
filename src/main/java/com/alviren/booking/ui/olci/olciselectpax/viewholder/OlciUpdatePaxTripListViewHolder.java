/*
 * Fills one list row with a single check-in flight: its departure date and times, up to three
 * airports, and, on the first row only, the booking reference and the time left to check in. Rows
 * are filled by render, which stores the flight and then calls setViews and setCms. setViews casts
 * the adapter's click listener to UpdatePaxTripListViewHolderListener and reads the confirmation
 * number, the flight count and the check-in response from it. Because of this, setAdapter must run
 * before render, and the adapter's listener must implement that interface. Clicks on the row and
 * on the itinerary label are passed back to the same listener with the row's adapter position.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.List;

public class OlciUpdatePaxTripListViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Departure and arrival strings are parsed with the API pattern, then shown either as a date
     * such as "05 Mar 2021" or as a 24-hour clock time.
     */
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";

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

    @BindView(R.id.checkInPassengers)
    TextView checkInPassengers;

    @BindView(R.id.bookingDescriptionRL)
    RelativeLayout bookingDescriptionRL;

    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.checkInSelectAll)
    TextView checkInSelectAll;

    /**
     * Replaced on each render; onClick passes this object to the listener, so a click reports the
     * flight last bound to this row.
     */
    OlciCheckInFlight flight;
    private OlciUpdatePaxDetailsListAdapter adapter;
    protected Context context;

    /**
     * The row itself is the click target for onClick. The annotated fields are then bound against
     * rootView from BaseViewHolder, and context is taken from the same view.
     */
    public OlciUpdatePaxTripListViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        ButterKnife.bind(this, rootView);
        context = view.getContext();
    }


    /**
     * Uses the last leg because arrival belongs to the end of the trip: for legs A→B and B→C, the
     * time shown is the arrival of B→C.
     */
    private String getArrivalDate(OlciCheckInFlight flight) {
        OlciCheckInLeg olciCheckInLeg = flight.getLegs().get((flight.getLegs().size()) - 1);

        return olciCheckInLeg.getArrivalDate();
    }

    private void setCms() {
        itinenary.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
    }

    private void setViews() {
        // Taken from the adapter again on every bind rather than cached, so it follows whatever
        // listener the adapter holds at that moment.
        UpdatePaxTripListViewHolderListener updatePaxTripListViewHolderListener = (UpdatePaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        bookingRefTV.setText(ViewUtils.getResourceValue("Checkin_Passenger_pnr") + " " + updatePaxTripListViewHolderListener.getConfirmationNumber());

        // Only the first row shows the check-in countdown, so only that row reads the check-in
        // response.
        if (getAdapterPosition() == 0) {
            showTime();
        }

        schDate.setText(DateUtils.getDate(flight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_DATE_FORMAT));
        schDepTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_depart") + " " + DateUtils.getDate(flight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_TIME_FORMAT));
        schArrTime.setText(ViewUtils.getResourceValue("OLCI_PaxList_Header_arrive") + " " + DateUtils.getDate(getArrivalDate(flight), API_DATE_FORMAT, REQ_TIME_FORMAT));

        // A direct flight takes both ends from the flight itself and hides the third airport and
        // its icon. A row is recycled for different flights, so these views must be hidden again
        // explicitly each time.
        if (flight.getLegs().size() == 1) {
            tvAirport2.setText(getCityName(flight.getDestinationCity(), flight.getDestination()));
            tvAirportCode2.setText(flight.getDestination());

            tvAirport1.setText(getCityName(flight.getOriginCity(), flight.getOrigin()));
            tvAirportCode1.setText(flight.getOrigin());
            llIconWrapper2.setVisibility(View.GONE);
            tvAirport3.setVisibility(View.GONE);
            tvAirportCode3.setVisibility(View.GONE);
        } else if (flight.getLegs().size() > 1) {
            // Only legs 0 and 1 fill views. For legs A→B and B→C the row shows A, B and C: the
            // first origin, the second origin, and the second destination. Legs after index 1 are
            // not shown.
            for (int i = 0; i < flight.getLegs().size(); i++) {
                if (i == 0) {
                    tvAirport1.setText(getCityName(flight.getLegs().get(i).getOriginCity(), flight.getLegs().get(i)
                            .getOrigin()));
                    tvAirportCode1.setText(flight.getLegs().get(i).getOrigin());
                }
                if (i == 1) {
                    tvAirport2.setText(getCityName(flight.getLegs().get(i).getOriginCity(), flight.getLegs().get(i)
                            .getOrigin()));
                    tvAirportCode2.setText(flight.getLegs().get(i).getOrigin());
                    tvAirport3.setText(getCityName(flight.getLegs().get(i).getDestinationCity(), flight.getLegs().get(i)
                            .getDestination()));
                    tvAirportCode3.setText(flight.getLegs().get(i).getDestination());
                    llIconWrapper2.setVisibility(View.VISIBLE);
                    tvAirport3.setVisibility(View.VISIBLE);
                    tvAirportCode3.setVisibility(View.VISIBLE);
                }
            }
        }

        // First reset to hidden, then shown again below only on the last row. Without this reset,
        // a recycled row would keep the passenger section from an earlier bind.
        passengerRL.setVisibility(View.GONE);
        if (getAdapterPosition() == 0) {
            bookingDescriptionRL.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
            // With one flight, row 0 is also the last row, so it gets both the header and the
            // passenger section.
            if (updatePaxTripListViewHolderListener.getFlightSize() == 1) {
                this.passengerRL.setVisibility(View.VISIBLE);
                checkInPassengers.setVisibility(View.GONE);
                checkInSelectAll.setVisibility(View.GONE);
            }

        } else {
            // Any row from 1 onward that is last in the list shows the passenger section. For
            // three flights, that is position 2.
            if (getAdapterPosition() == updatePaxTripListViewHolderListener.getFlightSize() - 1) {
                this.passengerRL.setVisibility(View.VISIBLE);
                checkInPassengers.setVisibility(View.GONE);
                checkInSelectAll.setVisibility(View.GONE);
            }

            bookingDescriptionRL.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up a display city for an airport code in the stored airport list, using the first
     * category only and matching the code case-insensitively. If the file cannot be read or no key
     * matches, the cityName passed in is returned.
     */
    public String getCityName(String cityName, String airportCode) {
        boolean isCityFound = false;
        String city = "";

        AirportListResponse airportListResponse = (AirportListResponse) FileUtils
                .readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());

        if (airportListResponse != null) {
            AirportCategory airportCategory = airportListResponse.getCategory().get(0);
            List<AirportListItem> airportListItems = airportCategory.getItem();

            {
                // city is overwritten on every pass. It is trusted only when isCityFound is set,
                // because the break leaves it holding the matching item's city.
                for (int j = 0; j < airportListItems.size(); j++) {
                    city = airportListItems.get(j).getCity();
                    if (airportListItems.get(j).getKey().equalsIgnoreCase(airportCode)) {
                        isCityFound = true;
                        break;
                    }
                }
            }
        }

        if (isCityFound) {
            return city;
        } else {
            return cityName;
        }
    }


    @Override
    public void onClick(View v) {
        final OnListItemClickListener onListItemClickListener = adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            onListItemClickListener.onListItemClicked(flight, getAdapterPosition());
        }

    }

    @Override
    public void render(Object object) {
        flight = (OlciCheckInFlight) object;
        // Hides the passenger section before setViews runs, so the section starts from the same
        // state whether the row is new or recycled.
        this.passengerRL.setVisibility(View.GONE);
        setViews();
        // Runs after setViews, so the itinerary label is set on every bind.
        setCms();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (OlciUpdatePaxDetailsListAdapter) adapter;
    }


    @Override
    public void setListeners() {
        //Left blank intentionally.
    }


    /**
     * Displays the flight itinerary.
     */
    @OnClick(R.id.itinenary)
    public void showItenary() {
        // Opens the itinerary for this row's position. If the adapter has no listener, nothing
        // happens.
        final UpdatePaxTripListViewHolderListener updatePaxTripListViewHolderListener = (UpdatePaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (updatePaxTripListViewHolderListener != null) {
            updatePaxTripListViewHolderListener.displayIternary(getAdapterPosition());
        }
    }

    /**
     * Fills the header from getRemainingTimeToCheckin, split on ':'. For "05:30:00" this gives
     * hours 5 and minutes 30, and these replace the "{{#}} h" and "{{#}} min" placeholders in the
     * resource text. With no response, more than three parts, or any parse or lookup exception,
     * the header is cleared instead.
     */
    public void showTime() {
        try {
            final UpdatePaxTripListViewHolderListener updatePaxTripListViewHolderListener = (UpdatePaxTripListViewHolderListener) adapter.getOnListItemClickListener();
            if (updatePaxTripListViewHolderListener.getCheckinResponse() != null) {

                String[] splited = updatePaxTripListViewHolderListener.getCheckinResponse().getRemainingTimeToCheckin().split(":");
                if (splited.length <= 3) {

                    int hours = Integer.parseInt(splited[0]);
                    int minutes = Integer.parseInt(splited[1]);

                    String updatedString = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h", (hours) + " h ").replace("{{#}} min", (minutes) + " min ");
                    tvFareTitle.setText(updatedString);
                } else {
                    tvFareTitle.setText("");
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
     * The adapter's click listener is cast to this type wherever these extra calls are needed, so
     * a listener that does not implement it causes a ClassCastException when the row is bound or
     * the itinerary is clicked.
     */
    public interface UpdatePaxTripListViewHolderListener extends OnListItemClickListener {

        void displayIternary(int position);

        int getFlightSize();

        String getConfirmationNumber();

        OlciCheckinResponse getCheckinResponse();

        String getRemainingTimeToCheckin();

        void callErrorTimePopUp();
    }
}
