/*
 * Gives typed access to the views of one passenger_details_short_name_list_item layout: a
 * RelativeLayout root, the notificationCount FrameLayout, the passengerShortNameTV TextView and
 * two ImageViews. inflate creates the layout detached, optionally adds it to the given parent, and
 * passes it to bind. bind looks up the four children in declaration order. It returns a binding
 * only when all four exist and otherwise throws with the resource name of the first absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class PassengerDetailsShortNameListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only this container is bound; none of its own children get fields in this class.
   */
  @NonNull
  public final FrameLayout notificationCount;

  @NonNull
  public final TextView passengerShortNameTV;

  @NonNull
  public final ImageView primaryPassengerLogo;

  @NonNull
  public final ImageView selectArrowIV;

  private PassengerDetailsShortNameListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout notificationCount, @NonNull TextView passengerShortNameTV,
      @NonNull ImageView primaryPassengerLogo, @NonNull ImageView selectArrowIV) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
    this.passengerShortNameTV = passengerShortNameTV;
    this.primaryPassengerLogo = primaryPassengerLogo;
    this.selectArrowIV = selectArrowIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerDetailsShortNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerDetailsShortNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater while attaching stays false, so the root is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.passenger_details_short_name_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerDetailsShortNameListItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // Order matters only for reporting. If both primary_passenger_logo and selectArrowIV are
    // absent, the break happens at primary_passenger_logo and that is the id named.
    missingId: {
      id = R.id.notification_count;
      FrameLayout notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.passenger_short_nameTV;
      TextView passengerShortNameTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerShortNameTV == null) {
        break missingId;
      }

      id = R.id.primary_passenger_logo;
      ImageView primaryPassengerLogo = ViewBindings.findChildViewById(rootView, id);
      if (primaryPassengerLogo == null) {
        break missingId;
      }

      id = R.id.selectArrowIV;
      ImageView selectArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (selectArrowIV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PassengerDetailsShortNameListItemBinding((RelativeLayout) rootView,
          notificationCount, passengerShortNameTV, primaryPassengerLogo, selectArrowIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
