/*
 * Destination entry from JSON holding a list of Airport objects and an image string, read through
 * getters; Serializable, so it can go into a Bundle or Intent extra.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DestinationDataListItem implements Serializable {

    @SerializedName("airports")
    private List<Airport> airports;
    @SerializedName("image")
    private String image;

    public DestinationDataListItem() {
    }

    public List<Airport> getAirports() {
        return airports;
    }

    public String getImage() {
        return image;
    }
}
