/*
 * Binds an OlciBaggageItemViewHolder's four view fields to views under a source view and routes
 * clicks on the select button to the holder's onSelectClicked. Each lookup throws if its id is
 * missing or the view has the wrong class. unbind clears the fields, detaches the button listener,
 * and can run only once.
 */
package com.alviren.booking.ui.selectextras.baggage.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciBaggageItemViewHolder_ViewBinding implements Unbinder {
    private OlciBaggageItemViewHolder target;

    /**
     * Kept so unbind can remove the click listener installed here; the holder's btnSelect field is
     * cleared separately.
     */
    private View btnSelectView;

    @UiThread
    public OlciBaggageItemViewHolder_ViewBinding(final OlciBaggageItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvPurchaseWeight = Utils.findRequiredViewAsType(source, R.id.tvPurchaseWeight, "field 'tvPurchaseWeight'", TextView.class);
        target.tvItemRate = Utils.findRequiredViewAsType(source, R.id.tvBaggageItemRate, "field 'tvItemRate'", TextView.class);
        // One lookup serves both the field and the click method, so the error message names both.
        view = Utils.findRequiredView(source, R.id.baggageItemBtnSelect, "field 'btnSelect' and method 'onSelectClicked'");
        target.btnSelect = Utils.castView(view, R.id.baggageItemBtnSelect, "field 'btnSelect'", Button.class);
        btnSelectView = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks before calling
        // onSelectClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClicked();
            }
        });
        target.baggageImageView = Utils.findRequiredViewAsType(source, R.id.baggageImageView, "field 'baggageImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OlciBaggageItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPurchaseWeight = null;
        target.tvItemRate = null;
        target.btnSelect = null;
        target.baggageImageView = null;

        // Detaching the listener drops the inner class that references the holder, so the button
        // no longer keeps the holder reachable.
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;
    }
}
