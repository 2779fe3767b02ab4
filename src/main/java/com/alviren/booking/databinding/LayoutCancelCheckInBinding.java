/*
 * Binds the cancel check-in popup, whose root is a ConstraintLayout, to a close image, a title, a
 * description and a title background view. inflate builds the tree from
 * R.layout.layout_cancel_check_in and passes it to bind. bind finds the four children by id and
 * throws at the first one that is absent. The layout ids are in snake case, and the field names
 * are their camelCase forms.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCancelCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleCancelPopup;

  @NonNull
  public final View vTitleBackground;

  /**
   * Each parameter is a child that bind has already resolved. Assigning them once keeps the
   * binding fixed to that one tree.
   */
  private LayoutCancelCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDescription, @NonNull TextView tvTitleCancelPopup,
      @NonNull View vTitleBackground) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitleCancelPopup = tvTitleCancelPopup;
    this.vTitleBackground = vTitleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, so callers can use its type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutCancelCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false for the inflater. Attaching happens through addView below, and only when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cancel_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The layout uses snake_case ids, so the lookup for ivClose uses R.id.iv_close, and so on for
    // each field. When a lookup fails, the block breaks with id still set to that snake_case id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel_popup;
      TextView tvTitleCancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancelPopup == null) {
        break missingId;
      }

      // v_title_background is bound as a plain View, so any view type with this id satisfies the
      // lookup.
      id = R.id.v_title_background;
      View vTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // all four lookups have passed.
      return new LayoutCancelCheckInBinding((ConstraintLayout) rootView, ivClose, tvDescription,
          tvTitleCancelPopup, vTitleBackground);
    }
    // The name reported is the resource name of the snake_case id, for example one ending in
    // "id/tv_description", not the camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
