/*
 * Binds the view fields of an OlciBaggageHeaderViewHolder to views found by id under a source
 * view, and clears them again on unbind. The constructor looks up each id with Butter Knife's
 * findRequiredViewAsType, which throws if a view is absent or of the wrong class, so the source
 * layout must already hold all eight ids. unbind nulls the stored target first, so the binding can
 * be released only once and a second call throws.
 */
package com.alviren.booking.ui.selectextras.baggage.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciBaggageHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private OlciBaggageHeaderViewHolder target;

    @UiThread
    public OlciBaggageHeaderViewHolder_ViewBinding(OlciBaggageHeaderViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception raised when the id is missing from
        // source or the view is not a TextView.
        target.tvCabinWeight = Utils.findRequiredViewAsType(source, R.id.tvBaggageCabinWeight, "field 'tvCabinWeight'", TextView.class);
        target.tvCheckinWeight = Utils.findRequiredViewAsType(source, R.id.tvBaggageCheckinWeight, "field 'tvCheckinWeight'", TextView.class);
        target.baggageImageViewCheckin = Utils.findRequiredViewAsType(source, R.id.baggageImageViewCheckin, "field 'baggageImageViewCheckin'", ImageView.class);
        target.baggageImageViewCabin = Utils.findRequiredViewAsType(source, R.id.baggageImageViewCabin, "field 'baggageImageViewCabin'", ImageView.class);
        target.baggageCheckinTV = Utils.findRequiredViewAsType(source, R.id.onwardTripBaggageCheckinHeaderTV, "field 'baggageCheckinTV'", TextView.class);
        target.baggageCabinTV = Utils.findRequiredViewAsType(source, R.id.onwardTripBaggageCabinHeaderTV, "field 'baggageCabinTV'", TextView.class);
        target.baggageHeadingOne = Utils.findRequiredViewAsType(source, R.id.baggageHeadingOne, "field 'baggageHeadingOne'", TextView.class);
        target.interLineOrCodeShareMsgTV = Utils.findRequiredViewAsType(source, R.id.interLineOrCodeShareMsgTV, "field 'interLineOrCodeShareMsgTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OlciBaggageHeaderViewHolder target = this.target;
        // Checked before any field is touched, so a second unbind fails at once rather than
        // clearing the holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the holder keeps no references to the row's views, and any later use
        // of them reads null.
        target.tvCabinWeight = null;
        target.tvCheckinWeight = null;
        target.baggageImageViewCheckin = null;
        target.baggageImageViewCabin = null;
        target.baggageCheckinTV = null;
        target.baggageCabinTV = null;
        target.baggageHeadingOne = null;
        target.interLineOrCodeShareMsgTV = null;
    }
}
