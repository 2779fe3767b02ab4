package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OpenResorceFileItem {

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
