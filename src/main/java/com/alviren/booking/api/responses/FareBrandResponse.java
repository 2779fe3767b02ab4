/*
 * Java-serializable holder for the FareBrand list parsed from the key fareBrands; getFareBrands
 * returns that list itself or null, and serializing needs FareBrand to be serializable.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.FareBrand;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FareBrandResponse implements Serializable {

    @SerializedName("fareBrands")
    @Expose
    private List<FareBrand> fareBrands;

    /**
     * No args constructor for use in serialization
     *
     */
    public FareBrandResponse() {
    }

    public List<FareBrand> getFareBrands() {
        return fareBrands;
    }
}
