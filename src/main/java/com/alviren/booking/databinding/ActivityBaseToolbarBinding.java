/*
 * Wraps the activity_base_toolbar layout so callers reach its RelativeLayout root and its
 * activity_content FrameLayout through typed fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which does the single id lookup and fails at once if that child is
 * absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityContent;

  private ActivityBaseToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityContent) {
    this.rootView = rootView;
    this.activityContent = activityContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_base_toolbar, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_content;
      FrameLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityBaseToolbarBinding((RelativeLayout) rootView, activityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
