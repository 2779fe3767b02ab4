package com.alviren.booking.api.responses;

public class RelationsResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public RelationsResponse() {
    }

}
