/*
 * Binds the payer checkbox layout to typed fields for a card container, three text views and a
 * checkbox. The inflate overloads create the root from the layout and pass it to bind. bind looks
 * up the five children by id, stops at the first missing one and throws with its resource name. On
 * success, the private constructor stores every reference in a final field, and getRoot returns
 * the ConstraintLayout root.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentPayerCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardsCL;

  @NonNull
  public final TextView paymentCardDescriptionKnowMoreTV;

  @NonNull
  public final TextView paymentCardDescriptionTV;

  /**
   * Filled from the id payment_card_payer_checkBox, whose spelling differs from this field's name;
   * renaming either side means updating the lookup in bind.
   */
  @NonNull
  public final CheckBox paymentCardPayerCheckBox;

  @NonNull
  public final TextView paymentTravellingTV;

  private LayoutPaymentPayerCheckboxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardsCL, @NonNull TextView paymentCardDescriptionKnowMoreTV,
      @NonNull TextView paymentCardDescriptionTV, @NonNull CheckBox paymentCardPayerCheckBox,
      @NonNull TextView paymentTravellingTV) {
    this.rootView = rootView;
    this.cardsCL = cardsCL;
    this.paymentCardDescriptionKnowMoreTV = paymentCardDescriptionKnowMoreTV;
    this.paymentCardDescriptionTV = paymentCardDescriptionTV;
    this.paymentCardPayerCheckBox = paymentCardPayerCheckBox;
    this.paymentTravellingTV = paymentTravellingTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPayerCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the root is inflated unattached and then
   * added with addView.
   */
  @NonNull
  public static LayoutPaymentPayerCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_payer_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPayerCheckboxViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // cardsCL is searched for below the root, so it is a child container separate from the root,
      // which is cast only at construction.
      id = R.id.cardsCL;
      ConstraintLayout cardsCL = ViewBindings.findChildViewById(rootView, id);
      if (cardsCL == null) {
        break missingId;
      }

      id = R.id.paymentCardDescriptionKnowMoreTV;
      TextView paymentCardDescriptionKnowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDescriptionKnowMoreTV == null) {
        break missingId;
      }

      id = R.id.paymentCardDescriptionTV;
      TextView paymentCardDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDescriptionTV == null) {
        break missingId;
      }

      // A missing checkbox leaves id equal to R.id.payment_card_payer_checkBox, so the exception
      // message names that resource entry rather than the field name.
      id = R.id.payment_card_payer_checkBox;
      CheckBox paymentCardPayerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPayerCheckBox == null) {
        break missingId;
      }

      id = R.id.paymentTravellingTV;
      TextView paymentTravellingTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTravellingTV == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five children are found.
      return new LayoutPaymentPayerCheckboxViewBinding((ConstraintLayout) rootView, cardsCL,
          paymentCardDescriptionKnowMoreTV, paymentCardDescriptionTV, paymentCardPayerCheckBox,
          paymentTravellingTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
