/*
 * Maps the layout_fare_message layout onto typed fields: a close image, a divider, a note layout,
 * a route message title and a WebView for the description. inflate creates the view tree and hands
 * it to bind. bind checks the five IDs in a fixed order, reports the first absent one by resource
 * name, and only then calls the private constructor, so no field of a returned binding is null.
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

public final class LayoutFareMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout pleaseNoteLayout;

  @NonNull
  public final TextView routeMsgTitleLbl;

  @NonNull
  public final WebView webViewDescription;

  private LayoutFareMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull View divider, @NonNull RelativeLayout pleaseNoteLayout,
      @NonNull TextView routeMsgTitleLbl, @NonNull WebView webViewDescription) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.divider = divider;
    this.pleaseNoteLayout = pleaseNoteLayout;
    this.routeMsgTitleLbl = routeMsgTitleLbl;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root in the XML are not turned into layout
    // parameters, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView instead of by the inflater, so the return value stays
    // the layout root. Attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_fare_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareMessageBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labelled block, each null result breaks out with id naming that view, and the
    // statements after the block build the error from it.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pleaseNoteLayout;
      RelativeLayout pleaseNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseNoteLayout == null) {
        break missingId;
      }

      id = R.id.routeMsgTitleLbl;
      TextView routeMsgTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (routeMsgTitleLbl == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      // A view that carries this ID but is of another class fails at this assignment with a
      // ClassCastException, not with the missing-view message.
      WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      // Requires a LinearLayout root. The cast is checked only after all five children have been
      // found.
      return new LayoutFareMessageBinding((LinearLayout) rootView, closeImage, divider,
          pleaseNoteLayout, routeMsgTitleLbl, webViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
