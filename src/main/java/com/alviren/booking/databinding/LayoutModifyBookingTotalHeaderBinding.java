/*
 * Gives typed access to the three required child views of the booking total header layout, whose
 * root is a ConstraintLayout. Either inflate overload leads to bind, which finds each child by ID
 * and builds the binding only when all three are present.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyBookingTotalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlusPaymentDetails;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalFare;

  /**
   * Private, so a binding only comes from bind with all three views verified.
   */
  private LayoutModifyBookingTotalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlusPaymentDetails, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalFare) {
    this.rootView = rootView;
    this.ivPlusPaymentDetails = ivPlusPaymentDetails;
    this.tvTotal = tvTotal;
    this.tvTotalFare = tvTotalFare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyBookingTotalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyBookingTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below is the single place the root joins
    // parent.
    View root = inflater.inflate(R.layout.layout_modify_booking_total_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyBookingTotalHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPlusPaymentDetails;
      // id tracks the current lookup so the error path can report which view was absent.
      ImageView ivPlusPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalFare;
      TextView tvTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFare == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutModifyBookingTotalHeaderBinding((ConstraintLayout) rootView,
          ivPlusPaymentDetails, tvTotal, tvTotalFare);
    }
    // If only tvTotalFare is missing, the exception message ends with the resource name of
    // R.id.tvTotalFare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
