/*
 * Holds typed references to the seven child views of the fragment_flight_list layout, among them a
 * RecyclerView and two RelativeLayouts. Data flows one way: an inflate overload inflates the
 * layout, bind finds each child under the root in declaration order, and the private constructor
 * stores them. A missing child ends bind with a NullPointerException carrying its resource name,
 * so callers either get a complete binding or none.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentFlightListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flightListError;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final RelativeLayout journeyAirportRL;

  @NonNull
  public final RecyclerView rvFlightList;

  @NonNull
  public final RelativeLayout sevenDayCalendarRL;

  @NonNull
  public final TextView tvDestinationAirport;

  @NonNull
  public final TextView tvOriginAirport;

  private FragmentFlightListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flightListError, @NonNull ImageView ivFlight,
      @NonNull RelativeLayout journeyAirportRL, @NonNull RecyclerView rvFlightList,
      @NonNull RelativeLayout sevenDayCalendarRL, @NonNull TextView tvDestinationAirport,
      @NonNull TextView tvOriginAirport) {
    this.rootView = rootView;
    this.flightListError = flightListError;
    this.ivFlight = ivFlight;
    this.journeyAirportRL = journeyAirportRL;
    this.rvFlightList = rvFlightList;
    this.sevenDayCalendarRL = sevenDayCalendarRL;
    this.tvDestinationAirport = tvDestinationAirport;
    this.tvOriginAirport = tvOriginAirport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes from the layout file are ignored.
   */
  @NonNull
  public static FragmentFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only lends its layout params here.
    View root = inflater.inflate(R.layout.fragment_flight_list, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each lookup overwrites id before searching, so the break leaves the failing ID behind: with
    // ivFlight absent, id ends as R.id.ivFlight and the later lookups never run.
    missingId: {
      id = R.id.flightListError;
      TextView flightListError = ViewBindings.findChildViewById(rootView, id);
      if (flightListError == null) {
        break missingId;
      }

      id = R.id.ivFlight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.journeyAirportRL;
      RelativeLayout journeyAirportRL = ViewBindings.findChildViewById(rootView, id);
      if (journeyAirportRL == null) {
        break missingId;
      }

      id = R.id.rvFlightList;
      RecyclerView rvFlightList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightList == null) {
        break missingId;
      }

      id = R.id.sevenDayCalendarRL;
      RelativeLayout sevenDayCalendarRL = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayCalendarRL == null) {
        break missingId;
      }

      id = R.id.tvDestinationAirport;
      TextView tvDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAirport == null) {
        break missingId;
      }

      id = R.id.tvOriginAirport;
      TextView tvOriginAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAirport == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, and a root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new FragmentFlightListBinding((RelativeLayout) rootView, flightListError, ivFlight,
          journeyAirportRL, rvFlightList, sevenDayCalendarRL, tvDestinationAirport,
          tvOriginAirport);
    }
    // Converts the saved ID into its resource name, such as package:id/ivFlight, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
