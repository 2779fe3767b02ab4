package com.alviren.booking.api.responses;

import java.io.Serializable;

public class CurrencyListResponse implements Serializable {

    /**
     * No args constructor for use in serialization
     *
     */
    public CurrencyListResponse() {
    }

}
