package com.alviren.booking.api.requests.eps;

public class CurrencyConversionRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public CurrencyConversionRequest() {
    }

}
