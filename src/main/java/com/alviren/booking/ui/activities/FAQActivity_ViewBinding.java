/*
 * Extends the base drawer binding so that clicks on the upBtn view reach
 * FAQActivity.backButtonClicked, which finishes the activity. unbind detaches that listener first
 * and then lets the base binding clear its own bindings.
 */
package com.alviren.booking.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FAQActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
    private FAQActivity target;

    private View upButtonView;

    @UiThread
    public FAQActivity_ViewBinding(FAQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FAQActivity_ViewBinding(final FAQActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        upButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backButtonClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FAQActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call throws before super.unbind can
        // run a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        upButtonView.setOnClickListener(null);
        upButtonView = null;

        super.unbind();
    }
}
