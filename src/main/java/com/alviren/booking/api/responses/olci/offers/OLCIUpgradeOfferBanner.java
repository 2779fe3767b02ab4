package com.alviren.booking.api.responses.olci.offers;

public class OLCIUpgradeOfferBanner {

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIUpgradeOfferBanner() {
    }

}
