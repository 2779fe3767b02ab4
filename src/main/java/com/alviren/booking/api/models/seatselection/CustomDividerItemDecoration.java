/*
 * Draws a divider drawable across a RecyclerView, below each attached child except the last one.
 * It draws in onDrawOver, after the children, so the divider sits on top of them. The drawable is
 * loaded once and reused for every row.
 */
package com.alviren.booking.api.models.seatselection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public CustomDividerItemDecoration(Context context) {
        // Load the custom divider drawable
        divider = ContextCompat.getDrawable(context, R.drawable.custom_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops at childCount - 1 so that nothing is drawn under the last attached child.
        // With 5 children, dividers go under indices 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The top edge is the child's bottom plus its bottom margin, and the height is the
            // drawable's intrinsic height. If the drawable failed to load, the height is 0 and
            // nothing is drawn.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + (divider != null ? divider.getIntrinsicHeight() : 0);

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
