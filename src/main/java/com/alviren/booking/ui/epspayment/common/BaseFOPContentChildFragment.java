package com.alviren.booking.ui.epspayment.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.utils.ViewUtils;

/**
 * The input part of a form-of-payment fragment with a child (ITPY, CLIQ, QIWI): it says whether
 * its input lets the payment go on, clears it, and adds it to the payment request.
 */
public abstract class BaseFOPContentChildFragment extends BaseFragment {

    protected static final String ARG_PAYMENT_METHOD = "arg_eps_payment_method";

    protected static Bundle getArgs(EPSPaymentMethod paymentMethod) {
        Bundle args = new Bundle();
        BaseFOPFragment.putPaymentMethod(args, paymentMethod);
        return args;
    }

    public EPSPaymentMethod getPaymentMethod() {
        return getArguments() == null ? null : getArguments().getParcelable(ARG_PAYMENT_METHOD);
    }

    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * The form-of-payment fragment this child belongs to, or null while it is not attached to
     * one.
     */
    protected BaseFopFragmentWithChildFragment getParentFOPFragment() {
        Fragment parent = getParentFragment();
        return parent instanceof BaseFopFragmentWithChildFragment ? (BaseFopFragmentWithChildFragment) parent : null;
    }

    /** Makes the item the parent form's only selection. */
    protected void select(FOPSearchItem item) {
        BaseFopFragmentWithChildFragment parent = getParentFOPFragment();
        if (parent != null) {
            parent.clearPreviousSelection();
            parent.setSelectionTo(item);
            parent.setSelectedItem(item);
        }
    }

    protected void setPayButtonEnable(boolean enable) {
        if (getParentFOPFragment() != null) {
            getParentFOPFragment().setPayButtonEnable(enable);
        }
    }

    public abstract boolean isValidToProceed();

    public abstract void clearViews();

    public abstract EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request);
}
