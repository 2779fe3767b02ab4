/*
 * Wraps the view tree of the layout_modify_payment_history_miles layout so callers reach its icon,
 * two guidelines and three text views through typed fields instead of repeated lookups. Either
 * inflate overload builds the tree and passes its root to bind. bind finds every required child in
 * turn and either returns a fully filled binding or throws. The binding keeps no state beyond its
 * final view references, which never change after construction.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyPaymentHistoryMilesBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view given to bind; getRoot returns it so callers
   * can add or show the whole row at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView milesHistoryPointsTV;

  @NonNull
  public final TextView milesNameTV;

  @NonNull
  public final TextView milestPriceTV;

  @NonNull
  public final Guideline rightGuideline;

  private LayoutModifyPaymentHistoryMilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull Guideline leftGuideline,
      @NonNull TextView milesHistoryPointsTV, @NonNull TextView milesNameTV,
      @NonNull TextView milestPriceTV, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.leftGuideline = leftGuideline;
    this.milesHistoryPointsTV = milesHistoryPointsTV;
    this.milesNameTV = milesNameTV;
    this.milestPriceTV = milestPriceTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPaymentHistoryMilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when attaching is asked for. parent still supplies layout
    // params, and the addView below then attaches the root, so bind always receives the layout's
    // own root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_modify_payment_history_miles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPaymentHistoryMilesBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.milesHistoryPointsTV;
      TextView milesHistoryPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (milesHistoryPointsTV == null) {
        break missingId;
      }

      id = R.id.milesNameTV;
      TextView milesNameTV = ViewBindings.findChildViewById(rootView, id);
      if (milesNameTV == null) {
        break missingId;
      }

      id = R.id.milestPriceTV;
      TextView milestPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (milestPriceTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new LayoutModifyPaymentHistoryMilesBinding((ConstraintLayout) rootView, ivIcon,
          leftGuideline, milesHistoryPointsTV, milesNameTV, milestPriceTV, rightGuideline);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message, so a missing milesNameTV gives text ending in id/milesNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
