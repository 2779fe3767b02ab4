/*
 * Wraps an inflated payment_conf_done layout whose root is a LinearLayout; no child view is bound.
 * The inflate overloads inflate the layout and pass it to bind, which only checks and casts the
 * root.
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
 * Binding for payment_conf_done: the payment-done block of the payment confirmation.
 */
public final class PaymentConfDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentConfDoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; if attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_conf_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfDoneBinding bind(@NonNull View rootView) {
    // This is the one check made, since nothing is looked up by id; a root of another class fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PaymentConfDoneBinding((LinearLayout) rootView);
  }
}
