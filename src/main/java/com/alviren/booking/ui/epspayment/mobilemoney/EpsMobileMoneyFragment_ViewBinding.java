/*
 * Wires the mobile money fragment's layout to its fields and click handlers with ButterKnife, on
 * top of the views the base FOP binding sets up. The constructor looks up each required view in
 * the source hierarchy and assigns it to the fragment. It then installs debouncing click listeners
 * that forward to the fragment's pay, close and country selection handlers. The three clicked
 * views are kept here so that unbind can detach their listeners. unbind then clears every field it
 * set, delegates to the base binding, and throws if called a second time.
 */
package com.alviren.booking.ui.epspayment.mobilemoney;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EpsMobileMoneyFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * Null after unbind; unbind relies on that to refuse a second call.
     */
    private EpsMobileMoneyFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View btnPayNowView;
    private View imvCloseView;
    private View countrySelectionClickView;

    @UiThread
    public EpsMobileMoneyFragment_ViewBinding(final EpsMobileMoneyFragment
                                                              target, View source) {
        // The base binding fills the shared form-of-payment fields first, so this constructor
        // binds only the views specific to mobile money.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from
        // source or the view has another type. A layout missing any of these views therefore fails
        // at bind time instead of later.
        target.tvFOPDescription = Utils.findRequiredViewAsType(source, R.id.tvFOPDescription, "field 'tvFOPDescription'", TextView.class);
        target.tvChooseFOP = Utils.findRequiredViewAsType(source, R.id.tvChooseFOP, "field 'tvChooseFOP'", TextView.class);
        target.clPaymentInfoPayButtonContainer = Utils.findRequiredViewAsType(source, R.id.clPaymentInfoPayButtonContainer, "field 'clPaymentInfoPayButtonContainer'", ConstraintLayout.class);
        target.tILCountrySelection = Utils.findRequiredViewAsType(source, R.id.tILCountrySelection, "field 'tILCountrySelection'", TextInputLayout.class);
        target.tIECountrySelection = Utils.findRequiredViewAsType(source, R.id.tIECountrySelection, "field 'tIECountrySelection'", TextInputEditText.class);
        target.clCountryCode = Utils.findRequiredViewAsType(source, R.id.clCountryCode, "field 'clCountryCode'", ConstraintLayout.class);
        target.tILCountryCode = Utils.findRequiredViewAsType(source, R.id.tILCountryCode, "field 'tILCountryCode'", TextInputLayout.class);
        target.tIECountryCode = Utils.findRequiredViewAsType(source, R.id.tIECountryCode, "field 'tIECountryCode'", TextInputEditText.class);
        target.tILPaymentID = Utils.findRequiredViewAsType(source, R.id.tILPaymentID, "field 'tILPaymentID'", TextInputLayout.class);
        target.tIEPaymentID = Utils.findRequiredViewAsType(source, R.id.tIEPaymentID, "field 'tIEPaymentID'", TextInputEditText.class);
        target.viewCodeBottomDrawable = Utils.findRequiredView(source, R.id.viewCodeBottomDrawable, "field 'viewCodeBottomDrawable'");
        target.viewVerticalDivider = Utils.findRequiredView(source, R.id.viewVerticalDivider, "field 'viewVerticalDivider'");
        target.viewNumberBottomDrawable = Utils.findRequiredView(source, R.id.viewNumberBottomDrawable, "field 'viewNumberBottomDrawable'");
        target.tvErrorInput = Utils.findRequiredViewAsType(source, R.id.tvErrorInput, "field 'tvErrorInput'", TextView.class);
        target.rvFOPs = Utils.findRequiredViewAsType(source, R.id.rvFOPs, "field 'rvFOPs'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayButtonClicked'");
        btnPayNowView = view;
        // The debouncing listener collapses rapid repeated taps, so one double tap does not
        // trigger the pay handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
        imvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButton();
            }
        });

        // A separate click area over the country field opens country selection, not the field
        // itself.
        view = Utils.findRequiredView(source, R.id.vCountrySelectionClickView, "method 'onCountryArrowSelection'");
        countrySelectionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryArrowSelection();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is taken and the field cleared before anything else, so a repeated unbind
        // hits the null check and throws.
        EpsMobileMoneyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFOPDescription = null;
        target.tvChooseFOP = null;
        target.clPaymentInfoPayButtonContainer = null;
        target.tILCountrySelection = null;
        target.tIECountrySelection = null;
        target.clCountryCode = null;
        target.tILCountryCode = null;
        target.tIECountryCode = null;
        target.tILPaymentID = null;
        target.tIEPaymentID = null;
        target.viewCodeBottomDrawable = null;
        target.viewVerticalDivider = null;
        target.viewNumberBottomDrawable = null;
        target.tvErrorInput = null;
        target.rvFOPs = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which capture the fragment.
        btnPayNowView.setOnClickListener(null);
        btnPayNowView = null;
        imvCloseView.setOnClickListener(null);
        imvCloseView = null;
        countrySelectionClickView.setOnClickListener(null);
        countrySelectionClickView = null;

        // The base binding clears its own fields last, after every view bound here is released.
        super.unbind();
    }
}
