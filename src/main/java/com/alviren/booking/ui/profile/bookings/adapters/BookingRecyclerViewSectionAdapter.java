/*
 * Shows one month of bookings as one section of a sectioned RecyclerView adapter: the header row
 * renders the title through the points screen's header holder, and each content row renders one
 * booking from the list. BookingFragment builds one such section per month and passes itself as
 * the listener; each row holder is handed the section, which exposes that listener through
 * getOnListItemClickListener.
 */
package com.alviren.booking.ui.profile.bookings.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.profile.bookings.viewholders.MyBookingsViewHolder;
import com.alviren.booking.ui.profile.points.viewholder.PointsListHeaderViewHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * One section of the my bookings list: a header showing the title (the month), then one row per
 * booking. The rows report taps and their buttons to the section's listener.
 */
public class BookingRecyclerViewSectionAdapter extends Section {

    private final String title;
    private final List<BookingDetails> list;
    private final OnListItemClickListener onListItemClickListener;

    /**
     * The layouts are fixed for every section: each booking row uses layout_my_bookings and the
     * header uses layout_bookings_section_header.
     */
    public BookingRecyclerViewSectionAdapter(String title, List<BookingDetails> list, OnListItemClickListener onListItemClickListener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_my_bookings)
                .headerResourceId(R.layout.layout_bookings_section_header)
                .build());
        this.title = title;
        // The list reference is kept as given, so the row count follows the caller's list; it must
        // not be null, since getContentItemsTotal reads its size.
        this.list = list;
        this.onListItemClickListener = onListItemClickListener;
    }

    public OnListItemClickListener getOnListItemClickListener() {
        return onListItemClickListener;
    }

    @Override
    public int getContentItemsTotal() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PointsListHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new MyBookingsViewHolder(view, this);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((PointsListHeaderViewHolder) holder).render(title);
    }

    /**
     * The position counts from this section's first booking, so it indexes list directly: a month
     * with three bookings binds positions 0 to 2.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyBookingsViewHolder) holder).render(list.get(position));
    }
}
