/*
 * Shows the two CLIQ choices as a radio group and reports each change to the parent fragment
 * through CLIQPaymentOptionsContract. The parent sets the title and loads the content for the
 * option. The step holds no input of its own: it keeps the pay button off, never allows
 * proceeding, and returns the payment request unchanged.
 */
package com.alviren.booking.ui.epspayment.cliq.views.fragments.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.databinding.FragmentCliqPaymentOptionsBinding;
import com.alviren.booking.ui.epspayment.cliq.constants.CLIQPaymentOption;
import com.alviren.booking.ui.epspayment.cliq.views.interfaces.CLIQPaymentOptionsContract;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;

/**
 * First step of CLIQ: the payer chooses to pay by mobile number or by CLIQ alias, and the CLIQ
 * fragment then shows the input for that choice.
 */
public class CLIQPaymentOptionsFragment extends BaseFOPContentChildFragment {

    public static CLIQPaymentOptionsFragment newInstance(EPSPaymentMethod paymentMethod) {
        CLIQPaymentOptionsFragment fragment = new CLIQPaymentOptionsFragment();
        // The method travels in the arguments so it survives re-creation of the fragment.
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCliqPaymentOptionsBinding binding = FragmentCliqPaymentOptionsBinding.inflate(inflater, container, false);
        binding.tvFOPDescription.setText(getResourceValueOf("CLIQ_payment_options"));
        binding.rbMobileNumber.setText(getResourceValueOf("CLIQ_mobile_number"));
        binding.rbAlias.setText(getResourceValueOf("CLIQ_alias"));
        // Runs on every check change; when the parent does not implement the contract, the change
        // is ignored.
        binding.rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            CLIQPaymentOptionsContract contract = getContract();
            if (contract == null) {
                return;
            }
            // Any id other than the two buttons maps to INVALID, e.g. checkedId -1 when the group
            // is cleared.
            CLIQPaymentOption option = checkedId == R.id.rbMobileNumber ? CLIQPaymentOption.MOBILE_NUMBER
                    : checkedId == R.id.rbAlias ? CLIQPaymentOption.ALIAS : CLIQPaymentOption.INVALID;
            // INVALID leaves the title as it was, but it is still passed to loadContentFragmentFor
            // below.
            if (CLIQPaymentOption.INVALID != option) {
                contract.setTitle(option == CLIQPaymentOption.MOBILE_NUMBER
                        ? getResourceValueOf("CLIQ_mobile_number") : getResourceValueOf("CLIQ_alias"));
            }
            contract.loadContentFragmentFor(option);
        });
        // Turns the parent's pay button off while this step is shown; this does nothing if the
        // parent is not a BaseFopFragmentWithChildFragment.
        setPayButtonEnable(false);
        return binding.getRoot();
    }

    private CLIQPaymentOptionsContract getContract() {
        Fragment parent = getParentFragment();
        // Null when there is no parent or the parent does not implement the contract, which the
        // listener checks.
        return parent instanceof CLIQPaymentOptionsContract ? (CLIQPaymentOptionsContract) parent : null;
    }

    /**
     * Nothing can be paid before an option is chosen.
     */
    @Override
    public boolean isValidToProceed() {
        return false;
    }

    @Override
    public void clearViews() {
    }

    @Override
    public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request) {
        // Adds nothing, because no payer id has been entered at this step.
        return request;
    }
}
