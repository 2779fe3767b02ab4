/*
 * Binds one flight row of the upcoming-trips list to typed fields. The row is a RelativeLayout
 * root with left, middle and right LinearLayouts, plus text views for origin, destination, their
 * cities and the departure and arrival times. inflate creates the row and passes it to bind. bind
 * requires all nine children, checks them in field order, and throws for the first one missing.
 * When this row sits in a list, inflate with a parent and attachToParent false lets the list
 * attach it later while still giving it matching layout params.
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

public final class LayoutUpcomingTripsFlightItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor stores the root already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationCityTV;

  @NonNull
  public final TextView destinationTV;

  /**
   * leftLL, middleLL and rightLL are the three column containers; bind requires each to exist even
   * though nothing here fills them.
   */
  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView originCityTV;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final LinearLayout rightLL;

  private LayoutUpcomingTripsFlightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivalTimeTV, @NonNull TextView departureTimeTV,
      @NonNull TextView destinationCityTV, @NonNull TextView destinationTV,
      @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView originCityTV,
      @NonNull TextView originTV, @NonNull LinearLayout rightLL) {
    this.rootView = rootView;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departureTimeTV = departureTimeTV;
    this.destinationCityTV = destinationCityTV;
    this.destinationTV = destinationTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originCityTV = originCityTV;
    this.originTV = originTV;
    this.rightLL = rightLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingTripsFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingTripsFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; setting attachToParent to true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_upcoming_trips_flight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingTripsFlightItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. For example, if originCityTV is missing, six
    // lookups succeed, id stays at R.id.originCityTV, and originTV and rightLL are not searched.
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

      id = R.id.destinationCityTV;
      TextView destinationCityTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationCityTV == null) {
        break missingId;
      }

      id = R.id.destinationTV;
      TextView destinationTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationTV == null) {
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

      id = R.id.originCityTV;
      TextView originCityTV = ViewBindings.findChildViewById(rootView, id);
      if (originCityTV == null) {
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

      // All nine children are present at this point. The root must be a RelativeLayout, or this
      // cast throws a ClassCastException.
      return new LayoutUpcomingTripsFlightItemBinding((RelativeLayout) rootView, arrivalTimeTV,
          departureTimeTV, destinationCityTV, destinationTV, leftLL, middleLL, originCityTV,
          originTV, rightLL);
    }
    // The exception names the resource recorded in id, which is always the first child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
