/*
 * Holds typed references to the five views of layout_itineary_left_section: four TextViews and one
 * AppCompatImageView under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind, which resolves every child by id and constructs the binding only once all five
 * are found. Because the fields are final and set only by the private constructor, a binding never
 * exists with a missing view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItinearyLeftSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeShareMsgTV;

  @NonNull
  public final TextView equipmentTypeTV;

  @NonNull
  public final TextView flightDurationTV;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final AppCompatImageView tileIV;

  private LayoutItinearyLeftSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeShareMsgTV, @NonNull TextView equipmentTypeTV,
      @NonNull TextView flightDurationTV, @NonNull TextView flightNumberTV,
      @NonNull AppCompatImageView tileIV) {
    this.rootView = rootView;
    this.codeShareMsgTV = codeShareMsgTV;
    this.equipmentTypeTV = equipmentTypeTV;
    this.flightDurationTV = flightDurationTV;
    this.flightNumberTV = flightNumberTV;
    this.tileIV = tileIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItinearyLeftSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItinearyLeftSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout parameters for
    // the root without adding it, so the addView below is the only attach step and runs just when
    // requested.
    View root = inflater.inflate(R.layout.layout_itineary_left_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItinearyLeftSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the one error path after it; reaching the
    // return means all five lookups succeeded.
    missingId: {
      id = R.id.codeShareMsgTV;
      TextView codeShareMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (codeShareMsgTV == null) {
        break missingId;
      }

      id = R.id.equipmentTypeTV;
      TextView equipmentTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTypeTV == null) {
        break missingId;
      }

      id = R.id.flightDurationTV;
      TextView flightDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (flightDurationTV == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.tileIV;
      AppCompatImageView tileIV = ViewBindings.findChildViewById(rootView, id);
      if (tileIV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new LayoutItinearyLeftSectionBinding((ConstraintLayout) rootView, codeShareMsgTV,
          equipmentTypeTV, flightDurationTV, flightNumberTV, tileIV);
    }
    // id still holds the failed lookup: if codeShareMsgTV exists but equipmentTypeTV does not, the
    // message names equipmentTypeTV, and with several views absent the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
