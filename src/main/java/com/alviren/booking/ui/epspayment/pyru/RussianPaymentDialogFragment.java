/*
 * Shows a one-action dialog whose texts, id and extras come from its argument bundle, which the
 * nested Builder fills. onCreateView reads the bundle and wires both buttons to dismiss the dialog
 * and then report to the listener captured in onAttach. That listener exists only while the host
 * implements DialogActionListener.
 */
package com.alviren.booking.ui.epspayment.pyru;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alviren.booking.databinding.FragmentDialogRussianPaymentBinding;
import com.alviren.booking.ui.views.dialog.DialogActionListener;

/**
 * The notice about paying with a Russian card: a title, a message and one action. The action
 * (positive) and the close button (negative) go to the host's DialogActionListener with the
 * dialog's id and extra arguments.
 */
public class RussianPaymentDialogFragment extends DialogFragment {

    /**
     * Bundle keys shared by Builder, which writes them, and onCreateView, which reads them.
     */
    private static final String DIALOG_ID = "russian_payment_dialog_id";
    private static final String TITLE = "russian_payment_dialog_title";
    private static final String DESCRIPTION = "russian_payment_dialog_description";
    private static final String POSITIVE_ACTION_TEXT = "russian_payment_dialog_positive_action_text";
    private static final String ARGUMENTS_EXTRA = "russian_payment_dialog_arguments_extra";

    private DialogActionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement DialogActionListener gets no callbacks, and the buttons
        // then only dismiss the dialog.
        if (context instanceof DialogActionListener) {
            listener = (DialogActionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that no click reaches a host the dialog has left.
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDialogRussianPaymentBinding binding = FragmentDialogRussianPaymentBinding.inflate(inflater, container, false);
        // Missing arguments fall back to an empty bundle, so the id is then 0 and the texts and
        // the extras are null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final int dialogId = args.getInt(DIALOG_ID);
        final Bundle extras = args.getBundle(ARGUMENTS_EXTRA);
        binding.tvTitle.setText(args.getString(TITLE));
        binding.tvDescription.setText(args.getString(DESCRIPTION));
        binding.btnPositiveAction.setText(args.getString(POSITIVE_ACTION_TEXT));
        binding.btnPositiveAction.setOnClickListener(v -> {
            // Dismissing first, with state loss allowed, closes the dialog even after the host has
            // saved its state. The listener then gets the id and extras that were read when the
            // view was made.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onActionPositive(dialogId, extras);
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onActionNegative(dialogId, extras);
            }
        });
        return binding.getRoot();
    }

    public static class Builder {

        private final Bundle arguments = new Bundle();

        public Builder(@NonNull Context context) {
        }

        public Builder setDialogID(int dialogID) {
            arguments.putInt(DIALOG_ID, dialogID);
            return this;
        }

        public Builder setTitle(String title) {
            arguments.putString(TITLE, title);
            return this;
        }

        public Builder setDescription(String description) {
            arguments.putString(DESCRIPTION, description);
            return this;
        }

        public Builder setPositiveActionText(String positiveText) {
            arguments.putString(POSITIVE_ACTION_TEXT, positiveText);
            return this;
        }

        public Builder setExtraArguments(Bundle extraArguments) {
            arguments.putBundle(ARGUMENTS_EXTRA, extraArguments);
            return this;
        }

        public RussianPaymentDialogFragment build() {
            RussianPaymentDialogFragment fragment = new RussianPaymentDialogFragment();
            // The fragment gets a copy of the bundle, so later setter calls on the builder do not
            // change a fragment already built.
            fragment.setArguments(new Bundle(arguments));
            return fragment;
        }
    }
}
