/*
 * Binds the fare view-type filter layout: a RelativeLayout root with apply, cash and points
 * buttons, a close image and a label. inflate creates the layout and hands it to bind, which
 * checks each of the five views in turn and builds the binding only when all are present,
 * otherwise throwing with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFilterViewTypeBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot typed as RelativeLayout, matching the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView viewFareInLbl;

  @NonNull
  public final Button viewInCashBtn;

  @NonNull
  public final Button viewinPointsBtn;

  private LayoutFilterViewTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
      @NonNull ImageView closeImage, @NonNull TextView viewFareInLbl,
      @NonNull Button viewInCashBtn, @NonNull Button viewinPointsBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.closeImage = closeImage;
    this.viewFareInLbl = viewFareInLbl;
    this.viewInCashBtn = viewInCashBtn;
    this.viewinPointsBtn = viewinPointsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value the layout root rather than the parent,
    // which is what bind must be given.
    View root = inflater.inflate(R.layout.layout_filter_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterViewTypeBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor call and falls to the exception below,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.applyBtn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.viewFareInLbl;
      TextView viewFareInLbl = ViewBindings.findChildViewById(rootView, id);
      if (viewFareInLbl == null) {
        break missingId;
      }

      id = R.id.viewInCashBtn;
      Button viewInCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewInCashBtn == null) {
        break missingId;
      }

      id = R.id.viewinPointsBtn;
      Button viewinPointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewinPointsBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when all five
      // children were found.
      return new LayoutFilterViewTypeBinding((RelativeLayout) rootView, applyBtn, closeImage,
          viewFareInLbl, viewInCashBtn, viewinPointsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
