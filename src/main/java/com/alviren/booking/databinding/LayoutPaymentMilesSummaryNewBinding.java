/*
 * Binds the miles usage info layout: its ConstraintLayout root doubles as the container field, and
 * one text view is looked up inside it. inflate produces the root and passes it to bind, which
 * throws with the resource name if that text view is absent.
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

public final class LayoutPaymentMilesSummaryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMilesUseInfoContainer;

  @NonNull
  public final TextView tvMilesUseInfo;

  private LayoutPaymentMilesSummaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMilesUseInfoContainer, @NonNull TextView tvMilesUseInfo) {
    this.rootView = rootView;
    this.clMilesUseInfoContainer = clMilesUseInfoContainer;
    this.tvMilesUseInfo = tvMilesUseInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMilesSummaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMilesSummaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters; attaching, when asked for, happens in the
    // check below.
    View root = inflater.inflate(R.layout.layout_payment_miles_summary_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMilesSummaryNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The container is the root, cast rather than searched for, because the child lookup starts
      // below the root; a root of another type throws ClassCastException here.
      ConstraintLayout clMilesUseInfoContainer = (ConstraintLayout) rootView;

      // Only this one lookup can fail, so a thrown message always names tvMilesUseInfo.
      id = R.id.tvMilesUseInfo;
      TextView tvMilesUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesUseInfo == null) {
        break missingId;
      }

      return new LayoutPaymentMilesSummaryNewBinding((ConstraintLayout) rootView,
          clMilesUseInfoContainer, tvMilesUseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
