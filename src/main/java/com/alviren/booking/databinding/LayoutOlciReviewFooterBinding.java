/*
 * Binds the views of layout_olci_review_footer to typed fields, so callers can reach the continue
 * button, the header and description texts and the total-fare row without looking them up by id.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child in a fixed order. It then either returns a holder in which every field is set, or throws
 * an exception naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOlciReviewFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueToPayment;

  @NonNull
  public final TextView footerDescriptionTV;

  @NonNull
  public final TextView footerHeaderTV;

  @NonNull
  public final TextView reviewTotalAmountTV;

  @NonNull
  public final TextView reviewTotalTV;

  @NonNull
  public final RelativeLayout totalFareRL;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * lookups return non-null views.
   */
  private LayoutOlciReviewFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueToPayment, @NonNull TextView footerDescriptionTV,
      @NonNull TextView footerHeaderTV, @NonNull TextView reviewTotalAmountTV,
      @NonNull TextView reviewTotalTV, @NonNull RelativeLayout totalFareRL) {
    this.rootView = rootView;
    this.btnContinueToPayment = btnContinueToPayment;
    this.footerDescriptionTV = footerDescriptionTV;
    this.footerHeaderTV = footerHeaderTV;
    this.reviewTotalAmountTV = reviewTotalAmountTV;
    this.reviewTotalTV = reviewTotalTV;
    this.totalFareRL = totalFareRL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached from any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_olci_review_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciReviewFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if btnContinueToPayment and footerDescriptionTV are found but footerHeaderTV is
    // not, id still holds R.id.footerHeaderTV at the break, and no later lookup runs.
    missingId: {
      id = R.id.btnContinueToPayment;
      Button btnContinueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToPayment == null) {
        break missingId;
      }

      id = R.id.footerDescriptionTV;
      TextView footerDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (footerDescriptionTV == null) {
        break missingId;
      }

      id = R.id.footerHeaderTV;
      TextView footerHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (footerHeaderTV == null) {
        break missingId;
      }

      id = R.id.reviewTotalAmountTV;
      TextView reviewTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.reviewTotalTV;
      TextView reviewTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotalTV == null) {
        break missingId;
      }

      id = R.id.totalFareRL;
      RelativeLayout totalFareRL = ViewBindings.findChildViewById(rootView, id);
      if (totalFareRL == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutOlciReviewFooterBinding((ConstraintLayout) rootView, btnContinueToPayment,
          footerDescriptionTV, footerHeaderTV, reviewTotalAmountTV, reviewTotalTV, totalFareRL);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
