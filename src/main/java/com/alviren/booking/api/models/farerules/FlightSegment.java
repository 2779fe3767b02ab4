/*
 * Describes one flight segment with cabin, fare and routing strings plus a nested DeparturePeriod.
 * Gson writes it inside FareListRequest and reads it back inside FareListResponse through
 * PaxDetail and FlightSegments. Origin and destination are the only fields with getters; the rest
 * are set before sending.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

public class FlightSegment {

    @SerializedName("cabin")
    private String cabin;
    @SerializedName("fareType")
    private String fareType;
    @SerializedName("lfId")
    private String lfId;
    @SerializedName("airline")
    private String airline;
    /**
     * A nested object. If it is left null, a default Gson omits the "departurePeriod" key entirely
     * instead of sending null.
     */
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

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public void setLfId(String lfId) {
        this.lfId = lfId;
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

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }
}
