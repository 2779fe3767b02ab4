/*
 * Wires the pax details activity's up button to its backButtonClicked handler, on top of the
 * bindings made by the base nav-drawer binding, and clears that listener again on unbind.
 */
package com.alviren.booking.ui.paxdetails.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class PaxDetailsActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
    private PaxDetailsActivity target;
    private View upBtnView;

    @UiThread
    public PaxDetailsActivity_ViewBinding(PaxDetailsActivity target) {
        // The window's decor view is the search root, so the up button can sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaxDetailsActivity_ViewBinding(final PaxDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no upBtn, so a missing view fails at bind time rather than on
        // the first click.
        view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        upBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        upBtnView.setOnClickListener(null);
        upBtnView = null;

        // The parent's bindings are released only after this class has detached its own listener.
        super.unbind();
    }
}
