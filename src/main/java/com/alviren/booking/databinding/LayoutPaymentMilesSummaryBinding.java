/*
 * Binds the miles payment summary layout, whose root is a RelativeLayout, to typed fields for its
 * two buttons, an amount container and seven text views. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up the ten children by id in order and constructs
 * the binding only if every one is found; otherwise it throws, naming the first missing id. All
 * fields are final and non-null once constructed.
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

public final class LayoutPaymentMilesSummaryBinding implements ViewBinding {
  /**
   * No public field holds the root; it is reached only through getRoot, which returns it as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayByCard;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ConstraintLayout clAmountInfoSummary;

  @NonNull
  public final TextView milesTV;

  @NonNull
  public final TextView milesToUseTV;

  @NonNull
  public final TextView newAmount;

  @NonNull
  public final TextView newAmountTV;

  @NonNull
  public final TextView payByMilesSummaryDescription;

  @NonNull
  public final TextView tvToPayValueSummary;

  @NonNull
  public final TextView tvTotalLabelSummary;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private LayoutPaymentMilesSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayByCard, @NonNull Button cancelBtn,
      @NonNull ConstraintLayout clAmountInfoSummary, @NonNull TextView milesTV,
      @NonNull TextView milesToUseTV, @NonNull TextView newAmount, @NonNull TextView newAmountTV,
      @NonNull TextView payByMilesSummaryDescription, @NonNull TextView tvToPayValueSummary,
      @NonNull TextView tvTotalLabelSummary) {
    this.rootView = rootView;
    this.btnPayByCard = btnPayByCard;
    this.cancelBtn = cancelBtn;
    this.clAmountInfoSummary = clAmountInfoSummary;
    this.milesTV = milesTV;
    this.milesToUseTV = milesToUseTV;
    this.newAmount = newAmount;
    this.newAmountTV = newAmountTV;
    this.payByMilesSummaryDescription = payByMilesSummaryDescription;
    this.tvToPayValueSummary = tvToPayValueSummary;
    this.tvTotalLabelSummary = tvTotalLabelSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot to a view hierarchy.
   */
  @NonNull
  public static LayoutPaymentMilesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached with
   * parent.addView.
   */
  @NonNull
  public static LayoutPaymentMilesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_miles_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMilesSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: btnPayByCard is
      // checked first, so if both it and cancelBtn are absent, the message names btnPayByCard.
      id = R.id.btnPayByCard;
      // The search covers the root's descendants; a view found under this id but of a type other
      // than Button fails with ClassCastException at this assignment.
      Button btnPayByCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByCard == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clAmountInfoSummary;
      ConstraintLayout clAmountInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (clAmountInfoSummary == null) {
        break missingId;
      }

      id = R.id.milesTV;
      TextView milesTV = ViewBindings.findChildViewById(rootView, id);
      if (milesTV == null) {
        break missingId;
      }

      id = R.id.milesToUseTV;
      TextView milesToUseTV = ViewBindings.findChildViewById(rootView, id);
      if (milesToUseTV == null) {
        break missingId;
      }

      id = R.id.newAmount;
      TextView newAmount = ViewBindings.findChildViewById(rootView, id);
      if (newAmount == null) {
        break missingId;
      }

      id = R.id.newAmountTV;
      TextView newAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (newAmountTV == null) {
        break missingId;
      }

      id = R.id.payByMilesSummaryDescription;
      TextView payByMilesSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (payByMilesSummaryDescription == null) {
        break missingId;
      }

      id = R.id.tvToPayValueSummary;
      TextView tvToPayValueSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayValueSummary == null) {
        break missingId;
      }

      id = R.id.tvTotalLabelSummary;
      TextView tvTotalLabelSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabelSummary == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a layout whose root is not a
      // RelativeLayout throws ClassCastException only once every child has been found.
      return new LayoutPaymentMilesSummaryBinding((RelativeLayout) rootView, btnPayByCard,
          cancelBtn, clAmountInfoSummary, milesTV, milesToUseTV, newAmount, newAmountTV,
          payByMilesSummaryDescription, tvToPayValueSummary, tvTotalLabelSummary);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
