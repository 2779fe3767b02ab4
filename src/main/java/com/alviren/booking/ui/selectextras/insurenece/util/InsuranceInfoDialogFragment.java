/*
 * Shows a title and an HTML policy text taken from its arguments, and its close button dismisses
 * the dialog and then reports the close to the host. The nested Builder writes the id, title, text
 * and an extra Bundle into arguments, and build hands a copy of them to a new fragment. The
 * listener is set in onAttach only when the host context implements DialogActionCloseListener, and
 * it is cleared in onDetach.
 */
package com.alviren.booking.ui.selectextras.insurenece.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alviren.booking.databinding.FragmentDialogInsuranceInfoBinding;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;

/**
 * The travel insurance information: a title and the policy text (HTML). Closing it goes to the
 * host's DialogActionCloseListener with the dialog's id and extra arguments.
 */
public class InsuranceInfoDialogFragment extends DialogFragment {

    /**
     * Argument keys: the Builder writes them and onCreateView reads them back.
     */
    private static final String DIALOG_ID = "insurance_info_dialog_id";
    private static final String TITLE = "insurance_info_dialog_title";
    private static final String DESCRIPTION = "insurance_info_dialog_description";
    private static final String ARGUMENTS_EXTRA = "insurance_info_dialog_arguments_extra";

    private DialogActionCloseListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface gets no callback, but the close button
        // still dismisses the dialog.
        if (context instanceof DialogActionCloseListener) {
            listener = (DialogActionCloseListener) context;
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
        FragmentDialogInsuranceInfoBinding binding = FragmentDialogInsuranceInfoBinding.inflate(inflater, container, false);
        // With no arguments an empty Bundle is used instead, so the id reads as 0 and the title
        // and extras read as null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final int dialogId = args.getInt(DIALOG_ID);
        final Bundle extras = args.getBundle(ARGUMENTS_EXTRA);
        binding.tvTitle.setText(args.getString(TITLE));
        String description = args.getString(DESCRIPTION);
        // A missing description loads as an empty page, so null is never passed to the WebView.
        binding.wvDescription.loadDataWithBaseURL(null, description == null ? "" : description, "text/html", "UTF-8", null);
        binding.fabClose.setOnClickListener(v -> {
            // The dialog is dismissed first, and then the listener gets the id and extras read
            // when the view was built. The state-loss variant does not throw if the host has
            // already saved its state.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onActionClose(dialogId, extras);
            }
        });
        return binding.getRoot();
    }

    public static class Builder {

        private final Bundle arguments = new Bundle();

        /**
         * The context is not kept or used.
         */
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

        public Builder setExtraArguments(Bundle extraArguments) {
            arguments.putBundle(ARGUMENTS_EXTRA, extraArguments);
            return this;
        }

        public InsuranceInfoDialogFragment build() {
            InsuranceInfoDialogFragment fragment = new InsuranceInfoDialogFragment();
            // The arguments are copied, so setters called on this Builder after build leave the
            // built fragment unchanged.
            fragment.setArguments(new Bundle(arguments));
            return fragment;
        }
    }
}
