/*
 * Binds the views of the layout_fare_confirmation_details_item layout to typed fields, so callers
 * reach its fourteen child views without their own findViewById calls. Either inflate builds the
 * view tree and hands it to bind, or a caller passes an already inflated tree straight to bind. On
 * both paths, bind checks every required ID before the private constructor runs, so a returned
 * binding never holds a null field. The fields are final and set once, so a binding keeps
 * referring to the same views for its whole life.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFareConfirmationDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDelayTV;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final TextView flightItenaryTV;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView operatingCarrierTV;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView stopsNumberTV;

  @NonNull
  public final LinearLayout tileImageContainer;

  @NonNull
  public final TextView totalDurationTV;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments as given
   * without checking them, because bind has already rejected any null.
   */
  private LayoutFareConfirmationDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV,
      @NonNull TextView departureTimeTV, @NonNull TextView destinationTV,
      @NonNull TextView flightItenaryTV, @NonNull TextView flightNumberTV,
      @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL,
      @NonNull TextView operatingCarrierTV, @NonNull TextView originTV,
      @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV,
      @NonNull LinearLayout tileImageContainer, @NonNull TextView totalDurationTV) {
    this.rootView = rootView;
    this.arrivalDelayTV = arrivalDelayTV;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departureTimeTV = departureTimeTV;
    this.destinationTV = destinationTV;
    this.flightItenaryTV = flightItenaryTV;
    this.flightNumberTV = flightNumberTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.operatingCarrierTV = operatingCarrierTV;
    this.originTV = originTV;
    this.rightLL = rightLL;
    this.stopsNumberTV = stopsNumberTV;
    this.tileImageContainer = tileImageContainer;
    this.totalDurationTV = totalDurationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareConfirmationDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // parameters, and the view is left unattached. The caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareConfirmationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to addView below, which keeps the returned view equal to the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_fare_confirmation_details_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareConfirmationDetailsItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the ID of the view
    // that was not found.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception
    // below, while reaching the return means every lookup succeeded. Lookups run in a fixed order
    // and stop at the first miss, so only one ID is reported. For example, if both originTV and
    // totalDurationTV were absent, only originTV would be named.
    missingId: {
      id = R.id.arrivalDelayTV;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none of them has the ID.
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

      id = R.id.flightItenaryTV;
      TextView flightItenaryTV = ViewBindings.findChildViewById(rootView, id);
      if (flightItenaryTV == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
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

      id = R.id.stopsNumberTV;
      TextView stopsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (stopsNumberTV == null) {
        break missingId;
      }

      id = R.id.tileImageContainer;
      LinearLayout tileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileImageContainer == null) {
        break missingId;
      }

      id = R.id.totalDurationTV;
      TextView totalDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTV == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, even after all lookups have passed.
      return new LayoutFareConfirmationDetailsItemBinding((LinearLayout) rootView, arrivalDelayTV,
          arrivalTimeTV, departureTimeTV, destinationTV, flightItenaryTV, flightNumberTV, leftLL,
          middleLL, operatingCarrierTV, originTV, rightLL, stopsNumberTV, tileImageContainer,
          totalDurationTV);
    }
    // A missing view is reported as an exception instead of a null result, so callers of bind and
    // inflate never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.alviren.booking:id/originTV",
    // rather than the bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
