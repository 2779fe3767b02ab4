/*
 * Wraps layout_modify_add_extra_item_ife: an AppCompatImageButton, a TextView, an ImageView and a
 * Guideline under a ConstraintLayout root. inflate builds the tree and bind looks up the four
 * views in order, creating the binding only when all are present. The Guideline is required like
 * the visible views, so a layout without guideline15 fails to bind even when the button and text
 * are found.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyAddExtraItemIfeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addBtn;

  @NonNull
  public final TextView addIfeTv;

  @NonNull
  public final ImageView extraIconIV;

  @NonNull
  public final Guideline guideline15;

  private LayoutModifyAddExtraItemIfeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addBtn, @NonNull TextView addIfeTv,
      @NonNull ImageView extraIconIV, @NonNull Guideline guideline15) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addIfeTv = addIfeTv;
    this.extraIconIV = extraIconIV;
    this.guideline15 = guideline15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyAddExtraItemIfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyAddExtraItemIfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams without attaching; addView below attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_modify_add_extra_item_ife, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyAddExtraItemIfeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path; reaching the return
    // means all four lookups succeeded.
    missingId: {
      id = R.id.addBtn;
      AppCompatImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addIfeTv;
      TextView addIfeTv = ViewBindings.findChildViewById(rootView, id);
      if (addIfeTv == null) {
        break missingId;
      }

      id = R.id.extraIconIV;
      ImageView extraIconIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutModifyAddExtraItemIfeBinding((ConstraintLayout) rootView, addBtn, addIfeTv,
          extraIconIV, guideline15);
    }
    // id holds the failed lookup, so with addBtn present and addIfeTv missing the message names
    // addIfeTv; if several are missing, the first in lookup order wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
