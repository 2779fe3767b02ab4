/*
 * Defines an empty request type that has only a no-argument constructor and no fields.
 */
package com.alviren.booking.api.models;

public class FlightStatusRequest {

    public FlightStatusRequest() {
    }
}
