/*
 * Wraps the views of the olci_flight_itenary layout, whose root is a ScrollView, in typed final
 * fields. Either inflate overload creates the tree and passes its root to bind. bind resolves each
 * required child by id in a fixed order and builds the instance only when all six are found. A
 * missing child ends in a NullPointerException naming its id, and a root of another type fails the
 * ScrollView cast.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciFlightItenaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout destinationHistoryLayout;

  @NonNull
  public final TextView originDestFlights;

  @NonNull
  public final TextView originDestinationAirport;

  /**
   * A RelativeLayout found inside the scrolling root; it is not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView userName;

  private OlciFlightItenaryBinding(@NonNull ScrollView rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout destinationHistoryLayout, @NonNull TextView originDestFlights,
      @NonNull TextView originDestinationAirport, @NonNull RelativeLayout rootLayout,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.destinationHistoryLayout = destinationHistoryLayout;
    this.originDestFlights = originDestFlights;
    this.originDestinationAirport = originDestinationAirport;
    this.rootLayout = rootLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciFlightItenaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciFlightItenaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.olci_flight_itenary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciFlightItenaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Several lookups use ids that differ from their field names, such as btn_close for btnClose
      // and root_layout for rootLayout; the id is what must exist in the layout.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.destination_history_layout;
      LinearLayout destinationHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationHistoryLayout == null) {
        break missingId;
      }

      id = R.id.originDestFlights;
      TextView originDestFlights = ViewBindings.findChildViewById(rootView, id);
      if (originDestFlights == null) {
        break missingId;
      }

      id = R.id.originDestinationAirport;
      TextView originDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationAirport == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting to ScrollView matches the return type of getRoot; a root of another type throws
      // ClassCastException here even after every child was found.
      return new OlciFlightItenaryBinding((ScrollView) rootView, btnClose, destinationHistoryLayout,
          originDestFlights, originDestinationAirport, rootLayout, userName);
    }
    // id still holds the value set just before the failed lookup; for example, a missing user_name
    // view yields a message naming that id after the first five checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
