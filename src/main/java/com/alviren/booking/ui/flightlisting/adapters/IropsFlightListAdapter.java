/*
 * Lays out a list whose first row is a header built from the disrupted flight, followed by one row
 * for each alternative flight held by the base adapter. Position 0 maps to the header view type.
 * Every later position reads the flight list one index lower, so the row count is the list size
 * plus one. Each bound holder receives the adapter first, then its item to render, then its
 * listeners.
 */
package com.alviren.booking.ui.flightlisting.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightlisting.viewholders.IropsFlightListHeaderViewHolder;
import com.alviren.booking.ui.flightlisting.viewholders.IropsFlightViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The alternative flights of a disrupted booking: a header row with the disrupted flight and the
 * day shown, then a row an alternative flight.
 */
public class IropsFlightListAdapter extends BaseAdapter<Flight> {

    /**
     * Only position 0 gets the header type; every other position gets the flight type, and the
     * view type chooses which holder and layout onCreateViewHolder builds.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FLIGHT = 1;

    private final IropsFlightViewHolder.IropsFlightViewHolderListener flightListener;
    private final DisruptedFlight disruptedFlight;
    private final IropsFlightListHeaderViewHolder.IropsFlightListHeaderViewHolderListener headerListener;
    private final String selectedDate;
    private final String expoBannerKey;

    public IropsFlightListAdapter(List<Flight> flights, IropsFlightViewHolder.IropsFlightViewHolderListener flightListener, DisruptedFlight disruptedFlight,
                                  IropsFlightListHeaderViewHolder.IropsFlightListHeaderViewHolderListener headerListener, String selectedDate, String expoBannerKey) {
        // The flights are handed to the base adapter, and getItemAt reads them back with a one-row
        // offset for the header.
        super(flights, null);
        this.flightListener = flightListener;
        this.disruptedFlight = disruptedFlight;
        this.headerListener = headerListener;
        this.selectedDate = selectedDate;
        this.expoBannerKey = expoBannerKey;
    }

    public String getExpoBannerKey() {
        return expoBannerKey;
    }

    @Override
    public int getItemCount() {
        // The header adds one row to the base count, so three flights give four rows.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_FLIGHT;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            // The header holder is given the shown day and the carrier data when it is created,
            // not when it is bound.
            return new IropsFlightListHeaderViewHolder(inflater.inflate(R.layout.layout_irops_cancelled_flight_header, parent, false),
                    headerListener, selectedDate, AlviRenApp.getCarrierData());
        }
        return new IropsFlightViewHolder(inflater.inflate(R.layout.layout_irops_flight_list_adapter, parent, false), flightListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setAdapter(this);
        // The header renders the disrupted flight; any other position p renders the flight at p -
        // 1, so position 3 shows the flight at index 2.
        holder.render(position == 0 ? disruptedFlight : getItemAt(position - 1));
        holder.setListeners();
    }
}
