/*
 * Binds a RelativeLayout section for return-trip cabin baggage, giving typed access to its icon,
 * header text and weight text. inflate builds the tree, and bind resolves three children by ID in
 * a fixed order. The container field is the root itself, so it needs no lookup and always matches
 * getRoot.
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

public final class LayoutCabinBaggageReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baggageHeaderCabinContainer;

  @NonNull
  public final ImageView baggageImageViewCabin;

  @NonNull
  public final TextView returnTripBaggageCabinHeaderTV;

  @NonNull
  public final TextView tvBaggageCabinWeightReturnTV;

  private LayoutCabinBaggageReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baggageHeaderCabinContainer,
      @NonNull ImageView baggageImageViewCabin, @NonNull TextView returnTripBaggageCabinHeaderTV,
      @NonNull TextView tvBaggageCabinWeightReturnTV) {
    this.rootView = rootView;
    this.baggageHeaderCabinContainer = baggageHeaderCabinContainer;
    this.baggageImageViewCabin = baggageImageViewCabin;
    this.returnTripBaggageCabinHeaderTV = returnTripBaggageCabinHeaderTV;
    this.tvBaggageCabinWeightReturnTV = tvBaggageCabinWeightReturnTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabinBaggageReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabinBaggageReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. attachToParent true adds it afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_cabin_baggage_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabinBaggageReturnBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error path after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout baggageHeaderCabinContainer = (RelativeLayout) rootView;

      id = R.id.baggageImageViewCabin;
      // The target type comes from the variable, so a view with this ID of another class throws
      // ClassCastException rather than being treated as missing.
      ImageView baggageImageViewCabin = rootView.findViewById(id);
      if (baggageImageViewCabin == null) {
        break missingId;
      }

      id = R.id.returnTripBaggageCabinHeaderTV;
      TextView returnTripBaggageCabinHeaderTV = rootView.findViewById(id);
      if (returnTripBaggageCabinHeaderTV == null) {
        break missingId;
      }

      id = R.id.tvBaggageCabinWeightReturnTV;
      TextView tvBaggageCabinWeightReturnTV = rootView.findViewById(id);
      if (tvBaggageCabinWeightReturnTV == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed, so every value passed to the
      // constructor is non-null.
      return new LayoutCabinBaggageReturnBinding((RelativeLayout) rootView,
          baggageHeaderCabinContainer, baggageImageViewCabin, returnTripBaggageCabinHeaderTV,
          tvBaggageCabinWeightReturnTV);
    }
    // Example: with the icon present but the header text missing, id holds
    // R.id.returnTripBaggageCabinHeaderTV and the weight view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
