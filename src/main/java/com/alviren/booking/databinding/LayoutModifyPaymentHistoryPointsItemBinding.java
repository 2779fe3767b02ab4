/*
 * Holds typed references to the views of the layout_modify_payment_history_points_item layout: an
 * icon, two guidelines and three text views. The static factories are the only way to get an
 * instance. inflate creates the views from the layout resource and then calls bind, while bind
 * also works on a view tree a caller already holds, such as a reused row. bind checks all six
 * children before building the object, so no field of a returned binding is null.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentHistoryPointsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView pointEqPriceTV;

  @NonNull
  public final TextView pointNameTV;

  @NonNull
  public final TextView pointPriceTV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so bind is the only caller, and by then it has checked each argument for null.
   */
  private LayoutModifyPaymentHistoryPointsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull Guideline leftGuideline,
      @NonNull TextView pointEqPriceTV, @NonNull TextView pointNameTV,
      @NonNull TextView pointPriceTV, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.leftGuideline = leftGuideline;
    this.pointEqPriceTV = pointEqPriceTV;
    this.pointNameTV = pointNameTV;
    this.pointPriceTV = pointPriceTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentHistoryPointsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no layout params from a container until the caller adds
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryPointsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_payment_history_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryPointsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.iconImage;
      // Lookups run in a fixed order, so when several views are absent the exception names the
      // first in this sequence; a layout missing both iconImage and pointNameTV reports iconImage.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pointEqPriceTV;
      TextView pointEqPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (pointEqPriceTV == null) {
        break missingId;
      }

      id = R.id.pointNameTV;
      TextView pointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTV == null) {
        break missingId;
      }

      id = R.id.pointPriceTV;
      TextView pointPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (pointPriceTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new LayoutModifyPaymentHistoryPointsItemBinding((ConstraintLayout) rootView, iconImage,
          leftGuideline, pointEqPriceTV, pointNameTV, pointPriceTV, rightGuideline);
    }
    // The id still holds the value from the failed step, because each step assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
