/*
 * Binds the multicity payment flight-info tab layout to three typed child references under a
 * LinearLayout root. inflate builds R.layout.layout_multicity_payment_flight_info_tab and passes
 * it to bind. bind looks up each child in turn and throws, naming the first missing ID, or returns
 * a complete binding.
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

public final class LayoutMulticityPaymentFlightInfoTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityNames;

    /**
     * Held as a plain View, so any view type with the divider ID satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView travelDate;

    private LayoutMulticityPaymentFlightInfoTabBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cityNames, @NonNull View divider, @NonNull TextView travelDate) {
        this.rootView = rootView;
        this.cityNames = cityNames;
        this.divider = divider;
        this.travelDate = travelDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMulticityPaymentFlightInfoTabBinding inflate(@NonNull LayoutInflater inflater
            ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMulticityPaymentFlightInfoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the view is added to parent below only when attachToParent
        // is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_multicity_payment_flight_info_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutMulticityPaymentFlightInfoTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cityNames;
            TextView cityNames = ViewBindings.findChildViewById(rootView, R.id.cityNames);
            if (cityNames == null) {
                break missingId;
            }

            id = R.id.divider;
            // Unlike the TextView lookups, this one cannot fail on view type, only on absence of
            // the ID.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.travelDate;
            TextView travelDate = ViewBindings.findChildViewById(rootView, R.id.travelDate);
            if (travelDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException after
            // all three children were found.
            return new LayoutMulticityPaymentFlightInfoTabBinding((LinearLayout) rootView, cityNames,
                    divider, travelDate);
        }
        // id still holds the ID whose lookup failed, e.g. R.id.travelDate when only the last
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
