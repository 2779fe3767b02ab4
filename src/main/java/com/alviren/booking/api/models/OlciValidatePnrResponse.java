package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciValidatePnrResponse {

    @SerializedName("new")
    private String isNew;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("group")
    private boolean group;

    public OlciValidatePnrResponse() {
    }

    public String getNew() {
        return isNew;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public boolean isGroup() {
        return group;
    }
}
