/*
 * Binds the upcoming-trips layout, a LinearLayout root holding a header row and trip details, to
 * ten typed child fields. inflate creates the tree and passes it to bind. bind looks up each child
 * in a fixed order and constructs the holder only after every lookup succeeds. getRoot hands back
 * the root for adding to a screen. Any missing child aborts binding with a NullPointerException
 * naming that child's resource id, so the layout file and these lookups must keep the same ids and
 * view types.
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

public final class LayoutUpcomingTripsBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout; it is a different object from upcomingViewHeaderLL,
   * which bind finds as a descendant by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingReferenceNoTV;

  @NonNull
  public final TextView bookingReferenceTV;

  @NonNull
  public final TextView fareTypeNameTV;

  /**
   * itemDetails and upcomingTripsHeaderLayout are RelativeLayouts inside the root. Their lookups
   * are typed, so changing their tag in the layout also requires changing these declarations.
   */
  @NonNull
  public final RelativeLayout itemDetails;

  @NonNull
  public final TextView journeyDateTV;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final RelativeLayout upcomingTripsHeaderLayout;

  @NonNull
  public final TextView upcomingTripsTV;

  @NonNull
  public final LinearLayout upcomingViewHeaderLL;

  @NonNull
  public final TextView viewAllTV;

  private LayoutUpcomingTripsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingReferenceNoTV, @NonNull TextView bookingReferenceTV,
      @NonNull TextView fareTypeNameTV, @NonNull RelativeLayout itemDetails,
      @NonNull TextView journeyDateTV, @NonNull TextView passengerNameTV,
      @NonNull RelativeLayout upcomingTripsHeaderLayout, @NonNull TextView upcomingTripsTV,
      @NonNull LinearLayout upcomingViewHeaderLL, @NonNull TextView viewAllTV) {
    this.rootView = rootView;
    this.bookingReferenceNoTV = bookingReferenceNoTV;
    this.bookingReferenceTV = bookingReferenceTV;
    this.fareTypeNameTV = fareTypeNameTV;
    this.itemDetails = itemDetails;
    this.journeyDateTV = journeyDateTV;
    this.passengerNameTV = passengerNameTV;
    this.upcomingTripsHeaderLayout = upcomingTripsHeaderLayout;
    this.upcomingTripsTV = upcomingTripsTV;
    this.upcomingViewHeaderLL = upcomingViewHeaderLL;
    this.viewAllTV = viewAllTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // attachment is then done by addView when requested.
    View root = inflater.inflate(R.layout.layout_upcoming_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingTripsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so the error path knows what failed. For example,
    // if passengerNameTV is absent, the five earlier lookups succeed, the break leaves id at
    // R.id.passengerNameTV, and the three later lookups never run.
    missingId: {
      id = R.id.bookingReferenceNoTV;
      TextView bookingReferenceNoTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceNoTV == null) {
        break missingId;
      }

      id = R.id.bookingReferenceTV;
      TextView bookingReferenceTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceTV == null) {
        break missingId;
      }

      id = R.id.fareTypeNameTV;
      TextView fareTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fareTypeNameTV == null) {
        break missingId;
      }

      id = R.id.itemDetails;
      RelativeLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.journeyDateTV;
      TextView journeyDateTV = ViewBindings.findChildViewById(rootView, id);
      if (journeyDateTV == null) {
        break missingId;
      }

      id = R.id.passengerNameTV;
      TextView passengerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTV == null) {
        break missingId;
      }

      id = R.id.upcomingTripsHeaderLayout;
      RelativeLayout upcomingTripsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTripsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.upcomingTripsTV;
      TextView upcomingTripsTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTripsTV == null) {
        break missingId;
      }

      id = R.id.upcomingViewHeaderLL;
      LinearLayout upcomingViewHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingViewHeaderLL == null) {
        break missingId;
      }

      id = R.id.viewAllTV;
      TextView viewAllTV = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTV == null) {
        break missingId;
      }

      // The cast is the last check; a root that is not a LinearLayout throws a ClassCastException
      // after all ten children were found.
      return new LayoutUpcomingTripsBinding((LinearLayout) rootView, bookingReferenceNoTV,
          bookingReferenceTV, fareTypeNameTV, itemDetails, journeyDateTV, passengerNameTV,
          upcomingTripsHeaderLayout, upcomingTripsTV, upcomingViewHeaderLL, viewAllTV);
    }
    // getResourceName gives the readable resource name of the recorded id, for use in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
