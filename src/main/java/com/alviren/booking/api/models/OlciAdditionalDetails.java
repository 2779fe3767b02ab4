/*
 * Wraps a list of OlciApisDetails under the JSON key apisDetails, set by the caller through its
 * only setter.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciAdditionalDetails {

    @SerializedName("apisDetails")
    private List<OlciApisDetails> apisDetails;

    public OlciAdditionalDetails() {
    }

    public void setApisDetails(List<OlciApisDetails> apisDetails) {
        this.apisDetails = apisDetails;
    }
}
