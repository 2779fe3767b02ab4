/*
 * Binds the multicity fare header item layout, whose root is a LinearLayout holding a message
 * layout and a title text view. inflate builds the tree from
 * R.layout.layout_multicity_fare_header_item and passes it to bind. bind checks both ids in order
 * and either returns a complete holder or throws NullPointerException naming the first absent
 * view.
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

public final class LayoutMulticityFareHeaderItemBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flightLevelMessageLayout;

  @NonNull
  public final TextView flightLevelMessageTitleTextView;

  private LayoutMulticityFareHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flightLevelMessageLayout,
      @NonNull TextView flightLevelMessageTitleTextView) {
    this.rootView = rootView;
    this.flightLevelMessageLayout = flightLevelMessageLayout;
    this.flightLevelMessageTitleTextView = flightLevelMessageTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMulticityFareHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMulticityFareHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // params; addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multicity_fare_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMulticityFareHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Checked before the title view, so if both are absent the error names
      // flightLevelMessageLayout.
      id = R.id.flightLevelMessageLayout;
      LinearLayout flightLevelMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightLevelMessageLayout == null) {
        break missingId;
      }

      id = R.id.flightLevelMessageTitleTextView;
      TextView flightLevelMessageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightLevelMessageTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new LayoutMulticityFareHeaderItemBinding((LinearLayout) rootView,
          flightLevelMessageLayout, flightLevelMessageTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, when id still holds the identifier of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
