/*
 * Holds the views of one nationality list row: the root LinearLayout, a divider and the
 * nationality text. bind takes the root as the row layout itself and looks up the other two by ID,
 * stopping at the first one that is absent. inflate builds the row from its layout resource and
 * passes it to bind.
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

public final class NationalityListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: the layout's root carries this name, so bind reuses the root
     * instead of searching for it.
     */
    @NonNull
    public final LinearLayout airportListItemLayout;

    @NonNull
    public final View nationalityDivider;

    @NonNull
    public final TextView tvNationality;

    private NationalityListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout airportListItemLayout, @NonNull View nationalityDivider,
            @NonNull TextView tvNationality) {
        this.rootView = rootView;
        this.airportListItemLayout = airportListItemLayout;
        this.nationalityDivider = nationalityDivider;
        this.tvNationality = tvNationality;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NationalityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NationalityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nationality_list_item, parent, false);
        // Passing true requires a non-null parent; passing the parent with false still gives the
        // row layout params from it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NationalityListItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // This cast runs before id is assigned, so a root of another type fails with a
            // ClassCastException, never with the missing-view message.
            LinearLayout airportListItemLayout = (LinearLayout) rootView;

            id = R.id.nationalityDivider;
            // Typed as a plain View, so any widget with this ID satisfies the lookup.
            View nationalityDivider = ViewBindings.findChildViewById(rootView, id);
            if (nationalityDivider == null) {
                break missingId;
            }

            id = R.id.tvNationality;
            TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
            if (tvNationality == null) {
                break missingId;
            }

            return new NationalityListItemBinding((LinearLayout) rootView, airportListItemLayout, nationalityDivider,
                    tvNationality);
        }
        // Reached only after a break, with id naming either the divider or the text view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
