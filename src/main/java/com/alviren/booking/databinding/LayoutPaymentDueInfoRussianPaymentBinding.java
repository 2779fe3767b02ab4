/*
 * Binds an inflated layout_payment_due_info_russian_payment tree to ten final fields under a
 * ConstraintLayout root. The fields are a MaterialButton, a nested ConstraintLayout, seven
 * TextViews and a plain View. The inflate overloads create the tree and pass it to bind. bind
 * looks up every child by id and builds the instance only when all ten are found; otherwise it
 * throws a NullPointerException naming the first missing id. A returned instance therefore has no
 * null fields.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPaymentDueInfoRussianPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as MaterialButton from the Material Components library. A view with this id of
     * another class makes bind throw ClassCastException, because findChildViewById casts to the
     * declared type.
     */
    @NonNull
    public final MaterialButton btnContinue;

    /**
     * A ConstraintLayout inside the root. It is distinct from rootView and is found by id like the
     * other children.
     */
    @NonNull
    public final ConstraintLayout clPartialPayWrapper;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLabelTotalAmount;

    @NonNull
    public final TextView tvPartialAmountPaid;

    @NonNull
    public final TextView tvPartialAmountPaidInfo;

    @NonNull
    public final TextView tvPartialEquivalentAmount;

    @NonNull
    public final TextView tvPartialPaymentOptions;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View vPartialInfoDivider;

    /**
     * Parameters follow bind's lookup order and are stored unchanged. Each field is assigned once.
     */
    private LayoutPaymentDueInfoRussianPaymentBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull MaterialButton btnContinue,
                                                      @NonNull ConstraintLayout clPartialPayWrapper,
                                                      @NonNull TextView tvInfo,
                                                      @NonNull TextView tvLabelTotalAmount,
                                                      @NonNull TextView tvPartialAmountPaid,
                                                      @NonNull TextView tvPartialAmountPaidInfo,
                                                      @NonNull TextView tvPartialEquivalentAmount,
                                                      @NonNull TextView tvPartialPaymentOptions,
                                                      @NonNull TextView tvTotalAmount,
                                                      @NonNull View vPartialInfoDivider) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clPartialPayWrapper = clPartialPayWrapper;
        this.tvInfo = tvInfo;
        this.tvLabelTotalAmount = tvLabelTotalAmount;
        this.tvPartialAmountPaid = tvPartialAmountPaid;
        this.tvPartialAmountPaidInfo = tvPartialAmountPaidInfo;
        this.tvPartialEquivalentAmount = tvPartialEquivalentAmount;
        this.tvPartialPaymentOptions = tvPartialPaymentOptions;
        this.tvTotalAmount = tvTotalAmount;
        this.vPartialInfoDivider = vPartialInfoDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentDueInfoRussianPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentDueInfoRussianPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.layout_payment_due_info_russian_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentDueInfoRussianPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnContinue;
            @Nullable MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.clPartialPayWrapper;
            @Nullable ConstraintLayout clPartialPayWrapper = ViewBindings.findChildViewById(rootView, id);
            if (clPartialPayWrapper == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            @Nullable TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvLabelTotalAmount;
            @Nullable TextView tvLabelTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvPartialAmountPaid;
            @Nullable TextView tvPartialAmountPaid = ViewBindings.findChildViewById(rootView, id);
            if (tvPartialAmountPaid == null) {
                break missingId;
            }

            id = R.id.tvPartialAmountPaidInfo;
            @Nullable TextView tvPartialAmountPaidInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPartialAmountPaidInfo == null) {
                break missingId;
            }

            id = R.id.tvPartialEquivalentAmount;
            @Nullable TextView tvPartialEquivalentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPartialEquivalentAmount == null) {
                break missingId;
            }

            id = R.id.tvPartialPaymentOptions;
            @Nullable TextView tvPartialPaymentOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvPartialPaymentOptions == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            @Nullable TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.vPartialInfoDivider;
            @Nullable View vPartialInfoDivider = ViewBindings.findChildViewById(rootView, id);
            if (vPartialInfoDivider == null) {
                break missingId;
            }

            return new LayoutPaymentDueInfoRussianPaymentBinding((ConstraintLayout) rootView, btnContinue,
                    clPartialPayWrapper, tvInfo, tvLabelTotalAmount, tvPartialAmountPaid,
                    tvPartialAmountPaidInfo, tvPartialEquivalentAmount, tvPartialPaymentOptions,
                    tvTotalAmount, vPartialInfoDivider);
        }
        // getResourceName converts the failing id into its resource name for the exception
        // message.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
