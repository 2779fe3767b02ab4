/*
 * Holds typed references to the fourteen required child views of R.layout.layout_use_voucher_view,
 * plus its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which looks each child up by
 * id and calls the private constructor only when every lookup succeeds. A missing child stops the
 * lookups and becomes a NullPointerException naming that id, so callers never receive a partly
 * filled binding.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutUseVoucherViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts its
   * argument, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleEnd;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final RelativeLayout dividerViewLayout;

  @NonNull
  public final TextView redeemedTV;

  @NonNull
  public final RelativeLayout rlVerifiedHeaderLayout;

  @NonNull
  public final TextView usableAmountTV;

  @NonNull
  public final TextView usableBalanceDesTV;

  @NonNull
  public final TextView verifiedMsgTV;

  @NonNull
  public final ImageView verifiedTickIV;

  @NonNull
  public final TextView verifiedVoucherTV;

  /**
   * A separate child ConstraintLayout looked up by its own id. It is distinct from rootView, even
   * though both share the same type.
   */
  @NonNull
  public final ConstraintLayout verifyVoucherMainLayout;

  @NonNull
  public final TextView voucherBalanceAmountTV;

  @NonNull
  public final TextView voucherBalanceTV;

  /**
   * Private, so instances come from bind alone. The argument order must match the call in bind,
   * because many parameters share the TextView type and a swapped pair would still compile.
   */
  private LayoutUseVoucherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleEnd, @NonNull TextView circleStart, @NonNull ImageView dividerView,
      @NonNull RelativeLayout dividerViewLayout, @NonNull TextView redeemedTV,
      @NonNull RelativeLayout rlVerifiedHeaderLayout, @NonNull TextView usableAmountTV,
      @NonNull TextView usableBalanceDesTV, @NonNull TextView verifiedMsgTV,
      @NonNull ImageView verifiedTickIV, @NonNull TextView verifiedVoucherTV,
      @NonNull ConstraintLayout verifyVoucherMainLayout, @NonNull TextView voucherBalanceAmountTV,
      @NonNull TextView voucherBalanceTV) {
    this.rootView = rootView;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.dividerView = dividerView;
    this.dividerViewLayout = dividerViewLayout;
    this.redeemedTV = redeemedTV;
    this.rlVerifiedHeaderLayout = rlVerifiedHeaderLayout;
    this.usableAmountTV = usableAmountTV;
    this.usableBalanceDesTV = usableBalanceDesTV;
    this.verifiedMsgTV = verifiedMsgTV;
    this.verifiedTickIV = verifiedTickIV;
    this.verifiedVoucherTV = verifiedVoucherTV;
    this.verifyVoucherMainLayout = verifyVoucherMainLayout;
    this.voucherBalanceAmountTV = voucherBalanceAmountTV;
    this.voucherBalanceTV = voucherBalanceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach. The returned root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false yields matching layout params without attaching.
    // The explicit addView then attaches the root once, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_use_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseVoucherViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // The fourteen lookups follow the field order. The first null ends the block, and later ids
      // are not checked.
      id = R.id.circleEnd;
      TextView circleEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleEnd == null) {
        break missingId;
      }

      id = R.id.circleStart;
      TextView circleStart = ViewBindings.findChildViewById(rootView, id);
      if (circleStart == null) {
        break missingId;
      }

      id = R.id.dividerView;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerViewLayout;
      RelativeLayout dividerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewLayout == null) {
        break missingId;
      }

      id = R.id.redeemedTV;
      TextView redeemedTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemedTV == null) {
        break missingId;
      }

      id = R.id.rlVerifiedHeaderLayout;
      RelativeLayout rlVerifiedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifiedHeaderLayout == null) {
        break missingId;
      }

      id = R.id.usableAmountTV;
      TextView usableAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (usableAmountTV == null) {
        break missingId;
      }

      id = R.id.usableBalanceDesTV;
      TextView usableBalanceDesTV = ViewBindings.findChildViewById(rootView, id);
      if (usableBalanceDesTV == null) {
        break missingId;
      }

      id = R.id.verifiedMsgTV;
      TextView verifiedMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (verifiedMsgTV == null) {
        break missingId;
      }

      id = R.id.verifiedTickIV;
      ImageView verifiedTickIV = ViewBindings.findChildViewById(rootView, id);
      if (verifiedTickIV == null) {
        break missingId;
      }

      id = R.id.verifiedVoucherTV;
      TextView verifiedVoucherTV = ViewBindings.findChildViewById(rootView, id);
      if (verifiedVoucherTV == null) {
        break missingId;
      }

      id = R.id.verifyVoucherMainLayout;
      ConstraintLayout verifyVoucherMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyVoucherMainLayout == null) {
        break missingId;
      }

      id = R.id.voucherBalanceAmountTV;
      TextView voucherBalanceAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceAmountTV == null) {
        break missingId;
      }

      id = R.id.voucherBalanceTV;
      TextView voucherBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceTV == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every @NonNull field is
      // filled. The root cast is the last step that can still fail.
      return new LayoutUseVoucherViewBinding((ConstraintLayout) rootView, circleEnd, circleStart,
          dividerView, dividerViewLayout, redeemedTV, rlVerifiedHeaderLayout, usableAmountTV,
          usableBalanceDesTV, verifiedMsgTV, verifiedTickIV, verifiedVoucherTV,
          verifyVoucherMainLayout, voucherBalanceAmountTV, voucherBalanceTV);
    }
    // For example, if circleEnd through redeemedTV are found but rlVerifiedHeaderLayout is not, id
    // holds R.id.rlVerifiedHeaderLayout. getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
