/*
 * Inflates or wraps the fragment_dialog_flight_itinerary_new layout, whose root is a
 * RelativeLayout, and exposes seven children as final fields. These are a close ImageView, a
 * divider View, a nested header RelativeLayout, three TextViews and a LinearLayout. The inflate
 * overloads delegate to bind, and bind alone calls the private constructor. An instance therefore
 * exists only when every child was found. If a child is missing, bind throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentDialogFlightItineraryNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View because only View methods are needed, so any widget type with this id in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final View destinationDivider;

  /**
   * A RelativeLayout found by id inside the root; it is a separate object from rootView even
   * though both share that type.
   */
  @NonNull
  public final RelativeLayout flightItenaryHeaderLayout;

  @NonNull
  public final TextView flightItenaryTV;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final LinearLayout itineraryLayout;

  @NonNull
  public final TextView journeyOriginDestination;

  /**
   * Takes already-found views only; it performs no lookups and no checks of its own.
   */
  private FragmentDialogFlightItineraryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull View destinationDivider,
      @NonNull RelativeLayout flightItenaryHeaderLayout, @NonNull TextView flightItenaryTV,
      @NonNull TextView flightNumber, @NonNull LinearLayout itineraryLayout,
      @NonNull TextView journeyOriginDestination) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.destinationDivider = destinationDivider;
    this.flightItenaryHeaderLayout = flightItenaryHeaderLayout;
    this.flightItenaryTV = flightItenaryTV;
    this.flightNumber = flightNumber;
    this.itineraryLayout = itineraryLayout;
    this.journeyOriginDestination = journeyOriginDestination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFlightItineraryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root element from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFlightItineraryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view manually. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_flight_itinerary_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats the child lookups on the freshly inflated tree, so inflate and bind share one
    // validation path.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFlightItineraryNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure branch knows which id was missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.destinationDivider;
      View destinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (destinationDivider == null) {
        break missingId;
      }

      // Lookups go in this order, and the first absent id ends the block. For example, if btnClose
      // and destinationDivider are found but the header layout is not, id is
      // R.id.flightItenaryHeaderLayout when the exception is built.
      id = R.id.flightItenaryHeaderLayout;
      RelativeLayout flightItenaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightItenaryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.flightItenaryTV;
      TextView flightItenaryTV = ViewBindings.findChildViewById(rootView, id);
      if (flightItenaryTV == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.itineraryLayout;
      LinearLayout itineraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itineraryLayout == null) {
        break missingId;
      }

      id = R.id.journeyOriginDestination;
      TextView journeyOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (journeyOriginDestination == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentDialogFlightItineraryNewBinding((RelativeLayout) rootView, btnClose,
          destinationDivider, flightItenaryHeaderLayout, flightItenaryTV, flightNumber,
          itineraryLayout, journeyOriginDestination);
    }
    // Runs only after a break. It resolves the last id tried into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
