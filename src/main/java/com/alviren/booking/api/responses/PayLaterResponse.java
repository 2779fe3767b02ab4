package com.alviren.booking.api.responses;

public class PayLaterResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public PayLaterResponse() {
    }

}
