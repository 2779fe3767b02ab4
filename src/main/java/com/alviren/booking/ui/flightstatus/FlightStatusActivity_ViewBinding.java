/*
 * Extends the base navigation drawer binding with one click handler: the up button forwards the
 * clicked view to backButtonClicked on the activity.
 */
package com.alviren.booking.ui.flightstatus;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class FlightStatusActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
    private FlightStatusActivity target;

    private View viewUpBtn;

    @UiThread
    public FlightStatusActivity_ViewBinding(FlightStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlightStatusActivity_ViewBinding(final FlightStatusActivity target, View source) {
        // The base class binds its drawer views first from the same source, so the layout must
        // contain the ids of both layers.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        viewUpBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewUpBtn.setOnClickListener(null);
        viewUpBtn = null;

        // This class clears its own listener first, and the base unbind() runs last, after this
        // class has marked itself cleared.
        super.unbind();
    }
}
