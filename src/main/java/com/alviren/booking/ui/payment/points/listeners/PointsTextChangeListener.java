/*
 * Forwards the finished text of a points field to the callback, which decides the error visibility
 * from it. Only afterTextChanged acts, and a null callback makes it a no-op.
 */
package com.alviren.booking.ui.payment.points.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands text changes of a points field to the callback once the text has changed.
 */
public class PointsTextChangeListener implements TextWatcher {

    /**
     * Exposed through getViewId so the owner can tell which field this watcher belongs to.
     * afterTextChanged does not pass it on.
     */
    private final int viewId;
    private final PointsTextChangeListenerCallback callback;

    public PointsTextChangeListener(int viewId, PointsTextChangeListenerCallback callback) {
        this.viewId = viewId;
        this.callback = callback;
    }

    public int getViewId() {
        return viewId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) {
            callback.setRedeemPointsErrorVisibility(s);
        }
    }

    public interface PointsTextChangeListenerCallback {
        void setRedeemPointsErrorVisibility(Editable editable);
    }
}
