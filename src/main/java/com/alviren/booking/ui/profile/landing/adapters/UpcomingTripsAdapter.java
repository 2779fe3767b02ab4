/*
 * Adds one footer row after the base adapter's trips: getItemCount is the base count plus one, and
 * getItemViewType marks the position just past the trips as the footer. onCreateViewHolder
 * inflates the layout for each type. onBindViewHolder binds the footer itself, while trip rows get
 * their header flags here and are then bound by the base adapter.
 */
package com.alviren.booking.ui.profile.landing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.profile.landing.viewholders.UpcomingTripsFooterViewHolder;
import com.alviren.booking.ui.profile.landing.viewholders.UpcomingTripsViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The upcoming trips of the member: one row per booking, then a footer whose button opens all
 * bookings. The screen's name is given by the caller; the rows carry their own "upcoming" header
 * only outside the profile screen, which has a header of its own.
 */
public class UpcomingTripsAdapter extends BaseAdapter<BookingDetails> {

    private static final int VIEW_TYPE_TRIP = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    private final String screen;

    public UpcomingTripsAdapter(List<BookingDetails> items, String screen) {
        super(items, null);
        this.screen = screen;
    }

    @Override
    public int getItemCount() {
        // The footer is always counted, so a list with no trips still shows one footer row.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three trips, positions 0 to 2 are trips and position 3 is the footer.
        return position < super.getItemCount() ? VIEW_TYPE_TRIP : VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.layout_load_more, parent, false);
            return new UpcomingTripsFooterViewHolder(view);
        }
        View view = inflater.inflate(R.layout.layout_upcoming_trips, parent, false);
        return new UpcomingTripsViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof UpcomingTripsFooterViewHolder) {
            holder.setAdapter(this);
            // The footer receives true only when there is at least one trip.
            holder.render(super.getItemCount() > 0);
            holder.setListeners();
            return;
        }
        if (holder instanceof UpcomingTripsViewHolder) {
            UpcomingTripsViewHolder tripsViewHolder = (UpcomingTripsViewHolder) holder;
            // The header and the view-all link appear only on the first row, and only when screen
            // differs from the add_profile string.
            boolean showHeader = position == 0 && !holder.itemView.getContext().getString(R.string.add_profile).equals(screen);
            tripsViewHolder.showUpcomingTravelHeader(showHeader);
            tripsViewHolder.showViewAll(showHeader);
        }
        super.onBindViewHolder(holder, position);
    }
}
