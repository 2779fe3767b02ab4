package com.alviren.booking.api.responses;

public class AppResourceResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public AppResourceResponse() {
    }

}
