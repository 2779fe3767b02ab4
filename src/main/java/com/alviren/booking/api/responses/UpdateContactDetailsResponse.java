package com.alviren.booking.api.responses;

public class UpdateContactDetailsResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateContactDetailsResponse() {
    }

}
