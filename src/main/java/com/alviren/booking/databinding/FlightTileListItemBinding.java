/*
 * Inflates or wraps the flight tile layout and exposes its eleven child views as typed final
 * fields. Both inflate overloads funnel into bind, which looks up each child by id under the given
 * root. It then either builds the holder or throws, naming the first id it could not find. The
 * root must be a ConstraintLayout, because bind casts it before constructing. Once built, the
 * holder never changes, and every field points at the view found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FlightTileListItemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseFaresTV;

  @NonNull
  public final TextView fareTV;

  @NonNull
  public final TextView fromTV;

  /**
   * A layout guide is held like the visible views, so bind also fails if it is absent from the
   * layout.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView oldFareTV;

  @NonNull
  public final ImageView promoIconIV;

  @NonNull
  public final LinearLayout promoLL;

  @NonNull
  public final TextView promoTV;

  @NonNull
  public final ConstraintLayout screenShotCL;

  @NonNull
  public final TextView seatsLeftTV;

  @NonNull
  public final ImageView skywardsPromoIV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FlightTileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseFaresTV, @NonNull TextView fareTV, @NonNull TextView fromTV,
      @NonNull Guideline guideline5, @NonNull TextView oldFareTV, @NonNull ImageView promoIconIV,
      @NonNull LinearLayout promoLL, @NonNull TextView promoTV,
      @NonNull ConstraintLayout screenShotCL, @NonNull TextView seatsLeftTV,
      @NonNull ImageView skywardsPromoIV) {
    this.rootView = rootView;
    this.chooseFaresTV = chooseFaresTV;
    this.fareTV = fareTV;
    this.fromTV = fromTV;
    this.guideline5 = guideline5;
    this.oldFareTV = oldFareTV;
    this.promoIconIV = promoIconIV;
    this.promoLL = promoLL;
    this.promoTV = promoTV;
    this.screenShotCL = screenShotCL;
    this.seatsLeftTV = seatsLeftTV;
    this.skywardsPromoIV = skywardsPromoIV;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type instead of plain View, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's own layout params from XML have no
   * parent to be resolved against and the result is detached.
   */
  @NonNull
  public static FlightTileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * layout is inflated with attach false and added afterwards, so bind gets the layout's own root,
   * not the parent that an attaching inflate would return.
   */
  @NonNull
  public static FlightTileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_tile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, and the first null lookup breaks out of the labeled block
   * with id still set, so later views are never searched. For example, if fareTV is absent,
   * chooseFaresTV is found, id becomes R.id.fareTV, and the break skips to the throw, which names
   * that resource.
   */
  @NonNull
  public static FlightTileListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chooseFaresTV;
      TextView chooseFaresTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseFaresTV == null) {
        break missingId;
      }

      id = R.id.fareTV;
      TextView fareTV = ViewBindings.findChildViewById(rootView, id);
      if (fareTV == null) {
        break missingId;
      }

      id = R.id.fromTV;
      TextView fromTV = ViewBindings.findChildViewById(rootView, id);
      if (fromTV == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.oldFareTV;
      TextView oldFareTV = ViewBindings.findChildViewById(rootView, id);
      if (oldFareTV == null) {
        break missingId;
      }

      id = R.id.promoIconIV;
      ImageView promoIconIV = ViewBindings.findChildViewById(rootView, id);
      if (promoIconIV == null) {
        break missingId;
      }

      id = R.id.promoLL;
      LinearLayout promoLL = ViewBindings.findChildViewById(rootView, id);
      if (promoLL == null) {
        break missingId;
      }

      id = R.id.promoTV;
      TextView promoTV = ViewBindings.findChildViewById(rootView, id);
      if (promoTV == null) {
        break missingId;
      }

      id = R.id.screenShotCL;
      ConstraintLayout screenShotCL = ViewBindings.findChildViewById(rootView, id);
      if (screenShotCL == null) {
        break missingId;
      }

      id = R.id.seatsLeftTV;
      TextView seatsLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (seatsLeftTV == null) {
        break missingId;
      }

      id = R.id.skywardsPromoIV;
      ImageView skywardsPromoIV = ViewBindings.findChildViewById(rootView, id);
      if (skywardsPromoIV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FlightTileListItemBinding((ConstraintLayout) rootView, chooseFaresTV, fareTV,
          fromTV, guideline5, oldFareTV, promoIconIV, promoLL, promoTV, screenShotCL, seatsLeftTV,
          skywardsPromoIV);
    }
    // Turns the numeric id into its resource name for a readable message. Throwing instead of
    // returning null keeps bind's @NonNull contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
