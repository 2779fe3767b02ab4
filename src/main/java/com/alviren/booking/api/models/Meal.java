package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class Meal {

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public Meal() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
