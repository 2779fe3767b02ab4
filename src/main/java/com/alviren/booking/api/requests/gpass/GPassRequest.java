package com.alviren.booking.api.requests.gpass;

public class GPassRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public GPassRequest() {
    }

}
