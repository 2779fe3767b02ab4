/*
 * Binds a trip-row view holder to its layout: each required view is looked up by id, checked
 * against its widget type and stored on the target, including three airport name and code pairs
 * and the icon wrapper between the second and third airports. Taps on the itinerary and select-all
 * labels go to showItenary and checkInSelectAllClicked through debounced listeners. Resource
 * strings are copied into the target once, at construction. unbind releases every view reference
 * and both listeners and throws if called a second time.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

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

public class OlciSelectPaxTripListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private OlciSelectPaxTripListViewHolder target;

  /**
   * Retained separately so its click listener can still be removed in unbind after
   * target.itinenary is set to null.
   */
  private View itinenaryView;

  private View checkInSelectAllView;

  @UiThread
  public OlciSelectPaxTripListViewHolder_ViewBinding(
      final OlciSelectPaxTripListViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws with this field description if the layout lacks the id or holds a view of a different
    // class, so layout and holder must stay in step.
    target.bookingRefTV = Utils.findRequiredViewAsType(source, R.id.bookingRefTV, "field 'bookingRefTV'", TextView.class);
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    target.schDate = Utils.findRequiredViewAsType(source, R.id.schDate, "field 'schDate'", TextView.class);
    target.schDepTime = Utils.findRequiredViewAsType(source, R.id.schDepTime, "field 'schDepTime'", TextView.class);
    target.schArrTime = Utils.findRequiredViewAsType(source, R.id.schArrTime, "field 'schArrTime'", TextView.class);
    // Found with findRequiredView and cast afterwards because the same view also receives the
    // click handler below.
    view = Utils.findRequiredView(source, R.id.itinenary, "field 'itinenary' and method 'showItenary'");
    target.itinenary = Utils.castView(view, R.id.itinenary, "field 'itinenary'", TextView.class);
    itinenaryView = view;
    // Debounced so a rapid double tap opens the itinerary once; the callback reaches the holder
    // through the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showItenary();
      }
    });
    target.tvAirport1 = Utils.findRequiredViewAsType(source, R.id.tvAirport1, "field 'tvAirport1'", TextView.class);
    target.tvAirportCode1 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode1, "field 'tvAirportCode1'", TextView.class);
    target.tvAirport2 = Utils.findRequiredViewAsType(source, R.id.tvAirport2, "field 'tvAirport2'", TextView.class);
    target.tvAirportCode2 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode2, "field 'tvAirportCode2'", TextView.class);
    target.tvAirport3 = Utils.findRequiredViewAsType(source, R.id.tvAirport3, "field 'tvAirport3'", TextView.class);
    target.tvAirportCode3 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode3, "field 'tvAirportCode3'", TextView.class);
    target.passengerRL = Utils.findRequiredViewAsType(source, R.id.passengerRL, "field 'passengerRL'", RelativeLayout.class);
    // The wrapper between the second and third airports, which the holder hides for single-leg
    // flights.
    target.llIconWrapper2 = Utils.findRequiredViewAsType(source, R.id.llIconWrapper2, "field 'llIconWrapper2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkInSelectAll, "field 'checkInSelectAll' and method 'checkInSelectAllClicked'");
    target.checkInSelectAll = Utils.castView(view, R.id.checkInSelectAll, "field 'checkInSelectAll'", TextView.class);
    checkInSelectAllView = view;
    // Routes select-all taps to the holder, which passes them on to its adapter's listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkInSelectAllClicked();
      }
    });
    target.checkInPassengers = Utils.findRequiredViewAsType(source, R.id.checkInPassengers, "field 'checkInPassengers'", TextView.class);
    target.bookingDescriptionRL = Utils.findRequiredViewAsType(source, R.id.bookingDescriptionRL, "field 'bookingDescriptionRL'", RelativeLayout.class);
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");

    // Strings are resolved against the row view's context, matching that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.checkin_booking_ref = res.getString(R.string.checkin_booking_ref);
    target.checkin_booking_refVal = res.getString(R.string.checkin_booking_refVal);
    target.closes_in = res.getString(R.string.closes_in);
    target.stop = res.getString(R.string.stop);
    target.depart = res.getString(R.string.departs);
    target.arrive = res.getString(R.string.arrive);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciSelectPaxTripListViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise fail on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvAirport3 = null;
    target.tvAirportCode3 = null;
    target.passengerRL = null;
    target.llIconWrapper2 = null;
    target.checkInSelectAll = null;
    target.checkInPassengers = null;
    target.bookingDescriptionRL = null;
    target.dividerView = null;

    // Clearing the click listeners removes the anonymous classes holding target, so the views no
    // longer keep the holder alive.
    itinenaryView.setOnClickListener(null);
    itinenaryView = null;
    checkInSelectAllView.setOnClickListener(null);
    checkInSelectAllView = null;
  }
}
