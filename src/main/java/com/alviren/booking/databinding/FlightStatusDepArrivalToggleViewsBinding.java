/*
 * Exposes the arrival and departure RadioButtons and their RadioGroup from the
 * flight_status_dep_arrival_toggle_views layout, whose root is a LinearLayout. inflate creates the
 * tree and always finishes in bind. bind resolves the three ids in order and returns a holder only
 * when all are present, throwing otherwise, so a returned holder never has a null public field.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FlightStatusDepArrivalToggleViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbArrival;

  @NonNull
  public final RadioButton rbDeparture;

  @NonNull
  public final RadioGroup rgDepartureAndArrival;

  private FlightStatusDepArrivalToggleViewsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbArrival, @NonNull RadioButton rbDeparture,
      @NonNull RadioGroup rgDepartureAndArrival) {
    this.rootView = rootView;
    this.rbArrival = rbArrival;
    this.rbDeparture = rbDeparture;
    this.rgDepartureAndArrival = rgDepartureAndArrival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the caller attaches getRoot() later if needed.
   */
  @NonNull
  public static FlightStatusDepArrivalToggleViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusDepArrivalToggleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flight_status_dep_arrival_toggle_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusDepArrivalToggleViewsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // rbArrival is checked first, so if several views are missing the error names it ahead of
      // rbDeparture or the group.
      id = R.id.rbArrival;
      RadioButton rbArrival = ViewBindings.findChildViewById(rootView, id);
      if (rbArrival == null) {
        break missingId;
      }

      id = R.id.rbDeparture;
      RadioButton rbDeparture = ViewBindings.findChildViewById(rootView, id);
      if (rbDeparture == null) {
        break missingId;
      }

      id = R.id.rgDepartureAndArrival;
      RadioGroup rgDepartureAndArrival = ViewBindings.findChildViewById(rootView, id);
      if (rgDepartureAndArrival == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout; otherwise
      // ClassCastException is thrown.
      return new FlightStatusDepArrivalToggleViewsBinding((LinearLayout) rootView, rbArrival,
          rbDeparture, rgDepartureAndArrival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
