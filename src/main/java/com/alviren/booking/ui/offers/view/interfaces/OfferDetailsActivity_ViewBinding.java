/*
 * Connects the offer details up button to backButtonClicked through a debounced click listener, on
 * top of the bindings the parent class makes.
 */
package com.alviren.booking.ui.offers.view.interfaces;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class OfferDetailsActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {

    private OfferDetailsActivity target;
    private View upButtonView;

    @UiThread
    public OfferDetailsActivity_ViewBinding(OfferDetailsActivity target) {
        // Uses the window's decor view as the root for view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Unbinding works once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // The listener is cleared before the parent unbinds, so the view no longer refers to the
        // activity.
        upButtonView.setOnClickListener(null);
        upButtonView = null;
        super.unbind();
    }

    @UiThread
    public OfferDetailsActivity_ViewBinding(final OfferDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        View clickedView;
        // Throws if upBtn is missing, and the description string names the bound method in that
        // error.
        clickedView = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        upButtonView = clickedView;
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backButtonClicked(view);
            }
        });
    }

}
