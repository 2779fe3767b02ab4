package com.alviren.booking.ui.views.snaper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the page of a snapping list each time it comes to rest on another one, and scrolls the
 * list to a page on request.
 */
public class OnSnapScrollListener extends RecyclerView.OnScrollListener {

    private final PagerSnapPositionHelper snapHelper;
    private final OnSnapPositionChangeListener listener;
    private int snapPosition;
    private RecyclerView recyclerView;

    public OnSnapScrollListener(PagerSnapPositionHelper snapHelper, int initialPosition, OnSnapPositionChangeListener listener) {
        this.snapHelper = snapHelper;
        this.snapPosition = initialPosition;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        this.recyclerView = recyclerView;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = snapHelper.getSnapPosition(recyclerView);
            if (position != RecyclerView.NO_POSITION && position != snapPosition) {
                snapPosition = position;
                if (listener != null) {
                    listener.onSnapPositionChanged(position);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        this.recyclerView = recyclerView;
    }

    /**
     * Scrolls the list (once it has been scrolled or attached) to the page at position.
     */
    public void snapToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
