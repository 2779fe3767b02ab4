/*
 * Binds FlightSearchActivity's view fields and click handlers to the views in a layout, following
 * Butter Knife's Unbinder contract. The constructor looks up each required view by id under the
 * source view, which defaults to the window's decor view. It assigns each view to its activity
 * field with a type check. For each clickable view it keeps a reference and attaches a debouncing
 * listener that calls the matching activity method. unbind undoes this: it clears the activity
 * fields, detaches every listener and drops the kept references. It can succeed only once per
 * binding.
 */
package com.alviren.booking.ui.flightsearch.searchflight;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class FlightSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FlightSearchActivity target;

  /**
   * These references exist only so unbind can detach the listeners. Four of them (departure date,
   * origin, destination, close) have no matching activity field.
   */
  private View passengersView;
  private View returnDateLayoutView;
  private View swapButtonView;
  private View searchFlightsButtonView;
  private View departureDateLayoutView;
  private View originAirportLayoutView;
  private View destinationAirportLayoutView;
  private View closeButtonView;

  @UiThread
  public FlightSearchActivity_ViewBinding(FlightSearchActivity target) {
    // Binds against the whole decor view, so every id below must be present in the activity's
    // current content, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightSearchActivity_ViewBinding(final FlightSearchActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description names the field and method in that message.
    target.journeyTypeView = Utils.findRequiredView(source, R.id.journey_type_view, "field 'journeyTypeView'");
    target.journeyClassView = Utils.findRequiredView(source, R.id.journey_class_view, "field 'journeyClassView'");
    target.viewFaresView = Utils.findRequiredView(source, R.id.journey_fares_view, "field 'viewFaresView'");
    // Looked up once and then cast, so the same instance serves both as the field and as the click
    // target kept for unbind.
    View view = Utils.findRequiredView(source, R.id.passengers, "field 'passengers' and method 'seletPassengers'");
    target.passengers = Utils.castView(view, R.id.passengers, "field 'passengers'", TextView.class);
    passengersView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is released, so a
    // fast double tap calls seletPassengers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletPassengers();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, failing with the description if the
    // view has the wrong class.
    target.tvOriginAirportCode = Utils.findRequiredViewAsType(source, R.id.origin_airport_code, "field 'tvOriginAirportCode'", TextView.class);
    target.tvOriginAirportName = Utils.findRequiredViewAsType(source, R.id.origin_airport_name, "field 'tvOriginAirportName'", TextView.class);
    target.tvDestinationAirportCode = Utils.findRequiredViewAsType(source, R.id.destination_airport_code, "field 'tvDestinationAirportCode'", TextView.class);
    target.tvDestinationAirportName = Utils.findRequiredViewAsType(source, R.id.destination_airport_name, "field 'tvDestinationAirportName'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.departure_date, "field 'tvDepartureDate'", TextView.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.return_date, "field 'tvReturnDate'", TextView.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // The local view variable is reused for each clickable binding; each value is copied into its
    // own field before reassignment.
    view = Utils.findRequiredView(source, R.id.return_date_layout, "field 'returnDateLayout' and method 'returnDateViewClicked'");
    target.returnDateLayout = Utils.castView(view, R.id.return_date_layout, "field 'returnDateLayout'", LinearLayout.class);
    returnDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnDateViewClicked();
      }
    });
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", EditText.class);
    target.departureTextTV = Utils.findRequiredViewAsType(source, R.id.departure_text, "field 'departureTextTV'", TextView.class);
    target.returnTextTV = Utils.findRequiredViewAsType(source, R.id.return_text, "field 'returnTextTV'", TextView.class);
    target.jorneyClassTextTV = Utils.findRequiredViewAsType(source, R.id.journey_class_text, "field 'jorneyClassTextTV'", TextView.class);
    target.jorneyFaresTV = Utils.findRequiredViewAsType(source, R.id.journey_fares, "field 'jorneyFaresTV'", TextView.class);
    target.flightSearchTextTV = Utils.findRequiredViewAsType(source, R.id.flight_search_text, "field 'flightSearchTextTV'", TextView.class);
    target.passengersTextTV = Utils.findRequiredViewAsType(source, R.id.passengers_text, "field 'passengersTextTV'", TextView.class);
    target.promocodeError = Utils.findRequiredViewAsType(source, R.id.promocodeError, "field 'promocodeError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toggle_origin_destination, "field 'swapButton' and method 'toggleOriginDestination'");
    target.swapButton = Utils.castView(view, R.id.btn_toggle_origin_destination, "field 'swapButton'", ImageView.class);
    swapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleOriginDestination();
      }
    });
    // The CircularProgressIndicator is a Material Components type, so the layout must use that
    // class for this id.
    target.cpiInline = Utils.findRequiredViewAsType(source, R.id.cpiInline, "field 'cpiInline'", CircularProgressIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_search_flights, "field 'btnSearchflights' and method 'searchFlights'");
    target.btnSearchflights = Utils.castView(view, R.id.btn_search_flights, "field 'btnSearchflights'", Button.class);
    searchFlightsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFlights();
      }
    });
    // Only a listener is bound here; the activity gets no field for this layout.
    view = Utils.findRequiredView(source, R.id.departure_date_layout, "method 'departureDateViewClicked'");
    departureDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departureDateViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.originAirportLayout, "method 'originViewClicked'");
    originAirportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.originViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationAirportLayout, "method 'destinationViewClicked'");
    destinationAirportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.destinationViewClicked();
      }
    });
    // The close button is bound for its click alone; like the other listener-only views, it is
    // kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the activity fields are reset.
    FlightSearchActivity target = this.target;
    // A second unbind, or one after clearing, fails fast instead of touching a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after its layout is released.
    target.journeyTypeView = null;
    target.journeyClassView = null;
    target.viewFaresView = null;
    target.passengers = null;
    target.tvOriginAirportCode = null;
    target.tvOriginAirportName = null;
    target.tvDestinationAirportCode = null;
    target.tvDestinationAirportName = null;
    target.tvDepartureDate = null;
    target.tvReturnDate = null;
    target.progressBarRL = null;
    target.returnDateLayout = null;
    target.promoCode = null;
    target.departureTextTV = null;
    target.returnTextTV = null;
    target.jorneyClassTextTV = null;
    target.jorneyFaresTV = null;
    target.flightSearchTextTV = null;
    target.passengersTextTV = null;
    target.promocodeError = null;
    target.swapButton = null;
    target.cpiInline = null;
    target.btnSearchflights = null;

    // Each listener is detached before its reference is dropped, since nulling first would leave
    // no way to reach the view. After this, clicks can no longer call into the activity.
    passengersView.setOnClickListener(null);
    passengersView = null;
    returnDateLayoutView.setOnClickListener(null);
    returnDateLayoutView = null;
    swapButtonView.setOnClickListener(null);
    swapButtonView = null;
    searchFlightsButtonView.setOnClickListener(null);
    searchFlightsButtonView = null;
    departureDateLayoutView.setOnClickListener(null);
    departureDateLayoutView = null;
    originAirportLayoutView.setOnClickListener(null);
    originAirportLayoutView = null;
    destinationAirportLayoutView.setOnClickListener(null);
    destinationAirportLayoutView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
