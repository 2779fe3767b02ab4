/*
 * Binds the header views of the layout_earned_points_header layout to typed fields. inflate builds
 * the tree from that layout and hands the root to bind. bind checks each required child in turn
 * and creates an instance only when all six are present. A missing child makes bind throw a
 * NullPointerException that names the missing id, so an instance never holds a null view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutEarnedPointsHeaderBinding
    implements ViewBinding
{
    /**
     * bind casts the root to RelativeLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headerRL;

    @NonNull
    public final LinearLayout passengerPointsLL;

    @NonNull
    public final TextView tvOriginDestination;

    @NonNull
    public final TextView tvPassengers;

    @NonNull
    public final TextView tvTotalPoints;

    @NonNull
    public final TextView tvTotalPointsEarned;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private LayoutEarnedPointsHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout headerRL,
        @NonNull LinearLayout passengerPointsLL,
        @NonNull TextView tvOriginDestination,
        @NonNull TextView tvPassengers,
        @NonNull TextView tvTotalPoints,
        @NonNull TextView tvTotalPointsEarned)
    {
        this.rootView = rootView;
        this.headerRL = headerRL;
        this.passengerPointsLL = passengerPointsLL;
        this.tvOriginDestination = tvOriginDestination;
        this.tvPassengers = tvPassengers;
        this.tvTotalPoints = tvTotalPoints;
        this.tvTotalPointsEarned = tvTotalPointsEarned;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEarnedPointsHeaderBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so no container provides layout parameters and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEarnedPointsHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // Passing the parent lets the inflater size the root's layout parameters for it, while
        // false stops the inflater from attaching it; addView below does that when asked.
        View root = inflater.inflate(R.layout.layout_earned_points_header, parent, false);
        // A parent must be given whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEarnedPointsHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // The labeled block sends any failed lookup to the error path below, and the last value
        // written to id identifies the view that was missing.
        missingId: {
            id = R.id.headerRL;
            RelativeLayout headerRL = ViewBindings.findChildViewById(rootView, id);
            if (headerRL == null) {
                break missingId;
            }

            id = R.id.passengerPointsLL;
            LinearLayout passengerPointsLL = ViewBindings.findChildViewById(rootView, id);
            if (passengerPointsLL == null) {
                break missingId;
            }

            id = R.id.tvOriginDestination;
            TextView tvOriginDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginDestination == null) {
                break missingId;
            }

            id = R.id.tvPassengers;
            TextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengers == null) {
                break missingId;
            }

            id = R.id.tvTotalPoints;
            TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPoints == null) {
                break missingId;
            }

            id = R.id.tvTotalPointsEarned;
            TextView tvTotalPointsEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPointsEarned == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; a root that is not a RelativeLayout fails
            // the cast with ClassCastException.
            return new LayoutEarnedPointsHeaderBinding((RelativeLayout) rootView, headerRL,
                passengerPointsLL, tvOriginDestination, tvPassengers, tvTotalPoints,
                tvTotalPointsEarned);
        }
        // For example, with headerRL and passengerPointsLL present but tvOriginDestination
        // missing, id is R.id.tvOriginDestination and the message ends with its resource name, in
        // the form package:id/tvOriginDestination.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
