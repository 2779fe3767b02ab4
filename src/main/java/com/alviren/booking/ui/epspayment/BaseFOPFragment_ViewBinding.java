/*
 * Writes the found views straight into BaseFOPFragment's protected fields when constructed, and
 * sets them back to null in unbind; it holds the fragment only between those two calls. Each
 * lookup uses findOptionalViewAsType, so a missing id yields null, but a view of another class
 * throws with the given field description. unbind may be called only once per binding.
 */
package com.alviren.booking.ui.epspayment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Binds the views that BaseFOPFragment shares with every form-of-payment layout: the header
 * (layout_fop_header), the split-up (layout_fop_amount_and_pay_common) and the pay button block
 * (layout_fop_pay_button_layout). A layout without one of these blocks leaves its fields null.
 */
public class BaseFOPFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind is detected.
     */
    private BaseFOPFragment target;

    @UiThread
    public BaseFOPFragment_ViewBinding(BaseFOPFragment target, View source) {
        this.target = target;

        target.tvFOPHeaderLabel = Utils.findOptionalViewAsType(source, R.id.tvFOPHeaderLabel, "field 'tvFOPHeaderLabel'", TextView.class);
        target.clPaymentInfoContainer = Utils.findOptionalViewAsType(source, R.id.clPaymentInfoContainer, "field 'clPaymentInfoContainer'", ConstraintLayout.class);
        target.clAmountInfo = Utils.findOptionalViewAsType(source, R.id.clAmountInfo, "field 'clAmountInfo'", ConstraintLayout.class);
        target.rvPaymentInfo = Utils.findOptionalViewAsType(source, R.id.rvPaymentInfo, "field 'rvPaymentInfo'", RecyclerView.class);
        target.clPaymentInfoPayButtonContainer = Utils.findOptionalViewAsType(source, R.id.clPaymentInfoPayButtonContainer, "field 'clPaymentInfoPayButtonContainer'", ConstraintLayout.class);
        target.btnPayNow = Utils.findOptionalViewAsType(source, R.id.btnPayNow, "field 'btnPayNow'", Button.class);
        target.tvAdminFeeInfo = Utils.findOptionalViewAsType(source, R.id.tvAdminFeeInfo, "field 'tvAdminFeeInfo'", TextView.class);
        target.tvEquivalentAmount = Utils.findOptionalViewAsType(source, R.id.tvEquivalentAmount, "field 'tvEquivalentAmount'", TextView.class);
        target.tvOtherPaymentOptions = Utils.findOptionalViewAsType(source, R.id.tvOtherPaymentOptions, "field 'tvOtherPaymentOptions'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFOPFragment target = this.target;
        // target is set to null before the fields are cleared, so a repeated call throws instead
        // of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFOPHeaderLabel = null;
        target.clPaymentInfoContainer = null;
        target.clAmountInfo = null;
        target.rvPaymentInfo = null;
        target.clPaymentInfoPayButtonContainer = null;
        target.btnPayNow = null;
        target.tvAdminFeeInfo = null;
        target.tvEquivalentAmount = null;
        target.tvOtherPaymentOptions = null;
    }
}
