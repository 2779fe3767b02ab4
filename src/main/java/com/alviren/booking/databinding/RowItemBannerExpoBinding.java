/*
 * Binds the row_item_banner_expo layout, which embeds a row_item_banner layout under the id
 * bannerExpoView. bind finds that included view and binds it with RowItemBannerBinding, so callers
 * reach the banner image through bannerExpoView.imvBanner.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class RowItemBannerExpoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding, not a view; its getRoot is the view found under
   * bannerExpoView.
   */
  @NonNull
  public final RowItemBannerBinding bannerExpoView;

  private RowItemBannerExpoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowItemBannerBinding bannerExpoView) {
    this.rootView = rootView;
    this.bannerExpoView = bannerExpoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBannerExpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBannerExpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_banner_expo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBannerExpoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bannerExpoView;
      // Fetched as a plain View because its type is checked by the nested bind, not here.
      View bannerExpoView = ViewBindings.findChildViewById(rootView, id);
      if (bannerExpoView == null) {
        break missingId;
      }
      // If the included view is not a ConstraintLayout or lacks imvBanner, the nested bind throws
      // its own exception. That exception propagates instead of reaching the missing-id handling
      // below.
      RowItemBannerBinding binding_bannerExpoView = RowItemBannerBinding.bind(bannerExpoView);

      return new RowItemBannerExpoBinding((ConstraintLayout) rootView, binding_bannerExpoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
