/*
 * Binds a LinearLayout screen holding a WebView and a RelativeLayout progress area. inflate
 * creates the tree, and bind resolves both views by ID, the progress area first. Binding throws a
 * NullPointerException naming the first missing ID, so callers receive either both views or none.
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

public final class LayoutLoginSkywardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final WebView skywardsLoginWebView;

  private LayoutLoginSkywardsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout progressLayout, @NonNull WebView skywardsLoginWebView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.skywardsLoginWebView = skywardsLoginWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginSkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_skywards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginSkywardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is progress_layout while the field is progressLayout, so an error message
      // here shows the resource form.
      id = R.id.progress_layout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.skywardsLoginWebView;
      // The typed lookup means a view with this ID that is not a WebView throws ClassCastException
      // at assignment.
      WebView skywardsLoginWebView = rootView.findViewById(id);
      if (skywardsLoginWebView == null) {
        break missingId;
      }

      return new LayoutLoginSkywardsBinding((LinearLayout) rootView, progressLayout,
          skywardsLoginWebView);
    }
    // If the progress layout is missing, the WebView is never looked up and only progress_layout
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
