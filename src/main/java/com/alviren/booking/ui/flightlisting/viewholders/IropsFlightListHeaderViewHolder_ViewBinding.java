/*
 * Binds the disrupted-flight header layout's views to the fields of
 * IropsFlightListHeaderViewHolder, and makes both the alternative date text and its edit icon call
 * onEditDateClick. Each lookup is by id and fails when the view is missing or is not the expected
 * widget type. The two clickable views are kept in this object so unbind can detach their
 * listeners, after it clears every holder field. unbind may run only once, because a second call
 * throws.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class IropsFlightListHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null in unbind, which marks the bindings as cleared.
   */
  private IropsFlightListHeaderViewHolder target;

  private View alternativeFlightDateView;

  /**
   * The edit icon has no field on the holder; it is stored here only so its listener can be
   * removed later.
   */
  private View editAlternativeFlightDateImgView;

  @UiThread
  public IropsFlightListHeaderViewHolder_ViewBinding(
      final IropsFlightListHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
    target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
    target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumber'", TextView.class);
    target.flightDepartureTime = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'flightDepartureTime'", TextView.class);
    target.flightTotalDuration = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'flightTotalDuration'", TextView.class);
    target.flighStops = Utils.findRequiredViewAsType(source, R.id.stopsNumberTV, "field 'flighStops'", TextView.class);
    target.flighArrivalTime = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'flighArrivalTime'", TextView.class);
    target.flightOriginKey = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'flightOriginKey'", TextView.class);
    target.flightDestKey = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'flightDestKey'", TextView.class);
    target.disruptedFlightJourneyDate = Utils.findRequiredViewAsType(source, R.id.disruptedFlightJourneyDate, "field 'disruptedFlightJourneyDate'", TextView.class);
    target.tileImageContainer = Utils.findRequiredViewAsType(source, R.id.tileImageContainer, "field 'tileImageContainer'", LinearLayout.class);
    // This view is both assigned to a holder field and made clickable, so the quoted text names
    // the field and the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.alternativeFlightDate, "field 'alternativeFlightDate' and method 'onEditDateClick'");
    target.alternativeFlightDate = Utils.castView(view, R.id.alternativeFlightDate, "field 'alternativeFlightDate'", TextView.class);
    alternativeFlightDateView = view;
    // A debouncing listener collapses rapid repeated taps, so one burst of taps opens the date
    // editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDateClick();
      }
    });
    target.alternateFlightTitle = Utils.findRequiredViewAsType(source, R.id.alternateFlightTitle, "field 'alternateFlightTitle'", TextView.class);
    target.cancelFlightTitle = Utils.findRequiredViewAsType(source, R.id.cancelFlightTitle, "field 'cancelFlightTitle'", TextView.class);
    // The icon is looked up only to take clicks and triggers the same handler as the date text.
    view = Utils.findRequiredView(source, R.id.editAlternativeFlightDateImg, "method 'onEditDateClick'");
    editAlternativeFlightDateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IropsFlightListHeaderViewHolder target = this.target;
    // A second unbind is refused instead of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginAirport = null;
    target.tvDestinationAirport = null;
    target.flightNumber = null;
    target.flightDepartureTime = null;
    target.flightTotalDuration = null;
    target.flighStops = null;
    target.flighArrivalTime = null;
    target.flightOriginKey = null;
    target.flightDestKey = null;
    target.disruptedFlightJourneyDate = null;
    target.tileImageContainer = null;
    target.alternativeFlightDate = null;
    target.alternateFlightTitle = null;
    target.cancelFlightTitle = null;

    // Clearing the listeners drops the anonymous listeners that captured the holder, so the views
    // no longer keep the holder referenced.
    alternativeFlightDateView.setOnClickListener(null);
    alternativeFlightDateView = null;
    editAlternativeFlightDateImgView.setOnClickListener(null);
    editAlternativeFlightDateImgView = null;
  }
}
