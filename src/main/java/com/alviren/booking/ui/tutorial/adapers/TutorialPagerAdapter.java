/*
 * Inflates each tutorial page from the layout id stored at its position, adds it to the pager's
 * container and returns the view as that page's key.
 */
package com.alviren.booking.ui.tutorial.adapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.ui.adapters.BasePagerAdapter;

import java.util.List;

/**
 * The tutorial's pages: each item is the id of the layout that the page shows.
 */
public class TutorialPagerAdapter extends BasePagerAdapter {

    private final Context context;

    public TutorialPagerAdapter(List layouts, Context context) {
        super(layouts);
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each item must be an Integer layout id, or the cast throws; attachToRoot is false
        // because the page is added on the next line.
        View view = LayoutInflater.from(context).inflate((Integer) items.get(position), container, false);
        container.addView(view);
        // The pager hands this object back later to match it with its view.
        return view;
    }
}
