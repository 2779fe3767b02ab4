/*
 * Wires a BaggageViewHolder to its layout. The constructor looks up each required view, casts it
 * and stores it in the holder's fields. Clicks on the edit button are routed to
 * onEditBaggageClicked through a debouncing listener. unbind reverses this once, clearing the
 * fields and the listener; a second call throws.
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

/**
 * Binds BaggageViewHolder's views and click handlers, as ButterKnife generates it from the
 * class's annotations.
 */
public class BaggageViewHolder_ViewBinding implements Unbinder {
  private BaggageViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view_editBaggageIV;

  @UiThread
  public BaggageViewHolder_ViewBinding(final BaggageViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV, "field 'infantNameTV'", TextView.class);
    target.plusTV = Utils.findRequiredViewAsType(source, R.id.plusTV, "field 'plusTV'", TextView.class);
    // The button is first fetched untyped, so the same view can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.editBaggageIV, "field 'editBaggageIV' and method 'onEditBaggageClicked'");
    target.editBaggageIV = Utils.castView(view, R.id.editBaggageIV, "field 'editBaggageIV'", Button.class);
    view_editBaggageIV = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so rapid taps
    // reach onEditBaggageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBaggageClicked();
      }
    });
    target.fareTV = Utils.findRequiredViewAsType(source, R.id.fareTV, "field 'fareTV'", TextView.class);
    target.cabinWeightTV = Utils.findRequiredViewAsType(source, R.id.cabinWeightTV, "field 'cabinWeightTV'", TextView.class);
    target.checkinWeightTV = Utils.findRequiredViewAsType(source, R.id.checkinWeightTV, "field 'checkinWeightTV'", TextView.class);
    target.cabinTV = Utils.findRequiredViewAsType(source, R.id.cabinTV, "field 'cabinTV'", TextView.class);
    target.checkinTV = Utils.findRequiredViewAsType(source, R.id.checkinTV, "field 'checkinTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageViewHolder target = this.target;
    // Clearing target on the next line is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.infantNameTV = null;
    target.plusTV = null;
    target.editBaggageIV = null;
    target.fareTV = null;
    target.cabinWeightTV = null;
    target.checkinWeightTV = null;
    target.cabinTV = null;
    target.checkinTV = null;

    // The anonymous listener holds the final target, so detaching it stops the view from keeping
    // the holder alive.
    view_editBaggageIV.setOnClickListener(null);
    view_editBaggageIV = null;
  }
}
