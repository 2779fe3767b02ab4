/*
 * Binding for the fare_overview_details_updated layout that exposes only its root; no child views
 * are looked up, so bind just checks for null and casts the root to LinearLayout.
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

/**
 * Binding for fare_overview_details_updated: the fare details under an updated summary fare item.
 */
public final class FareOverviewDetailsUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FareOverviewDetailsUpdatedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareOverviewDetailsUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareOverviewDetailsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fare_overview_details_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareOverviewDetailsUpdatedBinding bind(@NonNull View rootView) {
    // Explicit check because callers may ignore the NonNull annotation; a null view fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FareOverviewDetailsUpdatedBinding((LinearLayout) rootView);
  }
}
