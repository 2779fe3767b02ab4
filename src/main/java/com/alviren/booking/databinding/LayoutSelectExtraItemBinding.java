/*
 * Gives typed access to the thirteen required child views of the layout_select_extra_item layout
 * under a ConstraintLayout root. The children include two RelativeLayout containers, two
 * guidelines, an AppCompatImageButton, an ImageView, a Button and six TextViews. Either inflate
 * overload inflates the layout and delegates to bind. bind looks every child up by id in a fixed
 * order and constructs the binding only when none is missing, so every public field is non-null on
 * a returned instance.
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

public final class LayoutSelectExtraItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as the AppCompat subclass, so the view in the layout must be one for the binding to be
   * assigned without a cast failure.
   */
  @NonNull
  public final AppCompatImageButton extraSelectedIB;

  @NonNull
  public final RelativeLayout extraTypeRL;

  @NonNull
  public final TextView extraTypeTV;

  /**
   * Both guidelines are required even though they draw nothing; removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView milesTV;

  /**
   * Found by the id relativeLayout like any other child, and just as required.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rewardPointsTV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so the only way to build a binding is through bind, which has null-checked all
   * thirteen views.
   */
  private LayoutSelectExtraItemBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates without a parent, so the root is detached and the layout's root layout attributes are
   * not applied as LayoutParams.
   */
  @NonNull
  public static LayoutSelectExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root, not parent, which keeps the following bind call pointed
    // at the right view.
    View root = inflater.inflate(R.layout.layout_select_extra_item, parent, false);
    // Attaching happens here instead of through the inflater; parent must then be non-null, since
    // addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws even after the root
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the failing view. For
    // example, if the first five lookups succeed and extraSelectedIB is missing, id is
    // R.id.extraSelectedIB and later views such as extraTypeRL are never looked up.
    missingId: {
      id = R.id.addExtraBtn;
      Button addExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (addExtraBtn == null) {
        break missingId;
      }

      id = R.id.complimentaryTV;
      TextView complimentaryTV = ViewBindings.findChildViewById(rootView, id);
      if (complimentaryTV == null) {
        break missingId;
      }

      id = R.id.extraDescriptionTV;
      TextView extraDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (extraDescriptionTV == null) {
        break missingId;
      }

      id = R.id.extraFareTV;
      TextView extraFareTV = ViewBindings.findChildViewById(rootView, id);
      if (extraFareTV == null) {
        break missingId;
      }

      id = R.id.extraIconIV;
      ImageView extraIconIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.extraSelectedIB;
      AppCompatImageButton extraSelectedIB = ViewBindings.findChildViewById(rootView, id);
      if (extraSelectedIB == null) {
        break missingId;
      }

      id = R.id.extraTypeRL;
      RelativeLayout extraTypeRL = ViewBindings.findChildViewById(rootView, id);
      if (extraTypeRL == null) {
        break missingId;
      }

      id = R.id.extraTypeTV;
      TextView extraTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (extraTypeTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.milesTV;
      TextView milesTV = ViewBindings.findChildViewById(rootView, id);
      if (milesTV == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all thirteen lookups succeed; rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new LayoutSelectExtraItemBinding((ConstraintLayout) rootView, addExtraBtn,
          complimentaryTV, extraDescriptionTV, extraFareTV, extraIconIV, extraSelectedIB,
          extraTypeRL, extraTypeTV, leftGuideline, milesTV, relativeLayout, rewardPointsTV,
          rightGuideline);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the view's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
