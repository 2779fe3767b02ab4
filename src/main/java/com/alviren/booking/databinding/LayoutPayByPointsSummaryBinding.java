/*
 * Binds an inflated layout_pay_by_points_summary tree, whose root is a RelativeLayout, to seven
 * final fields: two buttons and five text views. The inflate overloads create the tree and hand it
 * to bind. bind resolves each child by id, builds the instance only when all seven are found, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPayByPointsSummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPayByCard;

    @NonNull
    public final Button cancelBtn;

    /**
     * newAmount and newAmountTV are separate ids, and bind requires both.
     */
    @NonNull
    public final TextView newAmount;

    @NonNull
    public final TextView newAmountTV;

    @NonNull
    public final TextView payByPointsSummaryDescription;

    @NonNull
    public final TextView pointsTV;

    @NonNull
    public final TextView pointsToUseTV;

    /**
     * Reachable only from bind, so callers never pass null views here.
     */
    private LayoutPayByPointsSummaryBinding(@NonNull RelativeLayout rootView,
                                            @NonNull Button btnPayByCard, @NonNull Button cancelBtn,
                                            @NonNull TextView newAmount, @NonNull TextView newAmountTV,
                                            @NonNull TextView payByPointsSummaryDescription,
                                            @NonNull TextView pointsTV, @NonNull TextView pointsToUseTV) {
        this.rootView = rootView;
        this.btnPayByCard = btnPayByCard;
        this.cancelBtn = cancelBtn;
        this.newAmount = newAmount;
        this.newAmountTV = newAmountTV;
        this.payByPointsSummaryDescription = payByPointsSummaryDescription;
        this.pointsTV = pointsTV;
        this.pointsToUseTV = pointsToUseTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayByPointsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayByPointsSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.layout_pay_by_points_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayByPointsSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnPayByCard;
            @Nullable Button btnPayByCard = ViewBindings.findChildViewById(rootView, id);
            if (btnPayByCard == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            @Nullable Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.newAmount;
            @Nullable TextView newAmount = ViewBindings.findChildViewById(rootView, id);
            if (newAmount == null) {
                break missingId;
            }

            id = R.id.newAmountTV;
            @Nullable TextView newAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (newAmountTV == null) {
                break missingId;
            }

            id = R.id.payByPointsSummaryDescription;
            @Nullable TextView payByPointsSummaryDescription = ViewBindings.findChildViewById(rootView, id);
            if (payByPointsSummaryDescription == null) {
                break missingId;
            }

            id = R.id.pointsTV;
            @Nullable TextView pointsTV = ViewBindings.findChildViewById(rootView, id);
            if (pointsTV == null) {
                break missingId;
            }

            id = R.id.pointsToUseTV;
            @Nullable TextView pointsToUseTV = ViewBindings.findChildViewById(rootView, id);
            if (pointsToUseTV == null) {
                break missingId;
            }

            return new LayoutPayByPointsSummaryBinding((RelativeLayout) rootView, btnPayByCard, cancelBtn,
                    newAmount, newAmountTV, payByPointsSummaryDescription, pointsTV, pointsToUseTV);
        }
        // The resource name replaces the bare integer in the message, so a layout and binding that
        // are out of step are easy to diagnose.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
