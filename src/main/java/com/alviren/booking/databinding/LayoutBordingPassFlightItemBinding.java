/*
 * Gives typed access to the views of the boarding pass flight item layout, so callers can reach
 * them without looking each one up by id. You get an instance from inflate, which builds the tree
 * from R.layout.layout_bording_pass_flight_item and passes it on to bind, or by calling bind on a
 * tree you already have. bind looks up nine required child views in a fixed order and stops at the
 * first one that is absent. The root must be a LinearLayout. Every field is final and is set once,
 * so a binding stays tied to the tree it was made from.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutBordingPassFlightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureAirportTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final TextView destinationairportTV;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final ImageView payNowIV;

  @NonNull
  public final LinearLayout rightLL;

  /**
   * The constructor is private and only bind calls it, so each argument has already passed its
   * null check by the time it is stored.
   */
  private LayoutBordingPassFlightItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureAirportTV, @NonNull TextView destinationTV,
      @NonNull TextView destinationairportTV, @NonNull View headerDivider,
      @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView originTV,
      @NonNull ImageView payNowIV, @NonNull LinearLayout rightLL) {
    this.rootView = rootView;
    this.departureAirportTV = departureAirportTV;
    this.destinationTV = destinationTV;
    this.destinationairportTV = destinationairportTV;
    this.headerDivider = headerDivider;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originTV = originTV;
    this.payNowIV = payNowIV;
    this.rightLL = rightLL;
  }

  /**
   * Returns the LinearLayout that bind received. When attachToParent was false, this is the view
   * the caller still has to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent to build layout params from when the layout
   * is inflated.
   */
  @NonNull
  public static LayoutBordingPassFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBordingPassFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and then adds
    // the view by hand. The parent still shapes the root's layout params this way. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bording_pass_flight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root the caller gets back is the same one now
    // held by parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBordingPassFlightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of the labelled block while id still holds the id just tried,
    // and the code after the block reports that id. The success path returns from inside the
    // block. For example, if departureAirportTV and destinationTV are found but
    // destinationairportTV is not, id holds R.id.destinationairportTV at the break.
    missingId: {
      id = R.id.departureAirportTV;
      TextView departureAirportTV = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportTV == null) {
        break missingId;
      }

      id = R.id.destinationTV;
      TextView destinationTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationTV == null) {
        break missingId;
      }

      id = R.id.destinationairportTV;
      TextView destinationairportTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationairportTV == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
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

      id = R.id.originTV;
      TextView originTV = ViewBindings.findChildViewById(rootView, id);
      if (originTV == null) {
        break missingId;
      }

      id = R.id.payNowIV;
      ImageView payNowIV = ViewBindings.findChildViewById(rootView, id);
      if (payNowIV == null) {
        break missingId;
      }

      id = R.id.rightLL;
      LinearLayout rightLL = ViewBindings.findChildViewById(rootView, id);
      if (rightLL == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new LayoutBordingPassFlightItemBinding((LinearLayout) rootView, departureAirportTV,
          destinationTV, destinationairportTV, headerDivider, leftLL, middleLL, originTV, payNowIV,
          rightLL);
    }
    // getResourceName turns the int id into its package:type/entry name, which reads like
    // "…:id/payNowIV" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
