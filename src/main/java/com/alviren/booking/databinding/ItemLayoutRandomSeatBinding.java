/*
 * Holds references to a row made of a bullet ImageView, a header TextView and a content TextView
 * under a ConstraintLayout root. Callers inflate it with or without a parent, and either path ends
 * in bind. bind resolves the three children in declaration order and throws on the first one
 * missing. Fields are final and set once in the private constructor.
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

public final class ItemLayoutRandomSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletPointIV;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView itemHeaderTV;

  private ItemLayoutRandomSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletPointIV, @NonNull TextView contentTv,
      @NonNull TextView itemHeaderTV) {
    this.rootView = rootView;
    this.bulletPointIV = bulletPointIV;
    this.contentTv = contentTv;
    this.itemHeaderTV = itemHeaderTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRandomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params from the root's XML size
    // attributes, so whoever adds the row later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRandomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the row root that bind casts to
    // ConstraintLayout; attaching by hand below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_random_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRandomSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run bulletPointIV, contentTv, item_headerTV. If bulletPointIV is present but
    // contentTv is missing, the block is left with id holding R.id.contentTv, and item_headerTV is
    // never checked.
    missingId: {
      id = R.id.bulletPointIV;
      ImageView bulletPointIV = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointIV == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.item_headerTV;
      TextView itemHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTV == null) {
        break missingId;
      }

      return new ItemLayoutRandomSeatBinding((ConstraintLayout) rootView, bulletPointIV, contentTv,
          itemHeaderTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
