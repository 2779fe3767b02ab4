package com.alviren.booking.ui.filters;

import android.widget.Filter;

import java.util.List;

/**
 * The search filter of a {@link com.alviren.booking.ui.adapters.BaseAdapter} list: it is handed
 * the full list and publishes the matching items back into the adapter.
 */
public abstract class BaseFilter extends Filter {

    public abstract void setData(List filterList);
}
