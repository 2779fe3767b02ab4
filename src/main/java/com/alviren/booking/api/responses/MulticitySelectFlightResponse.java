/*
 * Holds the result of selecting multi-city flights as a list of flight groups that Gson reads from
 * the key flightGroups.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MulticitySelectFlightResponse {

    @SerializedName("flightGroups")
    @Expose
    private List<FlightGroup> flightGroups;

    /**
     * No args constructor for use in serialization
     *
     */
    public MulticitySelectFlightResponse() {
    }

    public List<FlightGroup> getFlightGroups() {
        return flightGroups;
    }

    /**
     * Each group pairs an Integer ID with the flights listed as invalid, given as strings. Both
     * stay null when their JSON keys are missing.
     */
    public class FlightGroup {

        @SerializedName("flightGroupID")
        @Expose
        private Integer flightGroupID;

        @SerializedName("invalidFlights")
        @Expose
        private List<String> invalidFlights;

        public Integer getFlightGroupID() {
            return flightGroupID;
        }

        public List<String> getInvalidFlights() {
            return invalidFlights;
        }
    }
}
