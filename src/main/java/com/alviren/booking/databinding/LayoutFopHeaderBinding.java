/*
 * Holds typed references to the form-of-payment header layout: a close image, a label and the root
 * container. inflate builds the tree and passes it to bind, which casts the root and then resolves
 * the image before the label. The first child that is absent aborts with a NullPointerException
 * naming its id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFopHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFOPHeader;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final TextView tvFOPHeaderLabel;

  private LayoutFopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFOPHeader, @NonNull AppCompatImageView imvClose,
      @NonNull TextView tvFOPHeaderLabel) {
    this.rootView = rootView;
    this.clFOPHeader = clFOPHeader;
    this.imvClose = imvClose;
    this.tvFOPHeaderLabel = tvFOPHeaderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root the right layout params without attaching it, so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.layout_fop_header, parent, false);
    // Attaching after inflation keeps the bound root as the layout's own view; with this flag set,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clFOPHeader is the root view cast, not a found child, so it and getRoot() return the same
      // object.
      ConstraintLayout clFOPHeader = (ConstraintLayout) rootView;

      // Lookups run in this order, so when both children are absent the error names imvClose.
      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tvFOPHeaderLabel;
      TextView tvFOPHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFOPHeaderLabel == null) {
        break missingId;
      }

      return new LayoutFopHeaderBinding((ConstraintLayout) rootView, clFOPHeader, imvClose,
          tvFOPHeaderLabel);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
