package com.alviren.booking.api.responses;

public class UpdateConsentResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateConsentResponse() {
    }

}
