package com.alviren.booking.api.responses;

public class AddFFPResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public AddFFPResponse() {
    }

}
