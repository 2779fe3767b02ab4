/*
 * Wraps a view tree inflated from R.layout.layout_select_extra_meals_item_eco and holds its
 * ConstraintLayout root with nine child views as final fields. Unlike
 * LayoutSelectExtraMealsItemBinding, it has no droppedItemTV, fareTV or mealNameTV, and its
 * addMealBtn is a CheckBox rather than a Button. Both inflate overloads pass the new root to bind,
 * which either builds the instance or throws naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectExtraMealsItemEcoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root to be a ConstraintLayout and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view under addMealBtn in this layout must be a CheckBox or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox addMealBtn;

  @NonNull
  public final TextView buyOnBoardTV;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView editMealsIV;

  @NonNull
  public final TextView infantDescriptionTV;

  @NonNull
  public final TextView infantNameTV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Called only by bind, once all nine lookups have returned views.
   */
  private LayoutSelectExtraMealsItemEcoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addMealBtn, @NonNull TextView buyOnBoardTV, @NonNull View dividerView,
      @NonNull ImageView editMealsIV, @NonNull TextView infantDescriptionTV,
      @NonNull TextView infantNameTV, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTV, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.addMealBtn = addMealBtn;
    this.buyOnBoardTV = buyOnBoardTV;
    this.dividerView = dividerView;
    this.editMealsIV = editMealsIV;
    this.infantDescriptionTV = infantDescriptionTV;
    this.infantNameTV = infantNameTV;
    this.leftGuideline = leftGuideline;
    this.nameTV = nameTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static LayoutSelectExtraMealsItemEcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraMealsItemEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated root itself is returned.
    View root = inflater.inflate(R.layout.layout_select_extra_meals_item_eco, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraMealsItemEcoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order beneath rootView, and the first null exits the block. If
    // several ids are missing, only the earliest is named.
    missingId: {
      id = R.id.addMealBtn;
      CheckBox addMealBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addMealBtn == null) {
        break missingId;
      }

      id = R.id.buyOnBoardTV;
      TextView buyOnBoardTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyOnBoardTV == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Left as a plain View, so any view class with this id satisfies the lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editMealsIV;
      ImageView editMealsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editMealsIV == null) {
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

      return new LayoutSelectExtraMealsItemEcoBinding((ConstraintLayout) rootView, addMealBtn,
          buyOnBoardTV, dividerView, editMealsIV, infantDescriptionTV, infantNameTV, leftGuideline,
          nameTV, rightGuideline);
    }
    // Maps the id from the failed lookup to its package:id/entry name so that the exception
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
