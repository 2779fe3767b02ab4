/*
 * Binds the my-bookings check-in layout, a RelativeLayout root holding one RecyclerView with the
 * id bookingRV. Inflate creates the view from the layout resource and passes it to bind. Bind
 * returns the binding, or throws a NullPointerException naming the id if the RecyclerView is
 * absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CheckinMyBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookingRV;

  private CheckinMyBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookingRV) {
    this.rootView = rootView;
    this.bookingRV = bookingRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens on the next line, and
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.checkin_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinMyBookingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so any failure message names bookingRV.
      id = R.id.bookingRV;
      RecyclerView bookingRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingRV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CheckinMyBookingsBinding((RelativeLayout) rootView, bookingRV);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
