/*
 * Gives typed access to the views of the layout_modify_payment_history_voucher_item layout, seven
 * in all besides the root, including a LinearLayout container. inflate creates the view tree from
 * the layout and always ends in bind. bind resolves every child by resource id and either returns
 * a binding with all fields set or throws naming the first id it could not find. Instances are
 * built once and never changed afterwards.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentHistoryVoucherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView voucherEqPriceTV;

  @NonNull
  public final TextView voucherNumberTV;

  @NonNull
  public final TextView voucherPriceTV;

  private LayoutModifyPaymentHistoryVoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIV, @NonNull Guideline leftGuideline, @NonNull LinearLayout llVoucher,
      @NonNull Guideline rightGuideline, @NonNull TextView voucherEqPriceTV,
      @NonNull TextView voucherNumberTV, @NonNull TextView voucherPriceTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.leftGuideline = leftGuideline;
    this.llVoucher = llVoucher;
    this.rightGuideline = rightGuideline;
    this.voucherEqPriceTV = voucherEqPriceTV;
    this.voucherNumberTV = voucherNumberTV;
    this.voucherPriceTV = voucherPriceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentHistoryVoucherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryVoucherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater: the root is inflated unattached and
    // added by hand, which keeps bind working on the layout's own root in both cases. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_modify_payment_history_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryVoucherItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // Each found view's type comes from the variable it is assigned to; if the layout puts a
      // different widget type under this id, the assignment throws ClassCastException instead of
      // returning null.
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The resource id is ll_voucher while the field is llVoucher, so a failure message here
      // shows the underscore form.
      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.voucherEqPriceTV;
      TextView voucherEqPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherEqPriceTV == null) {
        break missingId;
      }

      id = R.id.voucherNumberTV;
      TextView voucherNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberTV == null) {
        break missingId;
      }

      id = R.id.voucherPriceTV;
      TextView voucherPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherPriceTV == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order; rightGuideline comes
      // fourth in both only because both are alphabetical.
      return new LayoutModifyPaymentHistoryVoucherItemBinding((ConstraintLayout) rootView, iconIV,
          leftGuideline, llVoucher, rightGuideline, voucherEqPriceTV, voucherNumberTV,
          voucherPriceTV);
    }
    // getResourceName yields the package, type and entry of the id, so the thrown message names
    // the exact missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
