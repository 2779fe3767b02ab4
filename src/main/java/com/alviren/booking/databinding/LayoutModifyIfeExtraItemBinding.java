/*
 * Binds the views of the layout_modify_ife_extra_item layout, rooted in a ConstraintLayout, to
 * eleven final fields. The views include text, images, two guidelines, nested layouts and an
 * AppCompatImageButton. inflate builds the tree and passes its root to bind, which resolves every
 * child by ID before constructing the object. This is the largest binding here, so the lookup
 * order matters more when diagnosing failures. Only the first missing ID is reported, in a
 * NullPointerException, and any later gaps surface only after that one is resolved.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyIfeExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView extraIconIV;

  @NonNull
  public final TextView ifeIncludedTV;

  @NonNull
  public final RelativeLayout ifeItemRL;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView onwardTripIfeHeadingTv;

  @NonNull
  public final LinearLayout onwardTripUpdateIfeLL;

  /**
   * Despite its name, this field is typed LinearLayout, and bind assigns the found view to that
   * type.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView rewardPointsTV;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatImageButton updateIB;

  @NonNull
  public final TextView updateTV;

  /**
   * Private; reached only from bind with all eleven views non-null.
   */
  private LayoutModifyIfeExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView extraIconIV, @NonNull TextView ifeIncludedTV,
      @NonNull RelativeLayout ifeItemRL, @NonNull Guideline leftGuideline,
      @NonNull TextView onwardTripIfeHeadingTv, @NonNull LinearLayout onwardTripUpdateIfeLL,
      @NonNull LinearLayout relativeLayout, @NonNull TextView rewardPointsTV,
      @NonNull Guideline rightGuideline, @NonNull AppCompatImageButton updateIB,
      @NonNull TextView updateTV) {
    this.rootView = rootView;
    this.extraIconIV = extraIconIV;
    this.ifeIncludedTV = ifeIncludedTV;
    this.ifeItemRL = ifeItemRL;
    this.leftGuideline = leftGuideline;
    this.onwardTripIfeHeadingTv = onwardTripIfeHeadingTv;
    this.onwardTripUpdateIfeLL = onwardTripUpdateIfeLL;
    this.relativeLayout = relativeLayout;
    this.rewardPointsTV = rewardPointsTV;
    this.rightGuideline = rightGuideline;
    this.updateIB = updateIB;
    this.updateTV = updateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind.
    return rootView;
  }

  @NonNull
  public static LayoutModifyIfeExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyIfeExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's own root, which bind needs.
    // parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.layout_modify_ife_extra_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyIfeExtraItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress. Example: if extraIconIV through relativeLayout are found
      // but rewardPointsTV is not, the block exits with id equal to R.id.rewardPointsTV, and
      // rightGuideline, updateIB and updateTV are never searched.
      id = R.id.extraIconIV;
      ImageView extraIconIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.ifeIncludedTV;
      TextView ifeIncludedTV = ViewBindings.findChildViewById(rootView, id);
      if (ifeIncludedTV == null) {
        break missingId;
      }

      id = R.id.ifeItemRL;
      RelativeLayout ifeItemRL = ViewBindings.findChildViewById(rootView, id);
      if (ifeItemRL == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.onwardTripIfeHeadingTv;
      TextView onwardTripIfeHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripIfeHeadingTv == null) {
        break missingId;
      }

      id = R.id.onwardTripUpdateIfeLL;
      LinearLayout onwardTripUpdateIfeLL = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripUpdateIfeLL == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // The result is assigned to a LinearLayout variable, so a view of another class under
      // R.id.relativeLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewardPointsTV;
      TextView rewardPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.updateIB;
      // The element under R.id.updateIB must be an AppCompatImageButton or a subclass, or this
      // assignment throws ClassCastException.
      AppCompatImageButton updateIB = ViewBindings.findChildViewById(rootView, id);
      if (updateIB == null) {
        break missingId;
      }

      id = R.id.updateTV;
      TextView updateTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTV == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutModifyIfeExtraItemBinding((ConstraintLayout) rootView, extraIconIV,
          ifeIncludedTV, ifeItemRL, leftGuideline, onwardTripIfeHeadingTv, onwardTripUpdateIfeLL,
          relativeLayout, rewardPointsTV, rightGuideline, updateIB, updateTV);
    }
    // Reports the failed ID by its package:type/entry name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
