/*
 * Holds direct references to the children of the payment-warning layout: a ConstraintLayout root
 * with three text views, an ImageView and a button. Both inflate overloads end in bind, which
 * requires all five children and throws on the first missing id; getRoot returns the view bind
 * received.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutDropPaymentWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case ids used in bind; this one is found under
   * R.id.change_currency_warning_description.
   */
  @NonNull
  public final TextView changeCurrencyWarningDescription;

  @NonNull
  public final TextView changingPaymentCurrencyTitle;

  /**
   * Typed ImageView, so the view with id close must be an ImageView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final Button goBackBtn;

  private LayoutDropPaymentWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeCurrencyWarningDescription,
      @NonNull TextView changingPaymentCurrencyTitle, @NonNull ImageView close,
      @NonNull TextView continueTextView, @NonNull Button goBackBtn) {
    this.rootView = rootView;
    this.changeCurrencyWarningDescription = changeCurrencyWarningDescription;
    this.changingPaymentCurrencyTitle = changingPaymentCurrencyTitle;
    this.close = close;
    this.continueTextView = continueTextView;
    this.goBackBtn = goBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropPaymentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropPaymentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater and addView attaches instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drop_payment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropPaymentWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If only continue_text_view is absent, the first three lookups succeed and the break leaves
    // id at R.id.continue_text_view, so go_back_btn is never checked.
    missingId: {
      id = R.id.change_currency_warning_description;
      TextView changeCurrencyWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrencyWarningDescription == null) {
        break missingId;
      }

      id = R.id.changing_payment_currency_title;
      TextView changingPaymentCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (changingPaymentCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_text_view;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.go_back_btn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException after all
      // children were found.
      return new LayoutDropPaymentWarningBinding((ConstraintLayout) rootView,
          changeCurrencyWarningDescription, changingPaymentCurrencyTitle, close, continueTextView,
          goBackBtn);
    }
    // The message carries the snake_case resource name rather than the field name, so match it
    // against the ids in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
