/*
 * Binds the refund section of the cancel booking screen: a LinearLayout root holding a
 * RelativeLayout and two text views, a label and a value. inflate builds the tree from
 * R.layout.layout_cancel_booking_refund, optionally adds it to a parent, and calls bind. bind
 * resolves the three children in order and throws, naming the id, at the first one it cannot find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCancelBookingRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout refundRL;

  @NonNull
  public final TextView refundTxt;

  @NonNull
  public final TextView refundValue;

  /**
   * Called only from bind, after all three children were found.
   */
  private LayoutCancelBookingRefundBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout refundRL, @NonNull TextView refundTxt,
      @NonNull TextView refundValue) {
    this.rootView = rootView;
    this.refundRL = refundRL;
    this.refundTxt = refundTxt;
    this.refundValue = refundValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelBookingRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelBookingRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does it, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cancel_booking_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelBookingRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order refundRL, refundTxt, refundValue. A break leaves id naming the
    // first one missing. For example, if refundRL is present but refundTxt is not, id is
    // R.id.refundTxt and refundValue is never searched for.
    missingId: {
      id = R.id.refundRL;
      RelativeLayout refundRL = ViewBindings.findChildViewById(rootView, id);
      if (refundRL == null) {
        break missingId;
      }

      id = R.id.refundTxt;
      TextView refundTxt = ViewBindings.findChildViewById(rootView, id);
      if (refundTxt == null) {
        break missingId;
      }

      id = R.id.refundValue;
      TextView refundValue = ViewBindings.findChildViewById(rootView, id);
      if (refundValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed.
      return new LayoutCancelBookingRefundBinding((LinearLayout) rootView, refundRL, refundTxt,
          refundValue);
    }
    // Reached only through a break. The id is turned into its resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
