/*
 * Binds one eps_payment_currency_item_row layout, a ConstraintLayout root holding currencyCode,
 * currencyCodeBorder and currencyName, to typed fields. Callers either inflate a fresh row,
 * optionally adding it to a parent, or pass an existing root to bind. bind checks the three ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class EpsPaymentCurrencyItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyCode;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View currencyCodeBorder;

  @NonNull
  public final TextView currencyName;

  /**
   * Private and reached only from bind after all three lookups succeed, so none of the fields is
   * null.
   */
  private EpsPaymentCurrencyItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyCode, @NonNull View currencyCodeBorder,
      @NonNull TextView currencyName) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.currencyCodeBorder = currencyCodeBorder;
    this.currencyName = currencyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpsPaymentCurrencyItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpsPaymentCurrencyItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the row layout params for that parent while returning
    // the row itself; it is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.eps_payment_currency_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpsPaymentCurrencyItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.currency_code_border;
      View currencyCodeBorder = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodeBorder == null) {
        break missingId;
      }

      id = R.id.currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all three ids are found.
      return new EpsPaymentCurrencyItemRowBinding((ConstraintLayout) rootView, currencyCode,
          currencyCodeBorder, currencyName);
    }
    // If currency_code is found but currency_code_border is not, id still holds the border's id,
    // and the message ends in id/currency_code_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
