/*
 * Binds a RelativeLayout root to fourteen views inside it: five RelativeLayouts, eight TextViews
 * named in Txt and Value pairs, and one plain View. inflate creates the hierarchy from the layout
 * resource and forwards it to bind. bind checks every child by id in a fixed order and builds the
 * instance only when none is missing. Otherwise it throws with the resource name of the first
 * absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCancelModifyOverviewBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as RelativeLayout so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fareTxt;

  @NonNull
  public final TextView fareValue;

  @NonNull
  public final TextView penaltyTxt;

  @NonNull
  public final TextView penaltyValue;

  @NonNull
  public final TextView refundTxt;

  @NonNull
  public final TextView refundValue;

  @NonNull
  public final RelativeLayout relativeFare;

  @NonNull
  public final RelativeLayout relativePenalty;

  @NonNull
  public final RelativeLayout relativeRefund;

  @NonNull
  public final RelativeLayout relativeTaxes;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView taxesTxt;

  @NonNull
  public final TextView taxesValue;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View viewTwo;

  /**
   * This is the only constructor and is private. bind must pass its fourteen arguments in exactly
   * this order, since the TextView and RelativeLayout parameters are interchangeable to the
   * compiler.
   */
  private LayoutCancelModifyOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fareTxt, @NonNull TextView fareValue, @NonNull TextView penaltyTxt,
      @NonNull TextView penaltyValue, @NonNull TextView refundTxt, @NonNull TextView refundValue,
      @NonNull RelativeLayout relativeFare, @NonNull RelativeLayout relativePenalty,
      @NonNull RelativeLayout relativeRefund, @NonNull RelativeLayout relativeTaxes,
      @NonNull RelativeLayout relativeTop, @NonNull TextView taxesTxt, @NonNull TextView taxesValue,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.fareTxt = fareTxt;
    this.fareValue = fareValue;
    this.penaltyTxt = penaltyTxt;
    this.penaltyValue = penaltyValue;
    this.refundTxt = refundTxt;
    this.refundValue = refundValue;
    this.relativeFare = relativeFare;
    this.relativePenalty = relativePenalty;
    this.relativeRefund = relativeRefund;
    this.relativeTaxes = relativeTaxes;
    this.relativeTop = relativeTop;
    this.taxesTxt = taxesTxt;
    this.taxesValue = taxesValue;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelModifyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached, and the root's layout_ attributes are not turned
    // into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelModifyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when attachToParent is false. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cancel_modify_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelModifyOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // fareTxt is checked first and viewTwo last. A layout missing only viewTwo still runs all
      // thirteen earlier lookups before failing.
      id = R.id.fareTxt;
      TextView fareTxt = ViewBindings.findChildViewById(rootView, id);
      if (fareTxt == null) {
        break missingId;
      }

      id = R.id.fareValue;
      TextView fareValue = ViewBindings.findChildViewById(rootView, id);
      if (fareValue == null) {
        break missingId;
      }

      id = R.id.penaltyTxt;
      TextView penaltyTxt = ViewBindings.findChildViewById(rootView, id);
      if (penaltyTxt == null) {
        break missingId;
      }

      id = R.id.penaltyValue;
      TextView penaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyValue == null) {
        break missingId;
      }

      id = R.id.refundTxt;
      TextView refundTxt = ViewBindings.findChildViewById(rootView, id);
      if (refundTxt == null) {
        break missingId;
      }

      id = R.id.refundValue;
      TextView refundValue = ViewBindings.findChildViewById(rootView, id);
      if (refundValue == null) {
        break missingId;
      }

      id = R.id.relativeFare;
      RelativeLayout relativeFare = ViewBindings.findChildViewById(rootView, id);
      if (relativeFare == null) {
        break missingId;
      }

      id = R.id.relativePenalty;
      RelativeLayout relativePenalty = ViewBindings.findChildViewById(rootView, id);
      if (relativePenalty == null) {
        break missingId;
      }

      id = R.id.relativeRefund;
      RelativeLayout relativeRefund = ViewBindings.findChildViewById(rootView, id);
      if (relativeRefund == null) {
        break missingId;
      }

      id = R.id.relativeTaxes;
      RelativeLayout relativeTaxes = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaxes == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.taxesTxt;
      TextView taxesTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxesTxt == null) {
        break missingId;
      }

      id = R.id.taxesValue;
      TextView taxesValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesValue == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      // Because the target type is View, no ClassCastException can come from this lookup, unlike
      // the TextView and RelativeLayout lookups above.
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new LayoutCancelModifyOverviewBinding((RelativeLayout) rootView, fareTxt, fareValue,
          penaltyTxt, penaltyValue, refundTxt, refundValue, relativeFare, relativePenalty,
          relativeRefund, relativeTaxes, relativeTop, taxesTxt, taxesValue, viewTwo);
    }
    // For example, a missing taxesValue produces Missing required view with ID:
    // com.alviren.booking:id/taxesValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
