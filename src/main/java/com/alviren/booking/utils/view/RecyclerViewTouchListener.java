/*
 * Watches the list's touch stream without taking it over. Each event over an item goes to a
 * gesture detector. A finished tap reports onClick from onInterceptTouchEvent, and a long press
 * reports onLongClick from the detector's own callback, each with the view under the finger and
 * its adapter position.
 */
package com.alviren.booking.utils.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns single taps on a list's items into {@link ItemClickListener#onClick} and long presses into
 * {@link ItemClickListener#onLongClick}, with the item's position.
 */
public class RecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {

    private final ItemClickListener clickListener;
    private final GestureDetector gestureDetector;

    public RecyclerViewTouchListener(RecyclerView recyclerView, ItemClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The detector calls this once the press has been held past the long-press
                // timeout, so the item is looked up again at the press point; a position of
                // NO_POSITION is passed on unchanged.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(event)) {
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // False leaves the gesture to the list and its items, so scrolling and the items' own
        // clicks keep working, and onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
