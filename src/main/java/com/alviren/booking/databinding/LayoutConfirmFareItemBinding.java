/*
 * Binds the fare confirmation item layout, a RelativeLayout root holding seven TextViews, an
 * ImageView, three nested RelativeLayouts, a Guideline and a plain View. Its public final fields
 * give direct, typed access to these thirteen children once bind has resolved them all. Both
 * inflate overloads finish in bind, so every way of creating the binding checks the same thirteen
 * ids in the same order and fails on the first one that is missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutConfirmFareItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fareDescriptionRL;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final RelativeLayout journeyDateRL;

  /**
   * journeyTypeDivider is typed only as View, so callers get no widget-specific methods on it
   * without a cast.
   */
  @NonNull
  public final View journeyTypeDivider;

  @NonNull
  public final RelativeLayout originDestinationAirportRL;

  @NonNull
  public final TextView tvChangeFlight;

  @NonNull
  public final TextView tvDestinationAirport;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareTitle;

  @NonNull
  public final TextView tvJourneyType;

  @NonNull
  public final TextView tvOriginAirport;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private LayoutConfirmFareItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fareDescriptionRL, @NonNull Guideline guideline,
      @NonNull ImageView ivFlight, @NonNull TextView journeyDate,
      @NonNull RelativeLayout journeyDateRL, @NonNull View journeyTypeDivider,
      @NonNull RelativeLayout originDestinationAirportRL, @NonNull TextView tvChangeFlight,
      @NonNull TextView tvDestinationAirport, @NonNull TextView tvFare,
      @NonNull TextView tvFareTitle, @NonNull TextView tvJourneyType,
      @NonNull TextView tvOriginAirport) {
    this.rootView = rootView;
    this.fareDescriptionRL = fareDescriptionRL;
    this.guideline = guideline;
    this.ivFlight = ivFlight;
    this.journeyDate = journeyDate;
    this.journeyDateRL = journeyDateRL;
    this.journeyTypeDivider = journeyTypeDivider;
    this.originDestinationAirportRL = originDestinationAirportRL;
    this.tvChangeFlight = tvChangeFlight;
    this.tvDestinationAirport = tvDestinationAirport;
    this.tvFare = tvFare;
    this.tvFareTitle = tvFareTitle;
    this.tvJourneyType = tvJourneyType;
    this.tvOriginAirport = tvOriginAirport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmFareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmFareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent's LayoutParams apply while adding stays explicit below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_confirm_fare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmFareItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Lookups follow the field order. For example, a layout that has every id except tvFare exits
    // at the tvFare check, leaving tvFareTitle, tvJourneyType and tvOriginAirport unchecked.
    missingId: {
      id = R.id.fareDescriptionRL;
      RelativeLayout fareDescriptionRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDescriptionRL == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is found by id like any other child; a null result exits the block just as
      // for the other views.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivFlight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.journeyDate;
      TextView journeyDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.journeyDateRL;
      RelativeLayout journeyDateRL = ViewBindings.findChildViewById(rootView, id);
      if (journeyDateRL == null) {
        break missingId;
      }

      id = R.id.journeyTypeDivider;
      View journeyTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (journeyTypeDivider == null) {
        break missingId;
      }

      id = R.id.originDestinationAirportRL;
      RelativeLayout originDestinationAirportRL = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationAirportRL == null) {
        break missingId;
      }

      id = R.id.tvChangeFlight;
      TextView tvChangeFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFlight == null) {
        break missingId;
      }

      id = R.id.tvDestinationAirport;
      TextView tvDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAirport == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareTitle;
      TextView tvFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTitle == null) {
        break missingId;
      }

      id = R.id.tvJourneyType;
      TextView tvJourneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyType == null) {
        break missingId;
      }

      id = R.id.tvOriginAirport;
      TextView tvOriginAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAirport == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new LayoutConfirmFareItemBinding((RelativeLayout) rootView, fareDescriptionRL, guideline,
          ivFlight, journeyDate, journeyDateRL, journeyTypeDivider, originDestinationAirportRL,
          tvChangeFlight, tvDestinationAirport, tvFare, tvFareTitle, tvJourneyType, tvOriginAirport
          );
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable name such as one ending in id/tvFare.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning null, so neither
    // inflate overload can return a binding with an unresolved view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
