/*
 * Binds SummaryFragment's views. It finds text views, layouts and dividers by id in the source
 * view and assigns them to the fragment's fields. It attaches debounced click handlers to the
 * return-date row, the expand button and the departure-date row, and resolves five colors once.
 * unbind, allowed only once, nulls every view field and detaches the three listeners. The color
 * ints are left in place.
 */
package com.alviren.booking.ui.payment.landing.view.fragments;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  /**
   * Holds the return-date row so unbind can remove its click listener.
   */
  private View view2131363819;

  /**
   * Holds the expand button for the same listener cleanup.
   */
  private View view2131362672;

  /**
   * Holds the departure-date row, which has no fragment field, so this reference is the only way
   * to clear its listener.
   */
  private View view2131362421;

  @UiThread
  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. A layout missing any of these ids therefore fails the whole binding.
    target.tvPassengerCount = Utils.findRequiredViewAsType(source, R.id.tvPassengerCount, "field 'tvPassengerCount'", TextView.class);
    target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
    target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tvDepartureDate, "field 'tvDepartureDate'", TextView.class);
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    target.stopsNumberTV = Utils.findRequiredViewAsType(source, R.id.stopsNumberTV, "field 'stopsNumberTV'", TextView.class);
    target.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    target.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    target.totalDurationTV = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'totalDurationTV'", TextView.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    target.tvOriginDestination = Utils.findRequiredViewAsType(source, R.id.tvOriginDestination, "field 'tvOriginDestination'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tvReturnDate, "field 'tvReturnDate'", TextView.class);
    target.tvDeparture = Utils.findRequiredViewAsType(source, R.id.tvDeparture, "field 'tvDeparture'", TextView.class);
    target.tvTotalJourneyFare = Utils.findRequiredViewAsType(source, R.id.tvTotalJourneyFare, "field 'tvTotalJourneyFare'", TextView.class);
    target.tvTotalJourneyPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalJourneyPoints, "field 'tvTotalJourneyPoints'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tvInsurancePrice, "field 'tvInsurancePrice'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'tvInsurance'", TextView.class);
    // Some field names differ from their ids, for example tvFlightOperator from flightOperatorTV
    // and tvArrivalDelay from arrivalDelayTV. Renaming either side must keep this pairing.
    target.tvFlightOperator = Utils.findRequiredViewAsType(source, R.id.flightOperatorTV, "field 'tvFlightOperator'", TextView.class);
    target.tvArrivalDelay = Utils.findRequiredViewAsType(source, R.id.arrivalDelayTV, "field 'tvArrivalDelay'", TextView.class);
    target.tileImageContainer = Utils.findRequiredViewAsType(source, R.id.tileImageContainer, "field 'tileImageContainer'", LinearLayout.class);
    // Dividers are bound as plain View with no cast, so any view type under these ids works.
    target.departureDivider = Utils.findRequiredView(source, R.id.departureDivider, "field 'departureDivider'");
    target.returnDivider = Utils.findRequiredView(source, R.id.returnDivider, "field 'returnDivider'");
    target.passengerFareInfoLL = Utils.findRequiredViewAsType(source, R.id.passengerFareInfoLL, "field 'passengerFareInfoLL'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and castView checks that the found
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.returnDateRL, "field 'returnDateRL' and method 'returnViewClicked'");
    target.returnDateRL = Utils.castView(view, R.id.returnDateRL, "field 'returnDateRL'", RelativeLayout.class);
    view2131363819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnViewClicked();
      }
    });
    target.insuranceRL = Utils.findRequiredViewAsType(source, R.id.insuranceRL, "field 'insuranceRL'", RelativeLayout.class);
    // fareDetailsMainRL is read from the detailsMainRL id, and plusButtonIV from expandButtonIV.
    target.fareDetailsMainRL = Utils.findRequiredViewAsType(source, R.id.detailsMainRL, "field 'fareDetailsMainRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.expandButtonIV, "field 'plusButtonIV' and method 'onExpandButtonClicked'");
    target.plusButtonIV = Utils.castView(view, R.id.expandButtonIV, "field 'plusButtonIV'", ImageView.class);
    view2131362672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandButtonClicked();
      }
    });
    target.headerDivider = Utils.findRequiredView(source, R.id.headerDivider, "field 'headerDivider'");
    // Only a click handler is bound here, because the fragment has no field for the departure-date
    // row.
    view = Utils.findRequiredView(source, R.id.departureDateRL, "method 'departureViewClicked'");
    view2131362421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departureViewClicked();
      }
    });

    // Colors come from the source view's context at bind time. ContextCompat.getColor works on
    // every API level.
    Context context = source.getContext();
    target.flightSearchRadioButtonBackground = ContextCompat.getColor(context, R.color.flight_search_radio_button_background);
    // slateGrey is resolved from R.color.grey, not from a slate-grey resource.
    target.slateGrey = ContextCompat.getColor(context, R.color.grey);
    target.dark = ContextCompat.getColor(context, R.color.dark);
    target.lightSlateGrey = ContextCompat.getColor(context, R.color.light_slate_grey);
    target.transparent = ContextCompat.getColor(context, R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target usable for clearing its fields after this.target is set to
    // null.
    SummaryFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding views after unbinding.
    target.tvPassengerCount = null;
    target.tvOriginAirport = null;
    target.tvDestinationAirport = null;
    target.tvDepartureDate = null;
    target.tvFareTitle = null;
    target.tvFare = null;
    target.originTV = null;
    target.destinationTV = null;
    target.stopsNumberTV = null;
    target.arrivalTimeTV = null;
    target.departureTimeTV = null;
    target.totalDurationTV = null;
    target.flightNumberTV = null;
    target.tvOriginDestination = null;
    target.tvTotalFare = null;
    target.tvTotal = null;
    target.tvReturn = null;
    target.tvReturnDate = null;
    target.tvDeparture = null;
    target.tvTotalJourneyFare = null;
    target.tvTotalJourneyPoints = null;
    target.tvInsurancePrice = null;
    target.tvInsurance = null;
    target.tvFlightOperator = null;
    target.tvArrivalDelay = null;
    target.tileImageContainer = null;
    target.departureDivider = null;
    target.returnDivider = null;
    target.passengerFareInfoLL = null;
    target.returnDateRL = null;
    target.insuranceRL = null;
    target.fareDetailsMainRL = null;
    target.plusButtonIV = null;
    target.headerDivider = null;

    // Removing the listeners drops the anonymous handlers, which hold the fragment, from the
    // views.
    view2131363819.setOnClickListener(null);
    view2131363819 = null;
    view2131362672.setOnClickListener(null);
    view2131362672 = null;
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
  }
}
