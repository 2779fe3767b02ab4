/*
 * Wraps one inflated olci_upgrade_to_business_select_extras layout and holds typed references to
 * its ConstraintLayout root and its eight required child views. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or they call bind
 * directly on a view they already inflated. bind resolves every child id in a fixed order and
 * builds the object only when all of them are present. Otherwise it throws, so a returned binding
 * never holds a null view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.vcb.viewgroup.ribbonlayout.RibbonLayout;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class OlciUpgradeToBusinessSelectExtrasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final RibbonLayout ribbonLayout;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvFareInfo;

  @NonNull
  public final TextView tvFlagText;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvUpgrade;

  private OlciUpgradeToBusinessSelectExtrasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imvIcon, @NonNull RibbonLayout ribbonLayout,
      @NonNull TextView tvBottomInfo, @NonNull TextView tvFareInfo, @NonNull TextView tvFlagText,
      @NonNull TextView tvHeading, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvIcon = imvIcon;
    this.ribbonLayout = ribbonLayout;
    this.tvBottomInfo = tvBottomInfo;
    this.tvFareInfo = tvFareInfo;
    this.tvFlagText = tvFlagText;
    this.tvHeading = tvHeading;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciUpgradeToBusinessSelectExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciUpgradeToBusinessSelectExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attaching is always false here and done by the next
    // step; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.olci_upgrade_to_business_select_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciUpgradeToBusinessSelectExtrasBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if card_view is found but imv_icon is absent, id equals R.id.imv_icon and the
    // exception names it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.ribbon_layout;
      RibbonLayout ribbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribbonLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_fare_info;
      TextView tvFareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFareInfo == null) {
        break missingId;
      }

      id = R.id.tv_flag_text;
      TextView tvFlagText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagText == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires the passed root to be a
      // ConstraintLayout.
      return new OlciUpgradeToBusinessSelectExtrasBinding((ConstraintLayout) rootView, cardView,
          imvIcon, ribbonLayout, tvBottomInfo, tvFareInfo, tvFlagText, tvHeading, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
