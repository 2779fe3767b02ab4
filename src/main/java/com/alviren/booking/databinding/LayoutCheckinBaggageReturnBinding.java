/*
 * Binds a RelativeLayout section for return-trip checked baggage with an icon, header text and
 * weight text. inflate creates the tree, and bind resolves the three children by ID in order,
 * while the container field reuses the root view. The first absent child stops binding with a
 * NullPointerException that names its resource. Otherwise callers receive a binding whose fields
 * are all non-null.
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

import com.alviren.booking.R;

public final class LayoutCheckinBaggageReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baggageHeaderCheckinContainer;

  @NonNull
  public final ImageView baggageImageViewCheckinReturn;

  @NonNull
  public final TextView returnTripBaggageCheckinHeaderTV;

  @NonNull
  public final TextView tvBaggageCheckinWeightReturnTV;

  private LayoutCheckinBaggageReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baggageHeaderCheckinContainer,
      @NonNull ImageView baggageImageViewCheckinReturn,
      @NonNull TextView returnTripBaggageCheckinHeaderTV,
      @NonNull TextView tvBaggageCheckinWeightReturnTV) {
    this.rootView = rootView;
    this.baggageHeaderCheckinContainer = baggageHeaderCheckinContainer;
    this.baggageImageViewCheckinReturn = baggageImageViewCheckinReturn;
    this.returnTripBaggageCheckinHeaderTV = returnTripBaggageCheckinHeaderTV;
    this.tvBaggageCheckinWeightReturnTV = tvBaggageCheckinWeightReturnTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinBaggageReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinBaggageReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added afterwards only when attachToParent
    // is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_checkin_baggage_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinBaggageReturnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baggageHeaderCheckinContainer and rootView are the same object, so changing visibility or
      // padding through either one affects the whole section.
      RelativeLayout baggageHeaderCheckinContainer = (RelativeLayout) rootView;

      id = R.id.baggageImageViewCheckinReturn;
      // The typed lookup throws ClassCastException if the view with this ID is not an ImageView.
      // Only an absent view reaches the break.
      ImageView baggageImageViewCheckinReturn = rootView.findViewById(id);
      if (baggageImageViewCheckinReturn == null) {
        break missingId;
      }

      id = R.id.returnTripBaggageCheckinHeaderTV;
      TextView returnTripBaggageCheckinHeaderTV = rootView.findViewById(id);
      if (returnTripBaggageCheckinHeaderTV == null) {
        break missingId;
      }

      id = R.id.tvBaggageCheckinWeightReturnTV;
      TextView tvBaggageCheckinWeightReturnTV = rootView.findViewById(id);
      // Once this last check passes, all three children are known to exist, in the order icon,
      // header, weight.
      if (tvBaggageCheckinWeightReturnTV == null) {
        break missingId;
      }

      return new LayoutCheckinBaggageReturnBinding((RelativeLayout) rootView,
          baggageHeaderCheckinContainer, baggageImageViewCheckinReturn,
          returnTripBaggageCheckinHeaderTV, tvBaggageCheckinWeightReturnTV);
    }
    // Example: if the header text and the weight text are both missing, the break happens at the
    // header, so only returnTripBaggageCheckinHeaderTV appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
