/*
 * Binds an OlciReviewPagerViewHolder to the views of one row. The constructor fills seven view
 * fields and twelve label strings. unbind later clears only the view fields. The binding is made
 * on the UI thread and may be unbound only once.
 */
package com.alviren.booking.ui.olci.review.viewholder;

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
 * Connects each field of OlciReviewPagerViewHolder to its view by id and copies its labels from
 * the resources. A missing or wrongly typed view throws IllegalStateException.
 */
public class OlciReviewPagerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null once unbind has run, and that null is how a second
     * unbind is detected.
     */
    private OlciReviewPagerViewHolder target;

    /**
     * The lookups search inside source, so source must be the inflated row that holds all seven
     * ids. The labels are read through the source's context.
     */
    @UiThread
    public OlciReviewPagerViewHolder_ViewBinding(OlciReviewPagerViewHolder target, View source) {
        this.target = target;

        target.paxSSRTotalAmountTV = Utils.findRequiredViewAsType(source, R.id.paxSSRTotalAmountTV, "field 'paxSSRTotalAmountTV'", TextView.class);
        target.selectedSSRListLL = Utils.findRequiredViewAsType(source, R.id.selectedSSRListLL, "field 'selectedSSRListLL'", LinearLayout.class);
        target.paxSSRTotalTV = Utils.findRequiredViewAsType(source, R.id.paxSSRTotalTV, "field 'paxSSRTotalTV'", TextView.class);
        target.flightDestin = Utils.findRequiredViewAsType(source, R.id.flightDestin, "field 'flightDestin'", TextView.class);
        target.cabinClass = Utils.findRequiredViewAsType(source, R.id.cabinClass, "field 'cabinClass'", TextView.class);
        target.checkinStatus = Utils.findRequiredViewAsType(source, R.id.checkinStatus, "field 'checkinStatus'", TextView.class);
        target.checkClass = Utils.findRequiredViewAsType(source, R.id.checkClass, "field 'checkClass'", TextView.class);

        // Each binding reads these twelve labels once. unbind leaves them on the holder and clears
        // only the view references.
        Resources res = source.getContext().getResources();
        target.baggage = res.getString(R.string.baggage);
        target.handBag = res.getString(R.string.olci_ssr_handbag);
        target.infant = res.getString(R.string.infant);
        target.child = res.getString(R.string.child);
        target.adult = res.getString(R.string.adult);
        target.meal = res.getString(R.string.meal);
        target.others = res.getString(R.string.others);
        target.insu = res.getString(R.string.insu);
        target.seat = res.getString(R.string.seat);
        target.entertainment = res.getString(R.string.premium_entertainment);
        target.inentertainment = res.getString(R.string.inflight_entertainment);
        target.ife = res.getString(R.string.olci_ife);
    }

    /**
     * Subclasses that override this must call super, so that the fields cleared here are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        OlciReviewPagerViewHolder target = this.target;
        // A second call throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the holder before clearing its fields, so it no longer refers to the
        // holder after this call.
        this.target = null;

        target.paxSSRTotalAmountTV = null;
        target.selectedSSRListLL = null;
        target.paxSSRTotalTV = null;
        target.flightDestin = null;
        target.cabinClass = null;
        target.checkinStatus = null;
        target.checkClass = null;
    }
}
