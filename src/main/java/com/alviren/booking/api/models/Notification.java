/*
 * Holds a CMS key and an lstExtraProperties string read from JSON by Gson, exposed through getters
 * only and Serializable for Java serialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {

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
