/*
 * A key/value string pair that Gson reads from JSON, with getters only and Java serialization
 * support.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassportListItem implements Serializable {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public PassportListItem() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
