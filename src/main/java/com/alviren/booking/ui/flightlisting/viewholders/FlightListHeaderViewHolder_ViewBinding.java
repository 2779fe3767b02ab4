/*
 * Wires FlightListHeaderViewHolder for ButterKnife. It assigns the four TextViews by id and routes
 * taps on tvFlightListDescription to fareTextInfoClick through a debouncing listener. unbind,
 * allowed once, nulls the fields and detaches that listener.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FlightListHeaderViewHolder_ViewBinding implements Unbinder {
    private FlightListHeaderViewHolder target;

    /**
     * Kept so unbind can remove the listener after the target's fields are nulled.
     */
    private View view2131430641;

    @UiThread
    public FlightListHeaderViewHolder_ViewBinding(final FlightListHeaderViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
        target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
        // Throws if the layout lacks this id. The description string only appears in that error.
        view = Utils.findRequiredView(source, R.id.tvFlightListDescription, "field 'tvFlightListDescription' and method 'fareTextInfoClick'");
        target.tvFlightListDescription = Utils.castView(view, R.id.tvFlightListDescription, "field 'tvFlightListDescription'", TextView.class);
        view2131430641 = view;
        // This listener stays in place only until setDescriptionViewText installs its own click
        // listener on the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fareTextInfoClick();
            }
        });
        target.tvFareViewInDifferentCurrency = Utils.findRequiredViewAsType(source, R.id.tvFareViewInDifferentCurrency, "field 'tvFareViewInDifferentCurrency'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightListHeaderViewHolder target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOriginAirport = null;
        target.tvDestinationAirport = null;
        target.tvFlightListDescription = null;
        target.tvFareViewInDifferentCurrency = null;

        // Detaching the listener frees the view holder captured by the anonymous class.
        view2131430641.setOnClickListener(null);
        view2131430641 = null;
    }
}
