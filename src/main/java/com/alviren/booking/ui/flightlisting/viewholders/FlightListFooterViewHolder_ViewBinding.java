/*
 * Wires FlightListFooterViewHolder for ButterKnife. It looks up each bound view by id, assigns it
 * to the matching field and routes clicks on btnShowAll to backButtonClicked. unbind reverses this
 * once: it nulls the fields and detaches the click listener.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FlightListFooterViewHolder_ViewBinding implements Unbinder {
    private FlightListFooterViewHolder target;

    /**
     * Holds the clicked view so unbind can remove its listener after the target's fields are
     * cleared.
     */
    private View view2131427692;

    @UiThread
    public FlightListFooterViewHolder_ViewBinding(final FlightListFooterViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The description string only feeds that
        // error message.
        view = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll' and method 'backButtonClicked'");
        target.btnShowAll = Utils.castView(view, R.id.btnShowAll, "field 'btnShowAll'", Button.class);
        view2131427692 = view;
        // The debouncing listener filters rapid repeat clicks before calling backButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        target.promoFooterLL = Utils.findRequiredViewAsType(source, R.id.promoFooterLL, "field 'promoFooterLL'", LinearLayout.class);
        target.promoTV = Utils.findRequiredViewAsType(source, R.id.promoTV, "field 'promoTV'", TextView.class);
        target.promoIV = Utils.findRequiredViewAsType(source, R.id.promoIV, "field 'promoIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightListFooterViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnShowAll = null;
        target.promoFooterLL = null;
        target.promoTV = null;
        target.promoIV = null;

        // Removing the listener drops the anonymous class's reference to the view holder.
        view2131427692.setOnClickListener(null);
        view2131427692 = null;
    }
}
