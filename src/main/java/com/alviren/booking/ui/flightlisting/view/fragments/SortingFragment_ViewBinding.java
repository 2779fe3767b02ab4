/*
 * ButterKnife binding for SortingFragment: the constructor finds each view in the inflated layout,
 * stores it in the fragment's fields and wires click listeners to the fragment's handler methods.
 * The private View fields keep the clicked views so unbind can detach their listeners. unbind
 * clears the fragment's fields and these references and can run only once.
 */
package com.alviren.booking.ui.flightlisting.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Created with the fragment and its root view; target is non-null from construction until unbind.
 */
public class SortingFragment_ViewBinding implements Unbinder {
  private SortingFragment target;

  /**
   * These hold the views that have click listeners, including closeBtn and applyLL, which have no
   * field in the fragment, so unbind can remove every listener.
   */
  private View fareSortBtnView;
  private View departureTimeSortBtnView;
  private View stopsSortBtnView;
  private View cashBtnView;
  private View pointsBtnView;
  private View arrivalTimeSortBtnView;
  private View journeyTimeSortBtnView;
  private View closeBtnView;
  private View applyLLView;

  /**
   * Must run on the UI thread; findRequiredView throws if an id is missing, and the description
   * string names the field or method in that error.
   */
  @UiThread
  public SortingFragment_ViewBinding(final SortingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fareSortBtn, "field 'fareSortBtn' and method 'onFareSortButtonClicked'");
    target.fareSortBtn = Utils.castView(view, R.id.fareSortBtn, "field 'fareSortBtn'", Button.class);
    fareSortBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareSortButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.departureTimeSortBtn, "field 'departureTimeSortBtn' and method 'onDepartureTimeSortButtonClicked'");
    target.departureTimeSortBtn = Utils.castView(view, R.id.departureTimeSortBtn, "field 'departureTimeSortBtn'", Button.class);
    departureTimeSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureTimeSortButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.stopsSortBtn, "field 'stopsSortBtn' and method 'onStopsSortButtonClicked'");
    target.stopsSortBtn = Utils.castView(view, R.id.stopsSortBtn, "field 'stopsSortBtn'", Button.class);
    stopsSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopsSortButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cashBtn, "field 'cashBtn' and method 'onCashFareTypeButtonClicked'");
    target.cashBtn = Utils.castView(view, R.id.cashBtn, "field 'cashBtn'", Button.class);
    cashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashFareTypeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pointsBtn, "field 'pointsBtn' and method 'onPointsFareTypeButtonClicked'");
    target.pointsBtn = Utils.castView(view, R.id.pointsBtn, "field 'pointsBtn'", Button.class);
    pointsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointsFareTypeButtonClicked();
      }
    });
    // These views get no listener, so the combined find-and-cast call is enough and no View
    // reference is kept.
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.sortBy = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'sortBy'", TextView.class);
    target.applyTV = Utils.findRequiredViewAsType(source, R.id.applyTV, "field 'applyTV'", TextView.class);
    target.viewfarein = Utils.findRequiredViewAsType(source, R.id.view_fare_in, "field 'viewfarein'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrivalTimeSortBtn, "field 'arrivalTimeSortBtn' and method 'onArrivalTimeSortButtonClicked'");
    target.arrivalTimeSortBtn = Utils.castView(view, R.id.arrivalTimeSortBtn, "field 'arrivalTimeSortBtn'", Button.class);
    arrivalTimeSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivalTimeSortButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.journeyTimeSortBtn, "field 'journeyTimeSortBtn' and method 'onJourneyTimeSortButtonClicked'");
    target.journeyTimeSortBtn = Utils.castView(view, R.id.journeyTimeSortBtn, "field 'journeyTimeSortBtn'", Button.class);
    journeyTimeSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJourneyTimeSortButtonClicked();
      }
    });
    // Only the method is bound here: the fragment has no field for closeBtn, so nothing is cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseButtonClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.applyLL, "method 'onApplyButtonClicked'");
    applyLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SortingFragment target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no reference to a destroyed view hierarchy.
    target.fareSortBtn = null;
    target.departureTimeSortBtn = null;
    target.stopsSortBtn = null;
    target.cashBtn = null;
    target.pointsBtn = null;
    target.linearLayout3 = null;
    target.sortBy = null;
    target.applyTV = null;
    target.viewfarein = null;
    target.arrivalTimeSortBtn = null;
    target.journeyTimeSortBtn = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the fragment.
    fareSortBtnView.setOnClickListener(null);
    fareSortBtnView = null;
    departureTimeSortBtnView.setOnClickListener(null);
    departureTimeSortBtnView = null;
    stopsSortBtnView.setOnClickListener(null);
    stopsSortBtnView = null;
    cashBtnView.setOnClickListener(null);
    cashBtnView = null;
    pointsBtnView.setOnClickListener(null);
    pointsBtnView = null;
    arrivalTimeSortBtnView.setOnClickListener(null);
    arrivalTimeSortBtnView = null;
    journeyTimeSortBtnView.setOnClickListener(null);
    journeyTimeSortBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    applyLLView.setOnClickListener(null);
    applyLLView = null;
  }
}
