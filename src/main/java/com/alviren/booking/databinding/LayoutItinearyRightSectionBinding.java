/*
 * Gives typed access to the eleven views of layout_itineary_right_section: nine TextViews, one
 * ImageView and one RelativeLayout, all under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, which looks up each view by id in a fixed order and constructs the binding
 * only when all eleven are present. The fields are final and set once by the private constructor,
 * so bind is the only way to get an instance and every field is non-null afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItinearyRightSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalAirportNameTV;

  @NonNull
  public final TextView arrivalAirportTV;

  @NonNull
  public final TextView arrivalAirportTerminal;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departingAirportNameTV;

  @NonNull
  public final TextView departingAirportTV;

  @NonNull
  public final TextView departingAirportTerminal;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final ImageView itineraryDivider;

  /**
   * Looked up and checked like the other children, so the binding fails if this container is
   * absent even when every text view is found.
   */
  @NonNull
  public final RelativeLayout itineraryRightLayout;

  @NonNull
  public final TextView totalTimeTV;

  private LayoutItinearyRightSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalAirportNameTV, @NonNull TextView arrivalAirportTV,
      @NonNull TextView arrivalAirportTerminal, @NonNull TextView arrivalTimeTV,
      @NonNull TextView departingAirportNameTV, @NonNull TextView departingAirportTV,
      @NonNull TextView departingAirportTerminal, @NonNull TextView departureTimeTV,
      @NonNull ImageView itineraryDivider, @NonNull RelativeLayout itineraryRightLayout,
      @NonNull TextView totalTimeTV) {
    this.rootView = rootView;
    this.arrivalAirportNameTV = arrivalAirportNameTV;
    this.arrivalAirportTV = arrivalAirportTV;
    this.arrivalAirportTerminal = arrivalAirportTerminal;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departingAirportNameTV = departingAirportNameTV;
    this.departingAirportTV = departingAirportTV;
    this.departingAirportTerminal = departingAirportTerminal;
    this.departureTimeTV = departureTimeTV;
    this.itineraryDivider = itineraryDivider;
    this.itineraryRightLayout = itineraryRightLayout;
    this.totalTimeTV = totalTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItinearyRightSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no LayoutParams from a parent, so
    // whoever adds getRoot() later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItinearyRightSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to the
    // explicit addView below so it happens just when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_itineary_right_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItinearyRightSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path; the return inside runs
    // only when all eleven lookups succeed.
    missingId: {
      id = R.id.arrivalAirportNameTV;
      TextView arrivalAirportNameTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportNameTV == null) {
        break missingId;
      }

      id = R.id.arrivalAirportTV;
      TextView arrivalAirportTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportTV == null) {
        break missingId;
      }

      id = R.id.arrivalAirportTerminal;
      TextView arrivalAirportTerminal = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportTerminal == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTV;
      TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTV == null) {
        break missingId;
      }

      id = R.id.departingAirportNameTV;
      TextView departingAirportNameTV = ViewBindings.findChildViewById(rootView, id);
      if (departingAirportNameTV == null) {
        break missingId;
      }

      id = R.id.departingAirportTV;
      TextView departingAirportTV = ViewBindings.findChildViewById(rootView, id);
      if (departingAirportTV == null) {
        break missingId;
      }

      id = R.id.departingAirportTerminal;
      TextView departingAirportTerminal = ViewBindings.findChildViewById(rootView, id);
      if (departingAirportTerminal == null) {
        break missingId;
      }

      id = R.id.departureTimeTV;
      TextView departureTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTV == null) {
        break missingId;
      }

      id = R.id.itineraryDivider;
      ImageView itineraryDivider = ViewBindings.findChildViewById(rootView, id);
      if (itineraryDivider == null) {
        break missingId;
      }

      id = R.id.itineraryRightLayout;
      RelativeLayout itineraryRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (itineraryRightLayout == null) {
        break missingId;
      }

      // totalTimeTV is checked last, so it is reported only when every view before it in this
      // order was found.
      id = R.id.totalTimeTV;
      TextView totalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutItinearyRightSectionBinding((ConstraintLayout) rootView, arrivalAirportNameTV,
          arrivalAirportTV, arrivalAirportTerminal, arrivalTimeTV, departingAirportNameTV,
          departingAirportTV, departingAirportTerminal, departureTimeTV, itineraryDivider,
          itineraryRightLayout, totalTimeTV);
    }
    // id holds the lookup that failed, so if arrivalAirportNameTV and arrivalAirportTV exist but
    // arrivalAirportTerminal does not, the message names arrivalAirportTerminal; getResourceName
    // turns the int into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
