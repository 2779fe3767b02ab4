package com.alviren.booking.api.requests;

public class UpdateConsentRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateConsentRequest() {
    }

}
