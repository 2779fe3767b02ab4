package com.alviren.booking.api.requests;

public class ClaimPointsRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public ClaimPointsRequest() {
    }

}
