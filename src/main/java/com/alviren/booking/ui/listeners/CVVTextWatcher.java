package com.alviren.booking.ui.listeners;

import android.text.TextWatcher;

/**
 * A text watcher for one of several CVV fields; it remembers the index of the field it watches.
 */
public abstract class CVVTextWatcher implements TextWatcher {

    private final int position;

    public CVVTextWatcher(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
