/*
 * Lets the payer type a UPI id, check it against a local pattern with the verify button, and hand
 * the verified id to the host activity. The verified id is kept in verifiedId. Any edit of the
 * field clears verifiedId and disables paying, so only an id verified exactly as typed reaches the
 * payment request. The parent form's country selection is the second condition for paying.
 */
package com.alviren.booking.ui.epspayment.itpy.views.fragments.fop;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.databinding.FragmentFopUpiNewBinding;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;
import com.alviren.booking.ui.epspayment.common.BaseFopFragmentWithChildFragment;

/**
 * UPI through IATA Pay: the payer enters a UPI id (a virtual payment address such as
 * "name@bank") and verifies it; the verified id goes into the payment request and to the host.
 */
public class ITPYFOPUPIFragment extends BaseFOPContentChildFragment {

    /**
     * A UPI id: a handle of letters, digits, dots, hyphens or underscores, "@", and the bank's
     * handle of letters.
     */
    private static final String UPI_ID_PATTERN = "[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}";

    /**
     * Set in onCreateView and nulled in onDestroyView; the methods that may run without a view
     * check it for null.
     */
    private FragmentFopUpiNewBinding binding;
    /**
     * Only set when the host activity implements the listener; otherwise verification still works
     * but nobody is told.
     */
    private ITPYFOPUPIListener listener;
    /**
     * Null until verify succeeds and again after any edit or clear.
     */
    private String verifiedId;

    public static ITPYFOPUPIFragment newInstance(EPSPaymentMethod paymentMethod) {
        ITPYFOPUPIFragment fragment = new ITPYFOPUPIFragment();
        fragment.setArguments(getArgs(paymentMethod));
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ITPYFOPUPIListener) {
            listener = (ITPYFOPUPIListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFopUpiNewBinding.inflate(inflater, container, false);
        binding.tILID.setHint(getResourceValueOf("UPI_id"));
        binding.btnVerify.setText(getResourceValueOf("UPI_verify"));
        binding.tvErrorID.setVisibility(View.GONE);
        binding.btnVerify.setOnClickListener(v -> onVerifyClicked());
        binding.tIEID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The programmatic setText("") in clearViews also lands here, so clearing disables the
            // pay button as well.
            @Override
            public void afterTextChanged(Editable s) {
                // A changed id has to be verified again.
                verifiedId = null;
                binding.tvErrorID.setVisibility(View.GONE);
                setPayButtonEnable(false);
            }
        });
        // Done before the button is set, so a single-country method has its country chosen without
        // the payer picking it.
        selectOnlyCountry();
        setPayButtonEnable(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A method of one country has it selected, as the forms with an id select it.
     */
    private void selectOnlyCountry() {
        BaseFopFragmentWithChildFragment parent = getParentFOPFragment();
        // Only acts when nothing is selected yet and the parent offers exactly one item.
        if (parent != null && parent.getSelectedItem() == null && parent.getItems() != null && parent.getItems().size() == 1) {
            select(parent.getItems().get(0));
        }
    }

    private String getTypedID() {
        // Trimmed, so "name@bank " and "name@bank" are the same id for verifying and for
        // comparing.
        return binding == null || binding.tIEID.getText() == null ? "" : binding.tIEID.getText().toString().trim();
    }

    private void onVerifyClicked() {
        String id = getTypedID();
        // "name@bank" passes. "a@bank" fails because the handle needs two or more characters, and
        // "name@ok1" fails because the bank handle takes letters only.
        if (!id.matches(UPI_ID_PATTERN)) {
            binding.tvErrorID.setText(getResourceValueOf("UPI_invalid_id"));
            binding.tvErrorID.setVisibility(View.VISIBLE);
            setPayButtonEnable(false);
            return;
        }
        // Stored before the listener is called, so the host can already read a valid state.
        verifiedId = id;
        binding.tvErrorID.setVisibility(View.GONE);
        if (listener != null) {
            listener.verifiedUpiId(id);
        }
        setPayButtonEnable(isValidToProceed());
    }

    @Override
    public boolean isValidToProceed() {
        // The equality check guards against the field and verifiedId drifting apart even without
        // the text watcher having fired.
        return verifiedId != null && verifiedId.equals(getTypedID())
                && getParentFOPFragment() != null && getParentFOPFragment().getSelectedItem() != null;
    }

    @Override
    public void clearViews() {
        verifiedId = null;
        if (binding != null) {
            binding.tIEID.setText("");
            binding.tvErrorID.setVisibility(View.GONE);
        }
    }

    @Override
    public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest request) {
        // Without a verified id the request is returned untouched rather than getting a null VPA.
        if (request != null && verifiedId != null) {
            request.setVpaID(verifiedId);
        }
        return request;
    }

    /**
     * The host learns the UPI id once it is verified.
     */
    public interface ITPYFOPUPIListener {
        void verifiedUpiId(String upiId);
    }
}
