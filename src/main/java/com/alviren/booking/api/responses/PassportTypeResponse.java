package com.alviren.booking.api.responses;

public class PassportTypeResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public PassportTypeResponse() {
    }

}
