/*
 * Wraps an inflated payment_conf_paylater layout, exposing only its LinearLayout root. inflate
 * builds the view and passes it to bind, which throws for null and otherwise casts the root into a
 * new binding.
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
 * Binding for payment_conf_paylater: the pay-later block of the payment confirmation.
 */
public final class PaymentConfPaylaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentConfPaylaterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfPaylaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfPaylaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without attaching;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_conf_paylater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfPaylaterBinding bind(@NonNull View rootView) {
    // Null is the single failure tested here; a root that is not a LinearLayout throws
    // ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PaymentConfPaylaterBinding((LinearLayout) rootView);
  }
}
