/*
 * Binds the layout_expo_banner layout's two images and info text to typed fields. inflate builds
 * the tree and calls bind, which looks up each required child by id. bind creates an instance only
 * when all three views exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutExpoBannerBinding
    implements ViewBinding
{
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExpoBanner;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvExpoInfoText;

    private LayoutExpoBannerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivExpoBanner,
        @NonNull ImageView ivRightArrow,
        @NonNull TextView tvExpoInfoText)
    {
        this.rootView = rootView;
        this.ivExpoBanner = ivExpoBanner;
        this.ivRightArrow = ivRightArrow;
        this.tvExpoInfoText = tvExpoInfoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpoBannerBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        // No parent is given, so the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpoBannerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // The parent, if any, only informs the root's layout parameters; attaching is done by
        // addView below.
        View root = inflater.inflate(R.layout.layout_expo_banner, parent, false);
        // A non-null parent is required when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpoBannerBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // A failed lookup breaks to the code after this block, with id still naming that view.
        missingId: {
            id = R.id.ivExpoBanner;
            ImageView ivExpoBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivExpoBanner == null) {
                break missingId;
            }

            id = R.id.ivRightArrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tvExpoInfoText;
            TextView tvExpoInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvExpoInfoText == null) {
                break missingId;
            }

            // Reached only when all three views are found; a root of another type fails the cast
            // with ClassCastException.
            return new LayoutExpoBannerBinding((ConstraintLayout) rootView, ivExpoBanner,
                ivRightArrow, tvExpoInfoText);
        }
        // For example, if ivRightArrow is absent, id is R.id.ivRightArrow and the message ends
        // with a name of the form package:id/ivRightArrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
