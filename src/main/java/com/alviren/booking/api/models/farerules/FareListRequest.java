/*
 * Top-level request body that nests FlightSegments and Passengers beside a list of rule preference
 * strings and a trip type. Callers build it with setters, and Gson writes it out under the
 * annotated keys.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FareListRequest {

    @SerializedName("flightSegments")
    private FlightSegments flightSegments;
    @SerializedName("passengers")
    private Passengers passengers;
    @SerializedName("rulesPreferece")
    private List<String> rulesPreferece;
    @SerializedName("tripType")
    private String tripType;

    public FareListRequest() {
    }

    public void setFlightSegments(FlightSegments flightSegments) {
        this.flightSegments = flightSegments;
    }

    public void setPassengers(Passengers passengers) {
        this.passengers = passengers;
    }

    /**
     * Stores the caller's list itself, not a copy, so any change to that list before serialization
     * shows up in the request.
     */
    public void setRulesPreferece(List<String> rulesPreferece) {
        this.rulesPreferece = rulesPreferece;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
