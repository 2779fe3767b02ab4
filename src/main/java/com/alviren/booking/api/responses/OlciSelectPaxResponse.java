package com.alviren.booking.api.responses;

public class OlciSelectPaxResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciSelectPaxResponse() {
    }

}
