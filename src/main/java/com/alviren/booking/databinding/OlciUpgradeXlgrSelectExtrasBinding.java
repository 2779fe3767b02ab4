/*
 * Holds typed references into one inflated olci_upgrade_xlgr_select_extras layout: a
 * ConstraintLayout root and five required children, namely a plain View, a LinearLayout, two
 * ImageViews and a TextView. Both inflate overloads route the inflated root through bind, which
 * can also be called on an existing view. bind checks the ids in a fixed order. It either returns
 * a fully populated binding or throws, naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciUpgradeXlgrSelectExtrasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvHorizontalGradientEnd;

  @NonNull
  public final ImageView imvIconSeat;

  @NonNull
  public final LinearLayout llIconSeat;

  @NonNull
  public final TextView tvFareInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewHorizontalGradientStart;

  private OlciUpgradeXlgrSelectExtrasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvHorizontalGradientEnd, @NonNull ImageView imvIconSeat,
      @NonNull LinearLayout llIconSeat, @NonNull TextView tvFareInfo,
      @NonNull View viewHorizontalGradientStart) {
    this.rootView = rootView;
    this.imvHorizontalGradientEnd = imvHorizontalGradientEnd;
    this.imvIconSeat = imvIconSeat;
    this.llIconSeat = llIconSeat;
    this.tvFareInfo = tvFareInfo;
    this.viewHorizontalGradientStart = viewHorizontalGradientStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciUpgradeXlgrSelectExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciUpgradeXlgrSelectExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.olci_upgrade_xlgr_select_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciUpgradeXlgrSelectExtrasBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // The first failed lookup breaks out with id still set to that view's id, and later views are
    // not searched. With both imv_icon_seat and tv_fare_info missing, only imv_icon_seat is
    // reported.
    missingId: {
      id = R.id.imv_horizontal_gradient_end;
      ImageView imvHorizontalGradientEnd = ViewBindings.findChildViewById(rootView, id);
      if (imvHorizontalGradientEnd == null) {
        break missingId;
      }

      id = R.id.imv_icon_seat;
      ImageView imvIconSeat = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSeat == null) {
        break missingId;
      }

      id = R.id.ll_icon_seat;
      LinearLayout llIconSeat = ViewBindings.findChildViewById(rootView, id);
      if (llIconSeat == null) {
        break missingId;
      }

      id = R.id.tv_fare_info;
      TextView tvFareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFareInfo == null) {
        break missingId;
      }

      id = R.id.view_horizontal_gradient_start;
      View viewHorizontalGradientStart = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalGradientStart == null) {
        break missingId;
      }

      return new OlciUpgradeXlgrSelectExtrasBinding((ConstraintLayout) rootView,
          imvHorizontalGradientEnd, imvIconSeat, llIconSeat, tvFareInfo,
          viewHorizontalGradientStart);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
