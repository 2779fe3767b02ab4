package com.alviren.booking.ui.olci.offerslanding.view.interfaces;

/**
 * Told which dot of a carousel's page indicator was tapped; the tag is the page index.
 */
public interface OnPageIndicatorSelectedListener {
    void onPageIndicatorSelected(int selectedPageViewTag);
}
