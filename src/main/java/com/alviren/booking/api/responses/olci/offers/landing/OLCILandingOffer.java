package com.alviren.booking.api.responses.olci.offers.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OLCILandingOffer {

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCILandingOffer() {
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
