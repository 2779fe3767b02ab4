package com.alviren.booking.api.requests;

public class DeviceInfoRequest {

    /**
     * No args constructor for use in serialization
     *
     */
    public DeviceInfoRequest() {
    }

}
