package com.alviren.booking.ui.views.snaper;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list one page at a time, and tells which position it has snapped to.
 */
public class PagerSnapPositionHelper extends PagerSnapHelper {

    /**
     * The adapter position of the page the list rests on, or RecyclerView.NO_POSITION.
     */
    public int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = findSnapView(layoutManager);
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }
}
