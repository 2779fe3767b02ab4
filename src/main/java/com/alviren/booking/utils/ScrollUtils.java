/*
 * Smooth-scrolls a NestedScrollView or ScrollView so that a descendant's top sits a given offset
 * below the scroll view's top. It measures the descendant by walking up its parent chain.
 */
package com.alviren.booking.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls a scroll view to show one of its descendants.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    public static void scrollToView(NestedScrollView scrollView, View view) {
        scrollToView(scrollView, view, 0);
    }

    /** Scrolls so the view's top is the offset below the scroll view's top. */
    public static void scrollToView(NestedScrollView scrollView, View view, int offset) {
        if (scrollView == null || view == null) {
            return;
        }
        // The scroll is posted so that pending layout finishes before the tops are read. Math.max
        // clamps the target, e.g. a top of 40 with an offset of 100 scrolls to 0, not -60.
        scrollView.post(() -> scrollView.smoothScrollTo(0, Math.max(0, topWithin(scrollView, view) - offset)));
    }

    public static void scrollToView(ScrollView scrollView, View view, int offset) {
        if (scrollView == null || view == null) {
            return;
        }
        scrollView.post(() -> scrollView.smoothScrollTo(0, Math.max(0, topWithin(scrollView, view) - offset)));
    }

    private static int topWithin(ViewGroup parent, View view) {
        int top = 0;
        View current = view;
        while (current != null && current != parent) {
            // getTop is relative to the direct parent, so summing it up the chain gives the view's
            // top within the scroll view's content.
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }
}
