/*
 * Passes focus changes on the voucher entry fields to a callback, using the new focus state as the
 * error-visibility flag for the field that changed; without a callback or a view, the event is
 * dropped.
 */
package com.alviren.booking.ui.epspayment.voucher.listeners;

import android.view.View;

import com.alviren.booking.R;

/**
 * Focus listener of the voucher number and pin fields; tells the callback which field gained or
 * lost the focus.
 */
public class EPSVoucherFocusChangeListener implements View.OnFocusChangeListener {

    private final EPSVoucherFocusChangeListenerCallback callback;

    public EPSVoucherFocusChangeListener(EPSVoucherFocusChangeListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (callback == null || view == null) {
            return;
        }
        // Only the pin field's id is checked, so every other view wired to this listener is
        // reported as the voucher number field.
        if (view.getId() == R.id.voucherpinET) {
            callback.setVoucherPinErrorVisibility(hasFocus);
        } else {
            callback.setVoucherCodeErrorVisibility(hasFocus);
        }
    }

    public interface EPSVoucherFocusChangeListenerCallback {

        void setVoucherCodeErrorVisibility(boolean hasFocus);

        void setVoucherPinErrorVisibility(boolean hasFocus);
    }
}
