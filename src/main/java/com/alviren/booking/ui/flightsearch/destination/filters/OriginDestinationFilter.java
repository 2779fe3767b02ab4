/*
 * Filters a list of airport items by a case-insensitive substring match of the typed text against
 * each item's search key, then pushes the matches into the adapter. setData must supply the source
 * list before any filtering, or size() fails on null. A blank constraint yields the source list
 * itself rather than a copy. Per the Android Filter contract, performFiltering runs off the UI
 * thread and publishResults on it.
 */
package com.alviren.booking.ui.flightsearch.destination.filters;

import android.widget.Filter;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.filters.BaseFilter;

import java.util.ArrayList;
import java.util.List;

public class OriginDestinationFilter extends BaseFilter {
    private BaseAdapter adapter = null;
    private List<AirportListItem> filterList;
    public OriginDestinationFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if(constraint != null && constraint.length() > 0) {
            // Both sides are upper-cased with the default locale, so "dxb" matches a key
            // containing "DXB".
            constraint = constraint.toString().toUpperCase();
            // This local list shadows the field; this.filterList is the source, the local one
            // collects matches.
            ArrayList<AirportListItem> filterList = new ArrayList<AirportListItem>();
            for (int i = 0; i < this.filterList.size(); i++) {
                if (this.filterList.get(i).getSearchKey().toUpperCase().contains(constraint.toString())) {
                    filterList.add(this.filterList.get(i));
                }
            }
            results.count = filterList.size();
            results.values = filterList;
        } else {
            results.count = this.filterList.size();
            results.values = this.filterList;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if(adapter != null) {
            // Clears the adapter's filtered data before adding, so each publish replaces the shown
            // items rather than appending.
            adapter.clearFilteredData();
            adapter.addAllFilteredData((ArrayList<AirportListItem>) results.values);
        }
    }

    @Override
    public void setData(List filterList) {
        this.filterList = filterList;
    }
}
