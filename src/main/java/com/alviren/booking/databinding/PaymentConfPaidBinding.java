/*
 * Wraps an inflated payment_conf_paid layout; the root is a LinearLayout and no child view is
 * bound. inflate inflates the layout and hands the root to bind, which checks it for null and
 * casts it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

/**
 * Binding for payment_conf_paid: the paid block of the payment confirmation.
 */
public final class PaymentConfPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentConfPaidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent gives layout params only; addView then needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.payment_conf_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfPaidBinding bind(@NonNull View rootView) {
    // With no children to find, null is the only check; a root of another class fails the
    // LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PaymentConfPaidBinding((LinearLayout) rootView);
  }
}
