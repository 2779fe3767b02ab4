package com.alviren.booking.ui.olci.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the cancel check-in call: the checked-in passengers to take off their flights, by
 * their passenger-journey ids and reservation passenger ids.
 */
public class CancelCheckInApiRequest implements Serializable {

    @SerializedName("paxJourneyIds")
    private List<String> paxJourneyIds;

    @SerializedName("resPaxIds")
    private List<Long> resPaxIds;

    public List<String> getPaxJourneyIds() {
        return paxJourneyIds;
    }

    public void setPaxJourneyIds(List<String> paxJourneyIds) {
        this.paxJourneyIds = paxJourneyIds;
    }

    public List<Long> getResPaxIds() {
        return resPaxIds;
    }

    public void setResPaxIds(List<Long> resPaxIds) {
        this.resPaxIds = resPaxIds;
    }
}
