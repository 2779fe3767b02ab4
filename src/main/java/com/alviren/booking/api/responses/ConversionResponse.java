package com.alviren.booking.api.responses;

public class ConversionResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public ConversionResponse() {
    }

}
