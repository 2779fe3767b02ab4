/*
 * Wires the up button of a FlightStatusActivityNew to its backButtonClicked handler, on top of the
 * base drawer binding. The base binding's views are bound first in the constructor and released
 * last in unbind.
 */
package com.alviren.booking.ui.flightstatusenhance.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class FlightStatusActivityNew_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private FlightStatusActivityNew target;

  private View view7f0a0452;

  @UiThread
  public FlightStatusActivityNew_ViewBinding(FlightStatusActivityNew target) {
    // With no source view given, every lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightStatusActivityNew_ViewBinding(final FlightStatusActivityNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
    view7f0a0452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlightStatusActivityNew target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured.
    view7f0a0452.setOnClickListener(null);
    view7f0a0452 = null;

    super.unbind();
  }
}
