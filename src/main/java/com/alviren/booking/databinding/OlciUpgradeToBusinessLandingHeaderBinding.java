/*
 * Binds the upgrade-to-business landing header layout: a RecyclerView and a LinearLayout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the two children in order
 * and throws with the name of the first absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciUpgradeToBusinessLandingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager, so the caller must
   * set both before the list can show items.
   */
  @NonNull
  public final RecyclerView carouselView;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  private OlciUpgradeToBusinessLandingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselView, @NonNull LinearLayout pageIndicatorLayout) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.pageIndicatorLayout = pageIndicatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciUpgradeToBusinessLandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciUpgradeToBusinessLandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching happens below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.olci_upgrade_to_business_landing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciUpgradeToBusinessLandingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are missing, carousel_view is reported, since it is checked first and id is
      // set before each lookup.
      id = R.id.carousel_view;
      RecyclerView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.page_indicator_layout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails with
      // ClassCastException after both lookups pass.
      return new OlciUpgradeToBusinessLandingHeaderBinding((ConstraintLayout) rootView, carouselView,
          pageIndicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
