package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("cmsKey")
    private String cmsKey;
    @SerializedName("lstExtraProperties")
    private String lstExtraProperties;

    public Notification() {
    }

    public String getCmsKey() {
        return cmsKey;
    }

    public String getLstExtraProperties() {
        return lstExtraProperties;
    }
}
