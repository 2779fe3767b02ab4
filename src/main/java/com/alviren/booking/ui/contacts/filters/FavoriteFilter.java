/*
 * Narrows the favourites to those whose member value holds the typed text. setData gives it the
 * full list, performFiltering builds the matches from it, and publishResults replaces the
 * adapter's filtered rows with the result.
 */
package com.alviren.booking.ui.contacts.filters;

import com.alviren.booking.api.models.Relation;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.filters.BaseFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the favourites by the typed text: a favourite matches when its member contains the text, ignoring case. No text gives back the whole list.
 */
public class FavoriteFilter extends BaseFilter {

    private final BaseAdapter adapter;
    /**
     * Starts empty, so filtering before setData yields no rows.
     */
    private List<Relation> filterList = new ArrayList<>();

    public FavoriteFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (constraint != null && constraint.toString().trim().length() > 0) {
            // Both sides are upper-cased, so typed "ab" becomes "AB" and matches a member "ab12"
            // through "AB12". Trimming makes blank text count as none.
            String text = constraint.toString().trim().toUpperCase();
            List<Relation> matches = new ArrayList<>();
            for (Relation item : filterList) {
                // Null entries, and entries with a null member, never match.
                if (item == null) {
                    continue;
                }
                if (contains(item.getToMember(), text)) {
                    matches.add(item);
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
            // Clearing first makes the result replace the earlier rows rather than add to them.
            adapter.clearFilteredData();
            adapter.addAllFilteredData((List) results.values);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(List filterList) {
        // A copy is kept, so later changes to the caller's list do not reach the filter; null
        // becomes an empty list.
        this.filterList = filterList == null ? new ArrayList<Relation>() : new ArrayList<Relation>(filterList);
    }

    private static boolean contains(String value, String text) {
        return value != null && value.toUpperCase().contains(text);
    }
}
