package com.alviren.booking.api.responses.eps;

public class GetAllowedApmResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public GetAllowedApmResponse() {
    }

}
