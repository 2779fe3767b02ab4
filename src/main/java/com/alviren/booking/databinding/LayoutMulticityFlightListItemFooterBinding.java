/*
 * Binds the footer of a multicity flight list to typed view references: inflate builds
 * R.layout.layout_multicity_flight_list_item_footer and hands it to bind, which resolves four
 * children by ID. The root must be a RelativeLayout, and it is used twice: as the root and as
 * baggageHeaderCabinContainer. A missing child makes bind throw, naming the first absent ID.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutMulticityFlightListItemFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baggageHeaderCabinContainer;

    @NonNull
    public final Button btnShowAll;

    @NonNull
    public final LinearLayout promoFooterLL;

    @NonNull
    public final ImageView promoIV;

    @NonNull
    public final TextView promoTV;

    private LayoutMulticityFlightListItemFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baggageHeaderCabinContainer, @NonNull Button btnShowAll,
            @NonNull LinearLayout promoFooterLL, @NonNull ImageView promoIV,
            @NonNull TextView promoTV) {
        this.rootView = rootView;
        this.baggageHeaderCabinContainer = baggageHeaderCabinContainer;
        this.btnShowAll = btnShowAll;
        this.promoFooterLL = promoFooterLL;
        this.promoIV = promoIV;
        this.promoTV = promoTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMulticityFlightListItemFooterBinding inflate(@NonNull LayoutInflater inflater
            ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMulticityFlightListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the view is added below, and
        // parent must then be non-null.
        View view = inflater.inflate(R.layout.layout_multicity_flight_list_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutMulticityFlightListItemFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This reference is the root itself rather than a looked-up child, because
            // findChildViewById searches only below the root. A root that is not a RelativeLayout
            // throws ClassCastException here, before any child lookup.
            RelativeLayout baggageHeaderCabinContainer = (RelativeLayout) rootView;

            // The id is set before each lookup so that a break leaves the missing view's ID in
            // place for the message.
            id = R.id.btnShowAll;
            Button btnShowAll = ViewBindings.findChildViewById(rootView, R.id.btnShowAll);
            if (btnShowAll == null) {
                break missingId;
            }

            id = R.id.promoFooterLL;
            LinearLayout promoFooterLL = ViewBindings.findChildViewById(rootView, R.id.promoFooterLL);
            if (promoFooterLL == null) {
                break missingId;
            }

            id = R.id.promoIV;
            ImageView promoIV = ViewBindings.findChildViewById(rootView, R.id.promoIV);
            if (promoIV == null) {
                break missingId;
            }

            id = R.id.promoTV;
            TextView promoTV = ViewBindings.findChildViewById(rootView, R.id.promoTV);
            if (promoTV == null) {
                break missingId;
            }

            // baggageHeaderCabinContainer and the rootView passed here are the same object, so
            // layout changes through one are seen through the other.
            return new LayoutMulticityFlightListItemFooterBinding((RelativeLayout) rootView,
                    baggageHeaderCabinContainer, btnShowAll, promoFooterLL, promoIV, promoTV);
        }
        // Reached only by a break; id names the first view found missing, in the order of the
        // lookups above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
