/*
 * Holds a toggle made of a RadioGroup and two RadioButtons under a LinearLayout root. inflate
 * builds it from its layout resource. bind finds the two buttons and then the group by ID,
 * throwing with the first absent ID, before the private constructor stores them.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OffersToggleViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbCategory1;

    @NonNull
    public final RadioButton rbCategory2;

    /**
     * Looked up independently of the buttons; bind does not check that the buttons sit inside this
     * group.
     */
    @NonNull
    public final RadioGroup rgFlightSearch;

    private OffersToggleViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCategory1,
            @NonNull RadioButton rbCategory2, @NonNull RadioGroup rgFlightSearch) {
        this.rootView = rootView;
        this.rbCategory1 = rbCategory1;
        this.rbCategory2 = rbCategory2;
        this.rgFlightSearch = rgFlightSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OffersToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OffersToggleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.offers_toggle_view, parent, false);
        // Passing true requires a non-null parent; passing the parent with false still resolves
        // the root's layout attributes against it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OffersToggleViewBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Buttons are looked up before the group, so a layout missing both rbCategory2 and
            // rgFlightSearch is reported as missing rbCategory2.
            id = R.id.rbCategory1;
            RadioButton rbCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (rbCategory1 == null) {
                break missingId;
            }

            id = R.id.rbCategory2;
            RadioButton rbCategory2 = ViewBindings.findChildViewById(rootView, id);
            if (rbCategory2 == null) {
                break missingId;
            }

            id = R.id.rgFlightSearch;
            RadioGroup rgFlightSearch = ViewBindings.findChildViewById(rootView, id);
            if (rgFlightSearch == null) {
                break missingId;
            }

            return new OffersToggleViewBinding((LinearLayout) rootView, rbCategory1, rbCategory2, rgFlightSearch);
        }
        // Reached only after a break, with id holding the first absent button or group ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
