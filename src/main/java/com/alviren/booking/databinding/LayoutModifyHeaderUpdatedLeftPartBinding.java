/*
 * Binds the views of the layout_modify_header_updated_left_part layout, a ConstraintLayout holding
 * two text views, an image and two guidelines. inflate creates the tree and forwards the root to
 * bind. bind fetches each required child by ID and passes them to the private constructor. The
 * fields are final and refer to the views inside that one tree. bind stops at the first child it
 * cannot find and throws a NullPointerException naming that ID.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyHeaderUpdatedLeftPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView destTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final Guideline innerLeftGuideline;

  @NonNull
  public final Guideline innerRightGuideline;

  @NonNull
  public final TextView originTV;

  /**
   * Private constructor; bind is its only caller, once every child is known to exist.
   */
  private LayoutModifyHeaderUpdatedLeftPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destTV, @NonNull ImageView iconIV, @NonNull Guideline innerLeftGuideline,
      @NonNull Guideline innerRightGuideline, @NonNull TextView originTV) {
    this.rootView = rootView;
    this.destTV = destTV;
    this.iconIV = iconIV;
    this.innerLeftGuideline = innerLeftGuideline;
    this.innerRightGuideline = innerRightGuideline;
    this.originTV = originTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutModifyHeaderUpdatedLeftPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyHeaderUpdatedLeftPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call yields the inflated root; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_modify_header_updated_left_part, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyHeaderUpdatedLeftPartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are absent. Example:
      // with both innerLeftGuideline and originTV missing, only R.id.innerLeftGuideline is named,
      // because it is checked first.
      id = R.id.destTV;
      TextView destTV = ViewBindings.findChildViewById(rootView, id);
      if (destTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.innerLeftGuideline;
      Guideline innerLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerLeftGuideline == null) {
        break missingId;
      }

      id = R.id.innerRightGuideline;
      Guideline innerRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerRightGuideline == null) {
        break missingId;
      }

      id = R.id.originTV;
      TextView originTV = ViewBindings.findChildViewById(rootView, id);
      if (originTV == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a ConstraintLayout.
      return new LayoutModifyHeaderUpdatedLeftPartBinding((ConstraintLayout) rootView, destTV,
          iconIV, innerLeftGuideline, innerRightGuideline, originTV);
    }
    // Maps the ID that failed to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
