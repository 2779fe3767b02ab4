/*
 * Holds the RelativeLayout root of the pay_by_miles_not_logged_in layout together with its
 * btnLogin Button and paymentMilesMsgTV TextView. Both inflate overloads inflate the layout and
 * hand it to bind. bind finds the two children by id and throws with the missing id's resource
 * name if either one is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class PayByMilesNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView paymentMilesMsgTV;

  private PayByMilesNotLoggedInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView paymentMilesMsgTV) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.paymentMilesMsgTV = paymentMilesMsgTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayByMilesNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayByMilesNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here; when attachToParent is true the next step adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pay_by_miles_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayByMilesNotLoggedInBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // If btnLogin is absent the block exits at once with id set to R.id.btnLogin, so
    // paymentMilesMsgTV is never searched.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.paymentMilesMsgTV;
      TextView paymentMilesMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMilesMsgTV == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a RelativeLayout.
      return new PayByMilesNotLoggedInBinding((RelativeLayout) rootView, btnLogin,
          paymentMilesMsgTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
