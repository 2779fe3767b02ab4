package com.alviren.booking.ui.contacts.adapter;

import com.alviren.booking.ui.adapters.BaseAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A contact list whose rows can be ticked in multi-selection; it remembers the ticked rows so
 * that a recycled row shows its own state.
 */
public abstract class SelectableContactAdapter<T> extends BaseAdapter<T> {

    private final Set<T> selectedItems = new HashSet<>();

    protected SelectableContactAdapter(List<T> items, String filterType) {
        super(items, filterType);
    }

    public boolean isItemSelected(T item) {
        return selectedItems.contains(item);
    }

    public void setItemSelected(T item, boolean isSelected) {
        if (isSelected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
    }
}
