/*
 * Filters search items by a case-insensitive substring match on their value and loads the matches
 * into the adapter's filtered data. setData must be called before filtering, because
 * performFiltering reads the stored list. A null or empty query returns the whole list.
 */
package com.alviren.booking.ui.epspayment.itpy.views.filter;

import android.widget.Filter;

import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.ui.filters.BaseFilter;

import java.util.ArrayList;
import java.util.List;

public class FOPSearchListFilter extends BaseFilter {
  private BaseAdapter adapter;
  private List<FOPSearchItem> itemList;

  public FOPSearchListFilter(BaseAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  protected Filter.FilterResults performFiltering(CharSequence constraint) {
    Filter.FilterResults results = new Filter.FilterResults();

    if (constraint != null && constraint.length() > 0) {
      // Both the query and each value are upper-cased, so "ken" matches "Kenya".
      constraint = constraint.toString().toUpperCase();

      List<FOPSearchItem> foundItemList = new ArrayList<>();

      for (FOPSearchItem item : itemList) {
        if (item.getValue().toUpperCase().contains(constraint.toString())) {
          foundItemList.add(item);
        }
      }

      results.count = foundItemList.size();
      results.values = foundItemList;
    } else {
      // With no query, the stored list itself is published rather than a copy.
      results.count = itemList.size();
      results.values = itemList;
    }

    return results;
  }

  @Override
  protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
    if (adapter != null) {
      // Clearing first makes each result replace the previous one instead of appending to it.
      adapter.clearFilteredData();
      adapter.addAllFilteredData((ArrayList)results.values);
    }
  }

  @Override
  public void setData(List itemList) {
    // The elements are later read as FOPSearchItem, so the list passed in must contain only those.
    this.itemList = (List<FOPSearchItem>) itemList;
  }
}
