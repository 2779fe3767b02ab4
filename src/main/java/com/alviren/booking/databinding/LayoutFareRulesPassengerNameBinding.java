/*
 * Binds the layout_fare_rules_passenger_name layout, whose root is itself the only bound view, a
 * TextView. bind does no child lookup: it casts the root and stores it in both rootView and
 * passengerName.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class LayoutFareRulesPassengerNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot(), so setting text through either one changes the single
   * view.
   */
  @NonNull
  public final TextView passengerName;

  private LayoutFareRulesPassengerNameBinding(@NonNull TextView rootView,
      @NonNull TextView passengerName) {
    this.rootView = rootView;
    this.passengerName = passengerName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareRulesPassengerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareRulesPassengerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root. It is attached to parent by addView only when
    // requested, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_fare_rules_passenger_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareRulesPassengerNameBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here, with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException. No missing-ID error is
    // possible for this layout.
    TextView passengerName = (TextView) rootView;

    return new LayoutFareRulesPassengerNameBinding((TextView) rootView, passengerName);
  }
}
