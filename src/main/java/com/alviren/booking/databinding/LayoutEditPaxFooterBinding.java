/*
 * Binds the agreement checkbox area of the layout_edit_pax_footer layout to typed fields. inflate
 * builds the tree and calls bind, and bind creates an instance only when all four child views are
 * found. Otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutEditPaxFooterBinding
    implements ViewBinding
{
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox agreeCB;

    @NonNull
    public final TextView agreeErrorTV;

    @NonNull
    public final RelativeLayout agreeRL;

    @NonNull
    public final TextView agreeTV;

    private LayoutEditPaxFooterBinding(
        @NonNull LinearLayout rootView,
        @NonNull CheckBox agreeCB,
        @NonNull TextView agreeErrorTV,
        @NonNull RelativeLayout agreeRL,
        @NonNull TextView agreeTV)
    {
        this.rootView = rootView;
        this.agreeCB = agreeCB;
        this.agreeErrorTV = agreeErrorTV;
        this.agreeRL = agreeRL;
        this.agreeTV = agreeTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditPaxFooterBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPaxFooterBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // The parent only shapes the root's layout parameters here; attaching happens below
        // through addView.
        View root = inflater.inflate(R.layout.layout_edit_pax_footer, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPaxFooterBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // A failed lookup leaves this block early, with id set to the view that could not be
        // found.
        missingId: {
            id = R.id.agreeCB;
            CheckBox agreeCB = ViewBindings.findChildViewById(rootView, id);
            if (agreeCB == null) {
                break missingId;
            }

            id = R.id.agreeErrorTV;
            TextView agreeErrorTV = ViewBindings.findChildViewById(rootView, id);
            if (agreeErrorTV == null) {
                break missingId;
            }

            id = R.id.agreeRL;
            RelativeLayout agreeRL = ViewBindings.findChildViewById(rootView, id);
            if (agreeRL == null) {
                break missingId;
            }

            id = R.id.agreeTV;
            TextView agreeTV = ViewBindings.findChildViewById(rootView, id);
            if (agreeTV == null) {
                break missingId;
            }

            // Reached only when agreeCB, agreeErrorTV, agreeRL and agreeTV are all found; a root
            // of another type fails the cast.
            return new LayoutEditPaxFooterBinding((LinearLayout) rootView, agreeCB, agreeErrorTV,
                agreeRL, agreeTV);
        }
        // If agreeRL is missing, for example, the two earlier lookups succeed, id is R.id.agreeRL,
        // and the message ends with a name of the form package:id/agreeRL.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
