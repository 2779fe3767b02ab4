package com.alviren.booking.api.requests;

public class EmailConfirmationRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public EmailConfirmationRequest() {
    }

}
