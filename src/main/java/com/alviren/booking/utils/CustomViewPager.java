/*
 * Sizes the pager's height to the page on screen when its height isn't fixed, by measuring that
 * page and measuring the pager again with an exact height.
 */
package com.alviren.booking.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose height follows its current page (pages of extras differ in height).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View current = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            // The page whose left edge sits at the scroll position is the one showing; decor views
            // are not pages.
            if (!params.isDecor && child.getLeft() - getScrollX() == 0) {
                current = child;
                break;
            }
        }
        if (current == null && getChildCount() > 0) {
            current = getChildAt(0);
        }
        // An EXACTLY height is kept; otherwise a current page measuring 300 px tall makes the
        // pager exactly 300 px.
        if (current != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
