/*
 * Holds typed references to a LinearLayout root and fifteen views inside it: three LinearLayouts,
 * one RelativeLayout and eleven TextViews. inflate builds the hierarchy from the layout resource
 * and hands it to bind, which can also be called alone on a view inflated elsewhere. bind resolves
 * the children one at a time in a fixed order. It either builds an instance with every field set
 * or throws an exception naming the first id it could not find.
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

public final class LayoutCancelFlightBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type narrows ViewBinding's View
   * to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind only passes lookups that
   * passed their null check, so no field is null after construction.
   */
  @NonNull
  public final TextView arrivalDelayTV;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final RelativeLayout fareDescriptionRL;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final TextView flightOperatorTV;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView operatingCarrierTV;

  @NonNull
  public final TextView originsTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView stopsNumberTV;

  @NonNull
  public final TextView totalDurationTV;

  @NonNull
  public final TextView tvFareTitle;

  /**
   * The constructor is private, so instances come only from bind. The argument order must match
   * the call in bind exactly, because many parameters share the TextView type and a swap would
   * still compile.
   */
  private LayoutCancelFlightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV,
      @NonNull TextView departureTimeTV, @NonNull TextView destinationTV,
      @NonNull RelativeLayout fareDescriptionRL, @NonNull TextView flightNumberTV,
      @NonNull TextView flightOperatorTV, @NonNull LinearLayout leftLL,
      @NonNull LinearLayout middleLL, @NonNull TextView operatingCarrierTV,
      @NonNull TextView originsTV, @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV,
      @NonNull TextView totalDurationTV, @NonNull TextView tvFareTitle) {
    this.rootView = rootView;
    this.arrivalDelayTV = arrivalDelayTV;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departureTimeTV = departureTimeTV;
    this.destinationTV = destinationTV;
    this.fareDescriptionRL = fareDescriptionRL;
    this.flightNumberTV = flightNumberTV;
    this.flightOperatorTV = flightOperatorTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.operatingCarrierTV = operatingCarrierTV;
    this.originsTV = originsTV;
    this.rightLL = rightLL;
    this.stopsNumberTV = stopsNumberTV;
    this.totalDurationTV = totalDurationTV;
    this.tvFareTitle = tvFareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params, so sizing depends
    // on the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so a parent only lends layout params, and attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cancel_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelFlightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If arrivalDelayTV and flightNumberTV were both absent,
      // only arrivalDelayTV would be reported, because the first break ends the search.
      id = R.id.arrivalDelayTV;
      TextView arrivalDelayTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelayTV == null) {
        break missingId;
      }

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

      id = R.id.destinationTV;
      TextView destinationTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationTV == null) {
        break missingId;
      }

      id = R.id.fareDescriptionRL;
      // The lookup's return type is taken from the variable. A view with this id that is not a
      // RelativeLayout passes the null check but fails with ClassCastException on assignment.
      RelativeLayout fareDescriptionRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDescriptionRL == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.flightOperatorTV;
      TextView flightOperatorTV = ViewBindings.findChildViewById(rootView, id);
      if (flightOperatorTV == null) {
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

      id = R.id.operatingCarrierTV;
      TextView operatingCarrierTV = ViewBindings.findChildViewById(rootView, id);
      if (operatingCarrierTV == null) {
        break missingId;
      }

      id = R.id.originsTV;
      TextView originsTV = ViewBindings.findChildViewById(rootView, id);
      if (originsTV == null) {
        break missingId;
      }

      id = R.id.rightLL;
      LinearLayout rightLL = ViewBindings.findChildViewById(rootView, id);
      if (rightLL == null) {
        break missingId;
      }

      id = R.id.stopsNumberTV;
      TextView stopsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (stopsNumberTV == null) {
        break missingId;
      }

      id = R.id.totalDurationTV;
      TextView totalDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTV == null) {
        break missingId;
      }

      id = R.id.tvFareTitle;
      TextView tvFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTitle == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups found a view. A root that is not a
      // LinearLayout still fails here with ClassCastException.
      return new LayoutCancelFlightBinding((LinearLayout) rootView, arrivalDelayTV, arrivalTimeTV,
          departureTimeTV, destinationTV, fareDescriptionRL, flightNumberTV, flightOperatorTV,
          leftLL, middleLL, operatingCarrierTV, originsTV, rightLL, stopsNumberTV, totalDurationTV,
          tvFareTitle);
    }
    // The message carries the full resource name of the failed id, for example
    // com.alviren.booking:id/arrivalDelayTV when the first lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
