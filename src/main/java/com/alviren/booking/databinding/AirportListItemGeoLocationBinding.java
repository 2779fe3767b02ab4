/*
 * Inflates or wraps the geo-location airport row layout and exposes its ConstraintLayout root, an
 * ImageView and a TextView as final fields. Both inflate overloads end in bind. bind looks each
 * child up by id and builds the holder through the private constructor, so an instance exists only
 * once every view is present. A missing child, or a root of another type, makes bind throw instead
 * of returning a partial holder.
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

public final class AirportListItemGeoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGeoLocation;

  @NonNull
  public final TextView tvLabel;

  private AirportListItemGeoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGeoLocation, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivGeoLocation = ivGeoLocation;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportListItemGeoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportListItemGeoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result as the layout's own root rather than the parent;
    // parent only supplies layout params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.airport_list_item_geo_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportListItemGeoLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ivGeoLocation;
      ImageView ivGeoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGeoLocation == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AirportListItemGeoLocationBinding((ConstraintLayout) rootView, ivGeoLocation,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
