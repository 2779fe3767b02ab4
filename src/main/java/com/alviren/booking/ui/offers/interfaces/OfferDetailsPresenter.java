package com.alviren.booking.ui.offers.interfaces;

/**
 * Fetches one offer (campaign) by its id.
 */
public interface OfferDetailsPresenter {

    void getOfferDetails(String offerId);
}
