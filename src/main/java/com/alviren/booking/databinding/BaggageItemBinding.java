/*
 * Gives typed access to the four required child views of the baggage_item layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each child by id and passes
 * them to the private constructor, so an instance exists only when every listed view was found.
 * The views are read through public final fields that are never reassigned, and the binding holds
 * no other state.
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

public final class BaggageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baggageImageView;

  @NonNull
  public final Button baggageItemBtnSelect;

  @NonNull
  public final TextView tvBaggageItemRate;

  @NonNull
  public final TextView tvPurchaseWeight;

  private BaggageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baggageImageView,
      @NonNull Button baggageItemBtnSelect, @NonNull TextView tvBaggageItemRate,
      @NonNull TextView tvPurchaseWeight) {
    this.rootView = rootView;
    this.baggageImageView = baggageImageView;
    this.baggageItemBtnSelect = baggageItemBtnSelect;
    this.tvBaggageItemRate = tvBaggageItemRate;
    this.tvPurchaseWeight = tvPurchaseWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters for the
    // root; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.baggage_item, parent, false);
    // If attachToParent is true while parent is null, the addView call on the next line fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baggageImageView;
      ImageView baggageImageView = ViewBindings.findChildViewById(rootView, id);
      if (baggageImageView == null) {
        break missingId;
      }

      id = R.id.baggageItemBtnSelect;
      Button baggageItemBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (baggageItemBtnSelect == null) {
        break missingId;
      }

      id = R.id.tvBaggageItemRate;
      TextView tvBaggageItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageItemRate == null) {
        break missingId;
      }

      id = R.id.tvPurchaseWeight;
      TextView tvPurchaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseWeight == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a root of any other type raises
      // ClassCastException here, after all four look-ups have passed.
      return new BaggageItemBinding((RelativeLayout) rootView, baggageImageView,
          baggageItemBtnSelect, tvBaggageItemRate, tvPurchaseWeight);
    }
    // Example: with tvBaggageItemRate and tvPurchaseWeight both absent, id still holds
    // R.id.tvBaggageItemRate, because the checks run in field order and stop at the first null, so
    // only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
