/*
 * Binds the activity_book_ahotel_actiivty layout, whose root view is itself a WebView, so
 * bookAHotelWebView and getRoot return the same object. No child lookup is needed; bind only
 * checks for null and casts.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class ActivityBookAhotelActiivtyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView bookAHotelWebView;

  private ActivityBookAhotelActiivtyBinding(@NonNull WebView rootView,
      @NonNull WebView bookAHotelWebView) {
    this.rootView = rootView;
    this.bookAHotelWebView = bookAHotelWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAhotelActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAhotelActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true; doing so with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_book_ahotel_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAhotelActiivtyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView fails this cast with ClassCastException rather than with a
    // missing-view error.
    WebView bookAHotelWebView = (WebView) rootView;

    return new ActivityBookAhotelActiivtyBinding((WebView) rootView, bookAHotelWebView);
  }
}
