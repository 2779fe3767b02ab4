/*
 * Binds the flight_status_toggle_views layout using the same field names as the search toggle
 * holder (rbCategory1, rbCategory2, rgFlightSearch). It inflates a different layout resource,
 * though, so the ids are looked up in that tree. inflate builds the tree and defers to bind, which
 * returns a holder only if all three views exist.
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

public final class FlightStatusToggleViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  @NonNull
  public final RadioGroup rgFlightSearch;

  private FlightStatusToggleViewsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbCategory1, @NonNull RadioButton rbCategory2,
      @NonNull RadioGroup rgFlightSearch) {
    this.rootView = rootView;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rgFlightSearch = rgFlightSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FlightStatusToggleViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusToggleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time. The explicit addView then requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_status_toggle_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusToggleViewsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id naming that view, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.rbCategory1;
      RadioButton rbCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory1 == null) {
        break missingId;
      }

      id = R.id.rbCategory2;
      RadioButton rbCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory2 == null) {
        break missingId;
      }

      id = R.id.rgFlightSearch;
      RadioGroup rgFlightSearch = ViewBindings.findChildViewById(rootView, id);
      if (rgFlightSearch == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookups, so a root of another type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FlightStatusToggleViewsBinding((LinearLayout) rootView, rbCategory1, rbCategory2,
          rgFlightSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
