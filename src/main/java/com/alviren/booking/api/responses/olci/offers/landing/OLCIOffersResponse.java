package com.alviren.booking.api.responses.olci.offers.landing;

public class OLCIOffersResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIOffersResponse() {
    }

}
