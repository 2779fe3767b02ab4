/*
 * Binds the layout_error_popup layout's message text, warning text and OK button to typed fields.
 * inflate builds the tree and passes its root to bind. bind returns an instance only when all
 * three views are present, and otherwise throws a NullPointerException naming the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutErrorPopupBinding
    implements ViewBinding
{
    /**
     * bind casts the root to LinearLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorMessageTv;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final TextView warningTv;

    private LayoutErrorPopupBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView errorMessageTv,
        @NonNull Button okBtn,
        @NonNull TextView warningTv)
    {
        this.rootView = rootView;
        this.errorMessageTv = errorMessageTv;
        this.okBtn = okBtn;
        this.warningTv = warningTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorPopupBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorPopupBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // The parent is used only to build layout parameters; the inflater does not attach the
        // view, and addView below does that when requested.
        View root = inflater.inflate(R.layout.layout_error_popup, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorPopupBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // Any failed lookup jumps past the return to the error code, and id records which view was
        // missing.
        missingId: {
            id = R.id.errorMessageTv;
            TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTv == null) {
                break missingId;
            }

            id = R.id.okBtn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.warningTv;
            TextView warningTv = ViewBindings.findChildViewById(rootView, id);
            if (warningTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a LinearLayout fails
            // the cast.
            return new LayoutErrorPopupBinding((LinearLayout) rootView, errorMessageTv, okBtn,
                warningTv);
        }
        // For example, if okBtn is missing after errorMessageTv was found, id is R.id.okBtn and
        // the message names it in the form package:id/okBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
