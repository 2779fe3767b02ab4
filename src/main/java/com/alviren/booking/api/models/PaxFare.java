package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PaxFare {

    @SerializedName("pointsRedemption")
    private String pointsRedemption;
    @SerializedName("taxPerPax")
    private String taxPerPax;

    public PaxFare() {
    }

    public String getPointsRedemption() {
        return pointsRedemption;
    }

    public String getTaxPerPax() {
        return taxPerPax;
    }
}
