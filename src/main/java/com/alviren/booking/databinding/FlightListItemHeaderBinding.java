/*
 * Maps the flight_list_item_header layout to seven typed child views plus its RelativeLayout root.
 * Callers either inflate, which creates the tree from the layout resource and then binds it, or
 * call bind on a tree they already hold. Both paths end in the same lookup sequence, and a holder
 * exists only once every child has been found.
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

public final class FlightListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final RelativeLayout journeyAirportRL;

  @NonNull
  public final TextView tvDestinationAirport;

  @NonNull
  public final TextView tvFareViewInDifferentCurrency;

  @NonNull
  public final TextView tvFlightListDescription;

  @NonNull
  public final TextView tvOriginAirport;

  private FlightListItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout descriptionLayout, @NonNull ImageView ivFlight,
      @NonNull RelativeLayout journeyAirportRL, @NonNull TextView tvDestinationAirport,
      @NonNull TextView tvFareViewInDifferentCurrency, @NonNull TextView tvFlightListDescription,
      @NonNull TextView tvOriginAirport) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.ivFlight = ivFlight;
    this.journeyAirportRL = journeyAirportRL;
    this.tvDestinationAirport = tvDestinationAirport;
    this.tvFareViewInDifferentCurrency = tvFareViewInDifferentCurrency;
    this.tvFlightListDescription = tvFlightListDescription;
    this.tvOriginAirport = tvOriginAirport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FlightListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can derive matching layout params.
    // The explicit addView then does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.flight_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemHeaderBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: any break lands after it, where id still names the
    // view whose lookup returned null.
    missingId: {
      // Children are resolved in the same order as the constructor parameters, so a tree lacking
      // both descriptionLayout and tvOriginAirport reports only descriptionLayout.
      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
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

      id = R.id.tvDestinationAirport;
      TextView tvDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAirport == null) {
        break missingId;
      }

      id = R.id.tvFareViewInDifferentCurrency;
      TextView tvFareViewInDifferentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFareViewInDifferentCurrency == null) {
        break missingId;
      }

      id = R.id.tvFlightListDescription;
      TextView tvFlightListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightListDescription == null) {
        break missingId;
      }

      id = R.id.tvOriginAirport;
      TextView tvOriginAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAirport == null) {
        break missingId;
      }

      // The root cast comes last, after all seven children have been found. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      return new FlightListItemHeaderBinding((RelativeLayout) rootView, descriptionLayout, ivFlight,
          journeyAirportRL, tvDestinationAirport, tvFareViewInDifferentCurrency,
          tvFlightListDescription, tvOriginAirport);
    }
    // Resources turns the int id back into its package:type/entry name for the message. Callers
    // that want to handle a missing view must catch NullPointerException, since that is the type
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
