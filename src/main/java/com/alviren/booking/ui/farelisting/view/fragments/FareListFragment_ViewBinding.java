/*
 * Connects FareListFragment's list and continue button to the views under the given root, and
 * makes a continue click call onContinueButtonClicked after filtering rapid repeat clicks. Missing
 * or mistyped views throw during construction. unbind clears both fields and removes the listener,
 * and may be called only once.
 */
package com.alviren.booking.ui.farelisting.view.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class FareListFragment_ViewBinding implements Unbinder {
  private FareListFragment target;

  private View btnContinueView;

  @UiThread
  public FareListFragment_ViewBinding(final FareListFragment target, View source) {
    this.target = target;

    View view;
    target.rvFareList = Utils.findRequiredViewAsType(source, R.id.rvFareList, "field 'rvFareList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinueButtonClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareListFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFareList = null;
    target.btnContinue = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
