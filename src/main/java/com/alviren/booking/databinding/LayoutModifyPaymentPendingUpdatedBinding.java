/*
 * Binds the layout_modify_payment_pending_updated layout, whose root is a LinearLayout rather than
 * a ConstraintLayout and which has no guidelines. Callers get the alert icon, button and two text
 * views through final fields. inflate hands its new tree to bind, and bind either returns a
 * complete binding or throws on the first missing child.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentPendingUpdatedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns the same type, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIconIV;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final TextView payNowHeaderTV;

  @NonNull
  public final TextView payNowMsgTV;

  private LayoutModifyPaymentPendingUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIconIV, @NonNull Button payNowBtn, @NonNull TextView payNowHeaderTV,
      @NonNull TextView payNowMsgTV) {
    this.rootView = rootView;
    this.alertIconIV = alertIconIV;
    this.payNowBtn = payNowBtn;
    this.payNowHeaderTV = payNowHeaderTV;
    this.payNowMsgTV = payNowMsgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentPendingUpdatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentPendingUpdatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_modify_payment_pending_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentPendingUpdatedBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // Four lookups in a fixed order; the first absent id ends the block.
      id = R.id.alertIconIV;
      ImageView alertIconIV = ViewBindings.findChildViewById(rootView, id);
      if (alertIconIV == null) {
        break missingId;
      }

      id = R.id.payNowBtn;
      Button payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.payNowHeaderTV;
      TextView payNowHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (payNowHeaderTV == null) {
        break missingId;
      }

      id = R.id.payNowMsgTV;
      TextView payNowMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (payNowMsgTV == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout with another root type throws
      // ClassCastException here.
      return new LayoutModifyPaymentPendingUpdatedBinding((LinearLayout) rootView, alertIconIV,
          payNowBtn, payNowHeaderTV, payNowMsgTV);
    }
    // Gives the failing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
