/*
 * Holds one segment of a flight result: route, departure date, currency, lowest adult fare text,
 * flights and notifications, all filled by Gson. Callers can replace the flights, route and sort
 * option and switch enabled on or off. Java serialization of a Segment also serializes its Flight
 * and Notification elements.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Segment implements Serializable {

    @SerializedName("sortOption")
    private String sortOption;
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
    /**
     * Defaults to true. Gson builds the object through the no-argument constructor, so field
     * initializers run and a response without an "enabled" key leaves it true. A JSON false still
     * overrides it.
     */
    @SerializedName("enabled")
    private boolean enabled = true;

    public Segment() {
    }

    public void setSortOption(String sortOption) {
        this.sortOption = sortOption;
    }

    public String getSortOption() {
        return sortOption;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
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

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
