/*
 * Gives typed access to the views of the payment_points_logged layout. It holds a RelativeLayout
 * root plus fifteen required views, among them an EditText inside a TextInputLayout, a Button, a
 * CheckBox and several TextViews. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing view tree to bind. Both routes end in bind, which resolves every
 * view by resource ID before the private constructor stores them, so a returned binding never
 * holds a null reference. A layout lacking any of the IDs makes bind throw instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All state is the final view references fixed at construction, so a binding never changes once
 * built.
 */
public final class PaymentPointsLoggedBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a view that bind found under the root, assigned once in the constructor.
   */
  @NonNull
  public final RelativeLayout checkLL;

  @NonNull
  public final TextView paymentAvailPointsTV;

  @NonNull
  public final TextView paymentPointsKnowMoreTV;

  @NonNull
  public final TextView paymentPointsTV;

  @NonNull
  public final Button paymentReedeem;

  @NonNull
  public final TextView paymentSurcharges;

  @NonNull
  public final TextView paymentToPay;

  @NonNull
  public final TextView pointsErrorDescription;

  @NonNull
  public final RelativeLayout pointsMainRL;

  @NonNull
  public final EditText redeemET;

  @NonNull
  public final TextView redeemErrorTV;

  @NonNull
  public final TextInputLayout redeemInputLayout;

  @NonNull
  public final TextView redeemPointsTV;

  @NonNull
  public final CheckBox selectedItemBox;

  @NonNull
  public final TextView taxPointsTV;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private PaymentPointsLoggedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkLL, @NonNull TextView paymentAvailPointsTV,
      @NonNull TextView paymentPointsKnowMoreTV, @NonNull TextView paymentPointsTV,
      @NonNull Button paymentReedeem, @NonNull TextView paymentSurcharges,
      @NonNull TextView paymentToPay, @NonNull TextView pointsErrorDescription,
      @NonNull RelativeLayout pointsMainRL, @NonNull EditText redeemET,
      @NonNull TextView redeemErrorTV, @NonNull TextInputLayout redeemInputLayout,
      @NonNull TextView redeemPointsTV, @NonNull CheckBox selectedItemBox,
      @NonNull TextView taxPointsTV) {
    this.rootView = rootView;
    this.checkLL = checkLL;
    this.paymentAvailPointsTV = paymentAvailPointsTV;
    this.paymentPointsKnowMoreTV = paymentPointsKnowMoreTV;
    this.paymentPointsTV = paymentPointsTV;
    this.paymentReedeem = paymentReedeem;
    this.paymentSurcharges = paymentSurcharges;
    this.paymentToPay = paymentToPay;
    this.pointsErrorDescription = pointsErrorDescription;
    this.pointsMainRL = pointsMainRL;
    this.redeemET = redeemET;
    this.redeemErrorTV = redeemErrorTV;
    this.redeemInputLayout = redeemInputLayout;
    this.redeemPointsTV = redeemPointsTV;
    this.selectedItemBox = selectedItemBox;
    this.taxPointsTV = taxPointsTV;
  }

  /**
   * Returns the same RelativeLayout object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no parent-derived
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static PaymentPointsLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced to
   * add the view.
   */
  @NonNull
  public static PaymentPointsLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.payment_points_logged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout carrying all fifteen IDs, whether
   * freshly inflated or obtained elsewhere.
   */
  @NonNull
  public static PaymentPointsLoggedBinding bind(@NonNull View rootView) {
    // Looks up each required direct child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried; only
    // when every lookup succeeds does the return inside the block run.
    missingId: {
      id = R.id.checkLL;
      // Lookups run in field order, so if both checkLL and taxPointsTV were absent, only checkLL
      // would be reported.
      RelativeLayout checkLL = ViewBindings.findChildViewById(rootView, id);
      if (checkLL == null) {
        break missingId;
      }

      id = R.id.paymentAvailPointsTV;
      TextView paymentAvailPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentAvailPointsTV == null) {
        break missingId;
      }

      id = R.id.paymentPointsKnowMoreTV;
      TextView paymentPointsKnowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentPointsKnowMoreTV == null) {
        break missingId;
      }

      id = R.id.paymentPointsTV;
      TextView paymentPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentPointsTV == null) {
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

      id = R.id.pointsErrorDescription;
      TextView pointsErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointsErrorDescription == null) {
        break missingId;
      }

      id = R.id.pointsMainRL;
      RelativeLayout pointsMainRL = ViewBindings.findChildViewById(rootView, id);
      if (pointsMainRL == null) {
        break missingId;
      }

      id = R.id.redeemET;
      EditText redeemET = ViewBindings.findChildViewById(rootView, id);
      if (redeemET == null) {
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

      id = R.id.redeemPointsTV;
      TextView redeemPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsTV == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // child IDs are present.
      return new PaymentPointsLoggedBinding((RelativeLayout) rootView, checkLL,
          paymentAvailPointsTV, paymentPointsKnowMoreTV, paymentPointsTV, paymentReedeem,
          paymentSurcharges, paymentToPay, pointsErrorDescription, pointsMainRL, redeemET,
          redeemErrorTV, redeemInputLayout, redeemPointsTV, selectedItemBox, taxPointsTV);
    }
    // getResourceName turns the numeric ID into its full name, e.g. a missing redeemET yields a
    // name ending in id/redeemET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
