/*
 * Gives typed access to the five child views of the layout_fare_info layout: a close image, a
 * divider, a title layout, a title label and a WebView for the description. inflate creates the
 * tree and delegates to bind. bind looks up each ID in turn and throws on the first one that is
 * absent, so a constructed binding has every field set.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout fareInfoTitleLayout;

  @NonNull
  public final TextView fareInfoTitleLbl;

  @NonNull
  public final WebView webViewDescription;

  /**
   * Only bind calls this, and only after each argument has been found in the tree.
   */
  private LayoutFareInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull View divider, @NonNull RelativeLayout fareInfoTitleLayout,
      @NonNull TextView fareInfoTitleLbl, @NonNull WebView webViewDescription) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.divider = divider;
    this.fareInfoTitleLayout = fareInfoTitleLayout;
    this.fareInfoTitleLbl = fareInfoTitleLbl;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the method always returns the inflated layout root. A
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_fare_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves with id set to the missing
    // view. The statements after the block turn that ID into a resource name for the message.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fareInfoTitleLayout;
      RelativeLayout fareInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.fareInfoTitleLbl;
      TextView fareInfoTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (fareInfoTitleLbl == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all children were
      // found.
      return new LayoutFareInfoBinding((LinearLayout) rootView, closeImage, divider,
          fareInfoTitleLayout, fareInfoTitleLbl, webViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
