/*
 * Holds typed references to the views of R.layout.layout_updated_flight_origin_dest_item. The
 * inflate overloads create the view tree and pass its root to bind. bind finds five required
 * children by id in a fixed order and builds the binding through the private constructor, or
 * throws a NullPointerException naming the first one not found.
 * LayoutUpdatedFlightItemBinding.bind also calls bind here on an already inflated sub-view, so
 * that path follows the same lookup and failure rules.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutUpdatedFlightOriginDestItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so any root passed in must
   * be of that type, including a sub-view handed over by an enclosing binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightDestTV;

  @NonNull
  public final TextView flightOriginTV;

  @NonNull
  public final ImageView iconIV;

  /**
   * The guidelines are held like any other child, and bind requires both of them to be present.
   */
  @NonNull
  public final Guideline innerLeftGuideline;

  @NonNull
  public final Guideline innerRightGuideline;

  private LayoutUpdatedFlightOriginDestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightDestTV, @NonNull TextView flightOriginTV, @NonNull ImageView iconIV,
      @NonNull Guideline innerLeftGuideline, @NonNull Guideline innerRightGuideline) {
    this.rootView = rootView;
    this.flightDestTV = flightDestTV;
    this.flightOriginTV = flightOriginTV;
    this.iconIV = iconIV;
    this.innerLeftGuideline = innerLeftGuideline;
    this.innerRightGuideline = innerRightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdatedFlightOriginDestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdatedFlightOriginDestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent decides separately whether the
    // root is added, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_updated_flight_origin_dest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdatedFlightOriginDestItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. When several ids are missing, only the first of them in this
      // sequence is reported.
      id = R.id.flightDestTV;
      TextView flightDestTV = ViewBindings.findChildViewById(rootView, id);
      if (flightDestTV == null) {
        break missingId;
      }

      id = R.id.flightOriginTV;
      TextView flightOriginTV = ViewBindings.findChildViewById(rootView, id);
      if (flightOriginTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.innerLeftGuideline;
      Guideline innerLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerLeftGuideline == null) {
        break missingId;
      }

      id = R.id.innerRightGuideline;
      Guideline innerRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerRightGuideline == null) {
        break missingId;
      }

      return new LayoutUpdatedFlightOriginDestItemBinding((ConstraintLayout) rootView, flightDestTV,
          flightOriginTV, iconIV, innerLeftGuideline, innerRightGuideline);
    }
    // Reached only through a break. For example, if flightDestTV and flightOriginTV exist but
    // iconIV does not, id is R.id.iconIV here and the guidelines are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
