/*
 * Gives callers typed, final references to the splash layout's views so they need no id lookups of
 * their own. Both inflate overloads end in bind. bind checks each required view in a fixed order.
 * It then either builds the holder or throws, naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as splashBackgroundLayout, because bind assigns both from the single view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView skywardsLogoutWebView;

  @NonNull
  public final RelativeLayout splashBackgroundLayout;

  @NonNull
  public final ImageView splashBackgroundView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView skywardsLogoutWebView,
      @NonNull RelativeLayout splashBackgroundLayout, @NonNull ImageView splashBackgroundView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.skywardsLogoutWebView = skywardsLogoutWebView;
    this.splashBackgroundLayout = splashBackgroundLayout;
    this.splashBackgroundView = splashBackgroundView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params during inflation. Attaching is a separate
    // step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skywardsLogoutWebView;
      WebView skywardsLogoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (skywardsLogoutWebView == null) {
        break missingId;
      }

      // The root doubles as this view, so a root that is not a RelativeLayout fails here with
      // ClassCastException, before the splash_background_view lookup ever runs.
      RelativeLayout splashBackgroundLayout = (RelativeLayout) rootView;

      id = R.id.splash_background_view;
      ImageView splashBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (splashBackgroundView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, progressBar,
          skywardsLogoutWebView, splashBackgroundLayout, splashBackgroundView);
    }
    // Reached only through a break, with id still set to the first lookup that returned null. For
    // example, a found progress bar and a missing web view give a message ending in
    // id/skywardsLogoutWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
