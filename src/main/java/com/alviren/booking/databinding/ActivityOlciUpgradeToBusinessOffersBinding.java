/*
 * Binds the business-class upgrade offer screen: fourteen child views of a ConstraintLayout root,
 * covering a card, a terms check box, a guideline, a banner image, a page indicator row, a list
 * and eight text views. Both inflate overloads pass the inflated tree to bind. bind searches each
 * ID in turn and builds the object only once every view is present. A missing view raises an
 * exception naming its resource, so the layout and this class must change together.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityOlciUpgradeToBusinessOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  /**
   * A Guideline is itself a View, so it is looked up and null-checked like every other field even
   * though it only serves as a positioning reference for siblings.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imvBannerImage;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBookingReference;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMainInfo;

  @NonNull
  public final TextView tvOnlineCheckIn;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUpcomingTripToDestination;

  @NonNull
  public final TextView tvUpgradeToBusinessLabel;

  /**
   * Parameter order matches the lookup order in bind; adding or removing a view means changing the
   * field, this signature and the lookup sequence together.
   */
  private ActivityOlciUpgradeToBusinessOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox cbTermsAndConditions,
      @NonNull Guideline guidelineVertical, @NonNull ImageView imvBannerImage,
      @NonNull LinearLayout pageIndicatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBookingReference, @NonNull TextView tvContinue,
      @NonNull TextView tvMainInfo, @NonNull TextView tvOnlineCheckIn,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUpcomingTripToDestination, @NonNull TextView tvUpgradeToBusinessLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.guidelineVertical = guidelineVertical;
    this.imvBannerImage = imvBannerImage;
    this.pageIndicatorLayout = pageIndicatorLayout;
    this.recyclerView = recyclerView;
    this.tvBookingReference = tvBookingReference;
    this.tvContinue = tvContinue;
    this.tvMainInfo = tvMainInfo;
    this.tvOnlineCheckIn = tvOnlineCheckIn;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUpcomingTripToDestination = tvUpcomingTripToDestination;
    this.tvUpgradeToBusinessLabel = tvUpgradeToBusinessLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than plain View, so callers can use it
    // directly, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityOlciUpgradeToBusinessOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout parameters and unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlciUpgradeToBusinessOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout parameters while attachment happens
    // below, so the value handed to bind is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_olci_upgrade_to_business_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlciUpgradeToBusinessOffersBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Labeled block used as a single failure exit: every break jumps past the return straight to
    // the exception code, and only a run with all fourteen views found reaches the return.
    missingId: {
      // Checks run in field order; if both tv_continue and tv_total_price were missing, only
      // tv_continue would be reported because the first break ends the search.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imv_banner_image;
      ImageView imvBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (imvBannerImage == null) {
        break missingId;
      }

      id = R.id.page_indicator_layout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_booking_reference;
      TextView tvBookingReference = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReference == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_main_info;
      TextView tvMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInfo == null) {
        break missingId;
      }

      id = R.id.tv_online_check_in;
      TextView tvOnlineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_trip_to_destination;
      TextView tvUpcomingTripToDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTripToDestination == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_to_business_label;
      TextView tvUpgradeToBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeToBusinessLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all fourteen lookups have succeeded.
      return new ActivityOlciUpgradeToBusinessOffersBinding((ConstraintLayout) rootView, cardView,
          cbTermsAndConditions, guidelineVertical, imvBannerImage, pageIndicatorLayout, recyclerView,
          tvBookingReference, tvContinue, tvMainInfo, tvOnlineCheckIn, tvTermsAndConditions,
          tvTotalPrice, tvUpcomingTripToDestination, tvUpgradeToBusinessLabel);
    }
    // For a missing tv_total_price the message is "Missing required view with ID: " followed by
    // the package-qualified name ending in id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
