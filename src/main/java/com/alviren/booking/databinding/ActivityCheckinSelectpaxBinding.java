/*
 * Binds the view tree inflated from the activity_checkin_selectpax layout to a RelativeLayout root
 * plus eight typed descendant views, each held in a final field. Both inflate overloads end in
 * bind, which looks up every view once and builds the object only when all eight are found;
 * otherwise it throws. The binding keeps no other state, so each instance belongs to exactly one
 * inflated tree.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * The constructor is private, so instances come only from bind, and every public field points into
 * the same tree as rootView.
 */
public final class ActivityCheckinSelectpaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView checkInPassengers;

  @NonNull
  public final TextView checkInSelectAll;

  @NonNull
  public final RelativeLayout checkinSelectorRL;

  @NonNull
  public final LinearLayout confirmFareItemLayout;

  @NonNull
  public final RelativeLayout passengerRL;

  @NonNull
  public final RecyclerView recyclerTripView;

  @NonNull
  public final RecyclerView recyclerviewPassenger;

  private ActivityCheckinSelectpaxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView checkInPassengers,
      @NonNull TextView checkInSelectAll, @NonNull RelativeLayout checkinSelectorRL,
      @NonNull LinearLayout confirmFareItemLayout, @NonNull RelativeLayout passengerRL,
      @NonNull RecyclerView recyclerTripView, @NonNull RecyclerView recyclerviewPassenger) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkInPassengers = checkInPassengers;
    this.checkInSelectAll = checkInSelectAll;
    this.checkinSelectorRL = checkinSelectorRL;
    this.confirmFareItemLayout = confirmFareItemLayout;
    this.passengerRL = passengerRL;
    this.recyclerTripView = recyclerTripView;
    this.recyclerviewPassenger = recyclerviewPassenger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinSelectpaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is returned detached and gets no LayoutParams from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinSelectpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed instead of attachToParent so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_checkin_selectpax, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinSelectpaxBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // The result type is inferred from this variable, so a view with this ID but a different
      // class fails with a ClassCastException here instead of yielding null.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkInPassengers;
      TextView checkInPassengers = ViewBindings.findChildViewById(rootView, id);
      if (checkInPassengers == null) {
        break missingId;
      }

      id = R.id.checkInSelectAll;
      TextView checkInSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkInSelectAll == null) {
        break missingId;
      }

      id = R.id.checkinSelectorRL;
      RelativeLayout checkinSelectorRL = ViewBindings.findChildViewById(rootView, id);
      if (checkinSelectorRL == null) {
        break missingId;
      }

      id = R.id.confirmFareItemLayout;
      LinearLayout confirmFareItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmFareItemLayout == null) {
        break missingId;
      }

      id = R.id.passengerRL;
      RelativeLayout passengerRL = ViewBindings.findChildViewById(rootView, id);
      if (passengerRL == null) {
        break missingId;
      }

      id = R.id.recyclerTripView;
      RecyclerView recyclerTripView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTripView == null) {
        break missingId;
      }

      id = R.id.recyclerviewPassenger;
      RecyclerView recyclerviewPassenger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPassenger == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityCheckinSelectpaxBinding((RelativeLayout) rootView, btnContinue,
          checkInPassengers, checkInSelectAll, checkinSelectorRL, confirmFareItemLayout,
          passengerRL, recyclerTripView, recyclerviewPassenger);
    }
    // id still holds the ID of the failed lookup. For example, with checkInSelectAll absent, the
    // message ends in a name of the form package:id/checkInSelectAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
