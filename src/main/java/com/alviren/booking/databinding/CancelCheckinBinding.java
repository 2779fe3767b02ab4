/*
 * Binds the cancel_checkin layout, a ConstraintLayout with two required Buttons, to typed fields.
 * inflate creates the tree and calls bind, which finds both buttons by id and builds the binding,
 * or throws naming the first button not found.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CancelCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.btn_cancel_check_in; the field name is camel case, but the lookup and any
   * error message use the underscored resource name.
   */
  @NonNull
  public final Button btnCancelCheckIn;

  @NonNull
  public final Button btnViewPass;

  private CancelCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelCheckIn, @NonNull Button btnViewPass) {
    this.rootView = rootView;
    this.btnCancelCheckIn = btnCancelCheckIn;
    this.btnViewPass = btnViewPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree, so two inflate calls yield two bindings whose buttons
    // are separate views.
    View root = inflater.inflate(R.layout.cancel_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel_check_in;
      Button btnCancelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_view_pass;
      Button btnViewPass = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPass == null) {
        break missingId;
      }

      // Reached only when both buttons were found among the root's descendants; the root itself
      // must also be a ConstraintLayout for the cast to succeed.
      return new CancelCheckinBinding((ConstraintLayout) rootView, btnCancelCheckIn, btnViewPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
