package com.alviren.booking.api.responses;

public class AircraftTypeResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public AircraftTypeResponse() {
    }

}
