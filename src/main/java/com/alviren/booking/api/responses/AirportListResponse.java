/*
 * Holds the airport categories Gson parses from the key category; getCategory returns that list
 * itself, or null when the key is missing, and Java serialization of this object needs
 * AirportCategory to be serializable too.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.AirportCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AirportListResponse implements Serializable {

    @SerializedName("category")
    @Expose
    private List<AirportCategory> category;

    /**
     * No args constructor for use in serialization
     *
     */
    public AirportListResponse() {
    }

    public List<AirportCategory> getCategory() {
        return category;
    }
}
