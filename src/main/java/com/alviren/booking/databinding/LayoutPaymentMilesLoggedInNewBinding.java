/*
 * Gives typed, final references to the views of the logged-in miles payment layout: eighteen
 * children found by id, plus the ConstraintLayout root, which also serves as clMilesLoggedIn. Both
 * inflate overloads inflate the layout and hand the root to bind, and callers that already hold an
 * inflated root may call bind directly. bind checks each child in a fixed order and builds the
 * object through the private constructor only when all are present; otherwise it throws, naming
 * the first missing id. No field is reassigned after construction.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentMilesLoggedInNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as clMilesLoggedIn, since bind
   * fills both from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseMiles;

  @NonNull
  public final ConstraintLayout clChooseMilesAmountDetails;

  @NonNull
  public final ConstraintLayout clChooseMilesOuter;

  @NonNull
  public final ConstraintLayout clMaxMiles;

  @NonNull
  public final ConstraintLayout clMaxMilesAmountDetails;

  @NonNull
  public final ConstraintLayout clMilesLoggedIn;

  @NonNull
  public final ConstraintLayout clMilesOptions;

  @NonNull
  public final EditText edtMilesAmount;

  @NonNull
  public final RadioButton rbChooseMiles;

  @NonNull
  public final RadioButton rbMaxMiles;

  @NonNull
  public final TextView tvChooseMilesAmount;

  @NonNull
  public final TextView tvChooseRemainingAmount;

  @NonNull
  public final TextView tvChooseSavedAmount;

  @NonNull
  public final TextView tvCustomAmountResetInfo;

  @NonNull
  public final TextView tvMilesAmount;

  @NonNull
  public final TextView tvMilesErrorLabel;

  @NonNull
  public final TextView tvMilesInfoHeading;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvSavedAmount;

  private LayoutPaymentMilesLoggedInNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseMiles, @NonNull ConstraintLayout clChooseMilesAmountDetails,
      @NonNull ConstraintLayout clChooseMilesOuter, @NonNull ConstraintLayout clMaxMiles,
      @NonNull ConstraintLayout clMaxMilesAmountDetails, @NonNull ConstraintLayout clMilesLoggedIn,
      @NonNull ConstraintLayout clMilesOptions, @NonNull EditText edtMilesAmount,
      @NonNull RadioButton rbChooseMiles, @NonNull RadioButton rbMaxMiles,
      @NonNull TextView tvChooseMilesAmount, @NonNull TextView tvChooseRemainingAmount,
      @NonNull TextView tvChooseSavedAmount, @NonNull TextView tvCustomAmountResetInfo,
      @NonNull TextView tvMilesAmount, @NonNull TextView tvMilesErrorLabel,
      @NonNull TextView tvMilesInfoHeading, @NonNull TextView tvRemainingAmount,
      @NonNull TextView tvSavedAmount) {
    this.rootView = rootView;
    this.clChooseMiles = clChooseMiles;
    this.clChooseMilesAmountDetails = clChooseMilesAmountDetails;
    this.clChooseMilesOuter = clChooseMilesOuter;
    this.clMaxMiles = clMaxMiles;
    this.clMaxMilesAmountDetails = clMaxMilesAmountDetails;
    this.clMilesLoggedIn = clMilesLoggedIn;
    this.clMilesOptions = clMilesOptions;
    this.edtMilesAmount = edtMilesAmount;
    this.rbChooseMiles = rbChooseMiles;
    this.rbMaxMiles = rbMaxMiles;
    this.tvChooseMilesAmount = tvChooseMilesAmount;
    this.tvChooseRemainingAmount = tvChooseRemainingAmount;
    this.tvChooseSavedAmount = tvChooseSavedAmount;
    this.tvCustomAmountResetInfo = tvCustomAmountResetInfo;
    this.tvMilesAmount = tvMilesAmount;
    this.tvMilesErrorLabel = tvMilesErrorLabel;
    this.tvMilesInfoHeading = tvMilesInfoHeading;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvSavedAmount = tvSavedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is left detached
   * for the caller to add.
   */
  @NonNull
  public static LayoutPaymentMilesLoggedInNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then attached with addView.
   */
  @NonNull
  public static LayoutPaymentMilesLoggedInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from the parent,
    // while the attach decision stays with the check below.
    View root = inflater.inflate(R.layout.layout_payment_miles_logged_in_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMilesLoggedInNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, at a break, it still holds the one that was
      // not found; a missing rbMaxMiles, for example, leaves id equal to R.id.rbMaxMiles, and the
      // message names that entry.
      id = R.id.clChooseMiles;
      // findChildViewById searches below the root and returns null when the id is absent; a view
      // of another class under this id fails with ClassCastException at this assignment instead.
      ConstraintLayout clChooseMiles = ViewBindings.findChildViewById(rootView, id);
      if (clChooseMiles == null) {
        break missingId;
      }

      id = R.id.clChooseMilesAmountDetails;
      ConstraintLayout clChooseMilesAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (clChooseMilesAmountDetails == null) {
        break missingId;
      }

      id = R.id.clChooseMilesOuter;
      ConstraintLayout clChooseMilesOuter = ViewBindings.findChildViewById(rootView, id);
      if (clChooseMilesOuter == null) {
        break missingId;
      }

      id = R.id.clMaxMiles;
      ConstraintLayout clMaxMiles = ViewBindings.findChildViewById(rootView, id);
      if (clMaxMiles == null) {
        break missingId;
      }

      id = R.id.clMaxMilesAmountDetails;
      ConstraintLayout clMaxMilesAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (clMaxMilesAmountDetails == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search does not match the root's own
      // id; a root that is not a ConstraintLayout throws ClassCastException here, after the first
      // five lookups have passed.
      ConstraintLayout clMilesLoggedIn = (ConstraintLayout) rootView;

      id = R.id.clMilesOptions;
      ConstraintLayout clMilesOptions = ViewBindings.findChildViewById(rootView, id);
      if (clMilesOptions == null) {
        break missingId;
      }

      id = R.id.edtMilesAmount;
      EditText edtMilesAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtMilesAmount == null) {
        break missingId;
      }

      id = R.id.rbChooseMiles;
      RadioButton rbChooseMiles = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseMiles == null) {
        break missingId;
      }

      id = R.id.rbMaxMiles;
      RadioButton rbMaxMiles = ViewBindings.findChildViewById(rootView, id);
      if (rbMaxMiles == null) {
        break missingId;
      }

      id = R.id.tvChooseMilesAmount;
      TextView tvChooseMilesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMilesAmount == null) {
        break missingId;
      }

      id = R.id.tvChooseRemainingAmount;
      TextView tvChooseRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tvChooseSavedAmount;
      TextView tvChooseSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSavedAmount == null) {
        break missingId;
      }

      id = R.id.tvCustomAmountResetInfo;
      TextView tvCustomAmountResetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAmountResetInfo == null) {
        break missingId;
      }

      id = R.id.tvMilesAmount;
      TextView tvMilesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesAmount == null) {
        break missingId;
      }

      id = R.id.tvMilesErrorLabel;
      TextView tvMilesErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesErrorLabel == null) {
        break missingId;
      }

      id = R.id.tvMilesInfoHeading;
      TextView tvMilesInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesInfoHeading == null) {
        break missingId;
      }

      id = R.id.tvRemainingAmount;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tvSavedAmount;
      TextView tvSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the arguments must follow the constructor's
      // parameter order, since many adjacent parameters share a type and a swap would still
      // compile.
      return new LayoutPaymentMilesLoggedInNewBinding((ConstraintLayout) rootView, clChooseMiles,
          clChooseMilesAmountDetails, clChooseMilesOuter, clMaxMiles, clMaxMilesAmountDetails,
          clMilesLoggedIn, clMilesOptions, edtMilesAmount, rbChooseMiles, rbMaxMiles,
          tvChooseMilesAmount, tvChooseRemainingAmount, tvChooseSavedAmount,
          tvCustomAmountResetInfo, tvMilesAmount, tvMilesErrorLabel, tvMilesInfoHeading,
          tvRemainingAmount, tvSavedAmount);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it, and it reaches whoever
    // started the inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
