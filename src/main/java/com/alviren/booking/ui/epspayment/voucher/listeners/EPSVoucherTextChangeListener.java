package com.alviren.booking.ui.epspayment.voucher.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alviren.booking.R;

/**
 * Text watcher of the voucher number or pin field; after each change it tells the callback which
 * of the two changed (known by the field's view id).
 */
public class EPSVoucherTextChangeListener implements TextWatcher {

    private final int viewId;
    private final EPSVoucherTextChangeListenerCallback callback;

    public EPSVoucherTextChangeListener(int viewId, EPSVoucherTextChangeListenerCallback callback) {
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
    public void afterTextChanged(Editable editable) {
        if (callback == null) {
            return;
        }
        if (viewId == R.id.voucherpinET) {
            callback.setVoucherPinErrorVisibility(editable);
        } else {
            callback.setVoucherCodeErrorVisibility(editable);
        }
    }

    public interface EPSVoucherTextChangeListenerCallback {

        void setVoucherCodeErrorVisibility(Editable editable);

        void setVoucherPinErrorVisibility(Editable editable);
    }
}
