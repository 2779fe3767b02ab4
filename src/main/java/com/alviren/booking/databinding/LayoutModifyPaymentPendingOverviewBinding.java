/*
 * Binds the views of the layout_modify_payment_pending_overview layout: an alert icon, a text
 * view, a button and two guidelines inside a ConstraintLayout root. A caller inflates or binds
 * once and then works with the public final fields. Those fields are set only by the private
 * constructor, which bind calls after every lookup succeeds. On a missing child, bind throws
 * rather than return a partly filled object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentPendingOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIconIV;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as the framework Button, so the layout must declare a Button or a subclass of it under
   * this id for bind to succeed.
   */
  @NonNull
  public final Button paymentDuePayNowBtn;

  @NonNull
  public final TextView paymentDueTV;

  @NonNull
  public final Guideline rightGuideline;

  private LayoutModifyPaymentPendingOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIconIV, @NonNull Guideline leftGuideline,
      @NonNull Button paymentDuePayNowBtn, @NonNull TextView paymentDueTV,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.alertIconIV = alertIconIV;
    this.leftGuideline = leftGuideline;
    this.paymentDuePayNowBtn = paymentDuePayNowBtn;
    this.paymentDueTV = paymentDueTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentPendingOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentPendingOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; attaching happens below through
    // addView, so a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_modify_payment_pending_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentPendingOverviewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // Steps run in a fixed order, one per field, each assigning id first so the failure path can
      // report it.
      id = R.id.alertIconIV;
      ImageView alertIconIV = ViewBindings.findChildViewById(rootView, id);
      if (alertIconIV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.paymentDuePayNowBtn;
      Button paymentDuePayNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentDuePayNowBtn == null) {
        break missingId;
      }

      id = R.id.paymentDueTV;
      TextView paymentDueTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Only reached after all five children are found; the root cast requires a ConstraintLayout.
      return new LayoutModifyPaymentPendingOverviewBinding((ConstraintLayout) rootView, alertIconIV,
          leftGuideline, paymentDuePayNowBtn, paymentDueTV, rightGuideline);
    }
    // Turns the numeric id left over from the failed step into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
