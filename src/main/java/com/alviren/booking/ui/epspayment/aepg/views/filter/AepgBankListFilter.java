/*
 * Case-insensitive substring filter over the bank list of an adapter. performFiltering picks
 * matches from the list given to setData, and publishResults swaps them into the adapter's
 * filtered data.
 */
package com.alviren.booking.ui.epspayment.aepg.views.filter;

import android.widget.Filter;

import com.alviren.booking.api.models.AepgBankInfo;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.filters.BaseFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the bank list by the bank's name, ignoring case. setData must be called before any
 * filtering.
 */
public class AepgBankListFilter extends BaseFilter {
    private BaseAdapter adapter;
    private List<AepgBankInfo> bankList;

    public AepgBankListFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        Filter.FilterResults results = new Filter.FilterResults();
        // Without setData the source is empty, so every query yields no rows.
        List<AepgBankInfo> source = bankList == null ? new ArrayList<>() : bankList;
        if (constraint != null && constraint.length() > 0) {
            // Both sides are upper-cased with the default locale, so "ban" matches "State Bank".
            String query = constraint.toString().toUpperCase();
            List<AepgBankInfo> found = new ArrayList<>();
            for (AepgBankInfo bank : source) {
                if (bank != null && bank.getBankName() != null && bank.getBankName().toUpperCase().contains(query)) {
                    found.add(bank);
                }
            }
            results.count = found.size();
            results.values = found;
        } else {
            // A null or empty query returns the whole source list itself, not a copy.
            results.count = source.size();
            results.values = source;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        if (adapter != null) {
            // The old filtered rows are cleared first, so the results replace them instead of
            // being appended.
            adapter.clearFilteredData();
            adapter.addAllFilteredData((ArrayList) results.values);
        }
    }

    @Override
    public void setData(List itemList) {
        this.bankList = (List<AepgBankInfo>) itemList;
    }
}
