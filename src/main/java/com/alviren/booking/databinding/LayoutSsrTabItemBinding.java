/*
 * Gives typed access to an SSR tab item: a LinearLayout root with two text views, dropCount and
 * routeTitle. Both inflate overloads end in bind, which resolves the two ids in order. It either
 * returns a holder or throws NullPointerException with the resource name of the missing view.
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

import com.alviren.booking.R;

public final class LayoutSsrTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropCount;

  @NonNull
  public final TextView routeTitle;

  private LayoutSsrTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dropCount,
      @NonNull TextView routeTitle) {
    this.rootView = rootView;
    this.dropCount = dropCount;
    this.routeTitle = routeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsrTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsrTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_ssr_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsrTabItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If dropCount resolves but routeTitle does not, id still equals R.id.routeTitle when the
    // block is left, so the message names routeTitle.
    missingId: {
      id = R.id.dropCount;
      TextView dropCount = ViewBindings.findChildViewById(rootView, id);
      if (dropCount == null) {
        break missingId;
      }

      id = R.id.routeTitle;
      TextView routeTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSsrTabItemBinding((LinearLayout) rootView, dropCount, routeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
