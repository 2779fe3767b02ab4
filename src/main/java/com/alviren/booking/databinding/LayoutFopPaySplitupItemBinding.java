/*
 * Binds one row of the payment split-up, which has a label and a value text view inside a
 * ConstraintLayout root. inflate creates the row and passes it to bind, which casts the root and
 * then finds the label and value in that order. A missing child raises a NullPointerException
 * naming the resource.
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

public final class LayoutFopPaySplitupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentInfoItem;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private LayoutFopPaySplitupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentInfoItem, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clPaymentInfoItem = clPaymentInfoItem;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopPaySplitupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopPaySplitupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a list container as parent, the row gets that parent's layout params but is not
    // attached, so bind receives the row root.
    View root = inflater.inflate(R.layout.layout_fop_pay_splitup_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopPaySplitupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clPaymentInfoItem and the root field refer to the same view, because the root is cast
      // rather than searched for.
      ConstraintLayout clPaymentInfoItem = (ConstraintLayout) rootView;

      // tvLabel is resolved before tvValue, so if both are absent the error names tvLabel.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutFopPaySplitupItemBinding((ConstraintLayout) rootView, clPaymentInfoItem,
          tvLabel, tvValue);
    }
    // id still holds the failed lookup, either tvLabel or tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
