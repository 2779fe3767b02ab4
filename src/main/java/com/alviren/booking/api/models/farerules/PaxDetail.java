/*
 * Per-passenger part of FareListResponse. Its only content is the segments object that Gson reads
 * from "flightSegments".
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

public class PaxDetail {

    @SerializedName("flightSegments")
    private FlightSegments flightSegments;

    public PaxDetail() {
    }

    public FlightSegments getFlightSegments() {
        return flightSegments;
    }
}
