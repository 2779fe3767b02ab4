/*
 * Binds the cabin baggage layout, whose root is a RelativeLayout, to an image and two text views:
 * a header and a weight. The root is also exposed as the baggageHeaderCabinContainer field.
 * inflate creates the tree from R.layout.layout_cabin_baggage and passes it to bind, which
 * resolves the three children by id and throws at the first one that is absent. getRoot and
 * baggageHeaderCabinContainer return the same object, so either one can be used to reach the
 * container.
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

public final class LayoutCabinBaggageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baggageHeaderCabinContainer;

  @NonNull
  public final ImageView baggageImageViewCabin;

  @NonNull
  public final TextView onwardTripBaggageCabinHeaderTV;

  @NonNull
  public final TextView tvBaggageCabinWeight;

  /**
   * baggageHeaderCabinContainer and rootView receive the same view from bind, so a change made
   * through one shows up through the other.
   */
  private LayoutCabinBaggageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baggageHeaderCabinContainer, @NonNull ImageView baggageImageViewCabin,
      @NonNull TextView onwardTripBaggageCabinHeaderTV, @NonNull TextView tvBaggageCabinWeight) {
    this.rootView = rootView;
    this.baggageHeaderCabinContainer = baggageHeaderCabinContainer;
    this.baggageImageViewCabin = baggageImageViewCabin;
    this.onwardTripBaggageCabinHeaderTV = onwardTripBaggageCabinHeaderTV;
    this.tvBaggageCabinWeight = tvBaggageCabinWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabinBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabinBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when the flag is true. With a true flag,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cabin_baggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabinBaggageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only three lookups run here. The container is not searched for, because it is the root
    // itself.
    missingId: {
      // The container field is the root cast to RelativeLayout, not a lookup. It can never be
      // missing, but a root of another type throws ClassCastException on this line before any
      // child is checked.
      RelativeLayout baggageHeaderCabinContainer = (RelativeLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the missing view. If the weight
      // text is the only one absent, id ends as R.id.tvBaggageCabinWeight.
      id = R.id.baggageImageViewCabin;
      ImageView baggageImageViewCabin = ViewBindings.findChildViewById(rootView, id);
      if (baggageImageViewCabin == null) {
        break missingId;
      }

      id = R.id.onwardTripBaggageCabinHeaderTV;
      TextView onwardTripBaggageCabinHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripBaggageCabinHeaderTV == null) {
        break missingId;
      }

      id = R.id.tvBaggageCabinWeight;
      TextView tvBaggageCabinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageCabinWeight == null) {
        break missingId;
      }

      return new LayoutCabinBaggageBinding((RelativeLayout) rootView, baggageHeaderCabinContainer,
          baggageImageViewCabin, onwardTripBaggageCabinHeaderTV, tvBaggageCabinWeight);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
