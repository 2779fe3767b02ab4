package com.alviren.booking.utils.movementmethod;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link clicks in a text view, with the text's own scrolling switched on or off (off: the text
 * stays put inside a scrolling list).
 */
public class ScrollLockMovementMethod extends LinkMovementMethod {

    private final Context context;
    private final boolean scrollEnabled;

    public ScrollLockMovementMethod(Context context, boolean scrollEnabled) {
        this.context = context;
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int scrollX = widget.getScrollX();
        int scrollY = widget.getScrollY();
        boolean handled = super.onTouchEvent(widget, buffer, event);
        if (!scrollEnabled) {
            widget.scrollTo(scrollX, scrollY);
        }
        return handled;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }
}
