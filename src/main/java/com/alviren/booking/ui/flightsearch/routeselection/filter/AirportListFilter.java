package com.alviren.booking.ui.flightsearch.routeselection.filter;

import android.widget.Filter;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.ui.flightsearch.routeselection.adapter.AirportListAdapter;
import com.alviren.booking.ui.flightsearch.routeselection.constants.AirportListViewTypes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Narrows the airport list to the typed text. A blank text gives the full list back (headers and
 * the current-location row included). Otherwise only airports stay whose code, city, name or
 * country holds the text, ignoring case; an airport listed twice (popular and all) stays once, and
 * the ones whose code starts with the text come first.
 */
public class AirportListFilter extends Filter {

    private final AirportListAdapter adapter;
    private final List<AirportListItem> allItems;

    public AirportListFilter(AirportListAdapter adapter, List<AirportListItem> allItems) {
        this.adapter = adapter;
        this.allItems = null == allItems ? new ArrayList<>() : new ArrayList<>(allItems);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        String keyword = null == constraint ? "" : constraint.toString().trim().toLowerCase(Locale.ENGLISH);
        List<AirportListItem> filtered;
        if (keyword.isEmpty()) {
            filtered = new ArrayList<>(allItems);
        } else {
            List<AirportListItem> codeMatches = new ArrayList<>();
            List<AirportListItem> otherMatches = new ArrayList<>();
            Set<String> keys = new HashSet<>();
            for (AirportListItem item : allItems) {
                if (null == item || AirportListViewTypes.AIRPORT.ordinal() != item.getViewType()) {
                    continue;
                }
                String key = lower(item.getKey());
                if (keys.contains(key)) {
                    continue;
                }
                if (key.startsWith(keyword)) {
                    codeMatches.add(item);
                    keys.add(key);
                } else if (lower(item.getCity()).contains(keyword) || lower(item.getValue()).contains(keyword)
                        || lower(item.getDescription()).contains(keyword) || lower(item.getSearchKey()).contains(keyword)) {
                    otherMatches.add(item);
                    keys.add(key);
                }
            }
            filtered = codeMatches;
            filtered.addAll(otherMatches);
        }
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    private static String lower(String value) {
        return null == value ? "" : value.toLowerCase(Locale.ENGLISH);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setFilteredItems(null == results || null == results.values ? new ArrayList<>() : (List<AirportListItem>) results.values);
    }
}
