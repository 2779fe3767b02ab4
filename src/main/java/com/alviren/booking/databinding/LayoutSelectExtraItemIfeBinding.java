/*
 * Wraps a view tree inflated from R.layout.layout_select_extra_item_ife and gives typed access to
 * its ConstraintLayout root and thirteen child views, so callers read fields instead of searching
 * by id. Both inflate overloads end in bind. bind looks up every required id in a fixed order,
 * then either builds the object through the private constructor or throws on the first absent id.
 * The references are final, so they point at the same views for the life of the object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class LayoutSelectExtraItemIfeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the passed root to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once built, because bind constructs the binding only after all
   * of its lookups succeed.
   */
  @NonNull
  public final Button addExtraBtn;

  @NonNull
  public final TextView complimentaryTV;

  @NonNull
  public final TextView extraDescriptionTV;

  @NonNull
  public final TextView extraFareTV;

  @NonNull
  public final ImageView extraIconIV;

  @NonNull
  public final AppCompatImageButton extraSelectedIB;

  @NonNull
  public final RelativeLayout extraTypeRL;

  @NonNull
  public final TextView extraTypeTV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView milesTV;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rewardPointsTV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private LayoutSelectExtraItemIfeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addExtraBtn, @NonNull TextView complimentaryTV,
      @NonNull TextView extraDescriptionTV, @NonNull TextView extraFareTV,
      @NonNull ImageView extraIconIV, @NonNull AppCompatImageButton extraSelectedIB,
      @NonNull RelativeLayout extraTypeRL, @NonNull TextView extraTypeTV,
      @NonNull Guideline leftGuideline, @NonNull TextView milesTV,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView rewardPointsTV,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.addExtraBtn = addExtraBtn;
    this.complimentaryTV = complimentaryTV;
    this.extraDescriptionTV = extraDescriptionTV;
    this.extraFareTV = extraFareTV;
    this.extraIconIV = extraIconIV;
    this.extraSelectedIB = extraSelectedIB;
    this.extraTypeRL = extraTypeRL;
    this.extraTypeTV = extraTypeTV;
    this.leftGuideline = leftGuideline;
    this.milesTV = milesTV;
    this.relativeLayout = relativeLayout;
    this.rewardPointsTV = rewardPointsTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to nothing and the caller must add getRoot to
   * a container itself.
   */
  @NonNull
  public static LayoutSelectExtraItemIfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraItemIfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of its type. Attaching is
    // done separately below, so the result is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_select_extra_item_ife, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree with a ConstraintLayout root that holds all thirteen ids, not only one made
   * by inflate above.
   */
  @NonNull
  public static LayoutSelectExtraItemIfeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addExtraBtn;
      // findChildViewById searches below rootView for the id. A null result leaves the block at
      // once, so later ids are never checked; if several are absent, the first one in this order
      // is reported.
      Button addExtraBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addExtraBtn == null) {
        break missingId;
      }

      id = R.id.complimentaryTV;
      TextView complimentaryTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complimentaryTV == null) {
        break missingId;
      }

      id = R.id.extraDescriptionTV;
      TextView extraDescriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraDescriptionTV == null) {
        break missingId;
      }

      id = R.id.extraFareTV;
      TextView extraFareTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraFareTV == null) {
        break missingId;
      }

      id = R.id.extraIconIV;
      ImageView extraIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.extraSelectedIB;
      // The found view must be an AppCompatImageButton or a subclass, or this cast throws
      // ClassCastException.
      AppCompatImageButton extraSelectedIB = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (extraSelectedIB == null) {
        break missingId;
      }

      id = R.id.extraTypeRL;
      RelativeLayout extraTypeRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraTypeRL == null) {
        break missingId;
      }

      id = R.id.extraTypeTV;
      TextView extraTypeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraTypeTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.milesTV;
      TextView milesTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (milesTV == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewardPointsTV;
      TextView rewardPointsTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new LayoutSelectExtraItemIfeBinding((ConstraintLayout) rootView, addExtraBtn,
          complimentaryTV, extraDescriptionTV, extraFareTV, extraIconIV, extraSelectedIB,
          extraTypeRL, extraTypeTV, leftGuideline, milesTV, relativeLayout, rewardPointsTV,
          rightGuideline);
    }
    // getResourceName turns the last recorded id into its full name of the form package:id/entry;
    // for example, an absent milesTV is reported with the entry milesTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
