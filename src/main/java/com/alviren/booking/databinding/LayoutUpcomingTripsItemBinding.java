/*
 * Binds the upcoming-trip item layout to a flight status button, a status text and a guideline
 * under a RelativeLayout root. inflate builds the tree and calls bind. bind finds the three
 * children by id and throws, naming the id, on the first one missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutUpcomingTripsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button flightStatusBtn;

  @NonNull
  public final TextView flightStatusTV;

  /**
   * The Guideline is looked up and typed like the other children, so the layout must keep a
   * Guideline with this id under the root or bind fails.
   */
  @NonNull
  public final Guideline guideline16;

  private LayoutUpcomingTripsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button flightStatusBtn, @NonNull TextView flightStatusTV,
      @NonNull Guideline guideline16) {
    this.rootView = rootView;
    this.flightStatusBtn = flightStatusBtn;
    this.flightStatusTV = flightStatusTV;
    this.guideline16 = guideline16;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingTripsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingTripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the returned root stays the item's own view.
    View root = inflater.inflate(R.layout.layout_upcoming_trips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingTripsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is kept current before each lookup. If flightStatusTV is missing, the break leaves id at
    // R.id.flightStatusTV and guideline16 is never searched.
    missingId: {
      id = R.id.flightStatusBtn;
      Button flightStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusBtn == null) {
        break missingId;
      }

      id = R.id.flightStatusTV;
      TextView flightStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusTV == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      // The cast runs after the three lookups; a root that is not a RelativeLayout throws a
      // ClassCastException.
      return new LayoutUpcomingTripsItemBinding((RelativeLayout) rootView, flightStatusBtn,
          flightStatusTV, guideline16);
    }
    // The readable resource name of the first missing child goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
