/*
 * Wraps the R.layout.layout_seat_options layout: a LinearLayout root containing a close ImageView,
 * a RelativeLayout header, a header TextView, a RecyclerView and two arrow ImageViews. Both
 * inflate overloads create the hierarchy and pass its root to bind; callers with an existing root
 * can call bind directly. bind checks each child in a fixed order, and the private constructor is
 * reached only when all six are present. Callers read the public final fields to fill the list and
 * react to the close view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSeatOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final RelativeLayout headerRL;

  @NonNull
  public final TextView seatOptionListHeaderTV;

  @NonNull
  public final RecyclerView seatOptionsRV;

  @NonNull
  public final ImageView upArrowCenter;

  @NonNull
  public final ImageView upArrowLeft;

  /**
   * Private, so no instance exists without bind having found every child; it only copies the
   * references into final fields.
   */
  private LayoutSeatOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull RelativeLayout headerRL, @NonNull TextView seatOptionListHeaderTV,
      @NonNull RecyclerView seatOptionsRV, @NonNull ImageView upArrowCenter,
      @NonNull ImageView upArrowLeft) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.headerRL = headerRL;
    this.seatOptionListHeaderTV = seatOptionListHeaderTV;
    this.seatOptionsRV = seatOptionsRV;
    this.upArrowCenter = upArrowCenter;
    this.upArrowLeft = upArrowLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no container layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. addView below then
    // attaches the root only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_seat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatOptionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups go closeIV, headerRL, seatOptionListHeaderTV, seatOptionsRV, upArrowCenter,
      // upArrowLeft. If both arrows are absent, the error names upArrowCenter because it is
      // checked first.
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.headerRL;
      // findChildViewById infers RelativeLayout from this declaration. A view with this id but of
      // another type therefore throws ClassCastException at the assignment, not the missing-view
      // exception.
      RelativeLayout headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }

      id = R.id.seatOptionListHeaderTV;
      TextView seatOptionListHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (seatOptionListHeaderTV == null) {
        break missingId;
      }

      id = R.id.seatOptionsRV;
      RecyclerView seatOptionsRV = ViewBindings.findChildViewById(rootView, id);
      if (seatOptionsRV == null) {
        break missingId;
      }

      id = R.id.upArrowCenter;
      ImageView upArrowCenter = ViewBindings.findChildViewById(rootView, id);
      if (upArrowCenter == null) {
        break missingId;
      }

      id = R.id.upArrowLeft;
      ImageView upArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (upArrowLeft == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found; a root of a different type
      // fails here with ClassCastException.
      return new LayoutSeatOptionsBinding((LinearLayout) rootView, closeIV, headerRL,
          seatOptionListHeaderTV, seatOptionsRV, upArrowCenter, upArrowLeft);
    }
    // getResourceName returns the package:type/entry form, e.g. "com.alviren.booking:id/closeIV",
    // which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
