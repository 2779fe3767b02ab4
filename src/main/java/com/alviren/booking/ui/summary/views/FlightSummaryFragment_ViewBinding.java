/*
 * Looks up twenty-two views of a FlightSummaryFragment by id under the given root and stores them
 * in its fields; unbind nulls the same twenty-two fields. No view gets a click handler, so unbind
 * has no listeners to remove. The layout must contain every id with a view of the expected type,
 * or the constructor throws on the first one that does not match. A binding can be cleared only
 * once; a second unbind throws.
 */
package com.alviren.booking.ui.summary.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alviren.booking.R;

/**
 * Holds the fragment only between construction and unbind; the binding keeps no views of its own.
 */
public class FlightSummaryFragment_ViewBinding implements Unbinder {
  private FlightSummaryFragment target;

  @UiThread
  public FlightSummaryFragment_ViewBinding(final FlightSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and checks the view's type in one step, throwing
    // IllegalStateException if either fails.
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    target.tvPromoApplied = Utils.findRequiredViewAsType(source, R.id.tvPromoApplied, "field 'tvPromoApplied'", TextView.class);
    target.stopsNumberTV = Utils.findRequiredViewAsType(source, R.id.stopsNumberTV, "field 'stopsNumberTV'", TextView.class);
    target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    target.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    target.totalDurationTV = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'totalDurationTV'", TextView.class);
    target.tileImageContainer = Utils.findRequiredViewAsType(source, R.id.tileImageContainer, "field 'tileImageContainer'", LinearLayout.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
    target.totalFareRL = Utils.findRequiredViewAsType(source, R.id.totalFareRL, "field 'totalFareRL'", RelativeLayout.class);
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    // The field is named tvFlightOperator but is bound to the id flightOperatorTV; the id in the
    // layout is what counts.
    target.tvFlightOperator = Utils.findRequiredViewAsType(source, R.id.flightOperatorTV, "field 'tvFlightOperator'", TextView.class);
    // Bound as a plain View with no type check, so any kind of view may carry the
    // flightPassengerDivider id.
    target.flightPassengerDivider = Utils.findRequiredView(source, R.id.flightPassengerDivider, "field 'flightPassengerDivider'");
    target.passengerFareInfoLL = Utils.findRequiredViewAsType(source, R.id.passengerFareInfoLL, "field 'passengerFareInfoLL'", LinearLayout.class);
    target.discountRL = Utils.findRequiredViewAsType(source, R.id.discountRL, "field 'discountRL'", RelativeLayout.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
    target.tvOriginDestination = Utils.findRequiredViewAsType(source, R.id.tvOriginDestination, "field 'tvOriginDestination'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    target.insuranceRL = Utils.findRequiredViewAsType(source, R.id.insuranceRL, "field 'insuranceRL'", RelativeLayout.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'tvInsurance'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tvInsurancePrice, "field 'tvInsurancePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightSummaryFragment target = this.target;
    // The first unbind nulled the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A fragment can outlive its view, so nulling these fields lets the old view tree be freed
    // while the fragment stays.
    target.originTV = null;
    target.destinationTV = null;
    target.tvPromoApplied = null;
    target.stopsNumberTV = null;
    target.departureTimeTV = null;
    target.arrivalTimeTV = null;
    target.totalDurationTV = null;
    target.tileImageContainer = null;
    target.tvTotalFare = null;
    target.totalFareRL = null;
    target.tvFareTitle = null;
    target.flightNumberTV = null;
    target.tvFlightOperator = null;
    target.flightPassengerDivider = null;
    target.passengerFareInfoLL = null;
    target.discountRL = null;
    target.tvFare = null;
    target.tvOriginDestination = null;
    target.tvDiscountAmount = null;
    target.insuranceRL = null;
    target.tvInsurance = null;
    target.tvInsurancePrice = null;

  }
}
