/*
 * Gives typed access to nine required views of the cancel_voucher_item layout, whose root is a
 * RelativeLayout: six TextViews, two nested RelativeLayouts and a LinearLayout. inflate creates
 * the tree and passes it to bind. bind finds each view by id in declaration order and builds the
 * binding only when none is missing; otherwise it throws with the name of the first absent id. The
 * fields are public and final, and only the private constructor sets them.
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

public final class CancelVoucherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleEnd;

  /**
   * circleRL and containerRL are descendants found by id, so neither is the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout circleRL;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView voucherAmtTV;

  @NonNull
  public final LinearLayout voucherGradLL;

  @NonNull
  public final TextView voucherName;

  @NonNull
  public final TextView voucherRefNo;

  private CancelVoucherItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView circleEnd,
      @NonNull RelativeLayout circleRL, @NonNull TextView circleStart,
      @NonNull RelativeLayout containerRL, @NonNull TextView messageTV,
      @NonNull TextView voucherAmtTV, @NonNull LinearLayout voucherGradLL,
      @NonNull TextView voucherName, @NonNull TextView voucherRefNo) {
    this.rootView = rootView;
    this.circleEnd = circleEnd;
    this.circleRL = circleRL;
    this.circleStart = circleStart;
    this.containerRL = containerRL;
    this.messageTV = messageTV;
    this.voucherAmtTV = voucherAmtTV;
    this.voucherGradLL = voucherGradLL;
    this.voucherName = voucherName;
    this.voucherRefNo = voucherRefNo;
  }

  /**
   * Returns the outer RelativeLayout passed to bind; all nine fields are views found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout parameters for the root even when attachToParent is false;
    // in that case the view is returned unattached.
    View root = inflater.inflate(R.layout.cancel_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelVoucherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleEnd;
      TextView circleEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleEnd == null) {
        break missingId;
      }

      id = R.id.circleRL;
      RelativeLayout circleRL = ViewBindings.findChildViewById(rootView, id);
      if (circleRL == null) {
        break missingId;
      }

      id = R.id.circleStart;
      TextView circleStart = ViewBindings.findChildViewById(rootView, id);
      if (circleStart == null) {
        break missingId;
      }

      id = R.id.containerRL;
      RelativeLayout containerRL = ViewBindings.findChildViewById(rootView, id);
      if (containerRL == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // The resource id is voucher_amtTV while the field is voucherAmtTV; error messages show the
      // resource form, so search the layout for voucher_amtTV rather than the field name.
      id = R.id.voucher_amtTV;
      TextView voucherAmtTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmtTV == null) {
        break missingId;
      }

      id = R.id.voucher_gradLL;
      LinearLayout voucherGradLL = ViewBindings.findChildViewById(rootView, id);
      if (voucherGradLL == null) {
        break missingId;
      }

      id = R.id.voucher_name;
      TextView voucherName = ViewBindings.findChildViewById(rootView, id);
      if (voucherName == null) {
        break missingId;
      }

      id = R.id.voucher_refNo;
      TextView voucherRefNo = ViewBindings.findChildViewById(rootView, id);
      if (voucherRefNo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, even though every look-up passed.
      return new CancelVoucherItemBinding((RelativeLayout) rootView, circleEnd, circleRL,
          circleStart, containerRL, messageTV, voucherAmtTV, voucherGradLL, voucherName,
          voucherRefNo);
    }
    // Example: in a tree with every view except voucher_refNo, eight checks pass and id is left at
    // R.id.voucher_refNo, the last in order, so the message names voucher_refNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
