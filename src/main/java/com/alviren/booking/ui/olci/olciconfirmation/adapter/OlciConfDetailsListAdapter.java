/*
 * Feeds a RecyclerView with the check-in confirmation rows and picks each row's kind from its
 * position alone. The first rows are trip rows, one per flight of the check-in response. A fixed
 * count of checked-in passenger rows follows, then the open passenger rows, then a final banner
 * row when an in-flight retail object is given. getItemViewType draws these boundaries and
 * onCreateViewHolder builds the matching holder. onBindViewHolder fills trip and banner rows from
 * the response and the retail object, and leaves passenger rows to the base adapter's binding.
 */
package com.alviren.booking.ui.olci.olciconfirmation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.olci.ifr.InFlightRetailBannerViewHolder;
import com.alviren.booking.ui.olci.ifr.model.InFlightRetail;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfPaxListViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfPaxOpenListViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfTripListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The check-in confirmation list: one trip row per flight, then the checked-in passengers, then
 * the passengers still open for check-in, then the in-flight retail banner when there is one.
 * The rows come as the screen laid them out; trip and banner rows hold placeholders.
 */
public class OlciConfDetailsListAdapter extends BaseAdapter<OlciPaxList> {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder switches on the same values, and
     * any value it does not list gets an open-passenger holder.
     */
    private static final int TRIP_VIEW_TYPE = 0;
    private static final int CHECKED_IN_VIEW_TYPE = 1;
    private static final int OPEN_VIEW_TYPE = 2;
    private static final int BANNER_VIEW_TYPE = 3;

    private final OlciCheckinResponse checkinResponse;
    /**
     * Number of rows right after the trip rows that render as checked-in passengers; the rows
     * after them, up to any banner, render as open passengers.
     */
    private final int checkedInPaxCount;
    /**
     * Used only in onCreateViewHolder, as the listener of checked-in rows, and only when it
     * implements OlciItemListener.
     */
    private final Context context;
    /**
     * When null there is no banner row, and the last position is an ordinary passenger row.
     */
    private final InFlightRetail inFlightRetail;

    public OlciConfDetailsListAdapter(List<OlciPaxList> items, OlciCheckinResponse checkinResponse, int checkedInPaxCount,
                                      Context context, InFlightRetail inFlightRetail) {
        super(items, null);
        this.checkinResponse = checkinResponse;
        this.checkedInPaxCount = checkedInPaxCount;
        this.context = context;
        this.inFlightRetail = inFlightRetail;
    }

    /**
     * Zero when the response or its flight list is null, so trip rows exist only when both are
     * present, and the flight lookup in onBindViewHolder is reached only then.
     */
    private int getFlightCount() {
        return checkinResponse == null || checkinResponse.getFlights() == null ? 0 : checkinResponse.getFlights().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 flights, 3 checked-in passengers, a banner and 8 items: positions 0-1 are
        // trips, 2-4 checked-in, 5-6 open and 7 the banner.
        if (position < getFlightCount()) {
            return TRIP_VIEW_TYPE;
        } else if (inFlightRetail != null && position == getItemCount() - 1) {
            return BANNER_VIEW_TYPE;
        } else if (position < getFlightCount() + checkedInPaxCount) {
            return CHECKED_IN_VIEW_TYPE;
        }
        return OPEN_VIEW_TYPE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TRIP_VIEW_TYPE:
                return new OlciConfTripListViewHolder(inflater.inflate(R.layout.olci_layout_item, parent, false));
            case CHECKED_IN_VIEW_TYPE:
                // The holder gets the context as its listener when the context implements
                // OlciItemListener, and null otherwise.
                return new OlciConfPaxListViewHolder(inflater.inflate(R.layout.olci_conf_selector, parent, false),
                        context instanceof OlciItemListener ? (OlciItemListener) context : null);
            case BANNER_VIEW_TYPE:
                // The banner has no layout file: it is a full-width ImageView that wraps its
                // height, with adjustViewBounds so the height follows the image's aspect ratio.
                // RecyclerView.LayoutParams are used because the view becomes a RecyclerView
                // child.
                ImageView bannerImage = new ImageView(parent.getContext());
                bannerImage.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bannerImage.setAdjustViewBounds(true);
                return new InFlightRetailBannerViewHolder(bannerImage);
            default:
                return new OlciConfPaxOpenListViewHolder(inflater.inflate(R.layout.olci_conf_footer_selector, parent, false));
        }
    }

    /**
     * Trip rows show their flight and the banner row its banner; the others their passenger.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TRIP_VIEW_TYPE || viewType == BANNER_VIEW_TYPE) {
            holder.setAdapter(this);
            // Trip rows come first, so the position doubles as the index into the flight list.
            holder.render(viewType == TRIP_VIEW_TYPE ? checkinResponse.getFlights().get(position) : inFlightRetail);
            holder.setListeners();
        } else {
            // Checked-in and open passenger rows use the base adapter's binding for this position.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * The country code of the booking's primary contact; "" when it has none.
     */
    public String getUserCountryCode() {
        if (checkinResponse != null && checkinResponse.getPrimaryContact() != null
                && checkinResponse.getPrimaryContact().getCountryCode() != null) {
            return checkinResponse.getPrimaryContact().getCountryCode();
        }
        return "";
    }
}
