/*
 * Binds an inflated layout_payment_due_header_russian_payment tree to five final fields, one
 * ImageView and four TextViews, under a ConstraintLayout root. The inflate overloads create the
 * tree and pass its root to bind. bind either finds all five children or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Unlike the RelativeLayout bindings, getRoot and the root cast here use ConstraintLayout, so bind
 * only accepts a tree whose root is a ConstraintLayout.
 */
public final class LayoutPaymentDueHeaderRussianPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPaymentStatusIcon;

    @NonNull
    public final TextView tvInfoBookingReference;

    @NonNull
    public final TextView tvInfoPaymentReference;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusInfo;

    /**
     * Private, so each instance is built by bind after all five views are found.
     */
    private LayoutPaymentDueHeaderRussianPaymentBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView ivPaymentStatusIcon,
            @NonNull TextView tvInfoBookingReference, @NonNull TextView tvInfoPaymentReference,
            @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo) {
        this.rootView = rootView;
        this.ivPaymentStatusIcon = ivPaymentStatusIcon;
        this.tvInfoBookingReference = tvInfoBookingReference;
        this.tvInfoPaymentReference = tvInfoPaymentReference;
        this.tvStatus = tvStatus;
        this.tvStatusInfo = tvStatusInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentDueHeaderRussianPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentDueHeaderRussianPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.layout_payment_due_header_russian_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentDueHeaderRussianPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivPaymentStatusIcon;
            @Nullable ImageView ivPaymentStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentStatusIcon == null) {
                break missingId;
            }

            id = R.id.tvInfoBookingReference;
            @Nullable TextView tvInfoBookingReference = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoBookingReference == null) {
                break missingId;
            }

            id = R.id.tvInfoPaymentReference;
            @Nullable TextView tvInfoPaymentReference = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoPaymentReference == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            @Nullable TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusInfo;
            @Nullable TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusInfo == null) {
                break missingId;
            }

            return new LayoutPaymentDueHeaderRussianPaymentBinding((ConstraintLayout) rootView,
                    ivPaymentStatusIcon, tvInfoBookingReference, tvInfoPaymentReference, tvStatus,
                    tvStatusInfo);
        }
        // Only reached through a break, so id names the missing view.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
