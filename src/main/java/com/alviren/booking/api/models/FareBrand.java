package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class FareBrand {

    @SerializedName("name")
    private String name;

    public FareBrand() {
    }

    public String getName() {
        return name;
    }
}
