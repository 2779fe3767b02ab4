/*
 * Binds the fingerprint dialog's cancel button and description text from the layout into its
 * fields, and unbind() clears them again so the dialog no longer holds those view references.
 */
package com.alviren.booking.ui.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FingerPrintPopUpDialog_ViewBinding implements Unbinder {
    private FingerPrintPopUpDialog target;

    @UiThread
    public FingerPrintPopUpDialog_ViewBinding(FingerPrintPopUpDialog target) {
        // Looks views up in the dialog window's decor view, so the layout must already be set with
        // setContentView, as the dialog's onCreate does before it binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FingerPrintPopUpDialog_ViewBinding(FingerPrintPopUpDialog target, View source) {
        this.target = target;

        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
        target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.descriptionTV, "field 'descriptionTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerPrintPopUpDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelBtn = null;
        target.descriptionTV = null;
    }
}
