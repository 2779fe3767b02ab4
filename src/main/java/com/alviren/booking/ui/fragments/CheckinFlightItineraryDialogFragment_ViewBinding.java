/*
 * Wires the dialog fragment's four header and list views and its close button for ButterKnife, as
 * the Unbinder that ButterKnife.bind returns. The constructor looks up each view in the inflated
 * layout and assigns it to the fragment's package-private fields. unbind clears those fields and
 * the click listener, and it can run only once.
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

public class CheckinFlightItineraryDialogFragment_ViewBinding implements Unbinder {
    private CheckinFlightItineraryDialogFragment target;

    private View closeButtonView;

    @UiThread
    public CheckinFlightItineraryDialogFragment_ViewBinding(final CheckinFlightItineraryDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or of the wrong type, so a layout
        // without these ids fails at bind time.
        target.journeyOriginDestination = Utils.findRequiredViewAsType(source, R.id.journeyOriginDestination, "field 'journeyOriginDestination'", TextView.class);
        target.flightItenaryTV = Utils.findRequiredViewAsType(source, R.id.flightItenaryTV, "field 'flightItenaryTV'", TextView.class);
        target.flightNumbers = Utils.findRequiredViewAsType(source, R.id.flightNumber, "field 'flightNumbers'", TextView.class);
        target.itineraryLayout = Utils.findRequiredViewAsType(source, R.id.itineraryLayout, "field 'itineraryLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseButtonClicked'");
        closeButtonView = view;
        // The debouncing listener drops a second click that arrives within the same frame, so a
        // double tap does not dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckinFlightItineraryDialogFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.journeyOriginDestination = null;
        target.flightItenaryTV = null;
        target.flightNumbers = null;
        target.itineraryLayout = null;

        // The listener is removed because it captures the fragment, which would otherwise stay
        // reachable from the view.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;


    }
}
