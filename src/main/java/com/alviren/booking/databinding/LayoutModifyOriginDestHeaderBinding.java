/*
 * Binds the origin and destination header layout. inflate builds the tree, and bind finds destTV,
 * iconIV and originTV beneath the LinearLayout root, or throws NullPointerException naming the
 * first missing id. The private constructor stores the three views once bind has found them all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyOriginDestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView originTV;

  private LayoutModifyOriginDestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destTV, @NonNull ImageView iconIV, @NonNull TextView originTV) {
    this.rootView = rootView;
    this.destTV = destTV;
    this.iconIV = iconIV;
    this.originTV = originTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyOriginDestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build
    // LayoutParams from, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyOriginDestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_origin_dest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyOriginDestHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error message.
    int id;
    // Lookups run destTV, iconIV, originTV in that order; if only originTV is absent, the first
    // two succeed and id holds R.id.originTV at the throw.
    missingId: {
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

      id = R.id.originTV;
      TextView originTV = ViewBindings.findChildViewById(rootView, id);
      if (originTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another class throws ClassCastException here, not NullPointerException.
      return new LayoutModifyOriginDestHeaderBinding((LinearLayout) rootView, destTV, iconIV,
          originTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
