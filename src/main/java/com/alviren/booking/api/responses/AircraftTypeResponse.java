package com.alviren.booking.api.responses;

import java.io.Serializable;

public class AircraftTypeResponse implements Serializable {

    /**
     * No args constructor for use in serialization
     *
     */
    public AircraftTypeResponse() {
    }

}
