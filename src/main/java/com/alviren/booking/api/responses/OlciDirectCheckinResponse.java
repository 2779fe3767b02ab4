package com.alviren.booking.api.responses;

public class OlciDirectCheckinResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciDirectCheckinResponse() {
    }

}
