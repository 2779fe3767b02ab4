/*
 * Holds direct references to the views of a RelativeLayout tree with five buttons, an image and a
 * label, so callers can wire listeners without looking views up. inflate builds the tree from the
 * layout resource, then bind finds each required child by id in a fixed order. bind either builds
 * the holder or throws on the first id that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutMulticitySortByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applySortBtn;

  @NonNull
  public final Button arrivalTimeSortBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button departureTimeSortBtn;

  @NonNull
  public final Button journeyTimeSortBtn;

  @NonNull
  public final TextView sortByLbl;

  @NonNull
  public final Button stopsSortBtn;

  private LayoutMulticitySortByBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applySortBtn, @NonNull Button arrivalTimeSortBtn,
      @NonNull ImageView closeImage, @NonNull Button departureTimeSortBtn,
      @NonNull Button journeyTimeSortBtn, @NonNull TextView sortByLbl,
      @NonNull Button stopsSortBtn) {
    this.rootView = rootView;
    this.applySortBtn = applySortBtn;
    this.arrivalTimeSortBtn = arrivalTimeSortBtn;
    this.closeImage = closeImage;
    this.departureTimeSortBtn = departureTimeSortBtn;
    this.journeyTimeSortBtn = journeyTimeSortBtn;
    this.sortByLbl = sortByLbl;
    this.stopsSortBtn = stopsSortBtn;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMulticitySortByBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMulticitySortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching LayoutParams, and attaching is done by
    // hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multicity_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so with closeImage and stopsSortBtn both absent the
   * message names closeImage. The root must be a RelativeLayout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static LayoutMulticitySortByBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.applySortBtn;
      Button applySortBtn = ViewBindings.findChildViewById(rootView, id);
      if (applySortBtn == null) {
        break missingId;
      }

      id = R.id.arrivalTimeSortBtn;
      Button arrivalTimeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeSortBtn == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.departureTimeSortBtn;
      Button departureTimeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeSortBtn == null) {
        break missingId;
      }

      id = R.id.journeyTimeSortBtn;
      Button journeyTimeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (journeyTimeSortBtn == null) {
        break missingId;
      }

      id = R.id.sortByLbl;
      TextView sortByLbl = ViewBindings.findChildViewById(rootView, id);
      if (sortByLbl == null) {
        break missingId;
      }

      id = R.id.stopsSortBtn;
      Button stopsSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopsSortBtn == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new LayoutMulticitySortByBinding((RelativeLayout) rootView, applySortBtn,
          arrivalTimeSortBtn, closeImage, departureTimeSortBtn, journeyTimeSortBtn, sortByLbl,
          stopsSortBtn);
    }
    // Reached only through a break, with id holding the lookup that returned null. The resource
    // name makes the id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
