/*
 * Binds the miles profile info layout, whose ConstraintLayout root doubles as the passengerInfoCL
 * field, to two text views found inside it. The inflate overloads create the root and pass it to
 * bind, which throws with the resource name of the first text view it cannot find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentMilesProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout passengerInfoCL;

  @NonNull
  public final TextView tvMilesInfo;

  @NonNull
  public final TextView tvNameInfo;

  private LayoutPaymentMilesProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout passengerInfoCL, @NonNull TextView tvMilesInfo,
      @NonNull TextView tvNameInfo) {
    this.rootView = rootView;
    this.passengerInfoCL = passengerInfoCL;
    this.tvMilesInfo = tvMilesInfo;
    this.tvNameInfo = tvNameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMilesProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMilesProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.layout_payment_miles_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMilesProfileInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than looked up; the field and
      // getRoot return the same object, and a root of another type throws ClassCastException
      // before any lookup runs.
      ConstraintLayout passengerInfoCL = (ConstraintLayout) rootView;

      // With only two lookups, the id left at a break is either tvMilesInfo or tvNameInfo, and the
      // exception names that entry.
      id = R.id.tvMilesInfo;
      TextView tvMilesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesInfo == null) {
        break missingId;
      }

      id = R.id.tvNameInfo;
      TextView tvNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInfo == null) {
        break missingId;
      }

      return new LayoutPaymentMilesProfileInfoBinding((ConstraintLayout) rootView, passengerInfoCL,
          tvMilesInfo, tvNameInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
