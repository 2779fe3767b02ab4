/*
 * Read-only check-in view of a flight as Gson builds it from JSON. It holds origin, destination
 * and departureDate as strings, a list of legs, a list of passengers and one emergency contact
 * object, all exposed through getters.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInFlight {

    /**
     * The list getters return the deserialised lists themselves, so a caller's changes are seen by
     * every holder of this object; an absent key gives null, not an empty list.
     */
    @SerializedName("legs")
    private List<CheckInLeg> legs;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("destination")
    private String destination;
    @SerializedName("origin")
    private String origin;
    @SerializedName("emergencyContactInfo")
    private EmergencyContactInfo emergencyContactInfo;
    @SerializedName("passengers")
    private List<Passenger> passengers;

    public CheckInFlight() {
    }

    public List<CheckInLeg> getLegs() {
        return legs;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDestination() {
        return destination;
    }

    public String getOrigin() {
        return origin;
    }

    public EmergencyContactInfo getEmergencyContactInfo() {
        return emergencyContactInfo;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }
}
