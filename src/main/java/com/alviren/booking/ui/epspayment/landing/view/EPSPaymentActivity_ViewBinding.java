/*
 * Butter Knife binding for EPSPaymentActivity. The constructor finds the up button and routes its
 * debounced clicks to backButtonClicked. It also copies five dimension resources into activity
 * fields as pixel sizes. unbind() drops the click listener and the held references, then delegates
 * to the parent binding.
 */
package com.alviren.booking.ui.epspayment.landing.view;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class EPSPaymentActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
    private EPSPaymentActivity target;

    private View view7f0b0df8;

    @UiThread
    public EPSPaymentActivity_ViewBinding(EPSPaymentActivity activity) {
        // Uses the window's decor view as the root that views are searched under.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EPSPaymentActivity_ViewBinding(final EPSPaymentActivity activity, View source) {
        super(activity, source);
        this.target = activity;
        View view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        this.view7f0b0df8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                activity.backButtonClicked(clickedView);
            }
        });
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize converts each dimension to whole pixels for the current screen
        // density.
        activity.cardLayoutHeight = res.getDimensionPixelSize(R.dimen.eps_pager_card_layout_height);
        activity.voucherLayoutHeight = res.getDimensionPixelSize(R.dimen.eps_pager_voucher_layout_height);
        activity.voucherItemHeight = res.getDimensionPixelSize(R.dimen.voucher_item_height);
        activity.savedCardViewHeight = res.getDimensionPixelSize(R.dimen.saved_card_view_height);
        activity.savedCardItemHeight = res.getDimensionPixelSize(R.dimen.saved_card_item_height);
    }

    @Override
    public void unbind() {
        EPSPaymentActivity activity = this.target;
        // A second call finds target already null and throws, so a binding must be unbound exactly
        // once.
        if (activity != null) {
            this.target = null;
            this.view7f0b0df8.setOnClickListener(null);
            this.view7f0b0df8 = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
