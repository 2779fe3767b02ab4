/*
 * Binds BlockErrorDialog's button and two text views from the dialog window's decor view, and
 * clears them on unbind. Unlike the activity binding, it wires no click listener, because the
 * dialog sets its own. Unbinding twice throws IllegalStateException.
 */
package com.alviren.booking.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class BlockErrorDialog_ViewBinding implements Unbinder {
    private BlockErrorDialog target;

    @UiThread
    public BlockErrorDialog_ViewBinding(BlockErrorDialog target) {
        // The dialog window must already have its content set, or the required lookups below will
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockErrorDialog_ViewBinding(BlockErrorDialog target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the view is absent or of
        // another type.
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", Button.class);
        target.errorMessageTv = Utils.findRequiredViewAsType(source, R.id.errorMessageTv, "field 'errorMessageTv'", TextView.class);
        target.warningTv = Utils.findRequiredViewAsType(source, R.id.warningTv, "field 'warningTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockErrorDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.errorMessageTv = null;
        target.warningTv = null;
    }
}
