/*
 * Binds a header row: a ConstraintLayout holding a single AppCompatTextView for departure and
 * destination text. Each inflate overload creates the view and passes it to bind. bind either
 * resolves that one child by ID and wraps it, or throws when it is absent. Callers then read
 * departureDestinationTv and getRoot directly.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ItemLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView departureDestinationTv;

  private ItemLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView departureDestinationTv) {
    this.rootView = rootView;
    this.departureDestinationTv = departureDestinationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent, when given, only supplies layout params. addView runs only
    // on request, and passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.departure_destination_tv;
      AppCompatTextView departureDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (departureDestinationTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemLayoutHeaderBinding((ConstraintLayout) rootView, departureDestinationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
