package com.alviren.booking.api.responses;

public class UserPinChangeResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public UserPinChangeResponse() {
    }

}
