/*
 * Replaces the given height with an AT_MOST spec of a very large size, so the list measures every
 * row and takes their full height instead of being cut to the parent's height.
 */
package com.alviren.booking.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that is as tall as all its rows, for use inside a scrolling parent.
 */
public class HeightSpecRecyclerview extends RecyclerView {

    public HeightSpecRecyclerview(Context context) {
        super(context);
    }

    public HeightSpecRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightSpecRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted down to fit the
        // size bits; AT_MOST lets the layout manager settle on the rows' total.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandedHeightSpec);
    }
}
