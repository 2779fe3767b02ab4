package com.alviren.booking.ui.tutorial.view.interfaces;

import android.app.Activity;

/**
 * The tutorial screen as its presenter sees it.
 */
public interface TutorialView {

    Activity getActivity();

    /**
     * Shows "Get started" on the last page, and skip, next and the page dots on the others.
     */
    void setBottomViews(boolean isLastPage);
}
