package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaItem implements Serializable {

    @SerializedName("description")
    private String description;
    @SerializedName("key")
    private String key;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("value")
    private String value;

    public MetaItem() {
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    public Meta getMeta() {
        return meta;
    }

    public String getValue() {
        return value;
    }

    /**
     * Two items are the same when their keys are equal; a null key matches nothing.
     */
    public boolean isSame(MetaItem other) {
        return other != null && key != null && key.equals(other.getKey());
    }
}
