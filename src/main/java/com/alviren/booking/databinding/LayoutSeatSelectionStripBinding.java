/*
 * Binds the R.layout.layout_seat_selection_strip layout, whose root is a RelativeLayout with two
 * TextViews, arrowUp and selectedCountTv. Instances are made by inflate, which creates the
 * hierarchy and calls bind, or by calling bind on an existing root. Only the two TextViews are
 * looked up by id. The third field, stripHeaderContainer, is the root itself, so it and getRoot()
 * return the same object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSeatSelectionStripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrowUp;

  @NonNull
  public final TextView selectedCountTv;

  @NonNull
  public final RelativeLayout stripHeaderContainer;

  /**
   * Private, so stripHeaderContainer and rootView always come from bind, where they are the same
   * view.
   */
  private LayoutSeatSelectionStripBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrowUp, @NonNull TextView selectedCountTv,
      @NonNull RelativeLayout stripHeaderContainer) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.selectedCountTv = selectedCountTv;
    this.stripHeaderContainer = stripHeaderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatSelectionStripBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, so getRoot() must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatSelectionStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching happens
    // separately below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_seat_selection_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatSelectionStripBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // arrowUp is checked before selectedCountTv, so if both are missing the error names arrowUp.
      id = R.id.arrowUp;
      TextView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.selectedCountTv;
      TextView selectedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountTv == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root cast to RelativeLayout. A root of
      // another type throws ClassCastException here, after both TextViews were found.
      RelativeLayout stripHeaderContainer = (RelativeLayout) rootView;

      return new LayoutSeatSelectionStripBinding((RelativeLayout) rootView, arrowUp,
          selectedCountTv, stripHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
