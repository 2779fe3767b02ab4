/*
 * Holds typed references into the flight_list_item_footer layout. inflate builds the tree and
 * always routes through bind, which resolves four required children by id and returns a holder
 * whose fields stay fixed for its lifetime. Unlike the other children, baggageHeaderCabinContainer
 * is not looked up but is the root itself, so that field and getRoot return the same
 * RelativeLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FlightListItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baggageHeaderCabinContainer;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final LinearLayout promoFooterLL;

  @NonNull
  public final ImageView promoIV;

  @NonNull
  public final TextView promoTV;

  private FlightListItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baggageHeaderCabinContainer, @NonNull Button btnShowAll,
      @NonNull LinearLayout promoFooterLL, @NonNull ImageView promoIV,
      @NonNull TextView promoTV) {
    this.rootView = rootView;
    this.baggageHeaderCabinContainer = baggageHeaderCabinContainer;
    this.btnShowAll = btnShowAll;
    this.promoFooterLL = promoFooterLL;
    this.promoIV = promoIV;
    this.promoTV = promoTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The inflater only uses parent for
    // layout params here, and the add to parent happens explicitly below.
    View root = inflater.inflate(R.layout.flight_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemFooterBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly as this field, so the cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout, before any child lookup runs.
      RelativeLayout baggageHeaderCabinContainer = (RelativeLayout) rootView;

      // Lookups run in field order. If both btnShowAll and promoTV were absent, the error would
      // name btnShowAll, since the first break ends the search.
      id = R.id.btnShowAll;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.promoFooterLL;
      LinearLayout promoFooterLL = ViewBindings.findChildViewById(rootView, id);
      if (promoFooterLL == null) {
        break missingId;
      }

      id = R.id.promoIV;
      ImageView promoIV = ViewBindings.findChildViewById(rootView, id);
      if (promoIV == null) {
        break missingId;
      }

      id = R.id.promoTV;
      TextView promoTV = ViewBindings.findChildViewById(rootView, id);
      if (promoTV == null) {
        break missingId;
      }

      return new FlightListItemFooterBinding((RelativeLayout) rootView,
          baggageHeaderCabinContainer, btnShowAll, promoFooterLL, promoIV, promoTV);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
