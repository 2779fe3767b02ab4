/*
 * Holds a direct reference to the single text view in the dropped-meal-info layout, whose root is
 * a LinearLayout; both inflate overloads end in bind, which throws if that child is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutDroppedMealInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView droppedMealInfoTV;

  private LayoutDroppedMealInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView droppedMealInfoTV) {
    this.rootView = rootView;
    this.droppedMealInfoTV = droppedMealInfoTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDroppedMealInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes go unresolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDroppedMealInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dropped_meal_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDroppedMealInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With only one lookup, a failure always reports R.id.droppedMealInfoTV.
    missingId: {
      id = R.id.droppedMealInfoTV;
      TextView droppedMealInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (droppedMealInfoTV == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new LayoutDroppedMealInfoItemBinding((LinearLayout) rootView, droppedMealInfoTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
