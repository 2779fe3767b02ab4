/*
 * The contract of the upgrade offers presenter, implemented by
 * OLCIUpgradeOffersLandingPresenterImpl. Its three void calls report back through
 * OLCIUpgradeLandingView; the other methods either return built texts or act on the views they are
 * given.
 */
package com.alviren.booking.ui.olci.offerslanding.presenter.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.api.requests.OLCIOffersUpgradePaymentRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingOffer;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingUpsellResponse;
import com.alviren.booking.ui.olci.offerslanding.UpsellType;
import com.alviren.booking.ui.olci.olcilanding.model.OLCIUpgradeWrapper;

import java.util.List;
import java.util.Map;

/**
 * Calls and texts of the check-in upgrade offers screen.
 */
public interface OLCIUpgradeOffersLandingPresenter {

    void getUpsellBanners();

    void upgradePaymentOLCIOffers(OLCIOffersUpgradePaymentRequest request);

    void getSavedCards();

    /**
     * OLCIUpgradeOffersLandingPresenterImpl returns an empty map, not null, for null input.
     */
    Map<UpsellType, List<OLCILandingOffer>> getUpsellCategoryMapFromResponse(List<OLCILandingUpsellResponse> responseList);

    void setAllCaps(boolean allCaps, TextView... textViews);

    void setViewVisibility(int visibility, View... views);

    /**
     * The two overloads differ in where the city comes from: this one takes it from the last
     * flight of the response and then calls the String overload.
     */
    String getFormattedUpcomingTrip(String template, OlciCheckinResponse checkinResponse);

    String getFormattedUpcomingTrip(String template, String destinationCity);

    String getFormattedFareInfoText(OLCIUpgradeWrapper upgradeWrapper, String template);

    String getFormattedAllPaxFareInfoText(OLCIUpgradeWrapper upgradeWrapper, String template);

    String getFormattedDuration(String duration);

    String getBannerImageURL(String image);

    void loadBannerImage(ImageView imageView, String imageURL);
}
