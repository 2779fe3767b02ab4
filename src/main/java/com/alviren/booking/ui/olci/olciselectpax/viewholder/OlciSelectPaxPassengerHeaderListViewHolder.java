/*
 * Renders the header row of one flight in the select-passenger list. render takes an
 * OlciCheckInFlight, reports it to the adapter's listener, sets divider, passenger-section and
 * select-all visibility from the row's position and the passenger count, then fills text looked up
 * by key through ViewUtils.getResourceValue. All of this goes through the OlciDetailsListAdapter
 * given to setAdapter, whose listener is cast to two different listener interfaces, so setAdapter
 * has to run before render, onClick or checkInSelectAllClicked. Taps on the whole row and on the
 * select-all link are passed on to that listener.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsListAdapter;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

public class OlciSelectPaxPassengerHeaderListViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    protected Context context;

    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    public static int parent;
    @BindView(R.id.bookingDescriptionRL)
    RelativeLayout bookingDescriptionRL;
    @BindView(R.id.bookingRefTV)
    TextView bookingRefTV;
    @BindView(R.id.schDate)
    TextView schDate;
    @BindView(R.id.schDepTime)
    TextView schDepTime;
    @BindView(R.id.schArrTime)
    TextView schArrTime;
    @BindView(R.id.checkInPassengers)
    TextView checkInPassengers;
    @BindView(R.id.checkInSelectAll)
    TextView checkInSelectAll;
    @BindView(R.id.rlFlightDetails)
    RelativeLayout rlFlightDetails;
    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.itinenary)
    TextView itinenary;
    @BindView(R.id.passengerRL)
    RelativeLayout passengerRL;
    @BindString(R.string.closes_in)
    String closes_in;
    @BindString(R.string.checkin_booking_ref)
    String checkin_booking_ref;
    @BindString(R.string.checkin_booking_refVal)
    String checkin_booking_refVal;
    @BindView(R.id.tvFareTitle)
    TextView tvFareTitle;
    @BindString(R.string.departs)
    String depart;
    @BindString(R.string.arrive)
    String arrive;
    @BindString(R.string.stop)
    String stop;
    /**
     * Set by render and handed back to the listener on every row tap; null until the first render.
     */
    private OlciCheckInFlight checkFlight;
    private OlciDetailsListAdapter adapter;


    public OlciSelectPaxPassengerHeaderListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void render(Object object) {
        // Stored before setViews runs, because setViews passes it to the listener.
        checkFlight = (OlciCheckInFlight) object;
        setViews();
        setCms();
        setVectorDrawables();
    }

    private void setCms() {
        String title = ViewUtils.getResourceValue("Checkin_Passenger_section_select_all");
        // The span runs from 0 to title.length(), so the whole title is underlined: a 10-character
        // title gets all 10 characters underlined.
        SpannableString spanString = new SpannableString(title);
        spanString.setSpan(new UnderlineSpan(), 0, title.length(), 0);
        checkInSelectAll.setText(spanString);
        itinenary.setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
        checkInPassengers.setText(ViewUtils.getResourceValue("Checkin_Passenger_section_text"));

    }

    private void setViews() {
        setViewVisibility(passengerRL, View.VISIBLE);
        setViewVisibility(rlFlightDetails, View.GONE);
        // The adapter's listener must implement SelectPaxTripListViewHolderListener, or this cast
        // throws ClassCastException.
        OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener listener = (OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Reports this flight to the listener on every render, not only when the row is
            // tapped.
            listener.onListItemClicked(checkFlight, getAdapterPosition());
            if (adapter.isAllPaxCheckedIn()) {
                checkInSelectAll.setVisibility(View.GONE);
            } else {
                checkInSelectAll.setVisibility(View.VISIBLE);
            }
        }
        // Hidden again here, overriding the VISIBLE set at the start; the position checks below
        // turn it back on only for the last flight row.
        passengerRL.setVisibility(View.GONE);
        // With 3 flights, row 0 hides both the divider and the passenger section, row 1 shows only
        // the divider, and row 2 shows both. With 1 flight, row 0 hides the divider but shows the
        // passenger section, since it is also the last row.
        if (getAdapterPosition() == 0) {
            dividerView.setVisibility(View.GONE);
            if (listener.getFlightSize() == 1) {
                passengerRL.setVisibility(View.VISIBLE);
            }
        } else if (getAdapterPosition() == listener.getFlightSize() - 1) {
            dividerView.setVisibility(View.VISIBLE);
            passengerRL.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
        // When all passengers are checked in the link stays hidden. Otherwise, with more than one
        // passenger the link shows. With one passenger it is INVISIBLE, so it still takes up
        // its space.
        if (adapter.isAllPaxCheckedIn()) {
            checkInSelectAll.setVisibility(View.GONE);
        } else if (OlciSelectPaxActivity.checkResp.getPaxList().size() > 1) {
            checkInSelectAll.setVisibility(View.VISIBLE);
        } else {
            checkInSelectAll.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        OnListItemClickListener listener = adapter.getOnListItemClickListener();
        if (listener != null)
            listener.onListItemClicked(checkFlight, getAdapterPosition());
    }


    @Override
    public void setListeners() {

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (OlciDetailsListAdapter) adapter;
    }

    @Override
    public void setVectorDrawables() {
        // Cast to OlciPaxListViewHolderListener, so the same listener object must implement this
        // interface as well as SelectPaxTripListViewHolderListener, or render throws
        // ClassCastException here.
        OlciPaxListViewHolder.OlciPaxListViewHolderListener listener = (OlciPaxListViewHolder.OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        listener.isPreLollipop();

    }
    @OnClick(R.id.itinenary)
    public void showItenary() {}

    @OnClick(R.id.checkInSelectAll)
    public void checkInSelectAllClicked() {
        // Same cast as in setViews; with no listener set, tapping select-all does nothing.
        OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener listener = (OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.selectAllClicked();
        }
    }

    /**
     * Sets visibility only when the view is non-null, so a missing view is skipped instead of
     * throwing.
     */
    public void setViewVisibility(View view,int mode){
        if(view!=null){
            view.setVisibility(mode);
        }
    }

}
