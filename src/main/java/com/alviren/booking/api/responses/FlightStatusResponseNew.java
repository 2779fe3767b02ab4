package com.alviren.booking.api.responses;

public class FlightStatusResponseNew {

    /**
     * No args constructor for use in serialization
     *
     */
    public FlightStatusResponseNew() {
    }

}
