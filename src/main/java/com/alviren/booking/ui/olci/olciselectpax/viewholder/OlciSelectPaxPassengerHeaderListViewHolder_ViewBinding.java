/*
 * Binds a passenger-header view holder to its layout by looking up each required view by id,
 * casting it to its expected widget type and storing it on the target's fields. Clicks on the
 * itinerary and select-all labels are routed to the target's showItenary and
 * checkInSelectAllClicked through debounced listeners. Strings are read from the view's resources
 * into the target once, at construction. The binding holds the target until unbind, which clears
 * every view field and detaches both click listeners, and may be called only once.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciSelectPaxPassengerHeaderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null so that a second unbind can
   * be detected.
   */
  private OlciSelectPaxPassengerHeaderListViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the itinerary view after the target's own
   * field has been cleared.
   */
  private View itinenaryView;

  private View checkInSelectAllView;

  @UiThread
  public OlciSelectPaxPassengerHeaderListViewHolder_ViewBinding(
      final OlciSelectPaxPassengerHeaderListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted description names the field in that error.
    target.bookingRefTV = Utils.findRequiredViewAsType(source, R.id.bookingRefTV, "field 'bookingRefTV'", TextView.class);
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    target.schDate = Utils.findRequiredViewAsType(source, R.id.schDate, "field 'schDate'", TextView.class);
    target.schDepTime = Utils.findRequiredViewAsType(source, R.id.schDepTime, "field 'schDepTime'", TextView.class);
    target.schArrTime = Utils.findRequiredViewAsType(source, R.id.schArrTime, "field 'schArrTime'", TextView.class);
    // The view is found once and used twice, for the field and for the click handler, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.itinenary, "field 'itinenary' and method 'showItenary'");
    target.itinenary = Utils.castView(view, R.id.itinenary, "field 'itinenary'", TextView.class);
    itinenaryView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls showItenary once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showItenary();
      }
    });
    target.passengerRL = Utils.findRequiredViewAsType(source, R.id.passengerRL, "field 'passengerRL'", RelativeLayout.class);
    target.rlFlightDetails = Utils.findRequiredViewAsType(source, R.id.rlFlightDetails, "field 'rlFlightDetails'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.checkInSelectAll, "field 'checkInSelectAll' and method 'checkInSelectAllClicked'");
    target.checkInSelectAll = Utils.castView(view, R.id.checkInSelectAll, "field 'checkInSelectAll'", TextView.class);
    checkInSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkInSelectAllClicked();
      }
    });
    target.checkInPassengers = Utils.findRequiredViewAsType(source, R.id.checkInPassengers, "field 'checkInPassengers'", TextView.class);
    target.bookingDescriptionRL = Utils.findRequiredViewAsType(source, R.id.bookingDescriptionRL, "field 'bookingDescriptionRL'", RelativeLayout.class);
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");

    // Resource strings come from the inflated view's context, so they follow that context's
    // configuration, such as its locale.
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
    OlciSelectPaxPassengerHeaderListViewHolder target = this.target;
    // A second unbind throws here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingRefTV = null;
    target.tvFareTitle = null;
    target.schDate = null;
    target.schDepTime = null;
    target.schArrTime = null;
    target.itinenary = null;
    target.passengerRL = null;
    target.rlFlightDetails = null;
    target.checkInSelectAll = null;
    target.checkInPassengers = null;
    target.bookingDescriptionRL = null;
    target.dividerView = null;

    // Detaching the listeners stops the anonymous classes, which capture target, from keeping the
    // holder reachable through the views.
    itinenaryView.setOnClickListener(null);
    itinenaryView = null;
    checkInSelectAllView.setOnClickListener(null);
    checkInSelectAllView = null;
  }
}
