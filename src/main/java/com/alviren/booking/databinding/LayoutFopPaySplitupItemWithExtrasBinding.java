/*
 * Binds a payment split-up row that shows an extra value next to the main value. The root
 * ConstraintLayout serves as clPaymentInfoItem, and four children are found by id beneath it: a
 * nested value container and three text views. inflate builds the row and defers to bind. bind
 * stops at the first missing child and reports its resource name in a NullPointerException.
 * Because the root is cast, a layout whose root is not a ConstraintLayout fails with a
 * ClassCastException.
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

public final class LayoutFopPaySplitupItemWithExtrasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentInfoItem;

  @NonNull
  public final ConstraintLayout clValueContainer;

  @NonNull
  public final TextView tvExtraValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private LayoutFopPaySplitupItemWithExtrasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentInfoItem, @NonNull ConstraintLayout clValueContainer,
      @NonNull TextView tvExtraValue, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clPaymentInfoItem = clPaymentInfoItem;
    this.clValueContainer = clValueContainer;
    this.tvExtraValue = tvExtraValue;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopPaySplitupItemWithExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone row: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopPaySplitupItemWithExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching, so the value returned is the row's
    // root.
    View root = inflater.inflate(R.layout.layout_fop_pay_splitup_item_with_extras, parent, false);
    // A null parent with a true flag would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopPaySplitupItemWithExtrasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up; clPaymentInfoItem and getRoot() return the same
      // object.
      ConstraintLayout clPaymentInfoItem = (ConstraintLayout) rootView;

      // clValueContainer is searched under the root like the text views, so the text views may sit
      // inside it and still be found.
      id = R.id.clValueContainer;
      ConstraintLayout clValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (clValueContainer == null) {
        break missingId;
      }

      // Order of lookups is clValueContainer, tvExtraValue, tvLabel, tvValue; the first absent one
      // decides the error.
      id = R.id.tvExtraValue;
      TextView tvExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraValue == null) {
        break missingId;
      }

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

      // rootView is cast a second time for the root field, giving the same object as
      // clPaymentInfoItem.
      return new LayoutFopPaySplitupItemWithExtrasBinding((ConstraintLayout) rootView,
          clPaymentInfoItem, clValueContainer, tvExtraValue, tvLabel, tvValue);
    }
    // Resolves the failing id, for example tvExtraValue when the container exists but the extra
    // value view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
