/*
 * Wrapper that places the Passenger list under a "passenger" key inside FareListRequest. The list
 * is stored by reference.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Passengers {

    @SerializedName("passenger")
    private List<Passenger> passenger;

    public Passengers() {
    }

    public void setPassenger(List<Passenger> passenger) {
        this.passenger = passenger;
    }
}
