/*
 * Links OlciBaggageViewHolder's annotated fields to views found by ID in the source view, and
 * sends clicks on the edit button to onEditBaggageClicked. unbind clears these fields and the
 * click listener and may run only once.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class OlciBaggageViewHolder_ViewBinding implements Unbinder {
  private OlciBaggageViewHolder target;

  /**
   * Holds the edit button so that unbind can detach its click listener.
   */
  private View view2131428449;

  @UiThread
  public OlciBaggageViewHolder_ViewBinding(final OlciBaggageViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or has another type, so the layout must contain
    // every bound ID.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV, "field 'infantNameTV'", TextView.class);
    target.checkinTV = Utils.findRequiredViewAsType(source, R.id.checkinTV, "field 'checkinTV'", TextView.class);
    target.cabinTV = Utils.findRequiredViewAsType(source, R.id.cabinTV, "field 'cabinTV'", TextView.class);
    target.cabinWeightTV = Utils.findRequiredViewAsType(source, R.id.cabinWeightTV, "field 'cabinWeightTV'", TextView.class);
    target.checkinWeightTV = Utils.findRequiredViewAsType(source, R.id.checkinWeightTV, "field 'checkinWeightTV'", TextView.class);
    target.fareTV = Utils.findRequiredViewAsType(source, R.id.fareTV, "field 'fareTV'", TextView.class);
    // The edit button is found once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.editBaggageIV, "field 'editBaggageIV' and method 'onEditBaggageClicked'");
    target.editBaggageIV = Utils.castView(view, R.id.editBaggageIV, "field 'editBaggageIV'", Button.class);
    view2131428449 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls
    // onEditBaggageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBaggageClicked();
      }
    });
    target.plusTV = Utils.findRequiredViewAsType(source, R.id.plusTV, "field 'plusTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciBaggageViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.infantNameTV = null;
    target.checkinTV = null;
    target.cabinTV = null;
    target.cabinWeightTV = null;
    target.checkinWeightTV = null;
    target.fareTV = null;
    target.editBaggageIV = null;
    target.plusTV = null;

    // Detaching the listener stops clicks from reaching the holder after unbind.
    view2131428449.setOnClickListener(null);
    view2131428449 = null;
  }
}
