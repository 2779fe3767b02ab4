/*
 * Connects the trip holder to its layout. It looks up each view id and assigns it to the matching
 * holder field. It attaches debouncing tap handlers for the status button and the view-all link.
 * It also resolves colors and drawables from the row's context. All of this runs before render can
 * use the fields. unbind clears only the view fields and listeners, and it may run only once.
 */
package com.alviren.booking.ui.profile.landing.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class UpcomingTripsViewHolder_ViewBinding implements Unbinder {
  private UpcomingTripsViewHolder target;

  private View flightStatusBtnView;

  private View viewAllTextView;

  @UiThread
  public UpcomingTripsViewHolder_ViewBinding(final UpcomingTripsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.passengerNameTV = Utils.findRequiredViewAsType(source, R.id.passengerNameTV, "field 'passengerNameTV'", TextView.class);
    target.fareTypeNameTV = Utils.findRequiredViewAsType(source, R.id.fareTypeNameTV, "field 'fareTypeNameTV'", TextView.class);
    target.journeyDateTV = Utils.findRequiredViewAsType(source, R.id.journeyDateTV, "field 'journeyDateTV'", TextView.class);
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    target.originCityTV = Utils.findRequiredViewAsType(source, R.id.originCityTV, "field 'originCityTV'", TextView.class);
    target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    target.destinationCityTV = Utils.findRequiredViewAsType(source, R.id.destinationCityTV, "field 'destinationCityTV'", TextView.class);
    target.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    target.flightStatusTV = Utils.findRequiredViewAsType(source, R.id.flightStatusTV, "field 'flightStatusTV'", TextView.class);
    // Views that have tap methods are found, cast and kept in a binding field, so their listener
    // can be removed during unbind.
    view = Utils.findRequiredView(source, R.id.flightStatusBtn, "field 'flightStatusBtn' and method 'flightStatusClicked'");
    target.flightStatusBtn = Utils.castView(view, R.id.flightStatusBtn, "field 'flightStatusBtn'", Button.class);
    flightStatusBtnView = view;
    // Debouncing drops a second tap that comes too soon after the first, so one press does not
    // start check-in or payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flightStatusClicked();
      }
    });
    target.bookingReferenceTV = Utils.findRequiredViewAsType(source, R.id.bookingReferenceTV, "field 'bookingReferenceTV'", TextView.class);
    target.bookingReferenceNoTV = Utils.findRequiredViewAsType(source, R.id.bookingReferenceNoTV, "field 'bookingReferenceNoTV'", TextView.class);
    target.upcomingTripsTV = Utils.findRequiredViewAsType(source, R.id.upcomingTripsTV, "field 'upcomingTripsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAllTV, "field 'viewAllTV' and method 'viewAllButtonClicked'");
    target.viewAllTV = Utils.castView(view, R.id.viewAllTV, "field 'viewAllTV'", TextView.class);
    viewAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllButtonClicked();
      }
    });
    // Field names differ from ids here: upcomingTripsHeaderLayout fills upcomingTripsHeaderRL and
    // itemDetails fills itemDetailsRL.
    target.upcomingTripsHeaderRL = Utils.findRequiredViewAsType(source, R.id.upcomingTripsHeaderLayout, "field 'upcomingTripsHeaderRL'", RelativeLayout.class);
    target.itemDetailsRL = Utils.findRequiredViewAsType(source, R.id.itemDetails, "field 'itemDetailsRL'", RelativeLayout.class);
    // Colors and drawables resolve against the row's own context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    target.pumpkinOrange = ContextCompat.getColor(context, R.color.pumpkin_orange);
    target.lightGreen = ContextCompat.getColor(context, R.color.light_green);
    target.grey = ContextCompat.getColor(context, R.color.grey);
    // Each holder loads its drawables once; render reuses these same instances as button
    // backgrounds every time.
    target.pumpkinOrangeBg = ContextCompat.getDrawable(context, R.drawable.orange_rectangle_button);
    target.peacockBlueBg = ContextCompat.getDrawable(context, R.drawable.peacock_blue_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingTripsViewHolder target = this.target;
    // A second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color ints and drawables stay on the holder.
    target.passengerNameTV = null;
    target.fareTypeNameTV = null;
    target.journeyDateTV = null;
    target.originTV = null;
    target.originCityTV = null;
    target.departureTimeTV = null;
    target.destinationTV = null;
    target.destinationCityTV = null;
    target.arrivalTimeTV = null;
    target.flightStatusTV = null;
    target.flightStatusBtn = null;
    target.bookingReferenceTV = null;
    target.bookingReferenceNoTV = null;
    target.upcomingTripsTV = null;
    target.viewAllTV = null;
    target.upcomingTripsHeaderRL = null;
    target.itemDetailsRL = null;

    // Listeners are removed through the binding's own references because the holder's fields were
    // just nulled.
    flightStatusBtnView.setOnClickListener(null);
    flightStatusBtnView = null;
    viewAllTextView.setOnClickListener(null);
    viewAllTextView = null;
  }
}
