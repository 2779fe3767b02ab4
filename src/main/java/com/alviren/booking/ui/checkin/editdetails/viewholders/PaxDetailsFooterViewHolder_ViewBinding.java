/*
 * Binds PaxDetailsFooterViewHolder's agreement checkbox, error text and label from the item view
 * and sends debounced checkbox clicks to loadMoreButtonClicked; unbind undoes this and may run
 * only once.
 */
package com.alviren.booking.ui.checkin.editdetails.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class PaxDetailsFooterViewHolder_ViewBinding implements Unbinder {
    private PaxDetailsFooterViewHolder target;

    /**
     * Kept separately so unbind can remove the listener after target.agreeCB is nulled.
     */
    private View agreeCBView;

    @UiThread
    public PaxDetailsFooterViewHolder_ViewBinding(final PaxDetailsFooterViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.agreeCB, "field 'agreeCB' and method 'loadMoreButtonClicked'");
        target.agreeCB =
                Utils.castView(view, R.id.agreeCB, "field 'agreeCB'", CheckBox.class);
        agreeCBView = view;
        // The listener captures target, so the checkbox keeps the holder reachable until unbind
        // detaches it; repeat taps that come before the debounce resets are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadMoreButtonClicked();
            }
        });
        target.agreeErrorTV = Utils.findRequiredViewAsType(source, R.id.agreeErrorTV, "field 'agreeErrorTV'", TextView.class);
        target.agreeTV = Utils.findRequiredViewAsType(source, R.id.agreeTV, "field 'agreeTV'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaxDetailsFooterViewHolder target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.agreeCB = null;
        target.agreeErrorTV = null;
        target.agreeTV = null;

        agreeCBView.setOnClickListener(null);
        agreeCBView = null;
    }
}
