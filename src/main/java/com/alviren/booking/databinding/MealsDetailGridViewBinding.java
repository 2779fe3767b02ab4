/*
 * Holds typed references to the views of a meals detail grid layout: three buttons, a recycler
 * view, two text views and three nested containers, all under a FrameLayout root reached through
 * getRoot. Both inflate overloads end in bind, which is also the entry for a view inflated
 * elsewhere. bind resolves the nine children one by one in a fixed order. It either returns a
 * holder whose every child field is non-null or throws naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class MealsDetailGridViewBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final Button closeButton;

@NonNull
public final Button done;

@NonNull
public final RecyclerView mealsDetailsRecyclerView;

@NonNull
public final TextView mealsInterLineOrCodeshareMsgTV;

@NonNull
public final RelativeLayout mealsItemRL;

@NonNull
public final RelativeLayout mealsListMainLayout;

/**
 * Looked up by id among the root's children, so it is a separate view from rootView even though
 * both are FrameLayouts.
 */
@NonNull
public final FrameLayout overLayLayout;

@NonNull
public final Button selectButton;

@NonNull
public final TextView tvOverlayMessage;

private MealsDetailGridViewBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton,
    @NonNull Button done, @NonNull RecyclerView mealsDetailsRecyclerView,
    @NonNull TextView mealsInterLineOrCodeshareMsgTV, @NonNull RelativeLayout mealsItemRL,
    @NonNull RelativeLayout mealsListMainLayout, @NonNull FrameLayout overLayLayout,
    @NonNull Button selectButton, @NonNull TextView tvOverlayMessage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.done = done;
    this.mealsDetailsRecyclerView = mealsDetailsRecyclerView;
    this.mealsInterLineOrCodeshareMsgTV = mealsInterLineOrCodeshareMsgTV;
    this.mealsItemRL = mealsItemRL;
    this.mealsListMainLayout = mealsListMainLayout;
    this.overLayLayout = overLayLayout;
    this.selectButton = selectButton;
    this.tvOverlayMessage = tvOverlayMessage;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static MealsDetailGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's XML layout params are not applied and the view
    // comes back detached.
    return inflate(inflater, null, false);
}

@NonNull
public static MealsDetailGridViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the grid layout itself rather than the parent,
    // which bind's cast relies on. The parent still supplies layout params, and addView requires
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meals_detail_grid_view, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static MealsDetailGridViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Setting id before each lookup and breaking on null sends control to the throw with that id.
    // For example, if closeButton and done resolve but the recycler view does not, the message
    // names mealsDetailsRecyclerView.
    missingId: {
        id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            break missingId;
        }

        id = R.id.done;
        Button done = ViewBindings.findChildViewById(rootView, id);
        if (done == null) {
            break missingId;
        }

        id = R.id.mealsDetailsRecyclerView;
        RecyclerView mealsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mealsDetailsRecyclerView == null) {
            break missingId;
        }

        id = R.id.mealsInterLineOrCodeshareMsgTV;
        TextView mealsInterLineOrCodeshareMsgTV = ViewBindings.findChildViewById(rootView, id);
        if (mealsInterLineOrCodeshareMsgTV == null) {
            break missingId;
        }

        id = R.id.mealsItemRL;
        RelativeLayout mealsItemRL = ViewBindings.findChildViewById(rootView, id);
        if (mealsItemRL == null) {
            break missingId;
        }

        id = R.id.mealsListMainLayout;
        RelativeLayout mealsListMainLayout = ViewBindings.findChildViewById(rootView, id);
        if (mealsListMainLayout == null) {
            break missingId;
        }

        id = R.id.overLayLayout;
        FrameLayout overLayLayout = ViewBindings.findChildViewById(rootView, id);
        if (overLayLayout == null) {
            break missingId;
        }

        id = R.id.selectButton;
        Button selectButton = ViewBindings.findChildViewById(rootView, id);
        if (selectButton == null) {
            break missingId;
        }

        id = R.id.tvOverlayMessage;
        TextView tvOverlayMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvOverlayMessage == null) {
            break missingId;
        }

        // Reached only after all nine lookups succeed. The constructor arguments follow the field
        // order, and the cast throws ClassCastException if the top view is not a FrameLayout.
        return new MealsDetailGridViewBinding((FrameLayout) rootView, closeButton, done,
            mealsDetailsRecyclerView, mealsInterLineOrCodeshareMsgTV, mealsItemRL,
            mealsListMainLayout, overLayLayout, selectButton, tvOverlayMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
