/*
 * Gson model of one OLCI landing offer: description, image and title Strings read from the JSON
 * keys of the same names, each null when its key is absent.
 */
package com.alviren.booking.api.responses.olci.offers.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OLCILandingOffer {

    @SerializedName("description")
    @Expose
    private String description;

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

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
