package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class RouteMessage {

    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;

    public RouteMessage() {
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
