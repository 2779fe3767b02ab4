package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class RecentFlightStatusSearchInfo {

    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("id")
    private int id;
    @SerializedName("searchDate")
    private String searchDate;
    @SerializedName("updatedDate")
    private long updatedDate;
    @SerializedName("airportFrom")
    private String airportFrom;
    @SerializedName("airportTo")
    private String airportTo;

    public RecentFlightStatusSearchInfo() {
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getAirportFrom() {
        return airportFrom;
    }

    public String getAirportTo() {
        return airportTo;
    }
}
