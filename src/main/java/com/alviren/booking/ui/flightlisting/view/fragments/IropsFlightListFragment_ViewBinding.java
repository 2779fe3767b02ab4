/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes the continue
 * and sort button clicks to its handler methods. The constructor looks up each required view and
 * throws if one is missing or has the wrong type. unbind nulls the fields, removes both listeners,
 * and throws if it is called a second time.
 */
package com.alviren.booking.ui.flightlisting.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class IropsFlightListFragment_ViewBinding implements Unbinder {
  private IropsFlightListFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view instance.
   */
  private View continueToNextBtnView;

  private View sortBtnView;

  @UiThread
  public IropsFlightListFragment_ViewBinding(final IropsFlightListFragment target, View source) {
    this.target = target;

    View view;
    target.iropsFlightListRV = Utils.findRequiredViewAsType(source, R.id.rvFlightList, "field 'iropsFlightListRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.continueToNextBtn, "field 'continueBtn' and method 'continueToNextBtnClick'");
    target.continueBtn = Utils.castView(view, R.id.continueToNextBtn, "field 'continueBtn'", Button.class);
    continueToNextBtnView = view;
    // The debouncing listener ignores further clicks that arrive while one is still being handled,
    // so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueToNextBtnClick();
      }
    });
    target.flightListError = Utils.findRequiredViewAsType(source, R.id.flightListError, "field 'flightListError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sortBtn, "field 'sortBtn' and method 'sortBtnClick'");
    target.sortBtn = Utils.castView(view, R.id.sortBtn, "field 'sortBtn'", FloatingActionButton.class);
    sortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sortBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IropsFlightListFragment target = this.target;
    // Nulling target first makes any second call fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iropsFlightListRV = null;
    target.continueBtn = null;
    target.flightListError = null;
    target.sortBtn = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    continueToNextBtnView.setOnClickListener(null);
    continueToNextBtnView = null;
    sortBtnView.setOnClickListener(null);
    sortBtnView = null;
  }
}
