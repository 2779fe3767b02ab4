/*
 * Holds typed references to the views of the toolbar layout, so callers can reach its buttons,
 * logo and title without their own id lookups. Both inflate paths build the view tree and hand it
 * to bind. bind finds each required child by id and creates the holder only when every child is
 * present. A missing child stops binding with an exception that names its id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final AppCompatImageButton leftBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageButton rightBtn;

  /**
   * Points to the same object as rootView, because bind takes it from the root itself instead of
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout toolbarParentRL;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull Button doneBtn,
      @NonNull AppCompatImageButton leftBtn, @NonNull ImageView logo,
      @NonNull AppCompatImageButton rightBtn, @NonNull RelativeLayout toolbarParentRL,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.leftBtn = leftBtn;
    this.logo = logo;
    this.rightBtn = rightBtn;
    this.toolbarParentRL = toolbarParentRL;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id of
    // the missing view. Lookups run in field order and stop at the first one that returns null.
    missingId: {
      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      AppCompatImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      AppCompatImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after the first
      // four children have already been found.
      RelativeLayout toolbarParentRL = (RelativeLayout) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((RelativeLayout) rootView, doneBtn, leftBtn, logo, rightBtn,
          toolbarParentRL, toolbarTitle);
    }
    // The numeric id is turned into its resource name for the message; for example, a missing logo
    // gives a message naming the logo id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
