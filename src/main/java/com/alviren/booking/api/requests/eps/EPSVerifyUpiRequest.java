package com.alviren.booking.api.requests.eps;

public class EPSVerifyUpiRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSVerifyUpiRequest() {
    }

}
