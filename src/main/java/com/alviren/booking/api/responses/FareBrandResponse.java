package com.alviren.booking.api.responses;

public class FareBrandResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public FareBrandResponse() {
    }

}
