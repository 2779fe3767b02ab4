/*
 * Wraps layout_mawagif_banner, a ConstraintLayout root with one required ImageView,
 * imvMawaGifBanner. inflate builds the tree and bind confirms the image view exists before the
 * binding is created, so callers can use the field without null checks.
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

public final class LayoutMawagifBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvMawaGifBanner;

  private LayoutMawagifBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvMawaGifBanner) {
    this.rootView = rootView;
    this.imvMawaGifBanner = imvMawaGifBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMawagifBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMawagifBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams from that
    // parent; the explicit addView attaches it only on request.
    View root = inflater.inflate(R.layout.layout_mawagif_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMawagifBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvMawaGifBanner;
      ImageView imvMawaGifBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvMawaGifBanner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutMawagifBannerBinding((ConstraintLayout) rootView, imvMawaGifBanner);
    }
    // Only imvMawaGifBanner is looked up, so it is the only id this error can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
