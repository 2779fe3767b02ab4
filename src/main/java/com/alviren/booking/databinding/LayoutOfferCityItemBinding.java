/*
 * Wraps a layout rooted in a LinearLayout holding one required TextView. Both inflate overloads
 * build the tree and pass it to bind. bind returns the holder only if the text view is present,
 * and otherwise throws an exception that names its id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOfferCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerCityTextView;

  private LayoutOfferCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offerCityTextView) {
    this.rootView = rootView;
    this.offerCityTextView = offerCityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done on the next line, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_offer_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferCityItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the exception below can name it. For example,
    // a layout lacking offerCityTextView produces a message ending in
    // com.alviren.booking:id/offerCityTextView.
    missingId: {
      id = R.id.offerCityTextView;
      TextView offerCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerCityTextView == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutOfferCityItemBinding((LinearLayout) rootView, offerCityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
