/*
 * Fills the view holder's annotated fields from the row view and wires its button, which is the
 * work ButterKnife.bind hands to this class for MyBookingsViewHolder. The constructor looks up
 * each view by id, attaches a debounced click listener that calls flightStatusClicked, and
 * resolves the colours and drawables from the row's context. unbind undoes the view part once,
 * clearing the view fields and the button listener.
 */
package com.alviren.booking.ui.profile.bookings.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class MyBookingsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; it becomes null after the first unbind.
   */
  private MyBookingsViewHolder target;

  /**
   * Kept on its own so its listener can still be removed after the target's button field is
   * cleared.
   */
  private View flightStatusBtnView;

  @UiThread
  public MyBookingsViewHolder_ViewBinding(final MyBookingsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the expected class; the string names the field in that message.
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
    // The button is both a field and a click target, so the view is fetched untyped, then cast,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.flightStatusBtn, "field 'flightStatusBtn' and method 'flightStatusClicked'");
    target.flightStatusBtn = Utils.castView(view, R.id.flightStatusBtn, "field 'flightStatusBtn'", Button.class);
    flightStatusBtnView = view;
    // DebouncingOnClickListener drops taps that arrive too soon after the previous one, so a fast
    // double tap calls flightStatusClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.flightStatusClicked();
      }
    });
    target.bookingReferenceTV = Utils.findRequiredViewAsType(source, R.id.bookingReferenceTV, "field 'bookingReferenceTV'", TextView.class);
    target.bookingReferenceNoTV = Utils.findRequiredViewAsType(source, R.id.bookingReferenceNoTV, "field 'bookingReferenceNoTV'", TextView.class);
    // These values fill the BindColor and BindDrawable fields, taken from the row view's own
    // context.
    Context context = source.getContext();
    target.pumpkinOrange = ContextCompat.getColor(context, R.color.pumpkin_orange);
    target.lightGreen = ContextCompat.getColor(context, R.color.light_green);
    target.grey = ContextCompat.getColor(context, R.color.grey);
    target.pumpkinOrangeBg = ContextCompat.getDrawable(context, R.drawable.orange_rectangle_button);
    target.peacockBlueBg = ContextCompat.getDrawable(context, R.drawable.peacock_blue_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookingsViewHolder target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
    // Only view references are cleared; the colour and drawable fields keep their values.
    target.flightStatusBtn = null;
    target.bookingReferenceTV = null;
    target.bookingReferenceNoTV = null;

    // Removing the listener stops later taps from reaching a target whose bindings are cleared.
    flightStatusBtnView.setOnClickListener(null);
    flightStatusBtnView = null;
  }
}
