package com.alviren.booking.api.responses;

public class BaseResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public BaseResponse() {
    }

}
