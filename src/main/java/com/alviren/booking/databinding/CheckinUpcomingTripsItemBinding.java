/*
 * Binds the checkin_upcoming_trips_item layout: a RelativeLayout root with one Button and one
 * TextView, each looked up once by id in bind and held in a final field. inflate always routes
 * through bind, which throws on the first absent child and names it. A returned binding therefore
 * never holds a null view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CheckinUpcomingTripsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button flightStatusBtn;

  @NonNull
  public final TextView flightStatusTV;

  private CheckinUpcomingTripsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button flightStatusBtn, @NonNull TextView flightStatusTV) {
    this.rootView = rootView;
    this.flightStatusBtn = flightStatusBtn;
    this.flightStatusTV = flightStatusTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinUpcomingTripsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinUpcomingTripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkin_upcoming_trips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinUpcomingTripsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.flightStatusBtn;
      // If the view with this id is not a Button, this assignment fails with ClassCastException,
      // not with the missing-view exception.
      Button flightStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusBtn == null) {
        break missingId;
      }

      id = R.id.flightStatusTV;
      TextView flightStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusTV == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, and it runs only after both lookups
      // succeed.
      return new CheckinUpcomingTripsItemBinding((RelativeLayout) rootView, flightStatusBtn,
          flightStatusTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
