/*
 * Adds SettingsActivity's own bindings on top of the base drawer bindings. The constructor finds
 * the required upBtn view and sends its clicks through a DebouncingOnClickListener to
 * backButtonClicked. unbind removes that listener and drops the view and target references before
 * the base unbind runs. The one-argument constructor searches from the window's decor view.
 */
package com.alviren.booking.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
    private SettingsActivity target;

    private View upButtonView;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        upButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // Target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        upButtonView.setOnClickListener(null);
        upButtonView = null;

        super.unbind();
    }
}
