/*
 * One key/value string pair read by Gson from JSON; the class has getters only and can be carried
 * through Java serialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenResorceFileItem implements Serializable {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public OpenResorceFileItem() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
