/*
 * Wraps a layout rooted in a RelativeLayout and gives direct access to nine required children: an
 * image, a heading, two price/title text pairs, and inner layouts. inflate creates the tree from
 * the layout resource and hands it to bind. bind resolves every child by id before it builds the
 * holder through the private constructor. Any holder returned therefore has every field set, while
 * a layout missing a child raises a NullPointerException naming the first id not found.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOffersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout memberRL;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView offerHeading;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final RelativeLayout offerItemRL;

  @NonNull
  public final TextView offerPriceOne;

  @NonNull
  public final TextView offerPriceOneTitle;

  @NonNull
  public final TextView offerPriceTwo;

  @NonNull
  public final TextView offerPriceTwoTitle;

  /**
   * The constructor is reachable only from bind, which passes it views that have already been
   * checked against null.
   */
  private LayoutOffersItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout memberRL, @NonNull ImageView moreImage,
      @NonNull TextView offerHeading, @NonNull ImageView offerImage,
      @NonNull RelativeLayout offerItemRL, @NonNull TextView offerPriceOne,
      @NonNull TextView offerPriceOneTitle, @NonNull TextView offerPriceTwo,
      @NonNull TextView offerPriceTwoTitle) {
    this.rootView = rootView;
    this.memberRL = memberRL;
    this.moreImage = moreImage;
    this.offerHeading = offerHeading;
    this.offerImage = offerImage;
    this.offerItemRL = offerItemRL;
    this.offerPriceOne = offerPriceOne;
    this.offerPriceOneTitle = offerPriceOneTitle;
    this.offerPriceTwo = offerPriceTwo;
    this.offerPriceTwoTitle = offerPriceTwoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without a container's layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false so that it returns the layout root itself.
    // When attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order and the first failure wins. For example, with
    // offerHeading and offerPriceTwo both absent, the message names only offerHeading. Lookups
    // search rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.memberRL;
      LinearLayout memberRL = ViewBindings.findChildViewById(rootView, id);
      if (memberRL == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.offerHeading;
      TextView offerHeading = ViewBindings.findChildViewById(rootView, id);
      if (offerHeading == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerItemRL;
      RelativeLayout offerItemRL = ViewBindings.findChildViewById(rootView, id);
      if (offerItemRL == null) {
        break missingId;
      }

      id = R.id.offerPriceOne;
      // The generic lookup is cast to the declared type on assignment, so a non-TextView carrying
      // this id throws ClassCastException.
      TextView offerPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceOne == null) {
        break missingId;
      }

      id = R.id.offerPriceOneTitle;
      TextView offerPriceOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceOneTitle == null) {
        break missingId;
      }

      id = R.id.offerPriceTwo;
      TextView offerPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTwo == null) {
        break missingId;
      }

      id = R.id.offerPriceTwoTitle;
      TextView offerPriceTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTwoTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout's root element must be a RelativeLayout.
      return new LayoutOffersItemBinding((RelativeLayout) rootView, memberRL, moreImage,
          offerHeading, offerImage, offerItemRL, offerPriceOne, offerPriceOneTitle, offerPriceTwo,
          offerPriceTwoTitle);
    }
    // The id left by the failed step becomes a package:type/entry name. For example, a missing
    // offerPriceTwoTitle gives "Missing required view with ID:
    // com.alviren.booking:id/offerPriceTwoTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
