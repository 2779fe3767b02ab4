/*
 * Response wrapper that Gson fills from a "paxDetails" array. The getter returns that list as
 * stored, which is null if the key was absent.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FareListResponse {

    @SerializedName("paxDetails")
    private List<PaxDetail> paxDetails;

    public FareListResponse() {
    }

    public List<PaxDetail> getPaxDetails() {
        return paxDetails;
    }
}
