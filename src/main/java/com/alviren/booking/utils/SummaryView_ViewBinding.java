/*
 * Binds SummaryView's header fields and the expand button's click handler from a given root view,
 * and unbind() reverses both so the view tree stops referencing the SummaryView.
 */
package com.alviren.booking.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.alviren.booking.R;

public class SummaryView_ViewBinding implements Unbinder {
  private SummaryView target;

  private View view2131362672;

  @UiThread
  public SummaryView_ViewBinding(final SummaryView target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, so the layout must contain every one of these ids.
    target.tvPassengerCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPassengerCount, "field 'tvPassengerCount'", TextView.class);
    target.tvOriginAirport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
    target.tvDestinationAirport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
    target.multicityLabelTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.multicityLabelTextView, "field 'multicityLabelTextView'", TextView.class);
    target.originDestinationAirportRL = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.originDestinationAirportRL, "field 'originDestinationAirportRL'", RelativeLayout.class);
    target.flightSummaryTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.flightInfoTabs, "field 'flightSummaryTabLayout'", TabLayout.class);
    target.flightSummaryViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.flightInfoViewPager, "field 'flightSummaryViewPager'", CustomViewPager.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.expandButtonIV, "method 'onExpandButtonClicked'");
    // The expand button is kept here so unbind can detach its listener; it has no field on the
    // target.
    view2131362672 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap toggles the summary once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryView target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassengerCount = null;
    target.tvOriginAirport = null;
    target.tvDestinationAirport = null;
    target.multicityLabelTextView = null;
    target.originDestinationAirportRL = null;
    target.flightSummaryTabLayout = null;
    target.flightSummaryViewPager = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    view2131362672.setOnClickListener(null);
    view2131362672 = null;
  }
}
