/*
 * Binds the flight-cancel notice layout: a LinearLayout root with a title, a message and an action
 * button. inflate builds the layout and passes it to bind, which must find all three views or it
 * throws naming the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFlightCancelTakeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightCancelMessage;

  @NonNull
  public final TextView flightCancelTitle;

  @NonNull
  public final Button takeActionBtn;

  /**
   * Only bind calls this, after checking each view, so none of the public fields is ever null.
   */
  private LayoutFlightCancelTakeActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightCancelMessage, @NonNull TextView flightCancelTitle,
      @NonNull Button takeActionBtn) {
    this.rootView = rootView;
    this.flightCancelMessage = flightCancelMessage;
    this.flightCancelTitle = flightCancelTitle;
    this.takeActionBtn = takeActionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightCancelTakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightCancelTakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flight_cancel_take_action, parent, false);
    // Attaching happens here rather than in inflater.inflate, so the value handed to bind is the
    // layout root; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightCancelTakeActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run message, title, button; id is updated before each, so for a layout lacking
      // both title and button the exception names flightCancelTitle.
      id = R.id.flightCancelMessage;
      TextView flightCancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (flightCancelMessage == null) {
        break missingId;
      }

      id = R.id.flightCancelTitle;
      TextView flightCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightCancelTitle == null) {
        break missingId;
      }

      id = R.id.takeActionBtn;
      Button takeActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeActionBtn == null) {
        break missingId;
      }

      return new LayoutFlightCancelTakeActionBinding((LinearLayout) rootView, flightCancelMessage,
          flightCancelTitle, takeActionBtn);
    }
    // Only reached by a break; the stored id is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
