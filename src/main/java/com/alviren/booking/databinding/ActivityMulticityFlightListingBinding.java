/*
 * Binds the multicity flight-listing screen, all below a RelativeLayout root. It holds a tab bar
 * in an AppBarLayout, a MulticityViewPager and a floating sort button. It also holds a bottom
 * summary cart with an up-arrow image and a continue button in its own layout. Both inflate
 * overloads finish in bind, which looks up nine child IDs in field order. bind either returns a
 * binding with every field set or throws, naming the first ID not found.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.multicity.view.MulticityViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMulticityFlightListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSummaryCartLayout;

  @NonNull
  public final LinearLayout bottomSummaryCartMainLayout;

  @NonNull
  public final LinearLayout continueBtnLayout;

  @NonNull
  public final Button continueToNextBtn;

  @NonNull
  public final FloatingActionButton sortBtn;

  @NonNull
  public final ImageView summaryCartUpArrow;

  @NonNull
  public final AppBarLayout tabParent;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as MulticityViewPager, so the lookup result is cast to it on assignment in bind; a view
   * of another type under that ID fails with ClassCastException.
   */
  @NonNull
  public final MulticityViewPager viewpager;

  private ActivityMulticityFlightListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSummaryCartLayout,
      @NonNull LinearLayout bottomSummaryCartMainLayout, @NonNull LinearLayout continueBtnLayout,
      @NonNull Button continueToNextBtn, @NonNull FloatingActionButton sortBtn,
      @NonNull ImageView summaryCartUpArrow, @NonNull AppBarLayout tabParent,
      @NonNull TabLayout tabs, @NonNull MulticityViewPager viewpager) {
    this.rootView = rootView;
    this.bottomSummaryCartLayout = bottomSummaryCartLayout;
    this.bottomSummaryCartMainLayout = bottomSummaryCartMainLayout;
    this.continueBtnLayout = continueBtnLayout;
    this.continueToNextBtn = continueToNextBtn;
    this.sortBtn = sortBtn;
    this.summaryCartUpArrow = summaryCartUpArrow;
    this.tabParent = tabParent;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMulticityFlightListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMulticityFlightListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to the check below so the view passed to bind
    // is always this layout's top view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_multicity_flight_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulticityFlightListingBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a null result breaks out with id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.bottomSummaryCartLayout;
      LinearLayout bottomSummaryCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummaryCartLayout == null) {
        break missingId;
      }

      id = R.id.bottomSummaryCartMainLayout;
      LinearLayout bottomSummaryCartMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummaryCartMainLayout == null) {
        break missingId;
      }

      id = R.id.continueBtnLayout;
      LinearLayout continueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLayout == null) {
        break missingId;
      }

      id = R.id.continueToNextBtn;
      Button continueToNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueToNextBtn == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      FloatingActionButton sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.summaryCartUpArrow;
      ImageView summaryCartUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (summaryCartUpArrow == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so these IDs resolve to views in this
      // layout's tree.
      id = R.id.tabParent;
      AppBarLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MulticityViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong type shows
      // as ClassCastException rather than a missing-ID error.
      return new ActivityMulticityFlightListingBinding((RelativeLayout) rootView,
          bottomSummaryCartLayout, bottomSummaryCartMainLayout, continueBtnLayout,
          continueToNextBtn, sortBtn, summaryCartUpArrow, tabParent, tabs, viewpager);
    }
    // Converts the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
