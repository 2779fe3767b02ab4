/*
 * Binds the points-earned item layout, whose root is a ScrollView, to a reference for its one
 * named child, the LinearLayout headerLL. Both inflate overloads end in bind, which looks that
 * child up and throws a NullPointerException naming its id if it is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPointsEarnedItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout headerLL;

  private LayoutPointsEarnedItemBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout headerLL) {
    this.rootView = rootView;
    this.headerLL = headerLL;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsEarnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsEarnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_points_earned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsEarnedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, id on the error path can only be R.id.headerLL; the ScrollView cast
    // runs only after that lookup succeeds.
    missingId: {
      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      return new LayoutPointsEarnedItemBinding((ScrollView) rootView, headerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
