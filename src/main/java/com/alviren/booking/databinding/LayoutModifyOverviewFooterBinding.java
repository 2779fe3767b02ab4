/*
 * Binds the trip overview footer. inflate builds the tree and passes its root to bind, which finds
 * the cancel button, the check-in button and the check-in message text. bind either returns a
 * binding holding all three views or throws NullPointerException naming the first missing id. The
 * fields are final and set once by the private constructor.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyOverviewFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelTripBtn;

  @NonNull
  public final Button checkInBtn;

  @NonNull
  public final TextView checkInMsgTV;

  private LayoutModifyOverviewFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelTripBtn, @NonNull Button checkInBtn, @NonNull TextView checkInMsgTV) {
    this.rootView = rootView;
    this.cancelTripBtn = cancelTripBtn;
    this.checkInBtn = checkInBtn;
    this.checkInMsgTV = checkInMsgTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; the two buttons and the message text are
    // found beneath it.
    return rootView;
  }

  @NonNull
  public static LayoutModifyOverviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyOverviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_overview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true a missing child throws only once
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutModifyOverviewFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error message.
    int id;
    // Order is cancelTripBtn, checkInBtn, checkInMsgTV; if checkInBtn is absent, id is
    // R.id.checkInBtn at the throw and checkInMsgTV is never looked up.
    missingId: {
      id = R.id.cancelTripBtn;
      Button cancelTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripBtn == null) {
        break missingId;
      }

      id = R.id.checkInBtn;
      Button checkInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.checkInMsgTV;
      TextView checkInMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (checkInMsgTV == null) {
        break missingId;
      }

      return new LayoutModifyOverviewFooterBinding((ConstraintLayout) rootView, cancelTripBtn,
          checkInBtn, checkInMsgTV);
    }
    // Reached only by a break, so id holds the last id looked up, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
