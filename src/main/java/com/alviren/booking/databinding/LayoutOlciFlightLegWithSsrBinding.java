/*
 * Wraps a layout rooted in a RelativeLayout that holds six text views, an inner LinearLayout and a
 * WrapHeightGridView from the app's own olci package. inflate produces the view tree from one
 * layout resource and passes it to bind. bind resolves all eight children by id, in order, before
 * it calls the private constructor. A returned holder therefore has every field filled, and a
 * layout lacking any child fails at once with a NullPointerException that names the missing id.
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
import com.alviren.booking.ui.olci.olciselectpax.customview.WrapHeightGridView;

public final class LayoutOlciFlightLegWithSsrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cabinClass;

  @NonNull
  public final TextView checkClass;

  @NonNull
  public final TextView checkinStatus;

  @NonNull
  public final TextView flightDestin;

  @NonNull
  public final LinearLayout flightDetailLayout;

  @NonNull
  public final TextView seatChange;

  @NonNull
  public final TextView selectedFare;

  @NonNull
  public final WrapHeightGridView selectedSsrGridView;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check; the
   * fields never change afterwards.
   */
  private LayoutOlciFlightLegWithSsrBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cabinClass, @NonNull TextView checkClass, @NonNull TextView checkinStatus,
      @NonNull TextView flightDestin, @NonNull LinearLayout flightDetailLayout,
      @NonNull TextView seatChange, @NonNull TextView selectedFare,
      @NonNull WrapHeightGridView selectedSsrGridView) {
    this.rootView = rootView;
    this.cabinClass = cabinClass;
    this.checkClass = checkClass;
    this.checkinStatus = checkinStatus;
    this.flightDestin = flightDestin;
    this.flightDetailLayout = flightDetailLayout;
    this.seatChange = seatChange;
    this.selectedFare = selectedFare;
    this.selectedSsrGridView = selectedSsrGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciFlightLegWithSsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciFlightLegWithSsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is attached manually below instead. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_olci_flight_leg_with_ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciFlightLegWithSsrBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if checkClass and seatChange were both
    // missing, the exception would name only checkClass. The search covers rootView's descendants,
    // not rootView itself.
    missingId: {
      id = R.id.cabinClass;
      TextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.checkClass;
      TextView checkClass = ViewBindings.findChildViewById(rootView, id);
      if (checkClass == null) {
        break missingId;
      }

      id = R.id.checkinStatus;
      TextView checkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatus == null) {
        break missingId;
      }

      id = R.id.flightDestin;
      TextView flightDestin = ViewBindings.findChildViewById(rootView, id);
      if (flightDestin == null) {
        break missingId;
      }

      id = R.id.flightDetailLayout;
      LinearLayout flightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailLayout == null) {
        break missingId;
      }

      id = R.id.seatChange;
      TextView seatChange = ViewBindings.findChildViewById(rootView, id);
      if (seatChange == null) {
        break missingId;
      }

      id = R.id.selectedFare;
      TextView selectedFare = ViewBindings.findChildViewById(rootView, id);
      if (selectedFare == null) {
        break missingId;
      }

      id = R.id.selectedSsrGridView;
      // The generic result is cast to WrapHeightGridView on assignment. A view with this id of any
      // other class, including a plain GridView, throws ClassCastException.
      WrapHeightGridView selectedSsrGridView = ViewBindings.findChildViewById(rootView, id);
      if (selectedSsrGridView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout to survive this cast.
      return new LayoutOlciFlightLegWithSsrBinding((RelativeLayout) rootView, cabinClass,
          checkClass, checkinStatus, flightDestin, flightDetailLayout, seatChange, selectedFare,
          selectedSsrGridView);
    }
    // The id left by the failed lookup becomes a readable resource name. For example, a missing
    // selectedSsrGridView gives "Missing required view with ID:
    // com.alviren.booking:id/selectedSsrGridView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
