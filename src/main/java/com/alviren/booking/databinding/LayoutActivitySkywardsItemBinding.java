/*
 * Binds a points-summary row rooted at a LinearLayout with nine required children: the containers
 * RightLL and middleLL plus seven points TextViews. inflate produces the row, and bind resolves
 * every child by ID in a fixed order before handing all nine to the private constructor. A single
 * missing child aborts binding with a NullPointerException naming it. Unlike the
 * ConstraintLayout-rooted rows, getRoot here returns a LinearLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutActivitySkywardsItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RightLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView pointsDep;

  @NonNull
  public final TextView pointsOrigin;

  @NonNull
  public final TextView pointsRewardPoint;

  @NonNull
  public final TextView pointsRewards;

  @NonNull
  public final TextView pointsTier;

  @NonNull
  public final TextView pointsTierPoint;

  @NonNull
  public final TextView pointsTo;

  private LayoutActivitySkywardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RightLL, @NonNull LinearLayout middleLL, @NonNull TextView pointsDep,
      @NonNull TextView pointsOrigin, @NonNull TextView pointsRewardPoint,
      @NonNull TextView pointsRewards, @NonNull TextView pointsTier,
      @NonNull TextView pointsTierPoint, @NonNull TextView pointsTo) {
    this.rootView = rootView;
    this.RightLL = RightLL;
    this.middleLL = middleLL;
    this.pointsDep = pointsDep;
    this.pointsOrigin = pointsOrigin;
    this.pointsRewardPoint = pointsRewardPoint;
    this.pointsRewards = pointsRewards;
    this.pointsTier = pointsTier;
    this.pointsTierPoint = pointsTierPoint;
    this.pointsTo = pointsTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySkywardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySkywardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated LinearLayout itself. Passing true
    // would return the parent instead, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_activity_skywards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitySkywardsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Nine lookups run in declaration order, and the first null leaves the block with id naming
    // that view. For a row missing both pointsTier and pointsTo, only pointsTier is reported
    // because the search stops there.
    missingId: {
      id = R.id.RightLL;
      RelativeLayout RightLL = ViewBindings.findChildViewById(rootView, id);
      if (RightLL == null) {
        break missingId;
      }

      id = R.id.middleLL;
      LinearLayout middleLL = ViewBindings.findChildViewById(rootView, id);
      if (middleLL == null) {
        break missingId;
      }

      id = R.id.pointsDep;
      TextView pointsDep = ViewBindings.findChildViewById(rootView, id);
      if (pointsDep == null) {
        break missingId;
      }

      id = R.id.pointsOrigin;
      TextView pointsOrigin = ViewBindings.findChildViewById(rootView, id);
      if (pointsOrigin == null) {
        break missingId;
      }

      id = R.id.pointsRewardPoint;
      TextView pointsRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointsRewardPoint == null) {
        break missingId;
      }

      id = R.id.pointsRewards;
      TextView pointsRewards = ViewBindings.findChildViewById(rootView, id);
      if (pointsRewards == null) {
        break missingId;
      }

      id = R.id.pointsTier;
      TextView pointsTier = ViewBindings.findChildViewById(rootView, id);
      if (pointsTier == null) {
        break missingId;
      }

      id = R.id.pointsTierPoint;
      TextView pointsTierPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointsTierPoint == null) {
        break missingId;
      }

      id = R.id.pointsTo;
      TextView pointsTo = ViewBindings.findChildViewById(rootView, id);
      if (pointsTo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here even when all nine children were found.
      return new LayoutActivitySkywardsItemBinding((LinearLayout) rootView, RightLL, middleLL,
          pointsDep, pointsOrigin, pointsRewardPoint, pointsRewards, pointsTier, pointsTierPoint,
          pointsTo);
    }
    // Reached only through a break, so id always holds the lookup target that failed.
    // getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
