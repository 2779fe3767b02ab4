/*
 * Describes one boarding pass to be saved: barcode, route, departure and boarding times, flight,
 * gate, zone, carrier, seat, sequence number, passenger and booking reference. Gson writes these
 * fourteen string fields to JSON. All values, times and numbers included, are strings set as
 * given, with no parsing or formatting here, so the caller must supply each one in the format the
 * receiver expects.
 */
package com.alviren.booking.api.requests.gpass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GPassSaveRequest {

    @SerializedName("barcode")
    @Expose
    private String barcode;

    @SerializedName("origin")
    @Expose
    private String origin;

    @SerializedName("destination")
    @Expose
    private String destination;

    /**
     * Plain text, so the date-time format is whatever the caller passes; nothing here checks or
     * converts it.
     */
    @SerializedName("departureDateTime")
    @Expose
    private String departureDateTime;

    @SerializedName("boardingTime")
    @Expose
    private String boardingTime;

    /**
     * Kept as a string, so any letters or leading zeros in the flight number pass through
     * unchanged.
     */
    @SerializedName("flightNum")
    @Expose
    private String flightNum;

    @SerializedName("gate")
    @Expose
    private String gate;

    @SerializedName("passengerName")
    @Expose
    private String passengerName;

    @SerializedName("pnr")
    @Expose
    private String pnr;

    @SerializedName("zone")
    @Expose
    private String zone;

    @SerializedName("carrierCode")
    @Expose
    private String carrierCode;

    @SerializedName("seatClass")
    @Expose
    private String seatClass;

    @SerializedName("seatNumber")
    @Expose
    private String seatNumber;

    /**
     * A string, so leading zeros in the sequence number are kept; a numeric type would drop them.
     */
    @SerializedName("sequenceNumber")
    @Expose
    private String sequenceNumber;

    /**
     * No args constructor for use in serialization
     *
     */
    public GPassSaveRequest() {
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public void setBoardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
