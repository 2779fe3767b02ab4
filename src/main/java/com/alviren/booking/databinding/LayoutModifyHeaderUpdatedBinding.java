/*
 * Binds the views of the layout_modify_header_updated layout, rooted in a ConstraintLayout, to
 * four final fields. inflate creates the tree and passes the root to bind. bind resolves each
 * required child by ID in field order and constructs the binding only when all four exist.
 * Otherwise it throws a NullPointerException carrying the name of the first ID it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyHeaderUpdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView modifyIV;

  @NonNull
  public final TextView modifyIconTV;

  @NonNull
  public final LinearLayout modifyLL;

  /**
   * Only bind calls this, and only with non-null views for every parameter.
   */
  private LayoutModifyHeaderUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView modifyIV, @NonNull TextView modifyIconTV,
      @NonNull LinearLayout modifyLL) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.modifyIV = modifyIV;
    this.modifyIconTV = modifyIconTV;
    this.modifyLL = modifyLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static LayoutModifyHeaderUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyHeaderUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. parent, when
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_modify_header_updated, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyHeaderUpdatedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so the error path knows which view failed.
      // Example: a layout lacking modifyIV leaves id at R.id.modifyIV.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.modifyIV;
      ImageView modifyIV = ViewBindings.findChildViewById(rootView, id);
      if (modifyIV == null) {
        break missingId;
      }

      id = R.id.modifyIconTV;
      TextView modifyIconTV = ViewBindings.findChildViewById(rootView, id);
      if (modifyIconTV == null) {
        break missingId;
      }

      id = R.id.modifyLL;
      LinearLayout modifyLL = ViewBindings.findChildViewById(rootView, id);
      if (modifyLL == null) {
        break missingId;
      }

      // All four children were found; the root has to be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutModifyHeaderUpdatedBinding((ConstraintLayout) rootView, guideline, modifyIV,
          modifyIconTV, modifyLL);
    }
    // Builds the error text from the resource name of the ID that failed rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
