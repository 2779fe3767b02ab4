package com.alviren.booking.api.responses;

public class PopularCountryResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public PopularCountryResponse() {
    }

}
