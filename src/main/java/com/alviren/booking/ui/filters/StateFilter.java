/*
 * Runs Android's Filter for a state list: setData copies the full list, performFiltering builds
 * the matching subset on the filter's worker thread, and publishResults replaces the adapter's
 * filtered data with it. setData has to be called first; until then the list is empty and every
 * search finds nothing.
 */
package com.alviren.booking.ui.filters;

import com.alviren.booking.api.models.StateList;
import com.alviren.booking.ui.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters a state list by the typed text: a state matches when its name or its code contains the
 * text, ignoring case. No text gives back the whole list.
 */
public class StateFilter extends BaseFilter {

    private final BaseAdapter adapter;
    private List<StateList> filterList = new ArrayList<>();

    public StateFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (constraint != null && constraint.toString().trim().length() > 0) {
            // Both sides are upper-cased, so "tex" becomes "TEX" and matches the name "Texas". A
            // null name or code counts as empty text, so the state can still match by the other
            // field.
            String text = constraint.toString().trim().toUpperCase();
            List<StateList> matches = new ArrayList<>();
            for (StateList state : filterList) {
                if (state == null) {
                    continue;
                }
                String name = state.getStateName() == null ? "" : state.getStateName().toUpperCase();
                String code = state.getStateCode() == null ? "" : state.getStateCode().toUpperCase();
                if (name.contains(text) || code.contains(text)) {
                    matches.add(state);
                }
            }
            results.count = matches.size();
            results.values = matches;
        } else {
            results.count = filterList.size();
            results.values = filterList;
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (adapter != null) {
            adapter.clearFilteredData();
            adapter.addAllFilteredData((List) results.values);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(List filterList) {
        // Copies the given list, so later changes to the caller's list do not change what is
        // searched; null becomes an empty list.
        this.filterList = filterList == null ? new ArrayList<StateList>() : new ArrayList<StateList>(filterList);
    }
}
