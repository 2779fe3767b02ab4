/*
 * Holds the views of the layout_modify_payment_pending_ru_pay layout: a MaterialButton, a warning
 * icon, three text views and a divider under a ConstraintLayout root. inflate creates the views
 * and always finishes by calling bind. bind looks up each of the six children in a set order and
 * builds the binding only when all are present. Otherwise it throws naming the first missing id.
 * The resulting references are final and remain as bind found them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutModifyPaymentPendingRuPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPayNowRuPay;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvPaymentPendingAmountInfo;

  @NonNull
  public final TextView tvPaymentPendingHeader;

  @NonNull
  public final TextView tvPaymentPendingInfo;

  /**
   * Declared as plain View, so any widget type under vInfoDivider passes the lookup.
   */
  @NonNull
  public final View vInfoDivider;

  private LayoutModifyPaymentPendingRuPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPayNowRuPay, @NonNull ImageView ivWarningIcon,
      @NonNull TextView tvPaymentPendingAmountInfo, @NonNull TextView tvPaymentPendingHeader,
      @NonNull TextView tvPaymentPendingInfo, @NonNull View vInfoDivider) {
    this.rootView = rootView;
    this.btnPayNowRuPay = btnPayNowRuPay;
    this.ivWarningIcon = ivWarningIcon;
    this.tvPaymentPendingAmountInfo = tvPaymentPendingAmountInfo;
    this.tvPaymentPendingHeader = tvPaymentPendingHeader;
    this.tvPaymentPendingInfo = tvPaymentPendingInfo;
    this.vInfoDivider = vInfoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentPendingRuPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentPendingRuPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_payment_pending_ru_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentPendingRuPayBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // The target type is MaterialButton from the Material Components library. A plain Button
      // under this id would fail the assignment with ClassCastException rather than yield null.
      id = R.id.btnPayNowRuPay;
      MaterialButton btnPayNowRuPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNowRuPay == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvPaymentPendingAmountInfo;
      TextView tvPaymentPendingAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPendingAmountInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentPendingHeader;
      TextView tvPaymentPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPendingHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentPendingInfo;
      TextView tvPaymentPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPendingInfo == null) {
        break missingId;
      }

      id = R.id.vInfoDivider;
      // Being typed View, this step can fail only when the id is absent, never on a type mismatch.
      View vInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vInfoDivider == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the cast requires the layout root to
      // be a ConstraintLayout.
      return new LayoutModifyPaymentPendingRuPayBinding((ConstraintLayout) rootView,
          btnPayNowRuPay, ivWarningIcon, tvPaymentPendingAmountInfo, tvPaymentPendingHeader,
          tvPaymentPendingInfo, vInfoDivider);
    }
    // Builds the message from the resource name of the id that failed, so a missing
    // tvPaymentPendingInfo is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
