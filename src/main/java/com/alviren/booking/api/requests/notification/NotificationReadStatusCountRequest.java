/*
 * Request body whose three values are set through setters and leave the object only when Gson
 * serializes it under the keys channelType, target and unread; it has no getters.
 */
package com.alviren.booking.api.requests.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationReadStatusCountRequest {

    @SerializedName("channelType")
    @Expose
    private String channelType;

    @SerializedName("target")
    @Expose
    private String target;

    /**
     * Boxed so it can stay null when never set, where a primitive boolean would default to false.
     */
    @SerializedName("unread")
    @Expose
    private Boolean unread;

    /**
     * No args constructor for use in serialization
     *
     */
    public NotificationReadStatusCountRequest() {
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUnread(Boolean unread) {
        this.unread = unread;
    }
}
