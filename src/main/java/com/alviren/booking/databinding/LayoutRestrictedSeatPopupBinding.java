/*
 * Wraps the restricted-seat popup layout in an object with one typed field per needed view, so
 * callers reach the heading, the WebView description and the button row without repeated id
 * searches. Both inflate overloads end in bind. bind resolves every required child by id, throws
 * with the name of the first one it cannot find, and only then builds the holder around the
 * RelativeLayout root. The one-argument inflate uses no parent and never attaches, so the caller
 * decides where the root goes.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Holds final references fixed at construction; the private constructor means instances come only
 * from bind, after every view has been found.
 */
public final class LayoutRestrictedSeatPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final Button okBtn;

  private LayoutRestrictedSeatPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLL, @NonNull Button cancelBtn,
      @NonNull WebView descriptionWebView, @NonNull TextView headingTv, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.buttonLL = buttonLL;
    this.cancelBtn = cancelBtn;
    this.descriptionWebView = descriptionWebView;
    this.headingTv = headingTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictedSeatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestrictedSeatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent. It
    // also returns the inflated root itself rather than the parent, which is the view bind
    // expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_restricted_seat_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestrictedSeatPopupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, so if several views are absent only the first one, starting with
    // buttonLL, is reported.
    missingId: {
      id = R.id.buttonLL;
      LinearLayout buttonLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonLL == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descriptionWebView;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all five lookups succeed, so a layout with
      // another root type fails here with ClassCastException.
      return new LayoutRestrictedSeatPopupBinding((RelativeLayout) rootView, buttonLL, cancelBtn,
          descriptionWebView, headingTv, okBtn);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
