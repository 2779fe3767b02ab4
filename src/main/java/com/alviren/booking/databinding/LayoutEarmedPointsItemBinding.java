/*
 * Binds the views of the layout_earmed_points_item layout to typed fields, so callers can reach
 * them without repeated id lookups. Callers usually start with inflate, which builds the view tree
 * and passes its root to bind; bind can also be called directly on a tree that was built
 * elsewhere. bind finds each required child by id and wraps the iconView child in its own
 * LayoutPointsIconsBinding. It calls the private constructor only after every view has been found,
 * so each instance holds a complete set of references that never changes.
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

public final class LayoutEarmedPointsItemBinding
    implements ViewBinding
{
    /**
     * Top element of the layout; bind casts the given view to RelativeLayout, so the layout must
     * start with one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView eTicketNumber;

    /**
     * Nested binding over the iconView child, giving typed access to the views inside that
     * included layout.
     */
    @NonNull
    public final LayoutPointsIconsBinding iconView;

    @NonNull
    public final LinearLayout pointsIconLL;

    @NonNull
    public final RelativeLayout pointsRL;

    @NonNull
    public final View seperator;

    @NonNull
    public final TextView tvPassengerName;

    @NonNull
    public final TextView tvPassengerType;

    @NonNull
    public final TextView tvPointsMessage;

    @NonNull
    public final TextView tvPrimaryPassenger;

    /**
     * Private so that instances come only from bind, which first checks that every view is
     * present.
     */
    private LayoutEarmedPointsItemBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView eTicketNumber,
        @NonNull LayoutPointsIconsBinding iconView,
        @NonNull LinearLayout pointsIconLL,
        @NonNull RelativeLayout pointsRL,
        @NonNull View seperator,
        @NonNull TextView tvPassengerName,
        @NonNull TextView tvPassengerType,
        @NonNull TextView tvPointsMessage,
        @NonNull TextView tvPrimaryPassenger)
    {
        this.rootView = rootView;
        this.eTicketNumber = eTicketNumber;
        this.iconView = iconView;
        this.pointsIconLL = pointsIconLL;
        this.pointsRL = pointsRL;
        this.seperator = seperator;
        this.tvPassengerName = tvPassengerName;
        this.tvPassengerType = tvPassengerType;
        this.tvPointsMessage = tvPointsMessage;
        this.tvPrimaryPassenger = tvPrimaryPassenger;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEarmedPointsItemBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEarmedPointsItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // The parent is passed even when not attaching so the inflater can make layout parameters
        // that suit it; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.layout_earmed_points_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEarmedPointsItemBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error code after it, and id
        // still holds the id that failed.
        missingId: {
            id = R.id.eTicketNumber;
            TextView eTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (eTicketNumber == null) {
                break missingId;
            }

            id = R.id.iconView;
            // Looked up as a plain View because it is only passed to
            // LayoutPointsIconsBinding.bind, which provides typed access to its children.
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            LayoutPointsIconsBinding binding_iconView = LayoutPointsIconsBinding.bind(iconView);

            id = R.id.pointsIconLL;
            LinearLayout pointsIconLL = ViewBindings.findChildViewById(rootView, id);
            if (pointsIconLL == null) {
                break missingId;
            }

            id = R.id.pointsRL;
            RelativeLayout pointsRL = ViewBindings.findChildViewById(rootView, id);
            if (pointsRL == null) {
                break missingId;
            }

            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.tvPassengerName;
            TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerName == null) {
                break missingId;
            }

            id = R.id.tvPassengerType;
            TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerType == null) {
                break missingId;
            }

            id = R.id.tvPointsMessage;
            TextView tvPointsMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsMessage == null) {
                break missingId;
            }

            id = R.id.tvPrimaryPassenger;
            TextView tvPrimaryPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryPassenger == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new LayoutEarmedPointsItemBinding((RelativeLayout) rootView, eTicketNumber, binding_iconView, pointsIconLL, pointsRL, seperator, tvPassengerName, tvPassengerType, tvPointsMessage, tvPrimaryPassenger);
        }
        // If tvPassengerType is absent, for example, the five lookups before it succeed, id is
        // R.id.tvPassengerType, and getResourceName returns a name of the form
        // package:id/tvPassengerType for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
