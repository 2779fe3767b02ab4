/*
 * Binds a LinearLayout holding a Material TabLayout and a ViewPager, exposing both for a caller to
 * connect. Only view references are held: no adapter, tab wiring or listener is set up here, so
 * pairing the tabs with the pager's pages is left to whoever uses the holder. bind validates the
 * tab layout first and the pager second.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public final class AssistInfoTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout assistInfoTabLayout;

  @NonNull
  public final ViewPager assistInfoViewPager;

  private AssistInfoTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout assistInfoTabLayout, @NonNull ViewPager assistInfoViewPager) {
    this.rootView = rootView;
    this.assistInfoTabLayout = assistInfoTabLayout;
    this.assistInfoViewPager = assistInfoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistInfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistInfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root matching layout params, while false keeps it unattached
    // until the explicit addView, if requested.
    View root = inflater.inflate(R.layout.assist_info_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistInfoTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.assistInfoTabLayout;
      TabLayout assistInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistInfoTabLayout == null) {
        break missingId;
      }

      id = R.id.assistInfoViewPager;
      ViewPager assistInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (assistInfoViewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast needs the layout's top view to be a
      // LinearLayout.
      return new AssistInfoTabLayoutBinding((LinearLayout) rootView, assistInfoTabLayout,
          assistInfoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
