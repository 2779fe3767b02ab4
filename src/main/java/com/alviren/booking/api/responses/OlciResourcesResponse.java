package com.alviren.booking.api.responses;

public class OlciResourcesResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciResourcesResponse() {
    }

}
