package com.alviren.booking.ui.views.snaper;

/**
 * Hears the page that a snapping list has come to rest on.
 */
public interface OnSnapPositionChangeListener {

    void onSnapPositionChanged(int position);
}
