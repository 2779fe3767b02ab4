/*
 * Holds typed references to the views of the meals_business_item layout: a container, a selection
 * check box and two text views under a FrameLayout root. Both inflate overloads end in bind, which
 * also serves views inflated elsewhere. bind resolves the four children in a fixed order. It
 * either returns a holder with every child non-null or throws naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class MealsBusinessItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final RelativeLayout itemContainer;

@NonNull
public final CheckBox mealSelectCB;

@NonNull
public final TextView tvCategoryMealsType;

@NonNull
public final TextView tvMealFare;

private MealsBusinessItemBinding(@NonNull FrameLayout rootView,
    @NonNull RelativeLayout itemContainer, @NonNull CheckBox mealSelectCB,
    @NonNull TextView tvCategoryMealsType, @NonNull TextView tvMealFare) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.mealSelectCB = mealSelectCB;
    this.tvCategoryMealsType = tvCategoryMealsType;
    this.tvMealFare = tvMealFare;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static MealsBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
}

@NonNull
public static MealsBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns this layout's FrameLayout instead of the parent,
    // and addView then attaches it. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meals_business_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static MealsBusinessItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup leaves this block early. For instance, if itemContainer and mealSelectCB are
    // found but tvCategoryMealsType is not, id still holds that third id when the throw below
    // builds its message.
    missingId: {
        id = R.id.itemContainer;
        RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
        if (itemContainer == null) {
            break missingId;
        }

        id = R.id.mealSelectCB;
        CheckBox mealSelectCB = ViewBindings.findChildViewById(rootView, id);
        if (mealSelectCB == null) {
            break missingId;
        }

        id = R.id.tvCategoryMealsType;
        TextView tvCategoryMealsType = ViewBindings.findChildViewById(rootView, id);
        if (tvCategoryMealsType == null) {
            break missingId;
        }

        id = R.id.tvMealFare;
        TextView tvMealFare = ViewBindings.findChildViewById(rootView, id);
        if (tvMealFare == null) {
            break missingId;
        }

        return new MealsBusinessItemBinding((FrameLayout) rootView, itemContainer, mealSelectCB,
            tvCategoryMealsType, tvMealFare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
