/*
 * Read-only holder, filled by Gson from JSON, for an entry's city, description, key, search key
 * and value, all strings. Only getters exist, so values come from parsing or from Java
 * deserialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetroItem implements Serializable {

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

    public MetroItem() {
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getValue() {
        return value;
    }
}
