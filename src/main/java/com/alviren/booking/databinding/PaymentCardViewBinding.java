/*
 * Binds the payment_card_view layout: a RelativeLayout root and two RelativeLayouts found under
 * it, noSavedCardsRL and savedCardRL. inflate creates the layout and passes it to bind. bind
 * requires both layouts to be found and otherwise throws, naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class PaymentCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both child fields are always set, since bind never builds a binding with either one missing;
   * this class never changes their visibility.
   */
  @NonNull
  public final RelativeLayout noSavedCardsRL;

  @NonNull
  public final RelativeLayout savedCardRL;

  private PaymentCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noSavedCardsRL, @NonNull RelativeLayout savedCardRL) {
    this.rootView = rootView;
    this.noSavedCardsRL = noSavedCardsRL;
    this.savedCardRL = savedCardRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // Checked in the order noSavedCardsRL then savedCardRL; with both missing, the message names
    // noSavedCardsRL.
    missingId: {
      id = R.id.noSavedCardsRL;
      RelativeLayout noSavedCardsRL = ViewBindings.findChildViewById(rootView, id);
      if (noSavedCardsRL == null) {
        break missingId;
      }

      id = R.id.savedCardRL;
      RelativeLayout savedCardRL = ViewBindings.findChildViewById(rootView, id);
      if (savedCardRL == null) {
        break missingId;
      }

      return new PaymentCardViewBinding((RelativeLayout) rootView, noSavedCardsRL, savedCardRL);
    }
    // Builds the message from the id left by the failing lookup, then reports the missing view
    // with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
