package com.alviren.booking.api.responses;

public class CurrencyListResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public CurrencyListResponse() {
    }

}
