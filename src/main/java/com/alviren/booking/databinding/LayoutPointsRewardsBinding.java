/*
 * Binds the layout_points_rewards layout, whose root is a LinearLayout, to thirteen public fields:
 * three LinearLayouts, nine TextViews and one ImageView below the root. Either inflate overload
 * loads the layout without letting the inflater attach it, then calls bind; bind alone suits a
 * view inflated elsewhere. bind searches for each id in the declared order and constructs the
 * binding only after every search returns a view. The first failure throws a NullPointerException
 * naming that id, so no partial binding is ever returned.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPointsRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are children of the root found by id, not the root itself, which
   * stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout RightLL;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView pointsDep;

  @NonNull
  public final TextView pointsFlight;

  @NonNull
  public final TextView pointsFlightName;

  @NonNull
  public final TextView pointsOrigin;

  @NonNull
  public final TextView pointsRewardPoint;

  @NonNull
  public final TextView pointsRewards;

  @NonNull
  public final ImageView pointsSvgFlight;

  @NonNull
  public final TextView pointsTier;

  @NonNull
  public final TextView pointsTierPoint;

  @NonNull
  public final TextView pointsTo;

  /**
   * Called only from bind, with views that were each confirmed non-null.
   */
  private LayoutPointsRewardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RightLL,
      @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView pointsDep,
      @NonNull TextView pointsFlight, @NonNull TextView pointsFlightName,
      @NonNull TextView pointsOrigin, @NonNull TextView pointsRewardPoint,
      @NonNull TextView pointsRewards, @NonNull ImageView pointsSvgFlight,
      @NonNull TextView pointsTier, @NonNull TextView pointsTierPoint, @NonNull TextView pointsTo) {
    this.rootView = rootView;
    this.RightLL = RightLL;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.pointsDep = pointsDep;
    this.pointsFlight = pointsFlight;
    this.pointsFlightName = pointsFlightName;
    this.pointsOrigin = pointsOrigin;
    this.pointsRewardPoint = pointsRewardPoint;
    this.pointsRewards = pointsRewards;
    this.pointsSvgFlight = pointsSvgFlight;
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
  public static LayoutPointsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach false lets the inflater build layout
    // params for that parent. Attaching happens in the next step and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_points_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsRewardsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Lookups follow the order of the fields. If pointsFlight were absent the method stops there,
    // so a later missing pointsTo would go unreported until pointsFlight is found.
    missingId: {
      id = R.id.RightLL;
      LinearLayout RightLL = ViewBindings.findChildViewById(rootView, id);
      if (RightLL == null) {
        break missingId;
      }

      id = R.id.leftLL;
      LinearLayout leftLL = ViewBindings.findChildViewById(rootView, id);
      if (leftLL == null) {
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

      id = R.id.pointsFlight;
      TextView pointsFlight = ViewBindings.findChildViewById(rootView, id);
      if (pointsFlight == null) {
        break missingId;
      }

      id = R.id.pointsFlightName;
      TextView pointsFlightName = ViewBindings.findChildViewById(rootView, id);
      if (pointsFlightName == null) {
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

      id = R.id.pointsSvgFlight;
      // findChildViewById is generic, so the ImageView type is checked only at this assignment. A
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      ImageView pointsSvgFlight = ViewBindings.findChildViewById(rootView, id);
      if (pointsSvgFlight == null) {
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

      // Casting rootView requires the bound view itself to be a LinearLayout. A different root
      // type throws ClassCastException here, after all thirteen lookups have passed.
      return new LayoutPointsRewardsBinding((LinearLayout) rootView, RightLL, leftLL, middleLL,
          pointsDep, pointsFlight, pointsFlightName, pointsOrigin, pointsRewardPoint,
          pointsRewards, pointsSvgFlight, pointsTier, pointsTierPoint, pointsTo);
    }
    // Reached only by a break, with id still holding the first lookup that returned null.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
