/*
 * Gives typed access to the four TextViews of the layout_hold_fare_summary tree, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind resolves
 * every child by ID and fails on the first absent one before any binding object exists, so a
 * returned instance never has a null field.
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

public final class LayoutHoldFareSummaryBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHoldFeeEquivalentAmount;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentSummaryDesc;

  @NonNull
  public final TextView tvPaymentSummaryTitle;

  private LayoutHoldFareSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHoldFeeEquivalentAmount, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentSummaryDesc, @NonNull TextView tvPaymentSummaryTitle) {
    this.rootView = rootView;
    this.tvHoldFeeEquivalentAmount = tvHoldFeeEquivalentAmount;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentSummaryDesc = tvPaymentSummaryDesc;
    this.tvPaymentSummaryTitle = tvPaymentSummaryTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoldFareSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoldFareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hold_fare_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoldFareSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tvHoldFeeEquivalentAmount;
      // This is the first lookup, so when several children are missing the error names
      // tvHoldFeeEquivalentAmount.
      TextView tvHoldFeeEquivalentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldFeeEquivalentAmount == null) {
        break missingId;
      }

      // The field tvPaymentAmount maps to the snake_case ID tv_payment_amount, as do the two
      // summary fields below, so a search for the field name will not find the layout ID.
      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_summary_desc;
      TextView tvPaymentSummaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_summary_title;
      TextView tvPaymentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here even if all four children were found.
      return new LayoutHoldFareSummaryBinding((ConstraintLayout) rootView,
          tvHoldFeeEquivalentAmount, tvPaymentAmount, tvPaymentSummaryDesc,
          tvPaymentSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
