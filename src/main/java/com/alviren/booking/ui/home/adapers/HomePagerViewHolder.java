/*
 * Binds one home slide: once ButterKnife fills the image field from the item view, render loads
 * the item's URL with Glide and falls back to a bundled image when the item is empty.
 */
package com.alviren.booking.ui.home.adapers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.StringUtils;

public class HomePagerViewHolder extends BasePagerViewHolder {

    @BindView(R.id.imageView)
    ImageView imageView;

    private final Context context;

    public HomePagerViewHolder(View item, Context context) {
        super(item);
        this.context = context;
        ButterKnife.bind(this, item);
    }

    @Override
    public void render(Object slideImage) {
        // Items are expected to be strings, and any other type throws ClassCastException here.
        String string = (String) slideImage;

        // The placeholder shows while loading and the launcher icon replaces it if loading fails,
        // in both branches below.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.group3);
        options.error(R.mipmap.ic_launcher);
        // Glide ties the request to this context's lifecycle and cancels it when that context is
        // destroyed.
        // An empty item (no home page image) keeps the built-in slide.
        if (StringUtils.isNullOrEmpty(string)) {
            Glide.with(context).load(R.drawable.group2).apply(options).into(imageView);
        } else {
            Glide.with(context).load(string).apply(options).into(imageView);
        }

    }

    /**
     * Left empty, since rendering uses only the item and the context given at construction.
     */
    @Override
    public void setAdapter(BasePagerAdapter adapter) {

    }
}
