/*
 * Wires EpsAEPGFragment's bound fields to views in the inflated layout, on top of the base FOP
 * bindings. Clicks on the close and pay views go to onCloseButton and onPayButtonClicked through
 * debouncing listeners. unbind reverses this, clearing the fields and listeners and then the base
 * bindings, and throws if it is called twice.
 */
package com.alviren.booking.ui.epspayment.aepg.views.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;
import com.alviren.booking.ui.views.HeightSpecRecyclerview;

public class EpsAEPGFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * Held until unbind; it is null afterwards, which is how a second unbind is detected.
     */
    private EpsAEPGFragment target;

    /**
     * The close view, kept so unbind can remove its click listener.
     */
    private View view2131428992;

    /**
     * The pay view, kept so unbind can remove its click listener.
     */
    private View view2131427683;

    @UiThread
    public EpsAEPGFragment_ViewBinding(final EpsAEPGFragment target, View source) {
        // The base bindings are set up first, before this class's own fields.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails if the layout lacks the id or the view has another type, so the
        // fragment's layout must contain all of these ids.
        target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rvBankList, "field 'rvBankList'", HeightSpecRecyclerview.class);
        target.selectBankET = Utils.findRequiredViewAsType(source, R.id.selectBankET, "field 'selectBankET'", EditText.class);
        target.headerTV = Utils.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", TextView.class);
        target.selectBankTV = Utils.findRequiredViewAsType(source, R.id.selectBankTV, "field 'selectBankTV'", TextView.class);
        target.searchDivider = Utils.findRequiredView(source, R.id.searchDivider, "field 'searchDivider'");
        target.selectBankRL = Utils.findRequiredViewAsType(source, R.id.selectBankRL, "field 'selectBankRL'", RelativeLayout.class);
        target.unSupportedCurrencyWarningMessageCL = Utils.findRequiredViewAsType(source, R.id.unSupportedCurrencyWarningMessageCL, "field 'unSupportedCurrencyWarningMessageCL'", ConstraintLayout.class);
        target.warningMessageSubTitle = Utils.findRequiredViewAsType(source, R.id.warningMessageSubTitle, "field 'warningMessageSubTitle'", TextView.class);
        target.errorMessageTV = Utils.findRequiredViewAsType(source, R.id.errorMessageTV, "field 'errorMessageTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
        view2131428992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayButtonClicked'");
        view2131427683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EpsAEPGFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBankList = null;
        target.selectBankET = null;
        target.headerTV = null;
        target.selectBankTV = null;
        target.searchDivider = null;
        target.selectBankRL = null;
        target.unSupportedCurrencyWarningMessageCL = null;
        target.warningMessageSubTitle = null;
        target.errorMessageTV = null;

        // Detaching the listeners stops late clicks from reaching a fragment whose fields are now
        // null.
        view2131428992.setOnClickListener(null);
        view2131428992 = null;
        view2131427683.setOnClickListener(null);
        view2131427683 = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
