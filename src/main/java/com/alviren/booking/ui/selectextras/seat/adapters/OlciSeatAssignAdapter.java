/*
 * Lists the check-in passengers for one seat behind one fixed header row. Position 0 renders the
 * seat quote, and position n renders the passenger at index n-1 of the list given to the base
 * adapter. Each passenger holder receives, when it is created, the page index, the chosen seat,
 * the quote, the check-in update response, the map of default seats and the two fare flags. It
 * receives the adapter itself on every bind.
 */
package com.alviren.booking.ui.selectextras.seat.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.selectextras.seat.viewholders.OlciSeatAssignHeaderViewHolder;
import com.alviren.booking.ui.selectextras.seat.viewholders.OlciSeatAssignItemViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * The check-in passengers who can take the seat chosen on the map, under a header row with the
 * leg: a row a passenger, each able to hold the seat for its passenger or give its seat back.
 */
public class OlciSeatAssignAdapter extends BaseAdapter<OlciPassengerList> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_PASSENGER = 1;
    /**
     * Rows before this count are header rows, so every passenger index is shifted by it: three
     * passengers give four rows.
     */
    private static final int HEADER_COUNT = 1;

    /**
     * Not final because setSelectedSeatInfo replaces it. A passenger holder gets the seat through
     * its constructor, so it keeps whichever seat this field held when that holder was created.
     */
    private SeatInfo selectedSeatInfo;
    private final int pageIndex;
    private final SeatQuote seatQuote;
    private final OlciSelectUpdateResponse olciSelectUpdateResponse;
    private final Map<String, SeatInfo> defaultSeatInfoMap;
    private final boolean isSeatInclusiveFare;
    private final boolean isPetIncluded;

    public OlciSeatAssignAdapter(List<OlciPassengerList> passengers, SeatInfo selectedSeatInfo, int pageIndex, SeatQuote seatQuote,
                                 OlciSelectUpdateResponse olciSelectUpdateResponse, Map<String, SeatInfo> defaultSeatInfoMap,
                                 boolean isSeatInclusiveFare, boolean isPetIncluded) {
        super(passengers, null);
        this.selectedSeatInfo = selectedSeatInfo;
        this.pageIndex = pageIndex;
        this.seatQuote = seatQuote;
        this.olciSelectUpdateResponse = olciSelectUpdateResponse;
        this.defaultSeatInfoMap = defaultSeatInfoMap;
        this.isSeatInclusiveFare = isSeatInclusiveFare;
        this.isPetIncluded = isPetIncluded;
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
            return new OlciSeatAssignHeaderViewHolder(inflater.inflate(R.layout.seat_assign_header, parent, false));
        }
        return new OlciSeatAssignItemViewHolder(inflater.inflate(R.layout.seat_assign_item, parent, false), pageIndex,
                selectedSeatInfo, seatQuote, olciSelectUpdateResponse, defaultSeatInfoMap, isSeatInclusiveFare, isPetIncluded);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setAdapter(this);
        // The header row renders the seat quote rather than a passenger; position 2 renders the
        // passenger at list index 1.
        holder.render(position < HEADER_COUNT ? seatQuote : getItemAt(position - HEADER_COUNT));
        holder.setListeners();
    }
}
