package com.alviren.booking.api.responses;

public class SaveCardDetailsResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public SaveCardDetailsResponse() {
    }

}
