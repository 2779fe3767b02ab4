/*
 * Routes focus changes by view id: the voucher code field drives the code error visibility and the
 * pin field drives the pin error visibility, with hasFocus passed through.
 */
package com.alviren.booking.ui.payment.voucher.listeners;

import android.view.View;

import com.alviren.booking.R;

/**
 * Hands focus changes of the voucher code and pin fields to the callback, by the field's id.
 */
public class VoucherFocusChangeListener implements View.OnFocusChangeListener {

    private final VoucherFocusChangeListenerCallback callback;

    public VoucherFocusChangeListener(VoucherFocusChangeListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (callback == null) {
            return;
        }
        // Views with any other id are ignored, and a null callback returns before the id is read
        // at all.
        if (view.getId() == R.id.voucherCodeET) {
            callback.setVoucherCodeErrorVisibility(hasFocus);
        } else if (view.getId() == R.id.voucherpinET) {
            callback.setVoucherPinErrorVisibility(hasFocus);
        }
    }

    public interface VoucherFocusChangeListenerCallback {
        void setVoucherCodeErrorVisibility(boolean visible);

        void setVoucherPinErrorVisibility(boolean visible);
    }
}
