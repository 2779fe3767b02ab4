/*
 * Request body that ties a member id to a booking reference and a ticket number, each a string
 * serialized under its annotated key. The fields are set-only, and unset values stay null.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimPointsRequest {

    @SerializedName("memberId")
    @Expose
    private String memberId;

    @SerializedName("pnr")
    @Expose
    private String pnr;

    @SerializedName("ticketNumber")
    @Expose
    private String ticketNumber;

    /**
     * No args constructor for use in serialization
     *
     */
    public ClaimPointsRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
