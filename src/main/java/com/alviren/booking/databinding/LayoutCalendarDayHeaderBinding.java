/*
 * Binds a layout whose whole content is its LinearLayout root, exposed both through getRoot and
 * through weekView. inflate builds the tree from R.layout.layout_calendar_day_header and passes it
 * to bind. bind makes no child lookups, so it cannot fail on a missing view. It fails only on a
 * null root or a root that is not a LinearLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class LayoutCalendarDayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekView;

  private LayoutCalendarDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekView) {
    this.rootView = rootView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a parent supplied with attachToParent false is
    // used only when the layout is inflated.
    View root = inflater.inflate(R.layout.layout_calendar_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayHeaderBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check turns a null root into a
    // NullPointerException with the message "rootView" instead of a failure on a later line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // weekView is the root itself, cast once. weekView and getRoot therefore always return the
    // same view.
    LinearLayout weekView = (LinearLayout) rootView;

    return new LayoutCalendarDayHeaderBinding((LinearLayout) rootView, weekView);
  }
}
