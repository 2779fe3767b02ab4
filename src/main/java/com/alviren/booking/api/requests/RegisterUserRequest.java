package com.alviren.booking.api.requests;

public class RegisterUserRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public RegisterUserRequest() {
    }

}
