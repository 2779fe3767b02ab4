package com.alviren.booking.ui.listeners;

/**
 * Hears taps on the rows of a list: the row's item and whatever extra the row hands along (its
 * position, its view, an action type).
 */
public interface OnListItemClickListener {

    void onListItemClicked(Object item, Object extra);

    void onListItemLongClicked(Object item, Object extra);
}
