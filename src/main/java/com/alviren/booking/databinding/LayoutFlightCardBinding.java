/*
 * Binds the flight card layout, a RelativeLayout root holding two nested RelativeLayouts, a flight
 * image and five TextViews for date and time, flight number, carrier and the two airports. inflate
 * creates the layout and bind resolves all eight children by id, returning a binding with every
 * field set or throwing with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFlightCardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the RelativeLayout type that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final TextView operatingCarrierTV;

  @NonNull
  public final RelativeLayout routeInfoRL;

  @NonNull
  public final TextView tvDestinationAirport;

  @NonNull
  public final TextView tvOriginAirport;

  private LayoutFlightCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView dateTimeTV,
      @NonNull TextView flightNumberTV, @NonNull ImageView ivFlight,
      @NonNull TextView operatingCarrierTV, @NonNull RelativeLayout routeInfoRL,
      @NonNull TextView tvDestinationAirport, @NonNull TextView tvOriginAirport) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dateTimeTV = dateTimeTV;
    this.flightNumberTV = flightNumberTV;
    this.ivFlight = ivFlight;
    this.operatingCarrierTV = operatingCarrierTV;
    this.routeInfoRL = routeInfoRL;
    this.tvDestinationAirport = tvDestinationAirport;
    this.tvOriginAirport = tvOriginAirport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the root's own layout_ attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout root in
    // both cases, since inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_flight_card, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // view being looked up.
    missingId: {
      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dateTimeTV;
      TextView dateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      // findChildViewById's generic return is typed by the assignment, so a view with this id that
      // is not an ImageView throws ClassCastException here.
      id = R.id.ivFlight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.operatingCarrierTV;
      TextView operatingCarrierTV = ViewBindings.findChildViewById(rootView, id);
      if (operatingCarrierTV == null) {
        break missingId;
      }

      id = R.id.routeInfoRL;
      RelativeLayout routeInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoRL == null) {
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

      // Reached only when all eight lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new LayoutFlightCardBinding((RelativeLayout) rootView, containerLayout, dateTimeTV,
          flightNumberTV, ivFlight, operatingCarrierTV, routeInfoRL, tvDestinationAirport,
          tvOriginAirport);
    }
    // For example, if only tvOriginAirport is missing, the seven earlier lookups pass and the
    // message ends with the resource name ending id/tvOriginAirport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
