/*
 * Read-only holder for one airport entry as parsed by Gson, with each field filled from the JSON
 * key named in its SerializedName. There are no setters or constructor arguments, so the fields
 * get values only by reflective deserialization, and a key missing from the JSON leaves its field
 * null.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetroAirport implements Serializable {

    @SerializedName("city")
    private String city;
    @SerializedName("description")
    private String description;
    @SerializedName("key")
    private String key;
    @SerializedName("searchKey")
    private String searchKey;
    @SerializedName("value")
    private String value;

    /**
     * @return The city
     */
    public String getCity() {
        return city;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return The searchKey
     */
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * @return The value
     */
    public String getValue() {
        return value;
    }
}
