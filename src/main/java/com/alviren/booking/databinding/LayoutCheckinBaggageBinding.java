/*
 * Binds a RelativeLayout root that also serves as the baggage header container, together with an
 * ImageView and two TextViews found inside it. inflate creates the view from the layout resource
 * and forwards it to bind. bind checks the three children by id and throws naming the first
 * missing one.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCheckinBaggageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same object as the root returned by getRoot, because bind passes rootView for
   * both.
   */
  @NonNull
  public final RelativeLayout baggageHeaderCheckinContainer;

  @NonNull
  public final ImageView baggageImageViewCheckin;

  @NonNull
  public final TextView onwardTripBaggageCheckinHeaderTV;

  @NonNull
  public final TextView tvBaggageCheckinWeight;

  private LayoutCheckinBaggageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baggageHeaderCheckinContainer,
      @NonNull ImageView baggageImageViewCheckin,
      @NonNull TextView onwardTripBaggageCheckinHeaderTV, @NonNull TextView tvBaggageCheckinWeight) {
    this.rootView = rootView;
    this.baggageHeaderCheckinContainer = baggageHeaderCheckinContainer;
    this.baggageImageViewCheckin = baggageImageViewCheckin;
    this.onwardTripBaggageCheckinHeaderTV = onwardTripBaggageCheckinHeaderTV;
    this.tvBaggageCheckinWeight = tvBaggageCheckinWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true. A null parent with true fails
    // there.
    View root = inflater.inflate(R.layout.layout_checkin_baggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinBaggageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be the reported id.
      // This cast runs before any search, so a root of another type fails with ClassCastException
      // even if all children exist.
      RelativeLayout baggageHeaderCheckinContainer = (RelativeLayout) rootView;

      // id is first assigned here, and every path to the throw passes this assignment. The
      // exception therefore always names one of the three child ids.
      id = R.id.baggageImageViewCheckin;
      ImageView baggageImageViewCheckin = ViewBindings.findChildViewById(rootView, id);
      if (baggageImageViewCheckin == null) {
        break missingId;
      }

      id = R.id.onwardTripBaggageCheckinHeaderTV;
      TextView onwardTripBaggageCheckinHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripBaggageCheckinHeaderTV == null) {
        break missingId;
      }

      id = R.id.tvBaggageCheckinWeight;
      TextView tvBaggageCheckinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageCheckinWeight == null) {
        break missingId;
      }

      return new LayoutCheckinBaggageBinding((RelativeLayout) rootView,
          baggageHeaderCheckinContainer, baggageImageViewCheckin, onwardTripBaggageCheckinHeaderTV,
          tvBaggageCheckinWeight);
    }
    // For example, a missing weight text gives Missing required view with ID:
    // com.alviren.booking:id/tvBaggageCheckinWeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
