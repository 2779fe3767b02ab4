/*
 * Measures and places its visible children left to right, wrapping to a new row when the next one
 * would pass the width inside the padding. onMeasure and onLayout repeat the same wrapping rule,
 * so a change to one must be made in the other as well. onLayout uses the sizes that onMeasure
 * stored on each child, and GONE children take no space.
 */
package com.alviren.booking.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows from the start, starting a new row when the next child does not
 * fit (e.g. a list of chips).
 */
public class HorizontalLayout extends ViewGroup {

    public HorizontalLayout(Context context) {
        super(context);
    }

    public HorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for children inside the padding; when the width is UNSPECIFIED the wrap test
        // is skipped and all children go on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A row breaks only if it already holds a child, so a child wider than maxWidth still
            // gets a row of its own; with maxWidth 100 and widths 60 and 50, 60 + 50 > 100 puts
            // the second child on row two.
            if (!unbounded && lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            widest = Math.max(widest, lineWidth);
        }
        // Adds the height of the last row, which the loop never closes.
        totalHeight += lineHeight;
        // resolveSize keeps the wanted size within an AT_MOST limit or takes an EXACTLY size as
        // given.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same break rule as onMeasure with x counted from the left padding, but maxWidth here
            // comes from the final bounds rather than the measure spec.
            if (x > getPaddingLeft() && x - getPaddingLeft() + childWidth > maxWidth) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
