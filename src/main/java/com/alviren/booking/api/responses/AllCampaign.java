/*
 * Key and value strings filled by Gson from the JSON keys of the same names and read back through
 * two getters; either one is null when its key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllCampaign {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * No args constructor for use in serialization
     *
     */
    public AllCampaign() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
