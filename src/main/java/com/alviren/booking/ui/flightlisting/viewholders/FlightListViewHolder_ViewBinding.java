/*
 * Binds the flight list row's views to a FlightListViewHolder's fields and wires four click
 * targets, then undoes all of it in unbind. The constructor finds each view by id in the source
 * view, checks its widget type, and assigns it to the holder. It keeps the four clickable views in
 * its own fields so unbind can detach their listeners later. Taps on stopsNumberTV and middleLL
 * run showFlightItenary, and taps on chooseFaresTV and screenShotCL run chooseFares. unbind may
 * run only once, because a second call throws.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FlightListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it becomes null in unbind, which marks the bindings as
   * cleared.
   */
  private FlightListViewHolder target;

  /**
   * The four View fields keep the clickable views only so unbind can remove their listeners; two
   * of them (screenShotView, middleLLView) have no matching field on the holder.
   */
  private View stopsNumberView;

  private View chooseFaresView;

  private View screenShotView;

  private View middleLLView;

  @UiThread
  public FlightListViewHolder_ViewBinding(final FlightListViewHolder target, View source) {
    this.target = target;

    View view;
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field and method in that error; castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.stopsNumberTV, "field 'stopsNumberTV' and method 'showFlightItenary'");
    target.stopsNumberTV = Utils.castView(view, R.id.stopsNumberTV, "field 'stopsNumberTV'", TextView.class);
    stopsNumberView = view;
    // A debouncing listener collapses rapid repeated taps, so showFlightItenary is not run twice
    // for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFlightItenary();
      }
    });
    target.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    target.totalDurationTV = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'totalDurationTV'", TextView.class);
    target.fareTV = Utils.findRequiredViewAsType(source, R.id.fareTV, "field 'fareTV'", TextView.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    target.fromTV = Utils.findRequiredViewAsType(source, R.id.fromTV, "field 'fromTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseFaresTV, "field 'chooseFaresTV' and method 'chooseFares'");
    target.chooseFaresTV = Utils.castView(view, R.id.chooseFaresTV, "field 'chooseFaresTV'", TextView.class);
    chooseFaresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFares();
      }
    });
    target.oldFareTV = Utils.findRequiredViewAsType(source, R.id.oldFareTV, "field 'oldFareTV'", TextView.class);
    target.seatsLeftTV = Utils.findRequiredViewAsType(source, R.id.seatsLeftTV, "field 'seatsLeftTV'", TextView.class);
    target.flightOperatorTV = Utils.findRequiredViewAsType(source, R.id.flightOperatorTV, "field 'flightOperatorTV'", TextView.class);
    target.arrivalDelayTV = Utils.findRequiredViewAsType(source, R.id.arrivalDelayTV, "field 'arrivalDelayTV'", TextView.class);
    target.tileImageContainer = Utils.findRequiredViewAsType(source, R.id.tileImageContainer, "field 'tileImageContainer'", LinearLayout.class);
    target.skywardsPromoIV = Utils.findRequiredViewAsType(source, R.id.skywardsPromoIV, "field 'skywardsPromoIV'", ImageView.class);
    target.promoLL = Utils.findRequiredViewAsType(source, R.id.promoLL, "field 'promoLL'", LinearLayout.class);
    target.promoTV = Utils.findRequiredViewAsType(source, R.id.promoTV, "field 'promoTV'", TextView.class);
    // screenShotCL is looked up only to take clicks, so no holder field is set; it opens fares the
    // same way chooseFaresTV does.
    view = Utils.findRequiredView(source, R.id.screenShotCL, "method 'chooseFares'");
    screenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFares();
      }
    });
    // middleLL is also click-only and shares the itinerary action with stopsNumberTV.
    view = Utils.findRequiredView(source, R.id.middleLL, "method 'showFlightItenary'");
    middleLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFlightItenary();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightListViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run the null-outs again on a holder
    // that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields, so it is already marked as
    // cleared while the rest of the method runs.
    this.target = null;

    target.originTV = null;
    target.destinationTV = null;
    target.stopsNumberTV = null;
    target.arrivalTimeTV = null;
    target.departureTimeTV = null;
    target.totalDurationTV = null;
    target.fareTV = null;
    target.flightNumberTV = null;
    target.fromTV = null;
    target.chooseFaresTV = null;
    target.oldFareTV = null;
    target.seatsLeftTV = null;
    target.flightOperatorTV = null;
    target.arrivalDelayTV = null;
    target.tileImageContainer = null;
    target.skywardsPromoIV = null;
    target.promoLL = null;
    target.promoTV = null;

    // Removing each listener drops the anonymous listener, which captured the holder, so the views
    // no longer reference it after unbind.
    stopsNumberView.setOnClickListener(null);
    stopsNumberView = null;
    chooseFaresView.setOnClickListener(null);
    chooseFaresView = null;
    screenShotView.setOnClickListener(null);
    screenShotView = null;
    middleLLView.setOnClickListener(null);
    middleLLView = null;
  }
}
