package com.alviren.booking.api.requests;

public class LoginUserRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public LoginUserRequest() {
    }

}
