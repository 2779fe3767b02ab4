/*
 * Gives typed access to the tutorial screen's views: a ViewPager, a LinearLayout for dots, skip
 * and next TextViews, a skip_next_page_indicator_layout RelativeLayout and a get-started button.
 * inflate builds activity_tutorial and hands its root to bind. bind finds the six views in field
 * order and either builds the immutable holder or throws, naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView nextTV;

  @NonNull
  public final RelativeLayout skipNextPageIndicatorLayout;

  @NonNull
  public final TextView skipTV;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView, @NonNull Button getStartedBtn,
      @NonNull LinearLayout layoutDots, @NonNull TextView nextTV,
      @NonNull RelativeLayout skipNextPageIndicatorLayout, @NonNull TextView skipTV,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.layoutDots = layoutDots;
    this.nextTV = nextTV;
    this.skipNextPageIndicatorLayout = skipNextPageIndicatorLayout;
    this.skipTV = skipTV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done below under the flag, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set, skipping the constructor.
    missingId: {
      id = R.id.getStartedBtn;
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.nextTV;
      TextView nextTV = ViewBindings.findChildViewById(rootView, id);
      if (nextTV == null) {
        break missingId;
      }

      id = R.id.skip_next_page_indicator_layout;
      RelativeLayout skipNextPageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipNextPageIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.skipTV;
      TextView skipTV = ViewBindings.findChildViewById(rootView, id);
      if (skipTV == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view message.
      return new ActivityTutorialBinding((RelativeLayout) rootView, getStartedBtn, layoutDots,
          nextTV, skipNextPageIndicatorLayout, skipTV, viewPager);
    }
    // For example, a layout with every view except view_pager reaches here with id equal to
    // R.id.view_pager and reports it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
