/*
 * Wraps an inflated meal header row so callers reach its RelativeLayout root and three child views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each required child by ID and either builds the instance through the private constructor
 * or throws, naming the first ID it could not find. The fields are final, so a binding keeps the
 * views it was created with.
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

public final class LayoutSelectExtraMealsItemEcoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mealLayout;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView mealPrice;

  private LayoutSelectExtraMealsItemEcoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mealLayout, @NonNull TextView mealName, @NonNull TextView mealPrice) {
    this.rootView = rootView;
    this.mealLayout = mealLayout;
    this.mealName = mealName;
    this.mealPrice = mealPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectExtraMealsItemEcoHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraMealsItemEcoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root's
    // layout attributes, and it returns the layout's own root, which bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_select_extra_meals_item_eco_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is used directly here, so that case
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraMealsItemEcoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this block. For example, if mealLayout
    // is found but mealName is not, id becomes R.id.mealName and the mealPrice lookup never runs.
    missingId: {
      LinearLayout mealLayout = ViewBindings.findChildViewById(rootView, R.id.mealLayout);
      if (mealLayout == null) {
        id = R.id.mealLayout;
        break missingId;
      }

      TextView mealName = ViewBindings.findChildViewById(rootView, R.id.mealName);
      if (mealName == null) {
        id = R.id.mealName;
        break missingId;
      }

      TextView mealPrice = ViewBindings.findChildViewById(rootView, R.id.mealPrice);
      if (mealPrice == null) {
        id = R.id.mealPrice;
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutSelectExtraMealsItemEcoHeaderBinding((RelativeLayout) rootView, mealLayout,
          mealName, mealPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
