/*
 * Wraps the segment list under a "flightSegment" key, which adds one extra JSON level. The same
 * wrapper serves the request side and, through PaxDetail, the response side.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightSegments {

    @SerializedName("flightSegment")
    private List<FlightSegment> flightSegment;

    public FlightSegments() {
    }

    public void setFlightSegment(List<FlightSegment> flightSegment) {
        this.flightSegment = flightSegment;
    }

    public List<FlightSegment> getFlightSegment() {
        return flightSegment;
    }
}
