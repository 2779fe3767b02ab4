/*
 * Binds OlciPagerViewHolder to its layout. It looks up the destination, class, status, seat-change
 * and grid views by id with type checks, and routes seat-change taps to olciSeatChange through a
 * debouncing listener. Passenger-type and extra-service label strings are loaded from the view's
 * resources. unbind nulls the views, detaches the listener and rejects a second call.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciPagerViewHolder_ViewBinding implements Unbinder {
    private OlciPagerViewHolder target;

    private View seatChangeClickView;

    /**
     * Must run on the main thread because it reads and configures views.
     */
    @UiThread
    public OlciPagerViewHolder_ViewBinding(final OlciPagerViewHolder target, View source) {
        this.target = target;

        View view;
        target.flightDestin = Utils.findRequiredViewAsType(source, R.id.flightDestin, "field 'flightDestin'", TextView.class);
        target.cabinClass = Utils.findRequiredViewAsType(source, R.id.cabinClass, "field 'cabinClass'", TextView.class);
        target.checkClass = Utils.findRequiredViewAsType(source, R.id.checkClass, "field 'checkClass'", TextView.class);
        target.checkinStatus = Utils.findRequiredViewAsType(source, R.id.checkinStatus, "field 'checkinStatus'", TextView.class);
        // Kept as a plain View so the same instance can have its listener removed in unbind.
        view = Utils.findRequiredView(source, R.id.seatChange, "field 'seatChange' and method 'olciSeatChange'");
        target.seatChange = Utils.castView(view, R.id.seatChange, "field 'seatChange'", TextView.class);
        seatChangeClickView = view;
        // Rapid repeated taps are filtered before olciSeatChange is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.olciSeatChange();
            }
        });
        target.selectedSsrGridView = Utils.findRequiredViewAsType(source, R.id.selectedSsrGridView, "field 'selectedSsrGridView'", GridView.class);

        // Labels are resolved once here, from the context of the bound view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.adult = res.getString(R.string.adult);
        target.child = res.getString(R.string.child);
        target.infant = res.getString(R.string.infant);

        target.entertainment = res.getString(R.string.premium_entertainment);
        target.inentertainment = res.getString(R.string.inflight_entertainment);
        target.seat = res.getString(R.string.seat);
        target.baggage = res.getString(R.string.baggage);
        target.handBag = res.getString(R.string.olci_ssr_handbag);
        target.ife = res.getString(R.string.olci_ife);
        target.meal = res.getString(R.string.meal);
        target.meet_and_assist = res.getString(R.string.meet_and_assist);

    }

    @CallSuper
    @Override
    public void unbind() {
        OlciPagerViewHolder target = this.target;
        // Guard against unbinding twice; the target is cleared first so any later call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightDestin = null;
        target.cabinClass = null;
        target.checkClass = null;
        target.checkinStatus = null;
        target.seatChange = null;
        target.selectedSsrGridView = null;

        // Removing the listener releases the holder reference held by the anonymous click handler.
        seatChangeClickView.setOnClickListener(null);
        seatChangeClickView = null;
    }
}
