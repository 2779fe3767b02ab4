package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciStop {

    @SerializedName("waitTime")
    private String waitTime;

    public OlciStop() {
    }

    public String getWaitTime() {
        return waitTime;
    }
}
