/*
 * Maps the activity_confirm_fare layout onto a binding with sixteen typed descendant views under a
 * RelativeLayout root: one Button, one ImageView, four LinearLayouts, two RelativeLayouts and
 * eight TextViews. Creation always runs through bind, either directly on an existing view or after
 * inflate builds the tree. bind constructs the object only after every lookup has returned a view.
 * The instance then only carries these references; it neither inflates again nor re-queries IDs.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * A binding is tied to the one tree it was built from; another copy of the layout needs a fresh
 * inflate or bind to get its own fields.
 */
public final class ActivityConfirmFareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueToPassengerDetails;

  @NonNull
  public final LinearLayout circularInterCodeShareMsgLayout;

  @NonNull
  public final TextView circularInterCodeShareMsgTV;

  @NonNull
  public final TextView confirmFareDescription;

  @NonNull
  public final LinearLayout flightDetailLayout;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Named after its layout ID, R.id.linearLayout, as every field here is named after the ID it is
   * looked up by.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout passengerFareDetailLayout;

  @NonNull
  public final RelativeLayout passengerFareExpandLayout;

  @NonNull
  public final RelativeLayout totalFareRL;

  @NonNull
  public final TextView tvEquivalentAmount;

  @NonNull
  public final TextView tvFareRulesTermsAndConditions;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalFare;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvViewInDifferentCurrency;

  /**
   * Takes seventeen parameters in field order, root first. bind passes them positionally, so
   * reordering fields means updating both this signature and the call in bind together.
   */
  private ActivityConfirmFareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueToPassengerDetails,
      @NonNull LinearLayout circularInterCodeShareMsgLayout,
      @NonNull TextView circularInterCodeShareMsgTV, @NonNull TextView confirmFareDescription,
      @NonNull LinearLayout flightDetailLayout, @NonNull ImageView ivPlus,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout passengerFareDetailLayout,
      @NonNull RelativeLayout passengerFareExpandLayout, @NonNull RelativeLayout totalFareRL,
      @NonNull TextView tvEquivalentAmount, @NonNull TextView tvFareRulesTermsAndConditions,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalFare, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvViewInDifferentCurrency) {
    this.rootView = rootView;
    this.btnContinueToPassengerDetails = btnContinueToPassengerDetails;
    this.circularInterCodeShareMsgLayout = circularInterCodeShareMsgLayout;
    this.circularInterCodeShareMsgTV = circularInterCodeShareMsgTV;
    this.confirmFareDescription = confirmFareDescription;
    this.flightDetailLayout = flightDetailLayout;
    this.ivPlus = ivPlus;
    this.linearLayout = linearLayout;
    this.passengerFareDetailLayout = passengerFareDetailLayout;
    this.passengerFareExpandLayout = passengerFareExpandLayout;
    this.totalFareRL = totalFareRL;
    this.tvEquivalentAmount = tvEquivalentAmount;
    this.tvFareRulesTermsAndConditions = tvFareRulesTermsAndConditions;
    this.tvTotal = tvTotal;
    this.tvTotalFare = tvTotalFare;
    this.tvTotalPoints = tvTotalPoints;
    this.tvViewInDifferentCurrency = tvViewInDifferentCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type, narrower than the View declared by the interface, so
    // callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmFareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; passing true would return parent
    // instead of the root that bind expects.
    View root = inflater.inflate(R.layout.activity_confirm_fare, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmFareBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field declaration order, and each stores its ID in id before searching,
      // so a failed lookup leaves id naming exactly that view.
      id = R.id.btnContinueToPassengerDetails;
      Button btnContinueToPassengerDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToPassengerDetails == null) {
        break missingId;
      }

      id = R.id.circularInterCodeShareMsgLayout;
      LinearLayout circularInterCodeShareMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularInterCodeShareMsgLayout == null) {
        break missingId;
      }

      id = R.id.circularInterCodeShareMsgTV;
      TextView circularInterCodeShareMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (circularInterCodeShareMsgTV == null) {
        break missingId;
      }

      id = R.id.confirmFareDescription;
      TextView confirmFareDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmFareDescription == null) {
        break missingId;
      }

      id = R.id.flightDetailLayout;
      LinearLayout flightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailLayout == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      // Typed as ImageView, so a view under this ID that is not an ImageView causes a
      // ClassCastException at this assignment rather than a break.
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.passengerFareDetailLayout;
      LinearLayout passengerFareDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerFareDetailLayout == null) {
        break missingId;
      }

      id = R.id.passengerFareExpandLayout;
      RelativeLayout passengerFareExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerFareExpandLayout == null) {
        break missingId;
      }

      id = R.id.totalFareRL;
      RelativeLayout totalFareRL = ViewBindings.findChildViewById(rootView, id);
      if (totalFareRL == null) {
        break missingId;
      }

      id = R.id.tvEquivalentAmount;
      TextView tvEquivalentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentAmount == null) {
        break missingId;
      }

      id = R.id.tvFareRulesTermsAndConditions;
      TextView tvFareRulesTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvFareRulesTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalFare;
      TextView tvTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFare == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvViewInDifferentCurrency;
      TextView tvViewInDifferentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInDifferentCurrency == null) {
        break missingId;
      }

      // The argument sequence must match the constructor's parameters exactly, since eight of them
      // are TextViews and the compiler cannot tell them apart.
      return new ActivityConfirmFareBinding((RelativeLayout) rootView, btnContinueToPassengerDetails,
          circularInterCodeShareMsgLayout, circularInterCodeShareMsgTV, confirmFareDescription,
          flightDetailLayout, ivPlus, linearLayout, passengerFareDetailLayout,
          passengerFareExpandLayout, totalFareRL, tvEquivalentAmount, tvFareRulesTermsAndConditions,
          tvTotal, tvTotalFare, tvTotalPoints, tvViewInDifferentCurrency);
    }
    // For example, if every view up to tvTotal is found but tvTotalFare is not, id equals
    // R.id.tvTotalFare and the message ends in its package:id/tvTotalFare resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised, so code that catches a missing-view failure has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
