/*
 * Gives callers typed access to twenty views of one layout rooted in a FlexboxLayout: five
 * ConstraintLayouts, five ImageViews and ten TextViews. Both inflate overloads build the tree from
 * the layout resource and pass its root to bind. bind looks up each view by resource id, in the
 * order the fields are declared, and calls the private constructor only after all twenty are
 * found. The first id that cannot be found ends bind with a NullPointerException carrying its
 * resource name, and later ids are not checked. All fields are final, so each binding refers to
 * exactly one tree for its whole lifetime.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FareDetailBaggageItemViewBinding implements ViewBinding {
  /**
   * Typed as FlexboxLayout because bind casts its argument to that class; getRoot returns it with
   * that type so callers need no cast.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ConstraintLayout cabinRL;

  @NonNull
  public final ConstraintLayout checkinRL;

  @NonNull
  public final ConstraintLayout entertainmentRL;

  @NonNull
  public final ImageView ivCabin;

  @NonNull
  public final ImageView ivCheckin;

  @NonNull
  public final ImageView ivEntertainment;

  @NonNull
  public final ImageView ivMeals;

  @NonNull
  public final ImageView ivSelectSeat;

  @NonNull
  public final ConstraintLayout mealsRL;

  @NonNull
  public final ConstraintLayout selectSeatRL;

  @NonNull
  public final TextView tvCabin;

  @NonNull
  public final TextView tvCabinWeight;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCheckinWeight;

  @NonNull
  public final TextView tvEntertainment;

  @NonNull
  public final TextView tvEntertainmentIncluded;

  @NonNull
  public final TextView tvMeals;

  @NonNull
  public final TextView tvMealsIncluded;

  @NonNull
  public final TextView tvSeatIncluded;

  @NonNull
  public final TextView tvSelectSeat;

  /**
   * Private; bind is its only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private FareDetailBaggageItemViewBinding(@NonNull FlexboxLayout rootView,
      @NonNull ConstraintLayout cabinRL, @NonNull ConstraintLayout checkinRL,
      @NonNull ConstraintLayout entertainmentRL, @NonNull ImageView ivCabin,
      @NonNull ImageView ivCheckin, @NonNull ImageView ivEntertainment, @NonNull ImageView ivMeals,
      @NonNull ImageView ivSelectSeat, @NonNull ConstraintLayout mealsRL,
      @NonNull ConstraintLayout selectSeatRL, @NonNull TextView tvCabin,
      @NonNull TextView tvCabinWeight, @NonNull TextView tvCheckin, @NonNull TextView tvCheckinWeight,
      @NonNull TextView tvEntertainment, @NonNull TextView tvEntertainmentIncluded,
      @NonNull TextView tvMeals, @NonNull TextView tvMealsIncluded, @NonNull TextView tvSeatIncluded,
      @NonNull TextView tvSelectSeat) {
    this.rootView = rootView;
    this.cabinRL = cabinRL;
    this.checkinRL = checkinRL;
    this.entertainmentRL = entertainmentRL;
    this.ivCabin = ivCabin;
    this.ivCheckin = ivCheckin;
    this.ivEntertainment = ivEntertainment;
    this.ivMeals = ivMeals;
    this.ivSelectSeat = ivSelectSeat;
    this.mealsRL = mealsRL;
    this.selectSeatRL = selectSeatRL;
    this.tvCabin = tvCabin;
    this.tvCabinWeight = tvCabinWeight;
    this.tvCheckin = tvCheckin;
    this.tvCheckinWeight = tvCheckinWeight;
    this.tvEntertainment = tvEntertainment;
    this.tvEntertainmentIncluded = tvEntertainmentIncluded;
    this.tvMeals = tvMeals;
    this.tvMealsIncluded = tvMealsIncluded;
    this.tvSeatIncluded = tvSeatIncluded;
    this.tvSelectSeat = tvSelectSeat;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static FareDetailBaggageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareDetailBaggageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so it returns the layout root rather
    // than parent, and addView below does the attaching. A non-null parent is still used to create
    // the root's layout params.
    View root = inflater.inflate(R.layout.fare_detail_baggage_item_view, parent, false);
    // attachToParent true requires a non-null parent; a null parent here makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareDetailBaggageItemViewBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies the
    // failed lookup.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself. Example: if the tvMeals
      // lookup returns null, the break skips tvMealsIncluded, tvSeatIncluded and tvSelectSeat, and
      // the exception names tvMeals's resource.
      id = R.id.cabinRL;
      ConstraintLayout cabinRL = ViewBindings.findChildViewById(rootView, id);
      if (cabinRL == null) {
        break missingId;
      }

      id = R.id.checkinRL;
      ConstraintLayout checkinRL = ViewBindings.findChildViewById(rootView, id);
      if (checkinRL == null) {
        break missingId;
      }

      id = R.id.entertainmentRL;
      ConstraintLayout entertainmentRL = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentRL == null) {
        break missingId;
      }

      id = R.id.ivCabin;
      ImageView ivCabin = ViewBindings.findChildViewById(rootView, id);
      if (ivCabin == null) {
        break missingId;
      }

      id = R.id.ivCheckin;
      ImageView ivCheckin = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckin == null) {
        break missingId;
      }

      id = R.id.ivEntertainment;
      ImageView ivEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainment == null) {
        break missingId;
      }

      id = R.id.ivMeals;
      ImageView ivMeals = ViewBindings.findChildViewById(rootView, id);
      if (ivMeals == null) {
        break missingId;
      }

      id = R.id.ivSelectSeat;
      ImageView ivSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSeat == null) {
        break missingId;
      }

      id = R.id.mealsRL;
      ConstraintLayout mealsRL = ViewBindings.findChildViewById(rootView, id);
      if (mealsRL == null) {
        break missingId;
      }

      id = R.id.selectSeatRL;
      ConstraintLayout selectSeatRL = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatRL == null) {
        break missingId;
      }

      id = R.id.tvCabin;
      TextView tvCabin = ViewBindings.findChildViewById(rootView, id);
      if (tvCabin == null) {
        break missingId;
      }

      id = R.id.tvCabinWeight;
      TextView tvCabinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinWeight == null) {
        break missingId;
      }

      id = R.id.tvCheckin;
      TextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tvCheckinWeight;
      TextView tvCheckinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinWeight == null) {
        break missingId;
      }

      id = R.id.tvEntertainment;
      TextView tvEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainment == null) {
        break missingId;
      }

      id = R.id.tvEntertainmentIncluded;
      TextView tvEntertainmentIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainmentIncluded == null) {
        break missingId;
      }

      id = R.id.tvMeals;
      TextView tvMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      id = R.id.tvMealsIncluded;
      TextView tvMealsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsIncluded == null) {
        break missingId;
      }

      id = R.id.tvSeatIncluded;
      TextView tvSeatIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatIncluded == null) {
        break missingId;
      }

      id = R.id.tvSelectSeat;
      TextView tvSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeat == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a tree that has all twenty ids but
      // a root of another type fails with ClassCastException instead.
      return new FareDetailBaggageItemViewBinding((FlexboxLayout) rootView, cabinRL, checkinRL,
          entertainmentRL, ivCabin, ivCheckin, ivEntertainment, ivMeals, ivSelectSeat, mealsRL,
          selectSeatRL, tvCabin, tvCabinWeight, tvCheckin, tvCheckinWeight, tvEntertainment,
          tvEntertainmentIncluded, tvMeals, tvMealsIncluded, tvSeatIncluded, tvSelectSeat);
    }
    // getResourceName turns the numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException if rootView's resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
