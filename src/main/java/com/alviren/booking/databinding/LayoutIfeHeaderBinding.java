/*
 * Gives typed access to the fare text, type image, type text and left Guideline of the
 * layout_ife_header tree, whose root is a ConstraintLayout. inflate builds the tree and hands its
 * root to bind, which requires all four children before calling the private constructor.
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

public final class LayoutIfeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ifeFareTV;

  @NonNull
  public final ImageView ifeTypeIV;

  @NonNull
  public final TextView ifeTypeTV;

  /**
   * A Guideline is a View that is not drawn and only positions constraints, so it is found by ID
   * like any other child.
   */
  @NonNull
  public final Guideline leftGuideline;

  private LayoutIfeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ifeFareTV,
      @NonNull ImageView ifeTypeIV, @NonNull TextView ifeTypeTV, @NonNull Guideline leftGuideline) {
    this.rootView = rootView;
    this.ifeFareTV = ifeFareTV;
    this.ifeTypeIV = ifeTypeIV;
    this.ifeTypeTV = ifeTypeTV;
    this.leftGuideline = leftGuideline;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIfeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIfeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this header's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_ife_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIfeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ifeFareTV;
      TextView ifeFareTV = ViewBindings.findChildViewById(rootView, id);
      if (ifeFareTV == null) {
        break missingId;
      }

      id = R.id.ifeTypeIV;
      ImageView ifeTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (ifeTypeIV == null) {
        break missingId;
      }

      id = R.id.ifeTypeTV;
      TextView ifeTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (ifeTypeTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // If no view has this ID, binding fails even though the other three children were found.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and another root type throws
      // ClassCastException.
      return new LayoutIfeHeaderBinding((ConstraintLayout) rootView, ifeFareTV, ifeTypeIV,
          ifeTypeTV, leftGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
