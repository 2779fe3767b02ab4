/*
 * Gives typed access to the views of the activity_my_bookings layout: a nested RelativeLayout, a
 * TabLayout and a ViewPager under a RelativeLayout root. Both inflate overloads end in bind, which
 * resolves every child once by ID into final fields, and getRoot returns the inflated root.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fareListTabLL;

  @NonNull
  public final TabLayout myBookingTL;

  @NonNull
  public final ViewPager myBookingVP;

  private ActivityMyBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fareListTabLL, @NonNull TabLayout myBookingTL,
      @NonNull ViewPager myBookingVP) {
    this.rootView = rootView;
    this.fareListTabLL = fareListTabLL;
    this.myBookingTL = myBookingTL;
    this.myBookingVP = myBookingVP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only lends layout parameters and the view
    // is added just below; attachToParent true with a null parent fails with NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first absent view
    // in this order: fareListTabLL, then myBookingTL, then myBookingVP.
    missingId: {
      id = R.id.fareListTabLL;
      RelativeLayout fareListTabLL = ViewBindings.findChildViewById(rootView, id);
      if (fareListTabLL == null) {
        break missingId;
      }

      id = R.id.myBookingTL;
      TabLayout myBookingTL = ViewBindings.findChildViewById(rootView, id);
      if (myBookingTL == null) {
        break missingId;
      }

      id = R.id.myBookingVP;
      ViewPager myBookingVP = ViewBindings.findChildViewById(rootView, id);
      if (myBookingVP == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityMyBookingsBinding((RelativeLayout) rootView, fareListTabLL, myBookingTL,
          myBookingVP);
    }
    // Reached only through a break, so id is the view that was not found, and getResourceName
    // turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
