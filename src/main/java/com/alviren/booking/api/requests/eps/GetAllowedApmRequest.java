package com.alviren.booking.api.requests.eps;

public class GetAllowedApmRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public GetAllowedApmRequest() {
    }

}
