/*
 * A dialog warning that a currency change drops the payment in progress, with three buttons: go
 * back, close and continue. Each button dismisses the dialog and then tells the host activity
 * which one was pressed. The host also receives the request code and extras it passed to
 * newInstance, so it knows which change to carry out or cancel.
 */
package com.alviren.booking.ui.epspayment.landing.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alviren.booking.databinding.LayoutDropPaymentWarningBinding;
import com.alviren.booking.utils.ViewUtils;

/**
 * Warns that changing the payment currency drops what was already paid or entered. Its three
 * answers (go back, close, continue) go to the host with the request code and the extras it was
 * opened with.
 */
public class CurrencyChangeWarningFragment extends DialogFragment {

    /**
     * Argument keys for the values echoed back to the host.
     */
    private static final String ARG_REQUEST_CODE = "arg_request_code";
    private static final String ARG_EXTRAS = "arg_extras";

    /**
     * Set only when the host activity implements the listener, and cleared on detach; without it
     * the buttons only dismiss.
     */
    private CurrencyChangeWarningFragmentListener listener;

    public static CurrencyChangeWarningFragment newInstance(int requestCode, @Nullable Bundle extras) {
        CurrencyChangeWarningFragment fragment = new CurrencyChangeWarningFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        // extras may be null, and the host then gets null back.
        args.putBundle(ARG_EXTRAS, extras);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CurrencyChangeWarningFragmentListener) {
            listener = (CurrencyChangeWarningFragmentListener) context;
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
        LayoutDropPaymentWarningBinding binding = LayoutDropPaymentWarningBinding.inflate(inflater, container, false);
        binding.changingPaymentCurrencyTitle.setText(ViewUtils.getResourceValue("Payment_currency_change_warning_title"));
        binding.changeCurrencyWarningDescription.setText(ViewUtils.getResourceValue("Payment_currency_change_warning_description"));
        binding.goBackBtn.setText(ViewUtils.getResourceValue("Payment_currency_change_go_back"));
        binding.continueTextView.setText(ViewUtils.getResourceValue("Confirm_continue"));

        binding.goBackBtn.setOnClickListener(v -> {
            // The dialog is dismissed before the host is told, so a host that opens another dialog
            // does not stack it on this one.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onBackButtonCurrencyChangeWarningPopUp(getRequestCode(), getExtras());
            }
        });
        // Close and go back behave the same here; only the callback differs, so the host can tell
        // them apart.
        binding.close.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onCloseButtonCurrencyChangeWarningPopUp(getRequestCode(), getExtras());
            }
        });
        // Continue is the only answer that goes ahead with the currency change.
        binding.continueTextView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onContinueButtonCurrencyChangeWarningPopUp(getRequestCode(), getExtras());
            }
        });
        return binding.getRoot();
    }

    private int getRequestCode() {
        // Without arguments the request code is 0, which the host cannot tell apart from a real 0.
        return getArguments() == null ? 0 : getArguments().getInt(ARG_REQUEST_CODE);
    }

    private Bundle getExtras() {
        // Null when there are no arguments or no extras were given.
        return getArguments() == null ? null : getArguments().getBundle(ARG_EXTRAS);
    }

    /**
     * One callback per button, each with the request code and extras.
     */
    public interface CurrencyChangeWarningFragmentListener {

        void onBackButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data);

        void onCloseButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data);

        void onContinueButtonCurrencyChangeWarningPopUp(int requestCode, Bundle data);
    }
}
