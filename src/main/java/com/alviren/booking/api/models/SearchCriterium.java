/*
 * Holds a search's origin and destination codes with their descriptions, airport names and cities,
 * plus a date, a direction, a destination list and two metro flags. Callers fill it through
 * setters, Gson maps it to and from JSON under the serialized names, and it can also go through
 * Java serialization. Nothing ties these fields to each other, so a caller that changes origin has
 * to update its name, city and description fields as well.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchCriterium implements Serializable {

    @SerializedName("date")
    private String date;
    @SerializedName("dest")
    private String dest;
    @SerializedName("destDesc")
    private String destDesc;
    /**
     * There is a setter but no getter. The list is kept by reference, so later changes the caller
     * makes to it show up here and in the JSON.
     */
    @SerializedName("destList")
    private List<String> destList;
    /**
     * A primitive, so it is false when unset or missing from the JSON. Its getter is named
     * getDestMetro, not isDestMetro.
     */
    @SerializedName("destMetro")
    private boolean destMetro;
    @SerializedName("destinationAirportName")
    private String destinationAirportName;
    @SerializedName("destinationCity")
    private String destinationCity;
    /**
     * There is no getter, so in this class the value only reaches the JSON that Gson writes.
     */
    @SerializedName("direction")
    private String direction;
    @SerializedName("origin")
    private String origin;
    @SerializedName("originAirportName")
    private String originAirportName;
    @SerializedName("originCity")
    private String originCity;
    @SerializedName("originDesc")
    private String originDesc;
    /**
     * Like destMetro, this is false by default, and its getter is getOriginMetro.
     */
    @SerializedName("originMetro")
    private boolean originMetro;

    public SearchCriterium() {
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getDest() {
        return dest;
    }

    public void setDestDesc(String destDesc) {
        this.destDesc = destDesc;
    }

    public String getDestDesc() {
        return destDesc;
    }

    public void setDestList(List<String> destList) {
        this.destList = destList;
    }

    public void setDestMetro(boolean destMetro) {
        this.destMetro = destMetro;
    }

    public boolean getDestMetro() {
        return destMetro;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOriginAirportName(String originAirportName) {
        this.originAirportName = originAirportName;
    }

    public String getOriginAirportName() {
        return originAirportName;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginDesc(String originDesc) {
        this.originDesc = originDesc;
    }

    public String getOriginDesc() {
        return originDesc;
    }

    public void setOriginMetro(boolean originMetro) {
        this.originMetro = originMetro;
    }

    public boolean getOriginMetro() {
        return originMetro;
    }
}
