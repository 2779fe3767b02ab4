/*
 * Binds MulticitySearchActivity's view fields and click handlers with ButterKnife, and releases
 * them again. The constructor looks up each view in the source tree and stores it in the
 * activity's field. For the four clickable views it installs a debouncing listener that calls the
 * matching activity method, and it keeps each of those views in a field of its own. unbind may run
 * once: it nulls the activity's fields and removes the listeners, which reference the activity.
 */
package com.alviren.booking.ui.multicity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;

public class MulticitySearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MulticitySearchActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still clear
   * their listeners after those fields are nulled. The close button has no activity field at all.
   */
  private View viewAddAnotherFlightBtn;

  private View viewHeaderCloseBtn;

  private View viewBtnSearchFlights;

  private View viewPassengers;

  @UiThread
  public MulticitySearchActivity_ViewBinding(MulticitySearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MulticitySearchActivity_ViewBinding(final MulticitySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field or method for that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Found once and used both for the field and for the click handler. The cast is a separate
    // step so its error can name the field.
    view = Utils.findRequiredView(source, R.id.addAnotherFlightBtn, "field 'addAnotherFlightBtn' and method 'addAnotherMulticityFlightClick'");
    target.addAnotherFlightBtn = Utils.castView(view, R.id.addAnotherFlightBtn, "field 'addAnotherFlightBtn'", Button.class);
    viewAddAnotherFlightBtn = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAnotherMulticityFlightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_flights, "field 'searchBtn' and method 'searchFlights'");
    target.searchBtn = Utils.castView(view, R.id.btn_search_flights, "field 'searchBtn'", Button.class);
    viewBtnSearchFlights = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFlights();
      }
    });
    target.multicityFlightSearchHeadingLbl = Utils.findRequiredViewAsType(source, R.id.multicityFlightSearchHeadingLbl, "field 'multicityFlightSearchHeadingLbl'", TextView.class);
    target.multicityFlightSearchSubHeadingLbl = Utils.findRequiredViewAsType(source, R.id.multicityFlightSearchSubHeadingLbl, "field 'multicityFlightSearchSubHeadingLbl'", TextView.class);
    target.multiCityFlightLayout = Utils.findRequiredViewAsType(source, R.id.multiCityFlightLayout, "field 'multiCityFlightLayout'", LinearLayout.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.passengers, "field 'passengers' and method 'seletPassengers'");
    target.passengers = Utils.castView(view, R.id.passengers, "field 'passengers'", TextView.class);
    viewPassengers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletPassengers();
      }
    });
    target.passengersLbl = Utils.findRequiredViewAsType(source, R.id.passengersLbl, "field 'passengersLbl'", TextView.class);
    target.journeyClassLbl = Utils.findRequiredViewAsType(source, R.id.journeyClassLbl, "field 'journeyClassLbl'", TextView.class);
    target.viewFareInLbl = Utils.findRequiredViewAsType(source, R.id.viewFareInLbl, "field 'viewFareInLbl'", TextView.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    target.multiCityListView = Utils.findRequiredViewAsType(source, R.id.multiCityListView, "field 'multiCityListView'", ListView.class);
    target.viewFaresLL = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'viewFaresLL'", LinearLayout.class);
    // Bound as plain View, with no type check.
    target.journeyClassView = Utils.findRequiredView(source, R.id.journey_class_view, "field 'journeyClassView'");
    target.viewFaresView = Utils.findRequiredView(source, R.id.journey_fares_view, "field 'viewFaresView'");
    // The close button is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.header_close_btn, "method 'onCloseButtonClicked'");
    viewHeaderCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MulticitySearchActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the bindings as released.
    this.target = null;

    target.scrollView = null;
    target.addAnotherFlightBtn = null;
    target.searchBtn = null;
    target.multicityFlightSearchHeadingLbl = null;
    target.multicityFlightSearchSubHeadingLbl = null;
    target.multiCityFlightLayout = null;
    target.promoCode = null;
    target.passengers = null;
    target.passengersLbl = null;
    target.journeyClassLbl = null;
    target.viewFareInLbl = null;
    target.progressBarRL = null;
    target.multiCityListView = null;
    target.viewFaresLL = null;
    target.journeyClassView = null;
    target.viewFaresView = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity, so
    // these views no longer keep it reachable.
    viewAddAnotherFlightBtn.setOnClickListener(null);
    viewAddAnotherFlightBtn = null;
    viewHeaderCloseBtn.setOnClickListener(null);
    viewHeaderCloseBtn = null;
    viewBtnSearchFlights.setOnClickListener(null);
    viewBtnSearchFlights = null;
    viewPassengers.setOnClickListener(null);
    viewPassengers = null;
  }
}
