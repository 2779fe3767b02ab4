package com.alviren.booking.api.requests;

public class PointRedeemRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public PointRedeemRequest() {
    }

}
