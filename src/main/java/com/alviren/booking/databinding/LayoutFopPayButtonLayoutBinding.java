/*
 * Binds the pay-button block: a pay button, three text views for the fee, equivalent amount and
 * other-options text, and the root container. inflate creates the tree and passes it to bind. bind
 * looks up the children in a fixed order, uses the root itself as the container field, and throws
 * on the first child it cannot find. The returned object only stores references; it does not copy
 * or track the views afterward.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFopPayButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final ConstraintLayout clPaymentInfoPayButtonContainer;

  @NonNull
  public final TextView tvAdminFeeInfo;

  @NonNull
  public final TextView tvEquivalentAmount;

  @NonNull
  public final TextView tvOtherPaymentOptions;

  private LayoutFopPayButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayNow, @NonNull ConstraintLayout clPaymentInfoPayButtonContainer,
      @NonNull TextView tvAdminFeeInfo, @NonNull TextView tvEquivalentAmount,
      @NonNull TextView tvOtherPaymentOptions) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.clPaymentInfoPayButtonContainer = clPaymentInfoPayButtonContainer;
    this.tvAdminFeeInfo = tvAdminFeeInfo;
    this.tvEquivalentAmount = tvEquivalentAmount;
    this.tvOtherPaymentOptions = tvOtherPaymentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopPayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopPayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done explicitly below so the returned
    // root is always this layout's view.
    View root = inflater.inflate(R.layout.layout_fop_pay_button_layout, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopPayButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnPayNow is checked first, so a layout missing every child reports btnPayNow.
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so the cast happens only after btnPayNow is
      // found.
      ConstraintLayout clPaymentInfoPayButtonContainer = (ConstraintLayout) rootView;

      id = R.id.tvAdminFeeInfo;
      TextView tvAdminFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeInfo == null) {
        break missingId;
      }

      // tvEquivalentAmount is checked only after tvAdminFeeInfo succeeds; each break skips all
      // later lookups.
      id = R.id.tvEquivalentAmount;
      TextView tvEquivalentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentAmount == null) {
        break missingId;
      }

      id = R.id.tvOtherPaymentOptions;
      TextView tvOtherPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPaymentOptions == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as
      // clPaymentInfoPayButtonContainer.
      return new LayoutFopPayButtonLayoutBinding((ConstraintLayout) rootView, btnPayNow,
          clPaymentInfoPayButtonContainer, tvAdminFeeInfo, tvEquivalentAmount, tvOtherPaymentOptions);
    }
    // Turns the last id tried into its resource name for the message, for example the
    // tvOtherPaymentOptions entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
