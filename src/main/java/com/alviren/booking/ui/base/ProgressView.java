package com.alviren.booking.ui.base;

/**
 * A screen that can show and hide its blocking progress indicator. Fragments reach the indicator
 * of their host activity through listener interfaces that extend this one.
 */
public interface ProgressView {

    void showProgress();

    void hideProgress();
}
