/*
 * A title and message text with an announcement flag, read from JSON by Gson. The flag is a
 * primitive, so it is false when the JSON leaves it out.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class RouteMessage {

    @SerializedName("announcement")
    private boolean announcement;
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;

    public RouteMessage() {
    }

    public boolean isAnnouncement() {
        return announcement;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
