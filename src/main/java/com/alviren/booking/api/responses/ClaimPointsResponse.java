package com.alviren.booking.api.responses;

public class ClaimPointsResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public ClaimPointsResponse() {
    }

}
