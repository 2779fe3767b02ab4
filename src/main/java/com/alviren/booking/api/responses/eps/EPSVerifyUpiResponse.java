package com.alviren.booking.api.responses.eps;

public class EPSVerifyUpiResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSVerifyUpiResponse() {
    }

}
