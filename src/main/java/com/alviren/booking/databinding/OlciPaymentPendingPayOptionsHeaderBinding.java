/*
 * Binds the pay-options header layout: it inflates the layout or wraps a view that is already
 * inflated, finds its one TextView by id, and keeps it beside the ConstraintLayout root. Both
 * inflate overloads end in bind, so every path runs the same check, which throws with the resource
 * name of an absent id instead of returning a binding with a null field.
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

public final class OlciPaymentPendingPayOptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayOptionHeader;

  private OlciPaymentPendingPayOptionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPayOptionHeader) {
    this.rootView = rootView;
    this.tvPayOptionHeader = tvPayOptionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciPaymentPendingPayOptionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciPaymentPendingPayOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout parameters
    // and inflate returns the layout's own root; attaching happens separately below, and parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.olci_payment_pending_pay_options_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciPaymentPendingPayOptionsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_pay_option_header;
      TextView tvPayOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOptionHeader == null) {
        break missingId;
      }

      return new OlciPaymentPendingPayOptionsHeaderBinding((ConstraintLayout) rootView,
          tvPayOptionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
