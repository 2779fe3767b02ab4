/*
 * Binds an AddInsuranceDialog's ten view fields to views under a source view and clears them on
 * unbind. The single-argument constructor searches the dialog's window decor view, so it works
 * only after setContentView has placed the layout there, as in the dialog's onCreate. Each lookup
 * throws if its id is missing or the view has another class. No click listeners are attached here;
 * the dialog registers its own.
 */
package com.alviren.booking.ui.selectextras.insurenece.util;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AddInsuranceDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value marks the binding as released.
     */
    private AddInsuranceDialog target;

    @UiThread
    public AddInsuranceDialog_ViewBinding(AddInsuranceDialog target) {
        // ButterKnife.bind(dialog) arrives here; the whole window hierarchy is searched, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddInsuranceDialog_ViewBinding(AddInsuranceDialog target, View source) {
        this.target = target;

        // The view with this id must be a FloatingActionButton; a plain ImageButton would fail the
        // type check.
        target.closeIV = Utils.findRequiredViewAsType(source, R.id.image_closeDialog, "field 'closeIV'", FloatingActionButton.class);
        target.dialogHeaderTV = Utils.findRequiredViewAsType(source, R.id.insurance_dialog_headerTV, "field 'dialogHeaderTV'", TextView.class);
        target.dialogDescTV = Utils.findRequiredViewAsType(source, R.id.insurance_dialog_descTV, "field 'dialogDescTV'", TextView.class);
        target.travelProtectionLabel = Utils.findRequiredViewAsType(source, R.id.label_travel_protection, "field 'travelProtectionLabel'", TextView.class);
        target.travelProtectionAmount = Utils.findRequiredViewAsType(source, R.id.travel_protection_amount, "field 'travelProtectionAmount'", TextView.class);
        target.travelProtectionAmountDesc = Utils.findRequiredViewAsType(source, R.id.travel_protection_amount_desc, "field 'travelProtectionAmountDesc'", TextView.class);
        target.insuranceLinkTV = Utils.findRequiredViewAsType(source, R.id.insuranceLinkTV, "field 'insuranceLinkTV'", TextView.class);
        target.insuranceDesc = Utils.findRequiredViewAsType(source, R.id.insurance_desc, "field 'insuranceDesc'", TextView.class);
        target.addInsuranceBtn = Utils.findRequiredViewAsType(source, R.id.btnAddInsurance, "field 'addInsuranceBtn'", Button.class);
        target.skipInsuranceBtn = Utils.findRequiredViewAsType(source, R.id.btnSkipInsurance, "field 'skipInsuranceBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInsuranceDialog target = this.target;
        // A second unbind throws here instead of clearing the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the dialog without view references; running registerEvents or setContents
        // afterwards would throw NullPointerException.
        target.closeIV = null;
        target.dialogHeaderTV = null;
        target.dialogDescTV = null;
        target.travelProtectionLabel = null;
        target.travelProtectionAmount = null;
        target.travelProtectionAmountDesc = null;
        target.insuranceLinkTV = null;
        target.insuranceDesc = null;
        target.addInsuranceBtn = null;
        target.skipInsuranceBtn = null;
    }
}
