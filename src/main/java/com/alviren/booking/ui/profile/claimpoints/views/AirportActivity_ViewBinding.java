/*
 * Binds AirportActivity's view fields, its close-button click handler and its departing-airport
 * string, and releases them in unbind. A binding is used once: unbind clears the target reference,
 * so a second unbind throws IllegalStateException. The close button view is kept in its own field
 * so its listener can be detached later.
 */
package com.alviren.booking.ui.profile.claimpoints.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class AirportActivity_ViewBinding implements Unbinder {
    private AirportActivity target;

    private View view7f0b0214;

    @UiThread
    public AirportActivity_ViewBinding(AirportActivity target) {
        // Uses the activity window's decor view as the root for all view lookups, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirportActivity_ViewBinding(final AirportActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type makes the required lookup throw, with the
        // quoted field name in the message.
        target.airport = Utils.findRequiredViewAsType(source, R.id.departingAirportET, "field 'airport'", EditText.class);
        target.departingAirportRV = Utils.findRequiredViewAsType(source, R.id.departingAirportRV, "field 'departingAirportRV'", RecyclerView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onCloseBtnClicked'");
        target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", AppCompatImageButton.class);
        view7f0b0214 = view;
        // The debouncing listener drops repeat clicks arriving in quick succession, so close is
        // not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is resolved once, at bind time, from the source view's context.
        target.departingAirport = res.getString(R.string.departing_airport);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.airport = null;
        target.departingAirportRV = null;
        target.toolBarTitle = null;
        target.closeBtn = null;

        // Removes the click listener so the view no longer holds the activity after unbinding.
        view7f0b0214.setOnClickListener(null);
        view7f0b0214 = null;

    }
}
