/*
 * Wraps a view tree inflated from R.layout.layout_select_extra_meals_item and exposes its
 * ConstraintLayout root and twelve child views as final fields. Callers either inflate a new tree
 * or pass an existing root to bind. bind checks each id in a fixed order and constructs the object
 * only when all twelve are present; otherwise it throws with the resource name of the first
 * missing one.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectExtraMealsItemBinding implements ViewBinding {
  /**
   * Only getRoot exposes this. bind casts the root to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMealBtn;

  @NonNull
  public final TextView buyOnBoardTV;

  /**
   * Kept as a plain View, so the layout may use any view class under the dividerView id without
   * breaking bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView droppedItemTV;

  @NonNull
  public final ImageView editMealsIV;

  @NonNull
  public final TextView fareTV;

  @NonNull
  public final TextView infantDescriptionTV;

  @NonNull
  public final TextView infantNameTV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView mealNameTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private; bind is the only caller and has ruled out null for every parameter.
   */
  private LayoutSelectExtraMealsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMealBtn, @NonNull TextView buyOnBoardTV, @NonNull View dividerView,
      @NonNull TextView droppedItemTV, @NonNull ImageView editMealsIV, @NonNull TextView fareTV,
      @NonNull TextView infantDescriptionTV, @NonNull TextView infantNameTV,
      @NonNull Guideline leftGuideline, @NonNull TextView mealNameTV, @NonNull TextView nameTV,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.addMealBtn = addMealBtn;
    this.buyOnBoardTV = buyOnBoardTV;
    this.dividerView = dividerView;
    this.droppedItemTV = droppedItemTV;
    this.editMealsIV = editMealsIV;
    this.fareTV = fareTV;
    this.infantDescriptionTV = infantDescriptionTV;
    this.infantNameTV = infantNameTV;
    this.leftGuideline = leftGuideline;
    this.mealNameTV = mealNameTV;
    this.nameTV = nameTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller is responsible for adding getRoot to the
   * hierarchy.
   */
  @NonNull
  public static LayoutSelectExtraMealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraMealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root. The parent, when
    // given, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.layout_select_extra_meals_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all twelve ids, including one
   * inflated without these helpers.
   */
  @NonNull
  public static LayoutSelectExtraMealsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addMealBtn;
      // Each lookup searches beneath rootView. A null result exits the labelled block immediately,
      // so only the first absent id in this order is ever reported.
      Button addMealBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addMealBtn == null) {
        break missingId;
      }

      id = R.id.buyOnBoardTV;
      TextView buyOnBoardTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyOnBoardTV == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // No cast is applied, unlike the other lookups, so only absence, not view type, can fail
      // here.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.droppedItemTV;
      TextView droppedItemTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (droppedItemTV == null) {
        break missingId;
      }

      id = R.id.editMealsIV;
      ImageView editMealsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editMealsIV == null) {
        break missingId;
      }

      id = R.id.fareTV;
      TextView fareTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fareTV == null) {
        break missingId;
      }

      id = R.id.infantDescriptionTV;
      TextView infantDescriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infantDescriptionTV == null) {
        break missingId;
      }

      id = R.id.infantNameTV;
      TextView infantNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infantNameTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mealNameTV;
      TextView mealNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mealNameTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new LayoutSelectExtraMealsItemBinding((ConstraintLayout) rootView, addMealBtn,
          buyOnBoardTV, dividerView, droppedItemTV, editMealsIV, fareTV, infantDescriptionTV,
          infantNameTV, leftGuideline, mealNameTV, nameTV, rightGuideline);
    }
    // The id left from the failed lookup is turned into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
