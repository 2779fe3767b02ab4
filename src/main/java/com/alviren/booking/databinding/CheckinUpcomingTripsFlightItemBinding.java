/*
 * Binds the checkin_upcoming_trips_flight_item layout, holding its RelativeLayout root and nine
 * child views: six TextViews and three LinearLayouts. Callers get an instance from one of two
 * inflate overloads, or from bind on an existing view; inflate always routes through bind. bind
 * looks up each child by id in a fixed order. The first absent child stops binding with a
 * NullPointerException that names it, so a returned object never has a null child field.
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

public final class CheckinUpcomingTripsFlightItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once by the constructor from a view found under the root.
   * Being final, it keeps pointing at the same view object for the binding's lifetime.
   */
  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationCityTV;

  @NonNull
  public final TextView destinationTV;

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

  /**
   * Private, so the only way to build one is through bind, which has already checked each argument
   * for null.
   */
  private CheckinUpcomingTripsFlightItemBinding(@NonNull RelativeLayout rootView,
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
    // Returns the root given to bind; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static CheckinUpcomingTripsFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached, so
    // the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinUpcomingTripsFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's root.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.checkin_upcoming_trips_flight_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinUpcomingTripsFlightItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.arrivalTimeTV;
      TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTV == null) {
        break missingId;
      }

      // The first null result decides the id in the exception. For example, with arrivalTimeTV
      // present but departureTimeTV and rightLL absent, binding stops here at departureTimeTV and
      // never checks rightLL.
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

      // Reached only when all nine lookups found views. If the root is not a RelativeLayout, the
      // cast throws ClassCastException here.
      return new CheckinUpcomingTripsFlightItemBinding((RelativeLayout) rootView, arrivalTimeTV,
          departureTimeTV, destinationCityTV, destinationTV, leftLL, middleLL, originCityTV,
          originTV, rightLL);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
