package com.alviren.booking.api.responses.olci.offers.landing;

public class OLCILandingUpsellResponse {
}
