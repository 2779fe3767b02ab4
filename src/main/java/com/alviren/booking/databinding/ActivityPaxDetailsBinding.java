/*
 * Binds the passenger details screen: a RecyclerView, a RelativeLayout and an included sub-layout
 * that gets its own nested binding. inflate builds the tree and calls bind. bind finds the two
 * plain views directly and hands the third to LayoutReturnViewBinding.bind. The nested binding is
 * stored as a field, so callers reach the included layout's children through summaryCartView.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityPaxDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout returnLayout;
    /**
     * Holds a binding, not a view; the included layout's root and children are reached through
     * this object's own accessors.
     */
    @NonNull
    public final LayoutReturnViewBinding summaryCartView;

    /**
     * Private, so every instance comes from bind and its four arguments have all passed the null
     * checks there.
     */
    private ActivityPaxDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull RelativeLayout returnLayout, @NonNull LayoutReturnViewBinding summaryCartView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.returnLayout = returnLayout;
        this.summaryCartView = summaryCartView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attach is forced to false so that bind always receives this layout's root; attaching is
        // done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pax_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaxDetailsBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.returnLayout;
            RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
            if (returnLayout == null) {
                break missingId;
            }

            id = R.id.summaryCartView;
            // Looked up as a plain View because it is only passed on to the nested bind, which
            // handles its concrete type.
            View summaryCartView = ViewBindings.findChildViewById(rootView, id);
            if (summaryCartView == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives an existing view
            // for the included layout.
            LayoutReturnViewBinding binding_summaryCartView = LayoutReturnViewBinding.bind(summaryCartView);

            return new ActivityPaxDetailsBinding((RelativeLayout) rootView, recyclerView, returnLayout,
                binding_summaryCartView);
        }
        // If returnLayout were the first absent view, this yields its package-qualified resource
        // name, and the exception message ends with id/returnLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
