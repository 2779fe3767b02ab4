/*
 * Shows one titled group of booking rows inside a sectioned RecyclerView: the header displays the
 * title and each row displays one BookingDetails entry. The sectioned-adapter library inflates the
 * two layouts given to the constructor, asks this class for view holders, then calls the bind
 * methods. Item holders receive this section so they can fetch the click listener when needed.
 */
package com.alviren.booking.ui.olci.olcilanding.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.olcilanding.viewholder.OlciListHeaderViewHolder;
import com.alviren.booking.ui.olci.olcilanding.viewholder.OlciListViewHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class OlciRecyclerViewSectionAdapter extends Section {
    private String title;
    private List<BookingDetails> list;
    private OnListItemClickListener onListItemClickListener;

    public OlciRecyclerViewSectionAdapter(String title, List<BookingDetails> list) {
        // These layout ids are what the library inflates before passing each view to
        // getHeaderViewHolder or getItemViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.checkin_details_item)
                .headerResourceId(R.layout.layout_checkin_section_header)
                .build());
        this.title = title;
        // The caller's list is kept by reference, so later changes to it alter the item count and
        // bound rows.
        this.list = list;
    }

    @Override
    public int getContentItemsTotal() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new OlciListHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Passing this lets the holder read the listener through the getter, so a listener set
        // after creation still applies.
        return new OlciListViewHolder(view, this);
    }

    public OnListItemClickListener getOnListItemClickListener() {
        return onListItemClickListener;
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        ((OlciListHeaderViewHolder) holder).render(title);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder,
                                     final int position) {
        ((OlciListViewHolder) holder).render(list.get(position));
    }

    public void setOnListItemClickListener(
            final OnListItemClickListener onListItemClickListener) {
        // Until this runs, getOnListItemClickListener returns null.
        this.onListItemClickListener = onListItemClickListener;
    }
}
