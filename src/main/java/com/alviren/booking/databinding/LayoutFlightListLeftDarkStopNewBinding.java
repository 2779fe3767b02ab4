/*
 * Binds one inflated layout resource to typed references: a LinearLayout root plus nine TextViews
 * and four LinearLayouts looked up by id beneath it. Both inflate overloads lead into bind, which
 * resolves every child in a fixed order and only then calls the private constructor. An instance
 * therefore exists only when all thirteen children were found. bind can also be called alone on a
 * view inflated elsewhere, provided that view is a LinearLayout carrying the same ids.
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
 * A view binding class of  layout/layout_flight_list_left_dark_stop_new.xml.
 */
public final class LayoutFlightListLeftDarkStopNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the private constructor, which only bind reaches after a
   * non-null lookup, so none of them is null on a built instance.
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

  /**
   * Takes views that bind has already checked and does no lookups or checks of its own.
   */
  private LayoutFlightListLeftDarkStopNewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFlightListLeftDarkStopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and inflated without
    // layout params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightListLeftDarkStopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; with true it
    // would return parent, and bind would search the wrong view. Parent is still passed so the
    // root's layout params come from it.
    View root = inflater.inflate(R.layout.layout_flight_list_left_dark_stop_new, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightListLeftDarkStopNewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its id for the error.
    int id;
    // Each break leaves this labeled block with id still holding the id that failed, skipping the
    // return and falling through to the error below.
    missingId: {
      id = R.id.arrivalDelayTV;
      // findChildViewById searches only below rootView by iterating its children, so the root's
      // own id never matches here.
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

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutFlightListLeftDarkStopNewBinding((LinearLayout) rootView, arrivalDelayTV,
          arrivalTimeTV, departureTimeTV, destinationTV, flightNumberTV, flightOperatorTV, leftLL,
          middleLL, originTV, rightLL, stopsNumberTV, tileImageContainer, totalDurationTV);
    }
    // getResourceName gives the id as package:type/entry, so a missing stopsNumberTV yields a
    // message ending in id/stopsNumberTV. When several children are missing, only the first in
    // lookup order is reported, for example originTV before totalDurationTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
