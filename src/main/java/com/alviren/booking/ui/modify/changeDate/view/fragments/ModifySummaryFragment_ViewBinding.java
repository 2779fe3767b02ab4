/*
 * Connects ModifySummaryFragment to the view it inflated. The constructor looks up twelve views by
 * id into the fragment's fields and reads eight strings from the resources of that view's context
 * into other fields. No tap handlers are attached. unbind clears only the view fields, and it may
 * be called once per binding.
 */
package com.alviren.booking.ui.modify.changeDate.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alviren.booking.R;

public class ModifySummaryFragment_ViewBinding implements Unbinder {
  private ModifySummaryFragment target;

  @UiThread
  public ModifySummaryFragment_ViewBinding(final ModifySummaryFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at bind time,
    // naming the field in the message.
    target.passengerFareInfoLL = Utils.findRequiredViewAsType(source, R.id.passengerFareInfoLL, "field 'passengerFareInfoLL'", LinearLayout.class);
    target.insuranceRL = Utils.findRequiredViewAsType(source, R.id.insuranceRL, "field 'insuranceRL'", RelativeLayout.class);
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tvInsurancePrice, "field 'tvInsurancePrice'", TextView.class);
    target.stopsNumberTV = Utils.findRequiredViewAsType(source, R.id.stopsNumberTV, "field 'stopsNumberTV'", TextView.class);
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    // The field tvFlightOperator is filled from the id flightOperatorTV; a layout change must keep
    // that id, not the field name.
    target.tvFlightOperator = Utils.findRequiredViewAsType(source, R.id.flightOperatorTV, "field 'tvFlightOperator'", TextView.class);
    target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    target.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    target.totalDurationTV = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'totalDurationTV'", TextView.class);

    // The strings come from the context of source, so they follow that context's configuration,
    // such as its locale, at the moment of binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.min = res.getString(R.string.minute);
    target.hourLabel = res.getString(R.string.hour);
    target.nonStop = res.getString(R.string.non_stop);
    target.to = res.getString(R.string.to_text);
    target.pointsEarnedText = res.getString(R.string.points_earned);
    target.zeroPointsEarned = res.getString(R.string.zero_points_earned);
    target.ptsPlus = res.getString(R.string.pts_plus);
    target.pts = res.getString(R.string.pts);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySummaryFragment target = this.target;
    // A second unbind throws instead of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the eight string fields keep their values after unbind.
    target.passengerFareInfoLL = null;
    target.insuranceRL = null;
    target.originTV = null;
    target.destinationTV = null;
    target.flightNumberTV = null;
    target.tvInsurancePrice = null;
    target.stopsNumberTV = null;
    target.tvFareTitle = null;
    target.tvFlightOperator = null;
    target.departureTimeTV = null;
    target.arrivalTimeTV = null;
    target.totalDurationTV = null;
  }
}
