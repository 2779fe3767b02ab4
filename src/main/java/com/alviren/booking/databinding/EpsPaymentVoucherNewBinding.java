/*
 * Binds the eps_payment_voucher_new layout to typed fields: ten child views, including a Button, a
 * CardView, three ConstraintLayouts and four TextViews, under a ConstraintLayout root. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also take a root
 * inflated elsewhere. bind resolves the ids one by one and builds an instance only when all ten
 * are present. Otherwise it throws a NullPointerException naming the first missing id, so a held
 * binding never has null fields.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class EpsPaymentVoucherNewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardViewWrapperLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView paymentVoucherKnowMoreTV;

  @NonNull
  public final TextView paymentVoucherTV;

  @NonNull
  public final LinearLayout totalAmountUIWrapper;

  @NonNull
  public final TextView useVoucherMessageTV;

  @NonNull
  public final Button verifyVoucherBtn;

  /**
   * Private and called only from bind once every lookup has succeeded.
   */
  private EpsPaymentVoucherNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancelTV,
      @NonNull CardView cardView, @NonNull ConstraintLayout cardViewWrapperLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView paymentVoucherKnowMoreTV,
      @NonNull TextView paymentVoucherTV, @NonNull LinearLayout totalAmountUIWrapper,
      @NonNull TextView useVoucherMessageTV, @NonNull Button verifyVoucherBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelTV = cancelTV;
    this.cardView = cardView;
    this.cardViewWrapperLayout = cardViewWrapperLayout;
    this.containerLayout = containerLayout;
    this.paymentVoucherKnowMoreTV = paymentVoucherKnowMoreTV;
    this.paymentVoucherTV = paymentVoucherTV;
    this.totalAmountUIWrapper = totalAmountUIWrapper;
    this.useVoucherMessageTV = useVoucherMessageTV;
    this.verifyVoucherBtn = verifyVoucherBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpsPaymentVoucherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no container params and nothing is
    // attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpsPaymentVoucherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, because inflating with
    // attach set to true would return parent rather than the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.eps_payment_voucher_new, parent, false);
    // A non-null parent is needed when true; the root goes in after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpsPaymentVoucherNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the constructor call and reaching the
    // throw with id set to the view that was not found.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewWrapperLayout;
      ConstraintLayout cardViewWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWrapperLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.paymentVoucherKnowMoreTV;
      TextView paymentVoucherKnowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentVoucherKnowMoreTV == null) {
        break missingId;
      }

      id = R.id.paymentVoucherTV;
      TextView paymentVoucherTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentVoucherTV == null) {
        break missingId;
      }

      id = R.id.totalAmountUIWrapper;
      LinearLayout totalAmountUIWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountUIWrapper == null) {
        break missingId;
      }

      id = R.id.useVoucherMessageTV;
      TextView useVoucherMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (useVoucherMessageTV == null) {
        break missingId;
      }

      id = R.id.verifyVoucherBtn;
      Button verifyVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyVoucherBtn == null) {
        break missingId;
      }

      // Four TextViews and three ConstraintLayouts are passed by position, so reordering them here
      // would compile yet bind fields to the wrong views.
      return new EpsPaymentVoucherNewBinding((ConstraintLayout) rootView, bottomLayout, cancelTV,
          cardView, cardViewWrapperLayout, containerLayout, paymentVoucherKnowMoreTV,
          paymentVoucherTV, totalAmountUIWrapper, useVoucherMessageTV, verifyVoucherBtn);
    }
    // For example, if every view up to totalAmountUIWrapper is found but useVoucherMessageTV is
    // not, id holds R.id.useVoucherMessageTV and the message ends in id/useVoucherMessageTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so inflate and bind either yield a complete binding or
    // fail outright.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
