package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class BoardingPasses {

    @SerializedName("barCodeData")
    private String barCodeData;
    @SerializedName("cabinClass")
    private String cabinClass;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("departureTime")
    private String departureTime;
    @SerializedName("destination")
    private String destination;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("gate")
    private String gate;
    @SerializedName("operatedByOA")
    private String operatedByOA;
    @SerializedName("origin")
    private String origin;
    @SerializedName("reqValue")
    private RequiredValues reqValue;
    @SerializedName("seat")
    private String seat;
    @SerializedName("sequenceNumber")
    private String sequenceNumber;
    @SerializedName("ssrCodes")
    private String ssrCodes;

    public BoardingPasses() {
    }

    public String getBarCodeData() {
        return barCodeData;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getGate() {
        return gate;
    }

    public String getOperatedByOA() {
        return operatedByOA;
    }

    public String getOrigin() {
        return origin;
    }

    public RequiredValues getReqValue() {
        return reqValue;
    }

    public String getSeat() {
        return seat;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSsrCodes() {
        return ssrCodes;
    }
}
