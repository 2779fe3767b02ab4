package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyDetails {

    @SerializedName("flights")
    private List<Flight> flights;

    public JourneyDetails() {
    }

    public List<Flight> getFlights() {
        return flights;
    }
}
