/*
 * Gives typed access to six TextViews in the hold_fare_amount_view layout, whose root is a
 * LinearLayout. The inflate overloads hand a freshly inflated root to bind, which finds each
 * TextView below the root in declaration order. The binding is built only when all six are
 * present; otherwise bind throws a NullPointerException naming the first ID not found. Most field
 * names are camelCase forms of snake_case layout IDs, such as tvClickPayment for
 * R.id.tv_click_payment.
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

public final class HoldFareAmountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equivalentAmountHoldTV;

  @NonNull
  public final TextView tvClickPayment;

  @NonNull
  public final TextView tvHoldFare;

  @NonNull
  public final TextView tvHoldFareAmount;

  @NonNull
  public final TextView tvTotalDue;

  @NonNull
  public final TextView tvTotalDueAmount;

  /**
   * Private, so instances come only from bind once every TextView has been found.
   */
  private HoldFareAmountViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView equivalentAmountHoldTV, @NonNull TextView tvClickPayment,
      @NonNull TextView tvHoldFare, @NonNull TextView tvHoldFareAmount,
      @NonNull TextView tvTotalDue, @NonNull TextView tvTotalDueAmount) {
    this.rootView = rootView;
    this.equivalentAmountHoldTV = equivalentAmountHoldTV;
    this.tvClickPayment = tvClickPayment;
    this.tvHoldFare = tvHoldFare;
    this.tvHoldFareAmount = tvHoldFareAmount;
    this.tvTotalDue = tvTotalDue;
    this.tvTotalDueAmount = tvTotalDueAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root carries no container layout params and stays detached.
   */
  @NonNull
  public static HoldFareAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params to inflate, since attachToRoot is false; attaching is a
   * separate addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static HoldFareAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hold_fare_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldFareAmountViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID being searched for.
    missingId: {
      id = R.id.equivalentAmountHoldTV;
      TextView equivalentAmountHoldTV = ViewBindings.findChildViewById(rootView, id);
      if (equivalentAmountHoldTV == null) {
        break missingId;
      }

      // Field name and ID differ in form here and below: the snake_case IDs fill camelCase fields.
      id = R.id.tv_click_payment;
      TextView tvClickPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPayment == null) {
        break missingId;
      }

      id = R.id.tv_hold_fare;
      TextView tvHoldFare = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldFare == null) {
        break missingId;
      }

      id = R.id.tv_hold_fare_amount;
      TextView tvHoldFareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldFareAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_due;
      TextView tvTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDue == null) {
        break missingId;
      }

      id = R.id.tv_total_due_amount;
      TextView tvTotalDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDueAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new HoldFareAmountViewBinding((LinearLayout) rootView, equivalentAmountHoldTV,
          tvClickPayment, tvHoldFare, tvHoldFareAmount, tvTotalDue, tvTotalDueAmount);
    }
    // For example, if only tv_total_due_amount is missing, id is R.id.tv_total_due_amount and
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
