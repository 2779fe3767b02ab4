package com.alviren.booking.api.responses;

public class AddAPISResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public AddAPISResponse() {
    }

}
