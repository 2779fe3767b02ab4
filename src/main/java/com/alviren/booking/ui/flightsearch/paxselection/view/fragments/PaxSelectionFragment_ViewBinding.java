/*
 * Binds PaxSelectionFragment's three passenger row containers, its done button and its two header
 * texts from the inflated root, and sends done clicks to doneButtonClicked. It has only the
 * two-argument constructor, because the fragment passes its own inflated view as the root. unbind
 * nulls those fields, detaches the done listener, and throws if it is called a second time.
 */
package com.alviren.booking.ui.flightsearch.paxselection.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class PaxSelectionFragment_ViewBinding implements Unbinder {
  private PaxSelectionFragment target;

  /**
   * Kept so unbind can clear the done button's listener after the fragment's fields are nulled.
   */
  private View viewBtnDone;

  @UiThread
  public PaxSelectionFragment_ViewBinding(final PaxSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Only the row containers are bound here; their inner controls are found later by the
    // fragment's initViews.
    target.adultsView = Utils.findRequiredView(source, R.id.adults_view, "field 'adultsView'");
    target.childrensView = Utils.findRequiredView(source, R.id.childrens_view, "field 'childrensView'");
    target.infantsView = Utils.findRequiredView(source, R.id.infants_view, "field 'infantsView'");
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'doneButtonClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneButtonClicked();
      }
    });
    target.tvAddPassengers = Utils.findRequiredViewAsType(source, R.id.tv_add_passengers, "field 'tvAddPassengers'", TextView.class);
    target.tvAddPassengersDes = Utils.findRequiredViewAsType(source, R.id.tv_add_passengers_des, "field 'tvAddPassengersDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaxSelectionFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adultsView = null;
    target.childrensView = null;
    target.infantsView = null;
    target.btnDone = null;
    target.tvAddPassengers = null;
    target.tvAddPassengersDes = null;

    // Removing the listener drops the reference from the button to the fragment that the listener
    // captures.
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
