/*
 * Lays the list out as a header at position 0, then up to listSize flight rows, then an optional
 * footer; a row at position p shows data item p - 1. listSize can be set below the data size to
 * show only the first flights, and getFlightCount takes the smaller of the two. A null entry
 * inside the shown range becomes a footer row, and hasFooterRow avoids adding a second footer when
 * the last shown entry is already null. The header holder is kept so the currency link can change
 * without a rebind.
 */
package com.alviren.booking.ui.flightlisting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightlisting.view.fragments.FlightListFragment;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListFooterViewHolder;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListHeaderViewHolder;
import com.alviren.booking.ui.flightlisting.viewholders.FlightListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The flights of one day: a header row (route, fare information, currency link), a row a flight,
 * and a footer row (show all, promo). A null item in the list stands for the promo footer.
 */
public class FlightListAdapter extends BaseAdapter<Flight> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FLIGHT = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private final AvailabilityRequest availabilityRequest;
    private final String holdBannerURL;
    private final boolean isDeparture;
    private ConvertCurrencyResponse currencyResponse;
    private boolean isCombinabilityStrictMode;
    private FlightListFragment.FlightListFragmentListener flightListFragmentListener;
    private boolean showFooter;
    private boolean showPromoView;
    private int listSize;
    private FlightListHeaderViewHolder headerViewHolder;
    private String chosenCurrencyCode;

    public FlightListAdapter(List<Flight> flights, AvailabilityRequest availabilityRequest, String holdBannerURL, ConvertCurrencyResponse currencyResponse, boolean isDeparture, boolean isCombinabilityStrictMode) {
        super(flights, null);
        this.availabilityRequest = availabilityRequest;
        this.holdBannerURL = holdBannerURL;
        this.currencyResponse = currencyResponse;
        this.isDeparture = isDeparture;
        this.isCombinabilityStrictMode = isCombinabilityStrictMode;
        // listSize starts at the full size, so every flight shows until setListSize limits them.
        this.listSize = flights == null ? 0 : flights.size();
    }

    @Override
    public void setData(List<Flight> items) {
        // New data resets listSize to its size, undoing any earlier setListSize limit.
        listSize = items == null ? 0 : items.size();
        super.setData(items);
    }

    public void setListSize(int listSize) {
        // Changes the count only; nothing here redraws the list, so the caller has to notify the
        // adapter.
        this.listSize = listSize;
    }

    public void showFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void showPromoView(boolean showPromoView) {
        this.showPromoView = showPromoView;
    }

    public boolean isPromoViewShown() {
        return showPromoView;
    }

    public String getHoldBannerURL() {
        return holdBannerURL;
    }

    public boolean isDeparture() {
        return isDeparture;
    }

    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    public void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    public boolean isCombinabilityStrictMode() {
        return isCombinabilityStrictMode;
    }

    public void updateCombinabilityStrictMode(boolean isCombinabilityStrictMode) {
        this.isCombinabilityStrictMode = isCombinabilityStrictMode;
    }

    public FlightListFragment.FlightListFragmentListener getFlightListFragmentListener() {
        return flightListFragmentListener;
    }

    public void setFlightListFragmentListener(FlightListFragment.FlightListFragmentListener flightListFragmentListener) {
        this.flightListFragmentListener = flightListFragmentListener;
    }

    /**
     * Shows the currency the user chose in the header's currency link.
     */
    public void updateChosenCurrencyTextView(String currencyCode) {
        // Kept so that a header bound later, or bound again, also shows the chosen code.
        this.chosenCurrencyCode = currencyCode;
        if (headerViewHolder != null) {
            headerViewHolder.setSelectedCurrencyTextView(currencyCode);
        }
    }

    private int getFlightCount() {
        // For example listSize 5 with 8 items gives 5 flight rows, and listSize 10 with 8 items
        // gives 8.
        return Math.min(listSize, super.getItemCount());
    }

    private boolean hasFooterRow() {
        int count = getFlightCount();
        // With 3 shown entries whose last is null, no row is added; that entry's own row, at
        // position 3, is already footer type.
        return showFooter && (count == 0 || getItemAt(count - 1) != null);
    }

    @Override
    public int getItemCount() {
        // One header, the shown flights and the footer: 4 flights with a footer give 6 rows.
        return 1 + getFlightCount() + (hasFooterRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // A position past the flight count is the appended footer; with 4 flights that is position
        // 5.
        if (position > getFlightCount() || getItemAt(position - 1) == null) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_FLIGHT;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View header = inflater.inflate(R.layout.flight_list_item_header, parent, false);
                // Only the most recently created header holder is kept, so
                // updateChosenCurrencyTextView reaches that one alone.
                headerViewHolder = new FlightListHeaderViewHolder(header);
                return headerViewHolder;
            case VIEW_TYPE_FOOTER:
                return new FlightListFooterViewHolder(inflater.inflate(R.layout.flight_list_item_footer, parent, false));
            default:
                return new FlightListViewHolder(inflater.inflate(R.layout.flight_list_item, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The adapter is handed over before render and setListeners, so the holder can reach it in
        // both.
        holder.setAdapter(this);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                // The header renders the availability request rather than a Flight, which is why
                // the unchecked call is allowed.
                holder.render(availabilityRequest);
                if (chosenCurrencyCode != null) {
                    ((FlightListHeaderViewHolder) holder).setSelectedCurrencyTextView(chosenCurrencyCode);
                }
                break;
            case VIEW_TYPE_FOOTER:
                // The footer has no item of its own, so it is rendered with null.
                holder.render(null);
                break;
            default:
                holder.render(getItemAt(position - 1));
                break;
        }
        // Listeners are set again on each bind, after render has stored the holder's new item.
        holder.setListeners();
    }
}
