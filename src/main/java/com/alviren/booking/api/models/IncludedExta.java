package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class IncludedExta {

    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public IncludedExta() {
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
