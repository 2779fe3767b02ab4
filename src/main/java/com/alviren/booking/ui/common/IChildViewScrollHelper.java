package com.alviren.booking.ui.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a child view (a fragment, a view holder) scroll the screen that holds it, without knowing
 * which view scrolls that screen. A screen implements it and keeps the defaults, or hands back its
 * own scroll parent.
 */
public interface IChildViewScrollHelper {

    /**
     * The view that scrolls the screen's content: by default the first scrolling view
     * (NestedScrollView, ScrollView or RecyclerView) found in the activity's content.
     */
    @Nullable
    default View getScrollParent() {
        if (this instanceof Activity) {
            return findScrollingView(((Activity) this).findViewById(android.R.id.content));
        }
        return null;
    }

    /**
     * Scrolls the scroll parent by the given amount.
     */
    default void scrollBy(int dx, int dy) {
        View scrollParent = getScrollParent();
        if (scrollParent instanceof NestedScrollView) {
            ((NestedScrollView) scrollParent).smoothScrollBy(dx, dy);
        } else if (scrollParent instanceof RecyclerView) {
            ((RecyclerView) scrollParent).smoothScrollBy(dx, dy);
        } else if (scrollParent != null) {
            scrollParent.scrollBy(dx, dy);
        }
    }

    /**
     * Brings the view to the top of the scroll parent.
     */
    default void scrollToView(View view) {
        scrollToView(0, view, 0);
    }

    /**
     * A list as scroll parent scrolls its row at position to the given offset from the top; any
     * other scroll parent scrolls so that the view stands offset pixels below its top.
     */
    default void scrollToView(int position, @Nullable View view, int offset) {
        scrollToView(position, view, offset, null);
    }

    /**
     * As scrollToView(position, view, offset); the listener hears true once the scroll was
     * started, false when there was nothing to scroll.
     */
    default void scrollToView(final int position, @Nullable final View view, final int offset,
                              @Nullable final OnTaskCompletionListener<Boolean> completionListener) {
        final View scrollParent = getScrollParent();
        if (scrollParent == null) {
            if (completionListener != null) {
                completionListener.onComplete(Boolean.FALSE);
            }
            return;
        }
        scrollParent.post(new Runnable() {
            @Override
            public void run() {
                boolean scrolled = false;
                if (scrollParent instanceof RecyclerView) {
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) scrollParent).getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
                        scrolled = true;
                    }
                } else if (view != null) {
                    int top = getTopWithin(scrollParent, view) - offset;
                    if (scrollParent instanceof NestedScrollView) {
                        ((NestedScrollView) scrollParent).smoothScrollTo(0, Math.max(0, top));
                    } else if (scrollParent instanceof ScrollView) {
                        ((ScrollView) scrollParent).smoothScrollTo(0, Math.max(0, top));
                    } else {
                        scrollParent.scrollTo(0, Math.max(0, top));
                    }
                    scrolled = true;
                }
                if (completionListener != null) {
                    completionListener.onComplete(scrolled);
                }
            }
        });
    }

    /**
     * The top of view measured in the content of scrollParent (view must lie inside it).
     */
    static int getTopWithin(View scrollParent, View view) {
        int top = 0;
        View current = view;
        while (current != null && current != scrollParent) {
            top += current.getTop();
            if (!(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
        }
        return top;
    }

    @Nullable
    static View findScrollingView(@Nullable View root) {
        if (root == null) {
            return null;
        }
        if (root instanceof NestedScrollView || root instanceof ScrollView || root instanceof RecyclerView) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                View found = findScrollingView(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
