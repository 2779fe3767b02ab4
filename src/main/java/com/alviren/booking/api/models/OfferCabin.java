/*
 * Holds destination, orgin and title strings that Gson reads from JSON; it has only getters and is
 * neither Parcelable nor Serializable.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OfferCabin {

    @SerializedName("destination")
    private String destination;
    @SerializedName("orgin")
    private String orgin;
    @SerializedName("title")
    private String title;

    public OfferCabin() {
    }

    public String getDestination() {
        return destination;
    }

    public String getOrgin() {
        return orgin;
    }

    public String getTitle() {
        return title;
    }
}
