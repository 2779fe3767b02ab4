package com.alviren.booking.ui.viewholders;

import android.view.View;

import com.alviren.booking.ui.adapters.BasePagerAdapter;

/**
 * A page of a {@link BasePagerAdapter}: the adapter hands itself to the page, then the item to
 * show.
 */
public abstract class BasePagerViewHolder {

    protected final View itemView;
    protected View rootView;

    public BasePagerViewHolder(View itemView) {
        this.itemView = itemView;
        this.rootView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public abstract void setAdapter(BasePagerAdapter adapter);

    public abstract void render(Object item);
}
