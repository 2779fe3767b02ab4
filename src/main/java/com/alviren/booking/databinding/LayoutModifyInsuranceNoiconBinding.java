/*
 * Binds the views of the layout_modify_insurance_noicon layout, a ConstraintLayout holding a
 * button, three text views and a RelativeLayout, to final fields. inflate creates the tree and
 * hands its root to bind. bind looks up the five children by ID and builds the binding only when
 * all are present. When one is absent, bind throws a NullPointerException naming the first missing
 * ID and creates no object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyInsuranceNoiconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addInsuranceBtn;

  @NonNull
  public final TextView insuranceHeaderTV;

  @NonNull
  public final TextView insuranceMsgTV;

  @NonNull
  public final RelativeLayout insurancePriceRL;

  @NonNull
  public final TextView insurancePriceTV;

  /**
   * Private; only bind creates instances, after confirming every view exists.
   */
  private LayoutModifyInsuranceNoiconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addInsuranceBtn, @NonNull TextView insuranceHeaderTV,
      @NonNull TextView insuranceMsgTV, @NonNull RelativeLayout insurancePriceRL,
      @NonNull TextView insurancePriceTV) {
    this.rootView = rootView;
    this.addInsuranceBtn = addInsuranceBtn;
    this.insuranceHeaderTV = insuranceHeaderTV;
    this.insuranceMsgTV = insuranceMsgTV;
    this.insurancePriceRL = insurancePriceRL;
    this.insurancePriceTV = insurancePriceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout supplied to bind.
    return rootView;
  }

  @NonNull
  public static LayoutModifyInsuranceNoiconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyInsuranceNoiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout params while still
    // returning the root itself for bind to search.
    View root = inflater.inflate(R.layout.layout_modify_insurance_noicon, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyInsuranceNoiconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, and id keeps the current one. Example: addInsuranceBtn and
      // insuranceHeaderTV are found, insuranceMsgTV is not, so the exception names
      // R.id.insuranceMsgTV.
      id = R.id.addInsuranceBtn;
      Button addInsuranceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceBtn == null) {
        break missingId;
      }

      id = R.id.insuranceHeaderTV;
      TextView insuranceHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeaderTV == null) {
        break missingId;
      }

      id = R.id.insuranceMsgTV;
      TextView insuranceMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMsgTV == null) {
        break missingId;
      }

      id = R.id.insurancePriceRL;
      RelativeLayout insurancePriceRL = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceRL == null) {
        break missingId;
      }

      id = R.id.insurancePriceTV;
      TextView insurancePriceTV = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceTV == null) {
        break missingId;
      }

      // All five children were found; rootView must be a ConstraintLayout for the cast.
      return new LayoutModifyInsuranceNoiconBinding((ConstraintLayout) rootView, addInsuranceBtn,
          insuranceHeaderTV, insuranceMsgTV, insurancePriceRL, insurancePriceTV);
    }
    // Looks up the resource name of the ID that failed so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
