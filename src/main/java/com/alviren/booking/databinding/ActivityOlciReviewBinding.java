/*
 * Holds the check-in review screen's views: a payment button, a RelativeLayout container and a
 * RecyclerView. Both inflate overloads pass the inflated tree to bind. bind resolves each view
 * under the root and returns an instance only when all three are found. A missing view ends in an
 * exception naming its resource rather than a later null dereference.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityOlciReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueToPayment;

  @NonNull
  public final RelativeLayout recyclerRL;

  @NonNull
  public final RecyclerView rvReviewDetails;

  /**
   * Reached only from bind, so each public field is final and non-null for the life of the object.
   */
  private ActivityOlciReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueToPayment, @NonNull RelativeLayout recyclerRL,
      @NonNull RecyclerView rvReviewDetails) {
    this.rootView = rootView;
    this.btnContinueToPayment = btnContinueToPayment;
    this.recyclerRL = recyclerRL;
    this.rvReviewDetails = rvReviewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOlciReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlciReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is left to the addView call so
    // bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_olci_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlciReviewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out, id still names the
    // failed view; if recyclerRL is absent, id ends as R.id.recyclerRL and rvReviewDetails is
    // never searched.
    missingId: {
      id = R.id.btnContinueToPayment;
      Button btnContinueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToPayment == null) {
        break missingId;
      }

      id = R.id.recyclerRL;
      RelativeLayout recyclerRL = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRL == null) {
        break missingId;
      }

      id = R.id.rvReviewDetails;
      RecyclerView rvReviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityOlciReviewBinding((RelativeLayout) rootView, btnContinueToPayment,
          recyclerRL, rvReviewDetails);
    }
    // getResourceName turns the int ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
