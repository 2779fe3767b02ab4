/*
 * Binds ChooseSeatDialogFragment's views and click handlers for ButterKnife. The constructor finds
 * each required view by id in the inflated root and stores it in the fragment's package-visible
 * fields. It attaches debounced click listeners that call the fragment's handler methods, and
 * keeps its own references to the three clickable views so that unbind can detach their listeners.
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.alviren.booking.ui.selectextras.landing.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class ChooseSeatDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeat call.
     */
    private ChooseSeatDialogFragment target;

    /**
     * These clickable views are kept only so that unbind can clear their listeners.
     */
    private View view7f0b029d;
    private View view7f0b0242;
    private View view7f0b09fe;

    @UiThread
    public ChooseSeatDialogFragment_ViewBinding(final ChooseSeatDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // goes into the error message; the same view is then cast to RelativeLayout for the field.
        view = Utils.findRequiredView(source, R.id.closeRL, "field 'closeSeatSelectionIV' and method 'closeSeatDialogClicked'");
        target.closeSeatSelectionIV = Utils.castView(view, R.id.closeRL, "field 'closeSeatSelectionIV'", RelativeLayout.class);
        view7f0b029d = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeSeatDialogClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseSeatRL, "field 'chooseSeatBtn' and method 'onChooseSeatClicked'");
        target.chooseSeatBtn = Utils.castView(view, R.id.chooseSeatRL, "field 'chooseSeatBtn'", RelativeLayout.class);
        view7f0b0242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseSeatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.randomSeatRL, "field 'randomSeatBtn' and method 'onRandomSeatClicked'");
        target.randomSeatBtn = Utils.castView(view, R.id.randomSeatRL, "field 'randomSeatBtn'", RelativeLayout.class);
        view7f0b09fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRandomSeatClicked();
            }
        });
        // These three text views have no click handler, so no reference to them is kept for
        // unbind.
        target.selectSeatChoiceTv = Utils.findRequiredViewAsType(source, R.id.select_seat_choiceTV, "field 'selectSeatChoiceTv'", TextView.class);
        target.selectRandomTv = Utils.findRequiredViewAsType(source, R.id.select_randomTV, "field 'selectRandomTv'", TextView.class);
        target.chooseSeatTv = Utils.findRequiredViewAsType(source, R.id.choose_seatTV, "field 'chooseSeatTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSeatDialogFragment target = this.target;
        // Guards against a second unbind; target is cleared next, so any later call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets go of the view hierarchy, so the fragment does not
        // keep destroyed views reachable.
        target.closeSeatSelectionIV = null;
        target.chooseSeatBtn = null;
        target.randomSeatBtn = null;
        target.selectSeatChoiceTv = null;
        target.selectRandomTv = null;
        target.chooseSeatTv = null;

        // Removing the listeners stops the anonymous classes, which capture target, from linking
        // the views back to the fragment.
        view7f0b029d.setOnClickListener(null);
        view7f0b029d = null;
        view7f0b0242.setOnClickListener(null);
        view7f0b0242 = null;
        view7f0b09fe.setOnClickListener(null);
        view7f0b09fe = null;
    }
}
