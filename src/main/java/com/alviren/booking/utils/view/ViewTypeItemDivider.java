/*
 * Draws a divider after each list item except items whose view type is listed, the last item when
 * skipLast is set, and items without an adapter position. isSkipped decides both the space an item
 * gets in getItemOffsets and the line drawn in onDraw, so a skipped item has neither. The line
 * starts after the inset, which stays 0 until setDividerInsetResource is called, and otherwise
 * spans the list's padded width, or its padded height when horizontal.
 */
package com.alviren.booking.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list divider that leaves out the items of some view types (e.g. section headers), optionally
 * also after the last item, with an optional inset at the start.
 */
public class ViewTypeItemDivider extends DividerItemDecoration {

    /**
     * Boxed copies of the given view types; contains boxes the adapter's int the same way, so
     * equal types match.
     */
    private final List<Integer> skippedViewTypes;
    private final boolean skipLast;
    private final int orientation;
    private int inset;

    public ViewTypeItemDivider(Context context, int orientation, int[] skippedViewTypes, boolean skipLast) {
        super(context, orientation);
        this.orientation = orientation;
        this.skippedViewTypes = new ArrayList<>();
        if (skippedViewTypes != null) {
            for (int viewType : skippedViewTypes) {
                this.skippedViewTypes.add(viewType);
            }
        }
        this.skipLast = skipLast;
    }

    /** Start inset of the divider, from a dimension resource. */
    public void setDividerInsetResource(Context context, int dimenRes) {
        inset = context.getResources().getDimensionPixelSize(dimenRes);
    }

    private boolean isSkipped(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // An item without an adapter position, such as one being removed, or a list without an
        // adapter gets no divider.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return true;
        }
        // The last item is judged against the adapter's count, not against the children on screen.
        if (skipLast && position == adapter.getItemCount() - 1) {
            return true;
        }
        return skippedViewTypes != null && skippedViewTypes.contains(adapter.getItemViewType(position));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isSkipped(view, parent)) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = getDrawable();
        // With no drawable, the parent class decides what to draw.
        if (divider == null) {
            super.onDraw(canvas, parent, state);
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isSkipped(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // The line sits just below the child's bottom margin and follows its translation,
                // so it moves with item animations; for a child with bottom 200, margin 4 and a 1
                // px drawable, the line covers 204 to 205.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // For an inset of 16 and a left padding of 8, the line starts at x 24.
                divider.setBounds(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int start = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(start, parent.getPaddingTop() + inset, start + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
