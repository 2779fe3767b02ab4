package com.alviren.booking.api.requests;

public class ConvertCurrencyRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public ConvertCurrencyRequest() {
    }

}
