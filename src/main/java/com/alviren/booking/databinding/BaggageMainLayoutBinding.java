/*
 * Wraps the baggage_main_layout tree, rooted in a ConstraintLayout, and exposes four of its
 * children as typed public fields. The static inflate overloads create the tree from the layout
 * and pass it to bind. bind locates each child by id in the fixed order IV, baggageRL, guideline4,
 * topRL, and calls the private constructor only when all four exist.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class BaggageMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IV;

  @NonNull
  public final RelativeLayout baggageRL;

  /**
   * Although a Guideline only serves the ConstraintLayout as an anchor, it is still a required
   * view here, so a layout without guideline4 makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RelativeLayout topRL;

  private BaggageMainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IV,
      @NonNull RelativeLayout baggageRL, @NonNull Guideline guideline4,
      @NonNull RelativeLayout topRL) {
    this.rootView = rootView;
    this.IV = IV;
    this.baggageRL = baggageRL;
    this.guideline4 = guideline4;
    this.topRL = topRL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; whether it also receives the view
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.baggage_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.IV;
      ImageView IV = ViewBindings.findChildViewById(rootView, id);
      if (IV == null) {
        break missingId;
      }

      id = R.id.baggageRL;
      RelativeLayout baggageRL = ViewBindings.findChildViewById(rootView, id);
      if (baggageRL == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      // Reaching this line means all four look-ups returned views; the cast still requires the
      // root itself to be a ConstraintLayout.
      return new BaggageMainLayoutBinding((ConstraintLayout) rootView, IV, baggageRL, guideline4,
          topRL);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/topRL when only topRL is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
