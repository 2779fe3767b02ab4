/*
 * Binds the checkin_details_item layout: an inflate overload builds it, and bind collects its
 * RelativeLayout root plus five TextViews and one LinearLayout found by ID. bind throws a
 * NullPointerException that names the first required ID missing. The root is also published as
 * rlItems, so that field and getRoot return the same object.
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

public final class CheckinDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fareTypeNameTV;

  @NonNull
  public final TextView journeyDateTV;

  @NonNull
  public final TextView passengerNameTV;

  /**
   * Same object as the root; bind takes it from rootView rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final TextView seatNumberTV;

  @NonNull
  public final TextView seatTV;

  @NonNull
  public final LinearLayout upcomingViewHeaderLL;

  private CheckinDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fareTypeNameTV, @NonNull TextView journeyDateTV,
      @NonNull TextView passengerNameTV, @NonNull RelativeLayout rlItems,
      @NonNull TextView seatNumberTV, @NonNull TextView seatTV,
      @NonNull LinearLayout upcomingViewHeaderLL) {
    this.rootView = rootView;
    this.fareTypeNameTV = fareTypeNameTV;
    this.journeyDateTV = journeyDateTV;
    this.passengerNameTV = passengerNameTV;
    this.rlItems = rlItems;
    this.seatNumberTV = seatNumberTV;
    this.seatTV = seatTV;
    this.upcomingViewHeaderLL = upcomingViewHeaderLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only guides the layout params, and addView below does any
    // attaching, throwing if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.checkin_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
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

      // Not looked up, since findChildViewById searches only beneath the root; if the root is not
      // a RelativeLayout, this cast throws ClassCastException before seatNumberTV and later views
      // are checked.
      RelativeLayout rlItems = (RelativeLayout) rootView;

      id = R.id.seatNumberTV;
      TextView seatNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (seatNumberTV == null) {
        break missingId;
      }

      id = R.id.seatTV;
      TextView seatTV = ViewBindings.findChildViewById(rootView, id);
      if (seatTV == null) {
        break missingId;
      }

      id = R.id.upcomingViewHeaderLL;
      LinearLayout upcomingViewHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (upcomingViewHeaderLL == null) {
        break missingId;
      }

      return new CheckinDetailsItemBinding((RelativeLayout) rootView, fareTypeNameTV, journeyDateTV,
          passengerNameTV, rlItems, seatNumberTV, seatTV, upcomingViewHeaderLL);
    }
    // Example: with seatTV absent, lookups through seatNumberTV succeed, id holds R.id.seatTV at
    // the break, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
