/*
 * Binds the flight-search toolbar layout, whose root is a ConstraintLayout, to typed fields for
 * two guidelines, two image buttons and a title. inflate creates the tree and delegates to bind.
 * bind checks the five children in a fixed order and builds the holder only when all are found.
 * The first child that is missing is reported by resource name in a NullPointerException.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutToolbarFlightSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast. bind casts the incoming root
   * only after every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guideline fields are bound like the other views; they must exist in the layout even
   * though no code here reads them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageButton leftBtn;

  @NonNull
  public final AppCompatImageButton rightBtn;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarFlightSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageButton leftBtn, @NonNull AppCompatImageButton rightBtn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps bind working on the
    // layout's own root, not on the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_flight_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarFlightSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id left at the view that was not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      AppCompatImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      AppCompatImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // The resource id here is toolbar_title, while the field is toolbarTitle. Renaming the id in
      // the layout changes which constant this lookup needs.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. A root of a different type throws a
      // ClassCastException here.
      return new LayoutToolbarFlightSearchBinding((ConstraintLayout) rootView, guideline,
          guideline2, leftBtn, rightBtn, toolbarTitle);
    }
    // Only the first absent view is named, because binding stops at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
