/*
 * Wraps one inflated meal-extra row and exposes its eleven child views as final fields, so callers
 * read them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every child by id and is the only caller of the private constructor, so
 * a returned binding holds no null field. If a child is absent, bind throws NullPointerException
 * naming the first missing id, and no binding is made.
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

public final class LayoutModifyMealsExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView extraIconIV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView mealsIncludedTV;

  @NonNull
  public final RelativeLayout mealsItemRL;

  @NonNull
  public final TextView onwardTripMealHeaderTV;

  @NonNull
  public final LinearLayout onwardTripUpdateMealLL;

  /**
   * Held as a LinearLayout under the id relativeLayout, because bind assigns that lookup to a
   * LinearLayout; the layout must put a LinearLayout at this id or bind throws ClassCastException.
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

  private LayoutModifyMealsExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView extraIconIV, @NonNull Guideline leftGuideline,
      @NonNull TextView mealsIncludedTV, @NonNull RelativeLayout mealsItemRL,
      @NonNull TextView onwardTripMealHeaderTV, @NonNull LinearLayout onwardTripUpdateMealLL,
      @NonNull LinearLayout relativeLayout, @NonNull TextView rewardPointsTV,
      @NonNull Guideline rightGuideline, @NonNull AppCompatImageButton updateIB,
      @NonNull TextView updateTV) {
    this.rootView = rootView;
    this.extraIconIV = extraIconIV;
    this.leftGuideline = leftGuideline;
    this.mealsIncludedTV = mealsIncludedTV;
    this.mealsItemRL = mealsItemRL;
    this.onwardTripMealHeaderTV = onwardTripMealHeaderTV;
    this.onwardTripUpdateMealLL = onwardTripUpdateMealLL;
    this.relativeLayout = relativeLayout;
    this.rewardPointsTV = rewardPointsTV;
    this.rightGuideline = rightGuideline;
    this.updateIB = updateIB;
    this.updateTV = updateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyMealsExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyMealsExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so parent supplies the root's LayoutParams while
    // the tree stays detached; attaching is done below with addView. With attachToParent true,
    // parent must be non-null, since it is dereferenced.
    View root = inflater.inflate(R.layout.layout_modify_meals_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyMealsExtraItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error message.
    int id;
    // Children are checked in field order, and the first absent one is the one reported. Example:
    // if extraIconIV is found but leftGuideline is not, the loop breaks at the second check with
    // id equal to R.id.leftGuideline, and the later nine lookups are skipped.
    missingId: {
      id = R.id.extraIconIV;
      // findChildViewById returns a generic type, so assigning the result to ImageView is a cast;
      // a view of another class under this id throws ClassCastException instead of breaking out.
      ImageView extraIconIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mealsIncludedTV;
      TextView mealsIncludedTV = ViewBindings.findChildViewById(rootView, id);
      if (mealsIncludedTV == null) {
        break missingId;
      }

      id = R.id.mealsItemRL;
      RelativeLayout mealsItemRL = ViewBindings.findChildViewById(rootView, id);
      if (mealsItemRL == null) {
        break missingId;
      }

      id = R.id.onwardTripMealHeaderTV;
      TextView onwardTripMealHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripMealHeaderTV == null) {
        break missingId;
      }

      id = R.id.onwardTripUpdateMealLL;
      LinearLayout onwardTripUpdateMealLL = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripUpdateMealLL == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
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
      AppCompatImageButton updateIB = ViewBindings.findChildViewById(rootView, id);
      if (updateIB == null) {
        break missingId;
      }

      id = R.id.updateTV;
      TextView updateTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout last,
      // so a root of another class fails here after its children were found.
      return new LayoutModifyMealsExtraItemBinding((ConstraintLayout) rootView, extraIconIV,
          leftGuideline, mealsIncludedTV, mealsItemRL, onwardTripMealHeaderTV,
          onwardTripUpdateMealLL, relativeLayout, rewardPointsTV, rightGuideline, updateIB,
          updateTV);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
