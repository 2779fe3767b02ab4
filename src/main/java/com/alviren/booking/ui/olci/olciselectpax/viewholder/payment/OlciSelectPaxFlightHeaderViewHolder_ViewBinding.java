/*
 * Connects an OlciSelectPaxFlightHeaderViewHolder to its layout. The constructor looks up each
 * view by id and assigns it to the holder's fields, wires the itinerary label's click to
 * showItenary, and copies six string resources. unbind reverses this by clearing the view fields
 * and the click listener, and it may run only once per binding.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciSelectPaxFlightHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second call is detected.
   */
  private OlciSelectPaxFlightHeaderViewHolder target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View itinenaryView;

  @UiThread
  public OlciSelectPaxFlightHeaderViewHolder_ViewBinding(final OlciSelectPaxFlightHeaderViewHolder holder, View source) {
    this.target = holder;

    // Each lookup throws if the id is missing from source or the view has a different type, so
    // layout changes must keep these ids and types.
    holder.bookingRefTV = Utils.findRequiredViewAsType(source, R.id.bookingRefTV, "field 'bookingRefTV'", TextView.class);
    holder.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    holder.schDate = Utils.findRequiredViewAsType(source, R.id.schDate, "field 'schDate'", TextView.class);
    holder.schDepTime = Utils.findRequiredViewAsType(source, R.id.schDepTime, "field 'schDepTime'", TextView.class);
    holder.schArrTime = Utils.findRequiredViewAsType(source, R.id.schArrTime, "field 'schArrTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.itinenary, "field 'itinenary' and method 'showItenary'");
    holder.itinenary = Utils.castView(view, R.id.itinenary, "field 'itinenary'", TextView.class);
    itinenaryView = view;
    // The debounced listener drops rapid repeat taps, so showItenary does not run several times
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.showItenary();
      }
    });
    holder.tvAirport1 = Utils.findRequiredViewAsType(source, R.id.tvAirport1, "field 'tvAirport1'", TextView.class);
    holder.tvAirportCode1 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode1, "field 'tvAirportCode1'", TextView.class);
    holder.tvAirport2 = Utils.findRequiredViewAsType(source, R.id.tvAirport2, "field 'tvAirport2'", TextView.class);
    holder.tvAirportCode2 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode2, "field 'tvAirportCode2'", TextView.class);
    holder.llIconWrapper2 = Utils.findRequiredViewAsType(source, R.id.llIconWrapper2, "field 'llIconWrapper2'", LinearLayout.class);
    holder.tvAirport3 = Utils.findRequiredViewAsType(source, R.id.tvAirport3, "field 'tvAirport3'", TextView.class);
    holder.tvAirportCode3 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode3, "field 'tvAirportCode3'", TextView.class);
    holder.passengerRL = Utils.findRequiredViewAsType(source, R.id.passengerRL, "field 'passengerRL'", RelativeLayout.class);
    holder.rlFlightDetails = Utils.findRequiredViewAsType(source, R.id.rlFlightDetails, "field 'rlFlightDetails'", RelativeLayout.class);
    holder.checkInSelectAll = Utils.findRequiredViewAsType(source, R.id.checkInSelectAll, "field 'checkInSelectAll'", TextView.class);
    holder.checkInPassengers = Utils.findRequiredViewAsType(source, R.id.checkInPassengers, "field 'checkInPassengers'", TextView.class);
    holder.bookingDescriptionRL = Utils.findRequiredViewAsType(source, R.id.bookingDescriptionRL, "field 'bookingDescriptionRL'", RelativeLayout.class);
    // Found without a cast because the field is a plain View.
    holder.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    // The strings are read once, at bind time, from the resources of the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    holder.checkin_booking_ref = res.getString(R.string.checkin_booking_ref);
    holder.checkin_booking_refVal = res.getString(R.string.checkin_booking_refVal);
    holder.closes_in = res.getString(R.string.closes_in);
    holder.stop = res.getString(R.string.stop);
    holder.depart = res.getString(R.string.departs);
    holder.arrive = res.getString(R.string.arrive);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciSelectPaxFlightHeaderViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the holder's references to the views; the string fields are
    // left as they are.
    target.bookingRefTV = null;
    target.tvFareTitle = null;
    target.schDate = null;
    target.schDepTime = null;
    target.schArrTime = null;
    target.itinenary = null;
    target.tvAirport1 = null;
    target.tvAirportCode1 = null;
    target.tvAirport2 = null;
    target.tvAirportCode2 = null;
    target.llIconWrapper2 = null;
    target.tvAirport3 = null;
    target.tvAirportCode3 = null;
    target.passengerRL = null;
    target.rlFlightDetails = null;
    target.checkInSelectAll = null;
    target.checkInPassengers = null;
    target.bookingDescriptionRL = null;
    target.dividerView = null;

    // Detaches the click listener so the view no longer calls back into the holder.
    itinenaryView.setOnClickListener(null);
    itinenaryView = null;
  }
}
