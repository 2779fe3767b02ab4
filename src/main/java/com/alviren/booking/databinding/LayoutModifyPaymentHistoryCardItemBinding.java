/*
 * Binds one payment-history card row. It exposes two price texts, a card icon, a card number text
 * and the left and right guidelines, all below a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind finds the six children in field order and either builds the
 * binding or throws NullPointerException naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentHistoryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardEquivalentPriceTV;

  @NonNull
  public final ImageView cardIconIV;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final TextView cardPriceTV;

  /**
   * Both guidelines are found by id like the visible children, so the layout must declare them as
   * Guideline views or bind fails on the cast.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so only bind creates instances, once every child is known to be non-null.
   */
  private LayoutModifyPaymentHistoryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardEquivalentPriceTV, @NonNull ImageView cardIconIV,
      @NonNull TextView cardNumberTV, @NonNull TextView cardPriceTV, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.cardEquivalentPriceTV = cardEquivalentPriceTV;
    this.cardIconIV = cardIconIV;
    this.cardNumberTV = cardNumberTV;
    this.cardPriceTV = cardPriceTV;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams to the inflated root, but attach is false here; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_modify_payment_history_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error message.
    int id;
    // Order is cardEquivalentPriceTV, cardIconIV, cardNumberTV, cardPriceTV, leftGuideline,
    // rightGuideline; if only cardPriceTV is missing, three lookups succeed and id holds
    // R.id.cardPriceTV at the throw.
    missingId: {
      id = R.id.cardEquivalentPriceTV;
      TextView cardEquivalentPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (cardEquivalentPriceTV == null) {
        break missingId;
      }

      id = R.id.cardIconIV;
      ImageView cardIconIV = ViewBindings.findChildViewById(rootView, id);
      if (cardIconIV == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.cardPriceTV;
      TextView cardPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout here, so
      // a root of another class throws ClassCastException.
      return new LayoutModifyPaymentHistoryCardItemBinding((ConstraintLayout) rootView,
          cardEquivalentPriceTV, cardIconIV, cardNumberTV, cardPriceTV, leftGuideline,
          rightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
