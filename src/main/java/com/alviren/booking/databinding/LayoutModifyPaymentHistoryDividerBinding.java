/*
 * Binds the payment-history divider layout, whose only bound child is one line view below a
 * LinearLayout root. inflate builds the tree and hands its root to bind. With a single child, bind
 * uses one null check instead of a labelled block, and it throws NullPointerException naming the
 * id when the view is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentHistoryDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted and the lookup cannot fail on
   * a cast.
   */
  @NonNull
  public final View paymentHistoryVoucherLineView;

  private LayoutModifyPaymentHistoryDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View paymentHistoryVoucherLineView) {
    this.rootView = rootView;
    this.paymentHistoryVoucherLineView = paymentHistoryVoucherLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentHistoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_payment_history_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryDividerBinding bind(@NonNull View rootView) {
    View paymentHistoryVoucherLineView = ViewBindings.findChildViewById(rootView,
        R.id.paymentHistoryVoucherLineView);
    if (paymentHistoryVoucherLineView == null) {
      // There is no running id here, so the id is read again only to build the message when the
      // lookup has failed.
      int id = R.id.paymentHistoryVoucherLineView;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the line view was found; a root of another class
    // throws ClassCastException.
    return new LayoutModifyPaymentHistoryDividerBinding((LinearLayout) rootView,
        paymentHistoryVoucherLineView);
  }
}
