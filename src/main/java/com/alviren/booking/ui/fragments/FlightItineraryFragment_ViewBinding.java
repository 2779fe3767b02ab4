/*
 * Connects the fragment's fields to views in the inflated layout by id and routes close-button
 * clicks to onCloseButtonClicked; unbind later clears the same fields and the listener. Each
 * lookup throws if the view is missing or has another type, and the message names the field.
 */
package com.alviren.booking.ui.fragments;

import android.view.View;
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

public class FlightItineraryFragment_ViewBinding implements Unbinder {
  private FlightItineraryFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been nulled.
   */
  private View btnCloseView;

  @UiThread
  public FlightItineraryFragment_ViewBinding(final FlightItineraryFragment target, View source) {
    this.target = target;

    View view;
    target.itineraryLayout = Utils.findRequiredViewAsType(source, R.id.itineraryLayout, "field 'itineraryLayout'", LinearLayout.class);
    target.flightItenaryHeaderLayout = Utils.findRequiredViewAsType(source, R.id.flightItenaryHeaderLayout, "field 'flightItenaryHeaderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnclose' and method 'onCloseButtonClicked'");
    target.btnclose = Utils.castView(view, R.id.btnClose, "field 'btnclose'", ImageView.class);
    btnCloseView = view;
    // A second click that arrives before the first one has been handled is dropped, so the close
    // action runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClicked();
      }
    });
    target.journeyOriginDestination = Utils.findRequiredViewAsType(source, R.id.journeyOriginDestination, "field 'journeyOriginDestination'", TextView.class);
    target.flightItenaryTV = Utils.findRequiredViewAsType(source, R.id.flightItenaryTV, "field 'flightItenaryTV'", TextView.class);
    target.flightNumbers = Utils.findRequiredViewAsType(source, R.id.flightNumber, "field 'flightNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightItineraryFragment target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itineraryLayout = null;
    target.flightItenaryHeaderLayout = null;
    target.btnclose = null;
    target.journeyOriginDestination = null;
    target.flightItenaryTV = null;
    target.flightNumbers = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
