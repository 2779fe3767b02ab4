/*
 * Wires the voucher fragment's layout to its fields and click handlers in the ButterKnife manner,
 * and undoes all of it on unbind. The constructor lets the base binding bind the shared fields
 * first. It then looks up each required view by id, stores it on the fragment, and attaches
 * debouncing click listeners that call the fragment's handler methods. The views that got
 * listeners are kept in fields so unbind can detach them. Unbind may run once per binding: it
 * clears the fragment's fields, detaches the listeners and finally hands over to the base binding.
 */
package com.alviren.booking.ui.epspayment.voucher.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views, click handlers and resources of EPSVoucherFragment onto its fields, as the ButterKnife
 * annotations of EPSVoucherFragment declare them; the base fields through super.
 */
public class EPSVoucherFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private EPSVoucherFragment target;

    /**
     * Each view_ field keeps the view that received a click listener, so unbind can remove the
     * listener without looking the view up again.
     */
    private View view_verifyVoucherBtn;

    private View view_btnPayNow;

    private View view_tv_imageButton;

    private View view_cancelTV;

    @UiThread
    public EPSVoucherFragment_ViewBinding(final EPSVoucherFragment target, View source) {
        // The base binding runs first, so the shared fields are bound before this class binds its
        // own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class; the quoted text names the field in that exception's message.
        target.verifyVoucherBtn = Utils.findRequiredViewAsType(source, R.id.verifyVoucherBtn, "field 'verifyVoucherBtn'", Button.class);
        // cancelTV is bound here as a field and again below as a click target; both refer to the
        // same view.
        target.cancelTV = Utils.findRequiredViewAsType(source, R.id.cancelTV, "field 'cancelTV'", TextView.class);
        target.voucherCodeET = Utils.findRequiredViewAsType(source, R.id.voucherCodeET, "field 'voucherCodeET'", TextInputEditText.class);
        target.voucherCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.voucherCodeErrorTV, "field 'voucherCodeErrorTV'", TextView.class);
        target.voucherCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.voucherCodeInputLayout, "field 'voucherCodeInputLayout'", TextInputLayout.class);
        // This is the id that the voucher focus and text listeners compare against to tell the pin
        // field from the number field.
        target.voucherpinET = Utils.findRequiredViewAsType(source, R.id.voucherpinET, "field 'voucherpinET'", TextInputEditText.class);
        target.paymentVoucherTV = Utils.findRequiredViewAsType(source, R.id.paymentVoucherTV, "field 'paymentVoucherTV'", TextView.class);
        target.paymentVoucherKnowMoreTV = Utils.findRequiredViewAsType(source, R.id.paymentVoucherKnowMoreTV, "field 'paymentVoucherKnowMoreTV'", TextView.class);
        target.voucherPinInputLayout = Utils.findRequiredViewAsType(source, R.id.voucherPinInputLayout, "field 'voucherPinInputLayout'", TextInputLayout.class);
        target.voucherPinErrorTV = Utils.findRequiredViewAsType(source, R.id.voucherPinErrorTV, "field 'voucherPinErrorTV'", TextView.class);
        target.addVoucherDetailsTV = Utils.findRequiredViewAsType(source, R.id.addVoucherDetailsTV, "field 'addVoucherDetailsTV'", TextView.class);
        target.feildsMandatoryTV = Utils.findRequiredViewAsType(source, R.id.feildsMandatoryTV, "field 'feildsMandatoryTV'", TextView.class);
        target.verifiedVoucherTV = Utils.findRequiredViewAsType(source, R.id.verifiedVoucherTV, "field 'verifiedVoucherTV'", TextView.class);
        target.rlVerifiedHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rlVerifiedHeaderLayout, "field 'rlVerifiedHeaderLayout'", RelativeLayout.class);
        target.verifiedMsgTV = Utils.findRequiredViewAsType(source, R.id.verifiedMsgTV, "field 'verifiedMsgTV'", TextView.class);
        target.redeemedTV = Utils.findRequiredViewAsType(source, R.id.redeemedTV, "field 'redeemedTV'", TextView.class);
        target.voucherBalanceTV = Utils.findRequiredViewAsType(source, R.id.voucherBalanceTV, "field 'voucherBalanceTV'", TextView.class);
        target.voucherBalanceAmountTV = Utils.findRequiredViewAsType(source, R.id.voucherBalanceAmountTV, "field 'voucherBalanceAmountTV'", TextView.class);
        target.usableBalanceDesTV = Utils.findRequiredViewAsType(source, R.id.usableBalanceDesTV, "field 'usableBalanceDesTV'", TextView.class);
        target.usableAmountTV = Utils.findRequiredViewAsType(source, R.id.usableAmountTV, "field 'usableAmountTV'", TextView.class);
        target.useVoucherMessageTV = Utils.findRequiredViewAsType(source, R.id.useVoucherMessageTV, "field 'useVoucherMessageTV'", TextView.class);
        target.addVoucherMainLayout = Utils.findRequiredViewAsType(source, R.id.addVoucherMainLayout, "field 'addVoucherMainLayout'", ConstraintLayout.class);
        target.verifyVoucherMainLayout = Utils.findRequiredViewAsType(source, R.id.verifyVoucherMainLayout, "field 'verifyVoucherMainLayout'", ConstraintLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", ConstraintLayout.class);

        // One local variable is reused for each click target, and after each lookup the view is
        // also kept in its own field.
        View view;
        // findRequiredView only requires that the view exists; the quoted text names the handler
        // in the exception when it does not.
        view = Utils.findRequiredView(source, R.id.verifyVoucherBtn, "method 'onVerifyVoucherClicked'");
        view_verifyVoucherBtn = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks from the moment one is handled
        // until the main thread next runs its queue, so a fast double tap verifies once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyVoucherClicked();
            }
        });
        // The pay-now button is looked up only as a click target; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayByVoucherClicked'");
        view_btnPayNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayByVoucherClicked();
            }
        });
        // The close view is likewise only a click target.
        view = Utils.findRequiredView(source, R.id.tv_imageButton, "method 'onCloseButton'");
        view_tv_imageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelTV, "method 'onCancelButtonClicked'");
        view_cancelTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first, so any later unbind
        // fails the check below.
        EPSVoucherFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the fragment's references to the old view tree.
        target.verifyVoucherBtn = null;
        target.cancelTV = null;
        target.voucherCodeET = null;
        target.voucherCodeErrorTV = null;
        target.voucherCodeInputLayout = null;
        target.voucherpinET = null;
        target.paymentVoucherTV = null;
        target.paymentVoucherKnowMoreTV = null;
        target.voucherPinInputLayout = null;
        target.voucherPinErrorTV = null;
        target.addVoucherDetailsTV = null;
        target.feildsMandatoryTV = null;
        target.verifiedVoucherTV = null;
        target.rlVerifiedHeaderLayout = null;
        target.verifiedMsgTV = null;
        target.redeemedTV = null;
        target.voucherBalanceTV = null;
        target.voucherBalanceAmountTV = null;
        target.usableBalanceDesTV = null;
        target.usableAmountTV = null;
        target.useVoucherMessageTV = null;
        target.addVoucherMainLayout = null;
        target.verifyVoucherMainLayout = null;
        target.bottomLayout = null;

        // Removing each listener ends its hold on the fragment whose handler it calls.
        view_verifyVoucherBtn.setOnClickListener(null);
        view_verifyVoucherBtn = null;
        view_btnPayNow.setOnClickListener(null);
        view_btnPayNow = null;
        view_tv_imageButton.setOnClickListener(null);
        view_tv_imageButton = null;
        view_cancelTV.setOnClickListener(null);
        view_cancelTV = null;

        // The base binding is unbound last, reversing the order of the constructor.
        super.unbind();
    }
}
