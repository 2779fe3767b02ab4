/*
 * Holds a set of display label strings, such as those for arrival and departure dates, boarding,
 * booking reference, class, flight number, gate, passenger, seat, sequence, service, tier and
 * zone. Gson fills each field from its annotated key, and the class offers only getters, so the
 * values come solely from the JSON. A key absent from the response makes its getter return null,
 * so callers showing these labels need a fallback.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class TextMap {

    @SerializedName("arrivaldateLabel")
    private String arrivaldateLabel;
    @SerializedName("boardingLabel")
    private String boardingLabel;
    @SerializedName("bookingrefLabel")
    private String bookingrefLabel;
    @SerializedName("classLabel")
    private String classLabel;
    @SerializedName("departuredateLabel")
    private String departuredateLabel;
    @SerializedName("emiratesSkywardsLabel")
    private String emiratesSkywardsLabel;
    @SerializedName("flightnumLabel")
    private String flightnumLabel;
    @SerializedName("gateLabel")
    private String gateLabel;
    @SerializedName("infantAssociatedLabel")
    private String infantAssociatedLabel;
    @SerializedName("passengerLabel")
    private String passengerLabel;
    @SerializedName("seatLabel")
    private String seatLabel;
    @SerializedName("sequenceLabel")
    private String sequenceLabel;
    @SerializedName("serviceLabel")
    private String serviceLabel;
    @SerializedName("tierLabel")
    private String tierLabel;
    @SerializedName("zoneLabel")
    private String zoneLabel;

    public TextMap() {
    }

    public String getArrivaldateLabel() {
        return arrivaldateLabel;
    }

    public String getBoardingLabel() {
        return boardingLabel;
    }

    public String getBookingrefLabel() {
        return bookingrefLabel;
    }

    public String getClassLabel() {
        return classLabel;
    }

    public String getDeparturedateLabel() {
        return departuredateLabel;
    }

    public String getEmiratesSkywardsLabel() {
        return emiratesSkywardsLabel;
    }

    public String getFlightnumLabel() {
        return flightnumLabel;
    }

    public String getGateLabel() {
        return gateLabel;
    }

    public String getInfantAssociatedLabel() {
        return infantAssociatedLabel;
    }

    public String getPassengerLabel() {
        return passengerLabel;
    }

    public String getSeatLabel() {
        return seatLabel;
    }

    public String getSequenceLabel() {
        return sequenceLabel;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public String getTierLabel() {
        return tierLabel;
    }

    public String getZoneLabel() {
        return zoneLabel;
    }
}
