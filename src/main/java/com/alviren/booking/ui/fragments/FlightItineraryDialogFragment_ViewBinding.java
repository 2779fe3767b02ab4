/*
 * Connects FlightItineraryDialogFragment to its inflated layout. The constructor looks up each
 * required view by id, assigns it to the matching fragment field and wires the close button to
 * onCloseButtonClicked through a debouncing listener. unbind reverses this by clearing the fields
 * and the listener, and it may be called only once per binding.
 */
package com.alviren.booking.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FlightItineraryDialogFragment_ViewBinding implements Unbinder {

    private FlightItineraryDialogFragment target;
    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View btnCloseView;

    @UiThread
    public FlightItineraryDialogFragment_ViewBinding(final FlightItineraryDialogFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or has the wrong type, and the
        // quoted field name appears in that error.
        target.journeyOriginDestination = Utils.findRequiredViewAsType(view, R.id.journeyOriginDestination, "field 'journeyOriginDestination'", TextView.class);
        target.flightItenaryTV = Utils.findRequiredViewAsType(view, R.id.flightItenaryTV, "field 'flightItenaryTV'", TextView.class);
        target.flightNumbers = Utils.findRequiredViewAsType(view, R.id.flightNumber, "field 'flightNumbers'", TextView.class);
        target.itineraryLayout =Utils.findRequiredViewAsType(view, R.id.itineraryLayout, "field 'itineraryLayout'", LinearLayout.class);

        btnCloseView = Utils.findRequiredView(view, R.id.btnClose, "method 'onCloseButtonClicked'");
        // The debouncing listener drops a second click that arrives right after the first, so a
        // rapid double tap calls onCloseButtonClicked once.
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightItineraryDialogFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here rather than clearing the
            // fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so that any later unbind call hits the check above.
        this.target = null;

        target.journeyOriginDestination = null;
        target.flightItenaryTV = null;
        target.flightNumbers = null;
        target.itineraryLayout = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;

    }
}
