package com.alviren.booking.api.responses.eps;

public class CurrencyConversionResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public CurrencyConversionResponse() {
    }

}
