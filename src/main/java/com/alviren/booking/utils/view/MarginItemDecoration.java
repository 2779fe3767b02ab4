/*
 * Spaces the cells of a grid list so that each gap between neighbouring cells is margin pixels and
 * the outer edges get none: a cell's column, taken from its adapter position, decides how the gap
 * is split between its two sides, and every line after the first is set off from the one before by
 * a full margin.
 */
package com.alviren.booking.utils.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: the margin between cells, none at the outer edges.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;
    private final int spanCount;
    private final int orientation;

    public MarginItemDecoration(int margin, int spanCount, int orientation) {
        this.margin = margin;
        // At least one span, so the divisions below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // For margin 12 and 3 spans, columns 0, 1 and 2 get leading and trailing 0 and 8, 4 and 4,
        // then 8 and 0, so each inner gap sums to 12.
        int column = position % spanCount;
        int leading = column * margin / spanCount;
        int trailing = margin - (column + 1) * margin / spanCount;
        boolean firstLine = position < spanCount;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = leading;
            outRect.right = trailing;
            outRect.top = firstLine ? 0 : margin;
        } else {
            outRect.top = leading;
            outRect.bottom = trailing;
            outRect.left = firstLine ? 0 : margin;
        }
    }
}
