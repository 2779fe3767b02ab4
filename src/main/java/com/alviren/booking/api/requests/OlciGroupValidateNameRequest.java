/*
 * Carries a last name, a first name and a list of Long ids in one JSON body for a name-check call.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciGroupValidateNameRequest {

    /**
     * The keys "LName" and "FName" start with capitals and come from the annotations, so they must
     * not be changed when the fields are renamed.
     */
    @SerializedName("LName")
    @Expose
    private String LName;

    @SerializedName("FName")
    @Expose
    private String FName;

    @SerializedName("paxJourneyIDS")
    @Expose
    private List<Long> paxJourneyIDS;

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciGroupValidateNameRequest() {
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public void setPaxJourneyIDS(List<Long> paxJourneyIDS) {
        this.paxJourneyIDS = paxJourneyIDS;
    }
}
