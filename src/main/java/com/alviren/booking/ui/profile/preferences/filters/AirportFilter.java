/*
 * setData copies the source airports. performFiltering trims and uppercases the typed text, then
 * keeps the airports where any of three fields contains it. publishResults replaces the adapter's
 * filtered rows with the result.
 */
package com.alviren.booking.ui.profile.preferences.filters;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.filters.BaseFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters an airport list by the typed text: an airport matches when its search key, code or city
 * contains the text, ignoring case. No text gives back the whole list.
 */
public class AirportFilter extends BaseFilter {

    private final BaseAdapter adapter;
    /**
     * Empty until setData, so filtering before then yields no airports.
     */
    private List<AirportListItem> filterList = new ArrayList<>();

    public AirportFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (constraint != null && constraint.toString().trim().length() > 0) {
            // Whitespace-only text counts as no text. Example: "  lon " becomes "LON" and matches
            // a city "London" or a code containing "LON".
            String text = constraint.toString().trim().toUpperCase();
            List<AirportListItem> matches = new ArrayList<>();
            for (AirportListItem airport : filterList) {
                if (airport == null) {
                    continue;
                }
                // Null fields never match, and the source order is kept among the matches.
                if (contains(airport.getSearchKey(), text) || contains(airport.getKey(), text) || contains(airport.getCity(), text)) {
                    matches.add(airport);
                }
            }
            results.count = matches.size();
            results.values = matches;
        } else {
            results.count = filterList.size();
            // Hands over the stored list itself rather than a copy.
            results.values = filterList;
        }
        return results;
    }

    private boolean contains(String value, String text) {
        return value != null && value.toUpperCase().contains(text);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (adapter != null) {
            // Cleared first so the new results replace the previous filter's rows instead of
            // adding to them.
            adapter.clearFilteredData();
            adapter.addAllFilteredData((List) results.values);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(List filterList) {
        // Copied so later changes to the caller's list do not affect filtering; null becomes an
        // empty list. Elements are not type-checked, which is why the warning is suppressed.
        this.filterList = filterList == null ? new ArrayList<AirportListItem>() : new ArrayList<AirportListItem>(filterList);
    }
}
