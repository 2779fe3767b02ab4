/*
 * Binds the single message TextView of the layout_extra_empty layout; inflate builds the tree and
 * bind returns an instance, or throws a NullPointerException if messageTV is missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutExtraEmptyBinding
    implements ViewBinding
{
    /**
     * bind casts the root to LinearLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageTV;

    private LayoutExtraEmptyBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView messageTV)
    {
        this.rootView = rootView;
        this.messageTV = messageTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExtraEmptyBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExtraEmptyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // The parent only shapes layout parameters; addView below attaches the view when asked,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_extra_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExtraEmptyBinding bind(@NonNull View rootView) {
        // Look up the required child view; fail if it is missing.
        int id;
        // With only one lookup, a break here always means messageTV was not found.
        missingId: {
            id = R.id.messageTV;
            TextView messageTV = ViewBindings.findChildViewById(rootView, id);
            if (messageTV == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new LayoutExtraEmptyBinding((LinearLayout) rootView, messageTV);
        }
        // id is R.id.messageTV here, so the message ends with a name of the form
        // package:id/messageTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
