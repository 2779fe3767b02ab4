/*
 * Binds the holder's contentTv field to the TextView with id contentTv inside source, and
 * findRequiredViewAsType throws if that view is missing or has another type; unbind clears the
 * field again.
 */
package com.alviren.booking.ui.selectextras.seat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class ViewHolderRandomSeat_ViewBinding implements Unbinder {
    private ViewHolderRandomSeat target;

    @UiThread
    public ViewHolderRandomSeat_ViewBinding(ViewHolderRandomSeat target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRandomSeat target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
    }
}
