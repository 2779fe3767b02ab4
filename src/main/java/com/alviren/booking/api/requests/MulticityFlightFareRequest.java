/*
 * Pairs an AvailabilityRequest with a list of Segment objects in one JSON body, filled through two
 * setters and read by Gson through reflection.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.Segment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MulticityFlightFareRequest {

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    /**
     * The setter keeps the caller's list reference, so changes made to that list before
     * serialization appear in the JSON.
     */
    @SerializedName("segments")
    @Expose
    private List<Segment> segments;

    /**
     * No args constructor for use in serialization
     *
     */
    public MulticityFlightFareRequest() {
    }

    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }
}
