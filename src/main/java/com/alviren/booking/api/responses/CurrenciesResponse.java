package com.alviren.booking.api.responses;

public class CurrenciesResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public CurrenciesResponse() {
    }

}
