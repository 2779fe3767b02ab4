/*
 * Binds a RelativeLayout tree holding five text views and one LinearLayout to final fields, so a
 * caller can set its texts through typed references. inflate creates the tree from its layout
 * resource and passes it to bind. bind checks each required child in turn, then either builds the
 * holder or throws with the name of the first absent id.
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

public final class LayoutMyBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingReferenceNoTV;

  @NonNull
  public final TextView bookingReferenceTV;

  @NonNull
  public final TextView fareTypeNameTV;

  @NonNull
  public final TextView journeyDateTV;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final LinearLayout upcomingViewHeaderLL;

  private LayoutMyBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookingReferenceNoTV, @NonNull TextView bookingReferenceTV,
      @NonNull TextView fareTypeNameTV, @NonNull TextView journeyDateTV,
      @NonNull TextView passengerNameTV, @NonNull LinearLayout upcomingViewHeaderLL) {
    this.rootView = rootView;
    this.bookingReferenceNoTV = bookingReferenceNoTV;
    this.bookingReferenceTV = bookingReferenceTV;
    this.fareTypeNameTV = fareTypeNameTV;
    this.journeyDateTV = journeyDateTV;
    this.passengerNameTV = passengerNameTV;
    this.upcomingViewHeaderLL = upcomingViewHeaderLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not applied and the returned root is left
   * detached for the caller to add.
   */
  @NonNull
  public static LayoutMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed here, and the explicit addView below does the
    // attaching, so a root is never added twice; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree holds these ids can be bound, for example one reused by a list.
   * bookingReferenceNoTV is checked first, so if it and passengerNameTV are both absent, only
   * bookingReferenceNoTV is reported.
   */
  @NonNull
  public static LayoutMyBookingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.upcomingViewHeaderLL;
      LinearLayout upcomingViewHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingViewHeaderLL == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new LayoutMyBookingsBinding((RelativeLayout) rootView, bookingReferenceNoTV,
          bookingReferenceTV, fareTypeNameTV, journeyDateTV, passengerNameTV, upcomingViewHeaderLL);
    }
    // The failing id is turned into its resource name before the throw, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
