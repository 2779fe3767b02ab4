/*
 * Binds the up button of a FlightStatusResultActivityNew to onBackButtonClicked, on top of the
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

public class FlightStatusResultActivityNew_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private FlightStatusResultActivityNew target;

  private View view7f0a03ea;

  @UiThread
  public FlightStatusResultActivityNew_ViewBinding(FlightStatusResultActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightStatusResultActivityNew_ViewBinding(final FlightStatusResultActivityNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If upBtn is missing from the layout, this lookup throws, and the quoted method name appears
    // in the error message.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'onBackButtonClicked'");
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, because this handler takes no arguments, unlike the one in the
        // plain status screen.
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlightStatusResultActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener means the up button no longer references the activity through the
    // anonymous class.
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;

    super.unbind();
  }
}
