/*
 * Binds one card of the upgrade-offers carousel: a banner ImageView and heading and description
 * TextViews inside a CardView root, which is also exposed as cardView. inflate always ends in
 * bind; bind casts the root first, then finds the children in a fixed order and throws with the
 * name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciUpgradeOffersLandingCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvBannerImage;

  @NonNull
  public final TextView olciOffersLandingItemDescription;

  @NonNull
  public final TextView olciOffersLandingItemHeading;

  private OlciUpgradeOffersLandingCarouselItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imvBannerImage,
      @NonNull TextView olciOffersLandingItemDescription,
      @NonNull TextView olciOffersLandingItemHeading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvBannerImage = imvBannerImage;
    this.olciOffersLandingItemDescription = olciOffersLandingItemDescription;
    this.olciOffersLandingItemHeading = olciOffersLandingItemHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciUpgradeOffersLandingCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciUpgradeOffersLandingCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, comes back for bind; parent
    // only lends layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.olci_upgrade_offers_landing_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciUpgradeOffersLandingCarouselItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card is the layout root, which findChildViewById does not return since it searches
      // only below the root, so it is cast. This cast runs before any lookup, so a root that is
      // not a CardView fails with ClassCastException even when children are also missing.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_banner_image;
      ImageView imvBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (imvBannerImage == null) {
        break missingId;
      }

      id = R.id.olci_offers_landing_item_description;
      TextView olciOffersLandingItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (olciOffersLandingItemDescription == null) {
        break missingId;
      }

      id = R.id.olci_offers_landing_item_heading;
      TextView olciOffersLandingItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (olciOffersLandingItemHeading == null) {
        break missingId;
      }

      // The same view is passed twice, once as root and once as cardView.
      return new OlciUpgradeOffersLandingCarouselItemBinding((CardView) rootView, cardView,
          imvBannerImage, olciOffersLandingItemDescription, olciOffersLandingItemHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
