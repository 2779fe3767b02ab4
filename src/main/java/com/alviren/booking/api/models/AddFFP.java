/*
 * Gson body that links the number in ffNum to a passenger journey and a reservation passenger. It
 * has setters only, so code fills it and only serialization reads it.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class AddFFP {

    @SerializedName("ffNum")
    private String ffNum;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    /**
     * Boxed types let recordNumber and resPaxId stay null, and with Gson's default settings null
     * fields are left out of the JSON.
     */
    @SerializedName("recordNumber")
    private Integer recordNumber;
    @SerializedName("resPaxId")
    private Long resPaxId;

    public AddFFP() {
    }

    public void setFfNum(String ffNum) {
        this.ffNum = ffNum;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }
}
