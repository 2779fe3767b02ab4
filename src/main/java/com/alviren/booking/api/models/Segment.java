package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Segment {

    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("flights")
    private List<Flight> flights;
    @SerializedName("lowestAdultFarePerPax")
    private String lowestAdultFarePerPax;
    @SerializedName("notifications")
    private List<Notification> notifications;
    @SerializedName("route")
    private String route;
    @SerializedName("enabled")
    private boolean enabled;

    public Segment() {
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public List<Flight> getFlights() {
        return flights;
    }

    public String getLowestAdultFarePerPax() {
        return lowestAdultFarePerPax;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public String getRoute() {
        return route;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
