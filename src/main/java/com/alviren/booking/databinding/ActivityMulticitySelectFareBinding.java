/*
 * Binds the multicity select-fare screen: a RelativeLayout root holding a MulticityViewPager of
 * fares, a floating filter button, and a continue button inside a LinearLayout. inflate builds the
 * tree and hands it to bind. bind checks four child IDs in order and throws on the first one
 * missing. The fifth field, activityMainLayout, comes from the root itself.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.multicity.view.MulticityViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMulticitySelectFareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(); kept as a public field so callers can also reach the root by this
   * name.
   */
  @NonNull
  public final RelativeLayout activityMainLayout;

  @NonNull
  public final LinearLayout continueBtnLayout;

  @NonNull
  public final Button continueToNextBtn;

  @NonNull
  public final FloatingActionButton filterBtn;

  @NonNull
  public final MulticityViewPager selectFarePager;

  private ActivityMulticitySelectFareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainLayout, @NonNull LinearLayout continueBtnLayout,
      @NonNull Button continueToNextBtn, @NonNull FloatingActionButton filterBtn,
      @NonNull MulticityViewPager selectFarePager) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.continueBtnLayout = continueBtnLayout;
    this.continueToNextBtn = continueToNextBtn;
    this.filterBtn = filterBtn;
    this.selectFarePager = selectFarePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMulticitySelectFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMulticitySelectFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_multicity_select_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulticitySelectFareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with a cast instead of a lookup, so it needs no null check, and a root
      // that is not a RelativeLayout fails here with ClassCastException before any child is
      // searched.
      RelativeLayout activityMainLayout = (RelativeLayout) rootView;

      // id is only assigned from here on; the root cast above cannot break out, so when the block
      // is left early id always holds one of the four child IDs.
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

      id = R.id.filterBtn;
      FloatingActionButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.selectFarePager;
      MulticityViewPager selectFarePager = ViewBindings.findChildViewById(rootView, id);
      if (selectFarePager == null) {
        break missingId;
      }

      return new ActivityMulticitySelectFareBinding((RelativeLayout) rootView, activityMainLayout,
          continueBtnLayout, continueToNextBtn, filterBtn, selectFarePager);
    }
    // Builds the message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
