/*
 * Connects an OlciUpdatePaxTripListViewHolder to the views of its row layout and later disconnects
 * it. The constructor looks up each annotated view by id, stores it in the matching holder field,
 * and attaches a click handler to the itinerary label. unbind reverses this. It can run only once
 * per binding and clears every field it set.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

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

public class OlciUpdatePaxTripListViewHolder_ViewBinding implements Unbinder {
  private OlciUpdatePaxTripListViewHolder target;

  /**
   * Holds the itinerary view so that unbind can remove its click handler. The holder's own field
   * is already null by that point.
   */
  private View view7f0b06cd;

  @UiThread
  public OlciUpdatePaxTripListViewHolder_ViewBinding(final OlciUpdatePaxTripListViewHolder holder,
      View source) {
    this.target = holder;

    View view;
    // The required lookups fail with an exception if an id is missing from the layout or has the
    // wrong view type, so layout changes must keep all of these ids.
    holder.bookingRefTV = Utils.findRequiredViewAsType(source, R.id.bookingRefTV, "field 'bookingRefTV'", TextView.class);
    holder.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    holder.schDate = Utils.findRequiredViewAsType(source, R.id.schDate, "field 'schDate'", TextView.class);
    holder.schDepTime = Utils.findRequiredViewAsType(source, R.id.schDepTime, "field 'schDepTime'", TextView.class);
    holder.schArrTime = Utils.findRequiredViewAsType(source, R.id.schArrTime, "field 'schArrTime'", TextView.class);
    // The itinerary view is found once and used for two things: as the holder's field and as the
    // target of the click handler.
    view = Utils.findRequiredView(source, R.id.itinenary, "field 'itinenary' and method 'showItenary'");
    holder.itinenary = Utils.castView(view, R.id.itinenary, "field 'itinenary'", TextView.class);
    view7f0b06cd = view;
    // The debouncing listener drops rapid repeated taps, so showItenary is not called several
    // times for one quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.showItenary();
      }
    });
    holder.tvAirport1 = Utils.findRequiredViewAsType(source, R.id.tvAirport1, "field 'tvAirport1'", TextView.class);
    holder.tvAirportCode1 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode1, "field 'tvAirportCode1'", TextView.class);
    holder.tvAirport2 = Utils.findRequiredViewAsType(source, R.id.tvAirport2, "field 'tvAirport2'", TextView.class);
    holder.tvAirportCode2 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode2, "field 'tvAirportCode2'", TextView.class);
    holder.tvAirport3 = Utils.findRequiredViewAsType(source, R.id.tvAirport3, "field 'tvAirport3'", TextView.class);
    holder.tvAirportCode3 = Utils.findRequiredViewAsType(source, R.id.tvAirportCode3, "field 'tvAirportCode3'", TextView.class);
    holder.passengerRL = Utils.findRequiredViewAsType(source, R.id.passengerRL, "field 'passengerRL'", RelativeLayout.class);
    holder.llIconWrapper2 = Utils.findRequiredViewAsType(source, R.id.llIconWrapper2, "field 'llIconWrapper2'", LinearLayout.class);
    holder.checkInPassengers = Utils.findRequiredViewAsType(source, R.id.checkInPassengers, "field 'checkInPassengers'", TextView.class);
    holder.bookingDescriptionRL = Utils.findRequiredViewAsType(source, R.id.bookingDescriptionRL, "field 'bookingDescriptionRL'", RelativeLayout.class);
    // Stored as a plain View because the holder declares this field as View, so no cast is needed.
    holder.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    holder.checkInSelectAll = Utils.findRequiredViewAsType(source, R.id.checkInSelectAll, "field 'checkInSelectAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciUpdatePaxTripListViewHolder holder = this.target;
    // Clearing target first turns a second call into an IllegalStateException instead of a silent
    // repeat.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    holder.bookingRefTV = null;
    holder.tvFareTitle = null;
    holder.schDate = null;
    holder.schDepTime = null;
    holder.schArrTime = null;
    holder.itinenary = null;
    holder.tvAirport1 = null;
    holder.tvAirportCode1 = null;
    holder.tvAirport2 = null;
    holder.tvAirportCode2 = null;
    holder.tvAirport3 = null;
    holder.tvAirportCode3 = null;
    holder.passengerRL = null;
    holder.llIconWrapper2 = null;
    holder.checkInPassengers = null;
    holder.bookingDescriptionRL = null;
    holder.dividerView = null;
    holder.checkInSelectAll = null;

    // Removes the click handler, which holds a reference to the holder, so the holder is no longer
    // reachable through the view.
    view7f0b06cd.setOnClickListener(null);
    view7f0b06cd = null;
  }
}
