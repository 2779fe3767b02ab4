/*
 * Binds the row_item_banner layout, whose one bound child is a banner image inside a
 * ConstraintLayout root. The inflate overloads build the view and call bind, which throws a
 * NullPointerException naming imvBanner if that id is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class RowItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBanner;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private RowItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBanner) {
    this.rootView = rootView;
    this.imvBanner = imvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. The addView below does
    // the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.imvBanner;
      ImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new RowItemBannerBinding((ConstraintLayout) rootView, imvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
