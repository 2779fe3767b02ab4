/*
 * Wraps the inflated amount-and-pay layout in an object holding typed references to its views, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind, which finds each required child by id and throws if one is absent. bind can also be
 * called on a view inflated elsewhere. The payment-info container field and the root are the same
 * ConstraintLayout object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFopAmountAndPayCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmountInfo;

  @NonNull
  public final ConstraintLayout clPaymentInfoContainer;

  @NonNull
  public final RecyclerView rvPaymentInfo;

  private LayoutFopAmountAndPayCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmountInfo, @NonNull ConstraintLayout clPaymentInfoContainer,
      @NonNull RecyclerView rvPaymentInfo) {
    this.rootView = rootView;
    this.clAmountInfo = clAmountInfo;
    this.clPaymentInfoContainer = clPaymentInfoContainer;
    this.rvPaymentInfo = rvPaymentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopAmountAndPayCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopAmountAndPayCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root. attachToRoot stays
    // false so that inflate returns the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_fop_amount_and_pay_common, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopAmountAndPayCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAmountInfo;
      ConstraintLayout clAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAmountInfo == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is this container. A root that is not a
      // ConstraintLayout fails with a ClassCastException.
      ConstraintLayout clPaymentInfoContainer = (ConstraintLayout) rootView;

      id = R.id.rvPaymentInfo;
      RecyclerView rvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentInfo == null) {
        break missingId;
      }

      return new LayoutFopAmountAndPayCommonBinding((ConstraintLayout) rootView, clAmountInfo,
          clPaymentInfoContainer, rvPaymentInfo);
    }
    // id holds the lookup that failed. For example, if clAmountInfo is found but rvPaymentInfo is
    // not, the message names rvPaymentInfo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
