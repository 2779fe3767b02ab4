/*
 * Shows the booking passengers for one seat behind a single header row. Position 0 renders the
 * seat quote and position n renders the passenger at index n-1. Each passenger holder is given the
 * page index, the chosen seat, the quote and the manage-ancillary flag when it is created. It is
 * given the adapter on every bind.
 */
package com.alviren.booking.ui.selectextras.seat.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.selectextras.seat.viewholders.SeatAssignHeaderViewHolder;
import com.alviren.booking.ui.selectextras.seat.viewholders.SeatAssignItemViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The passengers who can take the seat chosen on the map, under a header row with the leg: a row
 * a passenger, each able to assign the seat to its passenger or give its seat back.
 */
public class SeatAssignAdapter extends BaseAdapter<PassengerList> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_PASSENGER = 1;
    /**
     * Shifts every passenger index by one, so two passengers give three rows.
     */
    private static final int HEADER_COUNT = 1;

    /**
     * Replaced through setSelectedSeatInfo. Holders take the seat in their constructor, so a
     * holder created earlier keeps the seat it was given.
     */
    private SeatInfo selectedSeatInfo;
    private final int pageIndex;
    private final SeatQuote seatQuote;
    private final boolean isAllowOnlyManageAncillary;

    public SeatAssignAdapter(List<PassengerList> passengers, SeatInfo selectedSeatInfo, int pageIndex, SeatQuote seatQuote,
                             boolean isAllowOnlyManageAncillary) {
        super(passengers, null);
        this.selectedSeatInfo = selectedSeatInfo;
        this.pageIndex = pageIndex;
        this.seatQuote = seatQuote;
        this.isAllowOnlyManageAncillary = isAllowOnlyManageAncillary;
    }

    public SeatInfo getSelectedSeatInfo() {
        return selectedSeatInfo;
    }

    public void setSelectedSeatInfo(SeatInfo selectedSeatInfo) {
        this.selectedSeatInfo = selectedSeatInfo;
    }

    @Override
    public int getItemCount() {
        return HEADER_COUNT + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEADER_COUNT ? VIEW_TYPE_HEADER : VIEW_TYPE_PASSENGER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new SeatAssignHeaderViewHolder(inflater.inflate(R.layout.seat_assign_header, parent, false));
        }
        return new SeatAssignItemViewHolder(inflater.inflate(R.layout.seat_assign_item, parent, false), pageIndex,
                selectedSeatInfo, seatQuote, isAllowOnlyManageAncillary);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setAdapter(this);
        // The header row renders the seat quote, not a passenger; position 1 renders the passenger
        // at list index 0.
        holder.render(position < HEADER_COUNT ? seatQuote : getItemAt(position - HEADER_COUNT));
        holder.setListeners();
    }
}
