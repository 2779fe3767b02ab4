/*
 * Feeds a RecyclerView three kinds of rows: the current-location row, section headers and airport
 * rows. The row kind comes from each item's getViewType, compared with AirportListViewTypes
 * ordinals both when holders are created and when they are bound. The full list and the shown list
 * start as the same object. getFilter builds an AirportListFilter over the full list on first use;
 * that filter computes matches and hands them back through setFilteredItems, which swaps the shown
 * list and redraws it.
 */
package com.alviren.booking.ui.flightsearch.routeselection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.databinding.AirportListItemGeoLocationBinding;
import com.alviren.booking.databinding.AirportListItemSectionHeaderBinding;
import com.alviren.booking.databinding.AirportListItemViewBinding;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.constants.AirportListViewTypes;
import com.alviren.booking.ui.flightsearch.routeselection.filter.AirportListFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The airports of the route selection: the current-location row, section headers and airports
 * (code, name, city and country). Taps are caught by the RecyclerView's touch listener, which asks
 * {@link #getItem(int)} for the row. The filter narrows the shown items to those matching the
 * typed text; the full list stays kept for the next filter run.
 */
public class AirportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * May be null; in that case onCreateViewHolder inflates with the parent's context instead.
     */
    private final Context context;
    /**
     * The unfiltered list, given to the filter when the filter is created and never replaced.
     */
    private final List<AirportListItem> allItems;
    /**
     * The rows shown now; this is allItems itself until setFilteredItems swaps in a filter result.
     */
    private List<AirportListItem> items;
    private final NavigationFlow navigation;
    private AirportListFilter filter;

    public AirportListAdapter(Context context, List<AirportListItem> airportList, NavigationFlow navigation) {
        this.context = context;
        // A null list becomes empty, so getItemCount and getItem never see null.
        this.allItems = null == airportList ? new ArrayList<>() : airportList;
        this.items = this.allItems;
        this.navigation = navigation;
    }

    /**
     * The items shown now (after filtering).
     */
    public List<AirportListItem> getItems() {
        return items;
    }

    @Nullable
    public AirportListItem getItem(int position) {
        // Out-of-range positions return null instead of throwing; for example, position 5 on a
        // five-item list or position -1 both give null.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public NavigationFlow getNavigation() {
        return navigation;
    }

    /**
     * Called by the filter with its result.
     */
    public void setFilteredItems(List<AirportListItem> filteredItems) {
        // A null result shows an empty list. notifyDataSetChanged redraws every row because the
        // whole list has been replaced.
        this.items = null == filteredItems ? new ArrayList<>() : filteredItems;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (null == filter) {
            // The filter copies allItems when it is constructed, so items added to the caller's
            // list after the first getFilter call are never searched.
            filter = new AirportListFilter(this, allItems);
        }
        return filter;
    }

    @Override
    public int getItemViewType(int position) {
        AirportListItem item = getItem(position);
        // A position with no item is treated as an airport row.
        return null == item ? AirportListViewTypes.AIRPORT.ordinal() : item.getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(null == context ? parent.getContext() : context);
        // Only LOCATION and LIST_HEADER get their own layouts; AIRPORT and any other value fall
        // through to the airport row.
        if (AirportListViewTypes.LOCATION.ordinal() == viewType) {
            return new LocationViewHolder(AirportListItemGeoLocationBinding.inflate(inflater, parent, false));
        }
        if (AirportListViewTypes.LIST_HEADER.ordinal() == viewType) {
            return new HeaderViewHolder(AirportListItemSectionHeaderBinding.inflate(inflater, parent, false));
        }
        return new AirportViewHolder(AirportListItemViewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AirportListItem item = getItem(position);
        // Positions that give no item leave the recycled row showing its previous text.
        if (null == item) {
            return;
        }
        // The branch follows the holder's class, which onCreateViewHolder chose from the same view
        // type, so each item is bound to the matching layout.
        if (holder instanceof LocationViewHolder) {
            ((LocationViewHolder) holder).binding.tvLabel.setText(item.getValue());
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.tvHeader.setText(item.getValue());
        } else if (holder instanceof AirportViewHolder) {
            AirportListItemViewBinding binding = ((AirportViewHolder) holder).binding;
            binding.tvAirportCode.setText(item.getKey());
            // The city is the row's title when present; otherwise the airport name is used.
            binding.tvAirportName.setText(null == item.getCity() ? item.getValue() : item.getCity());
            binding.tvAirportDescription.setText(getDescriptionOf(item));
        }
    }

    /**
     * The airport's name, followed by its country where there is one.
     */
    private String getDescriptionOf(AirportListItem item) {
        // Example: value "Heathrow" and description "United Kingdom" give "Heathrow, United
        // Kingdom". A blank description gives "Heathrow", and a null value with description
        // "France" gives "France".
        String name = null == item.getValue() ? "" : item.getValue();
        if (null == item.getDescription() || item.getDescription().trim().isEmpty()) {
            return name;
        }
        return name.isEmpty() ? item.getDescription() : name + ", " + item.getDescription();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's binding so that onBindViewHolder reaches the text views without looking them
     * up again.
     */
    static class AirportViewHolder extends RecyclerView.ViewHolder {
        final AirportListItemViewBinding binding;

        AirportViewHolder(AirportListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final AirportListItemGeoLocationBinding binding;

        LocationViewHolder(AirportListItemGeoLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final AirportListItemSectionHeaderBinding binding;

        HeaderViewHolder(AirportListItemSectionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
