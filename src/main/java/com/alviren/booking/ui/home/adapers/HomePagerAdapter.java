/*
 * Supplies home screen slides to a pager: each page inflates the slide layout, has a fresh view
 * holder load the item's image into it, and adds it to the container.
 */
package com.alviren.booking.ui.home.adapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BasePagerAdapter;

import java.util.List;

public class HomePagerAdapter extends BasePagerAdapter {

    private final Context context;

    public HomePagerAdapter(List items, Context context) {
        super(items);
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.home_image_slide, container, false);
        }
        // A holder is built for each page and not kept, and the item must be a String because the
        // holder casts it.
        new HomePagerViewHolder(view, context).render(items.get(position));
        container.addView(view);
        return view;
    }
}
