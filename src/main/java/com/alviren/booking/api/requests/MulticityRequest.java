/*
 * Wraps a list of MulticityData entries under the single JSON key "originDestination".
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.MulticityData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MulticityRequest {

    /**
     * The declared type is ArrayList, so a caller must pass an ArrayList rather than any other
     * List implementation.
     */
    @SerializedName("originDestination")
    @Expose
    private ArrayList<MulticityData> originDestination;

    /**
     * No args constructor for use in serialization
     *
     */
    public MulticityRequest() {
    }

    public void setOriginDestination(ArrayList<MulticityData> originDestination) {
        this.originDestination = originDestination;
    }
}
