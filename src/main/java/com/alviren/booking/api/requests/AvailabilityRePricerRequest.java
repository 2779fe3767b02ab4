package com.alviren.booking.api.requests;

public class AvailabilityRePricerRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public AvailabilityRePricerRequest() {
    }

}
