/*
 * Binds a FlightListActivity to its views. The constructor finds the required up button, sends its
 * clicks through a debouncing listener to backButtonClicked, and copies the zero string resource
 * into the activity's zero field. unbind removes that click listener and drops the references
 * before the superclass clears its own bindings.
 */
package com.alviren.booking.ui.flightlisting.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class FlightListActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private FlightListActivity target;

  private View upButtonView;

  @UiThread
  public FlightListActivity_ViewBinding(FlightListActivity target) {
    // With no source view given, the window's decor view is the root, so the up button is searched
    // for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightListActivity_ViewBinding(final FlightListActivity target, View source) {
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
    target.zero = source.getContext().getResources().getString(R.string.zero);
  }

  @Override
  public void unbind() {
    FlightListActivity target = this.target;
    // unbind can run only once per binding, because it nulls target; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    upButtonView.setOnClickListener(null);
    upButtonView = null;

    super.unbind();
  }
}
