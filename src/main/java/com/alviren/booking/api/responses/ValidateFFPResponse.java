package com.alviren.booking.api.responses;

public class ValidateFFPResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidateFFPResponse() {
    }

}
