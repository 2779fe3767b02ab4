/*
 * Gson model of one name check in the OLCI group flow: a passenger type number, paxJourneyID and a
 * valid flag. All three are boxed, so each is null when its key is missing.
 */
package com.alviren.booking.api.responses.olci.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OlciGroupValidateNameResponse {

    @SerializedName("passengerType")
    @Expose
    private Integer passengerType;

    @SerializedName("paxJourneyID")
    @Expose
    private Long paxJourneyID;

    @SerializedName("valid")
    @Expose
    private Boolean valid;

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciGroupValidateNameResponse() {
    }

    public Integer getPassengerType() {
        return passengerType;
    }

    public Long getPaxJourneyID() {
        return paxJourneyID;
    }

    public Boolean getValid() {
        return valid;
    }
}
