/*
 * Holds typed references to the two text views of a subsection item layout, so callers reach them
 * without repeated lookups by id. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind finds each child by id and throws naming the first one missing;
 * otherwise it builds an immutable holder whose getRoot returns the top view.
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

public final class LayoutVisaRequirementSubsectionItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView subSectionDetailsTv;

@NonNull
public final TextView subSectionTitleTv;

private LayoutVisaRequirementSubsectionItemBinding(@NonNull LinearLayout rootView,
    @NonNull TextView subSectionDetailsTv, @NonNull TextView subSectionTitleTv) {
    this.rootView = rootView;
    this.subSectionDetailsTv = subSectionDetailsTv;
    this.subSectionTitleTv = subSectionTitleTv;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVisaRequirementSubsectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVisaRequirementSubsectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the new layout view rather than the parent, while
    // the parent still shapes its layout params. Attaching then happens through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_visa_requirement_subsection_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVisaRequirementSubsectionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the lookups run in order and
    // stop at the first missing view.
    missingId: {
        id = R.id.subSectionDetailsTv;
        TextView subSectionDetailsTv = ViewBindings.findChildViewById(rootView, id);
        if (subSectionDetailsTv == null) {
            break missingId;
        }

        id = R.id.subSectionTitleTv;
        TextView subSectionTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (subSectionTitleTv == null) {
            break missingId;
        }

        return new LayoutVisaRequirementSubsectionItemBinding((LinearLayout) rootView,
            subSectionDetailsTv, subSectionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
