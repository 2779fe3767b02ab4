/*
 * Binds the logged-in miles payment layout, a RelativeLayout root, to typed fields covering the
 * amount labels, the redeem input and its error text, the redeem button and a checkbox. Callers
 * obtain an instance through either inflate overload or through bind on an existing view. bind
 * resolves nineteen views by ID, one after another, and only builds the object when every one
 * exists. Otherwise it stops at the first absent ID and throws an exception naming it. The fields
 * are final, so the binding holds the views found at bind time and never searches again.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutPaymentMilesLoggedInBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkLL;

  @NonNull
  public final ConstraintLayout clAmountInfoLoggedIn;

  @NonNull
  public final TextView equivalentAmountTV;

  @NonNull
  public final TextView milesErrorDescription1;

  @NonNull
  public final RelativeLayout milesMainRL;

  @NonNull
  public final TextView paymentAvailMilesTV;

  @NonNull
  public final TextView paymentMilesKnowMoreTV;

  @NonNull
  public final TextView paymentMilesTV;

  @NonNull
  public final Button paymentReedeem;

  @NonNull
  public final TextView paymentSurcharges;

  @NonNull
  public final TextView paymentToPay;

  /**
   * The EditText is bound separately from redeemInputLayout below, so the layout must give each of
   * them its own ID for bind to succeed.
   */
  @NonNull
  public final EditText redeemET1;

  @NonNull
  public final TextView redeemErrorTV;

  /**
   * A Material TextInputLayout, so this layout needs the Material components library at runtime as
   * well as in the layout XML.
   */
  @NonNull
  public final TextInputLayout redeemInputLayout;

  @NonNull
  public final TextView redeemMilesTV;

  @NonNull
  public final CheckBox selectedItemBox;

  @NonNull
  public final TextView taxPointsTV;

  @NonNull
  public final TextView tvToPayValueLoggedIn;

  @NonNull
  public final TextView tvTotalLabelLoggedIn;

  private LayoutPaymentMilesLoggedInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkLL, @NonNull ConstraintLayout clAmountInfoLoggedIn,
      @NonNull TextView equivalentAmountTV, @NonNull TextView milesErrorDescription1,
      @NonNull RelativeLayout milesMainRL, @NonNull TextView paymentAvailMilesTV,
      @NonNull TextView paymentMilesKnowMoreTV, @NonNull TextView paymentMilesTV,
      @NonNull Button paymentReedeem, @NonNull TextView paymentSurcharges,
      @NonNull TextView paymentToPay, @NonNull EditText redeemET1, @NonNull TextView redeemErrorTV,
      @NonNull TextInputLayout redeemInputLayout, @NonNull TextView redeemMilesTV,
      @NonNull CheckBox selectedItemBox, @NonNull TextView taxPointsTV,
      @NonNull TextView tvToPayValueLoggedIn, @NonNull TextView tvTotalLabelLoggedIn) {
    this.rootView = rootView;
    this.checkLL = checkLL;
    this.clAmountInfoLoggedIn = clAmountInfoLoggedIn;
    this.equivalentAmountTV = equivalentAmountTV;
    this.milesErrorDescription1 = milesErrorDescription1;
    this.milesMainRL = milesMainRL;
    this.paymentAvailMilesTV = paymentAvailMilesTV;
    this.paymentMilesKnowMoreTV = paymentMilesKnowMoreTV;
    this.paymentMilesTV = paymentMilesTV;
    this.paymentReedeem = paymentReedeem;
    this.paymentSurcharges = paymentSurcharges;
    this.paymentToPay = paymentToPay;
    this.redeemET1 = redeemET1;
    this.redeemErrorTV = redeemErrorTV;
    this.redeemInputLayout = redeemInputLayout;
    this.redeemMilesTV = redeemMilesTV;
    this.selectedItemBox = selectedItemBox;
    this.taxPointsTV = taxPointsTV;
    this.tvToPayValueLoggedIn = tvToPayValueLoggedIn;
    this.tvTotalLabelLoggedIn = tvTotalLabelLoggedIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMilesLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no parent layout params and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMilesLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given; the parent only supplies layout
    // params. The optional addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_miles_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMilesLoggedInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so breaking out of this block leaves id holding the
    // missing view's ID. With nineteen lookups, the order decides what is reported. For example, a
    // layout lacking both paymentReedeem and taxPointsTV reports only paymentReedeem, because it
    // is checked first.
    missingId: {
      id = R.id.checkLL;
      RelativeLayout checkLL = ViewBindings.findChildViewById(rootView, id);
      if (checkLL == null) {
        break missingId;
      }

      id = R.id.clAmountInfoLoggedIn;
      ConstraintLayout clAmountInfoLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (clAmountInfoLoggedIn == null) {
        break missingId;
      }

      id = R.id.equivalentAmountTV;
      TextView equivalentAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (equivalentAmountTV == null) {
        break missingId;
      }

      id = R.id.milesErrorDescription1;
      TextView milesErrorDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (milesErrorDescription1 == null) {
        break missingId;
      }

      id = R.id.milesMainRL;
      RelativeLayout milesMainRL = ViewBindings.findChildViewById(rootView, id);
      if (milesMainRL == null) {
        break missingId;
      }

      id = R.id.paymentAvailMilesTV;
      TextView paymentAvailMilesTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentAvailMilesTV == null) {
        break missingId;
      }

      id = R.id.paymentMilesKnowMoreTV;
      TextView paymentMilesKnowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMilesKnowMoreTV == null) {
        break missingId;
      }

      id = R.id.paymentMilesTV;
      TextView paymentMilesTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMilesTV == null) {
        break missingId;
      }

      id = R.id.paymentReedeem;
      Button paymentReedeem = ViewBindings.findChildViewById(rootView, id);
      if (paymentReedeem == null) {
        break missingId;
      }

      id = R.id.paymentSurcharges;
      TextView paymentSurcharges = ViewBindings.findChildViewById(rootView, id);
      if (paymentSurcharges == null) {
        break missingId;
      }

      id = R.id.paymentToPay;
      TextView paymentToPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentToPay == null) {
        break missingId;
      }

      // This lookup must succeed before redeemInputLayout is searched; a missing redeemET1 is
      // reported even if the input layout is also absent.
      id = R.id.redeemET1;
      EditText redeemET1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemET1 == null) {
        break missingId;
      }

      id = R.id.redeemErrorTV;
      TextView redeemErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemErrorTV == null) {
        break missingId;
      }

      id = R.id.redeemInputLayout;
      TextInputLayout redeemInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemInputLayout == null) {
        break missingId;
      }

      id = R.id.redeemMilesTV;
      TextView redeemMilesTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemMilesTV == null) {
        break missingId;
      }

      id = R.id.selectedItemBox;
      CheckBox selectedItemBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBox == null) {
        break missingId;
      }

      id = R.id.taxPointsTV;
      TextView taxPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (taxPointsTV == null) {
        break missingId;
      }

      id = R.id.tvToPayValueLoggedIn;
      TextView tvToPayValueLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayValueLoggedIn == null) {
        break missingId;
      }

      id = R.id.tvTotalLabelLoggedIn;
      TextView tvTotalLabelLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabelLoggedIn == null) {
        break missingId;
      }

      // Reached only after all nineteen views are found. The cast throws a ClassCastException if
      // the root is not a RelativeLayout, which is separate from the missing-view error below.
      return new LayoutPaymentMilesLoggedInBinding((RelativeLayout) rootView, checkLL,
          clAmountInfoLoggedIn, equivalentAmountTV, milesErrorDescription1, milesMainRL,
          paymentAvailMilesTV, paymentMilesKnowMoreTV, paymentMilesTV, paymentReedeem,
          paymentSurcharges, paymentToPay, redeemET1, redeemErrorTV, redeemInputLayout,
          redeemMilesTV, selectedItemBox, taxPointsTV, tvToPayValueLoggedIn, tvTotalLabelLoggedIn);
    }
    // Reached only by a break, so id is the first missing ID in lookup order. getResourceName
    // turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
