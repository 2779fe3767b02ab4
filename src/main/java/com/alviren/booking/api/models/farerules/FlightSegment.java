package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

public class FlightSegment {

    @SerializedName("airline")
    private String airline;
    @SerializedName("departurePeriod")
    private DeparturePeriod departurePeriod;
    @SerializedName("fbc")
    private String fbc;
    @SerializedName("id")
    private String id;
    @SerializedName("io")
    private String io;
    @SerializedName("RBD")
    private String RBD;
    @SerializedName("destination")
    private String destination;
    @SerializedName("origin")
    private String origin;

    public FlightSegment() {
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setDeparturePeriod(DeparturePeriod departurePeriod) {
        this.departurePeriod = departurePeriod;
    }

    public void setFbc(String fbc) {
        this.fbc = fbc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIo(String io) {
        this.io = io;
    }

    public void setRBD(String RBD) {
        this.RBD = RBD;
    }

    public String getDestination() {
        return destination;
    }

    public String getOrigin() {
        return origin;
    }
}
