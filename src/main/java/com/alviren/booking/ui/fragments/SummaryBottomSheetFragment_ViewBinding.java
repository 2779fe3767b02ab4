package com.alviren.booking.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;

public class SummaryBottomSheetFragment_ViewBinding implements Unbinder {
  private SummaryBottomSheetFragment target;

  private View viewCloseButtonIV;

  private View viewDepartureViewRL;

  private View viewExpandButtonIV;

  private View viewReturnViewRL;

  @UiThread
  public SummaryBottomSheetFragment_ViewBinding(final SummaryBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    target.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    target.departureDivider = Utils.findRequiredView(source, R.id.departureDivider, "field 'departureDivider'");
    target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    target.fareDetailsMainRL = Utils.findRequiredViewAsType(source, R.id.detailsMainRL, "field 'fareDetailsMainRL'", RelativeLayout.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    target.headerDivider = Utils.findRequiredView(source, R.id.headerDivider, "field 'headerDivider'");
    target.insuranceRL = Utils.findRequiredViewAsType(source, R.id.insuranceRL, "field 'insuranceRL'", RelativeLayout.class);
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    target.passengerFareInfoLL = Utils.findRequiredViewAsType(source, R.id.passengerFareInfoLL, "field 'passengerFareInfoLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.expandButtonIV, "field 'plusButtonIV' and method 'onExpandButtonClicked'");
    target.plusButtonIV = Utils.castView(view, R.id.expandButtonIV, "field 'plusButtonIV'", ImageView.class);
    viewExpandButtonIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandButtonClicked();
      }
    });
    target.returnDateRL = Utils.findRequiredViewAsType(source, R.id.returnDateRL, "field 'returnDateRL'", RelativeLayout.class);
    target.returnDivider = Utils.findRequiredView(source, R.id.returnDivider, "field 'returnDivider'");
    target.stopsNumberTV = Utils.findRequiredViewAsType(source, R.id.stopsNumberTV, "field 'stopsNumberTV'", TextView.class);
    target.tileImageContainer = Utils.findRequiredViewAsType(source, R.id.tileImageContainer, "field 'tileImageContainer'", LinearLayout.class);
    target.totalDurationTV = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'totalDurationTV'", TextView.class);
    target.tvArrivalDelay = Utils.findRequiredViewAsType(source, R.id.arrivalDelayTV, "field 'tvArrivalDelay'", TextView.class);
    target.tvDeparture = Utils.findRequiredViewAsType(source, R.id.tvDeparture, "field 'tvDeparture'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tvDepartureDate, "field 'tvDepartureDate'", TextView.class);
    target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    target.tvFlightOperator = Utils.findRequiredViewAsType(source, R.id.flightOperatorTV, "field 'tvFlightOperator'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tvInsurancePrice, "field 'tvInsurancePrice'", TextView.class);
    target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
    target.tvOriginDestination = Utils.findRequiredViewAsType(source, R.id.tvOriginDestination, "field 'tvOriginDestination'", TextView.class);
    target.tvPassengerCount = Utils.findRequiredViewAsType(source, R.id.tvPassengerCount, "field 'tvPassengerCount'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tvReturnDate, "field 'tvReturnDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
    target.tvTotalJourneyFare = Utils.findRequiredViewAsType(source, R.id.tvTotalJourneyFare, "field 'tvTotalJourneyFare'", TextView.class);
    target.tvTotalJourneyPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalJourneyPoints, "field 'tvTotalJourneyPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeButtonIV, "method 'closeButtonClicked'");
    viewCloseButtonIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.departureViewRL, "method 'departureViewClicked'");
    viewDepartureViewRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departureViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnViewRL, "method 'returnViewClicked'");
    viewReturnViewRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnViewClicked();
      }
    });

    Context context = source.getContext();
    target.dark = ContextCompat.getColor(context, R.color.dark);
    target.flightSearchRadioButtonBackground = ContextCompat.getColor(context, R.color.flight_search_radio_button_background);
    target.lightSlateGrey = ContextCompat.getColor(context, R.color.light_slate_grey);
    target.slateGrey = ContextCompat.getColor(context, R.color.grey);
    target.transparent = ContextCompat.getColor(context, R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrivalTimeTV = null;
    target.departureDivider = null;
    target.departureTimeTV = null;
    target.destinationTV = null;
    target.fareDetailsMainRL = null;
    target.flightNumberTV = null;
    target.headerDivider = null;
    target.insuranceRL = null;
    target.originTV = null;
    target.passengerFareInfoLL = null;
    target.plusButtonIV = null;
    target.returnDateRL = null;
    target.returnDivider = null;
    target.stopsNumberTV = null;
    target.tileImageContainer = null;
    target.totalDurationTV = null;
    target.tvArrivalDelay = null;
    target.tvDeparture = null;
    target.tvDepartureDate = null;
    target.tvDestinationAirport = null;
    target.tvFare = null;
    target.tvFareTitle = null;
    target.tvFlightOperator = null;
    target.tvHeader = null;
    target.tvInsurancePrice = null;
    target.tvOriginAirport = null;
    target.tvOriginDestination = null;
    target.tvPassengerCount = null;
    target.tvReturn = null;
    target.tvReturnDate = null;
    target.tvTotal = null;
    target.tvTotalFare = null;
    target.tvTotalJourneyFare = null;
    target.tvTotalJourneyPoints = null;

    viewCloseButtonIV.setOnClickListener(null);
    viewCloseButtonIV = null;
    viewDepartureViewRL.setOnClickListener(null);
    viewDepartureViewRL = null;
    viewExpandButtonIV.setOnClickListener(null);
    viewExpandButtonIV = null;
    viewReturnViewRL.setOnClickListener(null);
    viewReturnViewRL = null;
  }
}
