/*
 * Shows the title of an IATA Pay method that asks the payer for nothing, rendered as HTML. The pay
 * button depends only on the parent form having a country item selected. The payment request
 * passes through unchanged.
 */
package com.alviren.booking.ui.epspayment.itpy.views.fragments.fop;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.databinding.FragmentFopItpyDefaultBinding;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;
import com.alviren.booking.utils.StringUtils;

/**
 * A method paid through IATA Pay that needs no input: it only describes the method; the payer
 * goes on once a country is selected.
 */
public class ITPYFOPDefaultFragment extends BaseFOPContentChildFragment {

    public static ITPYFOPDefaultFragment newInstance(EPSPaymentMethod paymentMethod) {
        ITPYFOPDefaultFragment fragment = new ITPYFOPDefaultFragment();
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFopItpyDefaultBinding binding = FragmentFopItpyDefaultBinding.inflate(inflater, container, false);
        // A missing payment method or a blank title leaves the description empty instead of
        // passing null or whitespace to Html.fromHtml.
        String description = getPaymentMethod() == null ? null : getPaymentMethod().getTitle();
        binding.tvFOPDescription.setText(StringUtils.isNullOrEmptyWhileTrim(description) ? "" : Html.fromHtml(description));
        // The button state is set while the view is built, so a parent that already has a
        // selection enables paying at once.
        setPayButtonEnable(isValidToProceed());
        return binding.getRoot();
    }

    @Override
    public boolean isValidToProceed() {
        // With no parent form, or no item selected in it, the payer cannot go on.
        return getParentFOPFragment() != null && getParentFOPFragment().getSelectedItem() != null;
    }

    @Override
    public void clearViews() {
        // Nothing is typed here, so clearing only re-checks the parent selection.
        setPayButtonEnable(isValidToProceed());
    }

    @Override
    public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request) {
        // This method adds no field of its own to the request.
        return request;
    }
}
