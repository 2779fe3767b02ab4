/*
 * Exposes the single WebView of the activity_offer_details layout, held in a RelativeLayout root.
 * The inflate overloads inflate that layout and call bind, which looks the WebView up by ID and
 * keeps it in a final field; getRoot returns the root.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView offersWebView;

  private ActivityOfferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView offersWebView) {
    this.rootView = rootView;
    this.offersWebView = offersWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's own root, ready for bind.
    View root = inflater.inflate(R.layout.activity_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single child the labeled block has only one exit: if offersWebView is absent, id is
    // still R.id.offersWebView and its name goes into the NullPointerException message.
    missingId: {
      id = R.id.offersWebView;
      WebView offersWebView = ViewBindings.findChildViewById(rootView, id);
      if (offersWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityOfferDetailsBinding((RelativeLayout) rootView, offersWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
