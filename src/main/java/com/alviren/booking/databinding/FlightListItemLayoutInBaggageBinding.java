/*
 * Binds the flight_list_item_layout_in_baggage layout, whose root is a ConstraintLayout, to a
 * holder exposing a Guideline and two TextViews. inflate creates the tree and hands it to bind,
 * which resolves each child by id. bind constructs the holder only when all three children exist;
 * otherwise it throws with the name of the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FlightListItemLayoutInBaggageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound just like the text views, so removing it from the layout makes bind
   * fail even though a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFlightCode;

  private FlightListItemLayoutInBaggageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull TextView tvDestination,
      @NonNull TextView tvFlightCode) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.tvDestination = tvDestination;
    this.tvFlightCode = tvFlightCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightListItemLayoutInBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemLayoutInBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false yields layout params suited to that parent.
    // addView then attaches the root, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_list_item_layout_in_baggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemLayoutInBaggageBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvFlightCode;
      TextView tvFlightCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after the child checks have passed.
      return new FlightListItemLayoutInBaggageBinding((ConstraintLayout) rootView, guideline1,
          tvDestination, tvFlightCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
