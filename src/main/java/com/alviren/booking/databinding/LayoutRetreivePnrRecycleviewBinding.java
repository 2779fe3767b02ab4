/*
 * Wraps the passenger-list layout in typed fields. The layout has a LinearLayout root holding an
 * add-new-passenger row, made of a container, a label, an icon and a separator, plus the
 * passengerRV RecyclerView. Callers go through inflate, optionally under a parent, or call bind on
 * a view they have already inflated. bind resolves the five children in a fixed order and returns
 * a populated holder only if all five exist; otherwise it throws with the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Every public field is final and non-null once construction finishes, so callers can use them
 * without null checks for the binding's lifetime.
 */
public final class LayoutRetreivePnrRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNewContainerLL;

  @NonNull
  public final TextView addNewPassenger;

  @NonNull
  public final ImageView addNewPassengerIV;

  /**
   * Typed as plain View, so whatever widget class the layout puts at this id passes the lookup
   * with no cast.
   */
  @NonNull
  public final View addNewPassengerSeparator;

  @NonNull
  public final RecyclerView passengerRV;

  private LayoutRetreivePnrRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewContainerLL, @NonNull TextView addNewPassenger,
      @NonNull ImageView addNewPassengerIV, @NonNull View addNewPassengerSeparator,
      @NonNull RecyclerView passengerRV) {
    this.rootView = rootView;
    this.addNewContainerLL = addNewContainerLL;
    this.addNewPassenger = addNewPassenger;
    this.addNewPassengerIV = addNewPassengerIV;
    this.addNewPassengerSeparator = addNewPassengerSeparator;
    this.passengerRV = passengerRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetreivePnrRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for callers with no container yet; it is equivalent to passing a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetreivePnrRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root;
    // passing true would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_retreive_pnr_recycleview, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null, so callers that attach must supply
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetreivePnrRecycleviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Five lookups in declaration order; the first one that comes back null jumps past the return
    // to the error path with id set to that view.
    missingId: {
      id = R.id.addNewContainerLL;
      LinearLayout addNewContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (addNewContainerLL == null) {
        break missingId;
      }

      id = R.id.addNewPassenger;
      TextView addNewPassenger = ViewBindings.findChildViewById(rootView, id);
      if (addNewPassenger == null) {
        break missingId;
      }

      id = R.id.addNewPassengerIV;
      ImageView addNewPassengerIV = ViewBindings.findChildViewById(rootView, id);
      if (addNewPassengerIV == null) {
        break missingId;
      }

      id = R.id.addNewPassengerSeparator;
      View addNewPassengerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addNewPassengerSeparator == null) {
        break missingId;
      }

      id = R.id.passengerRV;
      RecyclerView passengerRV = ViewBindings.findChildViewById(rootView, id);
      if (passengerRV == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found, so a root of another type
      // is reported as a ClassCastException rather than a missing id.
      return new LayoutRetreivePnrRecycleviewBinding((LinearLayout) rootView, addNewContainerLL,
          addNewPassenger, addNewPassengerIV, addNewPassengerSeparator, passengerRV);
    }
    // id names the view that stopped the block, e.g. a missing separator yields a message ending
    // in id/addNewPassengerSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
