/*
 * Forwards each focus change to the callback's error-visibility setter with hasFocus passed as is;
 * with a null callback, focus changes are ignored.
 */
package com.alviren.booking.ui.payment.points.listeners;

import android.view.View;

/**
 * Hands focus changes of the points fields to the callback.
 */
public class PointsFocusChangeListener implements View.OnFocusChangeListener {

    private final PointsFocusChangeListenerCallback callback;

    public PointsFocusChangeListener(PointsFocusChangeListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (callback != null) {
            // Every view sharing this listener is treated alike, because the view id is not
            // checked.
            callback.setRedeemPointsErrorVisibility(hasFocus);
        }
    }

    public interface PointsFocusChangeListenerCallback {
        void setRedeemPointsErrorVisibility(boolean hasFocus);
    }
}
