/*
 * Looks up the fragment's amount, additional amount and trip-item views in the given root and
 * assigns them to the fragment's fields, and reads six strings from resources into its fields.
 * unbind clears only the three view fields and refuses a second call.
 */
package com.alviren.booking.ui.epspayment.landing.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alviren.booking.R;

/**
 * Binds the views, click handlers and resources of OLCISummaryFragment onto its fields, as the ButterKnife
 * annotations of OLCISummaryFragment declare them.
 */
public class OLCISummaryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private OLCISummaryFragment target;

    @UiThread
    public OLCISummaryFragment_ViewBinding(final OLCISummaryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view id is missing from the layout or has another
        // type, so a layout change shows up at bind time.
        target.additionalAmount = Utils.findRequiredViewAsType(source, R.id.additionalAmount, "field 'additionalAmount'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.tripItemLL = Utils.findRequiredViewAsType(source, R.id.tripItemLL, "field 'tripItemLL'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are read once, from the source view's context, and later locale changes do
        // not update them.
        target.checkin_booking_ref = res.getString(R.string.checkin_booking_ref);
        target.checkin_booking_refVal = res.getString(R.string.checkin_booking_refVal);
        target.depart = res.getString(R.string.departs);
        target.arrive = res.getString(R.string.arrive);
        target.stop = res.getString(R.string.stop);
        target.closes_in = res.getString(R.string.closes_in);
    }

    @Override
    @CallSuper
    public void unbind() {
        OLCISummaryFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The string fields are left as they are; only view references are released.
        target.additionalAmount = null;
        target.amount = null;
        target.tripItemLL = null;
    }
}
