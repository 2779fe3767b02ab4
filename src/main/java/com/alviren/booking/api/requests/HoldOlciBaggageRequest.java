package com.alviren.booking.api.requests;

public class HoldOlciBaggageRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public HoldOlciBaggageRequest() {
    }

}
