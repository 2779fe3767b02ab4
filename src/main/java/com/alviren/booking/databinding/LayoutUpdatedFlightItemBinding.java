/*
 * Holds typed references to the views of R.layout.layout_updated_flight_item, so callers avoid
 * repeated lookups. Both inflate overloads lead into bind. bind looks up each required child by id
 * and binds the departureFlightHeaderCC child through
 * LayoutUpdatedFlightOriginDestItemBinding.bind. It then hands the results to the private
 * constructor. If any required view is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so a binding object exists only when every view was found.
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

public final class LayoutUpdatedFlightItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException before it reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureDateTV;

  /**
   * A nested binding for a sub-layout rather than a plain view. Its own public fields give access
   * to that sub-layout's children.
   */
  @NonNull
  public final LayoutUpdatedFlightOriginDestItemBinding departureFlightHeaderCC;

  @NonNull
  public final RelativeLayout fareDetailRL;

  @NonNull
  public final TextView onwardTripHeaderTV;

  @NonNull
  public final TextView passengerCountTV;

  private LayoutUpdatedFlightItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureDateTV,
      @NonNull LayoutUpdatedFlightOriginDestItemBinding departureFlightHeaderCC,
      @NonNull RelativeLayout fareDetailRL, @NonNull TextView onwardTripHeaderTV,
      @NonNull TextView passengerCountTV) {
    this.rootView = rootView;
    this.departureDateTV = departureDateTV;
    this.departureFlightHeaderCC = departureFlightHeaderCC;
    this.fareDetailRL = fareDetailRL;
    this.onwardTripHeaderTV = onwardTripHeaderTV;
    this.passengerCountTV = passengerCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdatedFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdatedFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the root. Attaching happens in the next step, so it is done once. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_updated_flight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdatedFlightItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.departureDateTV;
      TextView departureDateTV = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTV == null) {
        break missingId;
      }

      id = R.id.departureFlightHeaderCC;
      View departureFlightHeaderCC = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightHeaderCC == null) {
        break missingId;
      }
      // The inner bind runs its own lookups inside this sub-view before fareDetailRL is checked.
      // It can throw its own NullPointerException, naming a missing id from that sub-layout rather
      // than from this one.
      LayoutUpdatedFlightOriginDestItemBinding binding_departureFlightHeaderCC = LayoutUpdatedFlightOriginDestItemBinding.bind(departureFlightHeaderCC);

      id = R.id.fareDetailRL;
      RelativeLayout fareDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailRL == null) {
        break missingId;
      }

      id = R.id.onwardTripHeaderTV;
      TextView onwardTripHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripHeaderTV == null) {
        break missingId;
      }

      id = R.id.passengerCountTV;
      TextView passengerCountTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountTV == null) {
        break missingId;
      }

      return new LayoutUpdatedFlightItemBinding((LinearLayout) rootView, departureDateTV,
          binding_departureFlightHeaderCC, fareDetailRL, onwardTripHeaderTV, passengerCountTV);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // departureDateTV and the header are found but fareDetailRL is not, the message ends in
    // id/fareDetailRL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
