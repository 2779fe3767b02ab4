/*
 * Wraps an inflated seat-choice row whose root is a ConstraintLayout and keeps direct references
 * to its four TextViews, so callers avoid repeated findViewById calls. Both inflate overloads end
 * in bind. bind looks up each child by ID in a fixed order and either builds the binding through
 * the private constructor or throws, naming the first ID it could not find. Every field is final
 * and set once.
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

public final class ItemLayoutChooseSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHeaderChooseTV;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final TextView passengerStatusTV;

  @NonNull
  public final TextView routeTV;

  private ItemLayoutChooseSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHeaderChooseTV, @NonNull TextView passengerNameTV,
      @NonNull TextView passengerStatusTV, @NonNull TextView routeTV) {
    this.rootView = rootView;
    this.itemHeaderChooseTV = itemHeaderChooseTV;
    this.passengerNameTV = passengerNameTV;
    this.passengerStatusTV = passengerStatusTV;
    this.routeTV = routeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChooseSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChooseSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the row root that bind expects; a non-null parent still supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_layout_choose_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChooseSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's ID,
    // which skips the constructor. If both passengerNameTV and routeTV are absent, the lookup
    // order means only passengerNameTV is reported.
    missingId: {
      id = R.id.item_header_chooseTV;
      TextView itemHeaderChooseTV = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderChooseTV == null) {
        break missingId;
      }

      id = R.id.passengerNameTV;
      TextView passengerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTV == null) {
        break missingId;
      }

      id = R.id.passenger_statusTV;
      TextView passengerStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerStatusTV == null) {
        break missingId;
      }

      id = R.id.routeTV;
      TextView routeTV = ViewBindings.findChildViewById(rootView, id);
      if (routeTV == null) {
        break missingId;
      }

      return new ItemLayoutChooseSeatBinding((ConstraintLayout) rootView, itemHeaderChooseTV,
          passengerNameTV, passengerStatusTV, routeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
