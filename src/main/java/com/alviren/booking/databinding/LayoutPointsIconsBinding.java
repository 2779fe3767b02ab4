/*
 * Holds typed references to the views of the layout_points_icons layout: six TextViews and the
 * ConstraintLayout that contains them. The inflate overloads load that layout and hand its root to
 * bind, and bind can also be called on its own for a view inflated elsewhere. bind is the only
 * caller of the private constructor, so a binding exists only once every view has been found;
 * otherwise a NullPointerException names the first absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPointsIconsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvBonusPointsText;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardPointsText;

  @NonNull
  public final TextView tvTirePoints;

  @NonNull
  public final TextView tvTirePointsText;

  /**
   * Private, so that bind is the only way to build an instance, and only after all six lookups
   * succeed.
   */
  private LayoutPointsIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBonusPoints, @NonNull TextView tvBonusPointsText,
      @NonNull TextView tvRewardPoints, @NonNull TextView tvRewardPointsText,
      @NonNull TextView tvTirePoints, @NonNull TextView tvTirePointsText) {
    this.rootView = rootView;
    this.tvBonusPoints = tvBonusPoints;
    this.tvBonusPointsText = tvBonusPointsText;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardPointsText = tvRewardPointsText;
    this.tvTirePoints = tvTirePoints;
    this.tvTirePointsText = tvTirePointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params. Attaching is
    // done by addView below instead, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_points_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsIconsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Ids are checked in field order and the first absent one ends the search. If tvRewardPoints
    // and tvTirePoints were both missing, the message would name only tvRewardPoints.
    missingId: {
      id = R.id.tvBonusPoints;
      TextView tvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoints == null) {
        break missingId;
      }

      id = R.id.tvBonusPointsText;
      TextView tvBonusPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsText == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvRewardPointsText;
      TextView tvRewardPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointsText == null) {
        break missingId;
      }

      id = R.id.tvTirePoints;
      TextView tvTirePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePoints == null) {
        break missingId;
      }

      id = R.id.tvTirePointsText;
      TextView tvTirePointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePointsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new LayoutPointsIconsBinding((ConstraintLayout) rootView, tvBonusPoints,
          tvBonusPointsText, tvRewardPoints, tvRewardPointsText, tvTirePoints, tvTirePointsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
