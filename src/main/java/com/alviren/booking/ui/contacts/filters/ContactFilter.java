/*
 * Narrows the phone contacts to those whose name or number holds the typed text. setData gives it
 * the full list, performFiltering builds the matches from that list, and publishResults replaces
 * the adapter's filtered rows with the result.
 */
package com.alviren.booking.ui.contacts.filters;

import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.filters.BaseFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the phone contacts by the typed text: a contact matches when its name or its number contains the text, ignoring case. No text gives back the whole list.
 */
public class ContactFilter extends BaseFilter {

    private final BaseAdapter adapter;
    /**
     * Starts empty, so filtering before setData yields no rows.
     */
    private List<ContactsDetails> filterList = new ArrayList<>();

    public ContactFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (constraint != null && constraint.toString().trim().length() > 0) {
            // Both sides are upper-cased, so typed "jo" becomes "JO" and matches "John" through
            // "JOHN". Trimming makes "  " count as no text.
            String text = constraint.toString().trim().toUpperCase();
            List<ContactsDetails> matches = new ArrayList<>();
            for (ContactsDetails item : filterList) {
                // Null entries are skipped and never shown while text is typed.
                if (item == null) {
                    continue;
                }
                if (contains(item.getContactName(), text) || contains(item.getContactNumber(), text)) {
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
        this.filterList = filterList == null ? new ArrayList<ContactsDetails>() : new ArrayList<ContactsDetails>(filterList);
    }

    private static boolean contains(String value, String text) {
        return value != null && value.toUpperCase().contains(text);
    }
}
