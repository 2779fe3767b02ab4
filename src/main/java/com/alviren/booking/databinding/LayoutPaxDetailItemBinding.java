/*
 * Wraps an inflated layout_pax_detail_item view tree so its six named child views are held in
 * final fields instead of being looked up again. Either inflate overload builds the tree and
 * passes its root to bind. bind finds each child by id and throws a NullPointerException naming
 * the first id it cannot find. bind also works on a tree inflated elsewhere, as long as its root
 * is a RelativeLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaxDetailItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout expandRL;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final RelativeLayout passengerDetailsLayout;

    @NonNull
    public final RelativeLayout passengerDetailsRL;

    @NonNull
    public final TextView tvPassengerName;

    @NonNull
    public final TextView tvPrimaryPassenger;

    /**
     * Private, so every instance comes from bind, which has already rejected null for each
     * argument.
     */
    private LayoutPaxDetailItemBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout expandRL, @NonNull ImageView ivPlus,
                                       @NonNull RelativeLayout passengerDetailsLayout,
                                       @NonNull RelativeLayout passengerDetailsRL,
                                       @NonNull TextView tvPassengerName,
                                       @NonNull TextView tvPrimaryPassenger) {
        this.rootView = rootView;
        this.expandRL = expandRL;
        this.ivPlus = ivPlus;
        this.passengerDetailsLayout = passengerDetailsLayout;
        this.passengerDetailsRL = passengerDetailsRL;
        this.tvPassengerName = tvPassengerName;
        this.tvPrimaryPassenger = tvPrimaryPassenger;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaxDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaxDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.layout_pax_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the children in a fixed order and assigns id before each search. The first null leaves
     * the labeled block by break, skipping the return, so id then holds the id that was not found.
     * For example, if expandRL is found but ivPlus is not, the message names R.id.ivPlus. The root
     * is cast to RelativeLayout, so a root of any other type throws ClassCastException.
     */
    @NonNull
    public static LayoutPaxDetailItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.expandRL;
            @Nullable RelativeLayout expandRL = ViewBindings.findChildViewById(rootView, id);
            if (expandRL == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            @Nullable ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.passengerDetailsLayout;
            @Nullable RelativeLayout passengerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (passengerDetailsLayout == null) {
                break missingId;
            }

            id = R.id.passengerDetailsRL;
            @Nullable RelativeLayout passengerDetailsRL = ViewBindings.findChildViewById(rootView, id);
            if (passengerDetailsRL == null) {
                break missingId;
            }

            id = R.id.tvPassengerName;
            @Nullable TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerName == null) {
                break missingId;
            }

            id = R.id.tvPrimaryPassenger;
            @Nullable TextView tvPrimaryPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryPassenger == null) {
                break missingId;
            }

            return new LayoutPaxDetailItemBinding((RelativeLayout) rootView, expandRL, ivPlus,
                    passengerDetailsLayout, passengerDetailsRL, tvPassengerName, tvPrimaryPassenger);
        }
        // getResourceName turns the numeric id into its resource name, which makes the message
        // readable.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
