/*
 * Looks up the views of a SummaryViewFragment by id under the given root, stores them in the
 * fragment's fields, and connects the expand button and the banner image to its handlers. The
 * constructor binds everything at once; unbind nulls the fields and removes both listeners. A
 * binding can be cleared only once; a second unbind throws.
 */
package com.alviren.booking.ui.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.utils.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the fragment until unbind, and the two clickable views so their listeners can still be
 * removed after the fragment's fields are nulled.
 */
public class SummaryViewFragment_ViewBinding implements Unbinder {
  private SummaryViewFragment target;

  private View viewPlusGradeBannerIV;

  private View viewExpandButtonIV;

  @UiThread
  public SummaryViewFragment_ViewBinding(final SummaryViewFragment target, View source) {
    this.target = target;

    View view;
    // The view under flightInfoViewPager must be a WrapContentViewPager, or the type check throws
    // IllegalStateException.
    target.flightSummaryViewPager = Utils.findRequiredViewAsType(source, R.id.flightInfoViewPager, "field 'flightSummaryViewPager'", WrapContentViewPager.class);
    target.flightSummaryTabLayout = Utils.findRequiredViewAsType(source, R.id.flightInfoTabs, "field 'flightSummaryTabLayout'", TabLayout.class);
    // The field is named plusButtonIV but is bound to the id expandButtonIV, and a tap on it calls
    // onExpandButtonClicked.
    view = Utils.findRequiredView(source, R.id.expandButtonIV, "field 'plusButtonIV' and method 'onExpandButtonClicked'");
    target.plusButtonIV = Utils.castView(view, R.id.expandButtonIV, "field 'plusButtonIV'", ImageView.class);
    viewExpandButtonIV = view;
    // A DebouncingOnClickListener ignores a tap that follows another debounced tap before the main
    // thread re-enables clicks, so a double tap opens the summary handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandButtonClicked();
      }
    });
    target.tvTotalJourneyFare = Utils.findRequiredViewAsType(source, R.id.tvTotalJourneyFare, "field 'tvTotalJourneyFare'", TextView.class);
    target.tvEquivalentValue = Utils.findRequiredViewAsType(source, R.id.tvEquivalentValue, "field 'tvEquivalentValue'", TextView.class);
    target.tvTotalJourneyPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalJourneyPoints, "field 'tvTotalJourneyPoints'", TextView.class);
    target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
    target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
    target.multicityLabelTextView = Utils.findRequiredViewAsType(source, R.id.multicityLabelTextView, "field 'multicityLabelTextView'", TextView.class);
    target.originDestinationAirportRL = Utils.findRequiredViewAsType(source, R.id.originDestinationAirportRL, "field 'originDestinationAirportRL'", RelativeLayout.class);
    target.tvPassengerCount = Utils.findRequiredViewAsType(source, R.id.tvPassengerCount, "field 'tvPassengerCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.totalJourneyCostLayout = Utils.findRequiredViewAsType(source, R.id.totalRL, "field 'totalJourneyCostLayout'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any kind of view may carry the holdFareView id.
    target.holdFareSummaryView = Utils.findRequiredView(source, R.id.holdFareView, "field 'holdFareSummaryView'");
    target.tvHoldFeeEquivalentAmount = Utils.findRequiredViewAsType(source, R.id.tvHoldFeeEquivalentAmount, "field 'tvHoldFeeEquivalentAmount'", TextView.class);
    // Required like every view here: the layout must contain plusGradeBannerIV, even when the
    // fragment does not show the banner.
    view = Utils.findRequiredView(source, R.id.plusGradeBannerIV, "field 'plusGradeBannerIV' and method 'onBannerImageClicked'");
    target.plusGradeBannerIV = Utils.castView(view, R.id.plusGradeBannerIV, "field 'plusGradeBannerIV'", ImageView.class);
    viewPlusGradeBannerIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryViewFragment target = this.target;
    // The first unbind nulled the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    target.flightSummaryViewPager = null;
    target.flightSummaryTabLayout = null;
    target.plusButtonIV = null;
    target.tvTotalJourneyFare = null;
    target.tvEquivalentValue = null;
    target.tvTotalJourneyPoints = null;
    target.tvOriginAirport = null;
    target.tvDestinationAirport = null;
    target.multicityLabelTextView = null;
    target.originDestinationAirportRL = null;
    target.tvPassengerCount = null;
    target.tvTotal = null;
    target.totalJourneyCostLayout = null;
    target.holdFareSummaryView = null;
    target.tvHoldFeeEquivalentAmount = null;
    target.plusGradeBannerIV = null;

    // The listeners are removed after the fields, through the views kept in this binding, which
    // drops their reference to the fragment.
    viewPlusGradeBannerIV.setOnClickListener(null);
    viewPlusGradeBannerIV = null;
    viewExpandButtonIV.setOnClickListener(null);
    viewExpandButtonIV = null;
  }
}
