/*
 * Routes the finished text of a voucher field to the matching error-visibility callback. The
 * callback is chosen by the id fixed at construction, not by the view that changed.
 */
package com.alviren.booking.ui.payment.voucher.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alviren.booking.R;

/**
 * Hands text changes of the voucher code or pin field (chosen by the id given) to the callback.
 */
public class VoucherTextChangeListener implements TextWatcher {

    /**
     * Compared against the code and pin field ids on every change; an id that matches neither
     * makes the watcher do nothing.
     */
    private final int viewId;
    private final VoucherTextChangeListenerCallback callback;

    public VoucherTextChangeListener(int viewId, VoucherTextChangeListenerCallback callback) {
        this.viewId = viewId;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no callback, the text is never inspected.
        if (callback == null) {
            return;
        }
        if (viewId == R.id.voucherCodeET) {
            callback.setVoucherCodeErrorVisibility(s);
        } else if (viewId == R.id.voucherpinET) {
            callback.setVoucherPinErrorVisibility(s);
        }
    }

    public interface VoucherTextChangeListenerCallback {
        void setVoucherCodeErrorVisibility(Editable s);

        void setVoucherPinErrorVisibility(Editable s);
    }
}
