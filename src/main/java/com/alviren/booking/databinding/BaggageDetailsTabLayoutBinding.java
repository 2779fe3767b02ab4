/*
 * Binds a LinearLayout holding a Material TabLayout, a ViewPager and a warning TextView for
 * baggage details. Callers inflate the layout, optionally attaching it to a parent, or pass an
 * existing root to bind. bind confirms all three children by id before building the holder.
 * Because it holds only references, tab and pager pairing and the warning's text and visibility
 * are left to the caller.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public final class BaggageDetailsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout baggageDetailsTabLayout;

  @NonNull
  public final ViewPager baggageDetailsViewPager;

  /**
   * Required like the others: a layout without this id makes bind throw, even though it is checked
   * last.
   */
  @NonNull
  public final TextView warningMessage;

  private BaggageDetailsTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout baggageDetailsTabLayout, @NonNull ViewPager baggageDetailsViewPager,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.baggageDetailsTabLayout = baggageDetailsTabLayout;
    this.baggageDetailsViewPager = baggageDetailsViewPager;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baggage_details_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageDetailsTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.baggageDetailsTabLayout;
      TabLayout baggageDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (baggageDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.baggageDetailsViewPager;
      ViewPager baggageDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (baggageDetailsViewPager == null) {
        break missingId;
      }

      // If the tab layout and pager are found but this view is not, id holds R.id.warningMessage,
      // and the thrown message names it through getResourceName.
      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type.
      return new BaggageDetailsTabLayoutBinding((LinearLayout) rootView, baggageDetailsTabLayout,
          baggageDetailsViewPager, warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
