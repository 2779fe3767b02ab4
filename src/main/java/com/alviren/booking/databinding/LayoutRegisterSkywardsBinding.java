/*
 * Wraps an inflated registration layout, whose root is a LinearLayout, in a typed holder for a
 * progress container and a WebView. inflate inflates detached, optionally adds the root to the
 * parent, then calls bind. bind resolves the two children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class LayoutRegisterSkywardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final WebView skywardsRegisterWebView;

  private LayoutRegisterSkywardsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout progressLayout, @NonNull WebView skywardsRegisterWebView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.skywardsRegisterWebView = skywardsRegisterWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterSkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back, not the parent.
    View root = inflater.inflate(R.layout.layout_register_skywards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterSkywardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, it names exactly the view that
      // failed.
      id = R.id.progress_layout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // Checked only after progress_layout was found; if both are missing, the error reports
      // progress_layout.
      id = R.id.skywardsRegisterWebView;
      WebView skywardsRegisterWebView = rootView.findViewById(id);
      if (skywardsRegisterWebView == null) {
        break missingId;
      }

      // The unchecked cast means a non-LinearLayout root throws ClassCastException instead of the
      // missing-view error.
      return new LayoutRegisterSkywardsBinding((LinearLayout) rootView, progressLayout,
          skywardsRegisterWebView);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
