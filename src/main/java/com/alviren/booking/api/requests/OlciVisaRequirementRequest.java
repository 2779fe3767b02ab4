/*
 * Collects a residence country, a destination country, a nationality and a list of transit points
 * as strings for a visa-requirement query. Gson writes transitPoints as a JSON array, in the
 * caller's list order.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciVisaRequirementRequest {

    @SerializedName("residenceCtry")
    @Expose
    private String residenceCtry;

    @SerializedName("destCtry")
    @Expose
    private String destCtry;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    /**
     * An empty list is written as [] and a null list is omitted under Gson's defaults, so the two
     * cases reach the server differently.
     */
    @SerializedName("transitPoints")
    @Expose
    private List<String> transitPoints;

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciVisaRequirementRequest() {
    }

    public void setResidenceCtry(String residenceCtry) {
        this.residenceCtry = residenceCtry;
    }

    public void setDestCtry(String destCtry) {
        this.destCtry = destCtry;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setTransitPoints(List<String> transitPoints) {
        this.transitPoints = transitPoints;
    }
}
