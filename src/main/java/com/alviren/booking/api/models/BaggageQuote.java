package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaggageQuote {

    @SerializedName("baggageInfo")
    private List<BaggageInfo> baggageInfo;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("isCodeShareRoute")
    public boolean isCodeShareRoute;
    @SerializedName("isInterLineRoute")
    public boolean isInterLineRoute;

    public BaggageQuote() {
    }

    public List<BaggageInfo> getBaggageInfo() {
        return baggageInfo;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }
}
