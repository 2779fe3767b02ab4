/*
 * Holds typed handles to the views of one LinearLayout-rooted layout resource: nine TextViews and
 * four LinearLayouts. The two inflate methods inflate that resource, optionally add it to a
 * parent, and hand the result to bind. bind looks each child up by id, alphabetically by field
 * name, and builds the object only once every lookup has succeeded. It throws on the first missing
 * child instead of returning a partly filled binding.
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

/**
 * A view binding class of  layout/layout_flight_list_left_new.xml.
 */
public final class LayoutFlightListLeftNewBinding implements ViewBinding {
  /**
   * Returned by getRoot, which satisfies the ViewBinding contract with the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are filled once in the constructor, and callers read them directly, with
   * no getters.
   */
  @NonNull
  public final TextView arrivalDelayTV;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final TextView flightOperatorTV;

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
  public final LinearLayout tileImageContainer;

  @NonNull
  public final TextView totalDurationTV;

  private LayoutFlightListLeftNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV,
      @NonNull TextView departureTimeTV, @NonNull TextView destinationTV,
      @NonNull TextView flightNumberTV, @NonNull TextView flightOperatorTV,
      @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView originTV,
      @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV,
      @NonNull LinearLayout tileImageContainer, @NonNull TextView totalDurationTV) {
    this.rootView = rootView;
    this.arrivalDelayTV = arrivalDelayTV;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departureTimeTV = departureTimeTV;
    this.destinationTV = destinationTV;
    this.flightNumberTV = flightNumberTV;
    this.flightOperatorTV = flightOperatorTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originTV = originTV;
    this.rightLL = rightLL;
    this.stopsNumberTV = stopsNumberTV;
    this.tileImageContainer = tileImageContainer;
    this.totalDurationTV = totalDurationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightListLeftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a view that will be attached elsewhere later; with no parent, the root gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightListLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new view itself; with true it would return
    // parent, and bind would then look for these ids in the parent.
    View root = inflater.inflate(R.layout.layout_flight_list_left_new, parent, false);
    if (attachToParent) {
      // Added manually so that root, not parent, stays the value bound below.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightListLeftNewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its id for the error.
    int id;
    // A break jumps past the return to the error code with id still set to the failed lookup,
    // which is why each id assignment comes before its lookup.
    missingId: {
      id = R.id.arrivalDelayTV;
      // Returns null both when no descendant has the id and when rootView is not a ViewGroup at
      // all.
      TextView arrivalDelayTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelayTV == null) {
        break missingId;
      }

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

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.flightOperatorTV;
      TextView flightOperatorTV = ViewBindings.findChildViewById(rootView, id);
      if (flightOperatorTV == null) {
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

      id = R.id.tileImageContainer;
      LinearLayout tileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileImageContainer == null) {
        break missingId;
      }

      id = R.id.totalDurationTV;
      TextView totalDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTV == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; a root that is not a
      // LinearLayout fails the cast here with ClassCastException.
      return new LayoutFlightListLeftNewBinding((LinearLayout) rootView, arrivalDelayTV,
          arrivalTimeTV, departureTimeTV, destinationTV, flightNumberTV, flightOperatorTV, leftLL,
          middleLL, originTV, rightLL, stopsNumberTV, tileImageContainer, totalDurationTV);
    }
    // Turns the numeric id into its resource name, so a missing leftLL produces a message ending
    // in id/leftLL rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
