package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class Airport {

    @SerializedName("code")
    private String code;

    public Airport() {
    }

    public String getCode() {
        return code;
    }
}
