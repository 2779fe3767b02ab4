/*
 * Wraps the payment_paynow_header_grid_view layout, whose only required child is a CustomGridView.
 * inflate creates the tree and passes its root to bind. bind either returns the binding or throws
 * with the name of the missing ID, and it requires the root to be a ConstraintLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.CustomGridView;

public final class PaymentPaynowHeaderGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGridView gridView;

  private PaymentPaynowHeaderGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPaynowHeaderGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPaynowHeaderGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.payment_paynow_header_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPaynowHeaderGridViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      // The found view is cast to CustomGridView on assignment, so a view of another type under
      // this ID throws ClassCastException.
      CustomGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new PaymentPaynowHeaderGridViewBinding((ConstraintLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
