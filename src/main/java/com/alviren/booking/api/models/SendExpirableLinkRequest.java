/*
 * Request body with a flyerId and a type. It has only setters, so callers fill it and Gson reads
 * the private fields when serializing it.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class SendExpirableLinkRequest {

    @SerializedName("flyerId")
    private String flyerId;
    @SerializedName("type")
    private String type;

    public SendExpirableLinkRequest() {
    }

    public void setFlyerId(String flyerId) {
        this.flyerId = flyerId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
