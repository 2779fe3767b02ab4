/*
 * Binds the eps_header_olci_view layout's four child views to typed fields under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind,
 * which looks up additionalAmount, additionalAmountCL, amount and tripItemLL in that order. It
 * builds an instance only when all four exist and otherwise throws, naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class EpsHeaderOlciViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalAmount;

  @NonNull
  public final ConstraintLayout additionalAmountCL;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout tripItemLL;

  /**
   * Private, and bind is its only caller, so every field is non-null once an instance exists.
   */
  private EpsHeaderOlciViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalAmount, @NonNull ConstraintLayout additionalAmountCL,
      @NonNull TextView amount, @NonNull LinearLayout tripItemLL) {
    this.rootView = rootView;
    this.additionalAmount = additionalAmount;
    this.additionalAmountCL = additionalAmountCL;
    this.amount = amount;
    this.tripItemLL = tripItemLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpsHeaderOlciViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpsHeaderOlciViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets matching layout params, but not attached, so root
    // stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.eps_header_olci_view, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpsHeaderOlciViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.additionalAmount;
      TextView additionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmount == null) {
        break missingId;
      }

      id = R.id.additionalAmountCL;
      ConstraintLayout additionalAmountCL = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmountCL == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tripItemLL;
      LinearLayout tripItemLL = ViewBindings.findChildViewById(rootView, id);
      if (tripItemLL == null) {
        break missingId;
      }

      // additionalAmount and amount are both TextViews, so swapping these arguments would still
      // compile; the order must follow the constructor's parameters.
      return new EpsHeaderOlciViewBinding((ConstraintLayout) rootView, additionalAmount,
          additionalAmountCL, amount, tripItemLL);
    }
    // For example, if only tripItemLL is absent, id still holds R.id.tripItemLL and the message
    // ends in id/tripItemLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
