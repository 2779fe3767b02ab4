/*
 * Looks up each view a FlightStatusResultViewHolder needs from its item view and stores it in the
 * holder's fields. It also hooks two clicks: the manage text calls onManageBookingClicked and the
 * header layout calls onHeaderClicked. The constructor does every lookup at once, so a layout
 * lacking any of these ids fails when the holder is bound rather than later. Unbind must run at
 * most once; it nulls every field it set and removes both listeners. Unlike the activity bindings,
 * it has no superclass binding and implements Unbinder directly.
 */
package com.alviren.booking.ui.flightstatusenhance.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusArcView;

public class FlightStatusResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the binding as already released.
   */
  private FlightStatusResultViewHolder target;

  /**
   * Holds the flightHeaderRL view only so unbind can remove its click listener.
   */
  private View view7f0a06e4;

  /**
   * Holds the txtManage view for the same purpose.
   */
  private View view7f0a070b;

  @UiThread
  public FlightStatusResultViewHolder_ViewBinding(final FlightStatusResultViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup requires the id and also checks the view's class. A layout that swaps a
    // TextView for another widget fails here, with the field name in the message.
    target.fromAirport = Utils.findRequiredViewAsType(source, R.id.from_airport, "field 'fromAirport'", TextView.class);
    target.toAirport = Utils.findRequiredViewAsType(source, R.id.to_airport, "field 'toAirport'", TextView.class);
    target.inFlight = Utils.findRequiredViewAsType(source, R.id.in_flight, "field 'inFlight'", TextView.class);
    target.flyingTime = Utils.findRequiredViewAsType(source, R.id.flying_time, "field 'flyingTime'", TextView.class);
    // circleStart and circleEnd, like horizontelView, are taken as plain View with no type check.
    target.circleStart = Utils.findRequiredView(source, R.id.circle_start, "field 'circleStart'");
    target.circleEnd = Utils.findRequiredView(source, R.id.circle_end, "field 'circleEnd'");
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", FlightStatusArcView.class);
    target.flightCountTv = Utils.findRequiredViewAsType(source, R.id.flightCountTv, "field 'flightCountTv'", TextView.class);
    target.flightNo = Utils.findRequiredViewAsType(source, R.id.flightNo, "field 'flightNo'", TextView.class);
    target.flightName = Utils.findRequiredViewAsType(source, R.id.flightName, "field 'flightName'", TextView.class);
    target.timeStatus = Utils.findRequiredViewAsType(source, R.id.timeStatus, "field 'timeStatus'", TextView.class);
    target.flightDepTime = Utils.findRequiredViewAsType(source, R.id.flightDepTime, "field 'flightDepTime'", TextView.class);
    target.flightDepDate = Utils.findRequiredViewAsType(source, R.id.flightDepDate, "field 'flightDepDate'", TextView.class);
    target.flightArrTime = Utils.findRequiredViewAsType(source, R.id.flightArrTime, "field 'flightArrTime'", TextView.class);
    target.flightArrDate = Utils.findRequiredViewAsType(source, R.id.flightArrDate, "field 'flightArrDate'", TextView.class);
    target.flightScheduledDepartureTimeTV = Utils.findRequiredViewAsType(source, R.id.flightScheduledDepartureTimeTV, "field 'flightScheduledDepartureTimeTV'", TextView.class);
    target.departureTerminalNameTV = Utils.findRequiredViewAsType(source, R.id.departureTerminalNameTV, "field 'departureTerminalNameTV'", TextView.class);
    target.scheduledArrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.scheduledArrivalTimeTV, "field 'scheduledArrivalTimeTV'", TextView.class);
    target.arrivalTerminalNameTV = Utils.findRequiredViewAsType(source, R.id.arrivalTerminalNameTV, "field 'arrivalTerminalNameTV'", TextView.class);
    target.flightArrivalTerminalTV = Utils.findRequiredViewAsType(source, R.id.flightArrivalTerminalTV, "field 'flightArrivalTerminalTV'", TextView.class);
    target.scheduledArrivalTV = Utils.findRequiredViewAsType(source, R.id.scheduledArrivalTV, "field 'scheduledArrivalTV'", TextView.class);
    target.flightScheduledDepartureTV = Utils.findRequiredViewAsType(source, R.id.flightScheduledDepartureTV, "field 'flightScheduledDepartureTV'", TextView.class);
    target.departureTerminalTV = Utils.findRequiredViewAsType(source, R.id.departureTerminalTV, "field 'departureTerminalTV'", TextView.class);
    target.flightDep = Utils.findRequiredViewAsType(source, R.id.flightDep, "field 'flightDep'", TextView.class);
    target.flightArr = Utils.findRequiredViewAsType(source, R.id.flightArr, "field 'flightArr'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", TextView.class);
    // txtManage is both a field and a click source, so it is found once as a View and then cast
    // for the field. That same View also gets the listener.
    view = Utils.findRequiredView(source, R.id.txtManage, "field 'txtManage' and method 'onManageBookingClicked'");
    target.txtManage = Utils.castView(view, R.id.txtManage, "field 'txtManage'", TextView.class);
    view7f0a070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageBookingClicked();
      }
    });
    target.warningTV = Utils.findRequiredViewAsType(source, R.id.warningTV, "field 'warningTV'", TextView.class);
    // horizontelView is bound from view_status_horizone; because the field and id names differ,
    // searching the layout by field name will not find it.
    target.horizontelView = Utils.findRequiredView(source, R.id.view_status_horizone, "field 'horizontelView'");
    target.weatherTV = Utils.findRequiredViewAsType(source, R.id.weatherTV, "field 'weatherTV'", TextView.class);
    target.delayedByInDays = Utils.findRequiredViewAsType(source, R.id.delayedByInDays, "field 'delayedByInDays'", TextView.class);
    target.scheduledDelayedByInDays = Utils.findRequiredViewAsType(source, R.id.scheduledDelayedByInDays, "field 'scheduledDelayedByInDays'", TextView.class);
    target.expandContainerRL = Utils.findRequiredViewAsType(source, R.id.expandContainerRL, "field 'expandContainerRL'", RelativeLayout.class);
    target.arrowIV = Utils.findRequiredViewAsType(source, R.id.arrowIV, "field 'arrowIV'", ImageView.class);
    // Same pattern as txtManage: one lookup serves both the flightHeaderRL field and the
    // onHeaderClicked listener.
    view = Utils.findRequiredView(source, R.id.flightHeaderRL, "field 'flightHeaderRL' and method 'onHeaderClicked'");
    target.flightHeaderRL = Utils.castView(view, R.id.flightHeaderRL, "field 'flightHeaderRL'", RelativeLayout.class);
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    // routeViewContainer comes from the generic container id and must be a ConstraintLayout.
    target.routeViewContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'routeViewContainer'", ConstraintLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind has to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlightStatusResultViewHolder target = this.target;
    // A second call throws here instead of nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any holder code that reads these fields sees null, so it must not run once
    // the binding is released.
    target.fromAirport = null;
    target.toAirport = null;
    target.inFlight = null;
    target.flyingTime = null;
    target.circleStart = null;
    target.circleEnd = null;
    target.customView = null;
    target.flightCountTv = null;
    target.flightNo = null;
    target.flightName = null;
    target.timeStatus = null;
    target.flightDepTime = null;
    target.flightDepDate = null;
    target.flightArrTime = null;
    target.flightArrDate = null;
    target.flightScheduledDepartureTimeTV = null;
    target.departureTerminalNameTV = null;
    target.scheduledArrivalTimeTV = null;
    target.arrivalTerminalNameTV = null;
    target.flightArrivalTerminalTV = null;
    target.scheduledArrivalTV = null;
    target.flightScheduledDepartureTV = null;
    target.departureTerminalTV = null;
    target.flightDep = null;
    target.flightArr = null;
    target.btnStatus = null;
    target.txtManage = null;
    target.warningTV = null;
    target.horizontelView = null;
    target.weatherTV = null;
    target.delayedByInDays = null;
    target.scheduledDelayedByInDays = null;
    target.expandContainerRL = null;
    target.arrowIV = null;
    target.flightHeaderRL = null;
    target.routeViewContainer = null;

    // Listeners are removed through the stored views rather than the holder's fields, which were
    // cleared just above.
    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
  }
}
