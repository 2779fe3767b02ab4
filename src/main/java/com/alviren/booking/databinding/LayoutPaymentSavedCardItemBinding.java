/*
 * Binds the saved-card item layout to typed references for its fourteen named child views under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up every
 * child id in a fixed order and builds the object only when all of them are present. Otherwise it
 * stops at the first absent id and throws with that id's resource name. Once built, the object
 * holds only final references, so it returns the same views for its whole life.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentSavedCardItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind; it is private and reached only through getRoot, while the
   * fourteen children below are public for direct use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cardCB;

  @NonNull
  public final RelativeLayout cardDetailsRL;

  @NonNull
  public final TextView cardExpiryTV;

  @NonNull
  public final TextView cardHolderNameTV;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final ImageView cardTypeIV;

  @NonNull
  public final EditText cvvET;

  @NonNull
  public final TextView cvvErrorTV;

  @NonNull
  public final RelativeLayout cvvRL;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView discountAppliedTV;

  @NonNull
  public final RelativeLayout discountRL;

  @NonNull
  public final TextView discountTV;

  @NonNull
  public final RelativeLayout itemContainer;

  /**
   * Private, so only bind makes an instance, and only once every lookup has returned a view; the
   * constructor just stores the references.
   */
  private LayoutPaymentSavedCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cardCB, @NonNull RelativeLayout cardDetailsRL,
      @NonNull TextView cardExpiryTV, @NonNull TextView cardHolderNameTV,
      @NonNull TextView cardNumberTV, @NonNull ImageView cardTypeIV, @NonNull EditText cvvET,
      @NonNull TextView cvvErrorTV, @NonNull RelativeLayout cvvRL, @NonNull TextView discountAmountTv,
      @NonNull TextView discountAppliedTV, @NonNull RelativeLayout discountRL,
      @NonNull TextView discountTV, @NonNull RelativeLayout itemContainer) {
    this.rootView = rootView;
    this.cardCB = cardCB;
    this.cardDetailsRL = cardDetailsRL;
    this.cardExpiryTV = cardExpiryTV;
    this.cardHolderNameTV = cardHolderNameTV;
    this.cardNumberTV = cardNumberTV;
    this.cardTypeIV = cardTypeIV;
    this.cvvET = cvvET;
    this.cvvErrorTV = cvvErrorTV;
    this.cvvRL = cvvRL;
    this.discountAmountTv = discountAmountTv;
    this.discountAppliedTV = discountAppliedTV;
    this.discountRL = discountRL;
    this.discountTV = discountTV;
    this.itemContainer = itemContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the same type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSavedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the layout's root is inflated on its own and
    // its layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSavedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; parent is still passed so the
    // root gets layout parameters that fit that parent, and adding happens separately below.
    View root = inflater.inflate(R.layout.layout_payment_saved_card_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSavedCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id left at the
    // failing id; for example, if cardCB is found but cardDetailsRL is not, the error path sees
    // R.id.cardDetailsRL.
    missingId: {
      id = R.id.cardCB;
      CheckBox cardCB = ViewBindings.findChildViewById(rootView, id);
      if (cardCB == null) {
        break missingId;
      }

      id = R.id.cardDetailsRL;
      RelativeLayout cardDetailsRL = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsRL == null) {
        break missingId;
      }

      id = R.id.cardExpiryTV;
      TextView cardExpiryTV = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryTV == null) {
        break missingId;
      }

      id = R.id.cardHolderNameTV;
      TextView cardHolderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameTV == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.cardTypeIV;
      ImageView cardTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeIV == null) {
        break missingId;
      }

      id = R.id.cvvET;
      EditText cvvET = ViewBindings.findChildViewById(rootView, id);
      if (cvvET == null) {
        break missingId;
      }

      id = R.id.cvvErrorTV;
      TextView cvvErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (cvvErrorTV == null) {
        break missingId;
      }

      id = R.id.cvvRL;
      RelativeLayout cvvRL = ViewBindings.findChildViewById(rootView, id);
      if (cvvRL == null) {
        break missingId;
      }

      id = R.id.discountAmountTv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.discountAppliedTV;
      TextView discountAppliedTV = ViewBindings.findChildViewById(rootView, id);
      if (discountAppliedTV == null) {
        break missingId;
      }

      id = R.id.discountRL;
      RelativeLayout discountRL = ViewBindings.findChildViewById(rootView, id);
      if (discountRL == null) {
        break missingId;
      }

      id = R.id.discountTV;
      TextView discountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountTV == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutPaymentSavedCardItemBinding((RelativeLayout) rootView, cardCB, cardDetailsRL,
          cardExpiryTV, cardHolderNameTV, cardNumberTV, cardTypeIV, cvvET, cvvErrorTV, cvvRL,
          discountAmountTv, discountAppliedTV, discountRL, discountTV, itemContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name; when several views
    // are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
