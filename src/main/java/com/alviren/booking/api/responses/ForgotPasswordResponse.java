package com.alviren.booking.api.responses;

public class ForgotPasswordResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public ForgotPasswordResponse() {
    }

}
