/*
 * Connects OlciBoardingPaxListViewHolder's annotated fields to the row's views and string
 * resources when ButterKnife.bind runs in that holder's constructor, and undoes this in unbind.
 * The constructor finds each view by id in the source view, casts it to the field's type and
 * assigns it, wires the imv_save_to_gpay click to backButtonClicked, and reads three strings from
 * the context's resources. unbind may be called once: it clears every view field and the click
 * listener so the holder no longer holds the views.
 */
package com.alviren.booking.ui.olci.olciboardingpass.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciBoardingPaxListViewHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and uses that null to detect a second call.
     */
    private OlciBoardingPaxListViewHolder target;
    /**
     * Kept separately so unbind can detach the click listener after the target's field has been
     * cleared.
     */
    private View imvSaveToGPayView;

    @UiThread
    public OlciBoardingPaxListViewHolder_ViewBinding(OlciBoardingPaxListViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type makes binding fail
        // here instead of leaving a null field. The description string only names the field in
        // that failure message.
        target.boardingPassCodeTV = Utils.findRequiredViewAsType(source, R.id.boardingPassCodeTV, "field 'boardingPassCodeTV'", TextView.class);
        target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
        target.departureAirportTV = Utils.findRequiredViewAsType(source, R.id.departureAirportTV, "field 'departureAirportTV'", TextView.class);
        target.boardingRL = Utils.findRequiredViewAsType(source, R.id.boardingRL, "field 'boardingRL'", RelativeLayout.class);
        target.specialRequestDetailsTV = Utils.findRequiredViewAsType(source, R.id.specialRequestDetailsTV, "field 'specialRequestDetailsTV'", TextView.class);
        target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
        target.destinationairportTV = Utils.findRequiredViewAsType(source, R.id.destinationairportTV, "field 'destinationairportTV'", TextView.class);
        target.gateNoTv = Utils.findRequiredViewAsType(source, R.id.gateNoTv, "field 'gateNoTv'", TextView.class);
        target.passengerNameTV = Utils.findRequiredViewAsType(source, R.id.passengerTV, "field 'passengerNameTV'", TextView.class);
        target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
        target.flightOperatedBy = Utils.findRequiredViewAsType(source, R.id.flightOperatedBy, "field 'flightOperatedBy'", TextView.class);
        target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
        target.cabinNoTv = Utils.findRequiredViewAsType(source, R.id.cabinNoTv, "field 'cabinNoTv'", TextView.class);
        target.seatNoTV = Utils.findRequiredViewAsType(source, R.id.seatNoTV, "field 'seatNoTV'", TextView.class);
        target.sequenceNoTV = Utils.findRequiredViewAsType(source, R.id.seqNoTV, "field 'sequenceNoTV'", TextView.class);
        target.qrCodeIV = Utils.findRequiredViewAsType(source, R.id.qrCodeIV, "field 'qrCodeIV'", ImageView.class);
        target.ffpHeaderTV = Utils.findRequiredViewAsType(source, R.id.ffpHeaderTV, "field 'ffpHeaderTV'", TextView.class);
        target.ffpDetailsTV = Utils.findRequiredViewAsType(source, R.id.ffpDetailsTV, "field 'ffpDetailsTV'", TextView.class);
        target.ffpDetailsLL = Utils.findRequiredViewAsType(source, R.id.ffpDetailsLL, "field 'ffpDetailsLL'", LinearLayout.class);
        View view;
        // Found as a plain View first because it serves both the field and the click binding;
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.imv_save_to_gpay, "field 'imvSaveToGPay' and method 'backButtonClicked'");
        target.imvSaveToGPay = Utils.castView(view, R.id.imv_save_to_gpay, "field 'imvSaveToGPay'", ImageView.class);
        imvSaveToGPayView = view;
        // The debouncing listener drops rapid repeat taps before they reach backButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backButtonClicked(clickedView);
            }
        });
        // The strings are read from the row's own context, so they follow that context's locale
        // and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.open = res.getString(R.string.board_tier_open);
        target.book = res.getString(R.string.book_ref);
        target.operatedBy = res.getString(R.string.acmi_operatedby);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because this.target is cleared before the fields are reset, a second unbind reaches the
        // IllegalStateException.
        OlciBoardingPaxListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boardingPassCodeTV = null;
        target.originTV = null;
        target.departureAirportTV = null;
        target.boardingRL = null;
        target.specialRequestDetailsTV = null;
        target.destinationTV = null;
        target.destinationairportTV = null;
        target.gateNoTv = null;
        target.passengerNameTV = null;
        target.flightNumberTV = null;
        target.flightOperatedBy = null;
        target.departureTimeTV = null;
        target.cabinNoTv = null;
        target.seatNoTV = null;
        target.sequenceNoTV = null;
        target.qrCodeIV = null;
        target.ffpHeaderTV = null;
        target.ffpDetailsTV = null;
        target.ffpDetailsLL = null;
        target.imvSaveToGPay = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures target.
        imvSaveToGPayView.setOnClickListener(null);
        imvSaveToGPayView = null;
    }
}
