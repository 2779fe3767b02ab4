/*
 * Wraps the fragment_flight_itinerary_new layout in typed fields for its seven child views. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID, so no field is ever null.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentFlightItineraryNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View destinationDivider;

  @NonNull
  public final RelativeLayout flightItenaryHeaderLayout;

  @NonNull
  public final TextView flightItenaryTV;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final LinearLayout itineraryLayout;

  @NonNull
  public final TextView journeyOriginDestination;

  /**
   * Private and only called from bind, after every argument has been checked non-null.
   */
  private FragmentFlightItineraryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull View destinationDivider,
      @NonNull RelativeLayout flightItenaryHeaderLayout, @NonNull TextView flightItenaryTV,
      @NonNull TextView flightNumber, @NonNull LinearLayout itineraryLayout,
      @NonNull TextView journeyOriginDestination) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.destinationDivider = destinationDivider;
    this.flightItenaryHeaderLayout = flightItenaryHeaderLayout;
    this.flightItenaryTV = flightItenaryTV;
    this.flightNumber = flightNumber;
    this.itineraryLayout = itineraryLayout;
    this.journeyOriginDestination = journeyOriginDestination;
  }

  /**
   * Returns the view handed to bind, the top of the tree every field lives under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightItineraryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightItineraryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, not parent;
    // parent, if given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_flight_itinerary_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightItineraryNewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view: if btnClose
    // is found but destinationDivider is not, id is R.id.destinationDivider.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.destinationDivider;
      View destinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (destinationDivider == null) {
        break missingId;
      }

      id = R.id.flightItenaryHeaderLayout;
      RelativeLayout flightItenaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightItenaryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.flightItenaryTV;
      TextView flightItenaryTV = ViewBindings.findChildViewById(rootView, id);
      if (flightItenaryTV == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.itineraryLayout;
      LinearLayout itineraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itineraryLayout == null) {
        break missingId;
      }

      id = R.id.journeyOriginDestination;
      TextView journeyOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (journeyOriginDestination == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentFlightItineraryNewBinding((RelativeLayout) rootView, btnClose,
          destinationDivider, flightItenaryHeaderLayout, flightItenaryTV, flightNumber,
          itineraryLayout, journeyOriginDestination);
    }
    // getResourceName turns the numeric ID back into a name of the form
    // package:id/destinationDivider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
