package com.alviren.booking.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of views, one page an item. A subclass inflates each page in instantiateItem, adds it to
 * the container and returns it; the page is removed again when the pager lets it go.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    protected List items;

    public BasePagerAdapter(List items) {
        this.items = items == null ? new ArrayList() : items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }
}
