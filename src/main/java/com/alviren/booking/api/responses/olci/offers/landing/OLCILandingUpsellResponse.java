package com.alviren.booking.api.responses.olci.offers.landing;

public class OLCILandingUpsellResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCILandingUpsellResponse() {
    }

}
