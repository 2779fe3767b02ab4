/*
 * Binds the left-hand flight list row: a LinearLayout root split into leftLL, middleLL and
 * rightLL, with TextViews for origin, destination, departure and arrival times, flight number,
 * itinerary, stop count and total duration. Both inflate overloads lead to bind, which finds the
 * eleven children by id in a fixed order. The binding is built only when every one is present;
 * otherwise bind throws with the resource name of the first missing id, so callers can read the
 * public fields without null checks.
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

public final class LayoutFlightListLeftBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a LinearLayout, the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final TextView flightItenaryTV;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView stopsNumberTV;

  @NonNull
  public final TextView totalDurationTV;

  /**
   * Takes the root plus all eleven children in the order bind finds them; only bind calls it.
   */
  private LayoutFlightListLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTimeTV, @NonNull TextView departureTimeTV,
      @NonNull TextView destinationTV, @NonNull TextView flightItenaryTV,
      @NonNull TextView flightNumberTV, @NonNull LinearLayout leftLL,
      @NonNull LinearLayout middleLL, @NonNull TextView originTV, @NonNull LinearLayout rightLL,
      @NonNull TextView stopsNumberTV, @NonNull TextView totalDurationTV) {
    this.rootView = rootView;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departureTimeTV = departureTimeTV;
    this.destinationTV = destinationTV;
    this.flightItenaryTV = flightItenaryTV;
    this.flightNumberTV = flightNumberTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originTV = originTV;
    this.rightLL = rightLL;
    this.stopsNumberTV = stopsNumberTV;
    this.totalDurationTV = totalDurationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, nothing attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the inflater returns the row root, not
    // the parent, and bind can find the children under it.
    View root = inflater.inflate(R.layout.layout_flight_list_left, parent, false);
    // This needs a non-null parent; the one-argument overload never reaches it because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightListLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the first null breaks out with id naming that view; if
    // flightNumberTV and stopsNumberTV are both absent, flightNumberTV is reported.
    missingId: {
      id = R.id.arrivalTimeTV;
      TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTV == null) {
        break missingId;
      }

      id = R.id.departureTimeTV;
      TextView departureTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTV == null) {
        break missingId;
      }

      id = R.id.destinationTV;
      TextView destinationTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationTV == null) {
        break missingId;
      }

      id = R.id.flightItenaryTV;
      TextView flightItenaryTV = ViewBindings.findChildViewById(rootView, id);
      if (flightItenaryTV == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.leftLL;
      LinearLayout leftLL = ViewBindings.findChildViewById(rootView, id);
      if (leftLL == null) {
        break missingId;
      }

      id = R.id.middleLL;
      LinearLayout middleLL = ViewBindings.findChildViewById(rootView, id);
      if (middleLL == null) {
        break missingId;
      }

      id = R.id.originTV;
      TextView originTV = ViewBindings.findChildViewById(rootView, id);
      if (originTV == null) {
        break missingId;
      }

      id = R.id.rightLL;
      LinearLayout rightLL = ViewBindings.findChildViewById(rootView, id);
      if (rightLL == null) {
        break missingId;
      }

      id = R.id.stopsNumberTV;
      TextView stopsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (stopsNumberTV == null) {
        break missingId;
      }

      id = R.id.totalDurationTV;
      TextView totalDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutFlightListLeftBinding((LinearLayout) rootView, arrivalTimeTV,
          departureTimeTV, destinationTV, flightItenaryTV, flightNumberTV, leftLL, middleLL,
          originTV, rightLL, stopsNumberTV, totalDurationTV);
    }
    // Turns the stored id into a name in package:type/entry form for the message, so a missing
    // totalDurationTV gives a message ending id/totalDurationTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
