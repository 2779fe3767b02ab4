/*
 * Shows one flight's baggage as a list whose first row is a header, built from the quote and the
 * adapter's title and weights, followed by the options. The header is not part of the base list,
 * so counts and positions are shifted by HEADER_COUNT between the RecyclerView and the stored
 * options.
 */
package com.alviren.booking.ui.selectextras.baggage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.selectextras.baggage.viewholders.OlciBaggageHeaderViewHolder;
import com.alviren.booking.ui.selectextras.baggage.viewholders.OlciBaggageItemViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The baggage options of one flight: a header row with the flight and its included allowance,
 * then one row per option that can be bought. Option i stands at position i + 1.
 */
public class OlciBaggageAdapter extends BaseAdapter<BaggageInfo> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_OPTION = 1;
    private static final int HEADER_COUNT = 1;

    /**
     * Passed to the header row's render; it may be null, and the header then treats the route as a
     * normal one.
     */
    private final BaggageQuote baggageQuote;
    /**
     * The header holder reads these three back during render, since render takes only a single
     * item.
     */
    private final String headerTitle;
    private final String cabinWeight;
    private final String checkinWeight;

    public OlciBaggageAdapter(List<BaggageInfo> baggageOptions, BaggageQuote baggageQuote, String headerTitle,
                              String cabinWeight, String checkinWeight) {
        // The listener is passed as null here; BaggageActivity sets the click listener after
        // construction.
        super(baggageOptions, null);
        this.baggageQuote = baggageQuote;
        this.headerTitle = headerTitle;
        this.cabinWeight = cabinWeight;
        this.checkinWeight = checkinWeight;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getCabinWeight() {
        return cabinWeight;
    }

    public String getCheckinWeight() {
        return checkinWeight;
    }

    @Override
    public int getItemCount() {
        // For example, three options give four rows.
        return HEADER_COUNT + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEADER_COUNT ? VIEW_TYPE_HEADER : VIEW_TYPE_OPTION;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new OlciBaggageHeaderViewHolder(inflater.inflate(R.layout.baggage_item_header, parent, false));
        }
        return new OlciBaggageItemViewHolder(inflater.inflate(R.layout.baggage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The adapter is set before render because the header holder reads its title and weights
        // inside render.
        holder.setAdapter(this);
        // Position 0 gets the quote; position 2 gets getItemAt(1), the second option.
        holder.render(position < HEADER_COUNT ? baggageQuote : getItemAt(position - HEADER_COUNT));
        holder.setListeners();
    }
}
