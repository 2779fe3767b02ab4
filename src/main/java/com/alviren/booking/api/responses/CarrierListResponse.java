/*
 * Java-serializable wrapper for the carriers list parsed by Gson; getCarriers returns the list
 * itself or null, and serializing this object needs each Carrier to be serializable.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.Carrier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarrierListResponse implements Serializable {

    @SerializedName("carriers")
    @Expose
    private List<Carrier> carriers;

    /**
     * No args constructor for use in serialization
     *
     */
    public CarrierListResponse() {
    }

    public List<Carrier> getCarriers() {
        return carriers;
    }
}
