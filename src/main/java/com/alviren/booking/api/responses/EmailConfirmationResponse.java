package com.alviren.booking.api.responses;

public class EmailConfirmationResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public EmailConfirmationResponse() {
    }

}
