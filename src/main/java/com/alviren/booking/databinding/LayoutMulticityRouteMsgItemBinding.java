/*
 * Binds one multicity route message item to typed view references under a ConstraintLayout root.
 * inflate builds R.layout.layout_multicity_route_msg_item and passes it to bind. bind reuses the
 * root as containerLayout and looks up the expand/collapse image and the two message text views,
 * throwing with the first missing ID or returning a complete binding.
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

public final class LayoutMulticityRouteMsgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView expandCollapseMessageIV;

    @NonNull
    public final TextView flightLevelMessageTextView;

    @NonNull
    public final TextView flightLevelMessageTitleTextView;

    private LayoutMulticityRouteMsgItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ImageView expandCollapseMessageIV,
            @NonNull TextView flightLevelMessageTextView,
            @NonNull TextView flightLevelMessageTitleTextView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.expandCollapseMessageIV = expandCollapseMessageIV;
        this.flightLevelMessageTextView = flightLevelMessageTextView;
        this.flightLevelMessageTitleTextView = flightLevelMessageTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMulticityRouteMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMulticityRouteMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the view is added to parent below only when attachToParent
        // is true, and parent must then be non-null.
        View view = inflater.inflate(R.layout.layout_multicity_route_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutMulticityRouteMsgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // containerLayout is the root itself, since findChildViewById searches only below the
            // root. A root of any other type throws ClassCastException here, before any child
            // lookup.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // Setting id first means a null result below leaves this ID for the error message.
            id = R.id.expandCollapseMessageIV;
            ImageView expandCollapseMessageIV = ViewBindings.findChildViewById(rootView, R.id.expandCollapseMessageIV);
            if (expandCollapseMessageIV == null) {
                break missingId;
            }

            id = R.id.flightLevelMessageTextView;
            TextView flightLevelMessageTextView = ViewBindings.findChildViewById(rootView, R.id.flightLevelMessageTextView);
            if (flightLevelMessageTextView == null) {
                break missingId;
            }

            id = R.id.flightLevelMessageTitleTextView;
            TextView flightLevelMessageTitleTextView = ViewBindings.findChildViewById(rootView, R.id.flightLevelMessageTitleTextView);
            if (flightLevelMessageTitleTextView == null) {
                break missingId;
            }

            // rootView and containerLayout refer to one ConstraintLayout, so getRoot and
            // containerLayout return the same view.
            return new LayoutMulticityRouteMsgItemBinding((ConstraintLayout) rootView, containerLayout,
                    expandCollapseMessageIV, flightLevelMessageTextView, flightLevelMessageTitleTextView);
        }
        // Reached only when a lookup returned null; the message names the first missing view in
        // lookup order, e.g. the title text view when only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
