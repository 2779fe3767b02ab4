/*
 * Binds the limit-out-of-range error layout, which is a ConstraintLayout root with one required
 * text view. inflate builds the tree, optionally adds it to a parent, and always ends in bind.
 * bind casts the root to serve as the container field and throws with the resource name if the
 * text view cannot be found under it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutFopLimitOutOfRangeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLimitOutOfRange;

  @NonNull
  public final TextView tvLimitOutOfRange;

  private LayoutFopLimitOutOfRangeErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLimitOutOfRange, @NonNull TextView tvLimitOutOfRange) {
    this.rootView = rootView;
    this.clLimitOutOfRange = clLimitOutOfRange;
    this.tvLimitOutOfRange = tvLimitOutOfRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopLimitOutOfRangeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached, parentless inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopLimitOutOfRangeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; layout params still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.layout_fop_limit_out_of_range_error, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopLimitOutOfRangeErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clLimitOutOfRange, so both fields point to one view; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout clLimitOutOfRange = (ConstraintLayout) rootView;

      id = R.id.tvLimitOutOfRange;
      TextView tvLimitOutOfRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOutOfRange == null) {
        break missingId;
      }

      return new LayoutFopLimitOutOfRangeErrorBinding((ConstraintLayout) rootView, clLimitOutOfRange,
          tvLimitOutOfRange);
    }
    // Reached only when tvLimitOutOfRange is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
