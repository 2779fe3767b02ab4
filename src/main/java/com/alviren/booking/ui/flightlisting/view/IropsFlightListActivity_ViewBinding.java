/*
 * Binds an IropsFlightListActivity to its views. The constructor finds the required up button and
 * sends its clicks through a debouncing listener to backButtonClicked, which closes the activity.
 * unbind removes that listener, drops the stored references, and then lets the superclass clear
 * its own bindings.
 */
package com.alviren.booking.ui.flightlisting.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class IropsFlightListActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private IropsFlightListActivity target;

  private View upButtonView;

  @UiThread
  public IropsFlightListActivity_ViewBinding(IropsFlightListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IropsFlightListActivity_ViewBinding(final IropsFlightListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
    upButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IropsFlightListActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    upButtonView.setOnClickListener(null);
    upButtonView = null;

    super.unbind();
  }
}
