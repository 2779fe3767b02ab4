/*
 * Binds the fragment_summary_view layout. Its RelativeLayout root holds tabs, a
 * WrapContentViewPager, airport and passenger text, totals, images and an included sub-layout that
 * is reached through its own LayoutHoldFareSummaryBinding. inflate creates the tree and hands it
 * to bind. bind finds nineteen children by id in a fixed order, binds the included layout on the
 * way and only then builds the holder, so a returned holder has every field set. Any absent id
 * ends bind with a NullPointerException that names it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.utils.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSummaryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandButtonIV;

  @NonNull
  public final TabLayout flightInfoTabs;

  /**
   * Typed as the project's WrapContentViewPager, so the view at this id must be that class; the
   * generic lookup's implicit cast throws ClassCastException for any other type.
   */
  @NonNull
  public final WrapContentViewPager flightInfoViewPager;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the included layout's binding object rather than a View; that layout's root and children
   * are reached through it.
   */
  @NonNull
  public final LayoutHoldFareSummaryBinding holdFareView;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final TextView multicityLabelTextView;

  @NonNull
  public final RelativeLayout originDestinationAirportRL;

  @NonNull
  public final ImageView plusGradeBannerIV;

  @NonNull
  public final ConstraintLayout totalCR;

  @NonNull
  public final RelativeLayout totalRL;

  @NonNull
  public final RelativeLayout travelInfoLayout;

  @NonNull
  public final TextView tvDestinationAirport;

  @NonNull
  public final TextView tvEquivalentValue;

  @NonNull
  public final TextView tvOriginAirport;

  @NonNull
  public final TextView tvPassengerCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalJourneyFare;

  @NonNull
  public final TextView tvTotalJourneyPoints;

  private FragmentSummaryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandButtonIV, @NonNull TabLayout flightInfoTabs,
      @NonNull WrapContentViewPager flightInfoViewPager, @NonNull Guideline guideline,
      @NonNull LayoutHoldFareSummaryBinding holdFareView, @NonNull ImageView ivFlight,
      @NonNull TextView multicityLabelTextView,
      @NonNull RelativeLayout originDestinationAirportRL, @NonNull ImageView plusGradeBannerIV,
      @NonNull ConstraintLayout totalCR, @NonNull RelativeLayout totalRL,
      @NonNull RelativeLayout travelInfoLayout, @NonNull TextView tvDestinationAirport,
      @NonNull TextView tvEquivalentValue, @NonNull TextView tvOriginAirport,
      @NonNull TextView tvPassengerCount, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalJourneyFare, @NonNull TextView tvTotalJourneyPoints) {
    this.rootView = rootView;
    this.expandButtonIV = expandButtonIV;
    this.flightInfoTabs = flightInfoTabs;
    this.flightInfoViewPager = flightInfoViewPager;
    this.guideline = guideline;
    this.holdFareView = holdFareView;
    this.ivFlight = ivFlight;
    this.multicityLabelTextView = multicityLabelTextView;
    this.originDestinationAirportRL = originDestinationAirportRL;
    this.plusGradeBannerIV = plusGradeBannerIV;
    this.totalCR = totalCR;
    this.totalRL = totalRL;
    this.travelInfoLayout = travelInfoLayout;
    this.tvDestinationAirport = tvDestinationAirport;
    this.tvEquivalentValue = tvEquivalentValue;
    this.tvOriginAirport = tvOriginAirport;
    this.tvPassengerCount = tvPassengerCount;
    this.tvTotal = tvTotal;
    this.tvTotalJourneyFare = tvTotalJourneyFare;
    this.tvTotalJourneyPoints = tvTotalJourneyPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params that is not attached anywhere, so the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_summary_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.expandButtonIV;
      ImageView expandButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonIV == null) {
        break missingId;
      }

      id = R.id.flightInfoTabs;
      TabLayout flightInfoTabs = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTabs == null) {
        break missingId;
      }

      id = R.id.flightInfoViewPager;
      WrapContentViewPager flightInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoViewPager == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.holdFareView;
      // The include is found as a plain View first, so its absence is reported through the same
      // missingId path as the other views.
      View holdFareView = ViewBindings.findChildViewById(rootView, id);
      if (holdFareView == null) {
        break missingId;
      }
      // Runs before ivFlight and later views are looked up; any exception this nested bind throws
      // leaves the method directly rather than through the message built below.
      LayoutHoldFareSummaryBinding binding_holdFareView = LayoutHoldFareSummaryBinding.bind(holdFareView);

      // id changes only after the nested bind succeeds, so a later missing view is reported by its
      // own name, not as holdFareView.
      id = R.id.ivFlight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.multicityLabelTextView;
      TextView multicityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (multicityLabelTextView == null) {
        break missingId;
      }

      id = R.id.originDestinationAirportRL;
      RelativeLayout originDestinationAirportRL = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationAirportRL == null) {
        break missingId;
      }

      id = R.id.plusGradeBannerIV;
      ImageView plusGradeBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (plusGradeBannerIV == null) {
        break missingId;
      }

      id = R.id.totalCR;
      ConstraintLayout totalCR = ViewBindings.findChildViewById(rootView, id);
      if (totalCR == null) {
        break missingId;
      }

      id = R.id.totalRL;
      RelativeLayout totalRL = ViewBindings.findChildViewById(rootView, id);
      if (totalRL == null) {
        break missingId;
      }

      id = R.id.travelInfoLayout;
      RelativeLayout travelInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvDestinationAirport;
      TextView tvDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAirport == null) {
        break missingId;
      }

      id = R.id.tvEquivalentValue;
      TextView tvEquivalentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentValue == null) {
        break missingId;
      }

      id = R.id.tvOriginAirport;
      TextView tvOriginAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAirport == null) {
        break missingId;
      }

      id = R.id.tvPassengerCount;
      TextView tvPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalJourneyFare;
      TextView tvTotalJourneyFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJourneyFare == null) {
        break missingId;
      }

      id = R.id.tvTotalJourneyPoints;
      TextView tvTotalJourneyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJourneyPoints == null) {
        break missingId;
      }

      // The nested binding_holdFareView goes into the holder, not the raw included view; the root
      // must be a RelativeLayout, or the unchecked cast throws ClassCastException.
      return new FragmentSummaryViewBinding((RelativeLayout) rootView, expandButtonIV,
          flightInfoTabs, flightInfoViewPager, guideline, binding_holdFareView, ivFlight,
          multicityLabelTextView, originDestinationAirportRL, plusGradeBannerIV, totalCR, totalRL,
          travelInfoLayout, tvDestinationAirport, tvEquivalentValue, tvOriginAirport,
          tvPassengerCount, tvTotal, tvTotalJourneyFare, tvTotalJourneyPoints);
    }
    // For example, if tvTotal is absent but all earlier ids exist, id still holds R.id.tvTotal
    // here, and the message ends in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
