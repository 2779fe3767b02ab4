/*
 * Request body listing the passenger-journey ids and reservation passenger ids to check in. It has
 * only setters; Gson writes the private fields directly under the annotated keys.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciSelectPaxCheckin {

    @SerializedName("paxJourneyIds")
    private List<String> paxJourneyIds;
    @SerializedName("resPaxIds")
    private List<Long> resPaxIds;

    public OlciSelectPaxCheckin() {
    }

    public void setPaxJourneyIds(List<String> paxJourneyIds) {
        this.paxJourneyIds = paxJourneyIds;
    }

    public void setResPaxIds(List<Long> resPaxIds) {
        this.resPaxIds = resPaxIds;
    }
}
