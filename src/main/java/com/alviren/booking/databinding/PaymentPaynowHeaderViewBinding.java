/*
 * Binds the payment_paynow_header_view layout: a collapse icon, a header container, its title, and
 * the root itself exposed under a second name. bind looks up the three children by ID and stops at
 * the first one that is absent, throwing a NullPointerException that names it. It then builds the
 * instance, using the root for both rootView and payNowCL. inflate creates the tree and delegates
 * to bind.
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

public final class PaymentPaynowHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final ConstraintLayout headerCL;

  @NonNull
  public final TextView headerTitle;

  /**
   * This holds the same object as rootView, so getRoot() and payNowCL refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout payNowCL;

  private PaymentPaynowHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseIcon, @NonNull ConstraintLayout headerCL,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout payNowCL) {
    this.rootView = rootView;
    this.collapseIcon = collapseIcon;
    this.headerCL = headerCL;
    this.headerTitle = headerTitle;
    this.payNowCL = payNowCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPaynowHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPaynowHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.payment_paynow_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPaynowHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapseIcon;
      ImageView collapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseIcon == null) {
        break missingId;
      }

      id = R.id.headerCL;
      ConstraintLayout headerCL = ViewBindings.findChildViewById(rootView, id);
      if (headerCL == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // payNowCL is the root itself, so it is taken by casting instead of being found by ID. It
      // therefore never reaches the missing-ID path, and a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout payNowCL = (ConstraintLayout) rootView;

      return new PaymentPaynowHeaderViewBinding((ConstraintLayout) rootView, collapseIcon, headerCL,
          headerTitle, payNowCL);
    }
    // Only collapseIcon, headerCL or headerTitle can end up here, and the message names whichever
    // of them was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
