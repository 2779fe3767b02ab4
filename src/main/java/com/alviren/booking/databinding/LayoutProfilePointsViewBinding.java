/*
 * Binds layout_profile_points_view: a RelativeLayout root and twelve views below it, namely eight
 * TextViews, a ProgressBar, an ImageView, a LinearLayout and a nested RelativeLayout. Both inflate
 * overloads inflate the layout with attach false and route its root into bind. bind performs
 * twelve id lookups in field order and calls the private constructor only when none returns null.
 * A missing view stops the lookups and raises a NullPointerException carrying the resource name of
 * that view's id, so no binding with unset fields can be built.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutProfilePointsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout profileButtonLL;

  @NonNull
  public final TextView progressEndTV;

  @NonNull
  public final TextView progressStartTV;

  @NonNull
  public final TextView rewardPointsTV;

  /**
   * rewardRL has the same RelativeLayout type as the root but is a separate child found by id;
   * getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout rewardRL;

  @NonNull
  public final TextView rewardsDescriptionTV;

  @NonNull
  public final TextView rewardsTV;

  @NonNull
  public final TextView tirePointsDescriptionTV;

  /**
   * Typed as ProgressBar, so its progress and max can be set without a cast.
   */
  @NonNull
  public final ProgressBar tirePointsPB;

  @NonNull
  public final TextView tirePointsTV;

  @NonNull
  public final TextView tirePointsTextTV;

  /**
   * Reached only through bind, after each of the twelve lookups has returned a view.
   */
  private LayoutProfilePointsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreImage, @NonNull LinearLayout profileButtonLL,
      @NonNull TextView progressEndTV, @NonNull TextView progressStartTV,
      @NonNull TextView rewardPointsTV, @NonNull RelativeLayout rewardRL,
      @NonNull TextView rewardsDescriptionTV, @NonNull TextView rewardsTV,
      @NonNull TextView tirePointsDescriptionTV, @NonNull ProgressBar tirePointsPB,
      @NonNull TextView tirePointsTV, @NonNull TextView tirePointsTextTV) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.profileButtonLL = profileButtonLL;
    this.progressEndTV = progressEndTV;
    this.progressStartTV = progressStartTV;
    this.rewardPointsTV = rewardPointsTV;
    this.rewardRL = rewardRL;
    this.rewardsDescriptionTV = rewardsDescriptionTV;
    this.rewardsTV = rewardsTV;
    this.tirePointsDescriptionTV = tirePointsDescriptionTV;
    this.tirePointsPB = tirePointsPB;
    this.tirePointsTV = tirePointsTV;
    this.tirePointsTextTV = tirePointsTextTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, which leaves the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent reaches the inflater only for layout params. Attachment is done by addView when
    // requested, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_profile_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePointsViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Checks run from moreImage first to tirePointsTextTV last. If both profileButtonLL and
    // tirePointsPB were absent, the exception would cite profileButtonLL alone.
    missingId: {
      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.profileButtonLL;
      LinearLayout profileButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonLL == null) {
        break missingId;
      }

      id = R.id.progressEndTV;
      TextView progressEndTV = ViewBindings.findChildViewById(rootView, id);
      if (progressEndTV == null) {
        break missingId;
      }

      id = R.id.progressStartTV;
      TextView progressStartTV = ViewBindings.findChildViewById(rootView, id);
      if (progressStartTV == null) {
        break missingId;
      }

      id = R.id.rewardPointsTV;
      TextView rewardPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsTV == null) {
        break missingId;
      }

      id = R.id.rewardRL;
      RelativeLayout rewardRL = ViewBindings.findChildViewById(rootView, id);
      if (rewardRL == null) {
        break missingId;
      }

      id = R.id.rewardsDescriptionTV;
      TextView rewardsDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDescriptionTV == null) {
        break missingId;
      }

      id = R.id.rewardsTV;
      TextView rewardsTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTV == null) {
        break missingId;
      }

      id = R.id.tirePointsDescriptionTV;
      TextView tirePointsDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (tirePointsDescriptionTV == null) {
        break missingId;
      }

      id = R.id.tirePointsPB;
      // The ProgressBar type is enforced when the generic result is assigned here. A different
      // widget with this id throws ClassCastException instead of reaching the null check.
      ProgressBar tirePointsPB = ViewBindings.findChildViewById(rootView, id);
      if (tirePointsPB == null) {
        break missingId;
      }

      id = R.id.tirePointsTV;
      TextView tirePointsTV = ViewBindings.findChildViewById(rootView, id);
      if (tirePointsTV == null) {
        break missingId;
      }

      id = R.id.tirePointsTextTV;
      TextView tirePointsTextTV = ViewBindings.findChildViewById(rootView, id);
      if (tirePointsTextTV == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new LayoutProfilePointsViewBinding((RelativeLayout) rootView, moreImage, profileButtonLL,
          progressEndTV, progressStartTV, rewardPointsTV, rewardRL, rewardsDescriptionTV,
          rewardsTV, tirePointsDescriptionTV, tirePointsPB, tirePointsTV, tirePointsTextTV);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
