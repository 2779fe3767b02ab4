/*
 * Gives typed access to the bullet ImageView and content TextView of the
 * layout_hold_my_fare_content_item tree. inflate creates the tree and passes its root to bind,
 * which finds both children by ID and builds the binding. Binding a view that lacks either child
 * throws instead of returning.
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

public final class LayoutHoldMyFareContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletPointIV;

  @NonNull
  public final TextView contentTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * both views exist.
   */
  private LayoutHoldMyFareContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletPointIV, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.bulletPointIV = bulletPointIV;
    this.contentTv = contentTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoldMyFareContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoldMyFareContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attaching is done separately below, so bind always
    // receives this item's root, not the parent.
    View root = inflater.inflate(R.layout.layout_hold_my_fare_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoldMyFareContentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bulletPointIV;
      // The search covers only views beneath rootView, so the root itself is not a candidate even
      // if it carries this ID.
      ImageView bulletPointIV = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointIV == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new LayoutHoldMyFareContentItemBinding((ConstraintLayout) rootView, bulletPointIV,
          contentTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
