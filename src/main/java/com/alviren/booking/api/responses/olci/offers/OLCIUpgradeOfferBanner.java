package com.alviren.booking.api.responses.olci.offers;

public class OLCIUpgradeOfferBanner {
}
