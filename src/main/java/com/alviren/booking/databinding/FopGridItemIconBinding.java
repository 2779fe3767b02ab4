/*
 * Binds the grid icon layout, whose ConstraintLayout root has a single ImageView found by id. Both
 * inflate overloads create the hierarchy detached and pass it to bind. bind either returns the
 * holder or throws, naming the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FopGridItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  private FopGridItemIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FopGridItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with attach false and adding
   * afterwards keeps root as the inflated view rather than the parent.
   */
  @NonNull
  public static FopGridItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fop_grid_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FopGridItemIconBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new FopGridItemIconBinding((ConstraintLayout) rootView, iconImage);
    }
    // With a single lookup, id here is always R.id.iconImage, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
