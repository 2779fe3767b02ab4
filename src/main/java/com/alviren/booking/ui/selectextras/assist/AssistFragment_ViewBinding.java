/*
 * Connects AssistFragment's annotated fields to views in the inflated layout and sends Done taps
 * to onDoneButtonClick. unbind undoes both, and a binding can be unbound only once.
 */
package com.alviren.booking.ui.selectextras.assist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class AssistFragment_ViewBinding implements Unbinder {

    private AssistFragment target;

    private View doneView;

    @UiThread
    public AssistFragment_ViewBinding(final AssistFragment target, View source) {
        this.target = target;

        // Each required lookup fails at once when the id is missing from the layout or has the
        // wrong view type.
        target.assistInfoRV = Utils.findRequiredViewAsType(source, R.id.assistInfoRV, "field 'assistInfoRV'", RecyclerView.class);
        target.applyToAllCB = Utils.findRequiredViewAsType(source, R.id.applyToAllCB, "field 'applyToAllCB'", CheckBox.class);
        target.applyToAllTV = Utils.findRequiredViewAsType(source, R.id.applyToAllTV, "field 'applyToAllTV'", TextView.class);
        target.assistInfoDesTv = Utils.findRequiredViewAsType(source, R.id.assistInfoDesTv, "field 'assistInfoDesTv'", TextView.class);
        // One lookup of the done view serves both the field and the click handler; doneView keeps
        // it so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.done, "field 'doneBtn' and method 'onDoneButtonClick'");
        target.doneBtn = Utils.castView(view, R.id.done, "field 'doneBtn'", Button.class);
        doneView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls
        // onDoneButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneButtonClick();

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assistInfoRV = null;
        target.applyToAllCB = null;
        target.applyToAllTV = null;
        target.assistInfoDesTv = null;
        target.doneBtn = null;

        doneView.setOnClickListener(null);
        doneView = null;

    }

}
