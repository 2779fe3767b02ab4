/*
 * Gson model of the OLCI landing upsell answer: an upsellType String and the offers array as
 * OLCILandingOffer items; getOffers returns null, not an empty list, when offers is missing.
 */
package com.alviren.booking.api.responses.olci.offers.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OLCILandingUpsellResponse {

    @SerializedName("upsellType")
    @Expose
    private String upsellType;

    @SerializedName("offers")
    @Expose
    private List<OLCILandingOffer> offers;

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCILandingUpsellResponse() {
    }

    public String getUpsellType() {
        return upsellType;
    }

    public List<OLCILandingOffer> getOffers() {
        return offers;
    }
}
