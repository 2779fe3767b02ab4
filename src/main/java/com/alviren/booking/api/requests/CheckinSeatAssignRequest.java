package com.alviren.booking.api.requests;

public class CheckinSeatAssignRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckinSeatAssignRequest() {
    }

}
