package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInFlight {

    @SerializedName("passengers")
    private List<Passenger> passengers;

    public CheckInFlight() {
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }
}
