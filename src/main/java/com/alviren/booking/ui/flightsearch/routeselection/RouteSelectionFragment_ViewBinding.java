/*
 * Looks up each view the route selection fragment needs in the inflated source view, writes it
 * into the fragment's fields, and wires the multi-city link's click to the fragment's
 * onMultiCityLink. The constructor must run on the UI thread after the layout is inflated. unbind
 * reverses the work by nulling every field and detaching the click listener. The binding holds the
 * target until unbind clears it, so unbind can run only once and a second call throws.
 */
package com.alviren.booking.ui.flightsearch.routeselection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the fields of {@link RouteSelectionFragment} and its multi-city link click.
 */
public class RouteSelectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private RouteSelectionFragment target;

  /**
   * The link view is kept separately so unbind can still remove its click listener after
   * target.tvMultiCityLink has been nulled.
   */
  private View viewTvMultiCityLink;

  @UiThread
  public RouteSelectionFragment_ViewBinding(final RouteSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from source, and the cast fails the same way when the view has another type, so a layout
    // change shows up at bind time rather than as a later null.
    target.tIEOrigin = Utils.findRequiredViewAsType(source, R.id.tIEOrigin, "field 'tIEOrigin'", TextInputEditText.class);
    target.tIEDestination = Utils.findRequiredViewAsType(source, R.id.tIEDestination, "field 'tIEDestination'", TextInputEditText.class);
    target.rvAirportList = Utils.findRequiredViewAsType(source, R.id.rvAirportList, "field 'rvAirportList'", RecyclerView.class);
    target.clOriginLabelWrapper = Utils.findRequiredViewAsType(source, R.id.clOriginLabelWrapper, "field 'clOriginLabelWrapper'", ConstraintLayout.class);
    target.tvOriginCity = Utils.findRequiredViewAsType(source, R.id.tvOriginCity, "field 'tvOriginCity'", TextView.class);
    target.tvOriginValue = Utils.findRequiredViewAsType(source, R.id.tvOriginValue, "field 'tvOriginValue'", TextView.class);
    target.clDestinationLabelWrapper = Utils.findRequiredViewAsType(source, R.id.clDestinationLabelWrapper, "field 'clDestinationLabelWrapper'", ConstraintLayout.class);
    target.tvDestinationCity = Utils.findRequiredViewAsType(source, R.id.tvDestinationCity, "field 'tvDestinationCity'", TextView.class);
    target.tvDestinationValue = Utils.findRequiredViewAsType(source, R.id.tvDestinationValue, "field 'tvDestinationValue'", TextView.class);
    target.tILOrigin = Utils.findRequiredViewAsType(source, R.id.tILOrigin, "field 'tILOrigin'", TextInputLayout.class);
    target.tILDestination = Utils.findRequiredViewAsType(source, R.id.tILDestination, "field 'tILDestination'", TextInputLayout.class);
    // The link is first fetched as a plain View because it serves both a field and a click method;
    // the description names both uses so a failure report covers either.
    view = Utils.findRequiredView(source, R.id.tvMultiCityLink, "field 'tvMultiCityLink' and method 'onMultiCityLink'");
    target.tvMultiCityLink = Utils.castView(view, R.id.tvMultiCityLink, "field 'tvMultiCityLink'", TextView.class);
    viewTvMultiCityLink = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run
    // onMultiCityLink twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiCityLink();
      }
    });
    target.clMainContent = Utils.findRequiredViewAsType(source, R.id.clMainContent, "field 'clMainContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    target.tIEOrigin = null;
    target.tIEDestination = null;
    target.rvAirportList = null;
    target.clOriginLabelWrapper = null;
    target.tvOriginCity = null;
    target.tvOriginValue = null;
    target.clDestinationLabelWrapper = null;
    target.tvDestinationCity = null;
    target.tvDestinationValue = null;
    target.tILOrigin = null;
    target.tILDestination = null;
    target.tvMultiCityLink = null;
    target.clMainContent = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer holds the fragment.
    viewTvMultiCityLink.setOnClickListener(null);
    viewTvMultiCityLink = null;
  }
}
