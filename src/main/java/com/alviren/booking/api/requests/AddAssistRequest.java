package com.alviren.booking.api.requests;

public class AddAssistRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public AddAssistRequest() {
    }

}
